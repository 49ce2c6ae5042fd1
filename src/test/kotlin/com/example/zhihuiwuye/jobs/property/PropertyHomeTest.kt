package com.example.zhihuiwuye.jobs.property

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.page
import com.example.zhihuiwuye.quick
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.ui.main.tab1.property.PropertyHomeFragment
import com.example.zhihuiwuye.ui.main.tab2.work.WorkFragment
import com.example.zhihuiwuye.ui.main.tab4.done.ToDoneListActivity
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 6-8: the property staff's home tab, the worktable's menus, the to-do list. */
@RunWith(RobolectricTestRunner::class)
class PropertyHomeTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun homeShowsBannerShortcutsNoticesAndToDosAndSwitchesCommunity() {
        val main = signIn(1)
        val home = main.page<PropertyHomeFragment> { true }
        val view = home.requireView()
        val banner = view.findViewById<Banner<*, *>>(R.id.banner)
        idleUntil { banner.realCount > 0 }
        assertEquals(server.records("systemImage").size, banner.realCount)
        // sixteen home-page menus, of which the shortcut grid shows the first eight
        val shortcuts = home.rv(R.id.rv_function)
        // List equality checks order, so these eight tiles must come first, in exactly this
        // sequence.
        assertEquals(listOf("我的工单", "工单分配", "物业品质", "签到打卡", "欠费查询", "保洁统计", "报修统计", "发起审批"),
            shortcuts.quick.data.map { (it as WorktableBean).name })
        assertEquals(7, home.rv(R.id.rv_charge_summary).quick.data.size)
        // The notices and to-dos come from requests, so their rows are awaited; the shortcut and
        // charge lists above are read at once.
        val notices = home.rv(R.id.rv_notice).awaitRows()
        assertEquals(2, notices.quick.data.size)
        val todos = home.rv(R.id.rv_event).awaitRows()
        assertEquals(2, todos.quick.data.size)
        assertEquals("您好，张伟", view.findViewById<android.widget.TextView>(R.id.tv_user_name).text.toString())

        // community switch: the sheet lists the user's areas; the pick shows and is kept
        view.findViewById<android.view.View>(R.id.tv_selected_community).performClick()
        // sheetList takes the latest dialog shown, so it must be read straight after the click
        // that opens the sheet.
        val sheet = sheetList()
        assertEquals(3, sheet.quick.data.size)
        // Row 1 is the second area: its name must show in the header and its code be stored under
        // this MMKV key.
        sheet.tap(1)
        assertEquals("翠湖名苑", view.findViewById<android.widget.TextView>(R.id.tv_selected_community).text.toString())
        assertEquals("XQ002", MMKV.defaultMMKV().decodeString("account_selected_community_code"))

        // a shortcut opens its screen, the to-do card its work
        shortcuts.tap(0)
        // Shortcut 0 must lead to this screen; its intent is taken off the queue here so the to-do
        // tap's intent is the next one read.
        assertEquals("WorkOrderProcessActivity", nextScreen())
        todos.tap(0)
        // Row 0 may be any kind of work, so any of the detail screens the to-do card can route to
        // is accepted.
        assertTrue(nextScreen() in listOf("WorkOrderDetailsActivity", "ProcessingDetailsActivity", "ApprovalListActivity",
            "FacilityEquipmentDetailsActivity", "EnvironmentHygieneDetailsActivity"))
    }

    @Test
    fun everyWorktableMenuOpensItsScreen() {
        val main = signIn(1)
        // The worktable fragment is looked up only after the second tab is clicked.
        main.click(R.id.ll_tab2)
        val work = main.page<WorkFragment> { true }
        // Tile name to the bare class name of the screen it starts; the four statistics tiles
        // share one screen.
        val expected = mapOf(
            "我的工单" to "WorkOrderProcessActivity", "我的便签" to "MyStickyNoteActivity",
            "工单分配" to "DistributionSheetActivity", "签到打卡" to "SignInPunchActivity",
            "欠费查询" to "SelectManagementActivity", "诉求建议分配" to "ComplaintSuggestionAllotActivity",
            "通知公告" to "AnnouncementActivity", "物业品质" to "MachinePatrolActivity",
            "秩序维护" to "OrderMaintenanceActivity", "设施设备" to "FacilityEquipmentActivity",
            "环境卫生" to "EnvironmentHygieneActivity", "我的审批" to "ApprovalListActivity",
            "发起审批" to "NewApprovalApplyActivity", "缴费情况" to "PaymentStatusActivity",
            "欠费统计" to "ArrearsStatisticsActivity", "收费汇总" to "ChargeSummaryActivity",
            "对账统计" to "ReconciliationStatisticsActivity", "收费率统计" to "RateStatisticsActivity",
            "户数缴费率" to "HouseholdPaymentActivity", "优惠金额统计" to "DiscountAmountActivity",
            "诉求建议统计" to "AppealSuggestionStatisticsActivity", "报修统计" to "ReportingActivity",
            "保洁统计" to "CleaningInspectionActivity", "品质统计" to "CleaningInspectionActivity",
            "秩序统计" to "CleaningInspectionActivity", "设备统计" to "CleaningInspectionActivity",
            "人员信息总览" to "PersonnelInformationStatisticsActivity", "小程序绑定率" to "SmallProgramBindingRateActivity",
            "人员登陆日志" to "PersonnelLogbookActivity", "人员操作日志" to "OperationLogActivity",
        )
        // Six grids, walked in order; a tile name that appeared twice would keep only the last
        // screen it started.
        val grids = listOf(R.id.rv_common_function, R.id.rv_patrol_function, R.id.rv_examine_approve,
            R.id.rv_financial_statistics, R.id.rv_data_overview, R.id.rv_work_sheet).map { work.rv(it) }
        val opened = LinkedHashMap<String, String>()
        for (grid in grids) {
            for (n in grid.quick.data.indices) {
                grid.tap(n)
                // The !! fails the test at once for a tile that starts nothing.
                val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
                // A short class name like ".ui.x.WorkOrderProcessActivity" becomes
                // "WorkOrderProcessActivity".
                opened[(grid.quick.data[n] as WorktableBean).name.toString()] = intent.component!!.shortClassName.substringAfterLast('.')
                // the host can start it: the manifest declares it
                RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0)
            }
        }
        // Map equality ignores insertion order: every expected tile must appear with its screen,
        // and no other tile may.
        assertEquals(expected, opened)
        // the seed's 投诉管理, 待办事项 and the meter readings have no tile: their branches stay dead
        val seeded = server.records("userInfo").first { it["loginName"] == "wuye01" }.getJSONArray("appMenuList")
            .map { (it as Map<*, *>)["appMenuName"] }
        // These menus are in the seeded user's appMenuList, so their absence from the tiles comes
        // from the app and not from the data.
        assertTrue(seeded.containsAll(listOf("投诉管理", "待办事项", "抄表")))
        assertFalse(opened.keys.any { it in listOf("投诉管理", "待办事项", "抄表", "公摊仪表抄表", "房间仪表抄表") })
    }

    @Test
    fun toDoListRoutesEachKindOfWork() {
        val main = signIn(1)
        main.click(R.id.tv_to_do)
        val todo = openNext<ToDoneListActivity>()
        val rows = todo.rv(R.id.rv_list).awaitRows()
        val mine = server.records("userWorkSchedule").filter { it["userCode"] == "U1001" }
        assertEquals(mine.size, rows.quick.data.size)
        val kinds = rows.quick.data.map { (it as com.example.zhihuiwuye.bean.ModuleBean).moduleType }
        val routes = mapOf("gongdan" to "WorkOrderDetailsActivity", "tousu" to "ProcessingDetailsActivity",
            "shenpi" to "ApprovalListActivity")
        for ((kind, screen) in routes) {
            // Each routed kind must be in the list, since indexOf gives -1 for a missing one; each
            // tap's intent is taken off the queue by nextScreen.
            rows.tap(kinds.indexOf(kind))
            assertEquals(screen, nextScreen())
        }
        // a patrol to-do opens nothing from this list
        rows.tap(kinds.indexOf("xunjian"))
        // The queue is read in order, so this null also requires that each tap in the loop started
        // exactly one screen, all of them already read.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

}
