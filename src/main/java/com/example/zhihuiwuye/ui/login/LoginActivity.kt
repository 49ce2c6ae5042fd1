/*
 * Shows the login screen, whose fields and login request depend on an account type read from MMKV,
 * and turns a successful login into a cached user session before opening the main screen. initView
 * builds the company-code dropdown, a PopupWindow holding a RecyclerView; initData and the
 * listeners use screenAdapter and popupWindow from it, so initView must run first. The company
 * list is fetched once into queryCompanyList and refiltered by substring on every edit of the
 * company-code field. After login, the user's code is set as the JPush alias, and a delayed
 * message is posted if that times out.
 */
package com.example.zhihuiwuye.ui.login

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.TagAliasCallback
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ScreenAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.QueryCompanyBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityLoginBinding
import com.example.zhihuiwuye.databinding.PopupListviewBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.ui.main.tab4.set.PrivacyActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * Each login branch ends by saving user info, starting MainActivity and finishing this activity,
 * so a successful login does not return here on back.
 */
class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {
    /**
     * Account type chosen on the identity screen. Only 2 and 3 are tested; any other value,
     * including the 0 MMKV returns when the key is missing, takes the default login path.
     */
    private var type = 0
    /**
     * Starts false on every creation of the screen, whatever "is_agree_privacy" holds, so the box
     * must be ticked before each login.
     */
    private var isPolicy = false
    private lateinit var screenAdapter: ScreenAdapter
    var popupWindow: PopupWindow? = null
    /**
     * Full company list from the last successful fetch; null until then, which leaves the dropdown
     * filter empty.
     */
    var queryCompanyList: ArrayList<QueryCompanyBean>? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Type 2 logs in without a company code, so its code field, area row and divider are
        // hidden and the empty-code check is skipped.
        type = mmkv.decodeInt("account_identity_type")
        if (type == 2) {
            binding.imgCompanyCode.visibility = View.GONE
            binding.rlManagementArea.visibility = View.GONE
            binding.vLineOne.visibility = View.GONE
        }
        binding.llPolicy.visibility = View.VISIBLE
        binding.tvForgetPassword.visibility = View.VISIBLE

        val listviewBinding = PopupListviewBinding.inflate(LayoutInflater.from(this))
        val popupView = listviewBinding.root
        screenAdapter = ScreenAdapter()
        val linearLayoutManager = LinearLayoutManager(this)

        listviewBinding.rvList.layoutManager = linearLayoutManager
        listviewBinding.rvList.adapter = screenAdapter

        // setText fires the text watcher, which reopens and refilters the popup, so dismiss must
        // come after it to leave the dropdown closed.
        screenAdapter.setOnItemClickListener { adapter, view, position ->
            val queryCompanyBean = screenAdapter.getItem(position)
            binding.etCompanyCode.setText(queryCompanyBean.companyCode)
            popupWindow?.dismiss()
        }

        // Outside-touchable lets a tap outside the popup close it without an explicit dismiss.
        popupWindow = PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.contentView = popupView
    }

    override fun initData() {
        // The request runs asynchronously; its result is filtered against whatever the code field
        // holds when it arrives, including the value restored just below.
        getQueryCompanyList_2()

        val companyCode = mmkv.decodeString("login_company_code")
        val account = mmkv.decodeString("login_account")
        val passWord = mmkv.decodeString("login_password")
        // These setText calls happen before the watcher is added, so restoring saved values does
        // not pop up the dropdown.
        binding.etCompanyCode.setText(companyCode)
        binding.etPhone.setText(account)
        binding.etPassword.setText(passWord)
        binding.etCompanyCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The popup is placed below ivDown at x offset 40 and y offset 25, with gravity
                // 80.
                popupWindow?.showAsDropDown(binding.ivDown, 40, 25, 80)
                // Matching is a case-sensitive substring test on code or name. An empty field
                // matches every entry, so clearing the text shows the whole list; typing "01"
                // keeps only companies whose code or name contains "01".
                val list = ArrayList<QueryCompanyBean>()
                queryCompanyList?.forEach {
                    if (it.companyCode?.contains(s.toString()) == true || it.companyName?.contains(s.toString()) == true) {
                        list.add(it)
                    }
                }

                screenAdapter.setList(list)
            }
        })

        // Focus opens the dropdown and losing focus closes it, independently of the ivDown toggle.
        binding.etCompanyCode.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                popupWindow?.showAsDropDown(binding.ivDown, 40, 25, 80)
            } else {
                popupWindow?.dismiss()
            }
        }
    }

    /**
     * Fetches the company list once per initData call. Loading is shown from onStart to
     * onCompleted, and errors only produce a toast, leaving queryCompanyList unchanged.
     */
    private fun getQueryCompanyList_2() {
        HttpRequest.getInstance().queryCompanyList(object : SimpleHttpCallBack<ArrayList<QueryCompanyBean>> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<QueryCompanyBean>?) {
                // Kept unfiltered so later edits can refilter from the full list; the adapter gets
                // only the matches for the current text.
                queryCompanyList = t
                val list = ArrayList<QueryCompanyBean>()
                queryCompanyList?.forEach {
                    if (it.companyCode?.contains(binding.etCompanyCode.text.toString()) == true || it.companyName?.contains(binding.etCompanyCode.text.toString()) == true) {
                        list.add(it)

                    }
                }
                screenAdapter.setList(list)
            }
        })
    }

    override fun initListener() {
        binding.tvForgetPassword.setOnClickListener {
            ForgetPasswordActivity.start(this, "修改密码")
        }

        // Toggles the dropdown. A click while it is showing closes it; otherwise it opens with the
        // current filter.
        binding.ivDown.setOnClickListener {
            if (popupWindow?.isShowing == true) {
                popupWindow?.dismiss()
            } else {
                popupWindow?.showAsDropDown(binding.ivDown, 40, 25, 80)
            }
        }

        binding.ivDelete.setOnClickListener {
            // Clearing fires the watcher, so the popup opens with the full list.
            binding.etCompanyCode.setText("")
        }

        binding.tvUser.setOnClickListener {
            PrivacyActivity.start(this, "隐私协议")
        }

        binding.tvPrivacy.setOnClickListener {
            PrivacyActivity.start(this, "注册协议")
        }

        binding.flBack.setOnClickListener {
            SelectIdentityActivity.start(this)
            finish()
        }

        binding.imgCheckPolicy.setOnClickListener {
            // The image is chosen from the old value before the flip, so an unchecked box shows
            // the checked icon and isPolicy becomes true.
            binding.imgCheckPolicy.setImageResource(if (isPolicy) R.mipmap.icon_un_check else R.mipmap.icon_checked)
            isPolicy = !isPolicy
            mmkv.encode("is_agree_privacy", isPolicy)
        }

        // Checks run in order, and the first failure shows its own toast and stops. For example,
        // an unticked box reports the agreement even if every field is empty.
        binding.mShadowLayout.setOnClickListener {
            val companyCode = binding.etCompanyCode.text.toString()
            val loginPhone = binding.etPhone.text.toString()
            val password = binding.etPassword.text.toString()
            if (!isPolicy) {
                ToastUtils.showLong("请同意隐私协议和注册协议")
                return@setOnClickListener
            }
            // Only type 2 may log in with an empty company code.
            if (type != 2 && companyCode.isEmpty()) {
                ToastUtils.showLong("请选择公司编码")
                return@setOnClickListener
            }
            if (loginPhone.isEmpty()) {
                ToastUtils.showLong("请输入账号")
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                ToastUtils.showLong("请输入密码")
                return@setOnClickListener
            }

            login(companyCode, loginPhone, password)
        }
    }

    /**
     * Picks the endpoint from type. All three hash the password with MD5 before sending, and on
     * success store login values and the selected community in MMKV before saving the user.
     */
    fun login(companyCode: String, loginPhone: String, password: String) {
        if (type == 2) {
//            政务
            val params = HashMap<String, Any>()
            params["loginName"] = loginPhone
            // Type 2 sends no companyCode; the companyCode saved after login is whatever the
            // hidden field held.
            params["password"] = EncryptUtils.encryptMD5ToString(password)
            HttpRequest.getInstance().userInfoZhengwuLogin(params, object : SimpleHttpCallBack<UserInfoBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: UserInfoBean?) {
                    t?.let {
                        Log.e("TAG", "LoginActivity:login2 ${t.loginName}")
                        // This branch overwrites merchantCode with a fixed value before the user
                        // is saved.
                        t.merchantCode = "202210284862315604535"
                        mmkv.encode("login_company_code", companyCode)
                        mmkv.encode("login_account", t.loginName)
                        mmkv.encode("login_password", password)
                        // Type 2 takes the selected community from the houseManagement fields, not
                        // from organList.
                        mmkv.encode("account_selected_community_name", t.houseManagementName)
                        mmkv.encode("account_selected_community_code", t.houseManagementCode)
                        val organList = t.organList
                        val list = ArrayList<OrganBean>()
                        if (organList != null) {
                            // Keeps organs whose managementAreaName lacks "总部"; a null name counts
                            // as not containing it and is kept. Example: [A, "X总部", B] becomes [A,
                            // B].
                            for (i in organList.indices) {
                                if (organList[i].managementAreaName?.contains("总部") != true) {
                                    list.add(organList[i])
                                }
                            }
                        }
                        // The list is rewritten in place, since organList and t.organList are the
                        // same object; list is a separate copy, so clearing first does not lose
                        // the kept entries.
                        if (organList != null && organList.size > 0) {
                            t.organList?.clear()
                            t.organList?.addAll(list)
                        }

                        UserInfoUtils.setUserInfo(t)
                        // Registers the user code as the JPush alias with no tags; mAliasCallback
                        // reports the outcome.
                        JPushInterface.setAliasAndTags(applicationContext, UserInfoUtils.getUserInfo().userCode, null, mAliasCallback)
                        MainActivity.start(this@LoginActivity)
                        finish()
                    }
                }
            })
        } else if (type == 3) {
            val params = HashMap<String, Any>()
            params["loginName"] = loginPhone
            params["companyCode"] = companyCode
            params["password"] = EncryptUtils.encryptMD5ToString(password)
            HttpRequest.getInstance().userInfoMerchantLogin(params, object : SimpleHttpCallBack<UserInfoBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: UserInfoBean?) {
                    t?.let {
                        Log.e("TAG", "LoginActivity:login3 ${t.loginName}")
                        mmkv.encode("login_company_code", companyCode)
                        mmkv.encode("login_account", t.loginName)
                        mmkv.encode("login_password", password)
//                            登录获取第一个小区并缓存
                        t.organList?.let {
                            if (t.organList!!.size > 0) {
                                mmkv.encode("account_selected_community_name", t.organList!![0].managementAreaName)
                                mmkv.encode("account_selected_community_code", t.organList!![0].managementAreaCode)
                            } else {
                                mmkv.encode("account_selected_community_name", t.managementAreaName)
                                mmkv.encode("account_selected_community_code", t.managementAreaCode)
                            }
                        } ?: run {
                            mmkv.encode("account_selected_community_name", t.managementAreaName)
                            mmkv.encode("account_selected_community_code", t.managementAreaCode)
                        }
                        //组织列表过滤掉总部
                        val organList = t.organList
                        val list = ArrayList<OrganBean>()
                        // Same in-place "总部" filter as the type 2 branch, skipped for a null or
                        // empty list.
                        if (organList != null && organList.size > 0) {
                            for (i in 0 until organList!!.size) {
                                if (organList.get(i).managementAreaName?.contains("总部") != true) {
                                    list.add(organList.get(i))
                                }
                            }
                            t.organList!!.clear()
                            t.organList!!.addAll(list)
                        }
                        UserInfoUtils.setUserInfo(t)
                        JPushInterface.setAliasAndTags(applicationContext, UserInfoUtils.getUserInfo().userCode, null, mAliasCallback)
                        MainActivity.start(this@LoginActivity)
                        finish()
                    }
                }
            })
        } else {
            val params = HashMap<String, Any>()
            params["loginName"] = loginPhone
            params["companyCode"] = companyCode
            params["password"] = EncryptUtils.encryptMD5ToString(password)
            HttpRequest.getInstance().login(params, object : SimpleHttpCallBack<UserInfoBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                // The default path does not filter organList, so "总部" entries stay in the saved
                // user info.
                override fun onSuccess(t: UserInfoBean?) {
                    t?.let {
                        t.merchantCode = "202210284862315604535"
                        mmkv.encode("login_company_code", companyCode)
                        mmkv.encode("login_account", t.loginName)
                        mmkv.encode("login_password", password)
//                            登录获取第一个小区并缓存
                        if ((t.organList?.size ?: 0) > 0) {
                            mmkv.encode("account_selected_community_name", t.organList?.get(0)?.managementAreaName)
                            mmkv.encode("account_selected_community_code", t.organList?.get(0)?.managementAreaCode)
                        } else {
                            mmkv.encode("account_selected_community_name", t.managementAreaName)
                            mmkv.encode("account_selected_community_code", t.managementAreaCode)
                        }
                        UserInfoUtils.setUserInfo(t)
                        JPushInterface.setAliasAndTags(applicationContext, UserInfoUtils.getUserInfo().userCode, null, mAliasCallback)
                        MainActivity.start(this@LoginActivity)
                        finish()
                    }
                }
            })
        }
    }

    /**
     * Message code that carries the alias from the timeout branch to mHandler.
     */
    private val MSG_SET_ALIAS = 1001
    /**
     * JPush result handler. Code 0 only logs success, and any code other than 0 or 6002 only logs
     * an error.
     */
    private val mAliasCallback = TagAliasCallback { code, alias, tags ->
        when (code) {
            0 -> {
                Log.i("TagAliasCallback", "Set tag and alias success")
            }
            6002 -> {
                Log.i("TagAliasCallback", "Failed to set alias and tags due to timeout. Try again after 60s.")
                // On a 6002 timeout, posts the alias as msg.obj after 60 * 1000 = 60000 ms.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 60 * 1000.toLong())
            }
            else -> {
                Log.e("TagAliasCallback", "Failed with errorCode = $code")
            }
        }
    }
    /**
     * Created on the thread that constructs the activity, so delayed messages are handled on that
     * thread's looper.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Handles the message posted on alias timeout; this branch logs and does nothing
                // with msg.obj.
                MSG_SET_ALIAS -> {
                    Log.d("Handler", "Set alias in handler.")

                }
                else -> Log.i("Handler", "Unhandled msg - " + msg.what)
            }
        }
    }

}
