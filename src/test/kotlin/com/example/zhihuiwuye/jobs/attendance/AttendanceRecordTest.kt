package com.example.zhihuiwuye.jobs.attendance

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorktableAdapter
import com.example.zhihuiwuye.bean.ReissueBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.NewApprovalApplyActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.reissue.ReissueActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.reissue.ReissueApplyActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.SignInPunchActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.SignRecordActivity
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 17: attendance records and a missed-punch request. */
@RunWith(RobolectricTestRunner::class)
class AttendanceRecordTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Opens the entry called name in the grid with id grid on the second tab. The row is found by
     * its position in the WorktableAdapter's data, not by its text.
     */
    private fun MainActivity.entry(grid: Int, name: String) {
        click(R.id.ll_tab2)
        val list = findViewById<RecyclerView>(grid)
        // The grid is measured 1080 wide and up to 20000 high so that rows far down the list get
        // view holders. findViewHolderForAdapterPosition gives null for a row that is not laid
        // out, and the !! would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition((list.adapter as WorktableAdapter).data.indexOfFirst { it.name == name })!!.itemView.performClick()
        settle()
    }

    /**
     * Declared in this class, so RecyclerView.tap calls here resolve to it rather than to the
     * imported tap. With an id it clicks that child of the row instead of the row itself.
     */
    private fun RecyclerView.tap(n: Int, id: Int? = null) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        val row = findViewHolderForAdapterPosition(n)!!.itemView
        (if (id == null) row else row.findViewById<View>(id)).performClick()
        settle()
    }

    @Test
    fun punchRecordsOfTheMonth() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        signIn(1).entry(R.id.rv_common_function, "签到打卡")
        val punch = openNext<SignInPunchActivity>()
        punch.click(R.id.tv_right)
        val records = openNext<SignRecordActivity>()
        // The first seven characters of the ISO date are the month: 2026-11-14 gives "2026-11",
        // shown on screen as "2026 / 11".
        val month = LocalDate.now().toString().substring(0, 7)
        assertEquals(month.replace("-", " / "), records.findViewById<TextView>(R.id.tv_current_date).text.toString())
        // The count shown must match the server's punch records for U1001 whose punchTime starts
        // with that month.
        val punched = server.records("punchInRecord").count { it.getString("userCode") == "U1001" && it.getString("punchTime").startsWith(month) }
        assertEquals(punched.toString(), records.findViewById<TextView>(R.id.tv_sing_all_day).text.toString())
    }

    @Test
    fun missedPunchRequestNeedsReasonUrgencyAndPeople() {
        signIn(1).entry(R.id.rv_examine_approve, "发起审批")
        val kinds = openNext<NewApprovalApplyActivity>()
        val categories = kinds.findViewById<RecyclerView>(R.id.rv_audit_category)
        @Suppress("UNCHECKED_CAST")
        val kindList = (categories.adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.example.zhihuiwuye.bean.WorktableBean, *>).data
        // The category's position comes from the adapter data by name rather than from a fixed
        // index.
        categories.tap(kindList.indexOfFirst { it.name == "补卡" })
        val missed = openNext<ReissueActivity>()
        val rows = missed.findViewById<RecyclerView>(R.id.rv_complaint)
        // Waits for more than one row, as both records QD002 and QD003 are expected.
        idleUntil { (rows.adapter?.itemCount ?: 0) > 1 }
        @Suppress("UNCHECKED_CAST")
        val data = (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<ReissueBean, *>).data
        // The codes are sorted so the check does not depend on the served order.
        assertEquals(listOf("QD002", "QD003"), data.map { it.recordCode }.sortedBy { it })
        val pick = data.indexOfFirst { it.recordCode == "QD002" }
        rows.tap(pick)
        val form = openNext<ReissueApplyActivity>()

        form.click(R.id.tv_submit)
        // Reason is checked first, then urgency, then approver, and each refusal names only the
        // first missing field.
        assertEquals("请输入补卡事由", toast())
        form.type(R.id.et_reasons_replacement, "外出巡查忘记打卡")
        form.click(R.id.tv_submit)
        assertEquals("请选择紧急程度", toast())
        form.click(R.id.ll_exigency_degree)
        // The urgency dialog is reached through Robolectric's latest dialog. tv_agree3 is the
        // choice that leads to urgeStatus "2" below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_agree3).performClick()
        settle()
        form.click(R.id.tv_submit)
        assertEquals("请选择审批人", toast())

        // The approver is chosen first, then the copy recipient. Only the approver's toast is
        // checked, and the submit below expects both lists filled.
        for ((list, name) in listOf(R.id.rv_approver to "李强", R.id.rv_carbon_copy to "王芳")) {
            val rv = form.findViewById<RecyclerView>(list)
            // Tapping img_name in the list's last row opens the person picker. Its class is not
            // needed, so any next Activity is taken.
            rv.tap(rv.adapter!!.itemCount - 1, R.id.img_name)
            val people = openNext<android.app.Activity>().findViewById<RecyclerView>(R.id.rv_persons)
            idleUntil { (people.adapter?.itemCount ?: 0) > 1 }
            @Suppress("UNCHECKED_CAST")
            val persons = (people.adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.example.zhihuiwuye.bean.UserInfoBean, *>).data
            people.tap(persons.indexOfFirst { it.name == name })
        }
        form.click(R.id.tv_submit)
        idleUntil { form.isFinishing }
        assertEquals("提交成功", toast())
        // The safe call skips records whose applyContent is null.
        val saved = server.records("auditApply").first { it.getString("applyContent")?.contains("外出巡查忘记打卡") == true }
        val content = com.alibaba.fastjson.JSON.parseObject(saved.getString("applyContent"))
        assertEquals("QD002", content.getString("recordCode"))
        assertEquals("2", saved.getString("urgeStatus"))
        // The approver picked in the loop is stored first in auditList as U1002.
        assertEquals("U1002", saved.getJSONArray("auditList").getJSONObject(0).getString("userCode"))
    }
}
