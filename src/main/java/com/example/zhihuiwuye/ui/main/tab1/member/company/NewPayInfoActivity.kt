/*
 * Shows the payment details of one record and starts payment for it. The record id comes in
 * through start() and is read in initView. details() and pay() both send that id, so it must be
 * set before either request runs. initData fills the member level names before it calls details(),
 * because the success callback looks names up in that list. Tapping pay asks the server for
 * payment data, hands the result to WXHelpUtil.pay and closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.company

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PayInfoBean
import com.example.zhihuiwuye.bean.WaitDoneBean
import com.example.zhihuiwuye.databinding.ActivityNewPayInfoBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.WXHelpUtil
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class NewPayInfoActivity : BaseBindingActivity<ActivityNewPayInfoBinding>(ActivityNewPayInfoBinding::inflate) {

    /**
     * Record id taken from the launch intent; sent as the "id" parameter of both requests.
     */
    private var id = ""

    /**
     * Level names from the memberLevel string array, in resource order; index 0 holds level 1.
     */
    private var memberLevelList = arrayListOf<String>()

    companion object {
        fun start(context: Context, id :String) {
            context.startActivity(Intent(context, NewPayInfoActivity::class.java)
                .putExtra("id",id))
        }
    }

    override fun initView() {
        setNavigationViewBg("支付信息")

        // toString() turns the nullable extra into the non-null String this field needs.
        id = intent.getStringExtra("id").toString()
    }

    override fun initData() {
        // Filled before details() runs, so the success callback can already index the list.
        memberLevelList.addAll(resources.getStringArray(R.array.memberLevel))

        details()
    }

    override fun initListener() {
        binding.tvPay.setOnClickListener {
            pay()
        }
    }

    /**
     * Loads the record and fills the labels; the loading indicator spans the request from onStart
     * to onCompleted.
     */
    private fun details() {
        HttpRequest.getInstance().waitDoneDetails(hashMapOf("id" to id),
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

                // A null result leaves every label as it was. With no userMember, only the amount
                // is set. A memberLevel of 2 shows the second name in the array, and a null level
                // shows empty text.
                override fun onSuccess(t: WaitDoneBean?) {
                    t?.also {
                        // A missing amount is shown as "0".
                        binding.tvAmount.text = it.amount ?: "0"

                        it.userMember?.also { it2 ->
                            binding.tvCompanyName.text = it2.workName
                            binding.tvMemberType.text = "企业会员"
                            // member levels are 1-based
                            binding.tvMemberLevel.text = it2.memberLevel?.let { it1 ->
                                memberLevelList[it1 - 1]
                            } ?: ""

                            binding.tvContactName.text = it2.workUserName
                            binding.tvContactPhone.text = it2.workPhone
                            binding.tvIntoTime.text = it2.membershipTime
                        }
                    }
                }
            })
    }

    /**
     * Posts the same id to get payment data; on failure only a toast is shown and the screen stays
     * open.
     */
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

                override fun onSuccess(t: PayInfoBean?) {
                    // The screen finishes right after the hand-off and does not wait for any
                    // payment result here.
                    WXHelpUtil.pay(t)
                    finish()
                }
            })
    }

}
