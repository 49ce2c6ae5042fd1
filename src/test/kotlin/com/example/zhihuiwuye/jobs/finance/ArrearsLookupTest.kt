/*
 * Drives the arrears lookup end to end and checks the bills it lists. The test signs in, opens
 * 欠费查询 from the work tab, checks the first phase in the tree and picks 物业服务费. It then picks a wide
 * date span and opens the bill screen, whose rows must show each room's amount owed. A second pass
 * switches area and queries again on a new bill screen. A server from startStandIn backs each test
 * instance and is stopped after it.
 */
package com.example.zhihuiwuye.jobs.finance

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.dialogPick
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.tapChild
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.ui.main.tab1.management.ChargeBillActivity
import com.example.zhihuiwuye.ui.main.tab1.management.SelectManagementActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 29: arrears lookup from the work tab's 欠费查询. */
@RunWith(RobolectricTestRunner::class)
class ArrearsLookupTest {
    /**
     * A new server is started for each test instance and stopped by stop after each test, so every
     * test starts from the same seeded bills.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Sets the newest DatePickerDialog and confirms it. m0 is the zero-based month the dialog
     * expects, so date(2000, 0, 1) is January 1st and date(2099, 11, 31) is December 31st.
     */
    private fun date(y: Int, m0: Int, d: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(y, m0, d)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // settle lets the screen take in the chosen date before the next click reads or uses it.
        settle()
    }

    @Test
    fun buildingAndStandardGiveItsArrears() {
        signIn(1).work("欠费查询")
        val select = openNext<SelectManagementActivity>()
        val tree = select.rv(R.id.rv_management_list).awaitRows(1)
        // the phase of the area; checking it takes every room under its buildings
        assertTrue(tree.texts().toString(), tree.texts()[0].contains("一期"))
        tree.tapChild(0, R.id.iv_check)
        select.click(R.id.tv_charge_standard)
        dialogPick("物业服务费")
        assertEquals("物业服务费", select.text(R.id.tv_charge_standard))
        select.click(R.id.ll_start_time)
        // The span from 2000 to 2099 is wide enough to hold every seeded bill of the area.
        date(2000, 0, 1)
        select.click(R.id.ll_end_time)
        date(2099, 11, 31)
        select.click(R.id.tv_query_details)

        val bills = openNext<ChargeBillActivity>().rv(R.id.rv_bill).awaitRows(1)
        val rows = bills.texts()
        // Exactly two rooms of the checked phase owe 物业服务费 within the span.
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows.any { it.contains("1幢1单元102") && it.contains("¥300.0") })
        assertTrue(rows.toString(), rows.any { it.contains("2幢1单元101") && it.contains("¥223.75") })

        // Another area: its own buildings, standard and bills.
        select.click(R.id.ll_select_area)
        dialogPick("翠湖名苑")
        select.rv(R.id.rv_management_list).awaitRows(1).tapChild(0, R.id.iv_check)
        select.click(R.id.tv_charge_standard)
        dialogPick("物业服务费")
        select.click(R.id.tv_query_details)
        // No dates are picked again before this query, which runs on a newly opened bill screen.
        val other = openNext<ChargeBillActivity>().rv(R.id.rv_bill).awaitRows(1).texts()
        assertTrue(other.toString(), other.any { it.contains("1幢1单元102") && it.contains("¥360.0") })
    }
}
