/*
 * Checks the finance statistics screens opened from the work tab: arrears, discounts, household
 * and charge rates, payment status and reconciliation. Each test opens one or two screens with the
 * private open and waits with rowsWith until a known amount shows. It then changes the date range,
 * month, area or standard and checks the recomputed rows or chart values. The percentages in the
 * assertions are each amount's share of the row's total, and the month strings come from today's
 * date. Each test gets its own server, stopped after it.
 */
package com.example.zhihuiwuye.jobs.finance

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.dialogPick
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.row
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.util.MyPieChart
import com.github.mikephil.charting.charts.BarChart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/**
 * Job 30: the other finance statistics, reached from the work tab. The seeded bills of each area
 * fall due on the 5th of this month, and its 公共能耗费 bills (阳光花园小区 only) on the 10th of last.
 */
@RunWith(RobolectricTestRunner::class)
class FinanceChartsTest {
    private val server = startStandIn()
    /**
     * The ISO date cut to its first seven characters gives year and month, the form the monthly
     * rows print; lastMonth does the same for the month before.
     */
    private val month = LocalDate.now().toString().substring(0, 7)
    private val lastMonth = LocalDate.now().minusMonths(1).toString().substring(0, 7)

    @After
    fun stop() = server.stop()

    /**
     * Taps the work-tab menu and returns the activity it opened; the type is inferred as Activity.
     */
    private fun MainActivity.open(menu: String): Activity {
        work(menu)
        return openNext()
    }

    /** The texts of the screen's rows, one space between words. */
    private fun Activity.rows() = rv(R.id.rv_list).texts().map { it.trim().replace(Regex("\\s+"), " ") }

    /** Waits until the rows hold [text], then returns them. */
    private fun Activity.rowsWith(text: String): List<String> {
        idleUntil { rows().any { it.contains(text) } }
        // The assertion after idleUntil makes a timed-out wait fail with the rows in its message.
        return rows().also { assertTrue(it.toString(), it.any { row -> row.contains(text) }) }
    }

    private fun pickDate(date: LocalDate) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // monthValue counts from 1 but the dialog counts months from 0, hence the minus one.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    @Test
    fun arrearsAndDiscountsPerStandardFollowAreaAndDates() {
        val main = signIn(1)
        val arrears = main.open("欠费统计")
        var rows = arrears.rowsWith("￥373.75")
        assertEquals(rows.toString(), 3, rows.size)
        // 阳光花园小区 owes only 物业服务费 this month, so that standard is 100.00% of its arrears.
        assertTrue(rows[0], rows[0].contains("阳光花园小区") && rows[0].contains("物业服务费 (100.00%) : ￥373.75"))
        // 654.25 + 140.00 = 794.25; 654.25 / 794.25 ≈ 82.37% and 140.00 / 794.25 ≈ 17.63%.
        assertTrue(rows[1], rows[1].contains("物业服务费 (82.37%) : ￥654.25") && rows[1].contains("车位管理费 (17.63%) : ￥140.00"))
        // all dates: last month's unpaid 公共能耗费 joins
        arrears.click(R.id.tv_this_all)
        rows = arrears.rowsWith("公共能耗费")
        // 373.75 + 72.00 = 445.75; 373.75 / 445.75 ≈ 83.85% and 72.00 / 445.75 ≈ 16.15%. That sum
        // is what the pie's center text shows below.
        assertTrue(rows[0], rows[0].contains("物业服务费 (83.85%) : ￥373.75") && rows[0].contains("公共能耗费 (16.15%) : ￥72.00"))
        val pie = arrears.rv(R.id.rv_list).row(0).findViewById<MyPieChart>(R.id.myPieChart)
        assertEquals("总计\n¥445.75", pie.centerText.toString())
        arrears.click(R.id.rl_management_area)
        dialogPick("翠湖名苑")
        // Waits until the list shrinks to the one picked area.
        idleUntil { arrears.rows().size == 1 }
        rows = arrears.rows()
        assertTrue(rows.toString(), rows.size == 1 && rows[0].contains("翠湖名苑") && rows[0].contains("￥654.25"))

        arrears.finish()
        val discounts = main.open("优惠金额统计")
        rows = discounts.rowsWith("￥20.00")
        // The first area has no discounts, so its row shows 暂无数据.
        assertTrue(rows[0], rows[0].contains("阳光花园小区") && rows[0].contains("暂无数据"))
        // 20.00 + 10.00 = 30.00; 20 / 30 ≈ 66.67% and 10 / 30 ≈ 33.33%.
        assertTrue(rows[1], rows[1].contains("物业服务费 (66.67%) : ￥20.00") && rows[1].contains("车位管理费 (33.33%) : ￥10.00"))
        // up to the 4th: the discounted bills (due on the 5th) drop out
        discounts.click(R.id.ll_time_end)
        pickDate(LocalDate.now().withDayOfMonth(4))
        // Waits for the second row to lose its amount, then checks that it falls back to 暂无数据.
        idleUntil { !discounts.rows()[1].contains("￥20.00") }
        assertTrue(discounts.rows()[1].contains("暂无数据"))
    }

    @Test
    fun householdAndRateBarsPerMonthFollowAreaAndDates() {
        val main = signIn(1)
        val households = main.open("户数缴费率")
        // this month, 阳光花园小区: 4 rooms billed, 2 paid them all; ￥673.75 of ￥1047.50 paid
        var rows = households.rowsWith(month)
        assertEquals(rows.toString(), 3, rows.size)
        // 673.75 / 1047.50 ≈ 64.32% of the money is paid, and 2 of 4 rooms paid in full = 50.00%.
        // Last month must not show under the default range.
        assertTrue(rows[0], rows[0].contains("4 64.32% 2 50.00% $month") && !rows[0].contains(lastMonth))
        assertTrue(rows[2], rows[2].contains("物业总部") && rows[2].contains("暂无数据"))
        // all dates: a bar pair for last month too (its 公共能耗费: 2 of 4 rooms, ￥53.70 of ￥125.70)
        households.click(R.id.tv_this_all)
        rows = households.rowsWith(lastMonth)
        // 53.70 / 125.70 ≈ 42.72%; with all dates, this month's pair shows beside last month's.
        assertTrue(rows[0], rows[0].contains("4 42.72% 2 50.00% $lastMonth") && rows[0].contains("4 64.32% 2 50.00% $month"))

        households.finish()
        val rates = main.open("收费率统计")
        rows = rates.rowsWith("¥673.75")
        // 673.75 paid plus 373.75 unpaid make 1047.50, giving 64.32% and 35.68%.
        assertTrue(rows[0], rows[0].contains("¥673.75 64.32% ¥373.75 35.68% $month"))
        rates.click(R.id.rl_management_area)
        dialogPick("翠湖名苑")
        idleUntil { rates.rows().size == 1 }
        rows = rates.rows()
        // 732.75 + 794.25 = 1527.00; 732.75 / 1527.00 ≈ 47.99% paid and 794.25 / 1527.00 ≈ 52.01%
        // unpaid.
        assertTrue(rows.toString(), rows.size == 1 && rows[0].contains("翠湖名苑")
            && rows[0].contains("¥732.75 47.99% ¥794.25 52.01% $month"))
    }

    @Test
    fun paymentStatusFollowsMonthAreaAndStandard() {
        val screen = signIn(1).open("缴费情况")
        var rows = screen.rowsWith("￥373.75")
        assertTrue(rows[0], rows[0].contains("阳光花园小区 未缴费 (35.68%) : ￥373.75 占比 已缴费 (64.32%) : ￥673.75"))
        screen.click(R.id.rl_month)
        // Last month holds only the 公共能耗费 bills, so the amounts change to theirs.
        pickDate(LocalDate.now().minusMonths(1))
        assertEquals(lastMonth, screen.text(R.id.tv_month))
        rows = screen.rowsWith("￥72.00")
        // 72.00 / 125.70 ≈ 57.28% unpaid and 53.70 / 125.70 ≈ 42.72% paid. 翠湖名苑 has no bills that
        // month.
        assertTrue(rows[0], rows[0].contains("未缴费 (57.28%) : ￥72.00 占比 已缴费 (42.72%) : ￥53.70"))
        assertTrue(rows[1], rows[1].contains("翠湖名苑 暂无数据"))

        screen.click(R.id.rl_management_area)
        dialogPick("翠湖名苑")
        screen.click(R.id.rl_month)
        // Returns to this month for 翠湖名苑 after the area change.
        pickDate(LocalDate.now())
        rows = screen.rowsWith("￥654.25")
        assertEquals(rows.toString(), 1, rows.size)
        screen.click(R.id.rl_rates)
        dialogPick("车位管理费")
        idleUntil { !screen.rows()[0].contains("￥654.25") }
        rows = screen.rows()
        // 140.00 + 150.00 = 290.00; 140 / 290 ≈ 48.28% unpaid, 150 / 290 ≈ 51.72% paid.
        assertTrue(rows[0], rows[0].contains("未缴费 (48.28%) : ￥140.00 占比 已缴费 (51.72%) : ￥150.00")
            && !rows[0].contains("￥654.25"))
    }

    @Test
    fun reconciliationBarsFollowAreaDatesAndStandard() {
        val screen = signIn(1).open("对账统计")
        // the bar labels of the area's chart: 总应收, 总实际收款, 总优惠金额, 总手续费, 总到账金额
        fun bars(row: Int): List<String> {
            // Takes the first data set of the row's bar chart and formats each entry with the
            // set's own value formatter.
            val set = screen.rv(R.id.rv_list).row(row).findViewById<BarChart>(R.id.barChart).data.dataSets[0]
            // Starts at index 1, so the chart's first entry is left out and the five named bars
            // remain.
            return (1 until set.entryCount).map { set.valueFormatter.getBarLabel(set.getEntryForIndex(it)) }
        }
        idleUntil { screen.rv(R.id.rv_list).count() == 3 }
        // 总应收 1047.5 = 673.75 paid + 373.75 unpaid + 0.0 discount; 总到账 669.71 = 673.75 − 4.04 fee.
        assertEquals(listOf("1047.5", "673.75", "0.0", "4.04", "669.71"), bars(0))
        // 1557.0 = 732.75 paid + 794.25 unpaid + 30.0 discount; 728.35 = 732.75 − 4.4 fee.
        assertEquals(listOf("1557.0", "732.75", "30.0", "4.4", "728.35"), bars(1))
        screen.click(R.id.tv_this_all)
        idleUntil { bars(0)[0] != "1047.5" }
        // All dates add last month's 公共能耗费: 1047.5 + 125.7 = 1173.2, 673.75 + 53.7 = 727.45, 4.04
        // + 0.32 = 4.36, and 727.45 − 4.36 = 723.09.
        assertEquals(listOf("1173.2", "727.45", "0.0", "4.36", "723.09"), bars(0))
        screen.click(R.id.rl_rates)
        dialogPick("公共能耗费")
        idleUntil { bars(0)[0] != "1173.2" }
        // Only 公共能耗费: 125.7 due, 53.7 paid, a 0.32 fee, so 53.7 − 0.32 = 53.38 arrives.
        assertEquals(listOf("125.7", "53.7", "0.0", "0.32", "53.38"), bars(0))
        screen.click(R.id.rl_management_area)
        dialogPick("翠湖名苑")
        idleUntil { screen.rv(R.id.rv_list).count() == 1 }
        assertTrue(screen.rows()[0].startsWith("翠湖名苑"))
        // These are the same five values that the 翠湖名苑 row showed before the range and standard
        // were changed.
        assertEquals(listOf("1557.0", "732.75", "30.0", "4.4", "728.35"), bars(0))
    }
}
