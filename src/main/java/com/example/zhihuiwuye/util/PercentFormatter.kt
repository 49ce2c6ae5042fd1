package com.example.zhihuiwuye.util

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

/**
 * Labels pie slices of charts drawn with percent values on: one decimal and a percent sign,
 * e.g. 37.5f gives "37.5 %".
 */
class PercentFormatter : ValueFormatter() {

    /**
     * Grouped, with one decimal, so 1234.56 gives "1,234.6". The separators follow the device's
     * default locale.
     */
    private val format = DecimalFormat("###,###,##0.0")

    override fun getFormattedValue(value: Float): String = format.format(value.toDouble()) + " %"
}
