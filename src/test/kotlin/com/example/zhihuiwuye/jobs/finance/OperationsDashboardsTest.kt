/*
 * Checks the operations dashboards on the work tab: patrol kinds, repairs, appeals, staff per
 * role, owners bound and the login log. A list of per-area rows is read through shown, which joins
 * runs of whitespace so the padded legends can be matched as plain text. await polls until a given
 * area's row holds a given text, and rowOf then picks one area's row. Each test switches the date
 * range, area, statistics type, role or day and checks the recomputed counts. bars turns a row's
 * bar chart into "label=value" strings.
 */
package com.example.zhihuiwuye.jobs.finance

import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.dialogPick
import com.example.zhihuiwuye.dialogView
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.pickTime
import com.example.zhihuiwuye.row
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.ui.main.tab2.dataoverview.CleaningInspectionActivity
import com.example.zhihuiwuye.ui.main.tab2.dataoverview.ReportingActivity
import com.example.zhihuiwuye.ui.main.tab2.logging.PersonnelLogbookActivity
import com.example.zhihuiwuye.ui.main.tab2.logging.SmallProgramBindingRateActivity
import com.example.zhihuiwuye.ui.main.tab2.statistics.PersonnelInformationStatisticsActivity
import com.example.zhihuiwuye.ui.main.tab2.suggestion.AppealSuggestionStatisticsActivity
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: the operations dashboards and the login log, from the work tab's statistics menus. */
@RunWith(RobolectricTestRunner::class)
class OperationsDashboardsTest {
    /**
     * One server per test instance, stopped after each test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /** The rows' texts, runs of spaces as one (the legends pad their parts). */
    private fun RecyclerView.shown() = texts().map { it.replace(Regex("\\s+"), " ") }

    /** The rows' texts once a row of [area] holds [what]. */
    private fun RecyclerView.await(area: String, what: String): List<String> {
        // Returns every row, not only the matching one, so the caller can check other areas too.
        idleUntil { shown().any { it.contains(area) && it.contains(what) } }
        return shown()
    }

    /**
     * first throws if no row names the area, which fails the test.
     */
    private fun RecyclerView.rowOf(area: String) = shown().first { it.contains(area) }

    @Test
    fun patrolKindsFollowTheirMenuAreaAndPeriod() {
        val main = signIn(1)
        // 设备统计 opens the kind-2 tasks: one in each area, under all dates
        main.work("设备统计")
        var screen = openNext<CleaningInspectionActivity>()
        // 设备统计, 秩序统计 and 品质统计 are all opened into the next activity; the title shows which menu
        // filled it.
        assertEquals("设备统计", screen.text(R.id.tv_title))
        screen.click(R.id.tv_this_all)
        var list = screen.rv(R.id.rv_statistics)
        // A lone task in an area makes its status 100.0%.
        var rows = list.await("翠湖名苑", "待处理 (100.0%) : 1个")
        assertTrue(rows.toString(), list.rowOf("阳光花园小区").contains("处理中 (100.0%) : 1个"))
        screen.click(R.id.rl_management_area)
        dialogPick("翠湖名苑")
        idleUntil { list.texts().size == 1 }
        assertEquals(1, list.texts().size)
        assertTrue(list.texts()[0], list.texts()[0].contains("翠湖名苑") && list.texts()[0].contains("待处理"))

        // 秩序统计: the kind-3 task of 翠湖名苑 expired two days ago, so today shows none there
        main.work("秩序统计")
        // The activity type is not named here, so openNext gives a plain Activity.
        screen = openNext()
        list = screen.rv(R.id.rv_statistics)
        screen.click(R.id.tv_this_all)
        rows = list.await("翠湖名苑", "已过期 (100.0%) : 1个")
        assertTrue(rows.toString(), list.rowOf("阳光花园小区").contains("待处理 (100.0%) : 1个"))
        screen.click(R.id.tv_today)
        // Today shows no data for 翠湖名苑, because its only task expired two days before.
        rows = list.await("翠湖名苑", "暂无数据")
        assertTrue(rows.toString(), !list.rowOf("翠湖名苑").contains("已过期"))

        // 品质统计: two unassigned kind-4 tasks in 阳光花园小区
        main.work("品质统计")
        screen = openNext()
        list = screen.rv(R.id.rv_statistics)
        screen.click(R.id.tv_this_all)
        // 2 of 2 tasks unassigned gives 100.0%.
        rows = list.await("阳光花园小区", "未分派 (100.0%) : 2个")
        assertTrue(rows.toString(), list.rowOf("翠湖名苑").contains("待处理 (100.0%) : 1个"))
    }

    @Test
    fun repairsByStatusWithSatisfaction() {
        signIn(1).work("报修统计")
        val screen = openNext<ReportingActivity>()
        screen.click(R.id.tv_this_all)
        val list = screen.rv(R.id.rv_statistics)
        // 阳光花园小区 has 4 orders: 2 处理中 = 50.0%, and 1 each 待分配 and 已完成 = 25.0%.
        list.await("阳光花园小区", "处理中 (50.0%) : 2个")
        val sunny = list.rowOf("阳光花园小区")
        // the one finished order was visited and rated 5
        assertTrue(sunny, sunny.contains("满意度：100.00%") && sunny.contains("待分配 (25.0%) : 1个")
            && sunny.contains("已完成 (25.0%) : 1个"))
        // 1 of 翠湖名苑's 3 orders was withdrawn: 33.33%.
        assertTrue(list.rowOf("翠湖名苑"), list.rowOf("翠湖名苑").contains("已撤销 (33.33%) : 1个"))
        // today: only 翠湖名苑's order of this morning
        screen.click(R.id.tv_today)
        val rows = list.await("翠湖名苑", "待分配 (100.0%) : 1个")
        // Today's range drops 阳光花园小区's earlier orders, so its 50.0% share is gone.
        assertTrue(rows.toString(), !list.rowOf("阳光花园小区").contains("处理中 (50.0%)"))
    }

    @Test
    fun appealsByStatusThenByOwnersComment() {
        signIn(1).work("诉求建议统计")
        val screen = openNext<AppealSuggestionStatisticsActivity>()
        screen.click(R.id.tv_this_all)
        val list = screen.rv(R.id.rv_list)
        // 2 of 5 appeals done = 40.0%; for 翠湖名苑, 1 of 3 = 33.33%.
        list.await("阳光花园小区", "已完成 (40.0%) : 2个")
        assertTrue(list.rowOf("翠湖名苑"), list.rowOf("翠湖名苑").contains("已完成 (33.33%) : 1个"))

        screen.click(R.id.rl_statistics_type)
        // The evaluation option is clicked by its view in the dialog rather than picked by text,
        // then settled.
        dialogView(R.id.tv_evaluate).performClick()
        settle()
        assertEquals("按评价统计", screen.text(R.id.tv_statistics_type))
        val rows = list.await("阳光花园小区", "非常满意")
        // By comment, 翠湖名苑's row names ratings such as 满意 and no longer any status such as 待分配.
        assertTrue(rows.toString(), list.rowOf("翠湖名苑").contains("满意") && !list.rowOf("翠湖名苑").contains("待分配"))
    }

    /**
     * Reads every entry of the first data set and pairs the x-axis label with the integer value,
     * so an entry without a label reads "=0".
     */
    private fun bars(row: android.view.View): List<String> {
        val chart = row.findViewById<BarChart>(R.id.barChart)
        val set = chart.data!!.dataSets[0] as BarDataSet
        return (0 until set.entryCount).map { set.getEntryForIndex(it) }
            .map { chart.xAxis.valueFormatter.getFormattedValue(it.x) + "=" + it.y.toInt() }
    }

    @Test
    fun staffPerRoleAndOwnersBoundPerArea() {
        val main = signIn(1)
        main.work("人员信息总览")
        val screen = openNext<PersonnelInformationStatisticsActivity>()
        val list = screen.rv(R.id.rv_info)
        list.await("阳光花园小区", "总人数：3")
        // The row of 阳光花园小区 is found by text, since the areas' order is not asserted.
        val at = list.texts().indexOfFirst { it.contains("阳光花园小区") }
        // a bar per role, after the chart's empty first slot
        assertEquals(listOf("=0", "项目经理=1", "维修工=1", "客服主管=1"), bars(list.row(at)))
        screen.click(R.id.rl_management_area)
        dialogPick("翠湖名苑")
        idleUntil { list.texts().size == 1 }
        assertEquals(1, list.texts().size)
        assertTrue(list.texts()[0], list.texts()[0].contains("总人数：2"))
        // After the area pick, 翠湖名苑's two staff give two role bars.
        assertEquals(listOf("=0", "项目经理=1", "维修工=1"), bars(list.row(0)))

        main.work("小程序绑定率")
        val table = openNext<SmallProgramBindingRateActivity>().rv(R.id.rv_patrol_list)
        val rows = table.await("翠湖名苑", "75.00%")
        // seeded owners: 3 of 4 bound in each area
        assertEquals(rows.toString(), 2, rows.size)
        // 3 of 4 owners bound: 3 / 4 = 75.00%.
        assertTrue(rows[0], rows[0].contains("阳光花园小区") && rows[0].contains("4 3 75.00%"))
    }

    @Test
    fun loginLogByRoleAndDay() {
        signIn(1).work("人员登陆日志")
        val screen = openNext<PersonnelLogbookActivity>()
        val list = screen.rv(R.id.rv_patrol_list)
        // today: the signed-in 张伟 once (and clocked in this week), 李强 once, 王芳 not
        list.await("王芳", "客服主管")
        // The row's last two numbers are the counts checked here: 1 and 1 for 张伟.
        assertTrue(list.texts().toString(), list.texts().any { it.contains("张伟") && it.endsWith(" 1 1") })
        assertTrue(list.texts().toString(), list.texts().any { it.contains("王芳") && it.endsWith(" 0 0") })

        screen.click(R.id.rl_role)
        dialogPick("维修工")
        idleUntil { list.texts().size == 1 }
        assertEquals(1, list.texts().size)
        // Only the 维修工 role is left: 李强 with 1 and 0.
        assertTrue(list.texts()[0], list.texts()[0].contains("李强") && list.texts()[0].endsWith(" 1 0"))

        // yesterday, all roles: 王芳's login
        screen.click(R.id.rl_role)
        dialogPick("全部")
        // Calendar.add rolls the month and year back when today is the 1st; Calendar.MONTH is
        // zero-based and is passed to pickTime as it is.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        screen.click(R.id.ll_data)
        pickTime(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        idleUntil { list.texts().any { it.contains("王芳") && it.endsWith(" 1 0") } }
        assertTrue(list.texts().toString(), list.texts().any { it.contains("王芳") && it.endsWith(" 1 0") })
    }
}
