/*
 * Shows one approval request per ApprovedBean: the organization, request type, applicant,
 * formatted request time, and a status badge keyed on auditApplyStatus.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ApprovedBean
import java.text.SimpleDateFormat
import java.util.Date

class ApprovedAdapter : BaseQuickAdapter<ApprovedBean, BaseViewHolder>(R.layout.adapter_approved) {
    override fun convert(holder: BaseViewHolder, item: ApprovedBean) {
        holder.setText(R.id.tv_site, item.organName.toString())
        //申请类型
        holder.setText(R.id.tv_name, "申请类型: " + item.auditApplyName)
        //申请人
        holder.setText(R.id.tv_name_phone, "申请人: " + item.applyUserName)
        //申请时间
        var millis: Long = item.applyDate!!
        // applyDate is epoch milliseconds and must be non-null, because the !! above throws
        // otherwise. SimpleDateFormat renders it in the device's default time zone.
        var date = Date(millis)
        holder.setText(
            R.id.tv_resource_name, "申请时间: " +
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        )
        // The badge is made visible before the status switch because the else branch hides it, and
        // a recycled row would otherwise stay hidden.
        holder.setVisible(R.id.tv_do, true)
        // Codes 0 to 3 each pick a label and a drawable; any other value hides the badge.
        when (item.auditApplyStatus) {
            0 -> {
                holder.setText(R.id.tv_do, "审核中")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
            1 -> {
                holder.setText(R.id.tv_do, "已通过")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_corner20_green_bg)
            }
            2 -> {
                holder.setText(R.id.tv_do, "已驳回")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_done_bg)
            }
            3 -> {
                holder.setText(R.id.tv_do, "已撤销")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_ash_bg)
            }
            else -> {
                //空
                holder.setVisible(R.id.tv_do, false)
            }
        }
    }
}
