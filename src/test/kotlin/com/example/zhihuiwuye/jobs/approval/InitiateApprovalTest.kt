package com.example.zhihuiwuye.jobs.approval

import android.app.Activity
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.fragment
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.open
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.person
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.pickTime
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab1.government.approve.GoOutActivity
import com.example.zhihuiwuye.ui.main.tab1.government.approve.InitiateApprovalActivity
import com.example.zhihuiwuye.ui.main.tab1.government.approve.ItemMaintenanceActivity
import com.example.zhihuiwuye.ui.main.tab1.government.approve.OfficialDocumentProcessActivity
import com.example.zhihuiwuye.ui.main.tab1.government.approve.OvertimeActivity
import com.example.zhihuiwuye.ui.main.tab1.government.approve.StampActivity
import com.example.zhihuiwuye.ui.main.tab1.government.approve.UniversalApprovalActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.ApprovalListActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.SubmittedFragment
import com.example.zhihuiwuye.work
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 25: the request forms listed by InitiateApprovalActivity. Nothing in the app starts that list
 * (the work tab's 发起审批 opens NewApprovalApplyActivity), so it is started with its own intent.
 */
@RunWith(RobolectricTestRunner::class)
class InitiateApprovalTest {
    /**
     * Created with each test instance, and JUnit builds a new instance for every test method; stop
     * below shuts it down after each test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Starts the list from the given activity and clicks the row with the given view id; the form
     * that row starts is fetched afterwards with openNext.
     */
    private fun initiate(from: Activity, item: Int) {
        open<InitiateApprovalActivity>(Intent(from, InitiateApprovalActivity::class.java)).click(item)
    }

    @Test
    fun goOutRequestWithPhotoShowsInSubmitted() {
        val main = signIn(1)
        initiate(main, R.id.ll_item2)
        val form = openNext<GoOutActivity>()
        form.type(R.id.et_reason, "去街道办送材料")
        form.type(R.id.et_address, "街道办")
        form.click(R.id.ll_start_time)
        // Month 11 is December, so the saved start reads 2026-12-15 09:00:00; from 09:00 to 11:30
        // is the 2.5 hours asserted next.
        pickTime(2026, 11, 15, 9, 0)
        form.click(R.id.ll_end_time)
        pickTime(2026, 11, 15, 11, 30)
        assertEquals("2.5", form.text(R.id.tv_time_duration))
        // The click that opens the picker runs inside pickPhoto so the chosen image goes back to
        // the form; one row in rv_photos shows it was added.
        pickPhoto(form) { form.click(R.id.iv_add_name) }
        assertEquals(1, form.rv(R.id.rv_photos).count())
        // 李强 is stored as approver U1002 and 王芳 as copy U1003, as the repair check in the next
        // test also shows.
        person(form, R.id.rv_approver, "李强")
        person(form, R.id.rv_carbon_copy, "王芳")
        form.click(R.id.tv_submit)
        // Waits for the form to finish before reading the toast and the saved record.
        idleUntil { form.isFinishing }
        assertEquals("提交成功", toast())

        // The record is found by its text rather than by position, since the collection can hold
        // other requests; applyContent is itself a JSON string and is parsed again.
        val saved = server.records("auditApply").first { it.getString("applyContent").contains("去街道办送材料") }
        val content = JSON.parseObject(saved.getString("applyContent"))
        assertEquals("2026-12-15 09:00:00", content.getString("startDate"))
        assertEquals("2.5", content.getString("vacateDuration"))
        assertTrue(content.toString(), content.getString("attachment").contains("files/"))
        assertEquals("U1002", saved.getJSONArray("auditList").getJSONObject(0).getString("userCode"))

        // 我的审批 → 已提交: the seeded user's two requests and this one, pending
        main.work("我的审批")
        val screen = openNext<ApprovalListActivity>()
        screen.click(R.id.ll_tab2)
        val mine = screen.fragment(SubmittedFragment::class.java).rv(R.id.rv_complaint)
        // The list fills asynchronously, so the wait accepts three or more rows; the exact count
        // is asserted next, so an extra row still fails.
        idleUntil { mine.count() >= 3 }
        val rows = mine.texts()
        assertEquals(rows.toString(), 3, rows.size)
        assertEquals(rows.toString(), 2, rows.count { it.contains("审核中") })
    }

    @Test
    fun refusalsAndComputedDuration() {
        val main = signIn(1)
        // overtime: an end before the start is refused and keeps no duration; a later end gives hours
        initiate(main, R.id.ll_item3)
        val overtime = openNext<OvertimeActivity>()
        // An empty overtime form is refused first with the reason prompt.
        overtime.click(R.id.tv_submit)
        assertEquals("请填写请假事由", toast())
        overtime.click(R.id.ll_start_time)
        pickTime(2026, 11, 15, 18, 0)
        overtime.click(R.id.ll_end_time)
        // 17:00 against an 18:00 start: the toast appears and tv_end_time is cleared.
        pickTime(2026, 11, 15, 17, 0)
        assertEquals("结束时间不能小于开始时间", toast())
        assertEquals("", overtime.text(R.id.tv_end_time))
        overtime.click(R.id.ll_end_time)
        // 18:00 to 21:30 gives 3.5 hours.
        pickTime(2026, 11, 15, 21, 30)
        assertEquals("3.5", overtime.text(R.id.tv_time_duration))

        // go-out: an end picked before any start is shown without a duration; the start then gives it
        initiate(main, R.id.ll_item2)
        val goOut = openNext<GoOutActivity>()
        goOut.click(R.id.ll_end_time)
        pickTime(2026, 11, 15, 11, 0)
        assertEquals("2026-12-15 11:00:00", goOut.text(R.id.tv_end_time))
        assertEquals("", goOut.text(R.id.tv_time_duration))
        goOut.click(R.id.ll_start_time)
        pickTime(2026, 11, 15, 9, 0)
        // 09:00 to 11:00 gives 2.0, so the duration keeps one decimal even for whole hours.
        assertEquals("2.0", goOut.text(R.id.tv_time_duration))

        // repair: the time is required, then approver and copy; a refusal keeps the form for a retry
        initiate(main, R.id.ll_item7)
        val repair = openNext<ItemMaintenanceActivity>()
        repair.type(R.id.et_name, "空调")
        repair.type(R.id.et_describe, "不制冷")
        repair.click(R.id.tv_submit)
        assertEquals("请选择报修时间", toast())
        repair.click(R.id.tv_time)
        pickTime(2026, 11, 16, 10, 0)
        repair.click(R.id.tv_submit)
        assertEquals("请选择审批人", toast())
        person(repair, R.id.rv_approver, "李强")
        repair.click(R.id.tv_submit)
        assertEquals("请选择抄送人", toast())
        person(repair, R.id.rv_carbon_copy, "王芳")
        // Codes taken before submitting let the new record be told apart from every earlier one,
        // whatever its content.
        val before = server.records("auditApply").map { it.getString("auditApplyCode") }
        repair.click(R.id.tv_submit)
        idleUntil { repair.isFinishing }
        assertEquals("提交成功", toast())
        val saved = server.records("auditApply").first { it.getString("auditApplyCode") !in before }
        // The JSON arrays hold maps, so each entry is cast to read its userCode.
        assertEquals(listOf("U1002"), saved.getJSONArray("auditList").map { (it as Map<*, *>)["userCode"] })
        assertEquals(listOf("U1003"), saved.getJSONArray("sendList").map { (it as Map<*, *>)["userCode"] })
        val repairContent = JSON.parseObject(saved.getString("applyContent"))
        assertEquals("2026-12-16 10:00:00", repairContent.getString("startDate"))
        assertEquals(listOf("空调", "不制冷"), listOf(repairContent["name"], repairContent["describe"]))
    }

    @Test
    fun generalStampAndDocumentFormsSendWhatWasTyped() {
        val main = signIn(1)
        // Picks approver and copy, submits, waits for the form to close and returns the parsed
        // applyContent of the one record whose code was not there before.
        fun submitted(form: Activity): JSONObject {
            person(form, R.id.rv_approver, "李强")
            person(form, R.id.rv_carbon_copy, "王芳")
            val before = server.records("auditApply").map { it.getString("auditApplyCode") }
            form.click(R.id.tv_submit)
            idleUntil { form.isFinishing }
            return JSON.parseObject(server.records("auditApply").first { it.getString("auditApplyCode") !in before }.getString("applyContent"))
        }
        // the general and stamp forms share their title and content fields
        for ((item, kind, typed) in listOf(
            Triple(R.id.ll_item5, UniversalApprovalActivity::class.java, listOf("采购办公用品", "打印纸十箱")),
            Triple(R.id.ll_item6, StampActivity::class.java, listOf("合同用印", "物业服务合同两份")))) {
            initiate(main, item)
            // openNext is given Activity because the loop covers two form types, so the class is
            // checked explicitly.
            val form = openNext<Activity>()
            assertEquals(kind, form.javaClass)
            form.type(R.id.et_title, typed[0])
            form.type(R.id.et_content, typed[1])
            val content = submitted(form)
            assertEquals(typed, listOf(content["title"], content["content"]))
        }

        // The document form is filled through name, description and time fields like the repair
        // form, not through title and content.
        initiate(main, R.id.ll_item8)
        val document = openNext<OfficialDocumentProcessActivity>()
        document.type(R.id.et_name, "打印机")
        document.type(R.id.et_describe, "卡纸")
        document.click(R.id.tv_time)
        pickTime(2026, 11, 17, 9, 0)
        val documentContent = submitted(document)
        assertEquals(listOf("打印机", "卡纸"), listOf(documentContent["name"], documentContent["describe"]))
    }
}
