/*
 * Keeps application, audit and sending details together in one mutable data class whose properties
 * are all nullable and default to null.
 */
package com.example.zhihuiwuye.bean

/**
 * Since every property has a default, the class can be built with no arguments and filled in
 * later; auditDt and sendDt are typed Any?, so they accept values of any type.
 */
data class ExamineBean (
    var appInfo: AppInfoBean? = null,
    var auditApplyInfo: AppInfoBean? = null,
    var applyUnit: String? = null,
    var applyUserCode: String? = null,
    var applyUserName: String? = null,
    var auditApplyCode: String? = null,
    var auditApplyUserCode: String? = null,
    var auditCode: String? = null,
    var auditDt: Any? = null,
    var auditName: String? = null,
    var auditStatus: Int? = null,
    var content: String? = null,
    var createCode: String? = null,
    var createDt: String? = null,
    var createName: String? = null,
    var id: String? = null,
    var logo: String? = null,
    var sendDt: Any? = null,
    var sendStatus: Int? = null,
    var seq: Int? = null,
    var type: String? = null,
    var userCode: String? = null,
    var userName: String? = null,
    var userType: String? = null,
    var auditUserList: ArrayList<User>? = null,
    var sendUserList: ArrayList<User>? = null

)
