/*
 * Holds one version content record with its creator, updater and record codes; every field is a
 * non-null String that defaults to empty.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class VersionContentBean(
    var content: String = "",
    var createCode: String = "",
    var createDate: String = "",
    var createName: String = "",
    var id: String = "",
    var recordCode: String = "",
    var recordDetailCode: String = "",
    var updateCode: String = "",
    var updateDate: String = "",
    var updateName: String = "",
): Serializable
