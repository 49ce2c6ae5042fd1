package com.example.zhihuiwuye.jobs.attendance

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast

/** The latest toast's text (utilcode's ToastUtils shows it in a view of its own). */
fun toast(): String? = ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.let { texts(it) }?.trim()

private fun texts(v: View): String = when (v) {
    is TextView -> v.text.toString()
    is ViewGroup -> (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) }
    else -> ""
}
