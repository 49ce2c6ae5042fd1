/*
 * Lists the current user's certificates of one level, filtered by name, and refreshes them after
 * an upload. The level comes from the "type" extra and the filter from the search box. queryList
 * sends both with the user code, and its result replaces the adapter's list. Tapping the header
 * opens UploadCertificateActivity for the same level, and tapping a row opens
 * CertificateDetailsActivity. The EventBus string "action_certificate_save_success" runs queryList
 * again.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.certificate

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.CertificateAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.CertificateBean
import com.example.zhihuiwuye.databinding.ActivityCertificateListBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * 证书列表
 */
class CertificateListActivity : BaseBindingActivity<ActivityCertificateListBinding>(
    ActivityCertificateListBinding::inflate
) {
    /**
     * These are defaults. initView overwrites type, and search stays empty until the search button
     * is tapped, so the first query sends an empty certName.
     */
    private var type = "1"
    private var search = ""
    private val certificateAdapter by lazy {
        CertificateAdapter()
    }

    override fun initView() {
        initEventBus()
        setNavigationViewBg("会员证书")
        type = intent.getStringExtra("type").toString()
        binding.header.llManagerArea.visibility = View.VISIBLE
        binding.header.apply {
            tvManagerArea.text = "上传证书"
            ivManager.setImageResource(R.mipmap.icon_add)
        }
    }

    override fun initData() {
        binding.rvList.adapter = certificateAdapter
        // The layout adapter_no_data shows whenever the list is empty, for example after a query
        // returns no items.
        certificateAdapter.setEmptyView(R.layout.adapter_no_data)
        certificateAdapter.isUseEmpty = true
        queryList()
    }

    override fun initListener() {
        binding.header.llManagerArea.setOnClickListener {
            UploadCertificateActivity.start(this, type)
        }
        binding.tvSearch.setOnClickListener {
            // The text is read only on tap, not while typing; tapping with an empty box clears the
            // filter.
            search = binding.etSearch.text.toString()
            queryList()
        }
        certificateAdapter.setOnItemClickListener { _, _, i ->
            val item = certificateAdapter.getItem(i)
            CertificateDetailsActivity.start(this, item)
        }
    }

    private fun queryList() {
        // The server receives userCode, type and certName. onStart and onCompleted show and hide
        // the loading indicator around each call.
        HttpRequest.getInstance().queryCertificateList(hashMapOf<String, Any>().apply {
            this["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
            this["type"] = type
            this["certName"] = search
        }, object : SimpleHttpCallBack<ArrayList<CertificateBean>> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onSuccess(t: ArrayList<CertificateBean>?) {
                // setList replaces the list instead of appending, so each query shows only its own
                // result.
                certificateAdapter.setList(t)
            }

            override fun onError(e: ApiException?) {
                // The exception's message is shown as a long toast.
                ToastUtils.showLong(e?.message)
            }
        })
    }

    @Subscribe
    fun onEvent(action: String) {
        // Only the save-success action is handled; any other posted string is ignored.
        when (action) {
            "action_certificate_save_success" -> {
                queryList()
            }
        }
    }

    companion object {
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, CertificateListActivity::class.java)
                .putExtra("type", type))
        }
    }
}
