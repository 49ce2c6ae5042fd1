/*
 * Shows a web page in an embedded WebView with a progress bar, taking the title and address from
 * extras that start() writes. initView stores url, and initData configures the WebView settings
 * before loading url, so url must already be set when initData runs. The WebViewClient shows the
 * bar when a page starts and hides it when the page finishes, while the WebChromeClient feeds the
 * load percentage into it. onDestroy releases the WebView.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityAuditWebViewBinding

class AuditWebViewActivity : BaseBindingActivity<ActivityAuditWebViewBinding>(ActivityAuditWebViewBinding::inflate) {
    private var url = ""

    override fun initView() {
        val title = intent.getStringExtra("title").toString()
        url = intent.getStringExtra("url").toString()

        setNavigationViewBg(title)
    }

    override fun initData() {
        // Settings are applied before loadUrl, so the first load already runs with JavaScript, DOM
        // storage and zoom enabled.
        binding.wvUrl.settings.apply {
            allowFileAccess = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            setSupportZoom(true)
            builtInZoomControls = true
            useWideViewPort = true
            setSupportMultipleWindows(false)
            loadWithOverviewMode = true
            databaseEnabled = true
            domStorageEnabled = true
            javaScriptEnabled = true
            setGeolocationEnabled(true)
            // getDir with mode 0 (private mode) creates or returns app-private directories for the
            // database and geolocation data.
            setDatabasePath(getDir("databases", 0).path)
            setGeolocationDatabasePath(getDir("geolocation", 0).path)
            pluginState = WebSettings.PluginState.ON_DEMAND
            setRenderPriority(WebSettings.RenderPriority.HIGH)
        }

        binding.wvUrl.loadUrl(url)
    }

    override fun initListener() {
        binding.wvUrl.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                // The bar stays visible from the start of each page until its onPageFinished,
                // including pages reached by links inside the WebView.
                binding.pbLoading.visibility = View.VISIBLE

            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pbLoading.visibility = View.GONE

            }
        }

        binding.wvUrl.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                binding.pbLoading.progress = newProgress
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The WebView is destroyed after super.onDestroy and must not be used after this call.
        binding.wvUrl.destroy()
    }

    companion object{
        fun start(context: Context,title: String, url: String){
            context.startActivity(
                Intent(context, AuditWebViewActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("url", url)
            )
        }
    }
}
