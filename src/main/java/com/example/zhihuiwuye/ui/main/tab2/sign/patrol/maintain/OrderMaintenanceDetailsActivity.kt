/*
 * Shows the details of one patrol or maintenance schedule and offers the next action for its
 * current status. Launch extras supply the schedule code, id, executor name and route text.
 * queryDetails then marks the schedule read and fetches a PatrolBean, which setData renders into
 * the labels and the two lists. setData also stores scheduleStatus, and the single action button
 * branches on it. Bus events for remarks, dispatch, completion or sign-in trigger a reload, and a
 * scan result event opens the sign-in screen.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.maintain

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.activity.ScanActivity
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.EnvironmentAdapter
import com.example.zhihuiwuye.adapter.OperationRecordAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.databinding.ActivityOrderMaintenanceDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.DispatchPersonnelActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.PatrolSignActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import org.greenrobot.eventbus.Subscribe

/**
 * 任务详情
 */
class OrderMaintenanceDetailsActivity :
    BaseBindingActivity<ActivityOrderMaintenanceDetailsBinding>(ActivityOrderMaintenanceDetailsBinding::inflate) {

    private lateinit var environmentAdapter: EnvironmentAdapter
    private lateinit var recordAdapter: OperationRecordAdapter
    /**
     * Filled by setData. The action button checks it, so it stays empty and the button does
     * nothing until the first details response arrives.
     */
    private var scheduleCode = ""
    private var scheduleName = ""
    private var scheduleStatus = ""
    private var executeByNameDetails = ""
    private var siteNameArrDetails = ""
    private var id = ""

    override fun initView() {
        initEventBus()
        // Calling toString on a nullable String turns a missing extra into the text "null" rather
        // than an empty string.
        scheduleCode = intent.getStringExtra("schedule_code").toString()
        executeByNameDetails = intent.getStringExtra("execute_by_name").toString()
        siteNameArrDetails = intent.getStringExtra("site_name_arr").toString()
        id = intent.getStringExtra("id").toString()
        setNavigationViewBg("任务详情")
    }

    override fun initData() {
        initRouteAdapter()
        initRecordAdapter()
        queryDetails()
    }

    override fun initListener() {
        binding.apply {
            tvRemarks.setOnClickListener {
                // Opens the remark form for this schedule code. onReload refreshes the page when a
                // "patrol_add_remarks" event arrives.
                SubmitQuestionActivity.start(
                    this@OrderMaintenanceDetailsActivity,
                    0,
                    3,
                    "",
                    scheduleCode,
                    ""
                )
            }

            tvStartDealWith.setOnClickListener {
                // Statuses 5, 6 and 7 have no branch here; setData hides the button for them.
                when (scheduleStatus) {
                    "1" -> {
                        // 派工
                        DispatchPersonnelActivity.start(
                            this@OrderMaintenanceDetailsActivity,
                            scheduleCode,
                            "action_paigong_person"
                        )
                    }

                    "3" -> {
                        // 开始处理
                        startDealWith()
                    }

                    "4" -> {
                        // 签到
                        ScanActivity.start(this@OrderMaintenanceDetailsActivity, "1")
                    }
                }
            }
        }
    }

    private fun initRouteAdapter() {
        binding.rvPatrolRoute.layoutManager =
            LinearLayoutManager(this)//如果不设置布局管理器就无法显示RecyclerView

        // Both adapters are created in initData before queryDetails, so they exist by the time
        // setData fills them.
        environmentAdapter =
            EnvironmentAdapter()
        binding.rvPatrolRoute.adapter = environmentAdapter
    }

    private fun initRecordAdapter() {
        binding.rvOperationRecord.layoutManager =
            LinearLayoutManager(this)//如果不设置布局管理器就无法显示RecyclerView

        recordAdapter =
            OperationRecordAdapter()
        binding.rvOperationRecord.adapter = recordAdapter
    }

    private fun queryDetails() {
        // This read-status update runs on every call, including each reload, without waiting for a
        // result. Only its errors are surfaced, as a toast.
        val parma1 = HashMap<String, Any>()
        parma1["id"] = id
        parma1["readStatus"] = "1"
        HttpRequest.getInstance().userWorkScheduleUpdate(parma1, object : SimpleHttpCallBack<Any> {
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }
        })

        // The detail query runs alongside the read update, not after it. The loading indicator
        // follows only this request.
        val parma = HashMap<String, Any>()
        parma["scheduleCode"] = scheduleCode
        // The member code comes from the stored login info, so the response reflects the current
        // user.
        parma["memberCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        HttpRequest.getInstance()
            .queryPatrolDetails(parma, object : SimpleHttpCallBack<PatrolBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onSuccess(t: PatrolBean?) {
                    // Dumps the whole response as JSON to the error log on every load.
                    Log.e("TAG", "TaskDetailsActivity: ${JSON.toJSONString(t)}")
                    setData(t)
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }
            })
    }

    private fun setData(t: PatrolBean?) {
        // A null body leaves every view and list as it was.
        t?.let {
            scheduleName = it.scheduleName
            scheduleStatus = it.scheduleStatus
            binding.apply {
                // This when both returns the status label and sets the button's visibility, text
                // and colours. For example, status "3" shows the button as "开始处理" and the label
                // "待处理". An unknown status gives an empty label and leaves the button unchanged.
                tvStatusType.text = when (it.scheduleStatus) {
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
                        tvStartDealWith.text = "签到"
                        // Only status "4" swaps the button background.
                        tvStartDealWith.background =
                            ContextCompat.getDrawable(
                                this@OrderMaintenanceDetailsActivity,
                                R.drawable.shape_corner20_green_bg
                            )
                        tvStatusType.setTextColor(ColorUtils.getColor(R.color.theme_color))
                        "处理中"
                    }

                    "5" -> {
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

                    else -> {
                        ""
                    }
                }
                tvTaskCode.text = "任务编号：%s".format(it.scheduleCode)
                tvTaskName.text = "任务名称：%s".format(it.scheduleName)
                tvManagementArea.text = "小区：%s".format(it.organName)
                // Route and executor come from the launch extras, not from the response.
                tvPatrolRoute.text = "巡更路线：%s".format(siteNameArrDetails)
                tvZxr.text = "执行人：%s".format(executeByNameDetails)
                tvPatrolUser.text = "经办人：%s".format(it.handledByName)
                tvPlanStartDate.text = "计划开始时间：%s".format(it.planStartDate)
                tvPlanEndDate.text = "计划结束时间：%s".format(it.planEndDate)
                // null2Length0 turns a null date into an empty string, so the label never reads
                // "null".
                tvActualStartDate.text =
                    "实际开始时间：%s".format(StringUtils.null2Length0(it.actualStartDate))
                tvActualEndDate.text = "实际结束时间：%s".format(StringUtils.null2Length0(it.actualEndDate))
            }
            // Each adapter receives its list size just before the list itself.
            environmentAdapter.setListSize(it.siteVoList.size)
            environmentAdapter.setList(it.siteVoList)

            recordAdapter.setListSize(it.progressList.size)
            recordAdapter.setList(it.progressList)
        }
    }

    /**
     * Starts handling the schedule for the current user. On success it reloads the details, so the
     * new status updates the label and the button.
     */
    private fun startDealWith() {
        val parma = HashMap<String, Any>()
        parma["scheduleCode"] = scheduleCode
        parma["memberCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        HttpRequest.getInstance().beginDealWith(parma, object : SimpleHttpCallBack<Any> {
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
                queryDetails()
            }
        })
    }

    /**
     * Receives every EventBean once the activity is registered by initEventBus. It reloads only
     * for these four types and ignores the rest.
     */
    @Subscribe
    fun onReload(eventBean: EventBean) {
        if (eventBean.type == "patrol_add_remarks"
            || eventBean.type == "patrol_dispatch_person"
            || eventBean.type == "facility_equipment_completed"
            || eventBean.type == "selfie_and_sign_in"
        ) {
            queryDetails()
        }
    }

    @Subscribe
    fun onScanSign(eventBean: EventBean) {
        if (eventBean.type == "action_scan_result") {
            // Passes the scanned content along with the schedule code and name from the latest
            // load. A scan received before details load sends an empty name.
            PatrolSignActivity.start(
                this@OrderMaintenanceDetailsActivity,
                eventBean.content.toString(),
                scheduleCode,
                scheduleName,
                3
            )
        }
    }

    companion object {
        /**
         * The extra keys here must match the ones initView reads, or those fields become the text
         * "null".
         */
        fun start(
            context: Context,
            scheduleCode: String,
            executeByName: String,
            siteNameArr: String,
            id: String,
        ) {
            context.startActivity(
                Intent(context, OrderMaintenanceDetailsActivity::class.java)
                    .putExtra("schedule_code", scheduleCode)
                    .putExtra("execute_by_name", executeByName)
                    .putExtra("site_name_arr", siteNameArr)
                    .putExtra("id", id)
            )
        }
    }

}
