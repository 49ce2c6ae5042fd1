/*
 * Serializable data holder for version details; every property has a default, so it can be built
 * with no arguments.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Text fields default to empty strings and versionCode to 1, so unset values read as empty rather
 * than null; detailList holds elements of any type.
 */
data class VersionBean(
    var createCode: String = "",
    var createDate: String = "",
    var createName: String = "",
    var detailList: ArrayList<Any> = ArrayList(),
    var id: String = "",
    var imgUrl: String = "",
    var isForceUpdate: String = "",
    var isRemind: String = "",
    var recordCode: String = "",
    var source: String = "",
    var topic: String = "",
    var updateCode: String = "",
    var updateDate: String = "",
    var updateName: String = "",
    var versionCode: Int = 1,
    var versionName: String = "",
    var propertyValue: String = ""
) : Serializable
