/*
 * Mutable holder whose fields all default to null, so it can be built with no arguments and filled
 * in later.
 */
package com.example.zhihuiwuye.bean

data class ApplyContentBean(
    var annexFile: String? = null,
    var applyUnit: String? = null,
    var matterApplyDesc: String? = null,
    var matterInfo: String? = null,
    var applicant: String? = null
)
