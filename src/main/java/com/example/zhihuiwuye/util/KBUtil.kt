package com.example.zhihuiwuye.util

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Turns a byte count into a readable size: under 1 KB in B, then KB, MB and GB with two decimals.
 * Screens reject an upload whose size text contains "MB", i.e. one of 1 MB or more.
 */
class KBUtil {

    fun getSize(size: Double): String {
        val kb = 1024.0
        val mb = kb * 1024
        val gb = mb * 1024
        return when {
            // Below 1 KB the fraction is cut, so 1023.9 gives "1023B".
            size < kb -> "${size.toLong()}B"
            // For example, 1536 bytes gives "1.50KB".
            size < mb -> "${twoDecimals(size / kb)}KB"
            size < gb -> "${twoDecimals(size / mb)}MB"
            else -> "${twoDecimals(size / gb)}GB"
        }
    }

    private fun twoDecimals(value: Double): String =
        BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
