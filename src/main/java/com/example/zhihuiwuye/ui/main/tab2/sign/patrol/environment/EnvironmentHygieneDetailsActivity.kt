/*
 * Shows the details of one cleaning schedule task and lets the user act on it according to its
 * status. initView reads the schedule code, executor name and record id from the intent. initData
 * builds the route and record lists, then calls queryDetails, which marks the task read and loads
 * a PatrolBean; setData turns that bean's status into a label, a colour and an action button.
 * Starting the task, and the EventBus events handled below, call queryDetails again, so the screen
 * reloads after each step. A scan result arrives as an event and opens sign-in for the scanned
 * site.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.environment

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
import com.example.zhihuiwuye.adapter.OperationRecordAdapter
import com.example.zhihuiwuye.adapter.SurroundingsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.bean.PatrolRouteBean
import com.example.zhihuiwuye.databinding.ActivityEnvironmentHygieneDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.DispatchPersonnelActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.PatrolSignActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

class EnvironmentHygieneDetailsActivity : BaseBindingActivity<ActivityEnvironmentHygieneDetailsBinding>(
    ActivityEnvironmentHygieneDetailsBinding::inflate
) {
    private lateinit var recordAdapter: OperationRecordAdapter
    private lateinit var surroundingsAdapter: SurroundingsAdapter
    /**
     * Keys every request and every screen opened from here; it stays empty until initView reads
     * the intent.
     */
    private var scheduleCode = ""
    private var scheduleName = ""
    /**
     * Set only by setData, so it stays empty until the first successful load; until then the
     * action button matches no branch and does nothing.
     */
    private var scheduleStatus = ""
    private var executeByNameDetails= ""
    private var siteNameArrDetails= ""
    private var id= ""
    override fun initView() {
        initEventBus()
        // getStringExtra gives null for a missing extra, and toString turns that into the text
        // "null", which is then sent in requests.
        scheduleCode = intent.getStringExtra("schedule_code").toString()
        executeByNameDetails = intent.getStringExtra("execute_by_name").toString()
        siteNameArrDetails = intent.getStringExtra("site_name_arr").toString()
        // Sent only with the read-status update in queryDetails.
        id = intent.getStringExtra("id").toString()
        setNavigationViewBg("任务详情")
    }

    override fun initData() {
        initRouteAdapter()
        initRecordAdapter()
        queryDetails()
    }
    override fun initListener() {
        binding.tvRemarks.setOnClickListener {
            SubmitQuestionActivity.start(this,0,1,"",scheduleCode,"")
        }
        binding.tvStartDealWith.setOnClickListener {
            Log.e("initListener","保洁")
            // Uses the status from the last setData call; codes other than 1, 3 and 4 fall through
            // with no action.
            when (scheduleStatus) {
                "1" ->
                    // 未分派
                    DispatchPersonnelActivity.start(this, scheduleCode, "action_paigong_person")
                "3" ->
                    // 待处理
                    startDealWith()
                "4" ->
                    //处理中
                    ScanActivity.start(this, "1")
            }
        }
    }

    private fun initRouteAdapter() {
        binding.rvPatrolRoute.layoutManager = LinearLayoutManager(this)
        surroundingsAdapter = SurroundingsAdapter()
        binding.rvPatrolRoute.adapter = surroundingsAdapter
        // Only tv_complete is registered, so it is the only child view that reaches the listener
        // below.
        surroundingsAdapter.addChildClickViewIds(R.id.tv_complete)
        surroundingsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PatrolRouteBean
            Log.e("initRouteAdapter1","${item.cleanAreaCode}-$scheduleCode-${scheduleName}")
            when (view.id) {
                R.id.tv_complete -> {
                    Log.e("initRouteAdapter2","${item.siteCode}-$scheduleCode-${scheduleName}")

                    // Opens sign-in for the tapped row's site; scheduleName is still empty if
                    // details have not loaded yet. The trailing 1 is the same value onScanSign
                    // passes.
                    PatrolSignActivity.start(
                        this,
                        item.siteCode,
                        scheduleCode,
                        scheduleName,
                        1
                    )
                }
            }
        }
    }

    private fun initRecordAdapter() {
        binding.rvOperationRecord.layoutManager = LinearLayoutManager(this)
        recordAdapter = OperationRecordAdapter()
        binding.rvOperationRecord.adapter = recordAdapter
    }


    /**
     * Starts two separate requests at once. The read-status update has no success handler and only
     * shows a toast on failure, while the details request alone drives the loading indicator.
     */
    private fun queryDetails() {
        // 标记任务已读
        HttpRequest.getInstance().userWorkScheduleUpdate(hashMapOf<String, Any>("id" to id, "readStatus" to "1"), object : SimpleHttpCallBack<Any> {

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }
        })
        // memberCode comes from the stored user info, so the details are fetched for the signed-in
        // user.
        HttpRequest.getInstance().queryPatrolDetails(
            hashMapOf<String, Any>(
                "scheduleCode" to scheduleCode,
                "memberCode" to UserInfoUtils.getUserInfo().userCode.toString()
            ),
            object : SimpleHttpCallBack<PatrolBean> {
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
                    Log.e(
                        "TAG",
                        "TaskDetailsActivity: ${JSON.toJSONString(t)}"
                    )
                    // Each successful load, including every reload, goes through setData, which
                    // rewrites all labels and both lists.
                    setData(t)
                }
            }
        )
    }

    /**
     * A null bean leaves the screen as it was.
     */
    private fun setData(t: PatrolBean?) {
        t?.let {
            scheduleName = it.scheduleName
             scheduleStatus = it.scheduleStatus
            // Maps status codes to labels, and the when below uses the result as the status text.
            // Code "5" gives the normal-completion label and "6" the overtime one. Unlisted codes
            // such as "2" reach else and show empty text.
            val scheduleStatusList = mapOf("1" to "未分派", "3" to "待处理", "4" to "处理中", "5" to "正常完成", "6" to "超时完成","7" to "已过期")
            // Each branch sets the button's visibility itself because a reload can move the task
            // between states, for example from 3 (button shown) to 4 (button hidden).
            binding.tvStatusType.text = when (scheduleStatus) {
                "1" -> {
                    //未分派
                    binding.tvStartDealWith.visibility = View.VISIBLE
                    binding.tvStartDealWith.text = "派工"
                    binding.tvStatusType.setTextColor(
                        ColorUtils.getColor(R.color.color_FF9300)
                    )
                    scheduleStatusList[scheduleStatus]
                }
                "3" -> {
                    //待处理
                    binding.tvStartDealWith.visibility = View.VISIBLE
                    binding.tvStartDealWith.text = "开始处理"
                    binding.tvStatusType.setTextColor(
                        ColorUtils.getColor(R.color.color_FB)
                    )
                    scheduleStatusList[scheduleStatus]
                }
                "4" -> {
                    //处理中
                    binding.tvStartDealWith.visibility = View.GONE
                    binding.tvStartDealWith.text = "签到"
                    // Only branch 4 changes the background, and no other branch resets it, so it
                    // stays for later loads.
                    binding.tvStartDealWith.background=
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_corner20_green_bg
                    )
                    binding.tvStatusType.setTextColor(
                        ColorUtils.getColor(R.color.theme_color)
                    )
                    scheduleStatusList[scheduleStatus]
                }
                "5" -> {
                    //已完成
                    binding.tvStartDealWith.visibility = View.GONE
                    binding.tvStatusType.setTextColor(
                        ColorUtils.getColor(R.color.theme_color)
                    )
                    scheduleStatusList[scheduleStatus]
                }
                "6" -> {
                    //已完成
                    binding.tvStartDealWith.visibility = View.GONE
                    binding.tvStatusType.setTextColor(
                        ColorUtils.getColor(R.color.color_FB)
                    )
                    scheduleStatusList[scheduleStatus]
                }
                "7" -> {
                    //已过期
                    binding.tvStartDealWith.visibility = View.GONE
                    binding.tvStatusType.setTextColor(
                        ColorUtils.getColor(R.color.color_AAAAAA)
                    )
                    scheduleStatusList[scheduleStatus]

                }
                else -> {
                    ""
                }
            }
            binding.tvTaskCode.text = String.format("任务编号：%s", it.scheduleCode)
            binding.tvTaskName.text = String.format("任务名称：%s", it.scheduleName)
            binding.tvManagementArea.text = String.format("小区：%s", it.organName)
            // The executor name comes from the intent extra, not from the bean, so a reload does
            // not change it.
            binding.tvPatrolRoute.text = String.format("执行人：%s", executeByNameDetails)
            binding.tvPatrolUser.text = String.format("经办人：%s", it.handledByName)
            binding.tvPlanStartDate.text = String.format("计划开始时间：%s", it.planStartDate)
            binding.tvPlanEndDate.text = String.format("计划结束时间：%s", it.planEndDate)
            // null2Length0 turns a missing date into an empty string, so a task that has not
            // started shows the label with nothing after it.
            binding.tvActualStartDate.text = String.format("实际开始时间：%s", StringUtils.null2Length0(it.actualStartDate))
            binding.tvActualEndDate.text = String.format("实际结束时间：%s", StringUtils.null2Length0(it.actualEndDate))
            // Each adapter gets the row count before the rows themselves.
            surroundingsAdapter.listSize = it.siteVoList.size
            surroundingsAdapter.setList(it.siteVoList)
            recordAdapter.setListSize(it.progressList.size)
            recordAdapter.setList(it.progressList)
        }
    }

    /**
     * Asks the server to begin the task for the current user. The screen does not change the
     * status itself; on success it reloads, and the new status from the server updates the button.
     */
    private fun startDealWith() {
        HttpRequest.getInstance().beginDealWith(hashMapOf<String, Any>("scheduleCode" to scheduleCode,"memberCode" to UserInfoUtils.getUserInfo().userCode.toString()),object :  SimpleHttpCallBack<Any>{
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
     * Reloads when any of these four event types arrives and ignores all others. onScanSign
     * subscribes to the same EventBean type, so every event reaches both handlers.
     */
    @Subscribe
    fun onReload(eventBean: EventBean) {
        if (
            "patrol_add_remarks" == eventBean.type
            || "patrol_dispatch_person" == eventBean.type
            || "facility_equipment_completed" == eventBean.type
            || "selfie_and_sign_in" == eventBean.type
        ) {
            queryDetails()
        }
    }

    @Subscribe
    fun onScanSign(eventBean: EventBean) {
        if ("action_scan_result" == eventBean.type) {
            // The event content is used as the scanned site code, in the same slot where the route
            // list passes item.siteCode.
            PatrolSignActivity.start(this, eventBean.content.toString(), scheduleCode,scheduleName,1)
        }
            }
    companion object {
        /**
         * The four strings become the intent extras that initView reads under the same keys.
         */
        fun start(context: Context,scheduleCode:String,executeByName:String,siteNameArr:String,id:String){
            context.startActivity(Intent(context,EnvironmentHygieneDetailsActivity::class.java)
                .putExtra("schedule_code",scheduleCode)
                .putExtra("execute_by_name",executeByName)
                .putExtra("site_name_arr",siteNameArr)
                .putExtra("id",id)
            )
        }
    }
}
