package com.example.zhihuiwuye.jobs.patrol

import android.Manifest
import android.app.Activity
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
import com.example.zhihuiwuye.adapter.WorktableAdapter
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.ui.main.MainActivity
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/** Steps the patrol job tests share: the worktable entry, rows, pages, the photo pick. */

/** Taps the worktable entry [name] in the grid [grid] of the worktable tab. */
fun MainActivity.workEntry(grid: Int, name: String) {
    findViewById<View>(R.id.ll_tab2).performClick()
    settle()
    val list = findViewById<RecyclerView>(grid).laidOut()
    val pos = (list.adapter as WorktableAdapter).data.indexOfFirst { it.name == name }
    list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    settle()
}

fun RecyclerView.laidOut(): RecyclerView = also {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

val RecyclerView.quick: BaseQuickAdapter<*, *> get() = adapter as BaseQuickAdapter<*, *>

fun RecyclerView.tapRow(n: Int) {
    laidOut()
    findViewHolderForAdapterPosition(n)!!.itemView.performClick()
    settle()
}

fun RecyclerView.awaitRows(): RecyclerView = also { idleUntil { quick.data.isNotEmpty() } }

/** The page fragment of a pager screen that satisfies [which]. */
inline fun <reified F : Fragment> FragmentActivity.page(which: (F) -> Boolean): F =
    supportFragmentManager.fragments.filterIsInstance<F>().first(which)

fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun toast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.all(TextView::class.java)?.joinToString("") { it.text }?.trim()

fun <V : View> View.all(kind: Class<V>): List<V> {
    val here = if (kind.isInstance(this)) listOf(kind.cast(this)) else emptyList()
    val g = this as? ViewGroup ?: return here
    return here + (0 until g.childCount).flatMap { g.getChildAt(it).all(kind) }
}

/**
 * Picks a photo through the album: a PNG on the device's storage, [tapAdd] opens the picker from
 * [screen], the first image and "完成" are tapped, and the picker's answer goes back to the screen.
 */
fun pickPhoto(screen: Activity, tapAdd: () -> Unit) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
    val dir = Environment.getExternalStorageDirectory().apply { mkdirs() }
    val bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF2788F6.toInt()) }
    FileOutputStream(File(dir, "patrol_${System.nanoTime()}.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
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
