/*
 * Serializable role code and name pair; both values are nullable and must be passed.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class CodeBean(
    var roleCode : String?,
    var roleName :String?
):Serializable{

}
