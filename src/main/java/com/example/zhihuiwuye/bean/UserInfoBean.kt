package com.example.zhihuiwuye.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * The signed-in user as the logins return it and UserInfoUtils keeps it under "user_info". Every field
 * may be null, and an empty bean stands for "nobody signed in".
 */
class UserInfoBean : Serializable {
    /**
     * No field has a non-null default, so a newly built bean has nothing set and every read needs
     * a null check.
     */
    var id: String? = null
    var userCode: String? = null
    var name: String? = null
    var loginName: String? = null
    var phone: String? = null
    var logo: String? = null
    var sex: String? = null
    var birthday: String? = null
    var workName: String? = null
    var createTime: String? = null
    var roleInfo: String? = null
    var departmentName: String? = null
    var companyCode: String? = null
    var companyName: String? = null
    var organCode: String? = null
    var organName: String? = null
    /**
     * organCodeList and organList, like the two menu lists below, may be null as well as empty, so
     * check both.
     */
    var organCodeList: ArrayList<String>? = null
    var organList: ArrayList<OrganBean>? = null
    var managementAreaCode: String? = null
    var managementAreaName: String? = null
    var houseManagementCode: String? = null
    var houseManagementName: String? = null
    var merchantCode: String? = null
    var merchantName: String? = null
    var categoryCode: String? = null
    var categoryName: String? = null
    var appMenuList: ArrayList<AppMenuBean>? = null
    var appMenuHomePageList: ArrayList<AppMenuBean>? = null

    /** Member units: "1" non-member, "2" enterprise member. */
    var userType: String? = null

    /** Member units' joining status: "1" pending, "2" unpaid, "3" not applied, "4" joined. */
    var status: String? = null
    var payInfoId: String? = null
}
