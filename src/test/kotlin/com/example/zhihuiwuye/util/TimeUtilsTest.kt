/*
 * Checks TimeUtils' string-based date helpers, using fixed strings where it can and times relative
 * to System.currentTimeMillis where a helper counts from now. The comparisons cover the
 * equal-times edge: checkDates accepts equal times, while getTimeCompareSize returns false for
 * them. They also cover a start given without its time. The day counters count whole days but give
 * at least 1 for a short positive span, and "0" for empty or null input.
 */
package com.example.zhihuiwuye.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The date rules the forms and lists rely on: start/end order checks and the day counts shown on
 * warnings and applications.
 */
@RunWith(RobolectricTestRunner::class)
class TimeUtilsTest {

    @Test
    fun checkDatesAcceptsStartNotAfterEnd() {
        assertTrue(TimeUtils.checkDates("2024-03-01 09:00", "2024-03-01 09:01"))
        assertTrue(TimeUtils.checkDates("2024-03-01 09:00", "2024-03-01 09:00"))
        assertFalse(TimeUtils.checkDates("2024-03-02 09:00", "2024-03-01 18:00"))
        // A start without its time part is refused just as a later start is.
        assertFalse(TimeUtils.checkDates("2024-03-01", "2024-03-02 09:00"))
    }

    @Test
    fun timeCompareSizeIsTrueWhenEndIsBeforeStart() {
        // True only when the end is strictly earlier; equal times give false.
        assertTrue(TimeUtils.getTimeCompareSize("2024-03-01 10:00:00", "2024-03-01 09:59:59"))
        assertFalse(TimeUtils.getTimeCompareSize("2024-03-01 10:00:00", "2024-03-01 10:00:00"))
        assertFalse(TimeUtils.getTimeCompareSize("2024-03-01 10:00:00", "2024-03-02 08:00:00"))
        assertTrue(TimeUtils.getTimeCompareTimeSize("18:00:00", "08:30:00"))
        assertFalse(TimeUtils.getTimeCompareTimeSize("08:30:00", "18:00:00"))
    }

    @Test
    fun daysSinceADateCountAtLeastOne() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        // Three days and a minute gives 3, not 4, while one hour gives 1: whole days, with at
        // least 1 for any positive span.
        assertEquals("3", TimeUtils.getComputeTimeDiff(format.format(Date(now - 3 * day - 60_000))))
        assertEquals("1", TimeUtils.getComputeTimeDiff(format.format(Date(now - 60 * 60_000))))
        assertEquals("0", TimeUtils.getComputeTimeDiff(""))
    }

    @Test
    fun durationsInDaysCountAtLeastOne() {
        // This variant takes milliseconds: 2 days plus 5 ms gives 2, and 1000 ms gives 1.
        assertEquals("2", TimeUtils.getComputeDaysForMillisOne((2 * 24 * 3600 * 1000L + 5).toString()))
        assertEquals("1", TimeUtils.getComputeDaysForMillisOne("1000"))
        assertEquals("0", TimeUtils.getComputeDaysForMillisOne(null))
        // This variant is given seconds here: 3 × 86400 + 100 s gives 3, and 60 s gives 1.
        assertEquals("3", TimeUtils.getComputeDaysForMillis((3 * 24 * 3600 + 100).toString()))
        assertEquals("1", TimeUtils.getComputeDaysForMillis("60"))
        assertEquals("0", TimeUtils.getComputeDaysForMillis(""))
    }

    @Test
    fun reformatsDateText() {
        assertEquals("03月05日 08:09", TimeUtils.dateStrFormatString("2024-03-05 08:09:10", "MM月dd日 HH:mm"))
        assertEquals("", TimeUtils.dateStrFormatString(null, "yyyy"))
    }

    @Test
    fun currentTimeDiffIsNegativeBeforeTheDeadline() {
        // deadline: applied now, warned after one hour (given in ms)
        val applied = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        // Applied now with a 3,600,000 ms allowance, the difference is about -3,600,000. The
        // format drops milliseconds, and time passes before the call, so the result lands a little
        // above that, inside a 10 s window.
        val diff = TimeUtils.getCurrentTimeDiff("3600000", applied).toLong()
        assertTrue(diff in -3_600_000L until -3_590_000L)
        assertEquals("0", TimeUtils.getCurrentTimeDiff(null, applied))
    }
}
