/*
 * Fills an adapter_nomember row per MemberShipBean with the company name and its creation time.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.MemberShipBean

/**
 * Non-member list: company name and registration time.
 */
class NoMemberShipAdapter :
    BaseQuickAdapter<MemberShipBean, BaseViewHolder>(R.layout.adapter_nomember) {
    override fun convert(holder: BaseViewHolder, item: MemberShipBean) {
        holder.setText(R.id.tv_company_name, item.workName ?: "")
        // Uses createTime, not the membershipTime that MembershipAdapter shows for the same bean.
        holder.setText(R.id.tv_into_time, item.createTime ?: "")
    }
}
