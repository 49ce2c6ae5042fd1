package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R

/**
 * Meter list of the 公摊 and room meter reading screens. Those screens only fill it with empty
 * strings, so each row shows the layout's own texts.
 */
class EquallySharedlAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_meter_reading) {
    /**
     * Nothing to bind; the item is never read.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
