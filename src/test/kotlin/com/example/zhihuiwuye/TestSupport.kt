package com.example.zhihuiwuye

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.ui.main.tab2.work.WorkFragment
import com.norravio.librequest.RetrofitUtil
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.BackendStandIn

/**
 * Runs the paused main looper until [done] holds (requests answer on Rx IO threads and post back to
 * it). Polls with sleeps: Robolectric's clock is fake, so no deadline from System time.
 */
fun idleUntil(done: () -> Boolean) {
    // This makes at most 1000 tries with 10ms sleeps, then gives up without failing. The caller's
    // asserts then report the miss.
    var tries = 0
    while (!done() && tries++ < 1000) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    // One more idle runs any work posted by the last answer.
    shadowOf(Looper.getMainLooper()).idle()
}

/** Idles for a while so that requests in flight answer. */
fun settle() = repeat(40) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

/** The backend stand-in on a free port, with the app pointed at it. */
fun startStandIn(): BackendStandIn = BackendStandIn.start(0).also {
    // Port 0 lets the server choose. The URL takes the port it actually bound.
    RetrofitUtil.baseUrl = "http://127.0.0.1:${it.port()}/"
}

/** A callback that records what it is told, in order. */
class Calls<T> : SimpleHttpCallBack<T> {
    /**
     * events records the order, for example start, success, completed.
     */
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
    // settle() lets the requests made while starting get their answers.
    return Robolectric.buildActivity(cls, intent).setup().get().also { settle() }
}

/** The activity the app asked for last, started. */
fun <T : Activity> openNext(): T {
    val app: Application = RuntimeEnvironment.getApplication()
    // This reads from the application's shadow, so starts made by any activity are seen. It fails
    // if none is queued.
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
    // Index 0 is filler, so the identity number indexes the list directly.
    select.click(listOf(0, R.id.tv_property_staff, R.id.tv_administrative_staff, R.id.tv_merchant_staff,
        R.id.tv_member_unit)[identity])
    select.click(R.id.tv_next_step)
    val login = openNext<Activity>()
    // Identity 4 switches to ll_member and types its code in the phone field.
    if (identity == 4) {
        login.click(R.id.ll_member)
        login.type(R.id.et_phone, "91330106MA2H000001")
    } else {
        // Identity 2 enters no company code.
        if (identity != 2) login.type(R.id.et_company_code, "ZHWY001")
        login.type(R.id.et_phone, listOf("", "wuye01", "zhengwu01", "shangjia01")[identity])
    }
    login.type(R.id.et_password, "123456")
    login.click(R.id.img_check_policy)
    login.click(R.id.mShadowLayout)
    // The next started activity is taken only after the login screen has finished.
    idleUntil { login.isFinishing }
    return openNext()
}

/** The shown texts of a view and its children, joined with spaces. */
fun textOf(v: View): String = when (v) {
    is TextView -> if (v.visibility == View.VISIBLE) v.text.toString() else ""
    is ViewGroup -> if (v.visibility != View.VISIBLE) "" else (0 until v.childCount).joinToString(" ") { textOf(v.getChildAt(it)) }
    else -> ""
}

/** The list's row [n], laid out. */
fun RecyclerView.row(n: Int): View = laidOut().findViewHolderForAdapterPosition(n)!!.itemView

/** The list laid out tall enough for every row to have a view. */
fun RecyclerView.laidOut(): RecyclerView = also {
    // The list is 1080 wide exactly and up to 20000 high, so every row gets a holder.
    // findViewHolderForAdapterPosition returns null for a row that is not laid out.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

val RecyclerView.quick: BaseQuickAdapter<*, *> get() = adapter as BaseQuickAdapter<*, *>

/** Views of a kind under a root. */
fun <V : View> View.all(kind: Class<V>): List<V> {
    // The result includes the root itself, then every descendant, depth first.
    val here = if (kind.isInstance(this)) listOf(kind.cast(this)) else emptyList()
    val g = this as? ViewGroup ?: return here
    return here + (0 until g.childCount).flatMap { g.getChildAt(it).all(kind) }
}

/** The page fragment of a pager screen that satisfies [which]. */
inline fun <reified F : Fragment> FragmentActivity.page(which: (F) -> Boolean): F =
    supportFragmentManager.fragments.filterIsInstance<F>().first(which)

/** Rows of data (an adapter's empty view counts as none). */
fun RecyclerView.count() = (adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: adapter?.itemCount ?: 0

/** Taps row [n] and lets the app answer. */
fun RecyclerView.tap(n: Int) {
    row(n).performClick()
    settle()
}

/** Taps the child [id] of row [n]. */
fun RecyclerView.tapChild(n: Int, id: Int) {
    row(n).findViewById<View>(id).performClick()
    settle()
}

/** Waits until the list holds at least [n] rows (an adapter's empty view counts as none). */
fun RecyclerView.awaitRows(n: Int = 1): RecyclerView = also {
    // A first row whose text holds 暂无 is taken as the empty view, not as data.
    idleUntil { count() >= n && !textOf(row(0)).contains("暂无") }
}

/** The rows' texts. */
fun RecyclerView.texts(): List<String> = (0 until count()).map { textOf(row(it)) }

fun Activity.rv(id: Int): RecyclerView = findViewById(id)
fun Fragment.rv(id: Int): RecyclerView = requireView().findViewById(id)
fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/**
 * This throws NoSuchElementException if no such fragment is attached.
 */
fun <T : Fragment> FragmentActivity.fragment(cls: Class<T>): T =
    @Suppress("UNCHECKED_CAST") (supportFragmentManager.fragments.first { cls.isInstance(it) } as T)

/** The latest toast's text (utilcode's ToastUtils shows it in a view of its own). */
fun toast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.let { textOf(it).trim() }

/** On the work tab, taps the menu item named [name] (the work-table grids of WorkFragment). */
fun MainActivity.work(name: String) {
    click(R.id.ll_tab2)
    // requireView throws if WorkFragment has no view yet.
    val root = fragment(WorkFragment::class.java).requireView()
    fun grids(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { grids(v.getChildAt(it)) }
        else -> emptyList()
    }
    for (grid in grids(root)) {
        // Grids whose adapter is not a BaseQuickAdapter are skipped.
        val data = (grid.adapter as? BaseQuickAdapter<*, *>)?.data ?: continue
        val at = data.indexOfFirst { (it as? WorktableBean)?.name == name }
        // The first grid holding the name wins, searched depth first.
        if (at >= 0) return grid.tap(at)
    }
    throw AssertionError("no work item $name")
}

/** A view of the dialog shown last (AnyLayer layers are dialogs here). */
fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

/** In the dialog's list (rv_list), taps the row whose text holds [label]. */
fun dialogPick(label: String) {
    val list = dialogView(R.id.rv_list) as RecyclerView
    // If no row holds the label, indexOfFirst gives -1 and row fails on the null holder.
    list.tap(list.texts().indexOfFirst { it.contains(label) })
}

/** Answers the date then the time dialog of PickerViewUtils.selectTime. */
fun pickTime(year: Int, month0: Int, day: Int, hour: Int = 0, minute: Int = 0) {
    val date = ShadowDialog.getLatestDialog() as DatePickerDialog
    // month0 counts from 0, as Calendar.JANUARY does.
    date.updateDate(year, month0, day)
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle()
    val time = ShadowDialog.getLatestDialog()
    // A date-only pick opens no time dialog, so the latest dialog is still the date dialog and is
    // left alone.
    if (time is TimePickerDialog) {
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }
}

/**
 * Puts a small picture on the device's storage, grants the camera, taps [add] on [form] (the add
 * cell), and in the album picks the picture and confirms; the result goes back to [form].
 */
fun pickPhoto(form: Activity, add: () -> Unit) {
    val app = RuntimeEnvironment.getApplication()
    // The permissions are granted up front, so no permission prompt stops the album.
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
        "android.permission.READ_MEDIA_IMAGES")
    val dir = Environment.getExternalStorageDirectory().also { it.mkdirs() }
    File(dir, "photo.png").outputStream().use {
        // A 40x30 PNG in one colour, written before add() so that the album can list it.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3377AA.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    add()
    // The album is started for a result. Its intent is used both to build the album and to route
    // the result back.
    val albumIntent = shadowOf(form).nextStartedActivityForResult
    val album = org.robolectric.Robolectric.buildActivity(
        com.huantansheng.easyphotos.ui.EasyPhotosActivity::class.java, albumIntent.intent).setup().get()
    fun find(v: View, f: (View) -> Boolean): View? = if (f(v)) v else (v as? ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), f) } }
    val root = album.window.decorView
    val grid = find(root) { it is GridView } as GridView
    // Position 0 is the first picture listed. performItemClick needs a view, so one is taken from
    // the adapter.
    grid.performItemClick(grid.adapter.getView(0, null, grid), 0, 0)
    // The confirm button is found by its leading text.
    find(root) { it is TextView && it.text.startsWith("完成") }!!.performClick()
    val result = shadowOf(album)
    // Robolectric does not pass the result between these separately built activities, so it is
    // handed to the form here.
    shadowOf(form).receiveResult(albumIntent.intent, result.resultCode, result.resultIntent)
    settle()
    settle()
}

/** The screen comes back to the front (as when the one it opened closes): paused, then resumed. */
fun Activity.resumeAgain() {
    // Under Robolectric the instrumentation drives the lifecycle calls directly.
    val instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
    instrumentation.callActivityOnPause(this)
    instrumentation.callActivityOnResume(this)
    settle()
}

/** Picks a person in TravelApproverActivity, opened by tapping the add cell of [list]. */
fun person(form: Activity, list: Int, name: String) {
    val rv = form.rv(list)
    // The add cell is the list's last row.
    rv.tapChild(rv.count() - 1, R.id.img_name)
    // This waits until at least two people have loaded.
    val people = openNext<Activity>().rv(R.id.rv_persons).awaitRows(2)
    people.tap(people.texts().indexOfFirst { it.contains(name) })
}
