package com.example.zhihuiwuye

import android.os.Looper
import com.norravio.librequest.RetrofitUtil
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.robolectric.Shadows.shadowOf
import standin.BackendStandIn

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

/** Idles for a while so that requests in flight answer. */
fun settle() = repeat(40) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

/** The backend stand-in on a free port, with the app pointed at it. */
fun startStandIn(): BackendStandIn = BackendStandIn.start(0).also {
    RetrofitUtil.baseUrl = "http://127.0.0.1:${it.port()}/"
}

/** A callback that records what it is told, in order. */
class Calls<T> : SimpleHttpCallBack<T> {
    val events = ArrayList<String>()
    var data: T? = null
    var error: ApiException? = null
    override fun onStart() { events += "start" }
    override fun onSuccess(t: T?) { data = t; events += "success" }
    override fun onError(e: ApiException?) { error = e; events += "error" }
    override fun onCompleted() { events += "completed" }

    /** Waits for the answer. */
    fun await(): Calls<T> = also { idleUntil { "completed" in events } }
}
