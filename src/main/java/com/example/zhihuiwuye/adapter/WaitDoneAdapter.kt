package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.WaitDoneBean

class WaitDoneAdapter : BaseQuickAdapter<WaitDoneBean, BaseViewHolder>(
    R.layout.adapter_wait_done
) {
    override fun convert(helper: BaseViewHolder, item: WaitDoneBean) {
        // Fee types 1 to 5 have labels (5 is a member fee like 1); any other type gives an empty
        // name, so the row reads just "：待支付".
        val name =  when (item.feeType) {
            1, 5 -> {
                "会费"
            }
            2 -> {
                "职业技能认定费"
            }
            3 -> {
                "活动费用"
            }
            4 -> {
                "培训费用"
            }
            else -> {
                ""
            }
        }
        helper.setText(R.id.tv_name, name+"：待支付")
        helper.setText(R.id.tv_time, item.createTime ?: "")
    }
}
