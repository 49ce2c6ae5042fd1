/*
 * Holds the fields of one submitted form of any of several kinds in a single mutable object; each
 * section groups the properties that one kind fills, and the rest keep their defaults.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Serializable lets a whole instance go through Java serialization, and since every field is a
 * String, nothing else needs to be serializable.
 */
class SubmittedBean : Serializable{
    // 公共字段
    var signStatus: String? = null
    var userName: String? = null
    var userCode: String? = null
    var attachment: String? = null

    // 1. 费用报销
    var expenseType: String? = null // 费用类型
    var fee: String? = null // 费用金额
    var feeDate: String? = null // 发生时间
    var expenseMatter: String? = null // 事由
    var feeType: String? = null // 费用类型
    var feeReason: String? = null // 详细事由

    // 2. 加班申请
    var recordCode: String? = null // 加班记录编号
    var startDate: String? = null // 开始加班时间
    var endDate: String? = null // 结束加班时间
    var evectionDuration: String? = null // 加班时长
    var evectionMatter: String? = null // 加班事由
    var evectionAddress: String? = null // 加班地点

    // 3. 补卡申请
    var cardDate: String? = null // 补卡时间
    var cardMatter: String? = null // 补卡事由

    // 4. 休假申请
    var vacateType: String? = null // 休假类型
    var vacateMatter: String? = null // 事由
    var vacateDuration: String? = null // 申请休假时长

    // 5. 外出卡片
    var houseName: String = "" // 房源名称
    var resourceName: String = ""

    // 6. 入住信息
    var dictLabel: String = ""
    var standardName: String = ""
    var totalMoney: String = ""
    var discountAmount: String = ""
    var receivableMoney: String = ""

    // 7. 停租单
    var orderNum: String = ""
    var workOrderStopImg: String = ""
    var workOrderStopReason: String = ""
}
