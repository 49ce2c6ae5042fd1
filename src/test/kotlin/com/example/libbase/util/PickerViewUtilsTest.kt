/*
 * Tests PickerViewUtils.selectTime through the platform date and time dialogs. confirm sets a
 * date, presses OK and then idles the main looper, so that callbacks posted by the click run
 * before the asserts. The tests check a date followed by a time, a date-only pick, and a cancel.
 */
package com.example.libbase.util

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PickerViewUtilsTest {

    private lateinit var activity: Activity
    /**
     * JUnit makes a new instance for each test, so picked starts null every time and stays null
     * until the callback runs.
     */
    private var picked: Date? = null

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    private fun confirm(dialog: DatePickerDialog, year: Int, month: Int, day: Int) {
        // Months count from 0, which is why the tests pass Calendar constants.
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The form screens (leave, go-out, overtime) write the pick as "yyyy-MM-dd HH:mm:ss".
    @Test
    fun dateThenTimeGiveTheMinutePickedWithZeroSeconds() {
        PickerViewUtils.getInstance(activity).selectTime { picked = it }

        // 2024 is a leap year, so February 29 is a valid date to confirm.
        confirm(ShadowDialog.getLatestDialog() as DatePickerDialog, 2024, Calendar.FEBRUARY, 29)
        assertNull("nothing before the time is picked", picked)

        val timeDialog = ShadowDialog.getLatestDialog() as TimePickerDialog
        timeDialog.updateTime(7, 5)
        timeDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The time dialog sets only hours and minutes, so the seconds come out as 00.
        assertEquals("2024-02-29 07:05:00", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(picked!!))
    }

    // Birth date and work dates pick year, month and day only, written as "yyyy-MM-dd".
    @Test
    fun dateOnlyPickOpensNoTimeDialogAndGivesMidnight() {
        PickerViewUtils.getInstance(activity)
            .selectTime(booleanArrayOf(true, true, true, false, false, false)) { picked = it }
        val dateDialog = ShadowDialog.getLatestDialog() as DatePickerDialog

        confirm(dateDialog, 1990, Calendar.DECEMBER, 31)

        // The latest dialog is still the date dialog, which shows no time dialog was opened.
        assertEquals(dateDialog, ShadowDialog.getLatestDialog())
        // Without a time pick, the hour and minute are 00:00.
        assertEquals("1990-12-31 00:00", SimpleDateFormat("yyyy-MM-dd HH:mm").format(picked!!))
    }

    @Test
    fun cancellingTheDateGivesNothing() {
        PickerViewUtils.getInstance(activity).selectTime { picked = it }
        val dateDialog = ShadowDialog.getLatestDialog() as DatePickerDialog

        // The negative button dismisses the dialog without calling back.
        dateDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dateDialog.isShowing)
        assertNull(picked)
    }
}
