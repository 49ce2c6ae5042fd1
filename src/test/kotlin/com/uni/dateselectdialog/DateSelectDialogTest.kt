/*
 * Shows DateSelectDialog over a bare AppCompatActivity, records what its listener hands back in
 * result, and works its wheels through the bingding fields. setCurrentItem moves a wheel in code,
 * while dragUp sends a down, move, move, up touch sequence. One test checks that range mode
 * refuses a start later than the end, showing a message and staying open, then accepts an earlier
 * start. The other checks that single mode's day wheel follows month length and leap years. The
 * dates are compared as text, which works because they are shown as yyyy-MM-dd.
 */
package com.uni.dateselectdialog

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.uni.dateselectdialog.wheelView.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DateSelectDialogTest {

    private lateinit var activity: AppCompatActivity
    /**
     * Stays null until the listener runs, so assertNull proves the OK click was refused.
     */
    private var result: Pair<String?, String?>? = null

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * The test reads wheel positions as years from minYear: index 110 with 1890 is 2000.
     */
    private fun show(single: Boolean, minYear: Int = 0): DateSelectDialog {
        val dialog = DateSelectDialog.builder(activity)
            .setSingle(single)
            .setMinDate(minYear)
            .setOnListener { start, end -> result = start to end }
            .build()
        dialog.show()
        // Idling lets the dialog's layout and posted work finish before any wheel is touched.
        idle()
        return dialog
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Collects the text of every TextView under the view, so the refusal message is found wherever
     * it is drawn.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Drags the wheel up by the given number of rows (a row is twice the text size). */
    private fun dragUp(wheel: WheelView, rows: Int) {
        val time = SystemClock.uptimeMillis()
        val x = wheel.width / 2f
        val y = wheel.height / 2f
        // A row is 2 × TEXT_SIZE tall; one extra pixel takes the drag just past the last row
        // boundary. For example, with TEXT_SIZE 20, two rows end 81 px above the centre.
        val endY = y - rows * wheel.TEXT_SIZE * 2f - 1
        for ((action, atY) in listOf(
            MotionEvent.ACTION_DOWN to y,
            MotionEvent.ACTION_MOVE to (y + endY) / 2,
            MotionEvent.ACTION_MOVE to endY,
            MotionEvent.ACTION_UP to endY
        )) {
            // All four events share one time stamp; each is recycled once dispatched.
            val event = MotionEvent.obtain(time, time, action, x, atY, 0)
            wheel.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    @Test
    fun startAfterEndIsRefusedAndStartBeforeEndIsGiven() {
        val dialog = show(single = false)
        val b = dialog.bingding
        val end = b.tvEndTime.text.toString()

        // start in the year after the shown one: later than the end (today)
        b.wvYear.setCurrentItem(b.wvYear.currentItem + 1)
        assertTrue(b.tvBeginTime.text.toString() > end)
        b.tvOk.performClick()
        idle()

        assertNull(result)
        assertTrue(dialog.isShowing)
        val message = activity.getString(R.string.time_start_larger_end_not_allowed)
        assertTrue(texts(dialog.window!!.decorView).contains(message))

        // a year before: accepted, both ends handed back
        b.wvYear.setCurrentItem(b.wvYear.currentItem - 2)
        val start = b.tvBeginTime.text.toString()
        assertTrue(start < end)
        b.tvOk.performClick()
        idle()

        // Both texts shown in the dialog come back exactly, start first.
        assertEquals(start to end, result)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dayWheelFollowsTheMonthAndLeapYears() {
        val dialog = show(single = true, minYear = 1890)
        val b = dialog.bingding

        b.wvYear.setCurrentItem(2000 - 1890)   // months of 2000, back to January
        // Index 30 is the 31st, which January has.
        b.wvDay.setCurrentItem(30)
        assertEquals("2000-01-31", b.tvBeginTime.text.toString())

        b.wvMonth.setCurrentItem(1)            // 2000 is a leap year
        assertEquals("2000-02-29", b.tvBeginTime.text.toString())

        // Moving from 2000 to 1900 with February still picked and day 29 set leaves 1900-02-28.
        b.wvYear.setCurrentItem(1900 - 1890)   // divisible by 100, not by 400: no leap year
        b.wvMonth.setCurrentItem(1)
        assertEquals("1900-02-28", b.tvBeginTime.text.toString())

        // Two rows up from February (index 1) is April (index 3); the day stays 28.
        dragUp(b.wvMonth, 2)                   // by touch, to April
        assertEquals("1900-04-28", b.tvBeginTime.text.toString())
        b.wvDay.setCurrentItem(29)
        assertEquals("1900-04-30", b.tvBeginTime.text.toString())
        b.wvDay.setCurrentItem(30)             // April has no 31st: the day wheel wraps round
        assertEquals("1900-04-01", b.tvBeginTime.text.toString())

        b.tvOk.performClick()
        // Single mode hands back null as the end.
        assertEquals("1900-04-01" to null, result)
        assertFalse(dialog.isShowing)
    }
}
