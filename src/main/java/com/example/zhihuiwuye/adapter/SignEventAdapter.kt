/*
 * Binds each sign event row by copying its name, amount and time straight into three text views,
 * with no formatting or fallback for missing values.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.SignEventBean

class SignEventAdapter : BaseQuickAdapter<SignEventBean, BaseViewHolder>(R.layout.adapter_sign_event) {
    override fun convert(holder: BaseViewHolder, item: SignEventBean) {
        holder.setText(R.id.tv_corporation, item.acName)
        holder.setText(R.id.tv_isfree, item.amount)
        holder.setText(R.id.time, item.time)
    }
}
