/*
 * Holds one flat record of member, contact, login and workplace details as a mutable, serializable
 * data class. It has no behaviour of its own beyond what Kotlin generates for data classes and the
 * Serializable marker.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every property is a nullable var that defaults to null, so the class can be built with no
 * arguments and filled in later, and any field may be absent. Equality, hashCode and copy cover
 * all constructor properties. Java serialization of an instance succeeds only when the values in
 * certificateList, projectList, payInfoId and payNum are themselves serializable.
 */
data class MemberShipBean(
    var applyTime: String? = null,
    var associationType: Int? = null,
    var beforeMemeberLevel: Int? = null,
    var birthday: String? = null,
    var certificateList: List<Any>? = null,
    var createTime: String? = null,
    var creditCode: String? = null,
    var detailedAddress: String? = null,
    var economicNature: Int? = null,
    var email: String? = null,
    var expirationTime: String? = null,
    var id: String? = null,
    var licenseValidity: String? = null,
    var linkAddress: String? = null,
    var linkIdCardImg: String? = null,
    var linkName: String? = null,
    var linkPhone: String? = null,
    var loginName: String? = null,
    var logo: String? = null,
    var memberLevel: Int? = null,
    var membershipTime: String? = null,
    var name: String? = null,
    var nickName: String? = null,
    var onJobNum: Int? = null,
    var password: String? = null,
    var payInfoId: Any? = null,
    var payNum: Any? = null,
    var personnelName: String? = null,
    var personnelPhone: String? = null,
    var personnelPost: String? = null,
    var phone: String? = null,
    var projectList: List<Any>? = null,
    var sex: String? = null,
    var smsCode: String? = null,
    var status: Int? = null,
    var temporaryNum: Int? = null,
    var type: String? = null,
    var updateTime: String? = null,
    var userCode: String? = null,
    var userType: String? = null,
    var workAddress: String? = null,
    var workEmail: String? = null,
    var workEstablishDate: String? = null,
    var workLogo: String? = null,
    var workName: String? = null,
    var workPhone: String? = null,
    var workPost: String? = null,
    var workType: Int? = null,
    var workUserName: String? = null
) : Serializable
