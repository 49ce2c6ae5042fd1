package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 *转单-区域接收实体类
 */
data class SendToAreaBea(
    //  区域名称
    var organName: String? = null,
    //  区域编号
    var organCode: String? = null,
) : Serializable
