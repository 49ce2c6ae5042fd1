package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * 功能 ：收缴 列表返回的实体类
 */
class PaymentRecordsBean:Serializable {
    /**
     * All fields are val with null defaults, so an instance built in code stays all-null; only a
     * reflective deserializer can fill it.
     */
    val remark:String?=null
    val updateDate:String?=null
    val createByName:String?=null
    val endDate:String?=null
    /**
     * List fields are typed as List<*>, so element types are unchecked and readers must cast each
     * element.
     */
    val ids:List<*>?=null
    val arrearsReason:String?=null
    val updateChargeStandardRoomRelationList:List<*>?=null
    val resourceType:String?=null
    val adjustType:String?=null
    val id:String?=null
    val tallyMonth:String?=null
    val createDate:String?=null
    val billCodeList:List<*>?=null
    val freezeReason:String?=null
    val createBy:String?=null
    val tallyDate:String?=null
    val payStatus:String?=null
    val houseName:String?=null
    val companyCode:String?=null
    /**
     * Numeric amounts default to 0.0 rather than null, so a record missing them reads as zero, not
     * absent.
     */
    val unitPrice:Double=0.0
    val tallyDateStr:String?=null
    val ticketNo:String?=null
    val customerCode:String?=null
    val companyName:String?=null
    val tallyYear:String?=null
    val preChargeBillList:List<*>?=null
    val ticketType:String?=null
    val companyCodeList:List<*>?=null
    val openBillStatus:String?=null
    val receiptNo:String?=null
    val totalMoney:Double=0.0
    val chargePrestoreCode:String?=null
    val organCodeList:List<*>?=null
    val discountAmount:Double=0.0
    val dictLabel:String?=null
    val resourceCode:String?=null
    val intervalDuration:String?=null
    val taxesMoney:Double=0.0
    val dictCode:String?=null
    val expireStatus:String?=null
    val standardName:String?=null
    val receivableDate:String?=null
    val quantity:Double=0.0
    val standardCode:String?=null
    val chargeBillAdjustAmountLogList:List<*>?=null
    val damageMoney:Double=0.0
    val customerPhone:String?=null
    val billType:String?=null
    val adjustmentAmountRemark:String?=null
    val coveredArea:Double=0.0
    val organCode:String?=null
    val list:List<*>?=null
    val houseCode:String?=null
    val receivableDateStr:String?=null
    val organName:String?=null
    val paidMoney:Double=0.0
    val resourceName:String?=null
    val receivableMoney:Double=0.0
    val updateBy:String?=null
    val unitName:String?=null
    val customerName:String?=null
    val queryType:String?=null
    val remissionMoney:Double=0.0
    val status:String?=null
    val remissionDamageMoney:Double=0.0
    val startDate:String?=null
    val billCode:String?=null
}
