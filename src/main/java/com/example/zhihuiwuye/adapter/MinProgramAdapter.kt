package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.MiniProgramBean

/**
 * 小程序绑定率 table: row number, management area, households, bound households and bind rate.
 */
class MinProgramAdapter :
    BaseQuickAdapter<MiniProgramBean, BaseViewHolder>(R.layout.adapter_min_program) {
    private var listSize = 0

    /**
     * Called with the list length before setList; the last row hides its bottom divider.
     */
    fun setListSize(size: Int) {
        listSize = size
    }

    override fun convert(holder: BaseViewHolder, item: MiniProgramBean) {
        // adapterPosition counts from zero, so the first row reads "1".
        holder.setText(R.id.tv_xh, "${holder.adapterPosition + 1}")
        holder.setText(R.id.tv_mc, item.mangeAreaName ?: "")
        holder.setText(R.id.tv_gw, item.totalCustomerNum ?: "")
        holder.setText(R.id.tv_dlcs, item.bindCustomerNum ?: "")
        holder.setText(R.id.tv_jrdlcs, item.wechatBindRate ?: "")
        // listSize must match the list set afterwards. A stale value hides the divider on another
        // row, or on none.
        holder.setGone(R.id.view_bottom, holder.adapterPosition == listSize - 1)
    }
}
