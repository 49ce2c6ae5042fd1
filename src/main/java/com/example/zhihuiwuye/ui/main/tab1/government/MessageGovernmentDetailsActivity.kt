/*
 * Shows one article from one of five notice categories. The caller passes a display title and an
 * id, and the title decides which query endpoint runs and which NoticeBean fields fill the
 * headline, date and source views. The body HTML, with the attachment images appended, is wrapped
 * by getHtmlData and loaded into the WebView. The request runs in onResume, so title and noticeId,
 * set in initView, must be filled before it. Once the WebView reports full progress, tvDelete is
 * revealed, and onDestroy clears and destroys the WebView.
 */
package com.example.zhihuiwuye.ui.main.tab1.government

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.NoticeBean
import com.example.zhihuiwuye.databinding.ActivityMessageDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * Takes its two inputs from the launching Intent, so it must be started through start or with the
 * same extra keys.
 */
class MessageGovernmentDetailsActivity : BaseBindingActivity<ActivityMessageDetailsBinding>(ActivityMessageDetailsBinding::inflate) {
    /**
     * Holds the title extra. Besides going to setNavigationViewBg, it is matched exactly against
     * the five branch strings in queryDetails, so any other text, including the empty string
     * before initView runs, selects no branch.
     */
    private var title = ""

    //文章id
    private var noticeId = ""

    companion object {
        /**
         * Packs title under the key title and noticeId under notice_id. initView reads back these
         * same keys, so renaming one side makes the field hold the text null.
         */
        fun start(context: Context, title: String, noticeId: String) {
            context.startActivity(
                Intent(context, MessageGovernmentDetailsActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("notice_id", noticeId)
            )
        }
    }

    /**
     * Left empty because all loading happens in queryDetails, called from onResume.
     */
    override fun initData() {}

    override fun initView() {
        // getStringExtra returns null for a missing extra, and toString turns that into the
        // four-letter text null. No branch in queryDetails matches it, so nothing is requested.
        title = intent.getStringExtra("title").toString()
        noticeId = intent.getStringExtra("notice_id").toString()

        // The same string passed here is also the dispatch key in queryDetails, so callers must
        // use one of the five exact titles.
        setNavigationViewBg(title)
    }

    override fun initListener() {
        // The chrome client is set once here, while the WebViewClient is replaced inside every
        // success callback; the two do not affect each other.
        binding.wvArticle.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only the exact value 100 reveals the view. Nothing here hides it again, so after
                // the first full load it stays visible through later reloads from onResume.
                if (newProgress == 100) {
                    binding.tvDelete.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first. Coming back to the screen refetches the
        // article, reapplies all WebView settings and installs a fresh WebViewClient.
        queryDetails()
    }

    private fun queryDetails() {
        // The five branches differ only in the endpoint and in which NoticeBean fields supply the
        // headline, source and body. A title matching none leaves the screen without content and
        // without an error.
        when (title) {
            "政策法规详情" -> {
                // Sends a map with the single key id holding noticeId; all five endpoints get this
                // same request shape.
                HttpRequest.getInstance().noticePolicyQueryOne(
                    java.util.HashMap<String, Any>().apply { put("id", noticeId) },
                    object : SimpleHttpCallBack<NoticeBean> {
                        override fun onError(e: ApiException?) {
                            // A failure only shows the exception message in a long toast. The
                            // views keep what they held before, which after a resume may be the
                            // previous successful load.
                            ToastUtils.showLong(e?.message)
                        }

                        override fun onSuccess(t: NoticeBean?) {
                            // A null result is ignored with no toast, so the screen simply stays
                            // as it was.
                            t?.let { result ->
                                binding.tvArticleName.text = result.noticeTopic
                                // A string template prints a null value as the text null, so a
                                // missing publishDate shows the fixed label followed by null.
                                binding.tvTime.text = "发布时间：${result.publishDate}"
                                binding.tvArticleSource.text = "来源：${result.source}"
                                binding.let {
                                    // The WebView is made visible only here, so until a success
                                    // arrives it keeps whatever visibility it had before.
                                    it.wvArticle.visibility = View.VISIBLE
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    // Lets a secure page load insecure subresources, such as http
                                    // image links among the attachments.
                                    it.wvArticle.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                                    it.wvArticle.settings.pluginState = WebSettings.PluginState.ON
                                    // Grants the WebView file access; kept the same in all five
                                    // branches.
                                    it.wvArticle.settings.allowFileAccess = true
                                    it.wvArticle.settings.setSupportZoom(true)

                                    // Fetches every resource from the network rather than the
                                    // WebView cache.
                                    it.wvArticle.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                    // Together with loadWithOverviewMode, a page wider than the
                                    // screen is laid out at its own viewport width and then zoomed
                                    // out to fit the screen.
                                    it.wvArticle.settings.useWideViewPort = true
                                    it.wvArticle.settings.loadWithOverviewMode = true
                                    // Together with setSupportZoom, this turns on the WebView's
                                    // built-in zoom handling.
                                    it.wvArticle.settings.builtInZoomControls = true
                                    it.wvArticle.webViewClient = object : WebViewClient() {
                                        override fun shouldOverrideUrlLoading(
                                            view: WebView?,
                                            request: WebResourceRequest?
                                        ): Boolean {
                                            // Returning false lets this WebView load a tapped link
                                            // itself instead of handing it to another app.
                                            return false
                                        }
                                    }

                                    //js代码
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    // Accumulates one paragraph per attachment. For example, urls
                                    // a and b give <p><img src="a"></p><p><img src="b"></p>, and a
                                    // null or empty list leaves the string empty.
                                    var imageString = ""
                                    result.attachList?.let { it1 ->
                                        for (i in 0 until it1.size) {
                                            // The url is inserted as is, inside double quotes.
                                            imageString += "<p><img src=\"${result.attachList!![i].url}\"></p>"
                                        }
                                    }

                                    // The attachment images always follow the body text, each in
                                    // its own paragraph.
                                    val htmlMsg = result.noticeContent + imageString

                                    // Logs the full HTML at error level on every load.
                                    Log.e("queryAnnouncementDetails", htmlMsg)
                                    //加载html数据
                                    val htmlData = getHtmlData(htmlMsg)
                                    // With a null base URL, relative links and image paths resolve
                                    // against about:blank, so attachment urls need to be absolute.
                                    // The null history URL likewise becomes about:blank.
                                    it.wvArticle.loadDataWithBaseURL(
                                        null,
                                        htmlData,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }
                            }
                        }
                    })
            }
            "行业动态详情" -> {
                // This branch takes the headline from noticeIntroduction and the body from
                // industryTrendsContent, unlike the first branch.
                HttpRequest.getInstance().noticeConvenienceServiceQueryOne(
                    java.util.HashMap<String, Any>().apply { put("id", noticeId) },
                    object : SimpleHttpCallBack<NoticeBean> {
                        override fun onError(e: ApiException?) {
                            ToastUtils.showLong(e?.message)
                        }

                        override fun onSuccess(t: NoticeBean?) {
                            // Unlike the other branches, this one logs the whole bean as JSON
                            // before the null check.
                            Log.e("queryAnnouncementDetails", JSON.toJSONString(t))
                            t?.let { result ->
                                binding.tvArticleName.text = result.noticeIntroduction
                                binding.tvTime.text = "发布时间：${result.publishDate}"
                                binding.tvArticleSource.text = "来源：${result.source}"
                                binding.let {
                                    it.wvArticle.visibility = View.VISIBLE
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    it.wvArticle.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                                    it.wvArticle.settings.pluginState = WebSettings.PluginState.ON
                                    it.wvArticle.settings.allowFileAccess = true
                                    it.wvArticle.settings.setSupportZoom(true)

                                    it.wvArticle.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                    it.wvArticle.settings.useWideViewPort = true
                                    it.wvArticle.settings.loadWithOverviewMode = true
                                    it.wvArticle.settings.builtInZoomControls = true
                                    it.wvArticle.webViewClient = object : WebViewClient() {
                                        override fun shouldOverrideUrlLoading(
                                            view: WebView?,
                                            request: WebResourceRequest?
                                        ): Boolean {
                                            return false
                                        }
                                    }

                                    //js代码
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    var imageString = ""
                                    result.attachList?.let { it1 ->
                                        for (i in 0 until it1.size) {
                                            imageString += "<p><img src=\"${result.attachList!![i].url}\"></p>"
                                        }
                                    }

                                    // The body field here is industryTrendsContent; the rest of
                                    // the page assembly matches the first branch.
                                    val htmlMsg = result.industryTrendsContent + imageString

                                    Log.e("queryAnnouncementDetails", htmlMsg)
                                    //加载html数据
                                    val htmlData = getHtmlData(htmlMsg)
                                    it.wvArticle.loadDataWithBaseURL(
                                        null,
                                        htmlData,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }
                            }
                        }
                    })
            }
            "信息公示详情" -> {
                // Uses partyBuildTopic and partyBuildContent, the same fields as the last branch,
                // but calls a different endpoint.
                HttpRequest.getInstance().noticeInformationPublicityQueryOne(
                    java.util.HashMap<String, Any>().apply { put("id", noticeId) },
                    object : SimpleHttpCallBack<NoticeBean> {
                        override fun onError(e: ApiException?) {
                            ToastUtils.showLong(e?.message)
                        }

                        override fun onSuccess(t: NoticeBean?) {
                            t?.let { result ->
                                binding.tvArticleName.text = result.partyBuildTopic
                                binding.tvTime.text = "发布时间：${result.publishDate}"
                                binding.tvArticleSource.text = "来源：${result.source}"
                                binding.let {
                                    it.wvArticle.visibility = View.VISIBLE
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    it.wvArticle.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                                    it.wvArticle.settings.pluginState = WebSettings.PluginState.ON
                                    it.wvArticle.settings.allowFileAccess = true
                                    it.wvArticle.settings.setSupportZoom(true)

                                    it.wvArticle.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                    it.wvArticle.settings.useWideViewPort = true
                                    it.wvArticle.settings.loadWithOverviewMode = true
                                    it.wvArticle.settings.builtInZoomControls = true
                                    it.wvArticle.webViewClient = object : WebViewClient() {
                                        override fun shouldOverrideUrlLoading(
                                            view: WebView?,
                                            request: WebResourceRequest?
                                        ): Boolean {
                                            return false
                                        }
                                    }

                                    //js代码
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    var imageString = ""
                                    result.attachList?.let { it1 ->
                                        for (i in 0 until it1.size) {
                                            imageString += "<p><img src=\"${result.attachList!![i].url}\"></p>"
                                        }
                                    }

                                    // The body comes from partyBuildContent; the images are
                                    // appended after it in the same way.
                                    val htmlMsg = result.partyBuildContent + imageString

                                    Log.e("queryAnnouncementDetails", htmlMsg)
                                    //加载html数据
                                    val htmlData = getHtmlData(htmlMsg)
                                    it.wvArticle.loadDataWithBaseURL(
                                        null,
                                        htmlData,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }
                            }
                        }
                    })
            }
            "通知公告详情" -> {
                // Uses the same headline and body fields as the first branch, but reads the source
                // line from announcementSource instead of source.
                HttpRequest.getInstance().noticeAnnouncementQueryNoticeAnnouncementDetail(
                    java.util.HashMap<String, Any>().apply { put("id", noticeId) },
                    object : SimpleHttpCallBack<NoticeBean> {
                        override fun onError(e: ApiException?) {
                            ToastUtils.showLong(e?.message)
                        }

                        override fun onSuccess(t: NoticeBean?) {
                            t?.let { result ->
                                binding.tvArticleName.text = result.noticeTopic
                                binding.tvTime.text = "发布时间：${result.publishDate}"
                                // This is the only branch that reads announcementSource; a null
                                // value shows as the text null after the label.
                                binding.tvArticleSource.text = "来源：${result.announcementSource}"
                                binding.let {
                                    it.wvArticle.visibility = View.VISIBLE
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    it.wvArticle.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                                    it.wvArticle.settings.pluginState = WebSettings.PluginState.ON
                                    it.wvArticle.settings.allowFileAccess = true
                                    it.wvArticle.settings.setSupportZoom(true)

                                    it.wvArticle.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                    it.wvArticle.settings.useWideViewPort = true
                                    it.wvArticle.settings.loadWithOverviewMode = true
                                    it.wvArticle.settings.builtInZoomControls = true
                                    it.wvArticle.webViewClient = object : WebViewClient() {
                                        override fun shouldOverrideUrlLoading(
                                            view: WebView?,
                                            request: WebResourceRequest?
                                        ): Boolean {
                                            return false
                                        }
                                    }

                                    //js代码
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    var imageString = ""
                                    result.attachList?.let { it1 ->
                                        for (i in 0 until it1.size) {
                                            imageString += "<p><img src=\"${result.attachList!![i].url}\"></p>"
                                        }
                                    }

                                    // The body comes from noticeContent, as in the first branch.
                                    val htmlMsg = result.noticeContent + imageString

                                    Log.e("queryAnnouncementDetails", htmlMsg)
                                    //加载html数据
                                    val htmlData = getHtmlData(htmlMsg)
                                    it.wvArticle.loadDataWithBaseURL(
                                        null,
                                        htmlData,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }
                            }
                        }
                    })
            }
            "党建园地详情" -> {
                // Uses partyBuildTopic for the headline, partyBuildContent for the body and source
                // for the source line.
                HttpRequest.getInstance().communistPartyBuildQueryOne(
                    java.util.HashMap<String, Any>().apply { put("id", noticeId) },
                    object : SimpleHttpCallBack<NoticeBean> {
                        override fun onError(e: ApiException?) {
                            ToastUtils.showLong(e?.message)
                        }

                        override fun onSuccess(t: NoticeBean?) {
                            t?.let { result ->
                                binding.tvArticleName.text = result.partyBuildTopic
                                binding.tvTime.text = "发布时间：${result.publishDate}"
                                binding.tvArticleSource.text = "来源：${result.source}"
                                binding.let {
                                    it.wvArticle.visibility = View.VISIBLE
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    it.wvArticle.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

                                    it.wvArticle.settings.pluginState = WebSettings.PluginState.ON
                                    it.wvArticle.settings.allowFileAccess = true
                                    it.wvArticle.settings.setSupportZoom(true)

                                    it.wvArticle.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                    it.wvArticle.settings.useWideViewPort = true
                                    it.wvArticle.settings.loadWithOverviewMode = true
                                    it.wvArticle.settings.builtInZoomControls = true
                                    it.wvArticle.webViewClient = object : WebViewClient() {
                                        override fun shouldOverrideUrlLoading(
                                            view: WebView?,
                                            request: WebResourceRequest?
                                        ): Boolean {
                                            return false
                                        }
                                    }

                                    //js代码
                                    it.wvArticle.settings.javaScriptEnabled = true

                                    var imageString = ""
                                    result.attachList?.let { it1 ->
                                        for (i in 0 until it1.size) {
                                            imageString += "<p><img src=\"${result.attachList!![i].url}\"></p>"
                                        }
                                    }

                                    // The attachment images are appended after partyBuildContent,
                                    // exactly as in the other branches.
                                    val htmlMsg = result.partyBuildContent + imageString

                                    Log.e("queryAnnouncementDetails", htmlMsg)
                                    //加载html数据
                                    val htmlData = getHtmlData(htmlMsg)
                                    it.wvArticle.loadDataWithBaseURL(
                                        null,
                                        htmlData,
                                        "text/html",
                                        "UTF-8",
                                        null
                                    )
                                }
                            }
                        }
                    })
            }

        }
    }

    /**
     * Wraps a body fragment in a fixed head and closing tags, without escaping or validating it.
     * For example, <p>Hi</p> becomes the head, then <p>Hi</p>, then </body></html>.
     */
    private fun getHtmlData(bodyHTML: String): String {
        // The viewport meta sizes the page to the device width. The img rule caps images at the
        // screen width with height auto, so a 1200 pixel wide image on a 360 pixel wide screen
        // shows 360 wide with its aspect ratio kept. Iframes are made block elements with 10px
        // vertical margins.
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"><style type=\"text/css\"> body { line-height:150%} </style> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>iframe {display: block;max-width:100%;margin-top:10px; margin-bottom:10px;}</style><style type=\"text/css\"> </style> </head><body>"
        // The end tags close both the body and html elements opened in head.
        val end = "</body></html>"
        // The result is plain concatenation, so its length is the length of head plus the body
        // plus the fourteen characters of end.
        return head + bodyHTML + end
    }

    /**
     * Tears down the WebView when the activity ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Passing true also deletes the disk cache files, not just the in-memory cache. This must
        // come before destroy, since the WebView cannot be used after destroy.
        binding.wvArticle.clearCache(true)
        // After this call the WebView must not be touched again, so this stays the last step.
        binding.wvArticle.destroy()
    }
}
