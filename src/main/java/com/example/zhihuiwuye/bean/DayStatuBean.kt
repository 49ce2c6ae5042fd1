/*
 * Serializable record pairing a user with a colorStatus string, plus fields for who created and
 * last updated it.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so the no-argument constructor yields an
 * empty record.
 */
data class DayStatuBean(
        var colorRecordCode:String?=null,
        var colorStatus:String?=null,
        var createCode:String?=null,
        var createDate:String?=null,
        var createName:String?=null,
        var id:String?=null,
        var updateCode:String?=null,
        var updateDate:String?=null,
        var updateName:String?=null,
        var userCode:String?=null,
        var userName:String?=null
):Serializable
