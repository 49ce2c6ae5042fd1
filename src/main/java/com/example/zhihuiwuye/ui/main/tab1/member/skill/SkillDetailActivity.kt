/*
 * Shows the detail screen for one skill certification activity, built from an ActivityBean passed
 * in through the Intent. initView must assign activityBean before initData reads it, because the
 * property is lateinit. initData fills the fixed fields first. It then branches on the account
 * identity type stored in mmkv (2 for owner, 4 for enterprise) and on pageType to decide the
 * sign-up button's visibility, enabled state and text. Only the owner branch loads the signed-up
 * list by activityId. A posted EventBus string "action_Skill_submit_success" closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.adapter.AlreadySingedPeopleAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.databinding.ActivitySkilldetailBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable

/**
 * 职业技能等级认定详情
 */
class SkillDetailActivity : BaseBindingActivity<ActivitySkilldetailBinding> (ActivitySkilldetailBinding::inflate) {

    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var activityBean :ActivityBean //活动详情
    private var pageType = "1"  //1活动管理    2:我参加的
    /**
     * Holds an empty string when the bean id is null, and is used both for the sign-up list query
     * and for the sign-up launch.
     */
    private var activityId = ""  //活动ID
    /**
     * Lazy, so the adapter is only created on the owner path, where it is attached and later
     * filled by queryPeople.
     */
    private val alreadySingedPeopleAdapter: AlreadySingedPeopleAdapter by lazy {
        AlreadySingedPeopleAdapter()
    }
    companion object {
        /**
         * The cast selects the Serializable putExtra overload; type is read back as pageType and
         * only "1" or "2" have branches.
         */
        fun start(context: Context, activityBean: ActivityBean,type : String) {
            context.startActivity(Intent(context, SkillDetailActivity::class.java)
                .putExtra("activity_bean",activityBean as Serializable)
                .putExtra("type",type)
            )
        }
    }
    override fun initView() {
        setNavigationViewBg("职业技能等级认定详情")
        // A missing extra makes getStringExtra return null, and toString turns it into "null",
        // which matches neither enterprise branch and leaves the button as laid out.
        pageType = intent.getStringExtra("type").toString()
        // This cast throws if the extra is missing or is not an ActivityBean.
        activityBean = intent.getSerializableExtra("activity_bean") as ActivityBean
        initEventBus()
    }

    override fun initData() {
        activityId = activityBean.id ?: ""
        ImageUtils.load(this,activityBean.coverImg ?: "",binding.ivCover)
        binding.tvName.text = activityBean.theme ?: ""
        //技能认定类型
        binding.tvActivityType.text = "认定类型："+(activityBean.theme ?: "")
        //活动费用（无为免费0，1：收费，2：免费）
        when(activityBean.isCharge){
            // Any other isCharge value, including 0 or null, matches no branch and leaves tvAmount
            // as laid out.
            1 ->{
                binding.tvAmount.text = "¥${activityBean.chargeNum}"
                binding.tvAmount.setTextColor(Color.parseColor("#c41313"))
            }
            2 ->{
                binding.tvAmount.text = "无"
                binding.tvAmount.setTextColor(Color.parseColor("#32ca0c"))
            }
        }

        // A null signNum falls back to "0", giving "已有0人报名".
        binding.tvBmNum.text = "已有"+(activityBean.signNum ?: "0")+"人报名"//已报名人数

        binding.tvContent.text = activityBean.detail ?: ""
        binding.tvPlayPerson.text = "发布者：" + (activityBean.sponsor ?: "")//发布者

        // Parses startTime with the full date-time pattern and prints it again with year, month
        // and day only, so the time part is dropped.
        binding.tvDetailsTime.text = TimeUtils.date2String(TimeUtils.string2Date(activityBean.startTime ?: "","yyyy-MM-dd HH:mm:ss"),"yyyy年MM月dd日")
        // Unlike the fields above, this line has no null fallback, so a null start or end time is
        // concatenated as "null".
        binding.tvTime.text = "报名时间："+(activityBean.startTime + "-" + activityBean.endTime)
        // Identity values other than 2 and 4 match no branch, leaving the button and the applicant
        // list in their layout state.
        when(mmkv.decodeInt("account_identity_type")){
            2 ->{
                //业主
                binding.rvPeopleList.adapter = alreadySingedPeopleAdapter
                queryPeople()

                // Owners cannot sign up from here, because a disabled view does not fire its click
                // listener and the button only shows the status.
                binding.tvNowSignUp.isEnabled = false
                when(activityBean.status){//状态（1未开始、2进行中、3已结束）
                    1 ->{
                        //未开始
                        binding.tvNowSignUp.text = "未开始"
                    }
                    2 ->{
                        //进行中
                        binding.tvNowSignUp.text = "进行中"
                    }
                    3 ->{
                        //已结束
                        binding.tvNowSignUp.text = "已结束"
                    }
                }
                binding.llApplicant.visibility = View.VISIBLE
            }
            4 ->{
                binding.llApplicant.visibility = View.GONE
                //企业
                when(pageType){
                    "1" ->{
                        when(activityBean.status){
                            1 ->{
                                //未开始
                                binding.tvNowSignUp.visibility = View.GONE
                            }
                            2 ->{
                                //进行中，未报名时显示报名按钮
                                binding.tvNowSignUp.visibility = if ("0" != activityBean.isSignUp) View.GONE else View.VISIBLE
                            }
                            3 ->{
                                //已结束
                                binding.tvNowSignUp.visibility = View.GONE
                            }
                        }
                    }
                    "2" ->{
                        // In this mode the button is a read-only status label, disabled so the
                        // click listener never runs.
                        binding.tvNowSignUp.isEnabled = false
                        when (activityBean.signStatus) {//报名状态(0正在审核 1报名成功 2报名失败)
                            0 -> {
                                when(activityBean.status){
                                    1 ->{
                                        //未开始--正在审核
                                        binding.tvNowSignUp.text = "正在审核"

                                    }
                                    2 ->{
                                        //进行中--判断是否支付
                                        when(activityBean.payStatus){//null为无需支付  0：未支付  1：已支付
                                            // A null payStatus matches neither branch and keeps
                                            // the button's existing text.
                                            0 ->{
                                                //未支付
                                                binding.tvNowSignUp.text = "认定费用未支付"
                                            }
                                            1 ->{
                                                //已支付
                                                binding.tvNowSignUp.text = "报名成功"
                                            }
                                        }
                                    }
                                    // A pending review on an activity that has ended is shown as a
                                    // failure.
                                    3 ->{
                                        //已结束
                                        binding.tvNowSignUp.text = "报名失败"
                                    }
                                }
                            }
                            1 ->{
                                //报名成功
                                binding.tvNowSignUp.text = "报名成功"
                            }
                            2 ->{
                                //报名失败
                                binding.tvNowSignUp.text = "报名失败"
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        binding.tvNowSignUp.setOnClickListener {
            //马上报名
            SkillSignUpOneActivity.start(this,activityId)
        }
    }

    private fun queryPeople(){
        // The query is keyed only on activityId, which is an empty string when the bean had no id.
        HttpRequest.getInstance().querySignList(hashMapOf<String, Any>(
            "activityId" to activityId
        ),object : SimpleHttpCallBack<ArrayList<ActivityBean>> {
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }
            override fun onSuccess(t: ArrayList<ActivityBean>?) {
                // Replaces the adapter's whole list with the result.
                alreadySingedPeopleAdapter.setList(t)
            }
        })
    }







    /**
     * Registered through initEventBus in initView. Any posted String reaches this method, but only
     * the submit-success action finishes the screen.
     */
    @Subscribe
    fun onSubmitSuccess(action : String){
        if("action_Skill_submit_success" == action)
            finish()
    }
}
