/*
 * Reaches each meter-reading screen by handing WorkFragment a one-item menu named after it, then
 * checks the screen's list, its date or month picker and, on the entry screen, the save button.
 * Picked dates are checked in the format the screen shows them. The save check confirms that the
 * entry screen stays open and starts nothing.
 */
package com.example.zhihuiwuye.jobs.meter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorktableAdapter
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.ui.main.tab2.meterreading.EquallySharedlActivity
import com.example.zhihuiwuye.ui.main.tab2.meterreading.EquallySharedlDetailActivity
import com.example.zhihuiwuye.ui.main.tab2.meterreading.MeterReadingActivity
import com.example.zhihuiwuye.ui.main.tab2.meterreading.MeterReadingEntryActivity
import com.example.zhihuiwuye.ui.main.tab2.meterreading.RoomMeterActivity
import com.example.zhihuiwuye.ui.main.tab2.meterreading.RoomMeterDetailActivity
import com.example.zhihuiwuye.ui.main.tab2.work.WorkFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 23: meter reading. The worktable hides its 抄表 section and no menu fills it, so the screens
 * are reached through the worktable's own dispatch by the menu names that open them. The first
 * commit gives them no endpoint and an empty save: they list placeholder rows, pick a date and a
 * photo, and saving does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class MeterReadingTest {
    /**
     * Started for each test instance; stop() shuts it down after each test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Lazy, so the sign-in and the switch to the second tab happen on first use inside a test,
     * after the server is up; later uses in the same test reuse this fragment.
     */
    private val work by lazy {
        val main = signIn(1)
        main.click(R.id.ll_tab2)
        main.supportFragmentManager.fragments.filterIsInstance<WorkFragment>().first()
    }

    /**
     * Builds an adapter holding one WorktableBean with the given name and passes it, with position
     * 0 (its only entry), to the fragment's click handler, which picks the screen to start.
     */
    private fun openByName(name: String) {
        val menu = WorktableAdapter().apply { setList(listOf(WorktableBean(0, name, "2", ""))) }
        work.onWorkTableClick(menu, 0)
    }

    private fun rows(screen: android.app.Activity, id: Int) = screen.findViewById<RecyclerView>(id)

    @Test
    fun meterReadingListDateAndPhoto() {
        openByName("抄表")
        val list = openNext<MeterReadingActivity>()
        // The list shows two rows without any data loaded.
        assertEquals(2, rows(list, R.id.rv_meter_reading).adapter!!.itemCount)
        list.click(R.id.tv_today_date)
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month index 2 is the third month, so the field shows 03; the time dialog that follows is
        // confirmed unchanged, and the time does not appear in the text.
        date.updateDate(2026, 2, 5)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("2026-03-05", list.text(R.id.tv_today_date))

        rows(list, R.id.rv_meter_reading).tap(1)
        val entry = openNext<MeterReadingEntryActivity>()
        pickPhoto(entry) { entry.click(R.id.img_list) }
        // Clears any pending started activities first, so the null check after saving sees only
        // what the save itself would start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        entry.click(R.id.tv_save)
        // Saving neither closes the entry screen nor starts another screen.
        assertFalse(entry.isFinishing)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun sharedAndRoomMetersListAndPickAMonth() {
        openByName("公摊仪表抄表")
        val shared = openNext<EquallySharedlActivity>()
        // The shared-meter list shows five placeholder rows.
        assertEquals(5, rows(shared, R.id.rv_equally_sharedl).adapter!!.itemCount)
        shared.click(R.id.rl_month)
        val month = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Index 10 is shown as month 11, and only the year and month appear.
        month.updateDate(2026, 10, 1)
        month.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("2026-11", shared.text(R.id.tv_month))
        rows(shared, R.id.rv_equally_sharedl).tap(0)
        openNext<EquallySharedlDetailActivity>()

        // work is reused here, so there is no second sign-in; the room screen opens from the same
        // fragment.
        openByName("房间仪表抄表")
        val room = openNext<RoomMeterActivity>()
        room.click(R.id.rl_month)
        val roomMonth = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Index 0 is shown as month 01.
        roomMonth.updateDate(2026, 0, 1)
        roomMonth.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("2026-01", room.text(R.id.tv_month))
        // The room screen's list uses the same id as the shared-meter list.
        rows(room, R.id.rv_equally_sharedl).tap(0)
        openNext<RoomMeterDetailActivity>()
    }
}
