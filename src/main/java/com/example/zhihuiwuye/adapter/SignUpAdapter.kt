/*
 * Binds a list of the user's activity sign-ups, showing the cover, theme, date range and price
 * label. The activity status adds a status badge and a participant count. Date and price handling
 * matches the registration list in ShowMemberActivityAdapter, including empty-text fallbacks when
 * the activity is null.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.MyRegistrationBean

class SignUpAdapter : BaseQuickAdapter<MyRegistrationBean, BaseViewHolder>(R.layout.adapter_sign_up) {
    override fun convert(holder: BaseViewHolder, item: MyRegistrationBean) {
        ImageUtils.load(context, item.activity?.coverImg ?: "", holder.getView<ImageView>(R.id.siv_photo))
        holder.setText(R.id.tv_name, item.activity?.theme ?: "")

        var startTime = if (item.activity?.startTime.isNullOrEmpty()) "" else item.activity?.startTime ?: ""
        // The same trimming applies: a value longer than 11 characters keeps its first 10, and a
        // missing value becomes empty, so two missing dates give "-".
        if (startTime.length > 11) {
            startTime = startTime.substring(0, 10)
        }
        var end = if (item.activity?.endTime.isNullOrEmpty()) "" else item.activity?.endTime ?: ""
        if (end.length > 11) {
            end = end.substring(0, 10)
        }
        holder.setText(R.id.tv_time, "${startTime}-${end}")
        //活动是否收费  1付费 2免费
        when (item.activity?.isCharge) {
            1 -> {
                // A null chargeNum yields only the currency sign.
                holder.setText(R.id.tv_price, "¥${item.chargeNum ?: ""}")
                //字体颜色
                holder.setTextColor(R.id.tv_price, Color.parseColor("#c41313"))
            }
            2 -> {
                holder.setText(R.id.tv_price, "免费")
                //字体颜色
                holder.setTextColor(R.id.tv_price, Color.parseColor("#32ca0c"))
            }
            else -> {

            }
        }


        //活动状态 2进行中 3已结束
        when (item.activity?.status) {
            // Status 2 uses the running badge and a count phrased as already signed up. Status 3
            // uses the ended badge and a plain count. A null signNum shows 0. Any other status
            // leaves both views unchanged.
            2 -> {
                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_sign_up_runing_bg)
                holder.setText(R.id.tv_status, "进行中")
                // tv_count gets an image resource as its background, set alongside its text and
                // color.
                holder.setBackgroundResource(R.id.tv_count, R.drawable.icon_signing)
                holder.setTextColor(R.id.tv_count, Color.parseColor("#77D360"))
                holder.setText(R.id.tv_count, "已有${item.signNum ?: "0"}人报名")
            }
            3 -> {
                holder.setBackgroundResource(R.id.tv_status, R.drawable.shape_sign_up_end_bg)
                holder.setText(R.id.tv_status, "已结束")
                holder.setBackgroundResource(R.id.tv_count, R.drawable.icon_end)
                holder.setTextColor(R.id.tv_count, Color.parseColor("#AEAEAF"))
                holder.setText(R.id.tv_count, "报名人数：${item.signNum ?: "0"}")
            }
        }

    }
}
