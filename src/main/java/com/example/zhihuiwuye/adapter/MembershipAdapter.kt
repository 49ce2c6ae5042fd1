package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.MemberShipBean

/**
 * Member company list: company name, member level, application status and joining time.
 */
class MembershipAdapter :
    BaseQuickAdapter<MemberShipBean, BaseViewHolder>(R.layout.adpater_member) {
    override fun convert(holder: BaseViewHolder, item: MemberShipBean) {
        // Every view is set on each bind, with blanks for unknown codes, so a recycled row never
        // shows another company's level or status.
        holder.setText(R.id.tv_company_name, item.workName ?: "")
        // Same level labels as the member detail screen; other values show blank.
        holder.setText(
            R.id.tv_member, when (item.memberLevel) {
                1 -> "副会长/常务理事"
                2 -> "理事"
                3 -> "会员"
                else -> ""
            }
        )
        // Same status labels as the member's own page; other values show blank.
        holder.setText(
            R.id.tv_is_pay, when (item.status) {
                1 -> "待审核"
                2 -> "待支付"
                3 -> "申请入会"
                4 -> "申请成功"
                else -> ""
            }
        )
        // A null joining time shows as an empty string.
        holder.setText(R.id.tv_into_time, item.membershipTime ?: "")
    }
}
