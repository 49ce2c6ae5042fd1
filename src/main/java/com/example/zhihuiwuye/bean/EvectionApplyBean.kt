/*
 * Serializable pair of an audit user's name and code, both required and non-null.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class EvectionApplyBean(
        var auditUserName:String,
        var auditUserCode:String
) : Serializable
