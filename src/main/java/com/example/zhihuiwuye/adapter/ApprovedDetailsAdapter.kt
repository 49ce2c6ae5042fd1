/*
 * Binds one step of an approval timeline per ApprovedDetailsBean, with an avatar, a name, a
 * colored status word and a time stamp. The constructor's type chooses the fields that drive the
 * row. With 0 it reads auditStatus and auditDate for audit records; any other value reads
 * sendStatus and sendDate for carbon copies. The downward connector under each row is hidden only
 * on the last item, so the timeline visibly ends there.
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

class ApprovedDetailsAdapter(val type: Int) :
    BaseQuickAdapter<ApprovedDetailsBean, BaseViewHolder>(R.layout.adapter_approved_details) {
    override fun convert(holder: BaseViewHolder, item: ApprovedDetailsBean) {
        // The avatar load is skipped when auditUserLogo is null, leaving the image view as it is.
        item.auditUserLogo?.let {
            ImageUtils.loadBase(context, it, holder.getView<ImageView>(R.id.siv_head), R.mipmap.icon_default_head)
        }
        //姓名
        holder.setText(R.id.tv_start_time, item.auditUserName)
        //1 抄送 0 审核记录（申请记录）
        if (type == 0) {
            //显示具体内容介绍
            when (item.auditStatus) {
                "0" -> {
                    // Codes "0" to "3" each set a label and a color, running grey, blue, green and
                    // red. Any other auditStatus leaves both unchanged.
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
                }
            }
            // The bullet prefix is added only when auditDate is non-empty, so a missing date gets
            // no stray separator before the MM/dd HH:mm text.
            holder.setText(
                R.id.tv_start_time_text, (if (!item.auditDate.isNullOrEmpty()) "•" else "") +
                        TimeUtils.dateStrFormatString(
                            item.auditDate,
                            "MM/dd HH:mm"
                        )
            )
            holder.setTextColor(R.id.tv_start_time_text, ColorUtils.getColor(R.color.color_99))

        } else {
            // Only sendStatus "0" (未抄送, grey) and "1" (已抄送, green) are handled; other values leave
            // the status text and color as they were.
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
                R.id.tv_start_time_text, (if (!item.sendDate.isNullOrEmpty()) "•" else "") +
                        TimeUtils.dateStrFormatString(
                            item.sendDate,
                            "MM/dd HH:mm"
                        )
            )
            holder.setTextColor(R.id.tv_start_time_text, ColorUtils.getColor(R.color.color_99))
        }
        // The row's adapterPosition is compared with itemCount - 1. For example, with 4 items only
        // position 3 hides iv_down_ward.
        if (holder.adapterPosition == itemCount - 1){
            //最后一个
            holder.setGone(R.id.iv_down_ward, true)
        } else{
            holder.setGone(R.id.iv_down_ward, false)
        }
    }
}
