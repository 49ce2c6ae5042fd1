/*
 * Serializable cleaning summary that holds a nullable item list and a Double total, which defaults
 * to 0.0.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class CleaningBean(
        var list: ArrayList<CleaningListBean>?,
        var totalNum: Double = 0.0
)
    :Serializable
