/*
 * Binds PartyBuildingBean items to the same adapter_information layout as InformationAdapter, but
 * fills the middle line with the item's source instead of its summary.
 */
package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PartyBuildingBean

/**
 * 信息公示 list: cover, topic, source and publishing date.
 */
class MessageAdapter :
    BaseQuickAdapter<PartyBuildingBean, BaseViewHolder>(R.layout.adapter_information) {
    override fun convert(holder: BaseViewHolder, item: PartyBuildingBean) {
        ImageUtils.load(context, item.coverImg ?: "", holder.getView<ImageView>(R.id.iv_policy))
        holder.setText(R.id.tv_name, item.partyBuildTopic ?: "")
        // The 来源： prefix is always written, so a null source leaves just the label.
        holder.setText(R.id.tv_describe, "来源：${item.source ?: ""}")
        holder.setText(R.id.tv_time, item.publishDate ?: "")
    }
}
