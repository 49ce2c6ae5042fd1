/*
 * Lists fee entries as a colour swatch and one formatted line of standard name, the moreThanTwo
 * value and the paid amount.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PieEntryCustomBean

class CollectFeeAdapter :
    BaseQuickAdapter<PieEntryCustomBean, BaseViewHolder>(R.layout.adapter_collect_fee) {
    override fun convert(holder: BaseViewHolder, item: PieEntryCustomBean) {
        holder.setBackgroundColor(R.id.view_color, item.colorint)
        // The three %s slots are filled in that order, with a fixed symbol before the paid amount.
        holder.setText(
            R.id.tv_name, String.format(
                "%s %s : \uffe5%s", item.standardName, item.moreThanTwo, item.paidAmount
            )
        )
    }
}
