package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PersonnelBean

/**
 * 人员登陆日志 table: row number, name, post, seven-day clock-in flag, today's login count and last
 * login time.
 */
class PersonnelAdapter :
    BaseQuickAdapter<PersonnelBean, BaseViewHolder>(R.layout.adapter_personnel) {
    override fun convert(holder: BaseViewHolder, item: PersonnelBean) {
        // The row number counts from 1 by adapter position. clockInFlag and todayLoginTimes are
        // shown as given, with no mapping to labels.
        holder.setText(R.id.tv_xh, "${holder.adapterPosition + 1}")
        holder.setText(R.id.tv_mc, item.userName)
        holder.setText(R.id.tv_gw, item.roleName)
        holder.setText(R.id.tv_dlcs, item.clockInFlag)
        holder.setText(R.id.tv_jrdlcs, item.todayLoginTimes)
        holder.setText(R.id.tv_rq, item.lastLoginTime)
    }
}
