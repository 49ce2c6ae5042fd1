package com.example.zhihuiwuye.jobs.approval

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.dialogPick
import com.example.zhihuiwuye.dialogView
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.pickTime
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.person
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.approve.LeaveApprovalActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.NewApprovalApplyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24: new approval requests from the work tab's 发起审批. */
@RunWith(RobolectricTestRunner::class)
class ApprovalRequestTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun leaveRequestWithPhotoApproverAndCopy() {
        signIn(1).work("发起审批")
        val kinds = openNext<NewApprovalApplyActivity>().also {
            // Each row's text is trimmed and cut at the first space, so a row reading "请假 …"
            // compares as "请假". The order checked here is what makes tap(2) below open the leave
            // form.
            assertEquals(listOf("出差", "补卡", "请假", "报销"), it.rv(R.id.rv_audit_category).texts().map { t -> t.trim().split(" ").first() })
        }
        kinds.rv(R.id.rv_audit_category).tap(2)
        val form = openNext<LeaveApprovalActivity>()

        // Each refused submit names only the first missing field, so the fields are filled in the
        // order the form checks them.
        form.click(R.id.tv_submit)
        assertEquals("请选择请假类型", toast())

        form.click(R.id.ll_leave_mode)
        dialogPick("病假")
        form.click(R.id.ll_start_time)
        pickTime(2026, 11, 14, 9, 0)
        form.click(R.id.ll_end_time)
        pickTime(2026, 11, 14, 13, 30)
        // A start of 09:00 and an end of 13:30 on the same day give 4.5 hours.
        assertEquals("4.5", form.text(R.id.tv_leave_duration))
        form.type(R.id.et_leave_reason, "看牙医")
        form.click(R.id.ll_exigency_degree)
        dialogView(R.id.tv_agree3).performClick()
        // Picking one photo through the first attachment row leaves the list at two rows.
        pickPhoto(form) { form.rv(R.id.rv_accessory).tap(0) }
        assertEquals(2, form.rv(R.id.rv_accessory).count())
        form.click(R.id.tv_submit)
        assertEquals("请选择审批人", toast())

        person(form, R.id.rv_approver, "李强")
        form.click(R.id.tv_submit)
        assertEquals("请选择抄送人", toast())
        person(form, R.id.rv_carbon_copy, "王芳")
        form.click(R.id.tv_submit)
        // Submitting waits on a server round trip, and the form closes only after it, so the toast
        // and the record are read once the form is finishing.
        idleUntil { form.isFinishing }
        assertEquals("提交成功", toast())

        // The record is found by the reason typed above, not by position, since the server holds
        // other auditApply records as well.
        val saved = server.records("auditApply").first { it.getString("applyContent").contains("看牙医") }
        assertEquals("3", saved.getString("auditApplyType"))
        assertEquals("2", saved.getString("urgeStatus"))
        // applyContent is a JSON string inside the record, so it is parsed again to reach the
        // leave fields.
        val content = com.alibaba.fastjson.JSON.parseObject(saved.getString("applyContent"))
        assertEquals("病假", content.getString("vacateType"))
        assertEquals("看牙医", content.getString("vacateMatter"))
        assertTrue(content.toString(), content.getString("attachment").contains("files/"))
        assertEquals("U1002", saved.getJSONArray("auditList").getJSONObject(0).getString("userCode"))
    }
}
