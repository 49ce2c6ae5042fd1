/*
 * Shows the unit information screen. initView only sets the navigation title, initData and
 * initListener are empty, and start opens the screen with a plain explicit intent that carries no
 * extras.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.company

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityCompanyInfoBinding

class CompanyInfoActivity : BaseBindingActivity<ActivityCompanyInfoBinding>(ActivityCompanyInfoBinding::inflate) {

    override fun initView() {
        setNavigationViewBg("单位信息")
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CompanyInfoActivity::class.java))
        }
    }
}
