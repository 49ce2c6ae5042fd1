/*
 * Serializable data class of five nullable String fields; all are required at construction and
 * none has a default.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class ApprovalBean(
    var dictName: String?,
    var dictTypeCode: String?,
    var dictTypeName: String?,
    var dictValue: String?,
    var id: String?,
):Serializable
