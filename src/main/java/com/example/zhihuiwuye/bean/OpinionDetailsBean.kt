/*
 * Holds one feedback entry as twenty-three nullable strings, each starting as null, so an instance
 * can be built empty and filled in field by field. Unlike a data class, it gets no generated
 * equals, hashCode, toString or copy, so two instances compare by identity.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

class OpinionDetailsBean : Serializable {
    var companyCode: String? = null
    var companyName: String? = null
    var createDate: String? = null
    var feedbackCode: String? = null
    var feedbackContent: String? = null
    var feedbackPicture: String? = null
    var feedbackType: String? = null
    var id: String? = null
    var manageAreaCode: String? = null
    var manageAreaName: String? = null
    var organCode: String? = null
    var organName: String? = null
    var problemType: String? = null
    var questionsReply: String? = null
    /**
     * The flags are free strings, and nothing here limits which values they take.
     */
    var readFlag: String? = null
    var replyDate: String? = null
    var replyFlag: String? = null
    var replyPeople: String? = null
    var replyPeopleName: String? = null
    var updateDate: String? = null
    var userCode: String? = null
    var userName: String? = null
    var userPhone: String? = null
}
