package com.example.zhihuiwuye.bean

import java.io.Serializable

/*
党建
 */
data class PartyBuildingBean(
    var categoryType: String?,//静态码值
    var coverImg: String?,//封面图
    var createBy: String?,//创建人
    var createDate: String?,//创建时间
    var id: String?,//编号
    var noticeIntroduction: String?,//简介
    var organCode: String?,//所属机构编码标识
    var organName: String?,//所属机构名称
    var organType: String?,//所属机构类型
    var partyBuildCode: String?,//党建内部标识
    var partyBuildContent: String?,//党建正文内容
    var partyBuildTopic: String?,//党建主题
    var publishDate: String?,//发布时间
    var sendTo: String?,
    var source: String?,
    var status: String?,//状态
    var updateBy: String?,//更新人
    var updateDate: String?,//更新时间
    //通知 公告
    var noticeCode: String?,
    var noticeContext: String?,
    var sendRange: String?,
    var serialNo: String?,

    //公告须知
    var topic: String?,//标题
    var topicIcon: String?,//图标

    //通知公告
    var announcementSource: String?,//公告来源机构编码
    var companyCode: String?,//公告来源单位编码标识
    var companyName: String?,//公告来源单位名称
    var noticeContent: String?,//正文内容
    var noticeTopic: String?,//公告主题
    var publishStatus: String?,//发布状态

    var queryNum: String?,//点赞量

    //行业动态
    var industryTrendsContent: String?//行业动态

) : Serializable
