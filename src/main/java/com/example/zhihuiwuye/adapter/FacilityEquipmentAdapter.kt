package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PatrolBean

/**
 * Task list of the 环境卫生 (type 1), 设施设备 (type 2) and 秩序维护 (type 3) patrols. Type 1 tasks
 * show their cleaning area, the others their patrol route.
 */
class FacilityEquipmentAdapter(val type: Int) :
    BaseQuickAdapter<PatrolBean, BaseViewHolder>(R.layout.adapter_agent_matters) {
    override fun convert(holder: BaseViewHolder, item: PatrolBean) {
        holder.setText(R.id.tv_task_code, "任务编号：${item.scheduleCode}")
        holder.setText(R.id.tv_task_name, "任务名称：${item.scheduleName}")
        holder.setText(R.id.tv_management_area, item.organName)
        // Types 2 and 3 share the route line. Only type 1 shows a cleaning area.
        if (type == 1) {
            holder.setText(R.id.tv_patrol_route, "保洁区域：${item.cleanAreaName}")
        } else {
            holder.setText(R.id.tv_patrol_route, "巡查路线：${item.routeName}")
        }
        holder.setText(R.id.tv_mode, scheduleStatusName(item.scheduleStatus))
    }
}
