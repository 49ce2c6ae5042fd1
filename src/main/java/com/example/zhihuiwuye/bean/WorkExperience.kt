package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * One row of a work history: "start至end", the unit and the job.
 */
data class WorkExperience(
    var workTime: String? = null,
    var workUnit: String? = null,
    var workJob: String? = null
) : Serializable
