/*
 * Binds each PartyBuildingBean to an announcement row, with one text view per field.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PartyBuildingBean

/**
 * 通知公告 list of the government announcement screen: topic, summary, issuing company and
 * publishing date.
 */
class InformAdapter :
    BaseQuickAdapter<PartyBuildingBean, BaseViewHolder>(R.layout.adapter_announcement) {
    /**
     * Null fields show as empty text, and the source keeps its 来源： prefix even when companyName is
     * null. The summary here is noticeIntroduction, the field IndustryAdapter uses as its title.
     */
    override fun convert(holder: BaseViewHolder, item: PartyBuildingBean) {
        holder.setText(R.id.tv_name, item.noticeTopic ?: "")
        holder.setText(R.id.tv_describe, item.noticeIntroduction ?: "")
        holder.setText(R.id.tv_source, "来源：${item.companyName ?: ""}")
        holder.setText(R.id.tv_time, item.publishDate ?: "")
    }
}
