package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * @Description: 考勤统计 值班员列表实体
 */
data class PersonnelBean(
    var clockInFlag: String, //七天签到标识
    var roleName: String, //职务
    var todayLoginTimes: String, //今日登录次数
    var userCode: String, //值班录Code
    var userName: String, //值班人员姓名
    var lastLoginTime: String //最近登录时间
) : Serializable
