package com.example.zhihuiwuye

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the paused main looper until [done] holds (requests answer on Rx IO threads and post back to
 * it). Polls with sleeps: Robolectric's clock is fake, so no deadline from System time.
 */
fun idleUntil(done: () -> Boolean) {
    var tries = 0
    while (!done() && tries++ < 1000) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
