/*
 * Fills one adapter_operation table row per OperationBean, numbering rows by adapter position and
 * copying the log fields straight into the columns.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.OperationBean

/**
 * 人员操作日志 table: row number, name, post, what was done and when.
 */
class OperationAdapter :
    BaseQuickAdapter<OperationBean, BaseViewHolder>(R.layout.adapter_operation) {
    override fun convert(holder: BaseViewHolder, item: OperationBean) {
        // adapterPosition counts from zero, so the first row reads "1"; the number follows list
        // order, not any field.
        holder.setText(R.id.tv_xh, "${holder.adapterPosition + 1}")
        holder.setText(R.id.tv_mc, item.userName)
        holder.setText(R.id.tv_gw, item.roleName)
        holder.setText(R.id.tv_dlcs, item.operateContent)
        holder.setText(R.id.tv_rq, item.operateTime)
    }
}
