/*
 * Draws a patrol route as a vertical list of sign-in points joined by connector lines above and
 * below, each point showing its sign state and work requirement. The caller must set listSize to
 * the item count before binding, because first and last rows are found by comparing the holder
 * position with it.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PatrolRouteBean

class SurroundingsAdapter :
    BaseQuickAdapter<PatrolRouteBean, BaseViewHolder>(R.layout.adapter_patrol_route) {
    var listSize: Int = 0
    override fun convert(holder: BaseViewHolder, item: PatrolRouteBean) {
        holder.setText(R.id.tv_node_name, item.siteName)
        // Only signStatus "0" counts as not signed in and shows the sign-in button in grey; any
        // other value is shown as signed, in green, with the button removed.
        when (item.signStatus) {
            "0" -> {
                holder.setGone(R.id.tv_complete, false)
                holder.setText(R.id.tv_complete, "去签到")
                holder.setText(R.id.tv_sign, "未签到")
                holder.setTextColor(R.id.tv_sign, ColorUtils.getColor(R.color.color_5A5959))
                holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_corner2_gray_bg)
                holder.setBackgroundColor(R.id.img_node, Color.parseColor("#ACACAC"))
            }
            else -> {
                holder.setGone(R.id.tv_complete, true)
                holder.setText(R.id.tv_sign, "已签到")
                holder.setTextColor(R.id.tv_sign, ColorUtils.getColor(R.color.white))
                holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_corner2_green_bg)
                holder.setBackgroundColor(R.id.img_node, Color.parseColor("#27B23C"))
            }
        }
        holder.setGone(R.id.tv_work_requirement, false)
        holder.setText(R.id.tv_work_requirement, "工作要求：" + item.workRequirement)

        // A single row is both first and last, and a when takes only its first matching branch, so
        // this case is handled on its own to hide both lines. With listSize 3, position 0 hides
        // the top line, position 2 hides the bottom line and position 1 shows both.
        if (listSize == 1) {
            holder.setGone(R.id.view_top, true)
            holder.setGone(R.id.view_bottom, true)
        } else {
            when (holder.adapterPosition) {
                0 -> {
                    holder.setGone(R.id.view_top, true)
                }
                listSize - 1 -> {
                    holder.setGone(R.id.view_bottom, true)
                }
                else -> {
                    holder.setVisible(R.id.view_top, true)
                    holder.setVisible(R.id.view_bottom, true)
                }
            }
        }
    }
}
