package com.example.zhihuiwuye.jobs.attendance

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorktableAdapter
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.ui.main.tab2.sign.SignInPunchActivity
import com.tencent.mmkv.MMKV
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 16: the worktable's 签到打卡. The position comes from the served AMap client, fed by a GPS fix
 * set for the device through the framework's location service (AMap turns the WGS-84 fix into
 * GCJ-02, about 525 m off here, so the device stands that far from the rule's point).
 */
// The served AMap client keeps state of its own across tests in one JVM, past which it stops
// delivering fixes: the test that needs a position runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class SignInPunchTest {
    private val server = startStandIn()
    private val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The location permissions and the enabled GPS provider must be in place before any screen
     * starts, or the AMap client gets no fixes to turn into a position.
     */
    init {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun stop() = server.stop()

    /**
     * Lazy, so the sign-in happens on the first openPunch of each test. JUnit builds a new
     * instance per test, so every test signs in again and starts on the worktable tab.
     */
    private val main by lazy { signIn(1).also { it.click(R.id.ll_tab2) } }

    private fun openPunch(): SignInPunchActivity {
        val grid = main.findViewById<RecyclerView>(R.id.rv_common_function)
        // If the menu is missing, indexOfFirst gives -1 and the view holder lookup below returns
        // null, so the !! fails right here.
        val pos = (grid.adapter as WorktableAdapter).data.indexOfFirst { it.name == "签到打卡" }
        grid.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        return openNext()
    }

    /** GPS fixes at a WGS-84 point until the screen has asked the range for one. */
    private fun locate(punch: SignInPunchActivity, lat: Double, lon: Double) {
        val address = punch.findViewById<TextView>(R.id.tv_location_address)
        // "?" marks the text as not yet answered. The loop ends once the screen writes anything
        // else there, including the empty string shown when in range.
        address.text = "?"
        var tries = 0
        // The loop runs at most 30 rounds, each one looper second plus one fix. If no answer
        // comes, it ends quietly and the assertion after the call fails.
        while (address.text == "?" && tries++ < 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lon; altitude = 12.0; accuracy = 5f; time = fixTime
                elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
                // Each fix is 5 s later than the one before. Because fixTime lives in the
                // companion, the times also keep rising across tests.
                fixTime += 5000
                extras = Bundle().apply { putInt("satellites", 8) }
            })
            settle()
        }
    }

    companion object {
        /** Fix times only go forward, also across tests: AMap keeps the last fix statically. */
        private var fixTime = System.currentTimeMillis()
    }

    private fun hm(t: LocalTime) = t.toString().substring(0, 5)

    private fun text(punch: SignInPunchActivity, id: Int) = punch.findViewById<TextView>(id).text.toString()

    @Test
    fun a_onAndOffDutyPunchAtTheWorkplace() {
        val punch = openPunch()
        assertEquals("09:00", text(punch, R.id.tv_start_work_time))
        assertEquals("上班打卡", text(punch, R.id.tv_sing_mode))
        // Out of range first, then the rule's own WGS-84 point. That point reads as in range even
        // though AMap moves it into GCJ-02.
        locate(punch, 30.30, 120.20)
        assertEquals("未进入考勤位置范围内", text(punch, R.id.tv_location_address))
        locate(punch, 30.2798, 120.1248)
        assertEquals("", text(punch, R.id.tv_location_address))

        punch.click(R.id.ll_sign_time)
        // Zero-padded "HH:mm" strings compare in the same order as the times, so "08:59" <=
        // "09:00" holds as a plain string check.
        val now = LocalTime.now().toString().substring(0, 5)
        assertEquals("打卡成功", toast())
        assertEquals(if (now <= "09:00") "已打卡" else "迟到", text(punch, R.id.tv_start_work_sign))
        assertEquals("下班打卡", text(punch, R.id.tv_sing_mode))
        punch.click(R.id.ll_sign_time)
        assertEquals(if (now >= "18:00") "已打卡" else "早退", text(punch, R.id.tv_end_work_sign))

        val today = server.records("clockIn").filter { it.getString("attendanceDate") == LocalDate.now().toString() }
        assertEquals(listOf("0", "1"), today.map { it.getString("clockType") }.sorted())
        // The stored latitude is the converted one, about 30.2775 against the 30.2798 sent, within
        // 0.0005.
        assertEquals(30.2775, today.first { it.getString("clockType") == "0" }.getString("latitude").toDouble(), 0.0005)
    }

    @Test
    fun b_repeatedPunchesOnlyInAPeriod() {
        val punch = openPunch()
        // An area whose rule is repeated punches (翠湖名苑): first no period holds the time now.
        val now = LocalTime.now()
        // Before 20:00, later + 30 min ends by 22:29. From 20:00 on, going back 3 h ends the
        // period by 21:29, before now. Either way the period stays within the day and never holds
        // now.
        val later = if (now.hour < 20) now.plusHours(2) else now.minusHours(3)
        val periods = server.records("punchInDetail")
        periods.forEach { it["startTime"] = hm(later); it["endTime"] = hm(later.plusMinutes(30)) }
        // The area changes before reopening, so the next screen loads the repeated-punch rule.
        MMKV.defaultMMKV().encode("account_selected_community_code", "XQ002")
        punch.finish()
        val again = openPunch()
        again.click(R.id.ll_sign_time)
        assertEquals("未到打卡时间段，无法打卡", toast())

        // Just after midnight, minus one minute wraps to 23:59, which is after now. coerceAtMost
        // keeps the start at now then, e.g. 00:00 stays 00:00.
        periods[0]["startTime"] = hm(now.minusMinutes(1).coerceAtMost(now))
        periods[0]["endTime"] = "23:59"
        again.finish()
        val third = openPunch()
        third.click(R.id.ll_sign_time)
        // One punch made today, so exactly one of today's records.
        assertEquals(1, server.records("punchInRecord").count { it.getString("punchTime").startsWith(LocalDate.now().toString()) })
        assertEquals("打卡完成", text(third, R.id.tv_sing_mode))
    }
}
