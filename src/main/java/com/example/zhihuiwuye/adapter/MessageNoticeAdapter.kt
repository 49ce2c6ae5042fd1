package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.MessageBean

/**
 * Message notices: title, content and time, with the badge shown while unread.
 */
class MessageNoticeAdapter :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.adapter_message_notice) {
    /**
     * Null texts become empty strings. The badge is hidden for any isRead other than null or 0, so
     * a read message shows none.
     */
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        holder.setText(R.id.tv_notice_name, item.title ?: "")
        holder.setText(R.id.tv_notice_content, item.content ?: "")
        holder.setText(R.id.tv_time, item.createDt ?: "")
        // A missing isRead counts as unread, as in the batch-read request.
        holder.setGone(R.id.myBadgeView, item.isRead != null && item.isRead != 0)
    }
}
