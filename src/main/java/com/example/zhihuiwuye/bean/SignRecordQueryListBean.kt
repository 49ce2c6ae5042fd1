/*
 * Serializable holder of one sign-in record. Every field is a nullable String defaulting to null,
 * including the times and dates, so no format is enforced here.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * One day's sign-in record of the signed-in user.
 */
class SignRecordQueryListBean : Serializable {
    var recordCode: String? = null
    var startDate: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var signDate: String? = null
    var signAddress: String? = null
    var signRuleDetailType: String? = null
    var signStatus: String? = null
}
