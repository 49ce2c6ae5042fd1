/*
 * Shows one row per ApprovedBean with the site, application type, applicant and time, plus a
 * status badge whose text and background come from auditApplyStatus.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ApprovedBean

class SubmittedAdapter :
    BaseQuickAdapter<ApprovedBean, BaseViewHolder>(R.layout.adapter_approved) {
    override fun convert(helper: BaseViewHolder, item: ApprovedBean) {
        helper.setText(R.id.tv_site, item.organName.toString())
        helper.setText(R.id.tv_name, "申请类型: " + item.auditApplyName)
        helper.setText(R.id.tv_name_phone, "申请人: " + item.applyUserName)
        helper.setText(R.id.tv_resource_name, "申请时间: " + item.createDate)
        // The badge is made visible first because the else branch hides it and rows are reused.
        // Statuses 0 to 3 map to under review, approved, rejected and revoked, and any other value
        // leaves the badge hidden.
        helper.setVisible(R.id.tv_do, true)
        when (item.auditApplyStatus) {
            0 -> {
                helper.setText(R.id.tv_do, "审核中")
                helper.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
            1 -> {
                helper.setText(R.id.tv_do, "已通过")
                helper.setBackgroundResource(R.id.tv_do, R.drawable.shape_corner20_green_bg)
            }
            2 -> {
                helper.setText(R.id.tv_do, "已驳回")
                helper.setBackgroundResource(R.id.tv_do, R.drawable.shape_done_bg)
            }
            3 -> {
                helper.setText(R.id.tv_do, "已撤销")
                helper.setBackgroundResource(R.id.tv_do, R.drawable.shape_ash_bg)
            }
            else -> {
                helper.setVisible(R.id.tv_do, false)
            }
        }

    }


}
