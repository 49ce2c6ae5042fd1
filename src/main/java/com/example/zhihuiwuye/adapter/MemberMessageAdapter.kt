package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.MessageBean

/**
 * System messages of a member: title, content and time, with a dot while unread.
 */
class MemberMessageAdapter :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.adapter_member_message) {
    /**
     * Null texts become empty strings. setGone(id, true) hides the dot, so it is hidden for any
     * isRead other than null or 0.
     */
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.tv_message_title, item.title ?: "")
        holder.setText(R.id.tv_message_content, item.content ?: "")
        holder.setText(R.id.tv_time, item.createDt ?: "")
        // A missing isRead counts as unread, as in the batch-read request.
        holder.setGone(R.id.siv_is_read, item.isRead != null && item.isRead != 0)
    }
}
