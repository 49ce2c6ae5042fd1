/*
 * Shows one notice and optionally lets the user delete it. The launcher passes a title, a notice
 * code and a delete flag, and initView copies them into fields. Each onResume queries the notice
 * by its code. A successful query fills the header views, stores the server id, renders the body
 * plus attachment images as HTML in the WebView, and records the current user as a reader. The
 * delete button is visible only when the flag is set; it sends the stored id, posts a string on
 * EventBus when the server succeeds, and closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab4.notice

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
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
import com.example.zhihuiwuye.util.UserInfoUtils
import com.maning.updatelibrary.http.AbsFileProgressCallback
import com.maning.updatelibrary.http.DownloadFileUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.EventBus
import java.io.File

class MessageDetailsActivity : BaseBindingActivity<ActivityMessageDetailsBinding>(ActivityMessageDetailsBinding::inflate) {

    /**
     * Set from the intent and used only to show or hide the delete button.
     */
    private var isDelete = false
    /**
     * Server id of the notice. It stays empty until a details query succeeds, and deleteNotice
     * sends whatever it holds at that moment.
     */
    private var id=""
    /**
     * Key for both the details query and the read record; it is copied from the intent in
     * initView.
     */
    private var noticeCode = ""

    companion object {
        /**
         * The extra keys written here must match those that initView reads.
         */
        fun start(context: Context, title: String, noticeCode: String,isDelete: Boolean) {
            context.startActivity(
                Intent(context, MessageDetailsActivity::class.java).putExtra("title", title).putExtra("notice_code",
                noticeCode).putExtra("is_delete", isDelete)
            )
        }
    }

    override fun initView() {
        // Calling toString on a missing extra gives the text "null" rather than throwing, so a
        // launch without a title shows "null".
        val name = intent.getStringExtra("title").toString()
        noticeCode = intent.getStringExtra("notice_code").toString()
        isDelete = intent.getBooleanExtra("is_delete",false)
        setNavigationViewBg(name)
    }

    override fun initData() {
        // Hides the delete button completely (GONE), so it takes no space when the notice cannot
        // be deleted.
        binding.tvDelete.visibility = if (isDelete) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        binding.tvDelete.setOnClickListener {
            // A tap starts the delete request at once, with no confirmation step.
            deleteNotice()
        }
    }

    private fun downloadFile() {
        val strPdf =
            "https://files.example/resources/upload/file_20240329145660425435454.pdf"
        val fileSuffix: String =
            strPdf.substring(strPdf.lastIndexOf("."))

        val filename = "《Java开发手册》v1.7.1 黄山版.pdf"

        val filePath: File =
            File(Environment.getExternalStorageDirectory().absolutePath + "/" + packageName)
        if (!filePath.exists()) {
            filePath.mkdirs()
        }

        val file: File = File(
            filePath,
            filename
        )
        if (!file.exists()) {
            file.createNewFile()
        }

        DownloadFileUtils
            .with()
            .url(strPdf)           //链接
            .downloadPath(file.absolutePath)//路径
            .execute(object : AbsFileProgressCallback() {
                override fun onSuccess(result: String?) {
                    hideLoading()
                    ToastUtils.showLong("下载成功！")
                }

                override fun onFailed(errorMsg: String?) {
                    hideLoading()
                    ToastUtils.showLong(errorMsg)
                }

                override fun onProgress(
                    bytesRead: Long,
                    contentLength: Long,
                    done: Boolean
                ) {

                }

                override fun onStart() {
                    showLoading()
                }

                override fun onCancle() {
                    hideLoading()
                }
            })
    }

    private fun deleteNotice() {
        // Deletes by the id stored from the latest details response, not by noticeCode.
        HttpRequest.getInstance().deleteNotice(
            hashMapOf(
                "id" to id,
            ),
            object : SimpleHttpCallBack<Any> {
                override fun onStart() {
                    super.onStart()
                    // The loading indicator shown here is hidden in onCompleted.
                    showLoading()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    // Posts this fixed string on the default EventBus before finishing, so any
                    // subscriber to String events receives it.
                    EventBus.getDefault().post("action_delete_notice_success")
                    ToastUtils.showLong("删除成功")
                    // The screen closes only after the server reports success; on error it stays
                    // open and shows the message.
                    finish()
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the content reloads and the read record is sent
        // again each time.
        queryDetails()
    }

    private fun queryDetails() {
        HttpRequest.getInstance().queryAnnouncementDetails(hashMapOf(
            "noticeCode" to noticeCode,
        ), object : SimpleHttpCallBack<NoticeBean> {
            override fun onStart() {
                showLoading()
            }
            override fun onCompleted() {
                hideLoading()
            }
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }
            override fun onSuccess(t: NoticeBean?) {
                Log.e("queryAnnouncementDetails", JSON.toJSONString(t))
                if (t != null) {
                    // Saves the server id for deleteNotice. A null id becomes the text "null".
                    id = t.id.toString()
                    binding.tvArticleName.text = t.noticeTopic
                    binding.tvTime.text = t.createDate
                    binding.tvArticleSource.text = t.announcementSource
                    binding.wvArticle.visibility = View.VISIBLE
                    binding.wvArticle.settings.javaScriptEnabled = true
                    // Lets HTTPS-hosted content load HTTP resources such as images, which would
                    // otherwise be blocked.
                    binding.wvArticle.settings
                        .mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                    binding.wvArticle.settings.pluginState = WebSettings.PluginState.ON
                    binding.wvArticle.settings.allowFileAccess = true
                    binding.wvArticle.settings.setSupportZoom(true)
                    binding.wvArticle.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    binding.wvArticle.settings.useWideViewPort = true
                    binding.wvArticle.settings.loadWithOverviewMode = true
                    binding.wvArticle.settings.builtInZoomControls = true
                    // Returning false keeps link navigation inside this WebView instead of handing
                    // it to another app.
                    binding.wvArticle.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            return false
                        }
                    }
                    binding.wvArticle.settings.javaScriptEnabled = true
                    // 附件图片追加到正文之后
                    val attachHtml = t.attachList?.let {
                        var s = ""
                        it.forEach { attach->
                            s += "<p>" +
                                    "<img src=\"${TextUtils.htmlEncode(attach.url?.toString() ?: "")}\">" +
                                    "</p>"
                        }
                        s
                    } ?: ""
                    // Attachment images are appended after the notice body text.
                    val content = StringBuilder().append(t.noticeContent).append(attachHtml).toString()
                    Log.e("queryAnnouncementDetails", content)
                    val html: String = getHtmlData(content)
                    // The HTML string is rendered directly with no base URL, so resources in it
                    // load only if their URLs are absolute.
                    binding.wvArticle.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                    // Reports the read with the code from the response rather than the one from
                    // the intent.
                    readUser(t.noticeCode.toString())
                }
            }
        })
    }

    /**
     * 将正文包装成适配屏幕宽度的完整HTML
     *
     * @param bodyHTML
     * @return 完整的HTML
     */
    private fun getHtmlData(bodyHTML: String): String {
        // The viewport makes the page as wide as the device and turns off user scaling. The styles
        // space lines at 150%, shrink images to at most the screen width, and show iframes as
        // block elements with vertical margins.
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"><style type=\"text/css\"> body { line-height:150%} </style> <style>img{max-width: 100%; width:auto; height:auto;}</style><style>iframe {display: block;max-width:100%;margin-top:10px; margin-bottom:10px;}</style><style type=\"text/css\"> </style> </head><body>"
        // Places the body between the fixed head and the closing tags.
        return "$head$bodyHTML</body></html>"
    }

    private fun readUser(noticeCode: String) {
        // Records the current user as a reader of this notice. A null user code or name is sent as
        // the text "null".
        HttpRequest.getInstance().recordReadUser(hashMapOf(
            "noticeCode" to noticeCode,
            "readCode" to UserInfoUtils.getUserInfo().userCode.toString(),
            "readName" to UserInfoUtils.getUserInfo().name.toString()
        ), object: SimpleHttpCallBack<Any> {
            override fun onCompleted() {
                super.onCompleted()
            }
            override fun onStart() {
                super.onStart()
            }
            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // Of all the callbacks, only errors are visible to the user; success changes
                // nothing on screen.
                ToastUtils.showLong(e?.message)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // clearCache(true) also deletes disk-cached files, and this must run before destroy while
        // the WebView is still usable.
        binding.wvArticle.clearCache(true)
        binding.wvArticle.destroy()
    }
}
