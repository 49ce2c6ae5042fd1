/*
 * Builds one card per management area from a ChartBean: a title, then either a pie chart of
 * payList or an empty-data block, then a nested list of dataList rows drawn by CollectFeeAdapter.
 * convert decides which parts to show and hands the pie to initChart. initChart styles the chart,
 * wraps payList and colorsOne in a data set, and redraws it. Because rows are recycled, each
 * branch sets every view it touches.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.util.PercentFormatter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

/**
 * 缴费情况 per management area: a pie of the paid and unpaid shares (payList) and a legend row for
 * each.
 */
class PayConditionAdapter :
    BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.adapter_pay_condition) {

    override fun convert(holder: BaseViewHolder, item: ChartBean) {
        holder.setText(R.id.tv_title, item.managementAreaName)
        // Both branches set both views, because rows are recycled.
        if (item.payList.isNotEmpty()) {
            holder.setVisible(R.id.pieChart, true)
            holder.setGone(R.id.ll_no_data, true)
            initChart(holder.getView(R.id.pieChart), item)
        } else {
            holder.setVisible(R.id.pieChart, false)
            holder.setGone(R.id.ll_no_data, false)
        }
        val rvStatistics = holder.getView<RecyclerView>(R.id.rv_statistics)
        if (item.dataList.isNotEmpty()) {
            holder.setGone(R.id.rv_statistics, false)
            // A new layout manager and CollectFeeAdapter are made on every bind, so a recycled
            // card never keeps the previous area's rows.
            rvStatistics.layoutManager = LinearLayoutManager(context)
            val adapter = CollectFeeAdapter()
            rvStatistics.adapter = adapter
            adapter.setList(item.dataList)
        } else {
            // Only visibility changes here; the hidden list keeps its old adapter until a later
            // bind replaces it.
            holder.setGone(R.id.rv_statistics, true)
        }
    }

    private fun initChart(pieChart: PieChart, item: ChartBean) {
        // The slices are ratios already; percent values turn them into shares of their sum.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 5f, 5f, 5f)
        pieChart.isDrawHoleEnabled = false
        pieChart.isRotationEnabled = true
        pieChart.isHighlightPerTapEnabled = true
        // The entry animation runs each time a card is bound, including when it scrolls back into
        // view.
        pieChart.animateY(1400, Easing.EaseInOutQuad)
        pieChart.legend.isEnabled = false
        pieChart.setEntryLabelColor(Color.BLACK)
        pieChart.setEntryLabelTextSize(10f)
        val dataSet = PieDataSet(item.payList, "")
        dataSet.setDrawValues(true)
        dataSet.sliceSpace = 0f
        dataSet.selectionShift = 5f
        // Colours pair with payList by index.
        dataSet.colors = item.colorsOne
        val data = PieData(dataSet)
        // With percent values on, payList values 3 and 1 become 75 and 25 before PercentFormatter
        // labels them.
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.BLACK)
        pieChart.data = data
        pieChart.invalidate()
    }
}
