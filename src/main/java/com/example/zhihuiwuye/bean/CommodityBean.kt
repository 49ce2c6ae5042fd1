/*
 * Holds one commodity record as flat, mutable, nullable properties, and is Serializable so a whole
 * instance can pass through Java serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Prices, counts and flags are all nullable strings, so callers must null-check and parse them
 * before doing arithmetic. Equals, hashCode and copy cover every constructor property. Serializing
 * also writes the idList elements, so they must be serializable at run time.
 */
data class CommodityBean(
    var auditStatus: String?,
    var bigImg: String?,
    var categoryCode: String?,
    var categoryName: String?,
    var createBy: String?,
    var createDate: String?,
    var details: String?,
    var distributionType: String?,
    var failReason: String?,
    var freight: String?,
    var id: String?,
    var idList: List<Any>?,
    var isHomeShow: String?,
    var isPrint: String?,
    var isPrize: String?,
    var isRelease: String?,
    var isVisible: String?,
    var memberPrice: String?,
    var merchantCode: String?,
    var merchantName: String?,
    var merchantType: String?,
    var minBuyNum: String?,
    var normalPrice: String?,
    var productCode: String?,
    var productIntegral: String?,
    var productName: String?,
    var remark: String?,
    var sellNum: String?,
    var sellPrice: String?,
    var seq: String?,
    var smallImg: String?,
    var specification: String?,
    var stockNum: String?,
    var suplierName: String?,
    var title: String?,
    var unit: String?,
    var updateBy: String?,
    var updateDate: String?
) : Serializable
