/*
 * Renders the product category list and marks the row at checkIndex as selected with a line, a
 * check icon and a highlighted background, while other rows hide both views and clear the
 * background.
 */
package com.example.zhihuiwuye.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ProductCategoryBean

class CategoryAdapter :  BaseQuickAdapter<ProductCategoryBean, BaseViewHolder>(R.layout.adapter_category) {
    /**
     * Position of the selected row; convert only reads it while binding, so a change shows up only
     * after the affected rows rebind.
     */
    var checkIndex=0
    override fun convert(holder: BaseViewHolder, item: ProductCategoryBean) {
        // A null or empty name falls back to the catch-all label.
        if(item.categoryName!=null&&item.categoryName!=""){
            holder.setText(R.id.tv_category,item.categoryName)
        }else{
            holder.setText(R.id.tv_category,"全部")
        }
        if (checkIndex == holder.adapterPosition) {
            holder.setVisible(R.id.view_line, true)
            holder.setVisible(R.id.img_check_right, true)
            holder.setBackgroundColor(
                R.id.rl_item,
                ColorUtils.getColor(R.color.color_F5)
            )
        } else {
            holder.setGone(R.id.view_line, true)
            holder.setGone(R.id.img_check_right, true)
            holder.setBackgroundColor(R.id.rl_item, 0)
        }
    }

}
