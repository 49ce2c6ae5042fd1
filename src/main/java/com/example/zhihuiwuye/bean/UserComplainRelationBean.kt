/*
 * Holds one complaint or suggestion record: the applicant, its assignment, its type, area,
 * organisation, status and handling dates.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every property is a nullable, mutable String, so any field may be null and dates stay unparsed
 * text; data-class equality and copy cover all properties.
 */
data class UserComplainRelationBean(
    var applyCode: String?,
    var applyName: String?,
    var applyPhone: String?,
    var assignBy: String?,
    var assignByName: String?,
    var assignDate: String?,
    var assignRemark: String?,
    var assignType: String?,
    var complainCode: String?,
    var complainName: String?,
    var complainTypeCode: String?,
    var complainTypeName: String?,
    var createBy: String?,
    var createDate: String?,
    var gavOrProperty: String?,
    var id: String?,
    var manageAreaCode: String?,
    var manageAreaName: String?,
    var organCode: String?,
    var organName: String?,
    var personLiable: String?,
    var relationCode: String?,
    var remark: String?,
    var status: String?,
    var suggestionsOrComplaints: String?,
    var updateBy: String?,
    var userCode: String?,
    var userName: String?,
    var startHandleDate: String?,
    var completeDate: String?,
    var userPhone: String?
): Serializable
