/*
 * Shows a help page in a Tencent X5 (TBS) WebView. initView sets the navigation title. initData
 * passes loader options to the TBS SDK, configures the WebView's settings and chrome client, then
 * loads the URL from the help_url string resource. The lifecycle overrides forward resume, pause
 * and destroy to the WebView, so its page is paused with the activity and released when the
 * activity ends.
 */
package com.example.zhihuiwuye.ui.main.tab4.help

import android.content.Context
import android.content.Intent
import android.util.Log
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityHelpBinding
import com.example.zhihuiwuye.util.BaseWebChromeClient
import com.example.zhihuiwuye.util.VideoImpl
import com.example.zhihuiwuye.R
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings

/**
 * @Description: 教学与帮助页
 */
class HelpActivity : BaseBindingActivity<ActivityHelpBinding>(ActivityHelpBinding::inflate) {

    companion object {
        /**
         * Opens the page with a bare intent, since HelpActivity reads no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, HelpActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("教学与帮助")
    }

    override fun initData() {
        // A non-null x5WebViewExtension means the X5 core is in use rather than the system
        // WebView, so this log shows which engine rendered the page.
        Log.e("TAG","判断是否成功加载起X5内核: ${binding.webView.x5WebViewExtension}" )
        val map: MutableMap<String, Any> = HashMap()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // Hands the two loader flags to the TBS SDK as a map of option names to values.
        QbSdk.initTbsSettings(map)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.useWideViewPort = false
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        binding.webView.settings.setSupportMultipleWindows(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.setNeedInitialFocus(true)
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.setSavePassword(true)
        binding.webView.settings.saveFormData = true
        binding.webView.settings.textZoom = 100
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setGeolocationEnabled(true)
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.defaultTextEncodingName = "utf-8"
        // This second assignment replaces the LOAD_CACHE_ELSE_NETWORK mode set above, so the page
        // loads with the default cache policy.
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.pluginState = WebSettings.PluginState.ON
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // getDir returns this app-private directory and creates it if it is absent; its path
        // becomes the geolocation database location.
        val dir = getDir("database", MODE_PRIVATE).path
        binding.webView.settings.setGeolocationDatabasePath(dir)

        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        // The chrome client is built around a VideoImpl that holds both this activity and the
        // WebView.
        binding.webView.setWebChromeClient(BaseWebChromeClient(VideoImpl(this, binding.webView)))
        // The URL comes from resources, so the help page can change without touching this code.
        binding.webView.loadUrl(getString(R.string.help_url))
    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        if (binding.webView != null) {
            // Resumes the WebView's page activity after it was paused in onPause.
            binding.webView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding.webView != null) {
            // Pauses the WebView's page activity while the screen is not in the foreground.
            binding.webView.onPause()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.webView != null) {
            // Releases the WebView after the activity's own teardown; it must not be used after
            // this call.
            binding.webView.destroy()
        }
    }
}
