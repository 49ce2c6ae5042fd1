/*
 * Renders one row per MyApplyBean. A row holds the application type, the unit and applicant parsed
 * from the JSON text in applyContent, the creation time, and a status badge whose text and
 * background follow auditApplyStatus.
 */
package com.example.zhihuiwuye.adapter

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ApplyContentBean
import com.example.zhihuiwuye.bean.MyApplyBean

class ApplyAdapter : BaseQuickAdapter<MyApplyBean, BaseViewHolder>(R.layout.adapter_apply) {
    override fun convert(holder: BaseViewHolder, item: MyApplyBean) {
        // Only type "6" gets a label (事项); any other type leaves the prefix with nothing after it.
        holder.setText(R.id.tv_item1, "申请类型：" + (if ("6" == item.type) "事项" else ""))
        val applyContentBean: ApplyContentBean? =
            JSON.parseObject(item.applyContent, ApplyContentBean::class.java)
        // When parsing gives null, these two lines are not set in this bind. Otherwise a null unit
        // shows 无 and a null applicant shows nothing.
        if (applyContentBean != null) {
            holder.setText(
                R.id.tv_item2,
                "申请单位：" + if (applyContentBean.applyUnit != null) applyContentBean.applyUnit else "无"
            )
            holder.setText(
                R.id.tv_item3,
                "申请人：" + if (applyContentBean.applicant != null) applyContentBean.applicant else ""
            )
        }
        holder.setText(R.id.tv_item4, "申请时间：" + if (item.createDt != null) item.createDt else "")
        // Statuses other than 0, 1 and 2 match no branch, so the badge keeps the text and
        // background it already had.
        when (item.auditApplyStatus) {
            0 -> {
                holder.setText(R.id.tv_status, "审核中")
                holder.setBackgroundResource(R.id.tv_status, R.drawable.ripple_login_btn_bg)
            }
            1 -> {
                holder.setText(R.id.tv_status, "已通过")
                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_corner20_green_bg)
            }
            2 -> {
                holder.setText(R.id.tv_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_status, R.drawable.bac_gjm_04)
            }
        }
    }
}
