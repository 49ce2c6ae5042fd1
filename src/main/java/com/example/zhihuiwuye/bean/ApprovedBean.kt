/*
 * Mutable Serializable holder of one approval record; every property starts as null, so an
 * instance made with no arguments is filled field by field and readers must null-check each value.
 * Unlike ApprovedDetailsBean, several fields here are typed Int or Long rather than String.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable
import java.util.ArrayList

class ApprovedBean : Serializable {
    var id: String? = null
    var seq: Int? = null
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
    var auditCode: String? = null
    var auditUserCode: String? = null
    var auditUserName: String? = null
    var auditUserType: Int? = null
    var applyContent: String? = null
    var applyUserCode: String? = null
    var applyUserName: String? = null
    /**
     * Held as a Long, unlike the String date fields above.
     */
    var applyDate: Long? = null
    var urgeStatus: String? = null
    var auditStatus: Int? = null
    var auditApplyCode: String? = null
    var auditApplyName: String? = null
    var auditApplyType: String? = null
    var auditApplyStatus: Int? = null
    var isVisit: Int? = null
    /**
     * The element type is Any, so callers must cast list items themselves.
     */
    var sendList: ArrayList<Any>? = null
    var auditList: ArrayList<Any>? = null
}
