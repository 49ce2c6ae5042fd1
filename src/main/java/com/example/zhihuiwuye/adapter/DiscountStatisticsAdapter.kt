/*
 * Each row gets one ChartBean. The donut is built only when dataEntry has entries. The legend list
 * below it gets its own adapter, filled from dataList. A row reads only its own item, so areas
 * appear in the order of the list the screen sets.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.util.MyPieChart
import com.example.zhihuiwuye.util.PercentFormatter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet

/**
 * Amount statistics per management area (收费汇总, 欠费统计, 优惠金额统计): a donut of the amounts
 * by charge standard with the total in its centre, and a legend row per standard.
 */
class DiscountStatisticsAdapter :
    BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.adapter_appeal_statistics) {

    override fun convert(holder: BaseViewHolder, item: ChartBean) {
        holder.setText(R.id.tv_title, item.managementAreaName)
        // Both branches set both views, because rows are recycled.
        if (item.dataEntry.isNotEmpty()) {
            holder.setVisible(R.id.myPieChart, true)
            holder.setGone(R.id.ll_no_data, true)
            // initChart sets every chart setting and the data again, so a recycled row never keeps
            // the slices of the area bound before it.
            initChart(holder.getView(R.id.myPieChart), item)
        } else {
            holder.setVisible(R.id.myPieChart, false)
            holder.setGone(R.id.ll_no_data, false)
        }
        val rvStatistics = holder.getView<RecyclerView>(R.id.rv_statistics)
        if (item.dataList.isNotEmpty()) {
            holder.setGone(R.id.rv_statistics, false)
            rvStatistics.layoutManager = LinearLayoutManager(context)
            // A new CollectFeeAdapter and layout manager are made on every bind, and the nested
            // list holds only this area's dataList.
            val adapter = CollectFeeAdapter()
            rvStatistics.adapter = adapter
            adapter.setList(item.dataList)
        } else {
            holder.setGone(R.id.rv_statistics, true)
        }
    }

    private fun initChart(pieChart: MyPieChart, item: ChartBean) {
        // With percent values on, each slice value is drawn as its share of the sum of dataEntry,
        // as text made by PercentFormatter. For example, entries 30 and 90 give 25 and 75.
        pieChart.setUsePercentValues(true)
        pieChart.description.isEnabled = false
        pieChart.setExtraOffsets(5f, 5f, 5f, 5f)
        pieChart.isDrawHoleEnabled = true
        pieChart.setHoleColor(Color.WHITE)
        // The hole and the transparent circle have the same radius, so no translucent ring shows
        // around the centre text.
        pieChart.holeRadius = 40f
        pieChart.transparentCircleRadius = 40f
        pieChart.setDrawCenterText(true)
        pieChart.centerText = "总计\n¥" + item.totalAmountStr
        pieChart.isRotationEnabled = true
        pieChart.isHighlightPerTapEnabled = true
        // The animation runs on every bind, so scrolling a row back into view replays it.
        pieChart.animateY(1400, Easing.EaseInOutQuad)
        pieChart.legend.isEnabled = false
        pieChart.setEntryLabelColor(Color.BLACK)
        pieChart.setEntryLabelTextSize(10f)
        val dataSet = PieDataSet(item.dataEntry, "")
        dataSet.setDrawValues(true)
        dataSet.sliceSpace = 0f
        dataSet.selectionShift = 5f
        // Colours pair with dataEntry by index.
        dataSet.colors = item.colorsOne
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.BLACK)
        pieChart.data = data
        pieChart.invalidate()
    }
}
