/*
 * Binds each NoticeBean to a row showing the notice topic, creation date and source.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.NoticeBean

class AnnouncementAdapter :
    BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.adapter_notice) {

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        // String templates render a null field as the literal text "null", unlike the empty-string
        // fallbacks used in the other adapters.
        holder.setText(R.id.tv_name, "${item.noticeTopic}")
        holder.setText(R.id.tv_time, "${item.createDate}")
        holder.setText(R.id.tv_source,"${item.announcementSource}")
    }
}
