/*
 * Binds product rows with image, name, price, stock count and a sales-status badge whose text and
 * background depend on isRelease.
 */
package com.example.zhihuiwuye.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.CommodityBean

class CommodityAdapter : BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.adapter_commodity) {
    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        // A null bigImg is passed to the loader as the text "null" through toString.
        ImageUtils.load(holder.itemView.context,item.bigImg.toString(),holder.getView<ImageView>(R.id.img_icon))
        holder.setText(R.id.tv_product_name,item.productName)
        holder.setText(R.id.tv_price,"\u00A5"+item.sellPrice)
        holder.setText(R.id.tv_stock,"库存："+item.stockNum+"件")
        // Only the exact string "0" selects the first badge; null or any other value falls to the
        // else branch.
        if(("0")==item.isRelease){
            //上架
            holder.setBackgroundResource(R.id.tv_sales_status,R.drawable.shape_login_bg)
            holder.setText(R.id.tv_sales_status, "上架")
            holder.setVisible(R.id.tv_compile, true)
        }else{
            //下架类型
            holder.setBackgroundResource(R.id.tv_sales_status,R.drawable.shape_done_bg)
            holder.setText(R.id.tv_sales_status, "下架")
            holder.setVisible(R.id.tv_compile, true)
        }

    }
}
