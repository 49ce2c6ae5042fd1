package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * 考勤打卡
 */
data class SignPunchBean(
        var clockClosingDate: String?,
        var clockClosingStatus: String?,
        var clockResults: String?,
        var clockStatusList: ArrayList<SignPunchRecordBean> ?,
        var clockType: String?,
        var clockWorkDate: String?,
        var clockWorkStatus: String?,
        var closingDate: String?,
        var id: String?,
        var organCode: String?,
        var userCode: String?,
        var workDate: String?
) : Serializable
