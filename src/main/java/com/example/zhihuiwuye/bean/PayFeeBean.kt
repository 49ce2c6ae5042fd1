/*
 * Holds fee collection figures for one organization and charge standard: paid and unpaid amounts
 * and room counts with their ratios, plus totals.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

class PayFeeBean : Serializable {
    /**
     * Amounts and ratios are strings, so callers must parse them before doing arithmetic; every
     * property stays null until set.
     */
    var noPaidAmount: String? = null
    var noPaidAmountRatio: String? = null
    var noPaidRoomNum: String? = null
    var noPaidRoomRatio: String? = null
    var organName: String? = null
    var paidAmount: String? = null
    var paidAmountRatio: String? = null
    var paidRoomNum: String? = null
    var paidRoomRatio: String? = null
    var standardName: String? = null
    var totalActualAmount: String? = null
    var totalDiscountAmount: String? = null
    var totalIntoAccountAmount: String? = null
    var totalReceivableMoney: String? = null
    var totalServiceCharge: String? = null
}
