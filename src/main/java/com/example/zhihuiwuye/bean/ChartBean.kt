/*
 * Mutable, serializable container for chart-ready statistics, holding summary figures plus
 * MPAndroidChart bar and pie entries that callers fill in field by field.
 */
package com.example.zhihuiwuye.bean

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import java.io.Serializable

class ChartBean : Serializable {
    var totalNum = 0
    var completeRate = 0.0
    var managementAreaCode = ""
    var managementAreaName =""
    /**
     * A Float, matching the chart library's Float entry values, unlike the Double totals.
     */
    var maxTotal =0f//总金额 最大值
    var totalAmount = 0.0
    //表柱状图
    var nameList:List<String> = arrayListOf()//横坐标名称
    /**
     * Lists start empty rather than null, so callers can iterate them without null checks.
     */
    var oneDataList:List<BarEntry> = arrayListOf()//一组数据
    var twoDataList:List<BarEntry> = arrayListOf() //二组数据
    var barChartList:ArrayList<BarChartBean> = arrayListOf()
    //饼状图
    var colorsOne:List<Int> = arrayListOf() //颜色
    var dataEntry:List<PieEntry> = arrayListOf()//饼状图数据
    var totalAmountStr = ""
    var dataList:List<PieEntryCustomBean> = arrayListOf()//饼状图数据
    var payList :List<PieEntry> = arrayListOf()
    var satisfactionRate = ""
    var returnRate = ""

}
