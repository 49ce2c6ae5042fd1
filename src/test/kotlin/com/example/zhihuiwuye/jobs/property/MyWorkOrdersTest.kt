/*
 * Follows a worker's own orders on the 我的工单 screen through their statuses, and files a stop
 * request for one. openMyWorkOrders signs in and returns the WorkOrderProcessActivity controller.
 * The tab extension maps a 1-based status to its pager item and returns that WorkOrderFragment's
 * list. The first test starts GD20240001, finishes it with a remark and a photo, and follows it
 * from tab 1 to tab 2 to tab 3, calling comeBack on the controller at each return. The second
 * sends a stop request with an approver, a copy recipient and a photo. Checks read the
 * workOrderSchedule and auditApply records.
 */
package com.example.zhihuiwuye.jobs.property

import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.WorkOrderBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.dialogView
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.page
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.quick
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.tapChild
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.workorder.StopApplyActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkOrderDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkOrderFragment
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkOrderProcessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Jobs 9-10: my work orders by status, start, process with remark and photo, finish; stop one. */
@RunWith(RobolectricTestRunner::class)
class MyWorkOrdersTest {
    /**
     * One server per test instance; stop shuts it after each test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Returns the controller so the list screen can be given comeBack after a details screen
     * finishes.
     */
    private fun openMyWorkOrders(): ActivityController<WorkOrderProcessActivity> {
        signIn(1).work("我的工单")
        return openNextScreen()
    }

    private fun WorkOrderProcessActivity.tab(status: Int): RecyclerView {
        // Status 1 is pager item 0; tapTab runs only when another item is showing.
        if (findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem != status - 1) tapTab(status - 1)
        return page<WorkOrderFragment> { it.status == status }.rv(R.id.rv_work_order)
    }

    /**
     * Schedule codes of the rows in list order, so indexOf gives the row to tap.
     */
    private fun RecyclerView.codes() = quick.data.map { (it as WorkOrderBean).scheduleCode.toString() }

    /**
     * The workOrderSchedule record with this scheduleCode; first throws if none matches.
     */
    private fun schedule(code: String) = server.records("workOrderSchedule").first { it["scheduleCode"] == code }

    @Test
    fun listByStatusStartProcessWithRemarkAndPhotoFinish() {
        val process = openMyWorkOrders()
        val list = process.get()
        // Tab 1 holds two orders and tabs 3 and 4 one each; tab 1 is sorted, since its row order
        // is not under test.
        assertEquals(listOf("GD20240001", "GD20240002"), list.tab(1).awaitRows().codes().sorted())
        assertEquals(listOf("GD20240004"), list.tab(3).awaitRows().codes())
        assertEquals(listOf("GD20240006"), list.tab(4).awaitRows().codes())

        // an order number that matches nothing empties the tab
        val pending = list.page<WorkOrderFragment> { it.status == 1 }.requireView()
        // BX2099 matches neither order, so the tab empties, and clearing the search restores both.
        pending.findViewById<android.widget.EditText>(R.id.et_search).setText("BX2099")
        pending.findViewById<android.view.View>(R.id.tv_search).performClick()
        idleUntil { list.tab(1).quick.data.isEmpty() }
        assertTrue(list.tab(1).quick.data.isEmpty())
        pending.findViewById<android.widget.EditText>(R.id.et_search).setText("")
        pending.findViewById<android.view.View>(R.id.tv_search).performClick()
        idleUntil { list.tab(1).quick.data.size == 2 }

        // start
        val rows = list.tab(1)
        rows.tap(rows.codes().indexOf("GD20240001"))
        val details = openNextScreen<WorkOrderDetailsActivity>().get()
        idleUntil { details.text(R.id.tv_item4).contains("楼道声控灯损坏") }
        // the reporter's number alone goes to the dialer
        details.click(R.id.tv_name_phone)
        dialogView(R.id.tv_take_pic).performClick()
        assertEquals("tel:13500000003", shadowOf(details).nextStartedActivity.data.toString())
        assertEquals("开始处理", details.text(R.id.tv_complete))
        // Starting toasts 开始处理, finishes the details screen and sets scheduleStatus 2.
        details.click(R.id.tv_complete)
        idleUntil { details.isFinishing }
        assertEquals("开始处理", toast())
        assertEquals("2", schedule("GD20240001")["scheduleStatus"])

        // back on the list, it is in hand
        process.comeBack()
        idleUntil { "GD20240001" in list.tab(2).codes() }
        // After comeBack the order lists under tab 2, labelled 处理中.
        assertEquals("处理中", list.tab(2).rowText(list.tab(2).codes().indexOf("GD20240001"), R.id.tv_do))
        list.tab(2).tap(list.tab(2).codes().indexOf("GD20240001"))
        val handling = openNextScreen<WorkOrderDetailsActivity>().get()
        idleUntil { handling.text(R.id.tv_complete) == "完成" }
        // In hand, the details show the remark area and a 完成 button.
        assertTrue(handling.shown(R.id.ll_remarks))
        handling.type(R.id.et_remarks, "已更换声控开关")
        val photos = handling.rv(R.id.rv_photos)
        pickPhoto(handling) { photos.tap(0) }
        // One pick gives two items in the photo list, while one image is saved to handleImgList.
        idleUntil { photos.quick.data.size == 2 }
        handling.click(R.id.tv_complete)
        idleUntil { handling.isFinishing }
        assertEquals("处理成功", toast())
        val done = schedule("GD20240001")
        // Finishing sets scheduleStatus 3 and keeps the typed remark.
        assertEquals("3", done["scheduleStatus"])
        assertEquals("已更换声控开关", done["remark"])
        assertEquals(1, done.getJSONArray("handleImgList").size)

        // finished: under 已完成, and its details show the result and the photo
        process.comeBack()
        idleUntil { "GD20240001" in list.tab(3).codes() }
        list.tab(3).tap(list.tab(3).codes().indexOf("GD20240001"))
        val finished = openNextScreen<WorkOrderDetailsActivity>().get()
        idleUntil { finished.text(R.id.tv_item13).contains("已更换声控开关") }
        // The finished details show the remark, and rc_item2 holds the one saved photo.
        assertEquals("已完成已处理", finished.text(R.id.tv_complete))
        idleUntil { finished.rv(R.id.rc_item2).adapter?.itemCount == 1 }
        assertEquals(1, finished.rv(R.id.rc_item2).adapter!!.itemCount)
    }

    @Test
    fun stopAWorkOrderWithApproverCopyAndPhoto() {
        val process = openMyWorkOrders()
        val rows = process.get().tab(1).awaitRows()
        rows.tap(rows.codes().indexOf("GD20240002"))
        val details = openNextScreen<WorkOrderDetailsActivity>().get()
        idleUntil { details.text(R.id.tv_item4).contains("卫生间下水道堵塞") }
        // GD20240002 offers 终止申请; ll_new_report opens the stop form.
        assertEquals("终止申请", details.text(R.id.tv_report))
        details.click(R.id.ll_new_report)
        val stop = openNextScreen<StopApplyActivity>().get()

        // no approver yet: refused
        stop.click(R.id.tv_submit)
        // Submit checks for an approver first, then for a copy recipient.
        assertEquals("请选择审批人", toast())

        val approvers = stop.rv(R.id.rv_approver)
        // Tapping img_name in row 0 opens the person picker, and a chosen person adds a row,
        // giving 2.
        approvers.tapChild(0, R.id.img_name)
        val pickApprover = openNextScreen<com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity>().get()
        val people = pickApprover.rv(R.id.rv_persons).awaitRows()
        // U1001 is left out of the people offered as approvers.
        assertTrue(people.quick.data.none { (it as com.example.zhihuiwuye.bean.UserInfoBean).userCode == "U1001" })
        people.tap(0)
        // Tapping a person finishes the picker at once.
        assertTrue(pickApprover.isFinishing)
        assertEquals(2, approvers.quick.data.size)

        stop.click(R.id.tv_submit)
        assertEquals("请选择抄送人", toast())
        val copies = stop.rv(R.id.rv_carbon_copy)
        copies.tapChild(0, R.id.img_name)
        val pickCopy = openNextScreen<com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity>().get()
        pickCopy.rv(R.id.rv_persons).awaitRows().tap(1)
        assertEquals(2, copies.quick.data.size)

        stop.type(R.id.et_start_name, "张伟")
        stop.type(R.id.et_stop_reason, "业主要求暂缓维修")
        val photos = stop.rv(R.id.rv_accessory)
        // One pick gives two items in the attachment list; the saved request holds a non-empty
        // workOrderStopImg.
        pickPhoto(stop) { photos.tap(0) }
        idleUntil { photos.quick.data.size == 2 }
        stop.click(R.id.tv_submit)
        idleUntil { stop.isFinishing }
        assertEquals("提交成功", toast())

        // Stop requests are auditApply records of type 6, and their applyContent is a JSON string
        // parsed here.
        val apply = server.records("auditApply").first { it["auditApplyType"] == "6" }
        val content = com.alibaba.fastjson.JSON.parseObject(apply.getString("applyContent"))
        // The request names order BX20240004, the order behind schedule GD20240002 in these
        // records.
        assertEquals("BX20240004", content["orderNum"])
        assertEquals("业主要求暂缓维修", content["workOrderStopReason"])
        assertTrue(content.getString("workOrderStopImg").isNotEmpty())
        // The approver in row 0 is the first auditList entry, and the one copy recipient is the
        // only sendList entry.
        val approver = (approvers.quick.data[0] as EvectionApplyBean).auditUserCode
        assertEquals(approver, apply.getJSONArray("auditList").getJSONObject(0)["userCode"])
        assertEquals(1, apply.getJSONArray("sendList").size)
    }
}
