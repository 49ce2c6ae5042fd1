package com.example.zhihuiwuye.util

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart

/**
 * The pie chart of the statistics rows (adapter_statistics, adapter_appeal_statistics).
 */
class MyPieChart : PieChart {
    /**
     * Both constructors are needed: one for creating the chart in code, one for XML inflation.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
