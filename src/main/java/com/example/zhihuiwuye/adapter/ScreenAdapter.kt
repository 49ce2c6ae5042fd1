/*
 * Lists companies to choose from in a filter, showing each as companyCode-companyName, so code A1
 * and name Foo appear as A1-Foo.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.QueryCompanyBean

/**
 * 筛选-选择公司
*/

class ScreenAdapter : BaseQuickAdapter<QueryCompanyBean, BaseViewHolder>(R.layout.item_loginpopowin){
    override fun convert(holder: BaseViewHolder, item: QueryCompanyBean) {
        holder.setText(R.id.tv_category_name,item.companyCode+"-"+item.companyName)
    }
}
