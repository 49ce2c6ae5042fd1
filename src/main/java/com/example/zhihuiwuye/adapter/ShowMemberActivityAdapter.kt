/*
 * Binds a list of activity registrations, showing the cover image, theme, a start-end date range
 * and a price label. Missing activity data falls back to empty text. A row with no activity
 * therefore shows an empty title and a bare "-" as its time.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.MyRegistrationBean

class ShowMemberActivityAdapter :
    BaseQuickAdapter<MyRegistrationBean, BaseViewHolder>(R.layout.adapter_show_member_activity) {
    override fun convert(holder: BaseViewHolder, item: MyRegistrationBean) {
        ImageUtils.load(
            context,
            item.activity?.coverImg ?: "",
            holder.getView<ImageView>(R.id.siv_photo)
        )
        holder.setText(R.id.tv_name, item.activity?.theme ?: "")
        var startTime =
            if (item.activity?.startTime.isNullOrEmpty()) "" else item.activity?.startTime ?: ""
        // Values longer than 11 characters keep only their first 10. For example, a 19-character
        // value becomes its 10-character prefix, while one of exactly 11 is kept whole.
        if (startTime.length > 11) {
            startTime = startTime.substring(0, 10)
        }
        var end =
            if (item.activity?.endTime.isNullOrEmpty()) "" else item.activity?.endTime ?: ""
        if (end.length > 11) {
            end = end.substring(0, 10)
        }
        holder.setText(R.id.tv_time, "${startTime}-${end}")
        //活动是否收费  1付费 2免费
        when (item.activity?.isCharge) {
            1 -> {
                holder.setText(R.id.tv_price, "¥${item.chargeNum ?: ""}")
                //字体颜色
                holder.setTextColor(R.id.tv_price, Color.parseColor("#c41313"))
            }
            2 -> {
                holder.setText(R.id.tv_price, "免费")
                //字体颜色
                holder.setTextColor(R.id.tv_price, Color.parseColor("#32ca0c"))
            }

        }

    }
}
