/*
 * Shows a to-do details screen whose navigation bar gets its title in initView, while initData and
 * initListener do nothing. Callers open it through start, which packs a module type and module
 * code into the launching intent.
 */
package com.example.zhihuiwuye.ui.main.tab4.done

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityToDoneDetailsBinding

class ToDoneDetailsActivity :
    BaseBindingActivity<ActivityToDoneDetailsBinding>(ActivityToDoneDetailsBinding::inflate) {

    private var moduleType = ""
    private var scheduleCode = ""

    companion object {
        /**
         * Both values go into the intent as string extras under the keys module_type and
         * module_code.
         */
        fun start(
            context: Context,
            moduleType: String, moduleCode: String
        ) {
            context.startActivity(
                Intent(context, ToDoneDetailsActivity::class.java)
                    .putExtra("module_type", moduleType)
                    .putExtra("module_code", moduleCode)
            )
        }
    }

    override fun initView() {
        setNavigationViewBg("待办详情")
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
