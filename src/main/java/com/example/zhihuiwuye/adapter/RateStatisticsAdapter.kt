/*
 * Binds one card per ChartBean: a management-area title plus either a horizontal list of
 * hand-drawn bars or a no-data placeholder. convert chooses between them by whether barChartList
 * is empty. When it is not empty, showAdapter attaches a nested adapter to the card's RecyclerView
 * and passes it the list. The nested adapter draws each BarChartBean as two plain Views, one for
 * received and one for receivable. Their heights are scaled from rate2 and rate1, and their number
 * and rate labels are hidden when the rate is not positive.
 */
package com.example.zhihuiwuye.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.BarChartBean
import com.example.zhihuiwuye.bean.ChartBean
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import android.view.View

/**
 * 执行统计
 */
class RateStatisticsAdapter : BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.adapter_household_payment){

    /**
     * Runs each time a card is bound. Holders are recycled, so both branches set all three of
     * ll_no_data, ll_tags and rv_chart. Without that, a card that once showed bars would keep them
     * after being rebound to an item with an empty list.
     */
    override fun convert(holder: BaseViewHolder, item: ChartBean) {
        holder.setText(R.id.tv_title, item.managementAreaName)
        val rvChart = holder.getView<RecyclerView>(R.id.rv_chart)
        if(item.barChartList.isNotEmpty()){
            holder.setGone(R.id.ll_no_data,true)
            holder.setGone(R.id.ll_tags,false)
            rvChart.visibility =View.VISIBLE
            // Only reached with a non-empty list, so the nested list never needs its own empty
            // state.
            showAdapter(rvChart,item.barChartList)
        }else{
            holder.setGone(R.id.ll_tags,true)
            holder.setGone(R.id.ll_no_data,false)
            rvChart.visibility =View.GONE
        }
    }

    /**
     * Builds a new nested adapter and a new horizontal layout manager on every bind, so the card's
     * RecyclerView only ever holds the current item's barChartList. context is the outer adapter's
     * context.
     */
    private fun showAdapter(rvChart: RecyclerView, barChartList: ArrayList<BarChartBean>) {
        val mAdapter = object :
            BaseQuickAdapter<BarChartBean, BaseViewHolder>(R.layout.adapter_bar_chart_custom){
            // Each BarChartBean becomes one column. The left half pairs amount2 with rate2Str and
            // rate2, and the right half pairs amount1 with rate1Str and rate1.
            override fun convert(holder: BaseViewHolder, item: BarChartBean) {
                //月份
                holder.setText(R.id.tv_name,item.name)
                //实收数
                holder.setText(R.id.tv_left_num,item.amount2)
                holder.setText(R.id.tv_left_rate,item.rate2Str)
                //应收数
                holder.setText(R.id.tv_right_num,item.amount1)
                holder.setText(R.id.tv_right_rate,item.rate1Str)
                //设置状态
                holder.setGone(R.id.tv_left_num,item.rate2<=0)
                holder.setGone(R.id.tv_left_rate,item.rate2<=0)
                holder.setGone(R.id.tv_right_num,item.rate1<=0)
                holder.setGone(R.id.tv_right_rate,item.rate1<=0)

                //设置柱状图样式
                val viewLeft = holder.getView<View>(R.id.view_left)
                val viewRight = holder.getView<View>(R.id.view_right)

                // The rate is read as a percentage of a 220 dp track. For example, rate2 = 50
                // gives 50 * 220 / 100 = 110 dp, which dp2px then turns into pixels for the screen
                // density. A rate of 100 fills the full 220 dp, and values above 100 draw taller.
                val valueLeft = SizeUtils.dp2px(item.rate2 * 220f /100)
                viewLeft.apply {
                    // The height is rewritten on every bind, so a recycled holder never keeps the
                    // previous item's bar height.
                    layoutParams.height = valueLeft
                }
                val valueRight = SizeUtils.dp2px(item.rate1 * 220f /100)
                viewRight.apply {
                    layoutParams.height = valueRight
                }
            }
        }
        // Not reversed, so columns run left to right in the order of barChartList.
        rvChart.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false)
        rvChart.adapter = mAdapter
        // setList replaces the nested adapter's data and refreshes its rows.
        mAdapter.setList(barChartList)
    }

    /**
     * 自定义渲染
     */
    private fun initBarChart(
        barChart: BarChart,
        maxTotal: Float,
        nameList: List<String>,
        oneDataList: List<BarEntry>,
        twoDataList: List<BarEntry>) {

        barChart.description.isEnabled = false
        barChart.setExtraOffsets(5f, 20f, 20f, 20f)
        barChart.isScaleEnabled =false
        barChart.isDoubleTapToZoomEnabled = false
        val xAxis = barChart.xAxis
        xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            labelCount = nameList.size
            textSize= 10f
            axisMaximum = (nameList.size ).toFloat()
        }
        //设置当前能看到的柱子个数
        barChart.setVisibleXRange(0f,3f)
        xAxis.apply {
            axisMinimum = 0.5f
            granularity = 1f
            axisMaximum = (nameList.size).toFloat()
            val valueFormatter: ValueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return if (value.toInt() < nameList.size) {
                        nameList[value.toInt()]
                    } else {
                        ""
                    }
                }
            }
            this.valueFormatter = valueFormatter
            textSize = 13f
            yOffset = 20f
        }
        barChart.xAxis.setDrawGridLines(false)
        val axisRight = barChart.axisRight
        axisRight.apply {
            axisMaximum = maxTotal
            axisMinimum = 0f
            isEnabled = false
        }
        val axisLeft = barChart.axisLeft
        axisLeft.apply {
            axisMaximum = maxTotal
            axisMinimum = 0f
            textSize = 10f
            isEnabled = false
        }
        //设置顶部图例
        val legend = barChart.legend
        legend.apply {
            formSize =10f
            textSize = 10f
            setDrawInside(true)
            orientation = Legend.LegendOrientation.HORIZONTAL
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.TOP
            yOffset = 25f
            xOffset = 20f
        }

        //创建一个数组，存放多个柱形
        val barDataSets = ArrayList<IBarDataSet>()
        //设置组的颜色
        val barDataSet = BarDataSet(oneDataList, "")
        barDataSet.apply {
            valueTextColor = Color.BLACK
            color = Color.parseColor("#2788F6")
            valueTextSize = 10f
            valueFormatter = object : ValueFormatter() {
                override fun getBarLabel(barEntry: BarEntry?): String {
                    val y = barEntry?.y
                    return "¥" + barEntry?.data + " " + y + "%"
                }
            }
            label = "欠费率"
        }

        barDataSets.add(barDataSet)
        //设置组的颜色
        val barDataSetTow = BarDataSet(twoDataList, "")
        barDataSetTow.apply {
            valueTextColor = Color.BLACK
            color = Color.parseColor("#99CC00")
            valueTextSize = 10f
            setDrawValues(true)
            valueFormatter = object : ValueFormatter() {
                override fun getBarLabel(barEntry: BarEntry?): String {
                    val y = barEntry?.y
                    return "¥" + barEntry?.data + " " + y + "%"
                }
            }
            label = "收费率"
        }
        barDataSets.add(barDataSetTow)
        //封装好的数据
        val mBarData = BarData(barDataSets)
         //设置柱子的宽度
        mBarData.setBarWidth(0.3f)
        //把拼接好的数据设置显示
        barChart.data = mBarData

        //设置动画 数字从 0~固定值
        barChart.animateXY(2500,2500)
        barChart.invalidate()
    }



}
