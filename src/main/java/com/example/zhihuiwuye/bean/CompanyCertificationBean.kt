/*
 * Serializable record of nullable company, contact and member details plus a list of projects;
 * every property defaults to null, so an instance can be built empty and filled in later.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Generated equals and hashCode compare every property, including projectList element by element;
 * Java serialization succeeds only if each ServiceProjectBean in that list is serializable too,
 * otherwise writing throws NotSerializableException.
 */
data class CompanyCertificationBean(
    var id: String? =null,
    var userCode: String? =null,
    var memberLevel: Int? =null,
    var workName: String? =null,
    var creditcode: String? =null,
    var linkName: String? =null,
    var linkPhone: String? =null,
    var economicNature: Int? =null,
    var associationType : Int? =null,
    var linkAddress: String? =null,
    var licenseValidity: String? =null,
    var linkIdcardImg: String? =null,
    var workLogo: String? =null,
    var workEstablishDate: String? =null,
    var workEmail: String? =null,
    var workUserName: String? =null,
    var workPhone: String? =null,
    var workPost: String? =null,
    var onJobNum: String? =null,
    var temporaryNum: String? =null,
    var beforeMemeberLevel: Int? =null,
    var personnelName: String? =null,
    var personnelPost: String? =null,
    var personnelPhone: String? =null,
    var membershipTime: String? =null,
    var projectList: ArrayList<ServiceProjectBean>? =null,
) : Serializable
