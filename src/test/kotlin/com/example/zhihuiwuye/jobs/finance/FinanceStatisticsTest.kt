/*
 * Checks the 收费汇总 screen, which shows each area's paid amounts split by charge standard. The test
 * switches to all dates and waits for three rows. It then checks the two seeded areas' shares and
 * that picking a building in one area and then another area leaves only the second area's row.
 * Finally, the today filter must drop 翠湖名苑's amount.
 */
package com.example.zhihuiwuye.jobs.finance

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.dialogPick
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.ui.main.tab1.chargesummary.ChargeSummaryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 30: finance statistics from the work tab. */
@RunWith(RobolectricTestRunner::class)
class FinanceStatisticsTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun chargeSummaryPerAreaFollowsTheChoice() {
        signIn(1).work("收费汇总")
        val screen = openNext<ChargeSummaryActivity>()
        // All dates, so bills of every month count toward the totals.
        screen.click(R.id.tv_this_all)
        val list = screen.rv(R.id.rv_list)
        // Waits for both the row count and an amount, since rows can appear before their figures.
        idleUntil { list.texts().size == 3 && list.texts().any { it.contains("673.75") } }
        val rows = list.texts()
        assertEquals(rows.toString(), 3, rows.size)
        // paid amounts of the seeded bills per standard
        assertTrue(rows.toString(), rows.any { it.contains("阳光花园小区") && it.contains("物业服务费 (92.62%) : ￥673.75")
            && it.contains("公共能耗费 (7.38%) : ￥53.70") })
        // 582.75 + 150.00 = 732.75; 582.75 / 732.75 ≈ 79.53% and 150.00 / 732.75 ≈ 20.47%.
        assertTrue(rows.toString(), rows.any { it.contains("翠湖名苑") && it.contains("物业服务费 (79.53%) : ￥582.75")
            && it.contains("车位管理费 (20.47%) : ￥150.00") })

        // a building picked in one area is dropped when another area is picked
        screen.click(R.id.rl_management_area)
        dialogPick("阳光花园小区")
        // Picking one area leaves one row.
        idleUntil { list.texts().size == 1 }
        screen.click(R.id.rl_lou_dong)
        dialogPick("1幢")
        screen.click(R.id.rl_management_area)
        dialogPick("翠湖名苑")
        idleUntil { list.texts().size == 1 && list.texts()[0].contains("翠湖名苑") }
        assertEquals(1, list.texts().size)
        assertTrue(list.texts()[0], list.texts()[0].contains("翠湖名苑") && list.texts()[0].contains("￥582.75"))
        // today alone: the seeded bills fall due on the 5th of this month
        if (java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) == 5) return
        screen.click(R.id.tv_today)
        idleUntil { !list.texts()[0].contains("582.75") }
        assertTrue(list.texts()[0], !list.texts()[0].contains("582.75"))
    }
}
