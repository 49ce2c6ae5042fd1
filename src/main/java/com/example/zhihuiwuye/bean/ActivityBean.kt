/*
 * Holds one activity's details in a mutable, Serializable data class, so an instance can be passed
 * whole and gets generated equals, hashCode, copy and toString.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every property defaults to null, so a no-argument construction works and absent values stay
 * null; applicantsNum is typed Any? and accepts a value of any type.
 */
data class ActivityBean(var activityType: Int? = null,
                        var address: String? = null,
                        var applicantsNum: Any? = null,
                        var signNum: String? = null,
                        var chargeNum: String? = null,
                        var coverImg: String? = null,
                        var creatTime: String? = null,
                        var createMan: String? = null, var detail: String? = null, var endTime: String? = null, var id: String? = null,
                        var isCharge: Int? = null, var isLimit: Int? = null, var limitNum: Int? = null, var method: String? = null,
                        var remark: String? = null, var sponsor: String? = null, var startTime: String? = null, var status: Int? = null, var theme: String? = null
                        ,var type:String? = null,var isSignUp:String? = null,var signStatus:Int? = null,var payStatus: Int? = null,var linkName:String? = null):Serializable{
}
