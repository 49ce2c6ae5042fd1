/*
 * Holds one complaint or suggestion record as a mutable data class. It carries codes, dates, the
 * people involved, the management area, the status and two FileBean attachment lists, and
 * implements Serializable.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every property is a nullable var with no default, so each constructor call must pass all of
 * them, though null is accepted. depasum and processorList are typed as Any, so their contents are
 * not type-checked here.
 */
data class ComplaintBean(
    var attachList:List<FileBean>?,
    var dealAttachList:List<FileBean>?,
    var complainCode:String?,
    var complainDate:String?,
    var complainEtails:String?,
    var complainProposeType:String?,
    var complainType:String?,
    var complainTypeCode:String?,
    var createBy:String?,
    var createByCode:String?,
    var createDate:String?,
    var depasum:Any?,
    var favourableComment:String?,
    var favourableCommentEtails:String?,
    var gavOrProperty:String?,
    var id:String?,
    var mNameOrCpt:String?,
    var managementArea:String?,
    var managementAreaCode:String?,
    var memberCode:String?,
    var merchantName:String?,
    var movement:String?,
    var operationExplain:String?,
    var operator:String?,
    var phone:String?,
    var processingInstructions:String?,
    var processor:String?,
    var processorCode:String?,
    var processorList:List<Any>?,
    var status:String?,
    var suggestionsOrComplaints:String?,
    var systemType:String?,
    var type:String?,
    var updateBy:String?,
    var updateByCode:String?,
    var updateDate:String?
):Serializable
