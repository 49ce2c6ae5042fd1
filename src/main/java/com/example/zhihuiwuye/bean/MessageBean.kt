/*
 * Holds one notice record as mutable nullable fields, each defaulting to null, so an empty
 * instance can be built and filled field by field.
 */
package com.example.zhihuiwuye.bean

data class MessageBean(
    var content: String?=null,
    var createDt: String?=null,
    var id: String?=null,
    var idList: List<Any>?=null,
    var imgUrl: String?=null,
    var isRead: Int?=null,
    var noticeCode: String?=null,
    var noticeType: String?=null,
    var objectCode: String?=null,
    var title: String?=null,
    var userCode: String?=null,
    var userName: String?=null
)
