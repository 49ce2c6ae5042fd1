/*
 * Shows a fixed commitment page under its navigation title. initData and initListener are empty,
 * so nothing is loaded or listened for here.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityFormPromiseBinding

class FormPromiseActivity : BaseBindingActivity<ActivityFormPromiseBinding>(ActivityFormPromiseBinding::inflate) {

    companion object {
        /**
         * No extras are passed, because the screen reads nothing from its intent.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FormPromiseActivity::class.java))
        }
    }

    override fun initView() {
        //填表承诺书
        setNavigationViewBg("填表承诺")
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
