/*
 * Holds one product record as a mutable value object. Every field is a nullable var, so an
 * instance can be filled in part and edited in place, and being a data class gives equality, copy
 * and toString over all constructor fields.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Counts, prices and flags are all nullable strings, so callers must null-check and parse them.
 * idList holds untyped elements, and Java serialization of this object succeeds only if each of
 * them is also serializable.
 */
data class CommodityCompileBean(var auditStatus: String?, var bigImg: String?, var categoryCode: String?, var categoryName: String?, var createBy: String?, var createDate: String?, var details: String?, var distributionType: String?, var failReason: String?, var firstProductCategoryCode: String?, var firstProductCategoryName: String?, var freight: String?, var isHomeShow: String?, var isPrint: String?, var isPrize: String?, var isRelease: String?, var isVisible: String?, var merchantCode: String?, var merchantName: String?, var merchantType: String?, var minBuyNum: String?, var productCode: String?, var productName: String?, var remark: String?, var secondProductCategoryCode: String?, var secondProductCategoryName: String?, var sellNum: String?, var sellPrice: String?, var smallImg: String?, var specification: String?, var stockNum: String?, var suplierName: String?, var title: String?, var unit: String?, var updateBy: String?, var updateDate: String?, var idList: ArrayList<Any>?, var id: String?):Serializable{

}
