/*
 * Holds one record of application and audit data in a mutable data class whose thirty properties
 * are all nullable and default to null, so any subset of them can be filled in.
 */
package com.example.zhihuiwuye.bean

/**
 * Every parameter has a default, so an instance can be built with no arguments; equals, hashCode,
 * copy and toString cover all thirty properties.
 */
data class AppInfoBean(
    var applyContent: String? = null,
    var applyUnit: String? = null,
    var attachment: String? = null,
    var auditApplyCode: String? = null,
    var auditApplyStatus: Int? = null,
    var auditCode: String? = null,
    var auditName: String? = null,
    var auditType: String? = null,
    var auditUserName: String? = null,
    var completeDt: Any? = null,
    var createCode: String? = null,
    var createDt: String? = null,
    var createName: String? = null,
    var creditCode: String? = null,
    var educate: Any? = null,
    var educationLevels: String? = null,
    var id: String? = null,
    var itemDescription: String? = null,
    var linkIdcard: String? = null,
    var memberLevel: Any? = null,
    var method: String? = null,
    var methodType: Any? = null,
    var objectCode: String? = null,
    var phone: String? = null,
    var sendUserName: String? = null,
    var sex: String? = null,
    var type: String? = null,
    var userCode: String? = null,
    var userType: String? = null,
    var workType: Any? = null
)
