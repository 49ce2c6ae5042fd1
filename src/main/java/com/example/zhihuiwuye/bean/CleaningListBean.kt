/*
 * Serializable row for one cleaning item.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class CleaningListBean(
        var code: String = "",
        var name: String = "",
        var num: Float =0f,
        var proportion: String ="",
        var punchCount: String?,
        var unPunchCount: String?
)
    :Serializable
