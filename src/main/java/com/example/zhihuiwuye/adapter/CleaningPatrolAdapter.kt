/*
 * Lists entries as a colour swatch followed by name, percentage and count.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PieEntryCustomBean

class CleaningPatrolAdapter :
    BaseQuickAdapter<PieEntryCustomBean, BaseViewHolder>(R.layout.adapter_cleaning_patrol) {
    override fun convert(holder: BaseViewHolder, item: PieEntryCustomBean) {
        holder.setBackgroundColor(R.id.view_color, item.colorint)
        // The count goes through toFloat then toInt, truncating toward zero, so 3.7 is shown as 3.
        holder.setText(R.id.tv_name, "${item.standardName}  ${item.percentage}  :  ${item.moreThanTwo.toFloat().toInt()}个")
    }
}
