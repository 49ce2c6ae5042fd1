/*
 * Wraps a nullable role list with a separate nullable total count.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable
import java.util.ArrayList

data class UserGroupRoleBean(
    var list: ArrayList<UserGroupRoleListBean>?,
    var totalNum: Int?
): Serializable
