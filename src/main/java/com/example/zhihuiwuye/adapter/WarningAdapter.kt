/*
 * Fills one overdue-warning row from a ReportWarningBean: area, resource, applicant, phone, type,
 * warning time, handler, overdue days and description.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ReportWarningBean
import com.example.zhihuiwuye.util.TimeUtils

class WarningAdapter :
    BaseQuickAdapter<ReportWarningBean, BaseViewHolder>(R.layout.adapter_warning) {
    override fun convert(helper: BaseViewHolder, item: ReportWarningBean) {
        helper.setText(R.id.tv_name, item.manageAreaName)
        // A resource name that is null, empty or the literal text "null" leaves the floor line
        // blank.
        if (item.resourceName != null && item.resourceName != "null" && item.resourceName != "") {
            helper.setText(R.id.tv_floor, item.resourceName)
        } else {
            helper.setText(R.id.tv_floor, "")
        }
        helper.setText(R.id.tv_resource_name, "姓名：" + item.applyName)
        helper.setText(R.id.tv_type, "电话：" + item.memberPhone)
        // Only apply module "1" gets a type label, report and repair; any other value shows just
        // the prefix.
        helper.setText(R.id.tv_complaint_type, "类型：" + if ("1" == item.applyModule) "报事报修" else "")
        helper.setText(R.id.tv_time, "时间：" + item.warningDate)
        helper.setText(R.id.tv_amount_receivable, "经办人：" + item.handledByName)
        // The overdue day count is worked out by TimeUtils from applyDate.
        helper.setText(R.id.tv_accounts_receivable, "逾期天数：" + TimeUtils.getComputeTimeDiff(item.applyDate) + "天")
        helper.setText(R.id.tv_describe, item.orderContent)
    }
}
