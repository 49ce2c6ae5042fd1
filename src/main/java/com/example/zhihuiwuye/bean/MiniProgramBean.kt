/*
 * Holds six nullable String fields with no defaults, so every constructor call passes all six;
 * Serializable allows Java object serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class MiniProgramBean(
    var bindCustomerNum: String?,
    var mangeAreaCode: String?,
    var mangeAreaName: String?,
    var queryDate: String?,
    var totalCustomerNum: String?,
    var wechatBindRate: String?
) : Serializable {
}
