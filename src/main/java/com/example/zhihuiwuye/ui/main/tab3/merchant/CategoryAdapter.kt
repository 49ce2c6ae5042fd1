/*
 * Binds product categories to the rows of the selection dialog and shows only each category's
 * name; the constructor's list may be null and is passed straight to the base adapter.
 */
package com.example.zhihuiwuye.ui.main.tab3.merchant

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ProductCategoryBean

class CategoryAdapter(list: ArrayList<ProductCategoryBean>?) :
    BaseQuickAdapter<ProductCategoryBean, BaseViewHolder>(R.layout.item_category, list) {

    override fun convert(holder: BaseViewHolder, item: ProductCategoryBean) {
        holder.setText(R.id.tv_category_name, item.categoryName)
    }
}
