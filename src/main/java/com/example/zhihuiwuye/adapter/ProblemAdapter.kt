package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.OpinionListBean

/**
 * Feedback history: the content, whether it has been answered, and when it was sent.
 */
class ProblemAdapter : BaseQuickAdapter<OpinionListBean, BaseViewHolder>(R.layout.item_problem) {
    override fun convert(holder: BaseViewHolder, item: OpinionListBean) {
        // Null content and date show as empty strings. An empty reply counts as unanswered, the
        // same as null.
        holder.setText(R.id.tv_content, item.feedbackContent ?: "")
        // Answered means a reply text exists, as on the detail screen.
        holder.setText(R.id.tv_result, if (item.questionsReply.isNullOrEmpty()) "待回复" else "已回复")
        holder.setText(R.id.tv_time, item.createDate ?: "")
    }
}
