/*
 * Serializable record of four nullable values; each constructor call must pass all four, since
 * none has a default.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class CommissionBean(
    var code: String?,
    var name: String?,
    var num: Int?,
    var proportion: String?,
) : Serializable
