package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PartyBuildingBean

/**
 * 行业动态 list. The title is noticeIntroduction, the field the detail screen uses as the article
 * name for this section.
 */
class IndustryAdapter :
    BaseQuickAdapter<PartyBuildingBean, BaseViewHolder>(R.layout.adapter_announcement_government) {
    override fun convert(holder: BaseViewHolder, item: PartyBuildingBean) {
        // Missing fields are passed as empty strings so no "null" text shows.
        ImageUtils.load(context, item.coverImg ?: "", holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.tv_name, item.noticeIntroduction ?: "")
        holder.setText(R.id.tv_unit, item.organName ?: "")
        // The label stays even when source is missing.
        holder.setText(R.id.tv_source, "来源：${item.source ?: ""}")
        holder.setText(R.id.tv_time, item.publishDate ?: "")
    }
}
