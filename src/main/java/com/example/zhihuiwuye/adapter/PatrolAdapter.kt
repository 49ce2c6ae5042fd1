package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PatrolBean

/**
 * 物业品质 patrol task list: code, name, area, executor, plan dates and status.
 */
class PatrolAdapter : BaseQuickAdapter<PatrolBean, BaseViewHolder>(R.layout.adapter_patrol) {
    override fun convert(holder: BaseViewHolder, item: PatrolBean) {
        // Labels are added here rather than taken from the layout, except the name, whose label is
        // tv_task_name_tips.
        holder.setText(R.id.tv_task_code, "任务编号：${item.scheduleCode}")
        // tv_task_name_tips is the layout's own label in front of the name.
        holder.setText(R.id.tv_task_name, item.scheduleName)
        holder.setText(R.id.tv_management_area, "小区：${item.organName}")
        holder.setText(R.id.tv_patrol_route, "执行人：${item.executeByName}")
        holder.setText(R.id.tv_plan_start_date, "计划开始时间：${item.planStartDate}")
        holder.setText(R.id.tv_plan_end_date, "计划结束时间：${item.planEndDate}")
        holder.setText(R.id.tv_mode, scheduleStatusName(item.scheduleStatus))
    }
}

/**
 * Labels of a schedule status, as the task detail screens name them. An unknown status gives "".
 */
internal fun scheduleStatusName(scheduleStatus: String?): String {
    // Codes are strings. "2" has no label, so it shows blank like any other unlisted value, and so
    // does null.
    return when (scheduleStatus) {
        "1" -> "未分派"
        "3" -> "待处理"
        "4" -> "处理中"
        "5" -> "正常完成"
        "6" -> "超时完成"
        "7" -> "已过期"
        else -> ""
    }
}
