package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.OperationRecordBean

/**
 * Timeline of a patrol task's operation records: one node per record with its time, text and up to
 * three attached photos.
 */
class OperationRecordAdapter :
    BaseQuickAdapter<OperationRecordBean, BaseViewHolder>(R.layout.adapter_operation_record) {
    /**
     * Set by the caller to the list length before setList; the first and last rows hide their
     * outer connector.
     */
    var listSize: Int = 0

    // Callers use both `listSize = n` and `setListSize(n)`; the JVM name keeps the two apart.
    @JvmName("updateListSize")
    fun setListSize(size: Int) {
        listSize = size
    }

    override fun convert(holder: BaseViewHolder, item: OperationRecordBean) {
        holder.setText(R.id.tv_node_time, item.createDate)
        // Creator and content are joined by a single space.
        holder.setText(R.id.tv_record_node, "${item.createBy} ${item.content}")
        // Photo slots in display order: attachList index i goes to slot i.
        val photoIds = intArrayOf(R.id.img_photo1, R.id.img_photo2, R.id.img_photo3)
        val attachList = item.attachList
        // Every photo view is set both ways, so a recycled row never keeps an earlier record's
        // pictures; attachments past the third are not shown.
        photoIds.forEachIndexed { i, id ->
            if (i < attachList.size) {
                holder.setGone(id, false)
                ImageUtils.load(context, attachList[i].imgUrl, holder.getView<ImageView>(id))
            } else {
                holder.setGone(id, true)
            }
        }
        // With listSize 3, row 0 shows only the bottom connector, row 1 shows both and row 2 only
        // the top. setVisible(false) keeps the hidden line's space.
        val position = holder.adapterPosition
        holder.setVisible(R.id.view_top, position > 0)
        holder.setVisible(R.id.view_bottom, position < listSize - 1)
    }
}
