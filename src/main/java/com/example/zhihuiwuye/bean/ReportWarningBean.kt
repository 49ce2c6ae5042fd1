/*
 * Holds one work-order or warning record as flat nullable properties: all are Strings except a
 * Long handleDate and two ArrayLists of image strings. As a Serializable data class, it can go
 * through Java serialization and gets generated equals, hashCode, toString and copy over every
 * field.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * Only imageList and addImgList have defaults, and assignDate between them has none, so a
 * positional call must still pass imageList. Named arguments let both lists be left out. Since
 * every property is var, changing one after construction changes hashCode.
 */
data class ReportWarningBean(
    var repairArea: String?,
    var repairSize: String?,
    var workOrderStatus: String?,
    var repairDetail: String?,
    var repairRequestName: String?,
    var repairRequestCode: String?,
    var repairRequestPhone: String?,
    var appointDate: String?,
    var recordDate: String?,
    var orderType: String?,
    var repairSource: String?,
    var applyCode: String?,
    var applyDate: String?,
    var applyModule: String?,
    var applyName: String?,
    var applyPhone: String?,
    var batchNo: String?,
    var companyCode: String?,
    var companyName: String?,
    var dispatchWorkers: String?,
    var flowCode: String?,
    var flowName: String?,
    var flowStatus: String?,
    var handleDate: Long?,
    var handledBy: String?,
    var handledByName: String?,
    var houseCode: String?,
    var houseName: String?,
    var id: String?,
    var manageAreaCode: String?,
    var manageAreaName: String?,
    var memberCode: String?,
    var memberName: String?,
    var memberPhone: String?,
    var nodeCode: String?,
    var nodeName: String?,
    var nodeStatus: String?,
    var orderContent: String?,
    var orderNum: String?,
    var readStatus: String?,
    var resourceCode: String?,
    var resourceName: String?,
    var resourceType: String?,
    var scheduleCode: String?,
    var scheduleStatus: String?,
    var visibleFlag: String?,
    var warningDate: String?,
    var warningInterval: String?,
    var warningOverdueDate: String?,
    var assignRemark: String?,
    var imageList: ArrayList<String>? = null,
    var assignDate: String?,
    var addImgList: ArrayList<String>? = null,
) : Serializable
