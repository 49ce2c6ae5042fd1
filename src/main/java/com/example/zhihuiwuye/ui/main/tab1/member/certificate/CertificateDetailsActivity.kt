/*
 * Shows one certificate passed in through the intent. start packs a CertificateBean as a
 * Serializable extra under "certificate_bean", initView reads it back, and initData fills the
 * level label, name and cover image from it.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.certificate

import android.content.Context
import android.content.Intent
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.CertificateBean
import com.example.zhihuiwuye.databinding.ActivityCertificateDetailsBinding

/**
 * 详情
 */
class CertificateDetailsActivity : BaseBindingActivity<ActivityCertificateDetailsBinding>(
    ActivityCertificateDetailsBinding::inflate
) {
    private lateinit var certificateBean: CertificateBean
    override fun initView() {
        setNavigationViewBg("证书详情")
        // The cast throws if the extra is missing or is not a CertificateBean. initData reads this
        // lateinit field, so initView must have set it first.
        certificateBean = intent.getSerializableExtra("certificate_bean") as CertificateBean
    }

    override fun initData() {
        binding.apply {
            // Codes "1" to "4" map to level names; for example, "3" gives 市级证书. Any other value,
            // null included, leaves the label empty.
            this.tvCertificateType.text = when (certificateBean.type) {
                "1" -> {//国家级
                    "国家级证书"
                }
                "2" -> {//省级
                    "省级证书"
                }
                "3" -> {//市级
                    "市级证书"
                }
                "4" -> {//校级
                    "校级证书"
                }
                else -> {
                    ""
                }
            }
            // A null name or image URL falls back to an empty string, so the view and
            // ImageUtils.load always get a non-null value.
            this.tvCertificateName.text = certificateBean.certName ?: ""
            ImageUtils.load(this@CertificateDetailsActivity,
                certificateBean.certImgUrl ?: "",
                ivCover)
        }
    }

    override fun initListener() {
    }

    companion object {
        fun start(context: Context, certificateBean: CertificateBean) {
            // The key must match the one initView reads.
            context.startActivity(Intent(context, CertificateDetailsActivity::class.java)
                .putExtra("certificate_bean", certificateBean))
        }
    }
}
