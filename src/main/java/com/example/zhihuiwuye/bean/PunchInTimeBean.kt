package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * One punch window of the day, "HH:mm:ss" to "HH:mm:ss".
 */
class PunchInTimeBean : Serializable {
    /**
     * Fixed-width "HH:mm:ss" strings compare by time when compared as text.
     */
    var startTime: String? = null
    var endTime: String? = null
}
