/*
 * Shows the payment details of one application and starts payment for it. start passes the
 * application id as an extra, initView reads it, and both details and pay send that same id.
 * details fills the form from the applicant record. pay fetches payment info, hands it to
 * WXHelpUtil and closes the screen straight away.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PayInfoBean
import com.example.zhihuiwuye.bean.WaitDoneBean
import com.example.zhihuiwuye.databinding.ActivitySkillPayBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.WXHelpUtil
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class SkillPayActivity : BaseBindingActivity<ActivitySkillPayBinding>(ActivitySkillPayBinding::inflate) {

    companion object {
        /**
         * The id extra is the only input this screen reads.
         */
        fun start(context: Context, id: String) {
            context.startActivity(
                Intent(context, SkillPayActivity::class.java).putExtra("id", id)
            )
        }
    }

    /**
     * Must be set before details or pay sends a request, because both send it as their only
     * parameter.
     */
    private var id = ""
    override fun initView() {
        setNavigationViewBg("支付信息")
        id = intent.getStringExtra("id").toString()
    }

    override fun initData() {
        details()
    }

    override fun initListener() {
        binding.tvPay.setOnClickListener{
            pay()
        }
    }

    /**
     * The loading indicator is shown in onStart and hidden in onCompleted, so it covers only the
     * request. A failure only shows a toast and leaves the views as they are.
     */
    private fun details() {
        HttpRequest.getInstance().waitDoneDetails(
            hashMapOf("id" to id),
            object : SimpleHttpCallBack<WaitDoneBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: WaitDoneBean?) {
                    // If the bean or its applicant record is null, the views keep their layout
                    // text.
                    t?.let {
                        it.userMemberActivityApplicants?.run {
                            binding.tvUserName.text = linkName
                            binding.tvSex.text = linkSex
                            binding.tvPhone.text = linkPhone
                            binding.tvEducationLevel.text = educate
                            binding.tvIdNumber.text = linkIdcard
                            binding.tvDeclaredWorkType.text = theme
                            binding.tvDeclaredLevel.text = type
                            // methodType 1 and 2 map to the two fixed labels, and any other value
                            // shows a blank field.
                            binding.tvExaminationType.text = when (methodType) {
                                1 -> "统考"
                                2 -> "补考"
                                else -> ""
                            }
                            binding.tvExaminationProject.text = method
                            // The amount is shown exactly as received, with no formatting.
                            binding.tvAmount.text = payAmount
                        }
                    }
                }
            })
    }

    /**
     * Each tap sends a new payAmount request for the same id.
     */
    private fun pay() {
        HttpRequest.getInstance().payAmount(
            hashMapOf("id" to id),
            object : SimpleHttpCallBack<PayInfoBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PayInfoBean?) {
                    // The payment info goes to WXHelpUtil.pay as received, even if it is null.
                    // finish runs right after, so this screen does not wait for the payment
                    // result.
                    WXHelpUtil.pay(t)
                    finish()
                }
            })
    }
}
