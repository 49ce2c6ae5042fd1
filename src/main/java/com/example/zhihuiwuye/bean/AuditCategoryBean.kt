/*
 * Holds one audit flow definition record (name, code, logo, node count, organization, status,
 * creator and updater fields), all nullable and mutable, and Serializable for Java serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Serialization succeeds only if the actual elements in the two List<Any> fields are themselves
 * serializable.
 */
data class AuditCategoryBean(
    var auditFlowPresetNodeList: List<Any>?,
    var copyMemberList: List<Any>?,
    var createBy: String?,
    var createByName: String?,
    var createDate: String?,
    var customizeForm: String?,
    var flowCode: String?,
    var flowLogo: String?,
    var flowName: String?,
    var id: String?,
    var nodeNum: Int?,
    var organCode: String?,
   var organName: String?,
    var remark: String?,
    var sourceType: String?,
    var status: String?,
    var updateBy: String?,
    var updateByName: String?,
    var updateDate: String?
):Serializable
