/*
 * A data class holding a user's code, name, creation time, statuses, logo and content, all
 * nullable.
 */
package com.example.zhihuiwuye.bean

data class User(
    var userCode: String? = null,
    var userName: String? = null,
    var createDt: String? = null,
    var auditStatus: String? = null,
    var sendStatus:String ? = null ,
    var logo: String? = null,
    var content: String? = null)
