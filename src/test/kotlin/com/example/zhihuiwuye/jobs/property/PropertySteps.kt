package com.example.zhihuiwuye.jobs.property

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.laidOut
import com.example.zhihuiwuye.settle
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Steps the property staff's job tests share: rows, pages, dialogs, the photo pick. */

/** The text of view [id] in row [n]. */
fun RecyclerView.rowText(n: Int, id: Int): String {
    // findViewHolderForAdapterPosition returns null for rows not yet laid out, and the !! would
    // then throw.
    laidOut()
    return findViewHolderForAdapterPosition(n)!!.itemView.findViewById<TextView>(id).text.toString()
}

/**
 * isShown is false when the view or any ancestor is not visible, or the view is not attached.
 */
fun Activity.shown(id: Int): Boolean = findViewById<View>(id).isShown

/** The list of the bottom sheet (AnyLayer) the screen has just shown. */
fun sheetList(): RecyclerView {
    // Takes the most recent dialog, so the sheet must have been shown just before this call.
    val dialog: Dialog = ShadowDialog.getLatestDialog()
    return dialog.findViewById<RecyclerView>(R.id.rv_list)
}

/** The activity the app asked for last, started, with its controller (to bring it back later). */
fun <T : Activity> openNextScreen(): org.robolectric.android.controller.ActivityController<T> {
    // Consumes the intent, so a second call for the same start throws on the !!.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().also { settle() }
}

/** The user comes back to a screen from one on top of it. */
fun org.robolectric.android.controller.ActivityController<*>.comeBack() {
    // Replays the lifecycle of returning to a screen, so reloads the screen does on resume run
    // again.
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
