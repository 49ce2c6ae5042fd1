/*
 * Shows the payment details for one registration, found by the id passed to start, and lets the
 * user pay for it. initData calls details, which fetches the record through waitDoneDetails and
 * fills the fee label and applicant fields. A tap on tvPay sends the same id to payAmount. The
 * returned payment info goes to WXHelpUtil.pay, and then the screen closes. Both requests show
 * loading on start, hide it on completion and toast the exception message on error.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.event

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PayInfoBean
import com.example.zhihuiwuye.bean.WaitDoneBean
import com.example.zhihuiwuye.databinding.ActivityEventRegistrationPayInfoBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.WXHelpUtil
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class EventRegistrationPayInfoActivity : BaseBindingActivity<ActivityEventRegistrationPayInfoBinding>(ActivityEventRegistrationPayInfoBinding::inflate) {

    companion object {
        /**
         * The extra key "id" must match the key initView reads back.
         */
        fun start(context: Context, id: String) {
            context.startActivity(
                Intent(
                    context,
                    EventRegistrationPayInfoActivity::class.java
                )
                    .putExtra("id", id)
            )
        }
    }

    private var id = ""

    override fun initView() {
        setNavigationViewBg("支付信息")
        id = intent.getStringExtra("id").toString()
    }

    override fun initData() {
        details()
    }

    override fun initListener() {
        binding.tvPay.setOnClickListener {
            pay()
        }
    }

    private fun details() {
        HttpRequest.getInstance().waitDoneDetails(HashMap<String, Any>().apply {
            put("id", id)
        }, object : SimpleHttpCallBack<WaitDoneBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            // A null bean leaves every view as the layout set it.
            override fun onSuccess(t: WaitDoneBean?) {
                t?.let {
                    // Any fee type other than 3 or 4 leaves the tips line empty.
                    binding.tvTips.text = when (it.feeType) {
                        4 -> {
                            //4 培训报名费
                            "（培训报名费）"
                        }
                        3 -> {
                            //3 活动报名
                            "（活动报名费）"
                        }
                        else -> {
                            ""
                        }
                    }
                    // Applicant fields are filled only when the nested applicant object is
                    // present. The amount shown comes from that object too.
                    it.userMemberActivityApplicants?.let {
                        binding.tvUserName.text = it.linkName
                        binding.tvSex.text = it.linkSex
                        binding.tvPhone.text = it.linkPhone
                        binding.tvIdNumber.text = it.linkIdcard
                        binding.tvRemark.text = it.remark
                        binding.tvAmount.text = it.payAmount
                    }
                }
            }
        })
    }

    private fun pay() {
        HttpRequest.getInstance().payAmount(HashMap<String, Any>().apply {
            put("id", id)
        }, object : SimpleHttpCallBack<PayInfoBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            // The screen finishes as soon as WXHelpUtil.pay returns, whatever the payment outcome
            // turns out to be.
            override fun onSuccess(t: PayInfoBean?) {
                WXHelpUtil.pay(t)
                finish()
            }
        })
    }
}
