/*
 * Binds pie-chart legend rows: a colour swatch using the entry's colour plus a text line built
 * from its name and amounts.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PieEntryCustomBean

class AppealFeeAdapter :
    BaseQuickAdapter<PieEntryCustomBean, BaseViewHolder>(R.layout.adapter_collect_fee) {

    override fun convert(holder: BaseViewHolder, item: PieEntryCustomBean) {
        holder.setBackgroundColor(R.id.view_color, item.colorint)
        // The text joins three values, for example "A  B  :  5个" for standard name A, moreThanTwo
        // B and paidAmount 5.
        holder.setText(
            R.id.tv_name,
            item.getStandardName() + "  " + item.moreThanTwo + "  :  " + item.paidAmount + "个"
        )
    }

}
