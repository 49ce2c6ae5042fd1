/*
 * Shows a registration confirmation screen built from data the caller passes in. start packs the
 * activity bean and four contact strings into Intent extras under fixed keys, initView reads them
 * back into fields, and initData fills the views from those fields. The keys used in start and
 * initView must stay identical.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.databinding.ActivitySuccessfulRegistrationBinding
import java.io.Serializable

/**
 * @description: 报名成功
 */
class SuccessfulRegistrationActivity : BaseBindingActivity<ActivitySuccessfulRegistrationBinding>(ActivitySuccessfulRegistrationBinding::inflate) {

    companion object {
        fun start(context: Context, activityBean: ActivityBean,
                  // 报名信息
                  companyName : String, linkName : String, linkSex : String, linkPhone : String) {
            // The bean is explicitly cast to Serializable for the extra, so ActivityBean must
            // implement Serializable or this cast throws at runtime.
            context.startActivity(Intent(context, SuccessfulRegistrationActivity::class.java)
                .putExtra("activity_data", activityBean as Serializable)
                .putExtra("company_name", companyName)
                .putExtra("link_name", linkName)
                .putExtra("link_sex", linkSex)
                .putExtra("link_phone", linkPhone))
        }
    }

    /**
     * Set only in initView, and initData reads it, so initView has to run before initData.
     */
    private lateinit var activityBean : ActivityBean
    private var companyName = ""
    private var lineName = ""
    private var linkSex = ""
    private var linkPhone = ""

    override fun initView() {
        activityBean = intent.getSerializableExtra("activity_data") as ActivityBean
        companyName = intent.getStringExtra("company_name").toString()
        lineName = intent.getStringExtra("link_name").toString()
        linkSex = intent.getStringExtra("link_sex").toString()
        linkPhone = intent.getStringExtra("link_phone").toString()

        setNavigationViewBg("报名成功")
    }

    override fun initData() {
        ImageUtils.load(this, activityBean.coverImg ?: "", binding.sivPhoto)
        binding.tvName.text = activityBean.theme ?: ""
        // Maps the numeric activity type to a label, e.g. 2 gives 培训. Any other value gives an
        // empty label, shown as 活动类型： with nothing after it.
        val type = when(activityBean.activityType) {
            1 -> "活动"
            2 -> "培训"
            3 -> "会议"
            else -> ""
        }
        binding.tvType.text = "活动类型：%s".format(type)
        // Shows the device clock at the moment the screen is filled, not a time carried in the
        // extras.
        binding.tvTime.text = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")

        // Hides the company row only when the company name is empty. The contact name, sex and
        // phone rows are always shown.
        binding.llCompanyName.visibility = if (companyName.length <= 0) View.GONE else View.VISIBLE

        binding.tvCompanyName.text = companyName
        binding.tvContactName.text = lineName
        binding.tvSex.text = linkSex
        binding.tvPhone.text = linkPhone
    }

    override fun initListener() {

    }
}
