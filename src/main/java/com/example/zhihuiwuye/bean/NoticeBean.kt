/*
 * Holds one notice record as a plain data holder whose properties are all nullable and mutable, so
 * absent fields can stay null; it implements Serializable so the whole record can be written with
 * Java serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Being a data class, equals, hashCode and copy cover every property listed here. Java
 * serialization only succeeds if each non-null value, including the NoticeAttachListBean items and
 * the Any-typed list entries and publishDate, is itself serializable.
 */
data class NoticeBean(
    var announcementSource: String?,
    var attachList: List<NoticeAttachListBean>?,
    var categoryType: String?,
    var categoryTypeCode: String?,
    var createBy: String?,
    var createDate: String?,
    var id: String?,
    var noticeCode: String?,
    var source: String?,
    var noticeContent: String?,
    var noticeTopic: String?,
    var organCode: String?,
    var organCodeList: List<Any?>?,
    var organName: String?,
    var organType: String?,
    var publishDate: Any?,
    var publishStatus: String?,
    var sOrganCodeList: List<Any?>?,
    var sendTo: String?,
    var sendToList: List<Any?>?,
    var updateBy: String?,
    var updateDate: String?,
    var companyCode: String?,
    var companyName: String?,
    var coverImg: String?,
    var manageList: List<Any?>?,
    var noticeIntroduction: String?,
    var queryNum: String?,
    var partyBuildContent: String?,
    var partyBuildTopic: String?,
    var noticeContext: String?,
    var industryTrendsContent: String?
):Serializable
