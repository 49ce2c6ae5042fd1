package com.example.zhihuiwuye.jobs.account

import android.view.View
import androidx.fragment.app.Fragment
import com.example.zhihuiwuye.settle
import org.robolectric.shadows.ShadowDialog

/** A view of the fragment's own layout (pages of the main pager may share ids). */
fun <V : View> Fragment.v(id: Int): V = requireView().findViewById(id)

/** Taps a view of the fragment and lets the app answer. */
fun Fragment.tap(id: Int) {
    v<View>(id).performClick()
    // Lets the app handle the click before the caller checks anything.
    settle()
}

/** Taps a view of the dialog shown last (AnyLayer layers are dialogs here). */
fun tapDialog(id: Int) {
    // Only the most recently shown dialog is searched, so the tap must follow the one that opened
    // it.
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    settle()
}

