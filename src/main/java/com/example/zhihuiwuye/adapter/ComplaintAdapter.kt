/*
 * Binds complaint and suggestion rows: area, headline, type, owner, contact, time and content
 * text, plus a status badge whose label and background come from the status code. The constructor
 * type is fixed per adapter, and when it is 1 the type line is hidden on every row.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ComplaintBean

class ComplaintAdapter(val type: Int) :
    BaseQuickAdapter<ComplaintBean, BaseViewHolder>(R.layout.adapter_complaint) {
    override fun convert(holder: BaseViewHolder, item: ComplaintBean) {
        holder.setText(R.id.tv_name, item.managementArea.toString())
        // Only complainProposeType "1" gets the suggestion headline; any other value, null
        // included, is shown as a complaint.
        holder.setText(R.id.tv_headline, if (item.complainProposeType == "1") "业主建议" else "业主投诉")
        holder.setText(R.id.tv_type, "类型：" + item.complainType)
        holder.setText(R.id.tv_owner_name, "业主姓名：" + item.merchantName)
        holder.setText(R.id.tv_contact_information, "联系方式：" + item.phone)
        holder.setText(R.id.tv_posting_time, "投诉时间：" + item.createDate)
        holder.setText(R.id.tv_complaint_content, "投诉内容：" + item.complainEtails)
        //状态(1待分配，2待处理，3已处理，4已关闭，5已完成，6处理中，7已撤销)
        when (item.status) {
            "1" -> {
                // Codes 1 and 2 share one background and codes 3 to 7 share the other; a status
                // outside 1 to 7 sets neither, leaving the badge as the holder last showed it.
                holder.setText(R.id.tv_do, "待分配")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_done_bg)
            }

            "2" -> {
                holder.setText(R.id.tv_do, "待处理")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_done_bg)
            }

            "3" -> {
                holder.setText(R.id.tv_do, "已处理")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }

            "4" -> {
                holder.setText(R.id.tv_do, "已关闭")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }

            "5" -> {
                holder.setText(R.id.tv_do, "已完成")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }

            "6" -> {
                holder.setText(R.id.tv_do, "处理中")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }

            "7" -> {
                holder.setText(R.id.tv_do, "已撤销")
                holder.setBackgroundResource(R.id.tv_do, R.drawable.shape_login_bg)
            }
        }
        if (1 == type) {
            // Never undone in convert, which holds because type cannot change after construction,
            // so every row of one adapter is treated alike.
            holder.setGone(R.id.tv_type, true)
        }
    }
}
