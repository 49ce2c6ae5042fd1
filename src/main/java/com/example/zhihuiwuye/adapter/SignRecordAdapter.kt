/*
 * Binds one attendance check-in record per row of a vertical timeline. The row's position decides
 * which connector lines show. The punch time and address appear only when both are present. The
 * status code drives the reissue control and a colored status badge, and the row is labelled by
 * its rule's time window or as an out-of-office punch. Later steps can hide what earlier ones set:
 * the badge filled by the status code is hidden when the time window is missing.
 */
package com.example.zhihuiwuye.adapter

import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.SignRecordQueryListBean

class SignRecordAdapter : BaseQuickAdapter<SignRecordQueryListBean, BaseViewHolder>(R.layout.adapter_sign_record) {

    override fun convert(holder: BaseViewHolder, item: SignRecordQueryListBean) {

        val viewCenterLineOne = holder.getView<View>(R.id.view_center_line_one)
        // The first row hides its upper connector with INVISIBLE rather than GONE, so the view
        // still keeps its space in the layout.
        if (holder.adapterPosition == 0) {
            viewCenterLineOne.visibility = View.INVISIBLE
        } else {
            viewCenterLineOne.visibility = View.VISIBLE
        }


        // Both the punch time and the address must be non-empty. If either is missing, the time
        // line and the whole address block are hidden.
        if (!item.signDate.isNullOrEmpty() && !item.signAddress.isNullOrEmpty()) {
            holder.setGone(R.id.tv_start_work_sign_time, false)
            holder.setGone(R.id.ll_type_information, false)
            holder.setText(R.id.tv_start_work_sign_time, "打卡时间  " + item.signDate)
            holder.setText(R.id.tv_start_work_sing_address, item.signAddress)
        } else {
            holder.setGone(R.id.tv_start_work_sign_time, true)
            holder.setGone(R.id.ll_type_information, true)
        }

        // Statuses 2, 3 and 4 (late, early leave, missing punch) show the reissue control. Every
        // other value, null included, makes it invisible while keeping its space.
        when (item.signStatus) {
            "2" -> {
                holder.setVisible(R.id.tv_reissue_card, true)
            }
            "3" -> {
                holder.setVisible(R.id.tv_reissue_card, true)
            }
            "4" -> {
                holder.setVisible(R.id.tv_reissue_card, true)
            }
            else -> holder.setVisible(R.id.tv_reissue_card, false)
        }

        // Codes 0 to 6 set the badge's text, color and background together. Any other code leaves
        // the badge as the view last had it.
        when (item.signStatus) {
            "1" -> {
                holder.setText(R.id.tv_sign_status, "正常")
                holder.setTextColor(R.id.tv_sign_status, ColorUtils.getColor(R.color.color_27B23C))
                holder.setBackgroundResource(R.id.tv_sign_status, R.drawable.shape_border_corner4_green_bg)
            }

            "2" -> {
                holder.setText(R.id.tv_sign_status, "迟到")
                holder.setTextColor(R.id.tv_sign_status, ColorUtils.getColor(R.color.color_FB))
                holder.setBackgroundResource(R.id.tv_sign_status, R.drawable.shape_border_corner4_red_bg)
            }
            "3" -> {
                holder.setText(R.id.tv_sign_status, "早退")
                holder.setTextColor(R.id.tv_sign_status, ColorUtils.getColor(R.color.color_FB))
                holder.setBackgroundResource(R.id.tv_sign_status, R.drawable.shape_border_corner4_red_bg)
            }
            "4" -> {
                holder.setText(R.id.tv_sign_status, "缺卡")
                holder.setTextColor(R.id.tv_sign_status, ColorUtils.getColor(R.color.color_FB))
                holder.setBackgroundResource(R.id.tv_sign_status, R.drawable.shape_border_corner4_red_bg)
            }
            "5" -> {
                holder.setText(R.id.tv_sign_status, "补卡")
                holder.setTextColor(R.id.tv_sign_status, ColorUtils.getColor(R.color.color_27B23C))
                holder.setBackgroundResource(R.id.tv_sign_status, R.drawable.shape_border_corner4_green_bg)
            }
            "6" -> {
                holder.setText(R.id.tv_sign_status, "补卡申请中")
                holder.setTextColor(R.id.tv_sign_status, ColorUtils.getColor(R.color.color_FF9300))
                holder.setBackgroundResource(R.id.tv_sign_status, R.drawable.shape_border_corner4_orange_bg)
            }

            "0" -> {
                holder.setText(R.id.tv_sign_status, "未打卡")
                holder.setTextColor(R.id.tv_sign_status, ColorUtils.getColor(R.color.theme_color))
                holder.setBackgroundResource(R.id.tv_sign_status, R.drawable.shape_border_corner4_bule_bg)
            }
            else -> {

            }
        }

        // A time-window label needs both times. signRuleDetailType "1" picks the start-of-work
        // prefix and any other value picks the end-of-work one, so the label is the prefix, a
        // space, then startTime-endTime.
        if (!item.startTime.isNullOrEmpty() && !item.endTime.isNullOrEmpty()) {
            holder.setText(
                R.id.tv_start_work_time,
                (if ("1" == item.signRuleDetailType) "上班" else "下班") + " " + item.startTime + "-" + item.endTime
            )
            holder.setGone(R.id.tv_sign_status, false)
        }else{
            // Without a time window the row is labelled as an out-of-office punch, and the status
            // badge filled above is hidden.
            holder.setText(R.id.tv_start_work_time, "外出打卡")
            holder.setGone(R.id.tv_sign_status, true)

        }

        // Only the last row hides its lower connector with GONE; every other row shows it.
        if (holder.adapterPosition == itemCount-1) {
            holder.setGone(R.id.view_center_line, true)
        }else{
            holder.setVisible(R.id.view_center_line, true)
        }
    }
}
