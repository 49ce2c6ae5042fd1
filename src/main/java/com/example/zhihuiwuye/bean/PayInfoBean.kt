/*
 * Holds seven nullable string payment parameters, each null until assigned, with data-class
 * equality.
 */
package com.example.zhihuiwuye.bean

data class PayInfoBean(
    var appId:String?=null,
    var nonceStr:String?=null,
    var packageMsg:String?=null,
    var partnerId:String?=null,
    var prepayId:String?=null,
    var sign:String?=null,
    var timeStamp:String?=null
)
