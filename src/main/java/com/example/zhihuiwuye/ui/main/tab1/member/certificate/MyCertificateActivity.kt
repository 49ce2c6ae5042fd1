/*
 * Menu of certificate levels. Each of four rows opens CertificateListActivity with a level code:
 * "1" national, "2" provincial, "3" city, "4" school. That list sends the code as its type filter.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.certificate

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityMyCertificateBinding

/**
 * 我的证书二级页面【会员证书】
 */
class MyCertificateActivity : BaseBindingActivity<ActivityMyCertificateBinding>(
    ActivityMyCertificateBinding::inflate){
    override fun initView() {
        setNavigationViewBg("会员证书")
    }
    override fun initData() {
    }

    /**
     * These codes must stay in step with the ones CertificateDetailsActivity maps back to level
     * names.
     */
    override fun initListener() {
        binding.apply {
            sivNation.setOnClickListener {
                CertificateListActivity.start(this@MyCertificateActivity,"1")//国家级证书
            }
            sivProvince.setOnClickListener {
                CertificateListActivity.start(this@MyCertificateActivity,"2")//省级证书
            }
            sivCity.setOnClickListener {
                CertificateListActivity.start(this@MyCertificateActivity,"3")//市级证书
            }
            sivSchool.setOnClickListener {
                CertificateListActivity.start(this@MyCertificateActivity,"4")//校级证书
            }

        }
    }
    companion object {
        /**
         * No extras are passed, because the level is chosen on this screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCertificateActivity::class.java))
        }
    }
}
