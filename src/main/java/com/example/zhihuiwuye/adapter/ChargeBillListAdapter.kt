/*
 * Binds payment record rows as labelled text lines for room, charge standard, date range,
 * receivable date and receivable amount.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PaymentRecordsBean

class ChargeBillListAdapter :
    BaseQuickAdapter<PaymentRecordsBean, BaseViewHolder>(R.layout.adapter_charge_bill) {
    override fun convert(holder: BaseViewHolder, item: PaymentRecordsBean) {
        holder.setText(R.id.tv_resource_name,"房间号："+(item.resourceName ?: ""))
        // Only the room name has a null fallback; the other fields are concatenated directly, so a
        // null one appears as the text "null".
        holder.setText(R.id.tv_type, "收费标准：" + item.standardName)
        holder.setText(R.id.tv_complaint_type, "起始日期：" + item.startDate)
        holder.setText(
            R.id.tv_complaint_describe, "截至日期：" + item.endDate
        )
        holder.setText(
            R.id.tv_accounts_receivable, "应收时间：" + item.receivableDate
        )
        holder.setText(
            R.id.tv_amount_receivable, "应收金额：¥" + item.receivableMoney
        )
    }
}
