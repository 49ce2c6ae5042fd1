/*
 * Each area row holds a horizontal RecyclerView, and its nested BarAdapter draws one period per
 * column from barChartList. The tags and the bars show only when that list has entries; otherwise
 * the no-data view shows.
 */
package com.example.zhihuiwuye.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.BarChartBean
import com.example.zhihuiwuye.bean.ChartBean

/**
 * 户数缴费率 per management area: a pair of bars per period, households total (left) and paid
 * (right), each with its count and rate.
 */
class HouseholdPaymentAdapter :
    BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.adapter_household_payment) {

    override fun convert(holder: BaseViewHolder, item: ChartBean) {
        holder.setText(R.id.tv_title, item.managementAreaName)
        val rvChart = holder.getView<RecyclerView>(R.id.rv_chart)
        // All three areas are set both ways, because rows are recycled.
        if (item.barChartList.isNotEmpty()) {
            holder.setGone(R.id.ll_no_data, true)
            holder.setGone(R.id.ll_tags, false)
            rvChart.visibility = View.VISIBLE
            // Horizontal, so the periods sit side by side and scroll sideways. A new manager and a
            // new adapter are made on every bind.
            rvChart.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val barAdapter = BarAdapter()
            rvChart.adapter = barAdapter
            barAdapter.setList(item.barChartList)
        } else {
            holder.setGone(R.id.ll_tags, true)
            holder.setGone(R.id.ll_no_data, false)
            rvChart.visibility = View.GONE
        }
    }

    /**
     * One period: the bar heights are the rates as a share of 220dp.
     */
    private class BarAdapter :
        BaseQuickAdapter<BarChartBean, BaseViewHolder>(R.layout.adapter_bar_chart_custom) {
        override fun convert(holder: BaseViewHolder, item: BarChartBean) {
            holder.setText(R.id.tv_name, item.name)
            // The left side takes amount2 and rate2, and the right side takes amount1 and rate1.
            holder.setText(R.id.tv_left_num, item.amount2)
            holder.setText(R.id.tv_left_rate, item.rate2Str)
            holder.setText(R.id.tv_right_num, item.amount1)
            holder.setText(R.id.tv_right_rate, item.rate1Str)
            // A rate of zero or less hides that side's count and rate text, leaving a bar of
            // height 0.
            holder.setGone(R.id.tv_left_num, item.rate2 <= 0)
            holder.setGone(R.id.tv_left_rate, item.rate2 <= 0)
            holder.setGone(R.id.tv_right_num, item.rate1 <= 0)
            holder.setGone(R.id.tv_right_rate, item.rate1 <= 0)
            val viewLeft = holder.getView<View>(R.id.view_left)
            // Rates are read as percents of 220dp, then converted to px with the screen density.
            // For example, rate2 50 gives 110dp, and 100 gives the full 220dp.
            viewLeft.layoutParams.height = SizeUtils.dp2px(item.rate2 * 220f / 100)
            val viewRight = holder.getView<View>(R.id.view_right)
            viewRight.layoutParams.height = SizeUtils.dp2px(item.rate1 * 220f / 100)
            // The heights were changed on the existing layoutParams, so a new layout pass is
            // requested for them to take effect.
            viewLeft.requestLayout()
            viewRight.requestLayout()
        }
    }
}
