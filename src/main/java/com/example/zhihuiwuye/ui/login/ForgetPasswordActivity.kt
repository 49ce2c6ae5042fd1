/*
 * The screen resets a password in two steps. First, getVerCode checks that a phone number was
 * entered and asks the server to send a code; only a successful reply starts the 60-second
 * countdown that disables the get-code button. Then setPassword checks phone, code and new
 * password in that order and sends them with the password hashed. It picks the endpoint from the
 * jumpType extra and closes the screen on success. The timer is shared by both steps and is
 * cancelled in onDestroy.
 */
package com.example.zhihuiwuye.ui.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityForgetPasswordBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * Sets a new password with an SMS code sent to the phone. Staff go through userInfo/updatePwd;
 * member units (jumpType "jump_to_type_2") through userMember/forgetPwd.
 */
class ForgetPasswordActivity : BaseBindingActivity<ActivityForgetPasswordBinding>(
    ActivityForgetPasswordBinding::inflate
) {

    companion object {
        /**
         * jumpType defaults to an empty string, which sends setPassword to the staff endpoint.
         */
        fun start(context: Context, title: String, jumpType: String = "") {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("jumpType", jumpType)
            context.startActivity(intent)
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps. The label shows whole seconds by integer division, so
     * 42999 ms left shows "42s". The button is disabled on each tick and enabled again only in
     * onFinish.
     */
    val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetVerification.text = "${millisUntilFinished / 1000}s"
            binding.tvGetVerification.isEnabled = false
        }

        override fun onFinish() {
            binding.tvGetVerification.text = "获取验证码"
            binding.tvGetVerification.isEnabled = true
        }
    }

    override fun initView() {
        // A missing title extra gives an empty title bar rather than a null.
        setNavigationViewBg(intent.getStringExtra("title") ?: "")
    }

    override fun initData() {}

    override fun initListener() {
        binding.tvGetVerification.setOnClickListener { getVerCode() }
        binding.tvSet.setOnClickListener { setPassword() }
    }

    /**
     * Only an empty phone is rejected here; the number's format is left to the server.
     */
    private fun getVerCode() {
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }
        HttpRequest.getInstance().queryVerificationCode(hashMapOf("phone" to phone),
            object : SimpleHttpCallBack<Any> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                // The message may be null, in which case the toast text comes from ToastUtils' own
                // null handling.
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                // The countdown starts only after the server accepts the request, so a failed
                // request leaves the button enabled for a retry.
                override fun onSuccess(t: Any?) {
                    timer.start()
                }
            })
    }

    /**
     * Checks run phone, code, password, and the first empty field shows its toast and stops. For
     * example, a filled phone with an empty code reports only the code.
     */
    private fun setPassword() {
        val phone = binding.etPhone.text.toString()
        val smsCode = binding.etVerificationCode.text.toString()
        val password = binding.etPassword.text.toString()
        if (phone.isEmpty()) {
            ToastUtils.showLong("请输入手机号")
            return
        }
        if (smsCode.isEmpty()) {
            ToastUtils.showLong("请输入验证码")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.showLong("请输入新密码")
            return
        }
        // The password is sent as the MD5 hash of the entered text, never as typed.
        val params: HashMap<String, Any> = hashMapOf(
            "phone" to phone,
            "smsCode" to smsCode,
            "password" to EncryptUtils.encryptMD5ToString(password)
        )
        // One callback serves both endpoints, so success and errors look the same to the user on
        // either path.
        val callBack = object : SimpleHttpCallBack<Any> {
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
                ToastUtils.showLong("密码修改成功")
                finish()
            }
        }
        // Comparing with the literal first means a missing jumpType extra compares as unequal and
        // takes the else branch.
        if ("jump_to_type_2" == intent.getStringExtra("jumpType")) {
            HttpRequest.getInstance().memberForgetPwd(params, callBack)
        } else {
            HttpRequest.getInstance().forgetPwd(params, callBack)
        }
    }

    /**
     * Cancelled before super.onDestroy, so no later tick or finish writes to the button after the
     * screen is gone.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
