package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * 签到记录
 */
data class SignRecordBean(
        var count: String?,
        var currPage: String?,
        var data: List<SignPunchRecordBean>?,
        var pageSize: String?,
        var pageCount: String?
) : Serializable
