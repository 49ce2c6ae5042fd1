/*
 * Lists complaints for the workbench, one row per ComplaintManagementBean, with area, time,
 * complainant and phone, title and content, plus an action button set from the status.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ComplaintManagementBean

class WorkBenchAdapter :
    BaseQuickAdapter<ComplaintManagementBean, BaseViewHolder>(R.layout.adapter_work_bench) {
    override fun convert(helper: BaseViewHolder, item: ComplaintManagementBean) {
        helper.setText(R.id.tv_name, item.manageAreaName.toString())
        helper.setText(R.id.tv_time, "投诉时间：" + item.complainDate)
        helper.setText(R.id.tv_headline, item.applyName + "  " + item.applyPhone)
        helper.setText(R.id.tv_type, "投诉标题：" + item.complainType)
        helper.setText(R.id.tv_owner_name, "投诉内容：" + item.complainDetails)
        // Status "2" shows a go-handle button and "3" a handled one; any other status leaves the
        // button's text and background as the view already had them.
        when (item.status) {
            "2" -> {
                helper.setText(R.id.tv_work_do, "去处理")
                helper.setBackgroundResource(R.id.tv_work_do, R.drawable.shape_done_bg)
            }
            "3" -> {
                helper.setText(R.id.tv_work_do, "已处理")
                helper.setBackgroundResource(R.id.tv_work_do, R.drawable.shape_login_bg)
            }
        }
    }
}
