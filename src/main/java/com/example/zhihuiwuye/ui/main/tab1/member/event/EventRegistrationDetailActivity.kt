/*
 * Shows one ActivityBean passed in the intent and, depending on the "type" extra, either offers a
 * sign-up button ("1") or shows the registration outcome as a disabled label ("2"). initView reads
 * both extras and sets the title, initData fills every view from the bean, and initListener sends
 * the same bean on to FillInformationActivity. The screen also listens on the event bus for String
 * actions and hides the sign-up button once the sign-up result action is posted. start builds the
 * intent with both extras that initView requires.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.event

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.databinding.ActivityEventregistrationdetailBinding
import com.example.zhihuiwuye.ui.main.tab1.member.FillInformationActivity
import org.greenrobot.eventbus.Subscribe

class EventRegistrationDetailActivity :
    BaseBindingActivity<ActivityEventregistrationdetailBinding>(
        ActivityEventregistrationdetailBinding::inflate
    ) {
    private var pageType = "1"
    lateinit var activityBean: ActivityBean
    override fun initView() {
        initEventBus()
        // Appending "" turns a missing extra into the text "null", which matches neither "1" nor
        // "2", so initData then leaves the button in its layout state.
        pageType = intent.getStringExtra("type") + ""
        // The cast throws if the extra is absent or is not an ActivityBean; start always supplies
        // it.
        activityBean = intent.getSerializableExtra("activity_bean") as ActivityBean
        // Every activityType other than 1 or 2 gets the meeting title here, while initData maps
        // only 3 to the meeting label and shows an empty type otherwise.
        when (activityBean.activityType) {
            1 -> {
                setNavigationViewBg("活动详情")
            }
            2 -> {
                setNavigationViewBg("培训详情")
            }
            else -> {
                setNavigationViewBg("会议详情")
            }
        }
    }

    override fun initData() {
        ImageUtils.load(this, activityBean.coverImg ?: "", binding.ivCover)
        binding.tvName.text = activityBean.theme ?: ""
        var activityTypeStr = when (activityBean.activityType) {
            1 -> {
                "活动"
            }
            2 -> {
                "培训"
            }
            3 -> {
                "会议"
            }
            else -> {
                ""
            }
        }
        binding.tvActivityType.text = "活动类型：" + activityTypeStr
        // isCharge values other than 1 or 2 leave tvAmount with its layout text and colour.
        when (activityBean.isCharge) {
            1 -> {
                binding.tvAmount.text = "¥${activityBean.chargeNum}"
                binding.tvAmount.setTextColor(Color.parseColor("#c41313"))
            }
            2 -> {
                binding.tvAmount.text = "免费"
                binding.tvAmount.setTextColor(Color.parseColor("#32ca0c"))
            }
        }
        // A null signNum is shown as 0 sign-ups.
        binding.tvBmNum.text = "已有${activityBean.signNum ?: "0"}人报名"
        binding.tvContent.text = Html.fromHtml(activityBean.detail ?: "")
        binding.tvPlayPerson.text = "主办方：" + (activityBean.sponsor ?: "")
        val time = "活动时间：" + activityBean.startTime + "-" + activityBean.endTime
        binding.tvTime.text = time

        binding.tvAddress.text = "活动地点：" + (activityBean.address ?: "")

        // In mode "1" the button is shown only for status 2 with isSignUp "0"; statuses 1 and 3
        // hide it, and any other status keeps the layout visibility.
        if (pageType == "1") {
            when (activityBean.status) {
                1 -> {
                    binding.tvNowSignUp.visibility = View.GONE
                }
                2 -> {
                    if ("0" == activityBean.isSignUp) {
                        //未报名
                        binding.tvNowSignUp.visibility = View.VISIBLE
                    } else {
                        //已报名
                        binding.tvNowSignUp.visibility = View.GONE
                    }
                }

                3 -> {
                    binding.tvNowSignUp.visibility = View.GONE
                }
            }
        } else if (pageType == "2") {
            // In mode "2" the button only reports state: signStatus 0 shows success only when
            // payStatus is 1 and "unpaid" when it is 0, while signStatus 1 and 2 show success and
            // failure directly.
            binding.tvNowSignUp.isEnabled = false
            when (activityBean.signStatus) {
                0 -> {
                    when (activityBean.payStatus) {
                        0 -> {
                            binding.tvNowSignUp.text = "报名费用未支付"
                        }
                        1 -> {
                            binding.tvNowSignUp.text = "报名成功"
                        }
                    }
                }
                1 -> {
                    binding.tvNowSignUp.text = "报名成功"
                }

                2 -> {
                    binding.tvNowSignUp.text = "报名失败"
                }
            }
        }
    }

    override fun initListener() {
        binding.tvNowSignUp.setOnClickListener {
            FillInformationActivity.start(this, activityBean)
        }
    }

    /**
     * Runs when another screen posts the sign-up result action, so the button cannot start a
     * second sign-up from this screen.
     */
    @Subscribe
    fun onSignUp(action: String) {
        if ("action_sign_up_result" == action) {
            binding.tvNowSignUp.visibility = View.GONE
        }
    }

    companion object {
        fun start(context: Context, activityBean: ActivityBean, type: String) {
            context.startActivity(
                Intent(
                    context,
                    EventRegistrationDetailActivity::class.java
                ).putExtra(
                    "activity_bean",
                    activityBean
                ).putExtra(
                    "type",
                    type
                )
            )
        }
    }
}
