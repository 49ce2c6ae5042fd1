/*
 * Holds six non-null strings for one operation entry; Serializable lets instances go through Java
 * object serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class OperationBean(
    var operateContent:String,
    var operateTime:String,
    var roleName:String,
    var userCode:String,
    var userName:String,
    var verifyByName:String
):Serializable{
}
