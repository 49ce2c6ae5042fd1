/*
 * Converts between date strings, `Date` objects and epoch milliseconds, and derives day counts and
 * before/after checks from them. No state is shared: each call builds its own `SimpleDateFormat`,
 * mostly with the pattern "yyyy-MM-dd HH:mm:ss". The day-count helpers return strings, give "0"
 * for empty input, and raise any result under one day to "1". The string comparisons catch
 * `ParseException`, print it and answer false.
 */
package com.example.zhihuiwuye.util

import android.text.format.Time
import com.blankj.utilcode.util.StringUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {
    /**
     * 根据毫秒差值计算天数
     */
    fun getComputeDaysForMillisOne(millis: String?): String {
        if (StringUtils.isEmpty(millis)) {
            return "0"
        }
        var day: Long? = millis?.toLong()
        // Integer division by 86,400,000 ms per day truncates. For example, "172800000" gives 2,
        // and "3600000" gives 0, which is reported as "1". Non-numeric text makes `toLong` throw
        // `NumberFormatException`.
        day = day?.div(1000 * 60 * 60 * 24)
        return day?.let {
            if (day < 1)
                "1"
            else
                day.toString()
        } ?: ""
    }

    /**
     * 根据秒数差值计算天数
     */
    fun getComputeDaysForMillis(millis: String?): String {
        if (StringUtils.isEmpty(millis)) {
            return "0"
        }
        var day: Long? = millis?.toLong()
        // Here the input is seconds, divided by 86,400 per day. For example, "90000" gives 1 and
        // "100" gives 0, and both return "1".
        day = day?.div(60 * 60 * 24)
        return day?.let {
            if (day < 1)
                "1"
            else
                day.toString()
        } ?: ""
    }

    /**
     * 计算指定时间距今的天数
     */
    fun getComputeTimeDiff(warnDate: String?): String {
        if (StringUtils.isEmpty(warnDate)) {
            return "0"
        }
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = df.parse(warnDate)
        val warnTime = date.time
        // The division truncates toward zero. A time in the future gives zero or a negative count,
        // and that returns "1".
        val day = (System.currentTimeMillis() - warnTime) / (1000 * 60 * 60 * 24).toLong()
        return if (day < 1) "1" else day.toString()
    }

    fun getCurrentTimeDiff(warnDate: String?, applyDate: String?): String {
        if (StringUtils.isEmpty(warnDate)) {
            return "0"
        }
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = df.parse(applyDate)
        val warnTime = date.time
        // The result is milliseconds, not days. Say `applyDate` parses to T and `warnDate` is
        // "60000": the result is now minus T minus 60000. `warnDate` must fit in an `Int`.
        val day = (System.currentTimeMillis() - (warnTime + Integer.parseInt(warnDate!!))).toString()
        return day
    }

    /**
     * 比较时间大小
     */
    fun getTimeCompareSize(startTime: String?, endTime: String?): Boolean {
        var flag = false
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date1: Date = dateFormat.parse(startTime)
            val date2: Date = dateFormat.parse(endTime)
            // Only an end strictly earlier than the start gives true. Equal times give false.
            if (date2.getTime() < date1.getTime()) {
                flag = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return flag
    }

    /**
     * Tests whether the current clock time lies in a daily window. Both bounds are placed on
     * today's date and keep the current second.
     */
    fun isCurrentInTimeScope(
        beginHour: Int, beginMin: Int, endHour: Int, endMin: Int
    ): Boolean {
        var result = false
        val aTime: Long = System.currentTimeMillis()
        val startTime = Time()
        startTime.set(aTime)
        val beginTime = Time()
        beginTime.set(aTime)
        beginTime.hour = beginHour
        beginTime.minute = beginMin
        val endTime = Time()
        endTime.set(aTime)
        endTime.hour = endHour
        if (endHour == 0) {
            endTime.minute = endMin
        } else {
            // The minute is stepped back by one, except when `endHour` is 0.
            endTime.minute = endMin - 1
        }
        // When the begin time is not before the end time, the window crosses midnight. First,
        // begin is moved back one day and now is checked against [yesterday's begin, today's end].
        // Then begin is restored, and any time at or after it also counts. For example, with
        // 22:00–06:00 at 01:00, yesterday 22:00 ≤ 01:00 ≤ 05:59, so the result is true.
        if (!beginTime.before(endTime)) {
            beginTime.set(beginTime.toMillis(true) - 1000 * 60 * 60 * 24)
            result =
                (!startTime.before(beginTime)
                        && !startTime.after(endTime))
            beginTime.set(beginTime.toMillis(true) + 1000 * 60 * 60 * 24)
            result = if ((!startTime.before(beginTime))) {
                true
            } else result
        } else {
            result = ((!startTime.before(beginTime)
                    && !startTime.after(endTime)))
        }
        return result
    }

    /**
     * 比较时间
     */
    fun getTimeCompareTimeSize(startTime: String?, endTime: String?): Boolean {
        var flag = false
        // The pattern has no date part, so both values fall on the same default day and only clock
        // times are compared.
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        try {
            val date1: Date = dateFormat.parse(startTime)
            val date2: Date = dateFormat.parse(endTime)
            if (date2.getTime() < date1.getTime()) {
                flag = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return flag
    }

    //将字符串转为时间戳
    public fun string2Date(strTime: String): Long {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Text that does not match the pattern throws `ParseException`. Parsing uses the default
        // time zone.
        val date = simpleDateFormat.parse(strTime)
        return date.time
    }

    /**
     *参数1：时间/日期字符串，格式 "yyyy-MM-dd HH:mm:ss"
     *参数2：目标格式
     */
    fun dateStrFormatString(time: String?, format: String?): String {
        // Null or empty input returns "" before anything is parsed. The input must match
        // "yyyy-MM-dd HH:mm:ss"; the output follows the caller's pattern, so "HH:mm" keeps only
        // hour and minute.
        if (time.isNullOrEmpty()) return ""
        val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = simpleDateFormat1.parse(time)
        val simpleDateFormat2 = SimpleDateFormat(format)
        return simpleDateFormat2.format(date)
    }

    /**
     * 按指定格式格式化日期
     */
    fun dateFormatString(date: Date, format: String): String {
        val simpleDateFormat2 = SimpleDateFormat(format)
        return simpleDateFormat2.format(date)
    }

    /**
     * 比较两个时间的大小.
     *
     * @param d1
     * @param d2
     * @return 如d1<=d2返回true, 否则false.
     */
    fun checkDates(d1: String, d2: String): Boolean {
        // Values are compared to the minute.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return try {
            val d1d = df.parse(d1)
            val d2d = df.parse(d2)
            // The result is true when d1 is earlier than or equal to d2. The equality test parses
            // both strings again.
            d1d.before(d2d) || df.parse(d1) == df.parse(d2)
        } catch (ex: ParseException) {
            ex.printStackTrace()
            false
        }
    }
}
