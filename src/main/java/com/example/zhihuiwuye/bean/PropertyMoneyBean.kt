package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every field is nullable, and all but labelCode, labelName and resourceType lack defaults, so
 * each construction must pass the rest explicitly. Serializable lets instances travel in Intent
 * extras or Bundles. childList nests the same type, so a whole tree is serialized together, and
 * every nested element must also be Serializable. coveredArea and useArea are Any?, so readers
 * must check the runtime type before doing arithmetic.
 */
data class PropertyMoneyBean(
    var childList: ArrayList<PropertyMoneyBean>?,
    var chooseFlag: Boolean?,
    var companyCode: String?,
    var companyName: String?,
    var coveredArea:Any?,
    var customerCode: String?,
    var customerInfo:String?,
    var customerName: String?,
    var customerPhone: String?,
    var disableFlag: Boolean?,
    var groupCode:String?,
    var groupName:String?,
    var houseCode: String?,
    var houseName:String?,
    var id: String?,
    var labelCode: String? = "",
    var labelName: String? = "",
    var lotCode: String?,
    var lotName: String?,
    var organCode:String?,
    var organName:String?,
    var parentCode:String?,
    var relationNet:String?,
    var resourceType: String? = "",
    var roomName: String?,
    var roomStatus: String?,
    var roomType:String?,
    var type: String?,
    var unitCode: String?,
    var unitName: String?,
    var useArea: Any?,
    var chargePrice:String?,
    var dictCode: String?,
    var dictLabel: String?,
    var endDate: String?,
    var lastDate: String?,
    var lastTaskExecuteDate: String?,
    var price: String?,
    var queryDate: String?,
    var roomCode: String?,
    var standardCode: String?,
    var standardName: String?,
    var startDate: String?,
    var adjustType: String?,// 调整方式
    var afterAdjustAmount: Int?,// 调整后金额
    var arithmeticType: String?,// 调整算法
    var beforeAdjustAmount: Int?,// 调整前金额
    var billCode: String?,
    var billType: String?,
    var createBy: String?,
    var createDate: String?,
    var remark: String?,
    var updateBy: String?,
    var updateDate: String?,
    var resourceName: String?,
    var resourceCode: String?
): Serializable
