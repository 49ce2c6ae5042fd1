package com.example.zhihuiwuye

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.example.zhihuiwuye.R
import com.norravio.librequest.RetrofitUtil
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

/** Starts an activity the way the app's host does, from the intent that asked for it. */
fun <T : Activity> open(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
}

/** The activity the app asked for last, started. */
fun <T : Activity> openNext(): T {
    val app: Application = RuntimeEnvironment.getApplication()
    return open(shadowOf(app).nextStartedActivity!!)
}

fun Activity.view(id: Int): View = findViewById(id)

fun Activity.click(id: Int) {
    view(id).performClick()
    settle()
}

fun Activity.type(id: Int, text: String) = (view(id) as EditText).setText(text)

/**
 * Signs in from the app's start as the stand-in's seeded user of an identity (1 property staff,
 * 2 government staff, 3 merchant, 4 member unit, enterprise member) and returns the main screen.
 */
fun signIn(identity: Int): com.example.zhihuiwuye.ui.main.MainActivity {
    Robolectric.buildActivity(com.example.zhihuiwuye.ui.login.LaunchActivity::class.java).setup()
    settle()
    val select = openNext<Activity>()
    select.click(listOf(0, R.id.tv_property_staff, R.id.tv_administrative_staff, R.id.tv_merchant_staff,
        R.id.tv_member_unit)[identity])
    select.click(R.id.tv_next_step)
    val login = openNext<Activity>()
    if (identity == 4) {
        login.click(R.id.ll_member)
        login.type(R.id.et_phone, "91330106MA2H000001")
    } else {
        if (identity != 2) login.type(R.id.et_company_code, "ZHWY001")
        login.type(R.id.et_phone, listOf("", "wuye01", "zhengwu01", "shangjia01")[identity])
    }
    login.type(R.id.et_password, "123456")
    login.click(R.id.img_check_policy)
    login.click(R.id.mShadowLayout)
    idleUntil { login.isFinishing }
    return openNext()
}
