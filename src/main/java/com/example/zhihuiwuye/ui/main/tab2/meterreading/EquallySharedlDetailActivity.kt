/*
 * Detail screen opened from the shared-meter list, either from its navigation text or from a row.
 * It sets the navigation title and adds no data loading or listeners of its own.
 */
package com.example.zhihuiwuye.ui.main.tab2.meterreading

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityEquallySharedlDetailBinding

class EquallySharedlDetailActivity : BaseBindingActivity<ActivityEquallySharedlDetailBinding>(ActivityEquallySharedlDetailBinding::inflate) {


    companion object {
        /**
         * Passes no extras, so this screen does not know which row opened it.
         */
        fun start(context: Context) {
            val intent = Intent(context, EquallySharedlDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setNavigationViewBg("公摊仪表抄表详情")
    }

    override fun initData() {

    }

    override fun initListener() {

    }
}
