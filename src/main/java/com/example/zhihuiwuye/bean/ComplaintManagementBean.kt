package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * 投诉管理的建议管理类
 */
data class ComplaintManagementBean (
        var applyCode: String?,
        var applyName: String?,
        var applyPhone: String?,
        var complainCode: String?,
        var complainDate: String?,
        var complainDetails: String?,
        var complainType: String?,
        var manageAreaCode: String?,
        var manageAreaName: String?,
        var complainMemberName: String?,
        var complainMemberPhone: String?,
        var taskTitle: String?,
        var taskContent: String?,
        var taskCode: String?,
        var status: String?
) : Serializable
