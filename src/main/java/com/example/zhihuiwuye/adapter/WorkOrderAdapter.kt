/*
 * Binds work-order rows. Each row shows the area, the applicant's name and phone, a room label, a
 * type label from getType, a remark line, the dispatch time, and a status badge. scheduleStatus
 * drives two separate choices. Codes 1, 2 and 5 show the dispatch remark, and any other code shows
 * the general remark. The badge text and background come from a fixed table of codes 1 to 6, 8 and
 * 9.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.WorkOrderBean

class WorkOrderAdapter : BaseQuickAdapter<WorkOrderBean, BaseViewHolder>(R.layout.adapter_work_order) {
    override fun convert(holder: BaseViewHolder, item: WorkOrderBean) {
        holder.setText(R.id.tv_name, item.manageAreaName)
        holder.setText(R.id.tv_name_phone, "${item.applyName}  ${item.applyPhone}")
        // Both names present are joined with no separator, for example houseName "3栋" and
        // resourceName "101" give "房间号: 3栋101". If only houseName is present, it is shown alone.
        // Otherwise the bare label is shown.
        if (!item.houseName.isNullOrEmpty()&&!item.resourceName.isNullOrEmpty()){
            holder.setText(R.id.tv_resource_name, "房间号: ${item.houseName}${item.resourceName}")
        }else{
            if (!item.houseName.isNullOrEmpty()){
                holder.setText(R.id.tv_resource_name, "房间号: ${item.houseName}")
            }else{
                holder.setText(R.id.tv_resource_name, "房间号：")
            }
        }
        holder.setText(R.id.tv_type, "类型：${getType(item.orderType)}")
        when (item.scheduleStatus) {
            "1", "2", "5" -> {
                // A remark holding the literal text "null" is treated as empty, so the label is
                // shown with nothing after it.
                if (item.assignRemark.isNullOrEmpty()||item.assignRemark=="null"){
                    holder.setText(R.id.tv_complaint_type, "派工备注：")
                }else{
                    holder.setText(R.id.tv_complaint_type, "派工备注：${item.assignRemark}")
                }
            }
            "3","4","6"->{
                if (item.remark.isNullOrEmpty()){
                    holder.setText(R.id.tv_complaint_type, "备注：无")
                }else{
                    holder.setText(R.id.tv_complaint_type, "备注：${item.remark}")
                }
            }
            else->{
                // This has the same effect as the 3/4/6 branch: an empty remark prints "无". So
                // every code except 1, 2 and 5 ends up with the general remark.
                holder.setText(R.id.tv_complaint_type, "备注：${if (item.remark.isNullOrEmpty()) "无" else item.remark}")
            }
        }
        // A null or empty assignDate leaves only the label.
        holder.setText(R.id.tv_complaint_describe, "派工时间：${if (item.assignDate.isNullOrEmpty()) "" else item.assignDate}")
        // Codes with no branch here, such as "7" or null, skip both setText and
        // setBackgroundResource. The badge keeps whatever text and background the view already
        // had.
        when(item.scheduleStatus){
            "1"->{
                holder.setText(R.id.tv_do,"待处理")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_done_bg)
            }
            "2"->{
                holder.setText(R.id.tv_do,"处理中")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
            "3"->{
                holder.setText(R.id.tv_do,"已完成")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
            "4"->{
                holder.setText(R.id.tv_do,"已处理未完成")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_done_bg)
            }
            "5"->{
                holder.setText(R.id.tv_do,"他人处理中")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
            "6"->{
                holder.setText(R.id.tv_do,"他人已处理")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_aaa_bg)
            }
            "8"->{
                holder.setText(R.id.tv_do,"异常终止")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_aaa_bg)
            }
            "9"->{
                holder.setText(R.id.tv_do,"已撤销")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_aaa_bg)
            }
        }
    }

    /**
     * Any code other than "1", "2" or "3", including null, yields an empty label, so the row reads
     * "类型：" alone.
     */
    private fun getType(orderType: String?): String {
        return when (orderType) {
            "1" -> "报事报修"
            "2" -> "公共维护"
            "3" -> "装修申请"
            else -> ""
        }
    }
}
