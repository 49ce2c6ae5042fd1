/*
 * Binds each image item to one tile of the adapter_image_work layout, loading its imgUrl into
 * img_icon through the activity. Items with an empty imgUrl get no load call, so their tile keeps
 * whatever the layout or a recycled view already shows.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ImageBean

class OneImageAdapter(val activity: WorkOrderDetailsActivity) :
    BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_image_work, null) {
    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        if (item.imgUrl.isNotEmpty()) ImageUtils.load(
            activity,
            item.imgUrl,
            holder.getView(R.id.img_icon)
        )
    }
}
