package com.example.zhihuiwuye.jobs.patrol

import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.all
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.bean.QuestionBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.laidOut
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.quick
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment.FacilityEquipmentActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment.FacilityEquipmentDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment.PatrolEquipmentActivity
import com.example.zhihuiwuye.work
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 20: facility patrol (设施设备): each device of the route is checked and completed. */
@RunWith(RobolectricTestRunner::class)
class FacilityPatrolTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Lays the list out before looking up row n, since findViewHolderForAdapterPosition finds
     * nothing for rows not laid out; the !! fails the test if row n is missing.
     */
    private fun RecyclerView.rowText(n: Int, id: Int) =
        laidOut().findViewHolderForAdapterPosition(n)!!.itemView.findViewById<TextView>(id).text.toString()

    private fun completeDevice(details: FacilityEquipmentDetailsActivity, n: Int): PatrolEquipmentActivity {
        val devices = details.findViewById<RecyclerView>(R.id.rv_patrol_equipment).laidOut()
        devices.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<TextView>(R.id.tv_complete).performClick()
        settle()
        return openNext()
    }

    @Test
    fun completeEveryDeviceOfATaskInHand() {
        signIn(1).work("设施设备")
        val screen = openNext<FacilityEquipmentActivity>()
        // The in-hand tasks are the fragment at position 2 of the first ViewPager's adapter; its
        // list is the first RecyclerView inside that fragment's view.
        val inHand = (screen.window.decorView.all(ViewPager::class.java).first().adapter as FragmentPagerAdapter).getItem(2)
        val rows = inHand.requireView().all(RecyclerView::class.java).first().awaitRows()
        assertEquals(listOf("消防泵房设备巡检"), rows.quick.data.map { (it as PatrolBean).scheduleName })
        rows.tap(0)
        val details = openNext<FacilityEquipmentDetailsActivity>()
        assertEquals("处理中", details.text(R.id.tv_status_type))
        val devices = details.findViewById<RecyclerView>(R.id.rv_patrol_equipment)
        assertEquals("1 消防泵房", devices.rowText(0, R.id.tv_name))
        assertEquals("未完成", devices.rowText(0, R.id.tv_complete))

        val pump = completeDevice(details, 0)
        assertEquals("设备名称：消防泵房", pump.text(R.id.tv_equipment_name))
        val questions = pump.findViewById<RecyclerView>(R.id.rv_about_question).awaitRows()
        assertEquals("2号泵压力表读数偏低", (questions.quick.data[0] as QuestionBean).questionDescribe)
        // a problem recorded here is sent with the task's name
        pump.click(R.id.tv_record_question)
        // The problem form receives the task name as the schedule_name extra.
        assertEquals("消防泵房设备巡检", openNext<SubmitQuestionActivity>().intent.getStringExtra("schedule_name"))
        pump.click(R.id.tv_completed)
        assertEquals("完成", toast())
        // devices is the details screen's list, read again to see row 0 now marked done.
        assertEquals("已完成", devices.rowText(0, R.id.tv_complete))
        assertEquals("处理中", details.text(R.id.tv_status_type))

        // Completing the second and last device finishes the task.
        completeDevice(details, 1).click(R.id.tv_completed)
        val task = server.records("travelSchedule").first { it.getString("scheduleCode") == "XC20240003" }
        val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // When planEndDate uses the same yyyy-MM-dd HH:mm:ss pattern, text order is time order: a
        // plan end of 2024-01-01 08:00:00 sorts before the present time and expects 超时完成.
        assertEquals(if (now > task.getString("planEndDate")) "超时完成" else "正常完成", details.text(R.id.tv_status_type))
        assertEquals("已完成", devices.rowText(1, R.id.tv_complete))
    }
}
