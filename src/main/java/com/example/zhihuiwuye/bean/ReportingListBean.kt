package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 *问题上报-数据统计实体类-年度或者月度数据集合
 */
data class ReportingListBean(
    //  数量
    var quantity: Float = 0f,
    //  比例
    var proportion: String = "",
    //  年度或者月度名称
    var statusName: String = "",
    //  年度或者月度编号
    var workOrderStatus: String = "",
) : Serializable
