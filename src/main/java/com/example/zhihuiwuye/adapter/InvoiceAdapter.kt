package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R

/**
 * Invoice list of 我的发票. The screen only fills it with empty strings, so each row shows the
 * layout's own texts.
 */
class InvoiceAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_invoice) {
    /**
     * The item is never read, so every row looks the same whatever string the list holds.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
