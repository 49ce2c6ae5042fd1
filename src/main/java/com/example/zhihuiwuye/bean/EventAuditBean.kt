/*
 * Holds an untyped audit value with nullable audit and send user lists; unlike the other beans, it
 * is not Serializable.
 */
package com.example.zhihuiwuye.bean

import java.util.ArrayList

data class EventAuditBean(
        var audit:Any?=null,
        var auditUserList: ArrayList<User>?=null,
        var sendUserList: ArrayList<User>?=null
)
