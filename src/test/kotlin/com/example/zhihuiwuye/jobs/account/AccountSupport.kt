package com.example.zhihuiwuye.jobs.account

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
import com.example.zhihuiwuye.settle
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
fun toast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.let { textOf(it).trim() }

/** The shown texts of a view and its children, joined with spaces. */
fun textOf(v: View): String = when (v) {
    is TextView -> if (v.visibility == View.VISIBLE) v.text.toString() else ""
    is ViewGroup -> if (v.visibility != View.VISIBLE) "" else (0 until v.childCount).joinToString(" ") { textOf(v.getChildAt(it)) }
    else -> ""
}

/** The list laid out on a large screen, so that every row has a holder. */
fun RecyclerView.laidOut(): RecyclerView = also {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
}

fun RecyclerView.count() = adapter?.itemCount ?: 0

fun RecyclerView.texts(): List<String> = laidOut().let { (0 until count()).map { textOf(findViewHolderForAdapterPosition(it)!!.itemView) } }

fun RecyclerView.tap(n: Int) {
    laidOut().findViewHolderForAdapterPosition(n)!!.itemView.performClick()
    settle()
}

fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun <T : Fragment> FragmentActivity.fragment(cls: Class<T>): T =
    @Suppress("UNCHECKED_CAST") (supportFragmentManager.fragments.first { cls.isInstance(it) } as T)

/** A view of the fragment's own layout (pages of the main pager may share ids). */
fun <V : View> Fragment.v(id: Int): V = requireView().findViewById(id)

/** Taps a view of the fragment and lets the app answer. */
fun Fragment.tap(id: Int) {
    v<View>(id).performClick()
    settle()
}

/** Taps a view of the dialog shown last (AnyLayer layers are dialogs here). */
fun tapDialog(id: Int) {
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    settle()
}

/**
 * Puts a small picture on the device's storage, grants the camera, runs [add] on [form] (which
 * opens the album), picks the picture in the album and confirms; the result goes back to [form].
 */
fun pickPhoto(form: Activity, add: () -> Unit) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES")
    val dir = Environment.getExternalStorageDirectory().also { it.mkdirs() }
    File(dir, "photo.png").outputStream().use {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3377AA.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    add()
    val asked = shadowOf(form).nextStartedActivityForResult
    val album = Robolectric.buildActivity(
        com.huantansheng.easyphotos.ui.EasyPhotosActivity::class.java, asked.intent).setup().get()
    fun find(v: View, f: (View) -> Boolean): View? = if (f(v)) v else (v as? ViewGroup)?.let { g ->
        (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), f) } }
    val root = album.window.decorView
    val grid = find(root) { it is GridView } as GridView
    grid.performItemClick(grid.adapter.getView(0, null, grid), 0, 0)
    find(root) { it is TextView && it.text.startsWith("完成") }!!.performClick()
    val result = shadowOf(album)
    shadowOf(form).receiveResult(asked.intent, result.resultCode, result.resultIntent)
    settle()
}
