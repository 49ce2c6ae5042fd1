/*
 * Collects the sign-up details for one activity and submits them, then either opens the
 * registration-success screen or starts payment. start puts the ActivityBean into the intent,
 * initView reads it back, and initData derives id, type and price from it and shows or hides the
 * price and member-specific rows. The text watcher keeps the total price current. Tapping the pay
 * button sends the form through HttpRequest.signUpActivity, and the success callback routes by
 * activity type and price before broadcasting a result event and closing; initData relies on
 * initView having set activityBean first.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.bean.PayInfoBean
import com.example.zhihuiwuye.databinding.ActivityFillInformationBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WXHelpUtil
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.Serializable
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

/**
 * 填写资料
 */
class FillInformationActivity :
    BaseBindingActivity<ActivityFillInformationBinding>(ActivityFillInformationBinding::inflate) {
    /**
     * Set in initView from the intent extra; reading it before then throws because it is lateinit.
     */
    private lateinit var activityBean: ActivityBean
    private var activityType = 1
    private var unitPrice = 0.00
    private var activityId = ""
    /**
     * True only for user type "2"; it decides both which rows are shown and which fields pay()
     * sends.
     */
    private var isCompanyMember = false


    override fun initView() {
        // Same key that start() writes; the cast fails if the extra is missing or of another type.
        activityBean = intent.getSerializableExtra("activity_data_bean") as ActivityBean
        setNavigationViewBg("填写资料")
    }

    override fun initData() {
        activityId = activityBean.id ?: ""
        activityType = activityBean.activityType ?: 1
        // A null charge counts as 0.0, which makes the activity free in the checks below and in
        // onSuccess.
        unitPrice = activityBean.chargeNum?.toDouble() ?: 0.0

        // Types 1 and 2 are free or paid depending on price, while type 3 is always a free
        // sign-up; any other type leaves the layout untouched.
        when (activityType) {
            1, 2 -> {
                if (unitPrice == 0.0) {
                    binding.tvNowPay.text = "立即报名"
                    binding.llActivityExpense.visibility = View.GONE
                } else {
                    binding.tvNowPay.text = "立即支付"
                    binding.llActivityExpense.visibility = View.VISIBLE
                    binding.tvFy.text = "活动费用：¥${unitPrice}/人"
                    binding.tvAllPrice.text = "¥${unitPrice}"
                }
            }
            3 -> {
                binding.tvNowPay.text = "立即报名"
                binding.llActivityExpense.visibility = View.GONE
            }
        }

        // A user type other than "1", "2" or "3" keeps the layout's default visibility, and
        // isCompanyMember stays false.
        when (UserInfoUtils.getUserInfo().userType) {
            "2" -> {
                isCompanyMember = true
                binding.llCompanyName.visibility = View.VISIBLE
                binding.llIdNumber.visibility = View.GONE
                binding.llApplicantsNumber.visibility = View.VISIBLE
                binding.llDutyNumber.visibility = View.VISIBLE
            }
            "1", "3" -> {
                isCompanyMember = false
                binding.llCompanyName.visibility = View.GONE
                binding.llIdNumber.visibility = View.VISIBLE
                binding.llApplicantsNumber.visibility = View.GONE
                binding.llDutyNumber.visibility = View.GONE
            }
        }
    }

    override fun initListener() {
        binding.etApplicantsNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Total is unit price times the head count, e.g. 50.0 per person with "3" entered
            // gives ¥150.0; an empty field falls back to one person's price.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.tvAllPrice.text = "¥${unitPrice}"
                } else {
                    binding.tvAllPrice.text =
                        "¥${unitPrice * (s.toString().toInt())}"
                }
            }

        })

        binding.tvNowPay.setOnClickListener {
            pay()
        }
    }

    /**
     * Fields of the other member kind stay empty strings, so a non-company user passes "" as
     * companyName to the success screen.
     */
    private fun pay() {
        var companyName = ""
        var idNumber = ""
        var applicantsNum = ""
        var dutyNum = ""

        if (isCompanyMember) {
            companyName = binding.etCompanyName.text.toString()
            applicantsNum = binding.etApplicantsNumber.text.toString()
            dutyNum = binding.etDutyNumber.text.toString()
        } else {
            idNumber = binding.etIdNumber.text.toString()
        }

        val linkMan = binding.etLinkman.text.toString()
        val sex = binding.etSex.text.toString()
        val linkPhone = binding.etLinkPhone.text.toString()
        val remark = binding.etRemark.text.toString()

        HttpRequest.getInstance().signUpActivity(
            HashMap<String, Any>().apply {
                put("activityId", activityId)
                put("signUpUserCode", UserInfoUtils.getUserInfo().userCode.toString())
                put("signUpUserName", UserInfoUtils.getUserInfo().name.toString())
                // Company members send company name, applicant count and duty number; other users
                // send only the ID card number.
                if (isCompanyMember) {
                    put("workName", companyName)
                    put("applicatsNum", applicantsNum)
                    put("dutyNum", dutyNum)
                } else {
                    put("linkIdcard", idNumber)
                }
                put("linkName", linkMan)
                put("linkPhone", linkPhone)
                put("linkSex", sex)
                put("remark", remark)
            }, object : SimpleHttpCallBack<PayInfoBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                // Only shows the message; the screen is not finished, so the user can submit
                // again.
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PayInfoBean?) {
                    // Mirrors the branching in initData: free type 1 or 2 and every type 3 go
                    // straight to the success screen, while paid type 1 or 2 hands the returned
                    // PayInfoBean to WXHelpUtil.pay.
                    when (activityType) {
                        1, 2 -> {
                            if (unitPrice == 0.0) {
                                SuccessfulRegistrationActivity.start(
                                    context = this@FillInformationActivity,
                                    activityBean = activityBean,
                                    companyName = companyName,
                                    linkName = linkMan,
                                    linkSex = sex,
                                    linkPhone = linkPhone
                                )
                            } else {
                                WXHelpUtil.pay(t)
                            }
                        }
                        3 -> {
                            // 成功报名页面
                            SuccessfulRegistrationActivity.start(
                                context = this@FillInformationActivity,
                                activityBean = activityBean,
                                companyName = companyName,
                                linkName = linkMan,
                                linkSex = sex,
                                linkPhone = linkPhone
                            )
                        }
                    }
                    // Posted, and the screen closed, after every success whichever branch ran
                    // above, including an activity type outside 1 to 3.
                    EventBus.getDefault().post("action_sign_up_result")
                    finish()
                }
            }

        )
    }

    companion object {
        /**
         * Passes the bean as Serializable under the key initView reads.
         */
        fun start(context: Context, activityBean: ActivityBean) {
            val intent = Intent(context, FillInformationActivity::class.java)
                .putExtra("activity_data_bean", activityBean as Serializable)
            context.startActivity(intent)
        }
    }
}
