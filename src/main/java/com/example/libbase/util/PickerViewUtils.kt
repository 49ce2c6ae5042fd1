package com.example.libbase.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

/**
 * Date and time picking over the system's date and time dialogs.
 */
class PickerViewUtils private constructor(private val context: Context) {

    /**
     * type says which fields are picked, in the order year, month, day, hour, minute, second.
     * The date dialog opens when a date field is picked, then the time dialog when hour or minute
     * is; both start from now. Fields not picked are today's date or 00:00, and seconds are
     * always 0 (the time dialog has none). The listener gets the date only once every dialog was
     * confirmed; cancelling one gives nothing.
     */
    fun selectTime(
        type: BooleanArray = booleanArrayOf(true, true, true, true, true, false),
        listener: (Date) -> Unit
    ) {
        // Seconds and milliseconds are cleared once here, so every result lands on a whole minute.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Runs after the date is confirmed, or at once when no date field is picked.
        val selectClock = {
            if (type[3] || type[4]) {
                // The final true gives a 24-hour clock.
                TimePickerDialog(context, { _, hourOfDay, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    listener(calendar.time)
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
            } else {
                // With no time picked, the result is midnight of the chosen or current date.
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                listener(calendar.time)
            }
        }

        // type must have at least five entries. Index 5 (seconds) is never read.
        if (type[0] || type[1] || type[2]) {
            DatePickerDialog(context, { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                selectClock()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show()
        } else {
            selectClock()
        }
    }

    companion object {
        /**
         * A new instance per call: it keeps the calling screen as the dialogs' context, so it is
         * not held beyond the pick.
         */
        @JvmStatic
        fun getInstance(context: Context): PickerViewUtils = PickerViewUtils(context)
    }
}
