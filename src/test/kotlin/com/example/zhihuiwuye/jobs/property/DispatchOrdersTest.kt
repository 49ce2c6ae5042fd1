/*
 * Covers the 工单分配 screen: dispatching a repair order to two workers, cancelling one with a reason,
 * and creating a repair report with a room, a photo and assignees. openDispatch signs in and
 * returns the DistributionSheetActivity controller. The tab extension switches the pager so that
 * the WorkOrderListFragment for a status is the one read. Results are checked against the
 * workOrderRepair and workOrderSchedule records of the server from startStandIn. After each change
 * the test calls comeBack on the sheet's controller, then polls the tab the order should now be
 * in.
 */
package com.example.zhihuiwuye.jobs.property

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.bean.WorkOrderBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.page
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.quick
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.DispatchPersonnelActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.AddReportWorkActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkDispatchPersonnelActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkOrderListDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.distribution.DistributionSheetActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.distribution.WorkOrderListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Jobs 11-12: dispatching and cancelling repair orders; creating a repair report. */
@RunWith(RobolectricTestRunner::class)
class DispatchOrdersTest {
    /**
     * One server per test instance; stop shuts it after each test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Returns the controller, not the activity, so a test can call comeBack on the sheet once a
     * child screen has finished.
     */
    private fun openDispatch(): ActivityController<DistributionSheetActivity> {
        signIn(1).work("工单分配")
        return openNextScreen()
    }

    /** Tab [status] (1 全部 … 5 已关闭), tapped so that it loads. */
    private fun DistributionSheetActivity.tab(status: Int): RecyclerView {
        // Statuses are 1-based while pager items are 0-based, so status 3 is item 2. tapTab runs
        // only when another item is showing.
        if (findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem != status - 1) tapTab(status - 1)
        // The page is found by its status field, not by its pager position.
        return page<WorkOrderListFragment> { it.status == status }.rv(R.id.rv_work_order)
    }

    /**
     * Order numbers of the rows in list order, so indexOf gives the row to tap.
     */
    private fun RecyclerView.orders() = quick.data.map { (it as WorkOrderBean).orderNum.toString() }

    /**
     * Compares the raw record value with ==, so a match needs orderNum stored as a string equal to
     * num.
     */
    private fun order(num: String) = server.records("workOrderRepair").first { it["orderNum"] == num }

    @Test
    fun dispatchAnOrderToTwoWorkers() {
        val sheet = openDispatch()
        val list = sheet.get()
        // The 全部 tab shows as many rows as there are workOrderRepair records.
        assertEquals(server.records("workOrderRepair").size, list.tab(1).awaitRows().quick.data.size)
        val toDispatch = list.tab(2).awaitRows()
        // Sorted, because the row order of the tab is not under test.
        assertEquals(listOf("BX20240001", "BX20240002"), toDispatch.orders().sorted())
        assertEquals("待分配", toDispatch.rowText(0, R.id.tv_do))

        // a search that matches nothing
        val page = list.page<WorkOrderListFragment> { it.status == 2 }.requireView()
        // A search that matches nothing empties the same list that toDispatch reads. Clearing the
        // field and searching again brings both orders back.
        page.findViewById<EditText>(R.id.et_search).setText("无此工单")
        page.findViewById<android.view.View>(R.id.tv_search).performClick()
        idleUntil { toDispatch.quick.data.isEmpty() }
        page.findViewById<EditText>(R.id.et_search).setText("")
        page.findViewById<android.view.View>(R.id.tv_search).performClick()
        idleUntil { toDispatch.quick.data.size == 2 }

        // BX20240001 is picked by number, since its row position is not fixed.
        toDispatch.tap(toDispatch.orders().indexOf("BX20240001"))
        val details = openNextScreen<WorkOrderListDetailsActivity>().get()
        // The details text is polled for the description before the button label is read.
        idleUntil { details.text(R.id.tv_item10).contains("厨房水龙头漏水") }
        assertEquals("派工", details.text(R.id.tv_complete))
        // The remark typed here is what the record later holds as assignRemark.
        details.type(R.id.et_remarks, "带好阀芯")
        details.click(R.id.tv_complete)
        val workers = openNextScreen<WorkDispatchPersonnelActivity>().get()
        val people = workers.rv(R.id.rv_persons).awaitRows()
        // nobody chosen: refused
        workers.click(R.id.tv_confirm)
        idleUntil { toast() == "请选择派工人员" }
        assertEquals("请选择派工人员", toast())
        // Two taps select two workers. The count reads 2, and each worker becomes a
        // workOrderSchedule record for the order.
        people.tap(0)
        people.tap(1)
        assertEquals("2", workers.text(R.id.tv_selected_count))
        workers.click(R.id.tv_confirm)
        idleUntil { workers.isFinishing }
        assertEquals("派工成功", toast())
        // Confirming also finishes the details screen behind the picker.
        assertTrue(details.isFinishing)
        val dispatched = order("BX20240001")
        // After dispatch the record holds workOrderStatus 2, and after comeBack the order lists
        // under tab 3.
        assertEquals("2", dispatched["workOrderStatus"])
        assertEquals("带好阀芯", dispatched["assignRemark"])
        assertEquals(2, server.records("workOrderSchedule").count { it["orderNum"] == "BX20240001" })

        sheet.comeBack()
        idleUntil { "BX20240001" in list.tab(3).orders() }
        assertTrue("BX20240001" in list.tab(3).orders())
    }

    @Test
    fun cancelAnOrderWithAReason() {
        val sheet = openDispatch()
        val list = sheet.get()
        val toDispatch = list.tab(2).awaitRows()
        // BX20240002 is the order cancelled here; its details offer 撤销 once loaded.
        toDispatch.tap(toDispatch.orders().indexOf("BX20240002"))
        val other = openNextScreen<WorkOrderListDetailsActivity>().get()
        idleUntil { other.text(R.id.tv_end_complete) == "撤销" }
        other.click(R.id.tv_end_complete)
        // The click opens a dialog; the reason goes into its et_reason and tv_know confirms.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_reason).setText("业主已自行修好")
        dialog.findViewById<android.view.View>(R.id.tv_know).performClick()
        idleUntil { other.isFinishing }
        assertEquals("撤销成功", toast())
        // Cancelling sets workOrderStatus 8 and stores the reason under the record's cancerReason
        // key.
        assertEquals("8", order("BX20240002")["workOrderStatus"])
        assertEquals("业主已自行修好", order("BX20240002")["cancerReason"])
        sheet.comeBack()
        // Tab 5 is 已关闭, where the cancelled order moves.
        idleUntil { "BX20240002" in list.tab(5).orders() }
        assertTrue("BX20240002" in list.tab(5).orders())
        // a closed order offers no more actions
        list.tab(5).tap(list.tab(5).orders().indexOf("BX20240002"))
        val closed = openNextScreen<WorkOrderListDetailsActivity>().get()
        // The details of a cancelled order show 工单已撤销 on a disabled button, with the reason
        // prefixed 撤销原因：.
        idleUntil { closed.text(R.id.tv_complete) == "工单已撤销" }
        assertEquals("撤销原因：业主已自行修好", closed.text(R.id.tv_cancel_reason))
        assertTrue(!closed.findViewById<android.view.View>(R.id.tv_complete).isEnabled)
    }

    @Test
    fun createARepairReportWithRoomPhotoAndAssignees() {
        val sheet = openDispatch()
        sheet.get().click(R.id.ll_new_report)
        val form = openNextScreen<AddReportWorkActivity>().get()
        // The form opens with the community already filled in.
        assertEquals("阳光花园小区", form.text(R.id.tv_commodity_category))

        // nothing chosen: refused, type first, then the room for an indoor repair
        form.click(R.id.tv_save)
        // Save checks the type first. Once 户内 is picked from the first row of the sheet, it checks
        // the room.
        assertEquals("请选择类型", toast())
        form.click(R.id.rl_repairArea)
        // sheetList is the list the preceding click opened.
        sheetList().tap(0)
        assertEquals("户内", form.text(R.id.tv_repairArea_mold))
        form.click(R.id.tv_save)
        assertEquals("请选择房间", toast())

        form.click(R.id.rl_floor)
        val houses = sheetList()
        // The building list offers both buildings plus a 不选择楼栋 row.
        assertEquals(listOf("1幢", "2幢", "不选择楼栋"), houses.quick.data.map { (it as com.example.zhihuiwuye.bean.PropertyMoneyBean).resourceName })
        houses.tap(0)
        assertEquals("1幢", form.text(R.id.tv_floor))
        // Choosing 1幢 fills in the handler, 李强, after a delay, so the field is polled until it is
        // non-empty.
        idleUntil { form.text(R.id.tv_handledBy_name).isNotEmpty() }
        assertEquals("李强", form.text(R.id.tv_handledBy_name))
        form.click(R.id.rl_room)
        // Room row 1 is 102室, and its occupant's name fills et_product_spec.
        sheetList().tap(1)
        assertEquals("102室", form.text(R.id.tv_room))
        assertEquals("李秀英", form.text(R.id.et_product_spec))

        form.click(R.id.rl_zpg)
        val assign = openNextScreen<DispatchPersonnelActivity>().get()
        val people = assign.rv(R.id.rv_persons).awaitRows()
        // The two people chosen are shown joined by a comma, 张伟 first.
        people.tap(0)
        people.tap(1)
        assign.click(R.id.tv_confirm)
        assertEquals("张伟,李强", form.text(R.id.tv_zp_member))

        // This repair detail text is what the new record is found by below.
        form.type(R.id.et_selling_price, "卧室墙面渗水")
        form.type(R.id.et_zp_remark, "下午上门")
        val photos = form.rv(R.id.rv_photos)
        pickPhoto(form) { photos.tap(0) }
        // One pick gives two items in the photo list, while one image is saved to addImgList.
        idleUntil { photos.quick.data.size == 2 }
        form.click(R.id.tv_save)
        idleUntil { form.isFinishing }
        assertEquals("保存成功", toast())

        // The record is found by its repairDetail, since its orderNum is not known beforehand.
        val created = server.records("workOrderRepair").first { it["repairDetail"] == "卧室墙面渗水" }
        assertEquals("卧室墙面渗水", created["repairDetail"])
        // Choosing 1幢 and 102室 gives this resourceCode. 李强 is saved as handledBy U1002, and the
        // order starts dispatched, with status 2.
        assertEquals("XQ001-B1-U1-102", created["resourceCode"])
        assertEquals("U1002", created["handledBy"])
        assertEquals("2", created["workOrderStatus"])
        assertEquals(1, created.getJSONArray("addImgList").size)
        val num = created.getString("orderNum")
        // Each assignee gets a workOrderSchedule record for the new order, U1001 and U1002.
        assertEquals(setOf("U1001", "U1002"),
            server.records("workOrderSchedule").filter { it["orderNum"] == num }.map { it["userCode"] }.toSet())

        // the new order shows among those in hand
        sheet.comeBack()
        settle()
        // The new order is looked for in tab 3, where dispatched orders list.
        idleUntil { num in sheet.get().tab(3).orders() }
        assertTrue(num in sheet.get().tab(3).orders())
    }
}
