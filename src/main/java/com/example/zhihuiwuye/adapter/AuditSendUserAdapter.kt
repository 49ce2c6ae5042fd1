/*
 * Binds one row per approver or copy recipient, with the constructor type choosing the mode: 0
 * shows audit status, date and, for rejections, the reason; any other value shows send status and
 * date. Each bind resets the reason and arrow views because holders are reused, and the downward
 * arrow is hidden only on the last row.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color
import android.widget.ImageView

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ApprovedDetailsBean
import com.example.zhihuiwuye.util.TimeUtils

class AuditSendUserAdapter(val type: Int) :
    BaseQuickAdapter<ApprovedDetailsBean, BaseViewHolder>(R.layout.adapter_audit_send_user) {
    override fun convert(holder: BaseViewHolder, item: ApprovedDetailsBean) {
        item.auditUserLogo?.let {
            ImageUtils.loadBase(
                context, it, holder.getView<ImageView>(R.id.siv_head), R.mipmap.icon_default_head
            )
        }
        holder.setText(R.id.tv_start_time, item.auditUserName)
        if (type == 0) {
            // Hidden first on every bind so that only rows whose audit status is "3" show the
            // reason; a holder reused from a rejected row would otherwise keep it.
            holder.setGone(R.id.tv_reason, true)
            // Codes other than "0" to "3" set neither text nor colour here.
            when (item.auditStatus) {
                "0" -> {
                    holder.setText(R.id.tv_audit_tatus, "未审批")
                    holder.setTextColor(R.id.tv_audit_tatus, Color.parseColor("#707070"))
                }

                "1" -> {
                    holder.setText(R.id.tv_audit_tatus, "审批中")
                    holder.setTextColor(R.id.tv_audit_tatus, Color.parseColor("#2788F6"))
                }

                "2" -> {
                    holder.setText(R.id.tv_audit_tatus, "已通过")
                    holder.setTextColor(R.id.tv_audit_tatus, Color.parseColor("#27B23C"))
                }

                "3" -> {
                    holder.setText(R.id.tv_audit_tatus, "已驳回")
                    holder.setTextColor(R.id.tv_audit_tatus, Color.parseColor("#FF3434"))
                    holder.setVisible(R.id.tv_reason, true)
                    holder.setText(R.id.tv_reason, "驳回原因：" + item.content)
                }
            }
            // The bullet is added only when the date is present, so a row without a date gets no
            // leading dot; with a date the text is the bullet followed by the date in MM/dd HH:mm
            // form.
            holder.setText(
                R.id.tv_start_time_text,
                "${if (item.auditDate.isNullOrEmpty()) "" else "•"}${
                    TimeUtils.dateStrFormatString(
                        item.auditDate, "MM/dd HH:mm"
                    )
                }"
            )
            holder.setTextColor(R.id.tv_start_time_text, ColorUtils.getColor(R.color.color_99))
        } else {
            holder.setGone(R.id.tv_reason, true)
            // Only "0" and "1" are mapped, and the reason view stays gone for every send status.
            when (item.sendStatus) {
                "0" -> {
                    holder.setText(R.id.tv_audit_tatus, "未抄送")
                    holder.setTextColor(R.id.tv_audit_tatus, Color.parseColor("#707070"))
                }

                "1" -> {
                    holder.setText(R.id.tv_audit_tatus, "已抄送")
                    holder.setTextColor(R.id.tv_audit_tatus, Color.parseColor("#27B23C"))
                }
            }
            holder.setText(
                R.id.tv_start_time_text,
                "${if (item.sendDate.isNullOrEmpty()) "" else "•"}${
                    TimeUtils.dateStrFormatString(
                        item.sendDate, "MM/dd HH:mm"
                    )
                }"
            )
            holder.setTextColor(R.id.tv_start_time_text, ColorUtils.getColor(R.color.color_99))
        }
        //最后一个不显示
        if (holder.adapterPosition == itemCount - 1) {
            holder.setGone(R.id.iv_down_ward, true)
        } else {
            holder.setGone(R.id.iv_down_ward, false)
        }
    }

}
