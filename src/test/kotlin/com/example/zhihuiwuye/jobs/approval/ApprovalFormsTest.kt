/*
 * Fills in approval requests opened from the work tab. It covers a business trip that goes through
 * time pickers, urgency, a photo, an approver and a copy recipient, and the refusals for missing
 * fields. form opens the request-type list and taps the row whose text contains the given kind.
 * pickHour turns the time dialog's hour wheel with synthetic touches. Submissions are checked in
 * the server's auditApply records, whose applyContent holds the form fields as a JSON string, and
 * then in the submitted tab.
 */
package com.example.zhihuiwuye.jobs.approval

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.alibaba.fastjson.JSON
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.dialogView
import com.example.zhihuiwuye.fragment
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.person
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.ui.main.tab2.approve.NewApprovalApplyActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.ApprovalListActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.EvectionApplyActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.SubmittedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Job 24: the business-trip and reimbursement requests from the work tab's 发起审批 (the missed-punch
 * request is followed in jobs/attendance/AttendanceRecordTest).
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalFormsTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /** In the open date-time wheel dialog (today), turns the hour wheel to [hour], then confirms. */
    private fun pickHour(hour: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<View>(R.id.hour_pv)
        // One wheel row is taken as a fifth of the wheel's height; each drag moves the finger by
        // that many rows.
        val row = wheel.height / 5f
        fun drag(rows: Int) {
            val t = SystemClock.uptimeMillis()
            // All three events share one timestamp and an x of 10. Negative y drags upward and
            // turns the wheel to later hours.
            fun touch(action: Int, y: Float) = wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
            touch(MotionEvent.ACTION_DOWN, 0f)
            touch(MotionEvent.ACTION_MOVE, -row * rows)
            touch(MotionEvent.ACTION_UP, -row * rows)
        }
        drag(-30) // down past the first hour: the wheel stops at 00
        // Starting from 00, dragging up by hour rows lands on that hour, so pickHour(8) gives 08.
        drag(hour)
        dialog.findViewById<View>(R.id.tv_select).performClick()
        settle()
    }

    private fun form(main: com.example.zhihuiwuye.ui.main.MainActivity, kind: String): Activity {
        main.work("发起审批")
        val kinds = openNext<NewApprovalApplyActivity>().rv(R.id.rv_audit_category)
        kinds.tap(kinds.texts().indexOfFirst { it.contains(kind) })
        return openNext()
    }

    @Test
    fun businessTripWithTimesPhotoApproverAndCopy() {
        val main = signIn(1)
        val trip = form(main, "出差") as EvectionApplyActivity
        trip.type(R.id.et_business_trip, "去总部开季度会")
        trip.type(R.id.et_place, "杭州")
        trip.click(R.id.rl_start_time)
        pickHour(8)
        val start = trip.text(R.id.tv_start_time_text)
        // Characters 11 and 12 of the shown time are the hour, as in a yyyy-MM-dd HH:mm text; the
        // assert message prints the whole text.
        assertEquals(start, "08", start.substring(11, 13))
        trip.click(R.id.rl_end_time)
        pickHour(17)
        // Hours 08 to 17 on the same day give a duration of 9.0.
        assertEquals("9.0", trip.text(R.id.et_duration))
        trip.click(R.id.ll_exigency_degree)
        // The urgency dialog's tv_agree2 option is saved as urgeStatus "1".
        dialogView(R.id.tv_agree2).performClick()
        pickPhoto(trip) { trip.click(R.id.iv_add_name) }
        assertEquals(1, trip.rv(R.id.rv_photos).count())
        person(trip, R.id.rv_approver, "李强")

        // without a copy it is refused, and the chosen approver stays for the next try
        trip.click(R.id.tv_submit)
        assertEquals("请选择抄送人", toast())
        person(trip, R.id.rv_carbon_copy, "王芳")
        trip.click(R.id.tv_submit)
        idleUntil { trip.isFinishing }
        assertEquals("提交成功", toast())

        val saved = server.records("auditApply").first { it.getString("applyContent").contains("去总部开季度会") }
        // Trip requests are auditApplyType "2", and approvers and copies are saved as lists of
        // objects with a userCode.
        assertEquals("2", saved.getString("auditApplyType"))
        assertEquals("1", saved.getString("urgeStatus"))
        assertEquals(listOf("U1002"), saved.getJSONArray("auditList").map { (it as Map<*, *>)["userCode"] })
        assertEquals(listOf("U1003"), saved.getJSONArray("sendList").map { (it as Map<*, *>)["userCode"] })
        val content = JSON.parseObject(saved.getString("applyContent"))
        // startDate is the shown start time with seconds appended.
        assertEquals("$start:00", content.getString("startDate"))
        assertEquals("9.0", content.getString("evectionDuration"))
        assertTrue(content.toString(), content.getString("attachment").contains("files/"))

        // it shows in 我的审批 → submitted, besides the requests made before
        main.work("我的审批")
        val screen = openNext<ApprovalListActivity>()
        screen.click(R.id.ll_tab2)
        val mine = screen.fragment(SubmittedFragment::class.java).rv(R.id.rv_complaint)
        // The new trip must be row 0 of the submitted list, with the requests made earlier below
        // it.
        idleUntil { mine.count() > 0 && mine.texts()[0].contains("出差") }
        val rows = mine.texts()
        assertTrue(rows.toString(), rows[0].contains("出差") && rows[0].contains("审核中") && rows.size > 1)
    }

    @Test
    fun formsRefuseWhatIsMissing() {
        val main = signIn(1)
        // Counting requests first lets the last assert prove that none of the refused forms sent
        // one.
        val requests = server.records("auditApply").size
        val trip = form(main, "出差")
        trip.click(R.id.tv_submit)
        assertEquals("请输入出差事由", toast())
        trip.click(R.id.rl_start_time)
        pickHour(9)
        val start = trip.text(R.id.tv_start_time_text)
        trip.click(R.id.rl_end_time)
        pickHour(8)
        // An end hour before the start is refused: the end stays empty and the start keeps its
        // value.
        assertEquals("结束时间不能小于开始时间", toast())
        assertEquals("", trip.text(R.id.tv_end_time_text))
        assertEquals(start, trip.text(R.id.tv_start_time_text))

        // The reimbursement form is opened from the same main activity while the trip form is
        // still open.
        val expense = form(main, "报销")
        expense.type(R.id.et_expense_amount, "80")
        expense.click(R.id.tv_submit)
        assertEquals("请选择报销类型", toast())

        assertEquals(requests, server.records("auditApply").size)
    }
}
