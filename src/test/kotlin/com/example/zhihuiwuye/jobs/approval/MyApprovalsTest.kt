package com.example.zhihuiwuye.jobs.approval

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.fragment
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.ApprovalDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.ApprovalFragment
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.ApprovalListActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.SubmittedFragment
import com.example.zhihuiwuye.work
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 26: my approvals from the work tab's 我的审批. */
@RunWith(RobolectricTestRunner::class)
class MyApprovalsTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Kotlin's first throws when no audit record has the code, so a missing record fails here
     * rather than on a null.
     */
    private fun audit(code: String) = server.records("audit").first { it.getString("auditCode") == code }

    @Test
    fun pendingPassRejectThenDone() {
        signIn(1).work("我的审批")
        val screen = openNext<ApprovalListActivity>()
        val page = screen.fragment(ApprovalFragment::class.java)
        val pending = page.rv(R.id.rv_complaint).awaitRows(2)
        val rows = pending.texts()
        // rows is a snapshot taken once, and both taps below look up their index in it.
        assertEquals(rows.toString(), 2, rows.size)

        // pass the leave request, reject the reimbursement
        pending.tap(rows.indexOfFirst { it.contains("请假") })
        val leave = openNext<ApprovalDetailsActivity>()
        assertEquals("通过", leave.text(R.id.tv_pass))
        leave.click(R.id.tv_pass)
        idleUntil { leave.isFinishing }
        assertEquals("操作成功", toast())
        assertEquals("2", audit("SH001").getString("auditStatus"))

        pending.tap(rows.indexOfFirst { it.contains("报销") })
        val expense = openNext<ApprovalDetailsActivity>()
        expense.click(R.id.tv_no_pass)
        idleUntil { expense.isFinishing }
        assertEquals("3", audit("SH002").getString("auditStatus"))

        // the done list holds both, beside the business trip passed earlier
        page.requireView().findViewById<android.view.View>(R.id.rl_processed).performClick()
        val done = page.rv(R.id.rv_complaint)
        // The business trip row is only in the done list, so waiting for it shows the switch has
        // loaded.
        idleUntil { done.texts().any { it.contains("出差") } }
        val doneRows = done.texts()
        assertEquals(doneRows.toString(), 3, doneRows.size)
        assertTrue(doneRows.toString(), doneRows.any { it.contains("请假") } && doneRows.any { it.contains("报销") })
    }

    @Test
    fun submittedUrgeAndCancel() {
        signIn(1).work("我的审批")
        val screen = openNext<ApprovalListActivity>()
        screen.click(R.id.ll_tab2)
        val mine = screen.fragment(SubmittedFragment::class.java).rv(R.id.rv_complaint).awaitRows(2)
        val rows = mine.texts()
        // The check is at least two, not exactly two, since this tab can hold more than the two
        // rows waited for.
        assertTrue(rows.toString(), rows.size >= 2)

        mine.tap(rows.indexOfFirst { it.contains("请假") })
        val leave = openNext<ApprovalDetailsActivity>()
        // On a submitted request tv_pass reads 催审 instead of 通过, and tv_no_pass below cancels the
        // request.
        assertEquals("催审", leave.text(R.id.tv_pass))
        leave.click(R.id.tv_pass)
        // Urging does not close the screen, so the wait is on its toast instead of on isFinishing.
        idleUntil { toast() == "催审成功" }
        val apply = server.records("auditApply").first { it.getString("auditApplyCode") == "SP20240004" }
        assertEquals("2", apply.getString("urgeStatus"))
        leave.click(R.id.tv_no_pass)
        idleUntil { leave.isFinishing }
        assertEquals("撤销成功", toast())
        assertEquals(3, apply.getIntValue("auditApplyStatus"))
    }
}
