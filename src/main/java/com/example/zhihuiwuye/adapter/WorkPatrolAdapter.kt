/*
 * Binds complaint rows into the work-bench layout. Each row shows the area, the complaint time,
 * the complainant's name and phone, and the title and content, each behind a fixed label. A badge
 * shows status "1" as pending and "2" as handled.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ComplaintManagementBean

class WorkPatrolAdapter : BaseQuickAdapter<ComplaintManagementBean, BaseViewHolder>(R.layout.adapter_work_bench) {
    override fun convert(holder: BaseViewHolder, item: ComplaintManagementBean) {
        // Kotlin string concatenation and toString turn a null field into the text "null", for
        // example "投诉时间：null".
        holder.setText(R.id.tv_name, item.manageAreaName.toString())
        holder.setText(R.id.tv_time, "投诉时间：" + item.complainDate)
        holder.setText(R.id.tv_headline, item.complainMemberName + "  " + item.complainMemberPhone)
        holder.setText(R.id.tv_type, "投诉标题：" + item.taskTitle)
        holder.setText(R.id.tv_owner_name, "投诉内容：" + item.taskContent)
        val status = item.status
        // Statuses other than "1" and "2" skip both calls, so the badge keeps whatever text and
        // background the view already had.
        if (status == "1"){
            holder.setText(R.id.tv_work_do,"待处理")
            holder.setBackgroundResource(R.id.tv_work_do,R.drawable.shape_done_bg)
        }else if (status == "2"){
            holder.setText(R.id.tv_work_do,"已处理")
            holder.setBackgroundResource(R.id.tv_work_do,R.drawable.shape_login_bg)
        }
    }
}
