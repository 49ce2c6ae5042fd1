/*
 * Mutable Serializable holder of one approval detail entry; every property defaults to null and is
 * typed String, including seq, auditUserType, auditStatus and isVisit, which ApprovedBean types as
 * Int.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

class ApprovedDetailsBean : Serializable {
    var id: String? = null
    var seq: String? = null
    var createDate: String? = null
    var createCode: String? = null
    var createName: String? = null
    var updateDate: String? = null
    var updateCode: String? = null
    var updateName: String? = null
    var organCode: String? = null
    var organName: String? = null
    var companyCode: String? = null
    var companyName: String? = null
    var sendDate: String? = null
    var sendStatus: String? = null
    var auditCode: String? = null
    var auditUserCode: String? = null
    var auditUserName: String? = null
    var auditUserType: String? = null
    /**
     * This field has no counterpart in ApprovedBean.
     */
    var auditUserLogo: String? = null
    var auditStatus: String? = null
    var auditApplyCode: String? = null
    var auditApplyName: String? = null
    var auditApplyType: String? = null
    var isVisit: String? = null
    var applyUserName: String? = null
    var content: String? = null
    /**
     * Kept as a String, whereas ApprovedBean holds its applyDate as a Long.
     */
    var auditDate: String? = null
}
