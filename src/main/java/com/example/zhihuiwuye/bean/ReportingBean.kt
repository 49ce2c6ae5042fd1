package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 *问题上报-数据统计实体类
 */
data class ReportingBean(
    //  年度或者月度数据集合
    var list: ArrayList<ReportingListBean>?,
    //  问题总数
    var totalNum: Double?,
    //  物业服务满意率
    var satisfaction: String?,
) : Serializable
