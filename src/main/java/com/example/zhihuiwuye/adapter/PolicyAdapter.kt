/*
 * Fills an adapter_policy row per PartyBuildingBean with the cover in iv_policy and topic, summary
 * and date as texts, each null field written as an empty string.
 */
package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PartyBuildingBean

/**
 * 政策法规 list: cover, topic, summary and publishing date.
 */
class PolicyAdapter : BaseQuickAdapter<PartyBuildingBean, BaseViewHolder>(R.layout.adapter_policy) {
    override fun convert(holder: BaseViewHolder, item: PartyBuildingBean) {
        ImageUtils.load(context, item.coverImg ?: "", holder.getView<ImageView>(R.id.iv_policy))
        // The title reads noticeTopic, not the partyBuildTopic that the other PartyBuildingBean
        // lists show.
        holder.setText(R.id.tv_name, item.noticeTopic ?: "")
        holder.setText(R.id.tv_describe, item.noticeIntroduction ?: "")
        holder.setText(R.id.tv_time, item.publishDate ?: "")
    }
}
