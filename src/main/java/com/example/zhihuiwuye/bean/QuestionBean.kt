package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 *问题上报实体类
 */
data class QuestionBean(
    //  问题图片
    var attachList: ArrayList<FileBean>?,
    //  公司编号
    var companyCode: String?,
    //公司名称
    var companyName: String?,
    //  创建人编号
    var createBy: String?,
    //  创建人名称
    var createByName: String?,
    //  创建时间
    var createDate: String?,
    //  执行人编号
    var executeBy: String?,
    //  执行人名称
    var executeByName: String?,
    //  处理人
    var handledBy: String?,
    //  处理人名称
    var handledByName: String?,
    //  问题上报编号
    var id: String?,
    //  组织编号
    var organCode: String?,
    //  组织名称
    var organName: String?,
    //  问题代码
    var questionCode: String?,
    //  问题描述
    var questionDescribe: String?,
    //  工作组编号
    var scheduleCode: String?,
    //  工作组名称
    var scheduleName: String?,
    //  工单类型
    var scheduleType: String?,
    //  项目编号
    var siteCode: String?,
    // 项目名称
    var siteName: String?,
    //  问题处置图片
    var solveImg: String?,
    //  问题处置描述
    var solveType: String?,
    //  问题状态
    var status: String?
) : Serializable
