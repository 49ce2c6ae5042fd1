package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * 投诉详情
 */
data class ComplaintDetailsBean (
        var complainProgressRecordList: List<ComplaintResultBean>? = null,
        var complainPropose: ComplaintBean? = null
) : Serializable
