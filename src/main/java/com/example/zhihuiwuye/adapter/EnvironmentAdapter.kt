package com.example.zhihuiwuye.adapter

import android.graphics.Color
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PatrolRouteBean

/**
 * Patrol route of an 秩序维护 task: one node per site with its sign-in state. Sites are signed by
 * scanning, so the row's sign-in button stays hidden.
 */
class EnvironmentAdapter :
    BaseQuickAdapter<PatrolRouteBean, BaseViewHolder>(R.layout.adapter_patrol_route) {
    /**
     * Stays 0 until setListSize is called. With 0, every row hides its bottom connector.
     */
    private var listSize = 0

    /**
     * Called with the list length before setList; the first and last rows hide their outer
     * connector.
     */
    fun setListSize(size: Int) {
        listSize = size
    }

    override fun convert(holder: BaseViewHolder, item: PatrolRouteBean) {
        holder.setText(R.id.tv_node_name, item.siteName)
        holder.setGone(R.id.tv_complete, true)
        // Only "0" means unsigned, as in SurroundingsAdapter.
        if (item.signStatus == "0") {
            holder.setText(R.id.tv_sign, "未签到")
            holder.setTextColor(R.id.tv_sign, ColorUtils.getColor(R.color.color_5A5959))
            holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_corner2_gray_bg)
            holder.setBackgroundColor(R.id.img_node, Color.parseColor("#ACACAC"))
        } else {
            holder.setText(R.id.tv_sign, "已签到")
            holder.setTextColor(R.id.tv_sign, ColorUtils.getColor(R.color.white))
            holder.setBackgroundResource(R.id.tv_sign, R.drawable.shape_corner2_green_bg)
            holder.setBackgroundColor(R.id.img_node, Color.parseColor("#27B23C"))
        }
        holder.setText(R.id.tv_work_requirement, "工作要求：" + item.workRequirement)
        // The row's index in the list, compared against the size passed to setListSize.
        val position = holder.adapterPosition
        // setVisible(false) keeps the connector's space, so nodes stay aligned.
        holder.setVisible(R.id.view_top, position > 0)
        holder.setVisible(R.id.view_bottom, position < listSize - 1)
    }
}
