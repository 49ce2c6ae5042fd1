/*
 * Serializable data holder with four mutable fields, all nullable.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class UserGroupRoleListBean(
    var code: String?,
    var name: String?,
    var proportion: String?,
    var num: Int?
) : Serializable
