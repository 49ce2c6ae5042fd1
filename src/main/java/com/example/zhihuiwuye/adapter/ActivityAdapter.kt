/*
 * Binds one ActivityBean to a row: cover image, theme, fee, sign-up badge, participant limit,
 * status chip and a date range. Coded integer fields choose the text, colours and backgrounds.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ActivityBean

class ActivityAdapter : BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.adapter_activity) {

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        ImageUtils.load(context, item.coverImg ?: "", holder.getView<ImageView>(R.id.siv_photo))
        holder.setText(R.id.tv_corporation, item.theme ?: "")
        // 1 shows the fee in red, for example "¥20"; 2 shows "免费" in green. Any other value,
        // including null, leaves the amount text as it already was.
        val charge = item.isCharge
        if (charge == 1) {
            holder.setText(R.id.tv_amount, "¥${item.chargeNum ?: ""}")
            holder.setTextColor(R.id.tv_amount, Color.parseColor("#c41313"))
        } else if (charge == 2) {
            holder.setText(R.id.tv_amount, "免费")
            holder.setTextColor(R.id.tv_amount, Color.parseColor("#32ca0c"))
        }
        // The badge appears only when isSignUp is exactly the string "1".
        holder.setVisible(R.id.tv_is_sign_up, "1" == item.isSignUp)
        val limit: Int? = item.isLimit
        // 1 shows limitNum, 2 shows "无限"; other values leave the count untouched.
        if (limit == 1) {
            holder.setText(R.id.tv_count, "${item.limitNum ?: ""}")
        } else if (limit == 2) {
            holder.setText(R.id.tv_count, "无限")
        }
        val status: Int? = item.status
        // Status 1 (not started) and 3 (ended) use the gray styling, and 2 (in progress) uses
        // blue. A null signNum is shown as "0".
        if (status == 1) {
            holder.setBackgroundResource(R.id.tv_status, R.drawable.icon_hd_short_gray)
            holder.setTextColor(R.id.tv_status, Color.parseColor("#AEAEAF"))
            holder.setText(R.id.tv_status, "未开始")
            holder.setBackgroundResource(R.id.tv_people_count, R.drawable.icon_hd_gray)
            holder.setTextColor(R.id.tv_people_count, Color.parseColor("#AEAEAF"))
            holder.setText(R.id.tv_people_count, "暂不可报名")
        } else if (status == 2) {
            holder.setBackgroundResource(R.id.tv_status, R.drawable.icon_blue_short_bg)
            holder.setTextColor(R.id.tv_status, Color.parseColor("#4AADDF"))
            holder.setText(R.id.tv_status, "进行中")
            holder.setBackgroundResource(R.id.tv_people_count, R.drawable.icon_blue_bg)
            holder.setTextColor(R.id.tv_people_count, Color.parseColor("#4AADDF"))
            holder.setText(R.id.tv_people_count, "已有" + (item.signNum ?: "0") + "人报名")
        } else if (status == 3) {
            holder.setBackgroundResource(R.id.tv_status, R.drawable.icon_hd_short_gray)
            holder.setTextColor(R.id.tv_status, Color.parseColor("#AEAEAF"))
            holder.setText(R.id.tv_status, "已结束")
            holder.setBackgroundResource(R.id.tv_people_count, R.drawable.icon_hd_gray)
            holder.setTextColor(R.id.tv_people_count, Color.parseColor("#AEAEAF"))
            holder.setText(R.id.tv_people_count, "报名人数：${item.signNum ?: "0"}")
        }
        // Values longer than 11 characters keep only their first 10. For example, a 19-character
        // "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd", while an 11-character value is kept whole.
        // Null or empty becomes "".
        var start = item.startTime
        start = if (start.isNullOrEmpty()) {
            ""
        } else {
            if (start.length > 11) {
                start.substring(0, 10)
            } else {
                start
            }
        }
        var end = item.endTime
        end = if (end.isNullOrEmpty()) {
            ""
        } else {
            if (end.length > 11) {
                end.substring(0, 10)
            } else {
                end
            }
        }
        // If both ends are empty, the row still shows the separator alone, "-".
        holder.setText(R.id.tv_time, "$start-$end")
    }
}
