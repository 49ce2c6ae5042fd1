package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ExamineBean

/**
 * Audit list of one tab: type 0 pending, 1 processed, 2 copied to me. Each row shows the applicant,
 * the audit, the applying unit, the time and the tab's state.
 */
class ExamineAdapter(val type: Int) :
    BaseQuickAdapter<ExamineBean, BaseViewHolder>(R.layout.adapter_approval) {
    override fun convert(holder: BaseViewHolder, item: ExamineBean) {
        // Missing fields are passed as empty strings, and icon_default_head is given for the head
        // image.
        ImageUtils.loadBase(
            context, item.logo ?: "", holder.getView<ImageView>(R.id.img_post), R.mipmap.icon_default_head
        )
        holder.setText(R.id.tv_post_name, item.applyUserName ?: "")
        holder.setText(R.id.tv_approval_event, item.auditName ?: "")
        holder.setText(R.id.tv_remark_describe, "申请单位：${item.applyUnit ?: ""}")
        holder.setText(R.id.tv_leave_length, "申请时间：${item.createDt ?: ""}")
        holder.setText(
            R.id.tv_approvaled, when (type) {
                0 -> "待处理"
                1 -> "已处理"
                else -> "抄送我"
            }
        )
    }
}
