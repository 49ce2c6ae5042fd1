package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ModuleBean

/**
 * To-do list: the kind of item and its name, and when it was created.
 */
class EventAdapter : BaseQuickAdapter<ModuleBean, BaseViewHolder>(R.layout.adapter_wait_done) {
    override fun convert(holder: BaseViewHolder, item: ModuleBean) {
        // An unknown module type shows the name alone.
        val type = when (item.moduleType) {
            "gongdan" -> "工单"
            "shenpi" -> "审批"
            "xunjian" -> "巡检"
            "tousu" -> "投诉"
            else -> ""
        }
        // Falls back to workScheduleName, then to an empty name.
        val name = item.moduleName ?: item.workScheduleName ?: ""
        holder.setText(R.id.tv_name, if (type.isEmpty()) name else "$type：$name")
        // A missing date shows as blank.
        holder.setText(R.id.tv_time, item.createDate ?: "")
    }
}
