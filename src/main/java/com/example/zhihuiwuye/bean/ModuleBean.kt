/*
 * Holds one record as fifteen nullable strings, so any field may be absent and dates stay text.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Serializable allows Java object serialization; the data class derives equals, hashCode and copy
 * from every field.
 */
data class ModuleBean(
    var createDate: String?,
    var id: String?,
    var moduleCode: String?,
    var moduleName: String?,
    var moduleType: String?,
    var readStatus: String?,
    var scheduleType: String?,
    var status: String?,
    var updateDate: String?,
    var userCode: String?,
    var userLogo: String?,
    var userName: String?,
    var workScheduleCode: String?,
    var workScheduleImg: String?,
    var workScheduleName: String?
) : Serializable
