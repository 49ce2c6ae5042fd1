package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ProductCategoryBean

/**
 * Merchant goods categories, each with edit and delete icons (img_first_modify, img_first_delete)
 * that the caller registers as child clicks.
 */
class ProductListAdapter :
    BaseQuickAdapter<ProductCategoryBean, BaseViewHolder>(R.layout.adapter_category_first) {
    override fun convert(holder: BaseViewHolder, item: ProductCategoryBean) {
        // Only the name is bound. The edit and delete icons carry no data, so click handlers find
        // the item by position.
        holder.setText(R.id.tv_name, item.categoryName ?: "")
    }
}
