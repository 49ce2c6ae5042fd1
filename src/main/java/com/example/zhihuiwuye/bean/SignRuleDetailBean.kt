package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * A person who has to sign in under a sign rule (signRecord/needSignByUserCode). No screen reads it yet.
 */
class SignRuleDetailBean : Serializable {
    /**
     * All nullable; a field the response leaves out stays null.
     */
    var userCode: String? = null
    var signRuleDetailType: String? = null
    var startTime: String? = null
    var endTime: String? = null
}
