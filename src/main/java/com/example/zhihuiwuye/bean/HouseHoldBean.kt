package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Values are strings defaulting to "0", so a missing figure displays as zero; fields stay
 * nullable, so explicit nulls still pass through.
 */
data class HouseHoldBean(
     var noPaidRoomNum: String? = "0",//未交费房屋数
     var noPaidRoomRatio: String? = "0",//未交费房屋数环比
     var paidRoomNum : String? = "0",//已交费房屋数
     var paidRoomRatio: String? = "0",//已交费房屋数环比
     var noPaidAmount: String? = "0",//未交费金额
     var noPaidAmountRatio: String? = "0",//未交费金额环比
     var paidAmount: String? = "0",//已交费金额
     var paidAmountRatio: String? = "0",//已交费金额环比
     var paidNum: String? = null,//已交费户数
     var allNum: String? = null,//总户数
     var paymentRate: String? = null,//缴费率
     var collectionRate: String? = null,//收缴率
) : Serializable
