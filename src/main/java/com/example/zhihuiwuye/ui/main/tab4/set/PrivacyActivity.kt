/*
 * The screen shows one agreement: it reads the title extra, puts it in the title bar and picks the
 * matching text resource.
 */
package com.example.zhihuiwuye.ui.main.tab4.set

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityPrivacyBinding

/**
 * Shows an agreement: the title names it ("隐私协议" or "注册协议").
 */
class PrivacyActivity : BaseBindingActivity<ActivityPrivacyBinding>(ActivityPrivacyBinding::inflate) {

    companion object {
        fun start(context: Context, title: String) {
            val intent = Intent(context, PrivacyActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val title = intent.getStringExtra("title") ?: ""
        setNavigationViewBg(title)
        // Only the exact title "注册协议" selects the register agreement; any other title, including a
        // missing one read as "", shows the privacy text.
        binding.tvXy.setText(
            if ("注册协议" == title) R.string.register_agreement else R.string.privacy_agreement
        )
    }

    override fun initData() {}

    override fun initListener() {}
}
