/*
 * Holds one work order record as a single flat set of nullable, mutable properties covering order,
 * applicant, decoration, repair, handling-image and return-visit details. It implements
 * java.io.Serializable, so a whole instance can go through standard Java serialization. No methods
 * beyond what Kotlin generates for a data class. Code that fills or reads it must handle null for
 * every field, and for the lists as well as their contents.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Only appointDate has a default (an empty string), so every other argument must be passed when
 * calling the constructor. Named arguments help keep the many same-typed String parameters in the
 * right order. Java serialization needs every non-null nested object to be serializable too,
 * including MaterialBean entries and the runtime elements of the List<Any> fields. Otherwise
 * writing the bean throws NotSerializableException. The generated equals and hashCode use every
 * constructor property, so changing a var while the bean sits in a hash-based collection leaves it
 * stored under a stale hash.
 */
data class WorkOrderBean(
    var address: String?,
    var applyCode: String?,
    var applyName: String?,
    var applyPhone: String?,
    var assignDate: String?,
    var assignRemark: String?,
    var assignType: String?,
    var completeDate: String?,
    var createBy: String?,
    var createDate: String?,
    var id: String?,
    var manageAreaCode: String?,
    var manageAreaName: String?,
    var orderName: String?,
    var orderNum: String?,
    var orderTitle: String?,
    var orderType: String?,
    var organCode: String?,
    var organName: String?,
    var remark: String?,
    var scheduleCode: String?,
    var scheduleStatus: String?,
    var startHandleDate: String?,//开始时间
    var updateBy: String?,
    var updateDate: String?,
    var userCode: String?,
    var userName: String?,
    var userPhone: String?,
    var appendix: String?,
    var appendixList: List<Any>?,
    var applicantPhone: String?,
    var applyBy: String?,
    var applySource: String?,
    var attachList: List<Any>?,
    var changeEquipmentFlag: String?,
    var changeHouseFacadeFlag: String?,
    var changeHouseStructureFlag: String?,
    var companyAddress: String?,
    var companyDirector: String?,
    var companyQualification: String?,
    var constructionPersonnel: Int?,
    var coveredArea: String?,
    var customerList: List<Any>?,
    var decorationCompany: String?,
    var decorationEndDate: String?,
    var decorationStartDate: String?,
    var decorationType: String?,
    var directorCardNo: String?,
    var directorPhone: String?,
    var houseCode: String?,
    var houseName: String?,
    var materialList: List<MaterialBean>?,
    var addImgList: List<String>?,//补充工作图片
    var completeHandleImgList: List<String>?,//完成图片
    var handleImgList: List<String>?,//现场工作图片
    var orderCode: String?,
    var roomCode: String?,//房间编号
    var roomName: String?,//房间名字
    var useArea: String?,
    var workOrderStatus: String?,
    var appointDate: String? = "",//预约时间
    var appraise: String?,
    var appraiseContent: String?,//评论
    var categoryCode: String?,
    var categoryName: String?,
    var childCategoryCode: String?,
    var childCategoryName: String?,
    var completeContent: String?,//工单详情
    var countNum: String?,
    var finishFlag: String?,
    var memberConcat: String?,//电话
    var memberList: List<Any>?,
    var recordBy: String?,
    var recordDate: String?,//录入时间
    var repairArea: String?,//维修区域
    var repairDate: String?,//派工时间
    var repairDetail: String?,//二级维修位置
    var repairRemark: String?,
    var repairLocation: String?,//维修位置
    var repairRequestCode: String?,
    var repairRequestName: String?,
    var repairRequestPhone: String?,
    var repairRespBy: String?,
    var repairRespName: String?,
    var handleScheduleRemark: String?,
    var repairSite: String?,//维修地点
    var repairSource: String?,
    var returnVisitBy: String?,
    var returnVisitDate: String?,
    var returnVisitName: String?,
    var resourceName: String?,
    var timeLimit: Int?
):Serializable{
}
