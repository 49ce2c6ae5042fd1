/*
 * Lets the user pick one of four identities, saves the choice and opens a login screen, while
 * checking in the background for a newer app build. Tapping an identity view sets `type` to 1–4
 * and restyles all four so only the matching one looks selected. The next-step view saves `type`
 * to mmkv and routes by its value. When data loads, one request stores the APK download address in
 * `apkUrl`. Another compares the server's version code with the installed one and, if it is newer,
 * fetches release notes for an update dialog whose button downloads from `apkUrl` and hands the
 * file to the installer.
 */
package com.example.zhihuiwuye.ui.login

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.VersionBean
import com.example.zhihuiwuye.bean.VersionContentBean
import com.example.zhihuiwuye.databinding.ActivitySelectIdentityBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.maning.updatelibrary.InstallUtils
import com.tencent.bugly.crashreport.CrashReport
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.ArrayList
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * 选择身份
 */
class SelectIdentityActivity :
    BaseBindingActivity<ActivitySelectIdentityBinding>(ActivitySelectIdentityBinding::inflate) {
    /**
     * 0 means no identity chosen yet. The click listeners set 1 for tvPropertyStaff, 2 for
     * tvAdministrativeStaff, 3 for tvMerchantStaff and 4 for tvMemberUnit.
     */
    private var type = 0
    /**
     * Written only by queryUrl's success callback and read by downloadUrl when the user taps
     * update in the dialog.
     */
    private var apkUrl = ""

    companion object {
        /**
         * Starts the screen with a bare intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectIdentityActivity::class.java))
        }
    }

    /**
     * Only sets up crash reporting; the final `false` argument turns off Bugly's debug mode.
     */
    override fun initView() {
        // 初始化 Bugly 崩溃上报
        // 第二个参数是 Bugly 的 App ID
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    /**
     * Both requests start at once and run independently, so their callbacks can arrive in either
     * order.
     */
    override fun initData() {
        queryUrl()
        queryVersion()
    }

    override fun initListener() {
        binding.let {
            it.tvPropertyStaff.setOnClickListener {
                type = 1
                checkIdentityResetBackground()
            }
            it.tvAdministrativeStaff.setOnClickListener {
                type = 2
                checkIdentityResetBackground()
            }
            it.tvMerchantStaff.setOnClickListener {
                type = 3
                checkIdentityResetBackground()
            }
            it.tvMemberUnit.setOnClickListener {
                type = 4
                checkIdentityResetBackground()
            }
            // Blocks navigation with a toast until one of the four identities has been tapped.
            it.tvNextStep.setOnClickListener {
                if (type == 0) {
                    ToastUtils.showLong("请选择身份")
                } else {
                    // Saves the chosen number under "account_identity_type" before navigating.
                    // Value 4 leads to MemberLoginActivity and 1–3 lead to LoginActivity.
                    mmkv.encode("account_identity_type", type)
                    if (4 == type) {
                        MemberLoginActivity.start(this)
                    }else{
                        LoginActivity.start(this)
                    }
                    // Removes this screen from the back stack, so pressing back on the login
                    // screen does not return here.
                    finish()
                }
            }
        }
    }

    /**
     * Compares each view with its own number, so when `type` is 1–4 exactly one view gets the
     * checked background and theme colour, and the rest are reset. For example, type 3 highlights
     * tvMerchantStaff and resets the other three. With type 0 all four would be unchecked.
     */
    private fun checkIdentityResetBackground() {
        binding.run {
            tvPropertyStaff.background = if (1 == type) {
                ContextCompat.getDrawable(this@SelectIdentityActivity, R.drawable.shape_identity_check_bg)
            } else {
                ContextCompat.getDrawable(this@SelectIdentityActivity, R.drawable.shape_identity_uncheck_bg)
            }
            tvPropertyStaff.setTextColor(if (1 == type) {
                    ColorUtils.getColor(R.color.theme_color)
                } else {
                    ColorUtils.getColor(R.color.color_33)
                })

            tvAdministrativeStaff.background =
                if (2 == type) {
                    ContextCompat.getDrawable(this@SelectIdentityActivity, R.drawable.shape_identity_check_bg)
                } else {
                    ContextCompat.getDrawable(this@SelectIdentityActivity, R.drawable.shape_identity_uncheck_bg)
                }
            tvAdministrativeStaff.setTextColor(if (2 == type) {
                ColorUtils.getColor(R.color.theme_color)
            } else {
                ColorUtils.getColor(R.color.color_33)
            })

            tvMerchantStaff.background =
                if (3 == type) {
                    ContextCompat.getDrawable(this@SelectIdentityActivity, R.drawable.shape_identity_check_bg)
                } else {
                    ContextCompat.getDrawable(this@SelectIdentityActivity, R.drawable.shape_identity_uncheck_bg)
                }
            tvMerchantStaff.setTextColor(if (3 == type) {
                ColorUtils.getColor(R.color.theme_color)
            } else {
                ColorUtils.getColor(R.color.color_33)
            })
            tvMemberUnit.background =
                if (4 == type) {
                    ContextCompat.getDrawable(this@SelectIdentityActivity, R.drawable.shape_identity_check_bg)
                } else {
                    ContextCompat.getDrawable(this@SelectIdentityActivity, R.drawable.shape_identity_uncheck_bg)
                }
            tvMemberUnit.setTextColor(if (4 == type) {
                ColorUtils.getColor(R.color.theme_color)
            } else {
                ColorUtils.getColor(R.color.color_33)
            })
        }
    }

    /**
     * 获取最新APK下载地址
     */
    private fun queryUrl() {
        // Looks up the property key "android_apk_download"; the returned propertyValue becomes the
        // download address.
        HttpRequest.getInstance().queryApkUrl(hashMapOf<String, Any>().apply {
            put("propertyKey", "android_apk_download")
        }, object : SimpleHttpCallBack<VersionBean> {
            override fun onError(e: ApiException?) {
                super.onError(e)
                // A failure only shows the error message, so `apkUrl` keeps its previous value.
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: VersionBean?) {
                super.onSuccess(t)
                // A null body leaves `apkUrl` unchanged.
                if (t != null) {
                    apkUrl = t.propertyValue
                }
            }
        })
    }

    /**
     * 获取最新版本号
     */
    private fun queryVersion() {
        HttpRequest.getInstance().getNewVersion(hashMapOf<String, Any>().apply {
            put("source", 2)
        }, object : SimpleHttpCallBack<VersionBean> {
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: VersionBean?) {
                super.onSuccess(t)
                if (t != null) {
                    // Only a strictly higher server code moves on. For example, server 12 against
                    // installed 11 fetches the details, while 11 against 11 does nothing.
                    if (t.versionCode > AppUtils.getAppVersionCode()) {
                        //更新版本内容
                        queryVersionContent(t.recordCode, t.isForceUpdate)
                    }
                }
            }
        })
    }

    /**
     * 获取版本详情
     * @param recordCode 版本记录编号
     * @param isForceUpdate 是否强制更新
     */
    private fun queryVersionContent(recordCode: String, isForceUpdate: String) {
        // recordCode from the version response selects the release notes; isForceUpdate is not
        // sent and is only passed on to the dialog.
        HttpRequest.getInstance().getNewVersionDetails(hashMapOf<String, Any>().apply {
            put("recordCode", recordCode)
        }, object : SimpleHttpCallBack<ArrayList<VersionContentBean>> {
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<VersionContentBean>?) {
                super.onSuccess(t)
                // Hands the list over as received, including null, together with the force flag.
                updateVersionDialog(t, isForceUpdate)
            }
        })
    }

    /**
     * 更新版本dialog
     */
    private fun updateVersionDialog(t: ArrayList<VersionContentBean>?, isForceUpdate: String) {
        val activity = this
        AnyLayer.dialog()
            .apply {
                // When the flag is "1", the dialog cannot be dismissed by tapping outside or
                // pressing back. Any other value keeps AnyLayer's default cancel behaviour.
                if ("1" == isForceUpdate) {
                    cancelableOnTouchOutside(false)
                    cancelableOnClickKeyBack(false)
                }
            }
            .backgroundDimDefault()
            .contentView(R.layout.dialog_update_version)
            .bindData {
                // getView can return null, which is why the layout manager and adapter are set
                // with safe calls.
                val recyclerView = it.getView<RecyclerView>(R.id.rv_content)
                recyclerView?.layoutManager = LinearLayoutManager(activity)
                val adapter =
                    object : BaseQuickAdapter<VersionContentBean, BaseViewHolder>(R.layout.adapter_update_content, t) {
                        override fun convert(holder: BaseViewHolder, item: VersionContentBean) {
                            holder.setText(R.id.tv_content, item.content)
                        }
                    }
                recyclerView?.adapter = adapter
            }
            .onClick(
                { layer, _ ->
                    layer.getView<RelativeLayout>(R.id.rl_progress)?.visibility = View.VISIBLE
                    // Runs on tapping tv_update after the progress row is made visible. The
                    // dialog's progress views are passed in for updates, and the layer is passed
                    // so the download can dismiss it when finished.
                    downloadUrl(
                        layer.getView<ProgressBar>(R.id.pb_progress_bar),
                        layer.getView<TextView>(R.id.tv_progress_bar),
                        layer
                    )
                },
                R.id.tv_update
            )
            .show()
    }

    /**
     * 下载APK 以及 安装APK
     *
     * @param pb   进度条
     * @param tv   进度百分比
     * @param linear 对话框本体
     */
    private fun downloadUrl(pb: ProgressBar?, tv: TextView?, linear: Layer) {
        // Downloads whatever `apkUrl` holds at the moment of the tap, reporting through the
        // callback below.
        InstallUtils.with(this)
            .setApkUrl(apkUrl)
            .setCallBack(object : InstallUtils.DownloadCallBack {
                override fun onStart() {
                    Log.i("LaunchActivity", "InstallUtils---onStart")
                }

                override fun onComplete(path: String) {
                    // Closes the update dialog before handing the downloaded file at `path` to the
                    // installer.
                    linear.dismiss()
                    Log.i("LaunchActivity", "InstallUtils---onComplete:$path")
                    InstallUtils.installAPK(this@SelectIdentityActivity, path, object : InstallUtils.InstallCallBack {
                        override fun onSuccess() {
                            // After the installer starts successfully, a toast is shown and this
                            // screen finishes.
                            ToastUtils.showLong("正在安装程序")
                            finish()
                        }

                        override fun onFail(e: Exception?) {

                        }
                    })
                }

                override fun onLoading(total: Long, current: Long) {
                    Log.i("LaunchActivity", "InstallUtils----onLoading:-----total:$total,current:$current")
                    // The multiplication runs on Long before toInt, so large byte counts do not
                    // overflow. For example, current 5,000,000 of total 20,000,000 gives 25.
                    val progress = (current * 100 / total).toInt()
                    pb?.progress = progress
                    // Shows the bare number with no percent sign, for example "25".
                    tv?.text = String.format("%s", progress)
                }

                override fun onFail(e: Exception) {
                    // A failed download is only logged; the dialog stays open with its progress
                    // row showing.
                    Log.i("LaunchActivity", "InstallUtils---onFail:" + e.message)
                }

                override fun cancle() {
                    Log.i("LaunchActivity", "InstallUtils---cancel")
                }
            })
            .startDownload()
    }
}
