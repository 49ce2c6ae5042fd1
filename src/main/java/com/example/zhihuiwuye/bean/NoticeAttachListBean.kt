/*
 * Holds one attachment's file name and URL; either may be null.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class NoticeAttachListBean(
    var name: String?,//附件文件名称
    var url: String?//附件文件地址
):Serializable
