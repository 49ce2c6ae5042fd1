/*
 * Shows the change notes of one version record, identified by the recordCode extra set through
 * start. The code is read in initView and sent as the only request parameter each time the screen
 * resumes, so returning to the screen fetches the notes again. The returned items are joined into
 * one numbered text block.
 */
package com.example.zhihuiwuye.ui.main.tab4.version

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.VersionContentBean
import com.example.zhihuiwuye.databinding.ActivityVersionDescriptionDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class VersionDescriptionDetailsActivity :
    BaseBindingActivity<ActivityVersionDescriptionDetailsBinding>(
        ActivityVersionDescriptionDetailsBinding::inflate
    ) {
    companion object {
        fun start(context: Context, recordCode: String) {
            context.startActivity(Intent(context, VersionDescriptionDetailsActivity::class.java)
                .putExtra("record_code", recordCode))
        }
    }

    //代码
    private var recordCode = ""

    override fun initView() {
        // A missing extra becomes the string "null", because toString on a null String? returns
        // that.
        recordCode = intent.getStringExtra("record_code").toString()
        setNavigationViewBg("更新详情")
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, unlike the list screen, which loads only once.
        queryDetails()
    }

    /**
     * 版本更新记录详情列表
     */
    private fun queryDetails() {
        val map = HashMap<String, Any?>()
        map["recordCode"] = recordCode
        HttpRequest.getInstance().queryDetails(map as HashMap<String, Any>, object :
            SimpleHttpCallBack<ArrayList<VersionContentBean>?> {
            override fun onStart() {
                super.onStart()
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

            override fun onSuccess(t: ArrayList<VersionContentBean>?) {
                super.onSuccess(t)
                // A null response leaves the previous text in place.
                if (null != t) {
                    //更新内容
                    var content = ""
                    for (i in t.indices) {
                        // Numbers the entries from 1 and ends each entry with a newline, so items
                        // "a" and "b" give "1.a\n2.b\n".
                        content += """${i + 1}.${t[i].content}
"""
                    }
                    binding.tvContent.text = content
                }
            }

        })
    }
}
