/*
 * The host web chrome client forwards the page's show and hide requests to these two methods. A
 * non-null container marks the full-screen state. The orientation is saved on show and restored on
 * hide. The callback is kept so hide can tell the page that full screen has ended.
 */
package com.example.zhihuiwuye.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Full-screen video for a web page: the page's video view is laid over the whole activity in
 * landscape, with the web view hidden, until the page leaves full screen; then the previous
 * orientation comes back.
 */
class VideoImpl(private val activity: Activity, private val webView: WebView) {

    private var container: FrameLayout? = null
    private var callback: IX5WebChromeClient.CustomViewCallback? = null
    private var orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

    fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        if (view == null) return
        // While already full screen, a second view is refused by telling its own callback it is
        // hidden.
        if (container != null) {
            callback?.onCustomViewHidden()
            return
        }
        this.callback = callback
        val frame = FrameLayout(activity).apply {
            setBackgroundColor(Color.BLACK)
            addView(view, FrameLayout.LayoutParams(MATCH, MATCH))
        }
        (activity.window.decorView as ViewGroup).addView(frame, ViewGroup.LayoutParams(MATCH, MATCH))
        container = frame
        webView.visibility = View.GONE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Saved before switching, so hide can restore it.
        orientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    fun onHideCustomView() {
        // A hide without a preceding show does nothing.
        val frame = container ?: return
        (activity.window.decorView as ViewGroup).removeView(frame)
        frame.removeAllViews()
        container = null
        webView.visibility = View.VISIBLE
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.requestedOrientation = orientation
        // The page is told only after the window is back in its previous state.
        callback?.onCustomViewHidden()
        callback = null
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
