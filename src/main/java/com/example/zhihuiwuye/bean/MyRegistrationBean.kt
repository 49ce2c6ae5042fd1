/*
 * Holds one record as a flat set of mutable, nullable properties plus a nested ActivityBean, with
 * no logic of its own. Callers set and read the properties directly.
 */
package com.example.zhihuiwuye.bean

/**
 * Every parameter defaults to null, so MyRegistrationBean() can be created with no arguments and
 * filled in afterwards. As a data class, its equals, hashCode, toString and copy use all of these
 * mutable properties. Changing a field after the object is stored in a HashSet or used as a map
 * key therefore changes its hash. Properties typed Any?, such as creatTime or payAmount, accept
 * any value, so readers must check the type before casting. startTime and endTime are Long, while
 * the other date-like fields are String.
 */
data class MyRegistrationBean(
    var activity: ActivityBean? = null,
    var activityId: String? = null,
    var activityStatus: String? = null,
    var activityTheme: String? = null,
    var activityType: Int? = null,
    var applicatsNum: Int? = null,
    var birthday: String? = null,
    var cateImg: String? = null,
    var certificate: String? = null,
    var certificateArea: String? = null,
    var certificateCode: String? = null,
    var certificateImg: String? = null,
    var certificateNo: String? = null,
    var certificateRemarkImg: String? = null,
    var chargeNum: String? = null,
    var coverImg: String? = null,
    var creatTime: Any? = null,
    var creditCode: String? = null,
    var diplomaDate: String? = null,
    var diplomaNo: String? = null,
    var dutyNum: String? = null,
    var educate: String? = null,
    var endTime: Long? = null,
    var id: String? = null,
    var idCardImg: String? = null,
    var isCharge: Int? = null,
    var linkIdcard: String? = null,
    var linkName: String? = null,
    var linkPhone: String? = null,
    var linkSex: String? = null,
    var method: String? = null,
    var methodType: Any? = null,
    var opinionImg: String? = null,
    var payAmount: Any? = null,
    var payStatus: Int? = null,
    var promiseDate: String? = null,
    var promiseNum: String? = null,
    var promiseNumImg: String? = null,
    var promiseWork: String? = null,
    var refuseReason: Any? = null,
    var registration: String? = null,
    var remark: String? = null,
    var signStatus: Int? = null,
    var signUpUserCode: String? = null,
    var signUpUserName: String? = null,
    var specialized: String? = null,
    var startTime: Long? = null,
    var status: Int? = null,
    var theme: String? = null,
    var transactionId: Any? = null,
    var type: String? = null,
    var updateTime: Any? = null,
    var userType: String? = null,
    var signNum:String? =null,//签到
    var workList: List<Any>? = null,
    var workName: String? = null
)
