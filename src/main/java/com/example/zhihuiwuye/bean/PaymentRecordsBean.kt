/*
 * Carries one collection record as a Serializable bean with mutable properties. String and list
 * properties start as null. Every money, price, quantity and area amount is a non-null Double
 * starting at 0.0.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * 功能 ：收缴 列表返回的实体类
 */
class PaymentRecordsBean:Serializable {
    /**
     * All fields have null defaults; the JSON parser fills them through their setters.
     */
    var remark:String?=null
    var updateDate:String?=null
    var createByName:String?=null
    var endDate:String?=null
    /**
     * Lists here are typed List<*>, so their elements come out as Any? and need a cast before use.
     */
    var ids:List<*>?=null
    var arrearsReason:String?=null
    var updateChargeStandardRoomRelationList:List<*>?=null
    var resourceType:String?=null
    var adjustType:String?=null
    var id:String?=null
    var tallyMonth:String?=null
    var createDate:String?=null
    var billCodeList:List<*>?=null
    var freezeReason:String?=null
    var createBy:String?=null
    var tallyDate:String?=null
    /**
     * payStatus is a plain String, so no set of allowed values is enforced here.
     */
    var payStatus:String?=null
    var houseName:String?=null
    var companyCode:String?=null
    /**
     * Numeric amounts default to 0.0 rather than null, so a missing value reads the same as a real
     * zero.
     */
    var unitPrice:Double=0.0
    var tallyDateStr:String?=null
    var ticketNo:String?=null
    var customerCode:String?=null
    var companyName:String?=null
    var tallyYear:String?=null
    var preChargeBillList:List<*>?=null
    var ticketType:String?=null
    var companyCodeList:List<*>?=null
    var openBillStatus:String?=null
    var receiptNo:String?=null
    /**
     * totalMoney is not derived from the other amounts here; it only holds whatever is assigned to
     * it.
     */
    var totalMoney:Double=0.0
    var chargePrestoreCode:String?=null
    var organCodeList:List<*>?=null
    var discountAmount:Double=0.0
    var dictLabel:String?=null
    var resourceCode:String?=null
    var intervalDuration:String?=null
    var taxesMoney:Double=0.0
    var dictCode:String?=null
    var expireStatus:String?=null
    var standardName:String?=null
    var receivableDate:String?=null
    var quantity:Double=0.0
    var standardCode:String?=null
    var chargeBillAdjustAmountLogList:List<*>?=null
    var damageMoney:Double=0.0
    var customerPhone:String?=null
    var billType:String?=null
    var adjustmentAmountRemark:String?=null
    var coveredArea:Double=0.0
    var organCode:String?=null
    var list:List<*>?=null
    var houseCode:String?=null
    var receivableDateStr:String?=null
    var organName:String?=null
    var paidMoney:Double=0.0
    var resourceName:String?=null
    var receivableMoney:Double=0.0
    var updateBy:String?=null
    var unitName:String?=null
    var customerName:String?=null
    var queryType:String?=null
    var remissionMoney:Double=0.0
    var status:String?=null
    var remissionDamageMoney:Double=0.0
    var startDate:String?=null
    var billCode:String?=null
}
