/*
 * Groups an apply record with its lists of audit users and send users.
 */
package com.example.zhihuiwuye.bean

data class MyApplyDetailsBean(
    var auditApplyInfo: MyApplyBean? = null,
    var auditUserList: ArrayList<User>? = null,
    var sendUserList: ArrayList<User>? = null
)
