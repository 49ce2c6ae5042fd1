package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Carries one application form's fields, mostly as strings with empty defaults, so a blank form
 * can be built with no arguments. It is Serializable so it can be passed whole, for example
 * through an Intent extra; every type it holds, including WorkExperience in workList, must stay
 * Serializable too, or serialization fails at runtime.
 */
data class TempBean(
    var activityId: String = "",
    var linkName: String = "", // 姓名
    var linkSex: String = "", // 性别
    var birthday: String = "", // 出生日期
    var educate: String = "", // 文化程度
    var linkIdcard: String = "", // 身份证号
    var registration: String = "", // 取得职业资格证书的工种（职业）
    var specialized: String = "", // 执业资格证书专业类别
    var diplomaNo: String = "", // 毕业证编号
    var diplomaDate: String = "", // 毕业日期
    var linkPhone: String = "", // 联系电话
    var workName: String = "", // 所在单位或企业名称
    var theme: String = "", // 申报职业
    var type: String = "", // 申报等级
    var methodType: Int = 1, // 鉴定方式
    var method: String = "", // 鉴定方式名称
    var aboutLevel: String = "", // 通用评审级别
    var certificateNumber: String = "", // 报名资格证书编号
    var liveCity: String = "", // 现居住地市
    var joinEvaluateBatchNumber: String = "", // 参加鉴定批次号
    var promiseWork: String = "", // 基本情况承诺
    var promiseDate: String = "", // 基本情况承诺日期
    var promiseNum: String = "", // 电子凭据编号
    var workList: ArrayList<WorkExperience>? = null, // 工作履历列表
    var remark: String = "", // 附加评定情况表填写
    var payAmount: String? = "", // 鉴定费
    var cateImg: String? = "", // 职业工种
    var opinionImg: String? = "", // 鉴定机构意见表
    var promiseNumImg: String? = "", // 报名诚信码
    var idcardImg: String? = "", // 身份证
    var certificateImg: String? = "", // 资格证
    var certificateRemarkImg: String? = ""  // 补充资格证材料
) : Serializable
