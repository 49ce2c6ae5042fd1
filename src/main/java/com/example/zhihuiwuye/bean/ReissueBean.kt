package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * A sign-in record that a missed-punch request can be made for.
 */
class ReissueBean : Serializable {
    /**
     * All fields are nullable strings; a field the server leaves out stays null.
     */
    var recordCode: String? = null
    var startDate: String? = null
    var createDate: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var signRuleDetailType: String? = null
    var signStatus: String? = null
}
