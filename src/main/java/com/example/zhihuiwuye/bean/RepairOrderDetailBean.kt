/*
 * Every field is mutable and has a default, so a bean filled from a partial response still
 * constructs. Only orderNum and handledBy default to "" instead of null.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * A repair work order with its report, dispatch, handling and cancellation. Image lists hold URLs.
 * orderType "1" is a reported repair, "2" public maintenance.
 */
class RepairOrderDetailBean : Serializable {
    var id: String? = null
    var orderNum: String = ""
    var orderType: String? = null
    var workOrderStatus: String? = null
    var repairArea: String? = null
    var repairSource: String? = null
    var resourceName: String? = null
    var houseName: String? = null
    var repairRequestName: String? = null
    var repairRequestPhone: String? = null
    var repairDetail: String? = null
    var createDate: String? = null
    var recordName: String? = null
    var recordByName: String? = null
    var recordDate: String? = null
    var assignDate: String? = null
    var appointDate: String? = null
    /**
     * dispatchWorkers is a single String, not a list of the dispatched people.
     */
    var dispatchWorkers: String? = null
    var repairRespName: String? = null
    var handledBy: String = ""
    var handleScheduleRemark: String? = null
    var cancerDate: String? = null
    var cancerReason: String? = null
    var cancerUserName: String? = null
    /**
     * Both image lists are nullable and stay null until set, so readers have to handle null as
     * well as empty.
     */
    var addImgList: ArrayList<String>? = null
    var completeHandleImgList: ArrayList<String>? = null
}
