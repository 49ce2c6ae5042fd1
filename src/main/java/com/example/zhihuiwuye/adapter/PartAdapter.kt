/*
 * Binds each PartyBuildingBean to an adapter_part row: the cover image into img, then topic,
 * organising unit and publishing date as texts, with null fields shown as empty strings.
 */
package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PartyBuildingBean

/**
 * 党建园地 list: cover, topic, publishing unit and date.
 */
class PartAdapter : BaseQuickAdapter<PartyBuildingBean, BaseViewHolder>(R.layout.adapter_part) {
    override fun convert(holder: BaseViewHolder, item: PartyBuildingBean) {
        ImageUtils.load(context, item.coverImg ?: "", holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.tv_name, item.partyBuildTopic ?: "")
        // The unit line reads organName, a field the other PartyBuildingBean adapters leave
        // unused.
        holder.setText(R.id.tv_unit, item.organName ?: "")
        holder.setText(R.id.tv_time, item.publishDate ?: "")
    }
}
