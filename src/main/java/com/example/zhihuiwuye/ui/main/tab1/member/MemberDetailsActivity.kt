/*
 * Shows one member's details, loaded by id, and lets the user pay for a renewal. start puts the id
 * into the Intent. initData reads it back, loads the level names and then calls details, whose
 * callback fills the views. Tapping renew only reveals the payment views. Tapping pay requests
 * payment info for the same id, hands it to WXHelpUtil.pay and closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PayInfoBean
import com.example.zhihuiwuye.bean.WaitDoneBean
import com.example.zhihuiwuye.databinding.ActivityMemberDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.WXHelpUtil
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.ArrayList

/**
 * 会员详情
 * */
class MemberDetailsActivity : BaseBindingActivity<ActivityMemberDetailsBinding>(ActivityMemberDetailsBinding::inflate) {
    companion object {
        /**
         * Puts the id under the "id" extra, which is the key initData reads it back from.
         */
        fun start(context: Context, id: String) {
            context.startActivity(
                Intent(
                    context,
                    MemberDetailsActivity::class.java
                ).putExtra(
                    "id", id
                )
            )
        }
    }

    /**
     * Sent unchanged as the "id" parameter of both the details request and the pay request.
     */
    private var id = ""

    private val memberLevelList = ArrayList<String>()

    override fun initView() {
        setNavigationViewBg("会员详情")
    }

    override fun initData() {
        // If the extra is missing, the id becomes an empty string, which is still sent in the
        // requests.
        id = intent.getStringExtra("id") ?: ""
        // Must be filled before details runs, because the success callback looks up level names in
        // this list.
        memberLevelList.addAll(resources.getStringArray(R.array.memberLevel))

        details()
    }

    override fun initListener() {
        binding.tvRenew.setOnClickListener {
            binding.llRenewalDeadline.visibility = View.VISIBLE
            binding.rlWaitPay.visibility = View.VISIBLE
            binding.tvPay.visibility = View.VISIBLE
        }

        binding.tvPay.setOnClickListener {
            pay()
        }
    }

    /**
     * 详情
     * */
    private fun details() {
        // The loading indicator is shown in onStart and hidden in onCompleted.
        HttpRequest.getInstance().waitDoneDetails(hashMapOf("id" to id),
            object : SimpleHttpCallBack<WaitDoneBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    // Only a toast is shown on error, so the views keep whatever text they already
                    // had.
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(data: WaitDoneBean?) {
                    data?.let {
                        binding.tvAmount.text = it.amount ?: "0"
                        it.userMember?.let {
                            binding.tvCompanyName.text = it.workName ?: ""
                            binding.tvMemberType.text = "企业会员"
                            // memberLevel is treated as 1-based, so level 3 reads
                            // memberLevelList[2]. A null level leaves the text empty.
                            binding.tvMemberLevel.text = it.memberLevel?.let { memberLevelList[it-1]}?:""
                            binding.tvContactName.text = it.workUserName ?:""
                            binding.tvContactPhone.text = it.workPhone
                            binding.tvIntoTime.text = it.membershipTime
                            // The expiry date is always cleared, whatever the response holds.
                            binding.tvExpireDate.text = ""

                        }
                    }
                }
            })
    }

    /**
     * 支付
     * */
    private fun pay() {
        HttpRequest.getInstance().payAmount(hashMapOf("id" to id),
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

                override fun onSuccess(data: PayInfoBean?) {
                    // The payment data is passed on as received, even when it is null.
                    WXHelpUtil.pay(data)
                    // The screen closes right after the payment is handed off, without waiting for
                    // its result.
                    finish()
                }
            })
    }
}
