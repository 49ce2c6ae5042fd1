package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * A person picked for dispatch, sent in userInfoList.
 */
data class UserInfoListBean(
    var name: String?,
    var phone: String?,
    var userCode: String?
) : Serializable
