/*
 * Shows the company registration screen, whose button opens the first company authentication step.
 * It registers for EventBus events and closes itself when the "action_company_auth_submit_success"
 * string is posted, so it leaves the back stack once authentication is submitted.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.company

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityBusinessRegistrationBinding
import org.greenrobot.eventbus.Subscribe

//企业注册
class BusinessRegistrationActivity :
    BaseBindingActivity<ActivityBusinessRegistrationBinding>(ActivityBusinessRegistrationBinding::inflate) {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BusinessRegistrationActivity::class.java))
        }
    }

    override fun initView() {
        // Registers this screen on the bus so onSubmitSuccess can receive posted strings.
        initEventBus()
        setNavigationViewBg("企业注册")
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvRegister.setOnClickListener {
            CompanyAuthStepOneActivity.start(this)
        }
    }

    @Subscribe
    fun onSubmitSuccess(action: String) {
        // Other strings posted on the bus reach this method too but are ignored.
        if ("action_company_auth_submit_success" == action) {
            finish()
        }
    }
}
