/*
 * Holds one pie-chart slice entry with nullable properties; counts and percentages are kept as
 * strings, so charting code must parse them.
 */
package com.example.zhihuiwuye.bean

class PieEntryBean {
    var companyCode: String? = null
    var companyName: String? = null
    var count: String? = null
    var countPercentage: String? = null
    var dictCode: String? = null
    var dictLabel: String? = null
    var houseCode: String? = null
    var houseName: String? = null
    var organCode: String? = null
    var organName: String? = null
    /**
     * receivableAmount is a Float but paidAmount is a Double, so arithmetic between them widens to
     * Double.
     */
    var receivableAmount: Float? = null
    var paidAmount: Double? = null
    var payStatusName: String? = null
    var paidAmountPercentage: String? = null
    var standardCode: String? = null
    var standardName: String? = null
}
