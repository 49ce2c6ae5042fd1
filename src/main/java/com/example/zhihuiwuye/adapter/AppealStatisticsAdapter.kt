/*
 * Binds one chart card per ChartBean. convert sets the area title, then either draws a pie chart
 * through initChart or shows the no-data view, and finally fills a nested list through
 * initAdapter. The pie takes its slices from dataEntry and its colors from colorsOne, and shows
 * the bean's total in the center. The nested list hands dataList to an AppealFeeAdapter. Both
 * branches set visibility on every bind, so a recycled row never keeps the previous item's chart
 * or list state.
 */
package com.example.zhihuiwuye.adapter

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.PieEntryCustomBean
import com.example.zhihuiwuye.util.MyPieChart
import com.example.zhihuiwuye.util.PercentFormatter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class AppealStatisticsAdapter :
    BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.adapter_appeal_statistics) {

    override fun convert(holder: BaseViewHolder, item: ChartBean) {
        holder.setText(R.id.tv_title, item.managementAreaName)
        val myPieChart = holder.getView<MyPieChart>(R.id.myPieChart)
        // A total of zero or less counts as no data: the chart is made invisible but keeps its
        // space, and ll_no_data is shown. A positive total does the reverse.
        if (item.totalAmount > 0) {
            holder.setVisible(R.id.myPieChart, true)
            holder.setGone(R.id.ll_no_data, true)
            initChart(myPieChart, item.totalAmount, item.colorsOne, item.dataEntry)
        } else {
            holder.setVisible(R.id.myPieChart, false)
            holder.setGone(R.id.ll_no_data, false)
        }
        //适配申诉记录
        val rvStatistics = holder.getView<RecyclerView>(R.id.rv_statistics)
        // An empty dataList collapses the nested list with GONE, so rows left from a recycled
        // holder do not stay on screen.
        if (item.dataList.isNotEmpty()) {
            holder.setGone(R.id.rv_statistics, false)
            initAdapter(rvStatistics, holder.itemView.context, item.dataList)
        } else {
            holder.setGone(R.id.rv_statistics, true)
        }
    }

    private fun initChart(
        myPieChart: MyPieChart,
        totalNum: Double,
        colorsOne: List<Int>,
        entries: List<PieEntry>
    ) {
        // Percent mode makes the chart turn each slice value into its share of all entries before
        // PercentFormatter formats it.
        myPieChart.setUsePercentValues(true)
        myPieChart.description.isEnabled = false
        myPieChart.setExtraOffsets(5f, 5f, 5f, 5f)
        myPieChart.dragDecelerationFrictionCoef = 0.95f
        myPieChart.isDrawHoleEnabled = true
        myPieChart.setHoleColor(Color.WHITE)
        myPieChart.setTransparentCircleColor(Color.WHITE)
        myPieChart.setTransparentCircleAlpha(50)
        myPieChart.holeRadius = 40f
        myPieChart.transparentCircleRadius = 40f
        myPieChart.setDrawCenterText(true)
        myPieChart.rotationAngle = 0f
        // enable rotation of the chart by touch
        myPieChart.isRotationEnabled = true
        myPieChart.isHighlightPerTapEnabled = true
        myPieChart.animateY(1400, Easing.EaseInOutQuad)
        val l = myPieChart.legend
        l.isEnabled = false
        myPieChart.setEntryLabelColor(Color.BLACK)
        myPieChart.setEntryLabelTextSize(10f)
        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawValues(true)
        dataSet.sliceSpace = 0f
        dataSet.selectionShift = 5f
        dataSet.valueFormatter = PercentFormatter()
        // Colors go to slices in order, so colorsOne lines up with entries by index, and
        // MPAndroidChart repeats the list when it is shorter.
        dataSet.colors = colorsOne
        val data = PieData(dataSet)
        data.setValueFormatter(PercentFormatter())
        data.setValueTextSize(10f)
        data.setValueTextColor(Color.BLACK)
        myPieChart.data = data
        // toInt truncates, so a total of 12.7 shows as 12 under the 总计 label.
        myPieChart.centerText = "总计\n " + totalNum.toInt() + "个"
        myPieChart.invalidate()
    }

    /**
     * 申诉费用统计
     */
    private fun initAdapter(rvStatistics: RecyclerView, mContext: Context, list: List<PieEntryCustomBean>) {
        // Each bind builds a fresh layout manager and AppealFeeAdapter for the nested list rather
        // than reusing the earlier ones.
        rvStatistics.layoutManager = LinearLayoutManager(
            mContext
        )
        val adapter = AppealFeeAdapter()
        rvStatistics.adapter = adapter
        adapter.setList(list)
    }
}
