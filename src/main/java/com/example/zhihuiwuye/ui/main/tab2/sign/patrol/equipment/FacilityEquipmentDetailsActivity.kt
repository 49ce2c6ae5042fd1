/*
 * Shows one patrol task. It reads the schedule code, executor name and record id from the
 * launching intent. queryDetails then marks the record read and fetches the task, and setData
 * fills the task labels, the status label and action button, the site list and the operation
 * record list. The action button's tap is routed by scheduleStatus, which only setData assigns, so
 * the button does nothing until a load succeeds. Starting work, and the remarks, dispatch and
 * completed-site events, all end by calling queryDetails again, so these changes appear by
 * reloading the whole task rather than by editing views in place.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.OperationRecordAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.bean.PatrolRouteBean
import com.example.zhihuiwuye.databinding.ActivityFacilityEquipmentDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.DispatchPersonnelActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

class FacilityEquipmentDetailsActivity :
    BaseBindingActivity<ActivityFacilityEquipmentDetailsBinding>(ActivityFacilityEquipmentDetailsBinding::inflate) {

    /**
     * Assigned in initEquipmentAdapter and filled by setData; setData's call to setList would fail
     * if a response arrived before this was assigned.
     */
    private lateinit var equipmentAdapter: BaseQuickAdapter<PatrolRouteBean, BaseViewHolder>
    private lateinit var recordAdapter: OperationRecordAdapter
    /**
     * Keys both the detail and begin-work requests, and is passed on to the remarks, dispatch and
     * site screens.
     */
    private var scheduleCode = ""
    /**
     * Empty until the first successful load, so a site tapped before then is opened with an empty
     * schedule name.
     */
    private var scheduleName = ""
    private var executeByNameDetails = ""
    /**
     * Holds the raw status code from the last load. Only "1" and "3" make the action button do
     * anything.
     */
    private var scheduleStatus = ""
    private var id = ""
    /**
     * Number of sites whose signStatus is anything other than "0". It is written while rows are
     * bound and read for the list header.
     */
    var completedCount = 0

    companion object {
        /**
         * The extra keys here must match the ones initView reads. The id is only used to mark the
         * record read.
         */
        fun start(context: Context, scheduleCode: String, executeByName: String, id: String) {
            context.startActivity(
                Intent(context, FacilityEquipmentDetailsActivity::class.java)
                    .putExtra("schedule_code", scheduleCode)
                    .putExtra("execute_by_name", executeByName)
                    .putExtra("id", id)
            )
        }
    }


    override fun initView() {
        initEventBus()
        scheduleCode = "${intent.getStringExtra("schedule_code")}"
        executeByNameDetails = "${intent.getStringExtra("execute_by_name")}"
        id = "${intent.getStringExtra("id")}"
        setNavigationViewBg("任务详情")
    }

    override fun initData() {
        initEquipmentAdapter()
        initRecordAdapter()
        // The adapters are created before the request is sent, so setData always has both lists to
        // fill.
        queryDetails()
    }

    override fun initListener() {
        binding.tvRemarks.setOnClickListener {
            SubmitQuestionActivity.start(this, 0, 2, "", scheduleCode, "")
        }

        binding.tvStartDealWith.setOnClickListener {
            // Any other status, including the empty value before data arrives, falls through with
            // no action.
            when (scheduleStatus) {
                "1" -> {//派工
                    DispatchPersonnelActivity.start(this, scheduleCode,"action_paigong_person")
                }
                "3" -> {//开始处理
                    startDealWith()
                }
            }
        }
    }

    private fun initEquipmentAdapter() {
        binding.rvPatrolEquipment.layoutManager = LinearLayoutManager(this)
        equipmentAdapter = object : BaseQuickAdapter<PatrolRouteBean, BaseViewHolder>(R.layout.adapter_equipment) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: PatrolRouteBean) {
                // Rows are numbered from one, so the third site shows as "3 " followed by its
                // name.
                holder.setText(R.id.tv_name, "${holder.adapterPosition + 1} ${item.siteName}")
                if ("0" == item.signStatus) {
                    holder.setText(R.id.tv_complete, "未完成")
                    holder.setTextColor(R.id.tv_complete, ColorUtils.getColor(R.color.color_707070))
                    holder.setBackgroundResource(R.id.tv_complete, R.drawable.shape_border_color_707070_bg)
                } else {
                    // completedCount is recounted from the whole list each time a completed row is
                    // bound, so scrolling or rebinding does not change it.
                    completedCount = data.count { "0" != it.signStatus }
                    holder.setText(R.id.tv_complete, "已完成")
                    holder.setTextColor(R.id.tv_complete, ColorUtils.getColor(R.color.white))
                    holder.setBackgroundResource(R.id.tv_complete, R.drawable.shape_corner20_green_bg)
                }
                // The total shown is the list size; for example, a list of three with one done
                // gives "巡检设备(1/3)".
                binding.tvPatrolEquipment.text = "巡检设备($completedCount/${data.size})"
            }
        }.apply {
            addChildClickViewIds(R.id.tv_complete)
            // Only the status badge is clickable. The tapped row's bean is passed on with the
            // current schedule code and name.
            setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.getItem(position) as PatrolRouteBean
                PatrolEquipmentActivity.start(this@FacilityEquipmentDetailsActivity, bean, scheduleCode, scheduleName)
            }
        }
        binding.rvPatrolEquipment.adapter = equipmentAdapter
    }

    private fun initRecordAdapter() {
        binding.rvOperationRecord.layoutManager = LinearLayoutManager(this)
        recordAdapter = OperationRecordAdapter()
        binding.rvOperationRecord.adapter = recordAdapter
    }

    private fun queryDetails() {
        //标记消息已读
        HttpRequest.getInstance().userWorkScheduleUpdate(
            hashMapOf<String, Any>("id" to id, "readStatus" to "1"),
            object : SimpleHttpCallBack<Any> {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }
            })

        // This request alone drives the loading indicator and the screen contents. It identifies
        // the task by schedule code plus the logged-in user's code.
        HttpRequest.getInstance().queryPatrolDetails(
            hashMapOf<String, Any>(
                "scheduleCode" to scheduleCode,
                "memberCode" to "${UserInfoUtils.getUserInfo().userCode}"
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

                // The response is logged as JSON before being rendered.
                override fun onSuccess(t: PatrolBean?) {
                    Log.e("TAG", "TaskDetailsActivity: " + JSON.toJSONString(t))
                    setData(t)
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setData(t: PatrolBean?) {
        // A null body leaves every view and field as it was.
        t?.run {
            this@FacilityEquipmentDetailsActivity.scheduleStatus = t.scheduleStatus
            // Each known status sets both the label and the action button. An unknown code gives
            // an empty label and leaves the button's visibility and text as they were from the
            // previous load.
            binding.tvStatusType.text = when (t.scheduleStatus) {
                "1" -> {
                    binding.tvStartDealWith.visibility = View.VISIBLE
                    binding.tvStartDealWith.text = "派工"
                    binding.tvStatusType.setTextColor(ColorUtils.getColor(R.color.color_707070))
                    "未分派"
                }
                "3" -> {
                    binding.tvStartDealWith.visibility = View.VISIBLE
                    binding.tvStartDealWith.text = "开始处理"
                    binding.tvStatusType.setTextColor(ColorUtils.getColor(R.color.color_FB))
                    "待处理"
                }
                "4" -> {
                    binding.tvStartDealWith.visibility = View.GONE
                    binding.tvStatusType.setTextColor(ColorUtils.getColor(R.color.theme_color))
                    "处理中"
                }
                "5" -> {
                    binding.tvStartDealWith.visibility = View.GONE
                    binding.tvStatusType.setTextColor(ColorUtils.getColor(R.color.theme_color))
                    "正常完成"
                }
                "6" -> {
                    binding.tvStartDealWith.visibility = View.GONE
                    binding.tvStatusType.setTextColor(ColorUtils.getColor(R.color.color_FB))
                    "超时完成"
                }
                "7" -> {
                    binding.tvStartDealWith.visibility = View.GONE
                    binding.tvStatusType.setTextColor(ColorUtils.getColor(R.color.color_AAAAAA))
                    "已过期"
                }
                else -> ""
            }

            binding.tvTaskCode.text = String.format("任务编号：%s", t.scheduleCode)
            this@FacilityEquipmentDetailsActivity.scheduleName = t.scheduleName
            binding.tvTaskName.text = String.format("任务名称：%s", t.scheduleName)
            binding.tvManagementArea.text = String.format("小区：%s", t.organName)
            binding.tvPatrolUser.text = String.format("执行人：%s", executeByNameDetails)
            binding.tvJpr.text = String.format("经办人：%s", t.handledByName)
            binding.tvPlanStartDate.text = String.format("计划开始时间：%s", t.planStartDate)
            binding.tvPlanEndDate.text = String.format("计划结束时间：%s", t.planEndDate)
            // The actual dates may be missing, so null2Length0 turns null into an empty string and
            // the label ends after the colon.
            binding.tvActualStartDate.text = String.format("实际开始时间：%s", StringUtils.null2Length0(t.actualStartDate))
            binding.tvActualEndDate.text = String.format("实际结束时间：%s", StringUtils.null2Length0(t.actualEndDate))

            // This must be reset before setList, because a new list with no completed rows never
            // recounts it and a stale value would carry over from the previous load.
            completedCount = 0
            equipmentAdapter.setList(t.siteVoList)
            recordAdapter.setListSize(t.progressList.size)
            recordAdapter.setList(t.progressList)
        }
    }

    private fun startDealWith() {
        HttpRequest.getInstance().beginDealWith(
            hashMapOf<String, Any>(
                "scheduleCode" to scheduleCode,
                "memberCode" to "${UserInfoUtils.getUserInfo().userCode}"
            ),
            object : SimpleHttpCallBack<Any> {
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
                    // The new status comes only from the reload, so the button updates once the
                    // refreshed details arrive, not immediately.
                    queryDetails()
                }
            }
        )
    }

    @Subscribe
    fun onReload(eventBean: EventBean) {
        // Any other event type is ignored. Each of these three triggers a full reload, including
        // another read-status update.
        when (eventBean.type) {
            "patrol_add_remarks", "patrol_dispatch_person", "facility_equipment_completed" -> {
                queryDetails()
            }
        }
    }
}
