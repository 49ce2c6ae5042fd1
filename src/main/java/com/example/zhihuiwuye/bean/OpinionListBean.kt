/*
 * Holds one feedback entry as nullable strings: its content and picture, the submitting user, the
 * reply, read and reply flags, and the owning organisation, company and managed area.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every property is a mutable nullable String, dates and flags included, so nothing is parsed or
 * checked here; Serializable lets instances pass through Java object serialization.
 */
data class OpinionListBean(
        var id: String?,
        var feedbackCode: String?,
        var feedbackContent: String?,
        var feedbackPicture: String?,
        var userCode: String?,
        var userName: String?,
        var userPhone: String?,
        var feedbackType: String?,
        var problemType: String?,
        var questionsReply: String?,
        var readFlag: String?,
        var createDate: String?,
        var updateDate: String?,
        var replyDate: String?,
        var replyPeople: String?,
        var organCode: String?,
        var organName: String?,
        var companyCode: String?,
        var companyCame: String?,
        var manageAreaCode: String?,
        var manageAreaName: String?,
        var replyFlag: String?
) : Serializable
