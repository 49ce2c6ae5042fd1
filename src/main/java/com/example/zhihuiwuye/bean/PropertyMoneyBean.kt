package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a construction names only what it sets.
 * Serializable lets instances travel in Intent extras or Bundles. childList nests the same type, so a whole tree is serialized together, and
 * every nested element must also be Serializable. coveredArea and useArea are Any?, so readers
 * must check the runtime type before doing arithmetic.
 */
data class PropertyMoneyBean(
    var childList: ArrayList<PropertyMoneyBean>? = null,
    var chooseFlag: Boolean? = null,
    var companyCode: String? = null,
    var companyName: String? = null,
    var coveredArea:Any? = null,
    var customerCode: String? = null,
    var customerInfo:String? = null,
    var customerName: String? = null,
    var customerPhone: String? = null,
    var disableFlag: Boolean? = null,
    var groupCode:String? = null,
    var groupName:String? = null,
    var houseCode: String? = null,
    var houseName:String? = null,
    var id: String? = null,
    var labelCode: String? = "",
    var labelName: String? = "",
    var lotCode: String? = null,
    var lotName: String? = null,
    var organCode:String? = null,
    var organName:String? = null,
    var parentCode:String? = null,
    var relationNet:String? = null,
    var resourceType: String? = "",
    var roomName: String? = null,
    var roomStatus: String? = null,
    var roomType:String? = null,
    var type: String? = null,
    var unitCode: String? = null,
    var unitName: String? = null,
    var useArea: Any? = null,
    var chargePrice:String? = null,
    var dictCode: String? = null,
    var dictLabel: String? = null,
    var endDate: String? = null,
    var lastDate: String? = null,
    var lastTaskExecuteDate: String? = null,
    var price: String? = null,
    var queryDate: String? = null,
    var roomCode: String? = null,
    var standardCode: String? = null,
    var standardName: String? = null,
    var startDate: String? = null,
    var adjustType: String? = null,// 调整方式
    var afterAdjustAmount: Int? = null,// 调整后金额
    var arithmeticType: String? = null,// 调整算法
    var beforeAdjustAmount: Int? = null,// 调整前金额
    var billCode: String? = null,
    var billType: String? = null,
    var createBy: String? = null,
    var createDate: String? = null,
    var remark: String? = null,
    var updateBy: String? = null,
    var updateDate: String? = null,
    var resourceName: String? = null,
    var resourceCode: String? = null
): Serializable
