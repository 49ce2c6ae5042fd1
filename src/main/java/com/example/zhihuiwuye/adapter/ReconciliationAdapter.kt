/*
 * Binds one card per ChartBean, showing the management-area title and a single-series bar chart,
 * or a no-data block when the item has no entries. convert picks the branch. setInitChartData then
 * sets up the axes from nameList and maxTotal, plots twoDataList and labels each bar with its y
 * value. The chart's data is replaced on every bind, so a recycled BarChart shows the new item.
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

/*
* 日常费用报表中的对账
* */
class ReconciliationAdapter : BaseQuickAdapter<ChartBean, BaseViewHolder>(R.layout.adapter_reconciliation){
    /**
     * Both branches set the visibility of the chart and of ll_no_data, because holders are
     * recycled. setVisible(false) hides the chart but keeps its space in the layout, while
     * ll_no_data is added or removed with setGone.
     */
    override fun convert(holder: BaseViewHolder, item: ChartBean) {
        holder.setText(R.id.tv_title, item.managementAreaName)
        val mBarChart = holder.getView<BarChart>(R.id.barChart)
        // The emptiness check uses oneDataList, while the bars drawn come from twoDataList.
        if(item.oneDataList.isNotEmpty()){
            holder.setVisible(R.id.barChart,true)
            holder.setGone(R.id.ll_no_data,true)
            setInitChartData(
                mBarChart,
                item.maxTotal,
                item.nameList,
                item.oneDataList,
                item.twoDataList
            )
        }else{
            mBarChart.setNoDataText("没有数据哦")
            holder.setVisible(R.id.barChart,false)
            holder.setGone(R.id.ll_no_data,false)
        }
    }

    /**
     * maxHeight caps both y axes, so bar heights are measured against the item's maxTotal rather
     * than against the largest entry.
     */
    private fun setInitChartData(
        barChart: BarChart,
        maxHeight: Float,
        nameList: List<String>,
        oneDataList: List<BarEntry>,
        twoDataList: List<BarEntry>
    ){
        barChart.description.isEnabled = false
        barChart.setExtraOffsets(5f, 20f, 20f, 20f)
        barChart.isScaleEnabled =false
        barChart.isDoubleTapToZoomEnabled = false
        //设置图例
        barChart.legend.isEnabled = false
        val xAxis= barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        barChart.xAxis.setDrawGridLines(false)
        xAxis.labelCount= nameList.size
        xAxis.textSize= 10f
        // The x range runs from 0.5 to nameList.size with granularity 1, so labels fall on whole x
        // values. With three names, for example, the axis spans 0.5 to 3.
        xAxis.axisMaximum= (nameList.size ).toFloat()
        xAxis.axisMinimum = 0.5f
        xAxis.granularity = 1f

        //设置当前能看到的柱子个数
        barChart.setVisibleXRange(0f,4f)
        xAxis.axisMinimum = 0.5f
        xAxis.yOffset = 20f
        // Maps an x value to a name by truncating it to an Int, so 1.0 and 1.7 both give
        // nameList[1]. Indexes at or past nameList.size give an empty label. Entry x values
        // therefore act as indexes into nameList.
        val valueFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return if (value.toInt() < nameList.size) {
                    nameList[value.toInt()]
                } else {
                    ""
                }
            }
        }

        xAxis.valueFormatter = valueFormatter
        val axisRight = barChart.axisRight
        axisRight.axisMaximum = maxHeight
        axisRight.axisMinimum = 0f
        // Only the left axis is drawn, with 7f labels. Both axes are limited to 0..maxHeight.
        axisRight.isEnabled = false
        axisRight.setDrawGridLines(false)
        val axisLeft = barChart.axisLeft
        axisLeft.axisMaximum = maxHeight
        axisLeft.axisMinimum = 0f
        axisLeft.textSize = 7f
        axisLeft.setDrawGridLines(false)

        val barDataSet = BarDataSet(twoDataList, "")
        barDataSet.valueTextSize=10f
        barDataSet.color= Color.parseColor("#2788F6")
        barDataSet.setDrawValues(true)
        barDataSet.valueTextColor= Color.parseColor("#2788F6")
        barDataSet.valueFormatter = object : ValueFormatter() {
            // The label is the bar's y value as text, so 12.5 shows as "12.5".
            override fun getBarLabel(barEntry: BarEntry?): String {
                return "" + barEntry?.y
            }
        }

        val mBarData = BarData(barDataSet)
        // Bar width is measured in x units, so 0.5 leaves a half-unit gap between neighbouring
        // bars.
        mBarData.setBarWidth(0.5f)
        barChart.data=mBarData

        //设置动画 数字从 0~固定值
        barChart.animateXY(2500,2500)
        // Redraws the chart now that its data and settings have been replaced.
        barChart.invalidate()
    }

}
