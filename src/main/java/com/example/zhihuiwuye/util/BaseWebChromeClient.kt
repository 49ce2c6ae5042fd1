package com.example.zhihuiwuye.util

import android.view.View
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient

/**
 * Chrome client of the help page: full-screen video requests go to the VideoImpl.
 */
class BaseWebChromeClient(private val video: VideoImpl) : WebChromeClient() {

    /**
     * Both calls are passed through unchanged; showing and removing the full-screen view is left
     * to VideoImpl.
     */
    override fun onShowCustomView(view: View?, callback: IX5WebChromeClient.CustomViewCallback?) {
        video.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        video.onHideCustomView()
    }
}
