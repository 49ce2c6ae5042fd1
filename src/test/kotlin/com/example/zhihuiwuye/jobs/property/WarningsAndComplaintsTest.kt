package com.example.zhihuiwuye.jobs.property

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.bean.ComplaintBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.ReportWarningBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.page
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.quick
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.tapChild
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.complaint.ComplaintSuggestionAllotActivity
import com.example.zhihuiwuye.ui.main.tab2.complaint.ComplaintSuggestionAllotDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.DispatchPersonnelActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkDispatchPersonnelActivity
import com.example.zhihuiwuye.ui.main.tab3.ComplaintFragment
import com.example.zhihuiwuye.ui.main.tab3.ProcessingDetailsActivity
import com.example.zhihuiwuye.ui.main.tab5.MessageFragment
import com.example.zhihuiwuye.ui.main.tab5.warning.ReportWarningActivity
import com.example.zhihuiwuye.ui.main.tab5.warning.ReportWarningDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 13-15: repair warnings; handling complaints; assigning them. */
@RunWith(RobolectricTestRunner::class)
class WarningsAndComplaintsTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Returns the first record of the collection whose field equals value; Kotlin's first throws
     * if none matches, which fails the test.
     */
    private fun rec(collection: String, key: String, value: String) = server.records(collection).first { it[key] == value }

    @Test
    fun repairWarningsCompleteOneDispatchAnother() {
        val main = signIn(1)
        main.click(R.id.ll_tab5)
        val messages = main.page<MessageFragment> { true }.rv(R.id.rv_message)
        // The warning entry is found by its name in the message list's data, so its position does
        // not matter.
        messages.tap(messages.quick.data.indexOfFirst { (it as WorktableBean).name == "报事报修预警" })
        val warnings = openNextScreen<ReportWarningActivity>()
        val list = warnings.get().rv(R.id.rv_warning).awaitRows()
        // Re-read on each call, so indexOf gives positions in the list as it stands now, after
        // searches or reloads.
        fun flows() = list.quick.data.map { (it as ReportWarningBean).flowCode.toString() }
        assertEquals(listOf("YJ20240001", "YJ20240002"), flows().sorted())

        // a name that matches nobody
        warnings.get().type(R.id.et_search, "无此人")
        warnings.get().click(R.id.tv_search)
        idleUntil { list.quick.data.isEmpty() }
        warnings.get().type(R.id.et_search, "")
        warnings.get().click(R.id.tv_search)
        idleUntil { list.quick.data.size == 2 }

        // complete the first: the order is finished and the node closed
        list.tap(flows().indexOf("YJ20240001"))
        val first = openNextScreen<ReportWarningDetailsActivity>().get()
        // The completion button appears only after the details load, so it is awaited before any
        // check.
        idleUntil { first.shown(R.id.tv_end_complete) }
        assertTrue(first.text(R.id.tv_details).contains("厨房水龙头漏水"))
        assertEquals(1, first.rv(R.id.rv_plan).adapter!!.itemCount)
        first.click(R.id.tv_end_complete)
        idleUntil { first.text(R.id.tv_send_work) == "已完结" }
        assertEquals("已完结", first.text(R.id.tv_send_work))
        assertFalse(first.shown(R.id.tv_end_complete))
        // Completing the warning writes to two collections: order BX20240001 gets workOrderStatus
        // 4 and node YJN001 gets nodeStatus 3.
        assertEquals("4", rec("workOrderRepair", "orderNum", "BX20240001")["workOrderStatus"])
        assertEquals("3", rec("warningFlowNode", "nodeCode", "YJN001")["nodeStatus"])

        // dispatch the second from its current node
        list.tap(flows().indexOf("YJ20240002"))
        val second = openNextScreen<ReportWarningDetailsActivity>().get()
        idleUntil { second.shown(R.id.tv_send_work) }
        // This warning has two plan rows against one for the first, and it offers dispatch through
        // tv_send_work.
        assertEquals(2, second.rv(R.id.rv_plan).adapter!!.itemCount)
        second.click(R.id.tv_send_work)
        val workers = openNextScreen<WorkDispatchPersonnelActivity>().get()
        val people = workers.rv(R.id.rv_persons).awaitRows()
        // U1003 is chosen by user code, whatever its row.
        val chosen = people.quick.data.indexOfFirst { (it as UserInfoBean).userCode == "U1003" }
        people.tap(chosen)
        workers.click(R.id.tv_confirm)
        idleUntil { workers.isFinishing }
        assertEquals("派工成功", toast())
        assertEquals("3", rec("warningFlowNode", "nodeCode", "YJN003")["nodeStatus"])
        // Dispatch sets node YJN003 to status 3 and adds a schedule entry for U1003 on order
        // BX20240004.
        assertTrue(server.records("workOrderSchedule").any { it["orderNum"] == "BX20240004" && it["userCode"] == "U1003" })
    }

    @Test
    fun handleAComplaintStartThenFinishWithDescriptionAndProof() {
        val main = signIn(1)
        main.click(R.id.ll_tab3)
        val tab = main.page<ComplaintFragment> { true }
        val list = tab.rv(R.id.rv_complaint).awaitRows()
        fun codes() = list.quick.data.map { (it as ComplaintBean).complainCode.toString() }
        assertEquals(listOf("TS20240003", "TS20240004"), codes().sorted())

        list.tap(codes().indexOf("TS20240003"))
        val start = openNextScreen<ProcessingDetailsActivity>().get()
        idleUntil { start.shown(R.id.tv_submit) }
        // A complaint not yet started offers 开始处理; pressing it stores status 6 and closes the
        // screen.
        assertEquals("开始处理", start.text(R.id.tv_submit))
        assertEquals("类型：停车管理", start.text(R.id.tv_type))
        start.click(R.id.tv_submit)
        idleUntil { start.isFinishing }
        assertEquals("6", rec("complainPropose", "complainCode", "TS20240003")["status"])

        // now under 处理中
        tab.requireView().findViewById<android.view.View>(R.id.rl_process).performClick()
        // After the switch to 处理中 the list reloads, so the code is awaited before its row is
        // tapped.
        idleUntil { "TS20240003" in codes() }
        list.tap(codes().indexOf("TS20240003"))
        val handle = openNextScreen<ProcessingDetailsActivity>().get()
        idleUntil { handle.text(R.id.tv_submit) == "完成" }
        assertTrue(handle.shown(R.id.dispose_show_flag))
        // no description, then no proof: refused
        handle.click(R.id.tv_submit)
        assertEquals("请输入处理描述", toast())
        handle.type(R.id.et_process_describe, "已联系车主挪车并张贴警示")
        // The counter shows characters typed over the limit: the description has 12 characters, so
        // 12/200.
        assertEquals("12/200", handle.text(R.id.tv_describe_length))
        handle.click(R.id.tv_submit)
        assertEquals("请上传凭证", toast())
        val photos = handle.rv(R.id.rv_photos)
        // Row 0 is tapped inside pickPhoto to open the picker; afterwards the data holds two
        // items, row 0 and the new photo.
        pickPhoto(handle) { photos.tap(0) }
        idleUntil { photos.quick.data.size == 2 }
        // three photos, the last deleted: the two still shown are sent
        pickPhoto(handle) { photos.tap(0) }
        pickPhoto(handle) { photos.tap(0) }
        idleUntil { photos.quick.data.size == 4 }
        // With four items, positions 1 and 2 are the first two photos; their URLs are kept before
        // position 3, the third photo, is removed through its img_delete child.
        val kept = photos.quick.data.subList(1, 3).map { (it as ImageBean).imgUrl }
        photos.tapChild(3, R.id.img_delete)
        handle.click(R.id.tv_submit)
        idleUntil { handle.isFinishing }
        assertEquals("提交成功", toast())
        val done = rec("complainPropose", "complainCode", "TS20240003")
        assertEquals("3", done["status"])
        // The dealAttachList URLs must equal the kept ones in order, and userWorkSchedule must
        // hold no entry with id CP003.
        assertEquals(kept, done.getJSONArray("dealAttachList").map { (it as Map<*, *>)["url"] })
        assertTrue(server.records("userWorkSchedule").none { it["id"] == "CP003" })

        // under 已完成, with what was done
        tab.requireView().findViewById<android.view.View>(R.id.rl_completed).performClick()
        idleUntil { "TS20240003" in codes() }
        list.tap(codes().indexOf("TS20240003"))
        val finished = openNextScreen<ProcessingDetailsActivity>().get()
        idleUntil { finished.shown(R.id.cv_info2) }
        assertEquals("处理详情：已联系车主挪车并张贴警示", finished.text(R.id.tv_processing_details))
        // The two kept photos are listed on the finished complaint.
        assertEquals(2, finished.rv(R.id.rc_item).adapter!!.itemCount)
    }

    @Test
    fun assignAComplaintToAColleague() {
        signIn(1).work("诉求建议分配")
        val allot = openNextScreen<ComplaintSuggestionAllotActivity>()
        val list = allot.get().rv(R.id.rv_complaint).awaitRows()
        fun codes() = list.quick.data.map { (it as ComplaintBean).complainCode.toString() }
        assertEquals(listOf("TS20240001", "TS20240002"), codes().sorted())

        list.tap(codes().indexOf("TS20240001"))
        val details = openNextScreen<ComplaintSuggestionAllotDetailsActivity>()
        idleUntil { details.get().text(R.id.tv_type) == "类型：噪音扰民" }

        // confirming with nobody picked assigns nothing
        details.get().click(R.id.tv_submit)
        val none = openNextScreen<DispatchPersonnelActivity>().get()
        none.rv(R.id.rv_persons).awaitRows()
        none.click(R.id.tv_confirm)
        details.comeBack()
        // The details screen stays open afterwards and the stored status is still 1.
        assertFalse(details.get().isFinishing)
        assertEquals("1", rec("complainPropose", "complainCode", "TS20240001")["status"])

        details.get().click(R.id.tv_submit)
        val pick = openNextScreen<DispatchPersonnelActivity>().get()
        val people = pick.rv(R.id.rv_persons).awaitRows()
        people.tap(people.quick.data.indexOfFirst { (it as UserInfoBean).userCode == "U1002" })
        // One tap selects one person, shown in the count.
        assertEquals("1", pick.text(R.id.tv_selected_count))
        pick.click(R.id.tv_confirm)
        details.comeBack()
        idleUntil { details.get().isFinishing }
        assertEquals("分配完成", toast())
        val assigned = rec("complainPropose", "complainCode", "TS20240001")
        assertEquals("2", assigned["status"])
        assertEquals("U1002", assigned["processorCode"])
        // Assignment sets status 2 and processor U1002 and adds a tousu schedule entry for that
        // user.
        assertTrue(server.records("userWorkSchedule").any { it["userCode"] == "U1002" && it["moduleType"] == "tousu" })

        allot.comeBack()
        // Back on the allot list, the assigned complaint drops out and only TS20240002 remains.
        idleUntil { codes() == listOf("TS20240002") }
        assertEquals(listOf("TS20240002"), codes())
    }
}
