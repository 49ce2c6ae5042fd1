package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * 投诉处理结果类
 */
data class ComplaintResultBean (
    var createDate: String?,
    var id: String?,
    var img: String?,
    var operateContent: String?,
    var operateType: String?,
    var operatorCode: String?,
    var operatorName: String?,
    var recordCode: String?,
    var relationCode: String?
) : Serializable
