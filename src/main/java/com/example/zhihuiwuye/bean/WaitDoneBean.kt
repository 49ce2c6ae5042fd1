/*
 * Holds one pending item with its payment, order and member details; every field is nullable and
 * defaults to null, so readers must handle missing values.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Java serialization of an instance also needs any non-null TempBean, CompanyCertificationBean or
 * Any? value it holds to be serializable.
 */
data class WaitDoneBean(
    var amount: String?=null,
    var backNo: String?=null,
    var backTime: Any? = null,
    var createTime: String?=null,
    var economicNature: Any? = null,
    var feeType: Int?=null,
    var id: String?=null,
    var linkName: String?=null,
    var memberLevel: Any? = null,
    var name: String?=null,
    var nickName: String?=null,
    var objectCode: String?=null,
    var orderNumber: String?=null,
    var payNo: String?=null,
    var payStatus: Int?=null,
    var payTime: String?=null,
    var userCode: String?=null,
    var workName: String?=null,
    var userMemberActivityApplicants: TempBean? = null,
    var userMember: CompanyCertificationBean? = null

):Serializable
