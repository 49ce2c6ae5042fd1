/*
 * Holds one charge bill record as a plain value type. Every field is a nullable, mutable property
 * with no default, so a caller must pass each one, possibly as null, when constructing it. Dates
 * are kept as unparsed strings.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all constructor fields, so changing a var after
 * putting an instance in a hash-based set or map changes its hash. Java serialization of an
 * instance also needs every PropertyMoneyBean in chargeBillAdjustAmountLogList to be serializable,
 * or writing fails.
 */
data class ChargeBillBean(
    var adjustType: String?,
    var adjustmentAmountRemark: String?,
    var arrearsReason: String?,
    var billCode: String?,
    var billType: String?,
    var chargePrestoreCode: String?,
    var companyCode: String?,
    var companyName: String?,
    var createBy: String?,
    var createDate: String?,
    var customerCode: String?,
    var customerName: String?,
    var customerPhone: String?,
    var damageMoney: Int?,
    var dictCode: String?,
    var dictLabel: String?,
    var discountAmount: Int?,
    var endDate: String?,
    var expireStatus: String?,
    var freezeReason: String?,
    var id: String?,
    var openBillStatus: String?,
    var organCode: String?,
    var organName: String?,
    var paidMoney: Int?,
    var payStatus: String?,
    var queryDate: String?,
    var queryType: String?,
    var receiptDate: String?,
    var receivableDate: String?,
    var receivableDateStr: String?,
    var receivableMoney: Int?,
    var remark: String?,
    var remissionDamageMoney: Int?,
    var remissionMoney: Int?,
    var resourceCode: String?,
    var resourceName: String?,
    var resourceType: String?,
    var standardCode: String?,
    var standardName: String?,
    var startDate: String?,
    var status: String?,
    var tallyDate: String?,
    var tallyDateStr: String?,
    var tallyMonth: String?,
    var tallyYear: String?,
    var taxesMoney: Int?,
    var ticketNo: String?,
    var ticketType: String?,
    var totalMoney: Int?,
    var unitPrice: Int?,
    var updateBy: String?,
    var updateDate: String?,
    var chargeBillAdjustAmountLogList: ArrayList<PropertyMoneyBean>?
) : Serializable
