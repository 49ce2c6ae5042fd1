package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ImageBean

/**
 * Grid of uploaded photos. The delete icon is a child view; callers register it with
 * addChildClickViewIds(R.id.img_delete).
 */
class PhotoAdapter : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_photo) {
    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        // Only the picture is bound. An empty imgUrl marks ImageBean's add-photo cell.
        ImageUtils.load(context, item.imgUrl, holder.getView<ImageView>(R.id.img_photo))
    }
}
