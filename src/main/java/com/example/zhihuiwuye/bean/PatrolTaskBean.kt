/*
 * Holds one patrol task record with its complaint, handling, attachment and verification details
 * as nullable mutable properties; dates stay strings and nothing here parses them.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

 /**
  * Data class equality and hashCode cover all 28 properties; Java serialization succeeds only if
  * each FileBean and each favourableAttachList element is serializable too.
  */
 data class PatrolTaskBean(
    var attachList: List<FileBean>?,
    var companyCode: String?,
    var companyName: String?,
    var complainCode: String?,
    var complainDate: String?,
    var complainMemberName: String?,
    var complainMemberPhone: String?,
    var createBy: String?,
    var createByCode: String?,
    var createDate: String?,
    var dealAttachList: List<FileBean>?,
    var favourableAttachList: List<Any?>?,
    var handleResult: String?,
    var id: String?,
    var manageAreaCode: String?,
    var manageAreaName: String?,
    var status: String?,
    var taskCode: String?,
    var taskContent: String?,
    var taskEndDate: String?,
    var taskRemark: String?,
    var taskStartDate: String?,
    var taskTitle: String?,
    var updateBy: String?,
    var updateDate: String?,
    var verifyCode: String?,
    var verifyName: String?,
    var verifyPhone: String?
) : Serializable
