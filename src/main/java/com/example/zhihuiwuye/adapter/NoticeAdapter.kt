/*
 * Binds each NoticeBean to an adapter_notice row when convert runs. coverImg is loaded into the
 * img view, and topic, announcement source and creation date fill the text views.
 */
package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.NoticeBean

/**
 * Home page notices: cover, topic, source and creation date.
 */
class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.adapter_notice) {
    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        // A null cover is passed on as an empty string rather than skipped.
        ImageUtils.load(context, item.coverImg ?: "", holder.getView<ImageView>(R.id.img))
        holder.setText(R.id.tv_name, item.noticeTopic ?: "")
        holder.setText(R.id.tv_source, item.announcementSource ?: "")
        holder.setText(R.id.tv_time, item.createDate ?: "")
    }
}
