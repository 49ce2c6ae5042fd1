/*
 * Each area row shows its head count. When oneDataList has entries, it also shows a bar chart that
 * initBarChart builds from oneDataList, nameList and maxTotal. With no entries the chart is hidden
 * but keeps its space, and the no-data view shows.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ChartBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * 人员信息总览 per management area: the head count and a bar per role group.
 */
class InfoStatisticsAdapter :
    BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.adapter_info_statistics) {

    override fun convert(holder: BaseViewHolder, item: ChartBean) {
        holder.setText(R.id.tv_title, item.managementAreaName)
        holder.setText(R.id.tv_percentage_complete, "总人数：${item.totalNum}")
        if (item.oneDataList.isNotEmpty()) {
            holder.setVisible(R.id.barChart, true)
            holder.setGone(R.id.ll_no_data, true)
            // Every setting and the data are set again here, so a recycled row shows only this
            // item's bars.
            initBarChart(holder.getView(R.id.barChart), item)
        } else {
            holder.setVisible(R.id.barChart, false)
            holder.setGone(R.id.ll_no_data, false)
        }
    }

    private fun initBarChart(barChart: BarChart, item: ChartBean) {
        val nameList = item.nameList
        // The screen gives every entry x = 0; each bar is placed at its index so it lines up with
        // its name. Index 0 is the screen's empty filler bar, left of the axis start.
        val entries = item.oneDataList.mapIndexed { i, entry -> BarEntry(i.toFloat(), entry.y) }
        barChart.description.isEnabled = false
        barChart.setExtraOffsets(5f, 20f, 20f, 20f)
        barChart.isScaleEnabled = false
        barChart.isDoubleTapToZoomEnabled = false
        barChart.legend.isEnabled = false
        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.labelCount = nameList.size
        xAxis.textSize = 10f
        // With a bar width of 0.5, the filler at x 0 spans -0.25 to 0.25, which is below the 0.5
        // minimum. With 5 names the axis runs from 0.5 to 5, and bars 1 to 4 end at 4.25.
        xAxis.axisMinimum = 0.5f
        xAxis.axisMaximum = nameList.size.toFloat()
        xAxis.granularity = 1f
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Granularity 1 puts labels on whole x values, and each is mapped to nameList by
                // index. Past the end of the list the label is empty.
                return if (value.toInt() < nameList.size) nameList[value.toInt()] else ""
            }
        }
        // At most 4 x units are on screen at once, and zoom is off, so further groups are reached
        // by dragging.
        barChart.setVisibleXRange(0f, 4f)
        val axisLeft = barChart.axisLeft
        // Bars are measured against a range of 0 to maxTotal, which is set on both axes; the right
        // axis is hidden.
        axisLeft.axisMaximum = item.maxTotal
        axisLeft.axisMinimum = 0f
        axisLeft.textSize = 7f
        axisLeft.setDrawGridLines(false)
        val axisRight = barChart.axisRight
        axisRight.axisMaximum = item.maxTotal
        axisRight.axisMinimum = 0f
        axisRight.isEnabled = false
        val barDataSet = BarDataSet(entries, "")
        barDataSet.valueTextSize = 10f
        barDataSet.color = Color.parseColor("#2788F6")
        barDataSet.valueTextColor = Color.parseColor("#2788F6")
        barDataSet.setDrawValues(true)
        barDataSet.valueFormatter = object : ValueFormatter() {
            // Labels show the count as a whole number, so 12.0 shows as 12, and a null entry shows
            // 0.
            override fun getBarLabel(barEntry: BarEntry?): String {
                return "${barEntry?.y?.toInt() ?: 0}"
            }
        }
        val barData = BarData(barDataSet)
        barData.setBarWidth(0.5f)
        barChart.data = barData
        barChart.animateXY(2500, 2500)
        barChart.invalidate()
    }
}
