/*
 * Binds one statistics card per ChartBean: a title, an optional satisfaction line, a pie chart
 * drawn with MPAndroidChart and a nested list of detail rows. convert picks which of these parts
 * appear from the bean's fields. It hands non-empty entries to initPieChart, which styles the
 * chart and loads a single data set. It hands non-empty detail rows to initPieChartList, which
 * fills the inner RecyclerView through a CleaningPatrolAdapter. No state is kept between rows;
 * every bind rebuilds the chart data and the inner adapter.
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

class StatisticsAdapter :
    BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.adapter_statistics) {
    override fun convert(helper: BaseViewHolder, item: ChartBean) {
        helper.setText(R.id.tv_title, item.managementAreaName)
        // The prefix is set even when the rate is empty; the check below then removes the whole
        // line from the layout.
        helper.setText(R.id.tv_rate, "满意度：" + item.satisfactionRate)
        if (item.satisfactionRate.isEmpty()) {
            helper.setGone(R.id.tv_rate, true)
        } else {
            helper.setVisible(R.id.tv_rate, true)
        }

        val mPieChart = helper.getView<MyPieChart>(R.id.mPieChart)
        if (item.dataEntry.isNotEmpty()) {
            helper.setVisible(R.id.mPieChart, true)
            helper.setGone(R.id.ll_no_data, true)
            initPieChart(mPieChart, item.colorsOne, item.dataEntry)
        } else {
            // With no entries the chart is made invisible but keeps its space, and ll_no_data is
            // shown in its place.
            helper.setVisible(R.id.mPieChart, false)
            helper.setGone(R.id.ll_no_data, false)
        }

        val rvList = helper.getView<RecyclerView>(R.id.rv_policy)
        if (item.dataList.isNotEmpty()) {
            helper.setGone(R.id.rv_policy, false)
            val context = helper.itemView.context
            initPieChartList(rvList, context, item.dataList)
        } else {
            helper.setGone(R.id.rv_policy, true)
        }

    }

    private fun initPieChart(
        mPieChart: MyPieChart,
        colorsOne: List<Int>,
        dataEntry: List<PieEntry>,
    ) {
        // Percent mode turns each value into its share of the total, so entries of 30 and 10 are
        // drawn as 75 and 25.
        mPieChart.setUsePercentValues(true)
        mPieChart.description.isEnabled = false
        mPieChart.setExtraOffsets(5f, 5f, 5f, 5f)
        mPieChart.dragDecelerationFrictionCoef = 0.95f
        // With the hole turned off, the hole and transparent-circle colours set below are kept as
        // settings but are not drawn.
        mPieChart.isDrawHoleEnabled = false
        mPieChart.setHoleColor(Color.WHITE)
        mPieChart.setTransparentCircleColor(Color.WHITE)
        mPieChart.setTransparentCircleAlpha(50)// 透明度 0-255
        mPieChart.setDrawCenterText(true)
        mPieChart.rotationAngle = 0f
// 触摸旋转
        mPieChart.isRotationEnabled = true
        mPieChart.isHighlightPerTapEnabled = true
        mPieChart.animateY(1400, Easing.EaseInOutQuad)
        mPieChart.legend.isEnabled = false
        mPieChart.setEntryLabelColor(Color.BLACK)
        mPieChart.setEntryLabelTextSize(10f)

        val pieDataSet = PieDataSet(dataEntry, "")
        pieDataSet.setDrawValues(true) //设置成false，则不绘制任何文字信息
        pieDataSet.sliceSpace = 0f // 设置个饼状图之间的距离
        pieDataSet.selectionShift = 5f // 点击后选中项的偏移量
        pieDataSet.valueFormatter = PercentFormatter()
        // Colours are applied in entry order and repeat when there are fewer colours than slices;
        // the legend is off, so only these colours and the entry labels tell the slices apart.
        pieDataSet.colors = colorsOne
        val pieData = PieData(pieDataSet)
        pieData.setValueFormatter(PercentFormatter())
        pieData.setValueTextSize(10f)
        pieData.setValueTextColor(Color.BLACK)
        mPieChart.data = pieData
        mPieChart.invalidate() // 更新绘制

    }

    private fun initPieChartList(
        rvList: RecyclerView,
        context: Context,
        list: List<PieEntryCustomBean>,
    ) {
        val linearLayoutManager = LinearLayoutManager(context)
        rvList.layoutManager = linearLayoutManager
        // A new inner adapter is made on each bind, so a reused card never shows the rows of the
        // card it showed before.
        val adapter = CleaningPatrolAdapter()
        rvList.adapter = adapter
        adapter.setList(list)
    }


}
