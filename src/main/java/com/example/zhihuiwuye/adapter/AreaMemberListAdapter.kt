/*
 * Renders one work order per WorkOrderBean: the area name, reporter name and phone, room number,
 * order type, repair detail, appointment time, and a status badge. The private getType turns the
 * order type code into its label. workOrderStatus picks the badge text and background.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.WorkOrderBean

class AreaMemberListAdapter : BaseQuickAdapter<WorkOrderBean,BaseViewHolder>(R.layout.adapter_work_order) {
    override fun convert(holder: BaseViewHolder, item: WorkOrderBean) {
        //管理区域
        holder.setText(R.id.tv_name,item.manageAreaName)
        //报修人
        holder.setText(R.id.tv_name_phone,item.repairRequestName + "  " + item.repairRequestPhone)
        //房间号
        if (!item.houseName.isNullOrEmpty() && !item.resourceName.isNullOrEmpty()){
            // House and resource are joined by a dash, so house A3 and resource 101 give A3-101.
            // With no resource the house is shown alone, and with no house only the prefix is
            // shown, even if a resource exists.
            holder.setText(R.id.tv_resource_name,"房间号: " + item.houseName + "-" + item.resourceName)
        } else if (!item.houseName.isNullOrEmpty()){
            holder.setText(R.id.tv_resource_name,"房间号: " + item.houseName)
        } else{
            holder.setText(R.id.tv_resource_name,"房间号：")
        }
        //类型
        holder.setText(R.id.tv_type,"类型：" + getType(item.orderType))
        //报修详情
        holder.setText(R.id.tv_complaint_type,"报修详情：" + item.repairDetail)
        //报修时间
        holder.setText(R.id.tv_complaint_describe,"报修时间：" + (item.appointDate ?: ""))
        //工单状态
        when(item.workOrderStatus){
            "1" -> {
                //工单待处理
                holder.setText(R.id.tv_do, "待分配")
                // The handled status codes are "1" to "5", "8", "10" and "11". Any other value,
                // such as "6", leaves tv_do with the text and background from the row's last bind.
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_done_bg)
            }
            "2" -> {
                //工单已分配
                holder.setText(R.id.tv_do, "已派工")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
            "3" ->{
                holder.setText(R.id.tv_do, "处理中")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
            "4" -> {
                //已处理
                holder.setText(R.id.tv_do, "已处理")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
            "5" -> {
                //已完成
                holder.setText(R.id.tv_do, "已确认完成")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_aaa_bg)
            }
            "8" -> {
                holder.setText(R.id.tv_do, "已撤销")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_aaa_bg)
            }
            "10" -> {
                //异常终止审核中
                holder.setText(R.id.tv_do, "异常终止审核中")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_aaa_bg)
            }
            "11" -> {
                holder.setText(R.id.tv_do, "异常终止")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_aaa_bg)
            }
        }
    }

    /**
     * Maps "1", "2" and "3" to the repair, public maintenance and renovation labels; null or any
     * other code yields an empty string.
     */
    private fun getType(manualEnum: String?): String {
        when(manualEnum){
            "1" -> { return "报事报修" }
            "2" -> { return "公共维护" }
            "3" -> { return "装修申请" }
        }
        return  ""
    }
}
