/*
 * Holds one memo, its topic and content, with company, organ, user and date fields, all as
 * nullable strings.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * No field has a default, so callers must pass all twelve, though null is allowed.
 */
data class NoteBean(
    var companyCode: String?,
    var companyName: String?,
    var createDate: String?,
    var id: String?,  //备忘录id
    var memoCode: String?,
    var memoContent: String?,  //内容
    var memoTopic: String?,
    var organCode: String?,
    var organName: String?,
    var updateDate: String?,  //修改时间
    var userCode: String?,
    var userName: String? //创建人
) : Serializable
