package com.example.zhihuiwuye.jobs.property

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.settle
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Steps the property staff's job tests share: rows, pages, dialogs, the photo pick. */

/** Lays a list out so that its rows exist as views. */
fun RecyclerView.laidOut(): RecyclerView = also {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

val RecyclerView.quick: BaseQuickAdapter<*, *> get() = adapter as BaseQuickAdapter<*, *>

/** Taps row [n] of a list, as a finger on the row would. */
fun RecyclerView.tapRow(n: Int) {
    laidOut()
    findViewHolderForAdapterPosition(n)!!.itemView.performClick()
    settle()
}

/** Taps the child view [id] inside row [n]. */
fun RecyclerView.tapInRow(n: Int, id: Int) {
    laidOut()
    findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(id).performClick()
    settle()
}

/** The text of view [id] in row [n]. */
fun RecyclerView.rowText(n: Int, id: Int): String {
    laidOut()
    return findViewHolderForAdapterPosition(n)!!.itemView.findViewById<TextView>(id).text.toString()
}

/** Waits until the list holds some rows. */
fun RecyclerView.awaitRows(): RecyclerView = also { idleUntil { (adapter?.itemCount ?: 0) > 0 && quick.data.isNotEmpty() } }

/** The page fragment of a pager screen that satisfies [which], its list found in its own view. */
inline fun <reified F : Fragment> FragmentActivity.page(which: (F) -> Boolean): F =
    supportFragmentManager.fragments.filterIsInstance<F>().first(which)

fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

fun Activity.list(id: Int): RecyclerView = findViewById(id)

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.shown(id: Int): Boolean = findViewById<View>(id).isShown

/** The latest toast's text (utilcode's ToastUtils shows it in a view of its own). */
fun toast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.all(TextView::class.java)?.joinToString("") { it.text }?.trim()

/** The list of the bottom sheet (AnyLayer) the screen has just shown. */
fun sheetList(): RecyclerView {
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    return dialog.findViewById<RecyclerView>(R.id.rv_list)
}

/** Views of a kind under a root. */
fun <V : View> View.all(kind: Class<V>): List<V> {
    val here = if (kind.isInstance(this)) listOf(kind.cast(this)) else emptyList()
    val g = this as? ViewGroup ?: return here
    return here + (0 until g.childCount).flatMap { g.getChildAt(it).all(kind) }
}

/**
 * Picks a photo through the album: puts a PNG on the device's storage, lets [tapAdd] open the
 * picker from [screen], taps the first image and "完成", and hands the picker's answer back to the
 * screen; then waits for the screen's upload to answer.
 */
fun pickPhoto(screen: Activity, tapAdd: () -> Unit) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE)
    val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
    val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2788F6.toInt()) }
    FileOutputStream(File(dir, "repair_${System.nanoTime()}.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    tapAdd()
    settle()
    val asked = shadowOf(screen).nextStartedActivityForResult!!
    val picker = Robolectric.buildActivity(EasyPhotosActivity::class.java, asked.intent).setup().get()
    val root = picker.window.decorView
    val grid = root.all(GridView::class.java).first()
    grid.performItemClick(grid.adapter.getView(0, null, grid), 0, 0)
    root.all(TextView::class.java).first { it.text.startsWith("完成(") }.performClick()
    val answer = shadowOf(picker)
    shadowOf(screen).receiveResult(asked.intent, answer.resultCode, answer.resultIntent)
    settle()
    settle()
}

/** The activity the app asked for last, started, with its controller (to bring it back later). */
fun <T : Activity> openNextScreen(): org.robolectric.android.controller.ActivityController<T> {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().also { settle() }
}

/** The user comes back to a screen from one on top of it. */
fun org.robolectric.android.controller.ActivityController<*>.comeBack() {
    pause().stop().restart().start().resume()
    settle()
}

/** The name of the screen the app asked for last. */
fun nextScreen(): String =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!.component!!.className.substringAfterLast('.')

/** Taps tab [n] of a screen's sliding tab strip (only the shown page loads its list). */
fun Activity.tapTab(n: Int) {
    val strip = findViewById<com.flyco.tablayout.SlidingTabLayout>(R.id.stl_work_order)
    (strip.getTitleView(n).parent as View).performClick()
    settle()
}
