/*
 * Binds each WorktableBean to a grid cell: the name goes to icon_name and resId to img_icon.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.WorktableBean

/**
 * Home page function grid: one icon and name per cell.
 */
class FunctionAdapter :
    BaseQuickAdapter<WorktableBean, BaseViewHolder>(R.layout.adapter_worktable_content) {
    override fun convert(holder: BaseViewHolder, item: WorktableBean) {
        holder.setText(R.id.icon_name, item.name)
        // A null resId becomes 0, which leaves the cell without an icon.
        holder.setImageResource(R.id.img_icon, item.resId ?: 0)
    }
}
