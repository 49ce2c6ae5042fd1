/*
 * Decides where the app goes at launch by replaying a saved login. initView must run before login,
 * because it reads the saved identity type from MMKV (default 1) that login branches on. Types 1,
 * 2 and 3 send the stored account and the MD5 of the stored password to their own endpoint. On
 * success the code writes the account and selected-community keys back, prunes the organ list,
 * stores the user through UserInfoUtils, registers a JPush alias and opens MainActivity. Type 4
 * checks only the cached user, and login failures clear the cached session and open
 * SelectIdentityActivity. initUpdate, updateDialog and downloadApk chain a version check into a
 * download-and-install flow.
 */
package com.example.zhihuiwuye.ui.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseActivity
import com.example.zhihuiwuye.bean.AndroidApkBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityLaunchBinding
import com.example.zhihuiwuye.databinding.DialogUpDataBinding
import com.example.zhihuiwuye.databinding.DialogUpDataProgressbarBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.Utils2
import com.maning.updatelibrary.InstallUtils
import com.tencent.mmkv.MMKV
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class LaunchActivity : BaseActivity() {
    private lateinit var binding: ActivityLaunchBinding

    companion object {
        /**
         * Opens SelectIdentityActivity from any context. The class is named LaunchActivity, but it
         * is not the screen this method starts.
         */
        fun start(context: Context) {
            val intent = Intent(context, SelectIdentityActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the identity type that login branches on. Only the values 1, 2, 3 and 4 have a branch,
     * so any other stored value makes login do nothing.
     */
    private var type = 0
    /**
     * Created lazily on first access. The onError handlers call MMKV.defaultMMKV() directly
     * instead of using this field.
     */
    protected val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    override fun getLayoutRes(): View {
        binding = ActivityLaunchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        setImmerseStatusBar(false)
        // A missing key yields 1, so a fresh install takes the type-1 path. That path finds no
        // stored credentials and opens SelectIdentityActivity.
        type = mmkv.decodeInt("account_identity_type", 1)
    }

    override fun initListener() {}
    override fun initData() {
        login()
    }

    /**
     * Compares the installed version name with the server's version through Utils2.updateVersice.
     * A true result shows the update dialog, otherwise login runs. A null response body does
     * nothing, and an error only shows a toast, so login is not reached on that path.
     */
    private fun initUpdate() {
        HttpRequest.getInstance()
            .queryAndroidApkVersion(HashMap(), object : SimpleHttpCallBack<AndroidApkBean?> {
                override fun onSuccess(t: AndroidApkBean?) {
                    t?.let {
                        val version = Utils2.getVersionName(this@LaunchActivity)
                        if (Utils2.updateVersice(version, it.version)) {
                            updateDialog(it.url)
                        } else {
                            login()
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }
            })
    }

    /**
     * Chooses one login branch from type. Each network branch stores results only inside
     * onSuccess, so the MMKV keys change only after the server accepts the credentials.
     */
    fun login() {
        //商家登录
        if (type == 3) {
            // The merchant branch needs all three saved values. Any null or empty one sends the
            // user to identity selection before any request is made.
            val loginCompanyCode = mmkv.decodeString("login_company_code")
            val loginAccount = mmkv.decodeString("login_account")
            val loginPassword = mmkv.decodeString("login_password")
            if (loginCompanyCode.isNullOrEmpty() || loginAccount.isNullOrEmpty() || loginPassword.isNullOrEmpty()) {
                SelectIdentityActivity.start(this)
                return
            }
            HttpRequest.getInstance().userInfoMerchantLogin(
                HashMap<String, Any>().apply {
                    put("loginName", loginAccount)
                    put("companyCode", loginCompanyCode)
                    // Only the MD5 hex of the password goes to the server. The plain value stays
                    // in MMKV so the next launch can hash it again.
                    put("password", EncryptUtils.encryptMD5ToString(loginPassword))
                },
                object : SimpleHttpCallBack<UserInfoBean?> {
                    override fun onSuccess(t: UserInfoBean?) {
                        t?.let {
                            // The company code is written back from the request, but the account
                            // comes from the response's loginName. The server's spelling of the
                            // name therefore replaces the stored one.
                            mmkv.encode("login_company_code", loginCompanyCode)
                            mmkv.encode("login_account", it.loginName)
                            mmkv.encode("login_password", loginPassword)
                            val list = it.organList
                            // Picks the selected community. With organList [A, B], A's area name
                            // and code are saved. With a null or empty list, the user's own
                            // managementArea fields are saved. This choice reads the list before
                            // the filtering below, so A may later be removed from it.
                            if (list != null) {
                                if (list.size > 0) {
                                    mmkv.encode(
                                        "account_selected_community_name",
                                        list[0].managementAreaName
                                    )
                                    mmkv.encode(
                                        "account_selected_community_code",
                                        list[0].managementAreaCode
                                    )
                                } else {
                                    mmkv.encode(
                                        "account_selected_community_name",
                                        it.managementAreaName
                                    )
                                    mmkv.encode(
                                        "account_selected_community_code",
                                        it.managementAreaCode
                                    )
                                }
                            } else {
                                mmkv.encode(
                                    "account_selected_community_name",
                                    it.managementAreaName
                                )
                                mmkv.encode(
                                    "account_selected_community_code",
                                    it.managementAreaCode
                                )
                            }

                            val mList = it.organList
                            val organ = ArrayList<OrganBean>()
                            // Filters organList in place: entries whose managementAreaName
                            // contains the literal "总部" are dropped, and a null name counts as
                            // empty, so it is kept. Example: three entries with one matching
                            // leaves two. clear and addAll act on the user bean's own list, so the
                            // pruned list is what gets stored next.
                            if (mList != null && mList.size > 0) {
                                for (i in 0 until mList.size) {
                                    val organName = mList[i].managementAreaName.orEmpty()
                                    if (!organName.contains("总部")) {
                                        organ.add(mList[i])
                                    }
                                }
                                mList.clear()
                                mList.addAll(organ)
                            }
                            // The JPush alias is read back from UserInfoUtils right after this
                            // call, so these two steps must stay in this order.
                            UserInfoUtils.setUserInfo(it)
                            // Registers the user code as the alias with no tags. The result
                            // arrives asynchronously in mAliasCallback.
                            JPushInterface.setAliasAndTags(
                                this@LaunchActivity,
                                UserInfoUtils.getUserInfo().userCode,
                                null,
                                mAliasCallback
                            )
                            // finish removes the launch screen, so Back from MainActivity does not
                            // return here.
                            MainActivity.start(this@LaunchActivity)
                            finish()
                        }

                    }

                    // Any request failure logs the user out locally. It resets the cached user to
                    // an empty bean, sets "dialog" to 0, overwrites "token" and returns to
                    // identity selection.
                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                        //退出登录，清除用户信息
                        UserInfoUtils.setUserInfo(UserInfoBean())
                        MMKV.defaultMMKV().putInt("dialog", 0)
                        MMKV.defaultMMKV().putString(
                            "token",
                            ""
                        )
                        SelectIdentityActivity.start(this@LaunchActivity)
                        finish()
                    }
                })
        }
        //政务登录
        else if (type == 2) {
            // The government login needs no company code, so only the account and password are
            // checked.
            val loginAccount = mmkv.decodeString("login_account")
            val loginPassword = mmkv.decodeString("login_password")
            if (loginAccount.isNullOrEmpty() || loginPassword.isNullOrEmpty()) {
                SelectIdentityActivity.start(this)
                return
            }

            HttpRequest.getInstance().userInfoZhengwuLogin(
                HashMap<String, Any>().apply {
                    put("loginName", loginAccount)
                    put("password", EncryptUtils.encryptMD5ToString(loginPassword))
                },
                object : SimpleHttpCallBack<UserInfoBean?> {
                    override fun onSuccess(t: UserInfoBean?) {
                        t?.let {
                            // Overwrites merchantCode with a fixed literal before the bean is
                            // stored.
                            it.merchantCode = "202210284862315604535"
                            // Unlike the other branches, the company code is taken from the server
                            // response rather than from the stored value.
                            mmkv.encode("login_company_code", it.companyCode)
                            mmkv.encode("login_account", it.loginName)
                            mmkv.encode("login_password", loginPassword)
                            // The selected community here comes from the houseManagement fields,
                            // never from organList, so the list is only pruned in this branch.
                            mmkv.encode(
                                "account_selected_community_name",
                                it.houseManagementName
                            )
                            mmkv.encode(
                                "account_selected_community_code",
                                it.houseManagementCode
                            )

                            val mList = it.organList
                            val organ = ArrayList<OrganBean>()
                            if (mList != null && mList.size > 0) {
                                for (i in 0 until mList.size) {
                                    val organName = mList[i].managementAreaName.orEmpty();
                                    if (!organName.contains("总部")) {
                                        organ.add(mList[i])
                                    }
                                }
                                mList.clear()
                                mList.addAll(organ)
                            }
                            UserInfoUtils.setUserInfo(it)
                            JPushInterface.setAliasAndTags(
                                this@LaunchActivity,
                                UserInfoUtils.getUserInfo().userCode,
                                null,
                                mAliasCallback
                            )
                            MainActivity.start(this@LaunchActivity)
                            finish()
                        }

                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                        //退出登录,清除用户信息
                        UserInfoUtils.setUserInfo(UserInfoBean())
                        MMKV.defaultMMKV().putInt("dialog", 0)
                        MMKV.defaultMMKV().putString(
                            "token",
                            ""
                        )
                        SelectIdentityActivity.start(this@LaunchActivity)
                        finish()
                    }
                })
        }
        else if (type == 1) {
            val loginCompanyCode = mmkv.decodeString("login_company_code")
            val loginAccount = mmkv.decodeString("login_account")
            val loginPassword = mmkv.decodeString("login_password")
            Log.e("TAG", "LaunchActivity:login1 $loginAccount")
            // This check is stricter than the other branches. It also rejects the literal text
            // "null", which would otherwise be sent as a real account, company code or password.
            if (loginAccount == null
                || loginPassword == null
                || loginCompanyCode == null
                || loginAccount == "null"
                || loginCompanyCode == "null"
                || loginPassword == "null"
                || loginCompanyCode == ""
                || loginAccount == ""
                || loginPassword == ""
            ) {
                SelectIdentityActivity.start(this)
                return
            }
            HttpRequest.getInstance().login(
                HashMap<String, Any>().apply {
                    put("loginName", loginAccount)
                    put("companyCode", loginCompanyCode)
                    put("password", EncryptUtils.encryptMD5ToString(loginPassword))
                },
                object : SimpleHttpCallBack<UserInfoBean?> {
                    override fun onSuccess(t: UserInfoBean?) {
                        t?.let {
                            // Sets the same fixed merchantCode as the government branch before the
                            // bean is stored.
                            it.merchantCode = "202210284862315604535"
                            mmkv.encode("login_company_code", loginCompanyCode)
                            mmkv.encode("login_account", it.loginName)
                            mmkv.encode("login_password", loginPassword)
                            val list = it.organList
                            // Same choice as the merchant branch, written as one condition: the
                            // first organ entry when the list is non-empty, otherwise the
                            // user-level area fields.
                            if (list != null && list.size > 0) {
                                mmkv.encode(
                                    "account_selected_community_name",
                                    list[0].managementAreaName
                                )
                                mmkv.encode(
                                    "account_selected_community_code",
                                    list[0].managementAreaCode
                                )
                            } else {
                                mmkv.encode(
                                    "account_selected_community_name",
                                    it.managementAreaName
                                )
                                mmkv.encode(
                                    "account_selected_community_code",
                                    it.managementAreaCode
                                )
                            }

                            var mList = it.organList
                            var organ = ArrayList<OrganBean>()
                            if (mList != null && mList.size > 0) {
                                for (i in 0 until mList.size) {
                                    val organName = mList[i].managementAreaName.orEmpty();
                                    if (!organName.contains("总部")) {
                                        organ.add(mList[i])
                                    }
                                }
                                mList.clear()
                                mList.addAll(organ)
                            }
                            UserInfoUtils.setUserInfo(it)
                            JPushInterface.setAliasAndTags(
                                this@LaunchActivity,
                                UserInfoUtils.getUserInfo().userCode,
                                null,
                                mAliasCallback
                            )
                            MainActivity.start(this@LaunchActivity)
                            finish()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                        //退出登录，清除用户信息
                        UserInfoUtils.setUserInfo(UserInfoBean())
                        MMKV.defaultMMKV().putInt("dialog", 0)
                        MMKV.defaultMMKV().putString(
                            "token",
                            ""
                        )
                        SelectIdentityActivity.start(this@LaunchActivity)
                        finish()
                    }
                })


        }
        else if (type == 4) {
            // Makes no network call. The choice rests only on whether the cached user has a
            // non-empty name.
            if (UserInfoUtils.getUserInfo().name.isNullOrEmpty()) {
                SelectIdentityActivity.start(this@LaunchActivity)
            } else {
                //跳转首页
                MainActivity.start(this)
                finish()
            }
        }
    }

    /**
     * Shows a dialog that neither Back nor an outside tap can close, so the user must pick one of
     * its two buttons.
     */
    private fun updateDialog(url: String) {
        val dialog = Dialog(this, R.style.BottomDialog)
        dialog.setCancelable(false)

        val upDataBinding = DialogUpDataBinding.inflate(layoutInflater)
        dialog.setContentView(upDataBinding.root)

        //设置宽度
        val params = upDataBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.width = resources.displayMetrics.widthPixels - SizeUtils.dp2px(100f)
        params.bottomMargin = 0
        upDataBinding.root.layoutParams = params
        dialog.setCanceledOnTouchOutside(false)

        //设置位置
        dialog.window?.setGravity(Gravity.CENTER)
        //设置动画
        dialog.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog.show()

        //取消
        upDataBinding.versionchecklibVersionDialogCancel.setOnClickListener {
            // Cancelling the update closes the whole launch screen without running login.
            finish()
        }

        //确定 下载更新
        upDataBinding.versionchecklibVersionDialogCommit.setOnClickListener {
            // The first dialog is dismissed before the progress dialog is built, so the two are
            // never shown together.
            dialog.dismiss()

            val upDataProgressbarBinding =
                DialogUpDataProgressbarBinding.inflate(layoutInflater)

            val bottomDialog = Dialog(this, R.style.BottomDialog)
            bottomDialog.setCancelable(false)
            bottomDialog.setContentView(upDataProgressbarBinding.root)

            //设置宽度
            val params = upDataProgressbarBinding.root.layoutParams as ViewGroup.MarginLayoutParams
            // Uses the same sizing rule as the first dialog, so both appear at the same width.
            params.width = resources.displayMetrics.widthPixels - SizeUtils.dp2px(100f)
            params.bottomMargin = 0
            upDataProgressbarBinding.root.layoutParams = params
            bottomDialog.setCanceledOnTouchOutside(false)

            //设置位置
            bottomDialog.window?.setGravity(Gravity.CENTER)
            //设置动画
            bottomDialog.window?.setWindowAnimations(R.style.BottomDialog_Animation)
            bottomDialog.show()

            upDataProgressbarBinding.tvCancel.setOnClickListener {
                // Only hides the progress dialog. This listener makes no call to InstallUtils.
                bottomDialog.dismiss()
            }

            // Starts the download after the progress dialog is visible, so onLoading has views to
            // update.
            downloadApk(upDataProgressbarBinding, url)
        }
    }

    private fun downloadApk(
        upDataBinding: DialogUpDataProgressbarBinding,
        url: String
    ) {
        // Downloads the APK from url. The callbacks drive the progress views, and completion hands
        // the file path straight to the installer.
        InstallUtils.with(this)
            .setApkUrl(url)
            .setCallBack(object : InstallUtils.DownloadCallBack {
                override fun onStart() {
                    Log.i("LaunchActivity", "InstallUtils---onStart")
                }

                override fun onComplete(path: String) {
                    Log.i("LaunchActivity", "InstallUtils---onComplete:$path")
                    // After the installer starts, a toast is shown and the activity finishes. An
                    // install failure reaches the empty onFail.
                    InstallUtils.installAPK(
                        this@LaunchActivity, path,
                        object : InstallUtils.InstallCallBack {
                            override fun onSuccess() {
                                ToastUtils.showLong("正在安装程序")
                                finish()
                            }

                            override fun onFail(e: Exception?) {
                            }
                        }
                    )
                }

                override fun onLoading(total: Long, current: Long) {
                    Log.i("LaunchActivity", "InstallUtils----onLoading:-----total:$total,current:$current")
                    // Computes the percentage in Long arithmetic, multiplying before dividing so
                    // small fractions are not truncated to zero. Example: 2,500,000 of 10,000,000
                    // bytes gives 250,000,000 / 10,000,000 = 25. The variable is named fail but
                    // holds this percentage.
                    val fail = (current * 100 / total).toInt()
                    upDataBinding.pbProgressBar.progress = fail
                    upDataBinding.tvProgressBar.text = "" + fail + "%"
                }

                override fun onFail(e: Exception) {
                    Log.i("LaunchActivity",  "InstallUtils---onFail:" + e.message)
                }

                override fun cancle() {
                    Log.i("LaunchActivity", "InstallUtils---cancle")
                }
            }).startDownload()
    }

    /**
     * Message id shared by mAliasCallback, which posts it, and mHandler, which matches on it.
     */
    private val MSG_SET_ALIAS = 1001
    private val mAliasCallback =
        TagAliasCallback { code, alias, tags ->
            var logs: String? = null
            // Code 0 means success. Code 6002 schedules a MSG_SET_ALIAS message carrying the alias
            // after 60,000 ms. Every other code is only logged.
            when (code) {
                0 -> {
                    logs = "Set tag and alias success"
                    Log.i(
                        "TagAliasCallback",
                        logs
                    )
                }
                6002 -> {
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s."
                    Log.i(
                        "TagAliasCallback",
                        logs
                    )
                    // 延迟 60 秒后把别名发给 Handler
                    mHandler.sendMessageDelayed(
                        mHandler.obtainMessage(
                            MSG_SET_ALIAS,
                            alias
                        ), (1000 * 60).toLong()
                    )
                }
                else -> {
                    logs = "Failed with errorCode = $code"
                    Log.e(
                        "TagAliasCallback",
                        logs
                    )
                }
            }
        }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * normally the main thread. mAliasCallback refers to this field only when it runs, which is
     * after construction, so declaring the handler later is fine. On MSG_SET_ALIAS it only logs
     * and does not call JPush again.
     */
    private val mHandler: Handler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_SET_ALIAS -> {
                    Log.d("Handler", "Set alias in handler.")
                }
                else -> Log.i(
                    "Handler",
                    "Unhandled msg - " + msg.what
                )
            }
        }
    }
}
