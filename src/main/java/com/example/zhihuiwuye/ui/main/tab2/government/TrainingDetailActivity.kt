/*
 * Shows one activity, training or meeting passed in through the intent, and lists the people who
 * have signed up for it. The bean is read in initView and must be set before initData, which fills
 * the views from its fields and requests the sign-up list by the bean's id. The response replaces
 * the adapter's list. start is the entry point and writes the bean under the same key that
 * initView reads.
 */
package com.example.zhihuiwuye.ui.main.tab2.government

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.adapter.AlreadySingedPeopleAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.databinding.ActivityDetailBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.Serializable

/**
 * 详情界面
 */
class TrainingDetailActivity : BaseBindingActivity<ActivityDetailBinding>(ActivityDetailBinding::inflate) {

    lateinit var activityBean: ActivityBean

    private val alreadySingedPeopleAdapter by lazy { AlreadySingedPeopleAdapter() }

    override fun initView() {
         // Throws if the extra is missing or is not an ActivityBean, so the screen has to be
         // opened through start.
         activityBean = intent.getSerializableExtra("activity_bean") as ActivityBean


        setNavigationViewBg("活动详情")
    }
    override fun initData() {
        binding.rvPeopleList.adapter = alreadySingedPeopleAdapter
        queryPeople(activityBean.id.toString())


        ImageUtils.load(this, activityBean.coverImg ?: "", binding.ivCover)
        binding.tvName.text = activityBean.theme ?: ""
        var leixing = ""
        // Types 1, 2 and 3 map to activity, training and meeting; any other value leaves the label
        // ending right after the colon.
        when (activityBean.activityType) {
            1 -> {
                leixing = "活动"
            }
            2 -> {
                leixing = "培训"
            }
            3 -> {
                leixing = "会议"
            }
        }
        binding.tvActivityType.text = "活动类型：${leixing}"
        // isCharge 1 shows the price in red, so a chargeNum of 50 gives ¥50, and 2 shows free in
        // green; any other value leaves the amount view as the layout set it.
        when (activityBean.isCharge) {
            1 -> {
                binding.tvAmount.text = "¥${activityBean.chargeNum}"
                binding.tvAmount.setTextColor((Color.parseColor("#c41313")))
            }
            2 -> {
                binding.tvAmount.text = "免费"
                binding.tvAmount.setTextColor((Color.parseColor("#32ca0c")))
            }
        }
        // A missing signNum is shown as 0, which gives 已有0人报名.
        val signNum = if (activityBean.signNum == null) { "0" } else { activityBean.signNum }
        binding.tvBmNum.text = "已有${signNum}人报名"
        binding.tvContent.text = Html.fromHtml(activityBean.detail ?: "")
        binding.tvPlayPerson.text = "主办方：${activityBean.sponsor ?: ""}"
        binding.tvTime.text = "活动时间：${activityBean.startTime}-${activityBean.endTime}"
        binding.tvAddress.text = activityBean.address ?: ""
        // The sign-up button is always disabled here; status 1, 2 and 3 only change its caption to
        // not started, ongoing or ended.
        binding.tvNowSignUp.isEnabled = false

        when (activityBean.status) {
            1 -> {
                binding.tvNowSignUp.text = "未开始"
            }
            2 -> {
                binding.tvNowSignUp.text = "进行中"
            }
            3 -> {
                binding.tvNowSignUp.text = "已结束"
            }
        }

    }

    private fun queryPeople(activityId: String) {
        // The id is sent as a string under activityId. On error the message is shown in a toast,
        // and on success the returned list, which may be null, goes to the adapter.
        HttpRequest.getInstance().querySignList(HashMap<String, Any>().apply {
            put("activityId", activityId)
        }, object : SimpleHttpCallBack<ArrayList<ActivityBean>> {
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<ActivityBean>?) {
                alreadySingedPeopleAdapter.setList(t)
            }
        })
    }

    override fun initListener() {

    }


    companion object {
        fun start(context: Context, activityBean: ActivityBean) {
            val intent = Intent(context, TrainingDetailActivity::class.java)
            // The cast selects the Serializable overload of putExtra, so initView can read the
            // bean back with getSerializableExtra.
            intent.putExtra("activity_bean", activityBean as Serializable)
            context.startActivity(intent)
        }
    }
}
