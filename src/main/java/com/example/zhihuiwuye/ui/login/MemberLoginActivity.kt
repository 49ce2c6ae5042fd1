/*
 * Runs the login screen, which has a non-member tab keyed by phone number and a member tab keyed
 * by a unified social credit code. The listeners keep two pieces of state, functionType and
 * isVerificationCode. They switch which input rows are visible, and the submit button uses the
 * same two values to pick register, noMemberLogin or memberLogin. Each submit is refused until the
 * policy checkbox is ticked. Each request sends an MD5-hashed password and shows loading while it
 * runs. On success it stores the returned user via UserInfoUtils, opens MainActivity and finishes
 * this screen.
 */
package com.example.zhihuiwuye.ui.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityMemberLoginBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.ui.main.tab4.set.PrivacyActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class MemberLoginActivity : BaseBindingActivity<ActivityMemberLoginBinding>(ActivityMemberLoginBinding::inflate) {

    companion object {
        /**
         * Starts the activity with the caller's context and adds no intent flags or extras, so the
         * screen always opens on the non-member tab in verification-code mode.
         */
        fun start(context: Context) {
            val intent = Intent(context, MemberLoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 功能类型 1：非会员登录、注册 2：会员登录
     */
    private var functionType = 1

    /**
     * 验证码登陆类型
     */
    private var isVerificationCode = true

    /**
     * Always starts false when the screen is created, because it is not read back from mmkv here.
     * The checkbox click flips it, and the submit button refuses to proceed while it is false.
     */
    private var isPolicy = false

    /**
     * Counts down 60000 ms in 1000 ms steps to rate-limit code requests. getVerCode starts it only
     * after the server accepts a request, so a failed request leaves the button usable.
     */
    val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms left shows "59s". The button is disabled on
            // every tick and only re-enabled in onFinish.
            binding.tvGetVerificationCode.text = "${millisUntilFinished / 1000}s"
            binding.tvGetVerificationCode.isEnabled = false
        }

        override fun onFinish() {
            binding.tvGetVerificationCode.text = "获取验证码"
            binding.tvGetVerificationCode.isEnabled = true
        }
    }

    override fun initView() {


    }

    override fun initData() {

    }

    override fun initListener() {

        // Switches to the non-member tab. isVerificationCode is not reset here, so the mode chosen
        // earlier is kept when the user comes back from the member tab.
        binding.llNoMember.setOnClickListener {
            functionType = 1
            val themeColor = ContextCompat.getColor(this@MemberLoginActivity, R.color.theme_color)
            val black = ContextCompat.getColor(this@MemberLoginActivity, R.color.black)
            binding.tvNoMember.setTextColor(themeColor)
            binding.viewNoMember.visibility = View.VISIBLE

            binding.tvMember.setTextColor(black)
            binding.viewMember.visibility = View.INVISIBLE

            // The phone/code row follows the current mode: it is shown for verification-code login
            // and hidden for account-password login.
            if (isVerificationCode) {
                binding.imgPhone.visibility = View.VISIBLE
                binding.llEdit.visibility = View.VISIBLE
                binding.linePhone.visibility = View.VISIBLE
            } else {
                binding.imgPhone.visibility = View.GONE
                binding.llEdit.visibility = View.GONE
                binding.linePhone.visibility = View.GONE
            }
            binding.tvAccountPasswordLogin.visibility = View.VISIBLE
            binding.tvForgetPassword.visibility = View.GONE

            binding.imgCompanyCode.setImageResource(R.mipmap.icon_phone)
            binding.etPhone.hint = "请输入手机号"
        }

        // Switches to the member tab. etPhone is reused as the credit-code field, and the mode
        // toggle is hidden. isVerificationCode keeps its value, but submit ignores it when
        // functionType is 2.
        binding.llMember.setOnClickListener {
            functionType = 2
            val themeColor = ContextCompat.getColor(this@MemberLoginActivity, R.color.theme_color)
            val black = ContextCompat.getColor(this@MemberLoginActivity, R.color.black)
            binding.tvNoMember.setTextColor(black)
            binding.viewNoMember.visibility = View.INVISIBLE

            binding.tvMember.setTextColor(themeColor)
            binding.viewMember.visibility = View.VISIBLE


            binding.imgPhone.visibility = View.GONE
            binding.llEdit.visibility = View.GONE
            binding.linePhone.visibility = View.GONE

            binding.tvAccountPasswordLogin.visibility = View.GONE
            binding.tvForgetPassword.visibility = View.VISIBLE

            binding.imgCompanyCode.setImageResource(R.mipmap.icon_phone)
            binding.etPhone.hint = "请输入统一社会信用代码"
        }

        // Flips between the two non-member modes. The toggle's label names the mode it will switch
        // to, and forget-password is only offered in password mode.
        binding.tvAccountPasswordLogin.setOnClickListener {
            if (isVerificationCode) {
                isVerificationCode = false

                binding.imgPhone.visibility = View.GONE
                binding.llEdit.visibility = View.GONE
                binding.linePhone.visibility = View.GONE

                binding.tvAccountPasswordLogin.text = "验证码登录"
                binding.tvForgetPassword.visibility = View.VISIBLE

            } else {
                isVerificationCode = true

                binding.imgPhone.visibility = View.VISIBLE
                binding.llEdit.visibility = View.VISIBLE
                binding.linePhone.visibility = View.VISIBLE

                binding.tvAccountPasswordLogin.text = "账号密码登录"
                binding.tvForgetPassword.visibility = View.GONE

            }
        }

        binding.tvGetVerificationCode.setOnClickListener {
            getVerCode()
        }

        binding.tvForgetPassword.setOnClickListener {
            ForgetPasswordActivity.start(this@MemberLoginActivity, "忘记密码", "jump_to_type_2")
        }

        // Sets the image from the old value before flipping it, so the icon shows the new state.
        // The new value is then persisted under "is_agree_privacy".
        binding.imgCheckPolicy.setOnClickListener {
            binding.imgCheckPolicy.setImageResource(if (isPolicy) R.mipmap.icon_un_check else R.mipmap.icon_checked)
            isPolicy = !isPolicy
            mmkv.encode("is_agree_privacy", isPolicy)
        }

        binding.tvUser.setOnClickListener {
            PrivacyActivity.start(this@MemberLoginActivity, "隐私协议")
        }

        binding.tvPrivacy.setOnClickListener {
            PrivacyActivity.start(this@MemberLoginActivity, "注册协议")
        }

        // Checks the policy flag first. Then functionType 1 with verification code goes to
        // register, functionType 1 without it goes to noMemberLogin, and functionType 2 always
        // goes to memberLogin.
        binding.mShadowLayout.setOnClickListener {
            if (!isPolicy) {
                ToastUtils.showLong("请同意隐私协议和注册协议")
                return@setOnClickListener
            }
            when (functionType) {
                1 -> {
                    if (isVerificationCode) {
                        register()
                    } else {
                        noMemberLogin()
                    }
                }
                2 -> {
                    memberLogin()
                }
            }
        }
    }


    /**
     * Rejects only an empty field and does no format check before sending the phone number. The
     * countdown starts in onSuccess, so it begins only once the server accepts the request.
     */
    private fun getVerCode() {
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }
        HttpRequest.getInstance().queryVerificationCode(
            HashMap<String, Any>().apply {
                this["phone"] = phone
            },
            object : SimpleHttpCallBack<Any> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: Any?) {
                    timer.start()
                }

            }
        )
    }

    /**
     * Uses the noMemberLogin endpoint with type "1" plus the SMS code. Inputs are checked in the
     * order phone, code, password, and the first empty one stops the call with a toast.
     */
    private fun register() {
        val phone = binding.etPhone.text.toString()
        val verCode = binding.etVerificationCode.text.toString()
        val password = binding.etPassword.text.toString()

        if (phone.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }

        if (verCode.isEmpty()) {
            ToastUtils.showLong("请获取验证码")
            return
        }

        if (password.isEmpty()) {
            ToastUtils.showLong("请输入密码")
            return
        }

        HttpRequest.getInstance().noMemberLogin(
            HashMap<String, Any>().apply {
                this["type"] = "1"
                this["phone"] = phone
                this["smsCode"] = verCode
                // The password is sent as its MD5 hex digest, never as plain text. All three flows
                // hash it the same way, so the server must compare against the same digest.
                this["password"] = EncryptUtils.encryptMD5ToString(password)
            },
            object : SimpleHttpCallBack<UserInfoBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                // Stores the user before starting MainActivity, then finishes so that Back does
                // not return to login. t is nullable and is passed to setUserInfo unchanged.
                override fun onSuccess(t: UserInfoBean?) {
                    ToastUtils.showLong("登录成功")
                    UserInfoUtils.setUserInfo(t)
                    MainActivity.start(this@MemberLoginActivity)
                    finish()
                }

            }
        )
    }

    /**
     * Password login for non-members: same endpoint as register but with type "2" and no smsCode,
     * so it only needs phone and password.
     */
    private fun noMemberLogin() {
        val phone = binding.etPhone.text.toString()
        val password = binding.etPassword.text.toString()

        if (phone.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }

        if (password.isEmpty()) {
            ToastUtils.showLong("请输入密码")
            return
        }

        HttpRequest.getInstance().noMemberLogin(
            HashMap<String, Any>().apply {
                this["type"] = "2"
                this["phone"] = phone
                this["password"] = EncryptUtils.encryptMD5ToString(password)
            },
            object : SimpleHttpCallBack<UserInfoBean> {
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
                    ToastUtils.showLong("登录成功")
                    UserInfoUtils.setUserInfo(t)
                    MainActivity.start(this@MemberLoginActivity)
                    finish()
                }

            }
        )
    }

    /**
     * The credit code comes from etPhone, which the member tab relabels. It is sent under
     * "creditCode" together with the hashed password.
     */
    private fun memberLogin() {
        val companyCode = binding.etPhone.text.toString()
        val password = binding.etPassword.text.toString()

        if (companyCode.isEmpty()) {
            ToastUtils.showLong("请输入统一社会信用代码")
            return
        }

        if (password.isEmpty()) {
            ToastUtils.showLong("请输入密码")
            return
        }

        HttpRequest.getInstance().memberLogin(
            HashMap<String, Any>().apply {
                this["creditCode"] = companyCode
                this["password"] = EncryptUtils.encryptMD5ToString(password)
            },
            object : SimpleHttpCallBack<UserInfoBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                // Handles success the same way as the other two flows: toast, store the user, open
                // MainActivity and finish this screen.
                override fun onSuccess(t: UserInfoBean?) {
                    ToastUtils.showLong("登录成功")
                    UserInfoUtils.setUserInfo(t)
                    MainActivity.start(this@MemberLoginActivity)
                    finish()
                }

            }
        )
    }


}
