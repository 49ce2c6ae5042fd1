/*
 * Binds each sign-up record to a row showing the user's link name and sign-up time, with null
 * fields shown as empty text.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ActivityBean

class AlreadySingedPeopleAdapter :
    BaseQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.adapter_already_signed_people) {

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.tv_user_name, item.linkName ?: "")
        // A null creatTime leaves only the "报名时间：" label.
        holder.setText(R.id.tv_sign_time, "报名时间：${item.creatTime ?: ""}")
    }
}
