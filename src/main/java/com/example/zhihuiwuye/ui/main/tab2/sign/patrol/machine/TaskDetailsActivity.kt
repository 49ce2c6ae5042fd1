/*
 * Shows one patrol schedule task and offers the next action that fits its status. start() packs
 * four values into the Intent, and initView() reads them back. initData() builds the record list,
 * then queryDetails() marks the task read and fetches a PatrolBean. setData() fills the views and
 * stores scheduleStatus, siteCode and maxScore, which the action button's listener then uses to
 * open dispatch, begin handling or open scoring. Details are fetched again after begin-handling
 * succeeds and after any of three EventBus event types, so the page follows each change of status.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.OperationRecordAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.databinding.ActivityTaskDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * 任务详情
 */
class TaskDetailsActivity : BaseBindingActivity<ActivityTaskDetailsBinding>(
    ActivityTaskDetailsBinding::inflate
) {
    /**
     * scheduleCode comes from the Intent, while siteCode, scheduleStatus and maxScore stay empty
     * until a successful detail query fills them in setData().
     */
    private var scheduleCode: String = ""
    private var siteCode: String = ""
    private var scheduleStatus: String = ""
    private var maxScore: String = ""

    /**
     * These two come from the caller rather than the server response, and setData() shows them as
     * the route and executor lines.
     */
    private var executeByNameDetails: String = ""
    private var siteNameArrDetails: String = ""
    /**
     * Used only as the record id in the mark-read request.
     */
    private var id: String = ""

    /**
     * Created in initRecordAdapter(); setData() uses it, so it must exist before a query result
     * arrives.
     */
    private lateinit var recordAdapter: OperationRecordAdapter

    override fun initView() {
        // initEventBus() is called first so that onReload() can receive the reload events.
        initEventBus()

        // The keys must match the ones start() writes.
        scheduleCode = intent.getStringExtra("schedule_code").toString()
        executeByNameDetails = intent.getStringExtra("execute_by_name").toString()
        siteNameArrDetails = intent.getStringExtra("site_name_arr").toString()
        id = intent.getStringExtra("id").toString()

        setNavigationViewBg("任务详情")
    }

    override fun initData() {
        // The adapter is created before the query that will fill it.
        initRecordAdapter()
        queryDetails()
    }

    override fun initListener() {
        // Opens the remark screen for this schedule; an event of type patrol_add_remarks reloads
        // this page.
        binding.tvRemarks.setOnClickListener {
            // 添加备注
            SubmitQuestionActivity.start(this@TaskDetailsActivity, 0, 4, "", scheduleCode, "")
        }
        binding.tvStartDealWith.setOnClickListener {
            // Uses the status stored by the last setData(); for any other status, or before the
            // first result arrives, a tap does nothing.
            when (scheduleStatus) {
                "1" -> {
                    // 派工
                    DispatchPersonnelActivity.start(this@TaskDetailsActivity, scheduleCode, "action_paigong_person")
                }

                "3" -> {
                    // 开始处理
                    startDealWith()
                }

                "4" -> {
                    // 去打分(拍照完成)
                    PatrolScoreActivity.start(
                        this@TaskDetailsActivity,
                        siteCode,
                        scheduleCode,
                        maxScore
                    )
                }
            }
        }
    }

    private fun initRecordAdapter() {
        binding.rvOperationRecord.layoutManager = LinearLayoutManager(this@TaskDetailsActivity)
        recordAdapter = OperationRecordAdapter()
        binding.rvOperationRecord.adapter = recordAdapter
    }

    /**
     * Sends two separate requests. The mark-read call shows no loading, and on failure it only
     * shows a toast. Each reload sends it again.
     */
    private fun queryDetails() {
        // 标记已读
        HttpRequest.getInstance().userWorkScheduleUpdate(hashMapOf("id" to id, "readStatus" to "1"), object : SimpleHttpCallBack<Any> {
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }
        })

        // The details are requested for this schedule and the logged-in user's userCode.
        HttpRequest.getInstance().queryPatrolDetails(
            hashMapOf(
                "scheduleCode" to scheduleCode,
                "memberCode" to UserInfoUtils.getUserInfo().userCode.toString()
            ), object : SimpleHttpCallBack<PatrolBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PatrolBean?) {
                    // A null body reaches setData(), which then leaves every view as it was.
                    setData(t)
                }
            })
    }

    private fun setData(t: PatrolBean?) {
        if (t != null) {
            with(binding) {
                // Stored before the views are updated, so the next button tap acts on the newly
                // loaded status.
                scheduleStatus = t.scheduleStatus
                // The when returns the status label; each branch also sets the button and label
                // colour. In the else case the label is empty, and the button's visibility, text
                // and colour are left as they were.
                tvStatusType.text = when (t.scheduleStatus) {
                    "1" -> {
                        tvStartDealWith.visibility = View.VISIBLE
                        tvStartDealWith.text = "派工"
                        tvStatusType.setTextColor(ColorUtils.getColor(R.color.color_FF9300))
                        "未分派"
                    }

                    "3" -> {
                        tvStartDealWith.visibility = View.VISIBLE
                        tvStartDealWith.text = "开始处理"
                        tvStatusType.setTextColor(ColorUtils.getColor(R.color.color_FB))
                        "待处理"
                    }

                    "4" -> {
                        tvStartDealWith.visibility = View.VISIBLE
                        tvStartDealWith.text = "拍照完成"
                        // This is the only branch that sets a button background.
                        tvStartDealWith.background = ContextCompat.getDrawable(this@TaskDetailsActivity, R.drawable.shape_corner20_green_bg)
                        tvStatusType.setTextColor(ColorUtils.getColor(R.color.theme_color))
                        "处理中"
                    }

                    "5" -> {
                        // Statuses 5, 6 and 7 hide the action button, so no action is offered.
                        tvStartDealWith.visibility = View.GONE
                        tvStatusType.setTextColor(ColorUtils.getColor(R.color.theme_color))
                        "正常完成"
                    }

                    "6" -> {
                        tvStartDealWith.visibility = View.GONE
                        tvStatusType.setTextColor(ColorUtils.getColor(R.color.color_FB))
                        "超时完成"
                    }

                    "7" -> {
                        tvStartDealWith.visibility = View.GONE
                        tvStatusType.setTextColor(ColorUtils.getColor(R.color.color_AAAAAA))
                        "已过期"
                    }

                    else -> ""
                }
                tvTaskCode.text = "任务编号：%s".format(t.scheduleCode)
                tvTaskName.text = "任务名称：%s".format(t.scheduleName)
                tvManagementArea.text = "小区：%s".format(t.organName)
                tvPatrolRoute.text = "巡更路线：%s".format(siteNameArrDetails)
                tvJbr.text = "经办人：%s".format(t.handledByName)
                tvPatrolUser.text = "执行人：%s".format(executeByNameDetails)
                tvPlanStartDate.text = "计划开始时间：%s".format(t.planStartDate)
                tvPlanEndDate.text = "计划结束时间：%s".format(t.planEndDate)
                // null2Length0 turns a null date into an empty string, so that the literal null is
                // not shown before the task starts or ends.
                tvActualStartDate.text = "实际开始时间：%s".format(StringUtils.null2Length0(t.actualStartDate))
                tvActualEndDate.text = "实际结束时间：%s".format(StringUtils.null2Length0(t.actualEndDate))
                // Only the first site is used. If the list is empty, siteCode and maxScore keep
                // their earlier values, and those are what the scoring screen gets.
                if (t.siteVoList.isNotEmpty()) {
                    val patrolRouteBean = t.siteVoList[0]
                    maxScore = patrolRouteBean.maxScore
                    siteCode = patrolRouteBean.siteCode
                    tvCheckContent.text = patrolRouteBean.checkContent
                    tvCheckMethod.text = "检查方法：%s".format(patrolRouteBean.checkWay)
                    tvHighScore.text = "最高分值：%s".format(patrolRouteBean.maxScore)
                    tvScoreStandard.text = "评分标准：%s".format(patrolRouteBean.scoreStandard)
                }
                // listSize is set from the same progressList just before setList() replaces the
                // adapter's rows.
                recordAdapter.listSize = t.progressList.size
                recordAdapter.setList(t.progressList)
            }
        }
    }

    private fun startDealWith() {
        // This request is sent only when the button is tapped while the status is "3".
        HttpRequest.getInstance().beginDealWith(
            hashMapOf(
                "scheduleCode" to scheduleCode,
                "memberCode" to UserInfoUtils.getUserInfo().userCode.toString()
            ), object : SimpleHttpCallBack<Any> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: Any?) {
                    // On success the details are queried again, so the new status, label and
                    // button are shown.
                    queryDetails()
                }
            })
    }

    @Subscribe
    fun onReload(eventBean: EventBean) {
        // Only these three event types cause a reload; all other EventBean types are ignored.
        if (eventBean.type == "patrol_add_remarks" || eventBean.type == "patrol_dispatch_person" || eventBean.type == "patrol_score") {
            queryDetails()
        }
    }

    companion object {
        fun start(
            context: Context,
            scheduleCode: String,
            executeByName: String,
            siteNameArr: String,
            id: String
        ) {
            // Each value goes in under the key that initView() reads.
            context.startActivity(
                Intent(
                    context,
                    TaskDetailsActivity::class.java
                ).putExtra("schedule_code", scheduleCode).putExtra("execute_by_name", executeByName)
                    .putExtra("site_name_arr", siteNameArr).putExtra("id", id)
            )
        }
    }
}
