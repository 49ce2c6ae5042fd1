/*
 * Shows the details of one repair-report warning and lets the user finish or dispatch the order at
 * the current flow step. initView reads the order number, flow code and resource name from the
 * Intent. queryDetails fetches the warning by order number from initData and again from every
 * onResume. showBaseInfo fills the labels and then calls queryNoteData, which loads the flow
 * records and picks which action buttons to show. Completing an order sends two chained requests
 * and then calls queryDetails again, so the whole screen and its buttons are rebuilt from the
 * server state.
 */
package com.example.zhihuiwuye.ui.main.tab5.warning

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.adapter.WarningProgressAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.RepairOrderDetailBean
import com.example.zhihuiwuye.bean.ReportWarningBean
import com.example.zhihuiwuye.bean.WarningNoteBean
import com.example.zhihuiwuye.databinding.ActivityReportWarningDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkDispatchPersonnelActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * @Category 预警
 * @Description 报事报修预警详情界面
 */
class ReportWarningDetailsActivity :
    BaseBindingActivity<ActivityReportWarningDetailsBinding>(ActivityReportWarningDetailsBinding::inflate) {

    /**
     * Filled from the launch Intent in initView and sent as the key of the details query; stays
     * empty until then.
     */
    private var orderNum = ""
    /**
     * Flow identifier sent to queryWarningFlowList to load the progress records.
     */
    private var flowCode = ""
    private var resourceName = ""

    override fun initView() {
        setNavigationViewBg("报事报修预警详情")
        // getStringExtra returns null for a missing extra, and toString turns that into the text
        // "null", so these fields are never null.
        orderNum = intent.getStringExtra("order_num").toString()
        flowCode = intent.getStringExtra("flow_code").toString()
        resourceName = intent.getStringExtra("resource_name").toString()
    }

    override fun initData() {
        initAdapter()
        queryDetails()
    }

    override fun onResume() {
        super.onResume()
        // Re-queries on every return to the screen, so the buttons reflect work done elsewhere,
        // such as after WorkDispatchPersonnelActivity.
        queryDetails()
    }

    override fun initListener() {

    }

    /**
     * Assigned in initAdapter, which initData runs before queryDetails, so it exists before
     * queryNoteData fills it.
     */
    private lateinit var progressAdapter: WarningProgressAdapter

    private fun initAdapter() {
        binding.rvPlan.layoutManager = LinearLayoutManager(this)
        progressAdapter = WarningProgressAdapter()
        binding.rvPlan.adapter = progressAdapter
    }

    /**
     * The loading indicator shown in onStart is hidden here only on error; on success it stays up
     * until queryNoteData's onCompleted hides it.
     */
    fun queryDetails() {
        val map = HashMap<String, Any>()
        map["orderNum"] = orderNum
        HttpRequest.getInstance()
            .queryWarningDetails(map, object : SimpleHttpCallBack<ReportWarningBean> {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    hideLoading()
                    ToastUtils.showLong(e?.message.toString())
                }

                override fun onSuccess(bean: ReportWarningBean?) {
                    super.onSuccess(bean)
                    // Success does not end the chain: showBaseInfo triggers the flow-record query.
                    showBaseInfo(bean)
                }
            })
    }

    //完成报事工单
    private fun repairOrder(memberCode: String, orderNum: String, nodeCode: String?) {
        // The current node's handler is sent as handledBy, together with the order number.
        val map = HashMap<String, Any>()
        map["handledBy"] = memberCode
        map["orderNum"] = orderNum
        HttpRequest.getInstance()
            .completeRepairOrder(map, object : SimpleHttpCallBack<RepairOrderDetailBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                // Only after the order is completed is the warning node closed via
                // appWarnComplete, keyed by nodeCode; each request shows and hides its own loading
                // indicator.
                override fun onSuccess(t: RepairOrderDetailBean?) {
                    val map1 = HashMap<String, Any>()
                    map1["nodeCode"] = nodeCode!!
                    HttpRequest.getInstance()
                        .appWarnComplete(map1, object : SimpleHttpCallBack<Any> {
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
                                // Refreshes details, which reloads the flow records and recomputes
                                // the buttons for the new status.
                                queryDetails()
                            }
                        })
                }
            })
    }

    //获取记录
    private fun queryNoteData(workStatus: String?, wrokId: String?) {
        // Both parameters come from the details response: the order's work status and its id,
        // which is passed on to the dispatch screen.
        val map = HashMap<String, Any>()
        map["flowCode"] = flowCode
        HttpRequest.getInstance()
            .queryWarningFlowList(map, object : SimpleHttpCallBack<ArrayList<WarningNoteBean>> {
                override fun onStart() {
                    // Shows no loading indicator of its own; the one shown by queryDetails is
                    // still visible and is hidden in onCompleted.
                    super.onStart()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message.toString())
                }

                override fun onSuccess(t: ArrayList<WarningNoteBean>?) {
                    super.onSuccess(t)
                    Log.e("queryNoteData", "${workStatus}---${JSON.toJSONString(t)}")
                    // The full record list goes to the progress adapter; only the last record, the
                    // most recent node, drives the buttons.
                    progressAdapter.setList(t)
                    if (t != null && t.size > 0) {
                        val noteBean = t[t.size - 1]
                        // Statuses 1, 2 and 3 are open orders; actions are offered only if the
                        // current user is among the last node's members and that node's status is
                        // "1". Example: status "2", user code in memberCodeList, nodeStatus "1"
                        // shows both buttons.
                        if (workStatus == "1" || workStatus == "2" || workStatus == "3") {
                            var memberCodeList = noteBean.memberCodeList!!
                            if (memberCodeList.contains(UserInfoUtils.getUserInfo().userCode.toString()) && noteBean.nodeStatus == "1") {
                                binding.tvEndComplete.visibility = View.VISIBLE
                                binding.tvSendWork.visibility = View.VISIBLE
                                binding.tvEndComplete.setOnClickListener {
                                    // Listeners are reattached on each refresh, capturing the
                                    // latest noteBean.
                                    repairOrder(noteBean.handledBy!!, noteBean.orderNum!!, noteBean.nodeCode)
                                }
                                binding.tvSendWork.setOnClickListener {
                                    WorkDispatchPersonnelActivity.start(this@ReportWarningDetailsActivity, wrokId, noteBean.orderNum,"")
                                }
                            } else {
                                if (workStatus == "4") {
                                    binding.tvEndComplete.visibility = View.GONE
                                    binding.tvSendWork.visibility = View.VISIBLE
                                    // Reused as a label for finished orders; its click listener is
                                    // not cleared on this path.
                                    binding.tvSendWork.text="已完结"
                                } else {
                                    binding.tvEndComplete.visibility = View.GONE
                                    binding.tvSendWork.visibility = View.GONE
                                }
                            }
                        } else if(workStatus == "4") {
                            binding.tvEndComplete.visibility = View.GONE
                            binding.tvSendWork.visibility = View.VISIBLE
                            binding.tvSendWork.text="已完结"
                            binding.tvSendWork.setOnClickListener(null)
                        }else{
                            binding.tvEndComplete.visibility = View.GONE
                            binding.tvSendWork.visibility = View.GONE
                        }
                    } else {
                        // No flow records, so there is no node to act on and both buttons are
                        // hidden.
                        binding.tvEndComplete.visibility = View.GONE
                        binding.tvSendWork.visibility = View.GONE
                    }
                }
            })
    }

    private fun showBaseInfo(bean: ReportWarningBean?) {
        // A null bean leaves every label unchanged and skips the flow-record query.
        bean?.run {
            // Area code "1" is indoor; any other value, including null, is shown as public area.
            binding.tvTaskCode.text = "报修区域：" + if (repairArea == "1") "户内" else "公区"
            // Treats null, the text "null" and an empty string alike as missing and shows only the
            // label.
            if (resourceName == null || resourceName=="null" || resourceName=="") {
                binding.tvTaskName.text = "报修位置：" 
            }else{
                binding.tvTaskName.text = "报修位置：" + resourceName
            }
            binding.tvManagementArea.text = "报修人：" + repairRequestName
            binding.tvPatrolRoute.text = "联系电话：" + repairRequestPhone
            binding.tvPatrolUser.text =
                "类型：" + if (orderType == "1") "报事报修" else if (orderType == "2") "公共维护" else ""
            // Source codes 1–4 map to visit, phone, letter and WeChat; every other value falls
            // back to APP.
            binding.tvPlanStartDate.text = when (repairSource) {
                "1" -> "报修来源：来访"
                "2" -> "报修来源：电话"
                "3" -> "报修来源：来函"
                "4" -> "报修来源：微信端"
                else -> "报修来源：APP"
            }
            binding.tvPlanEndDate.text = "报修时间：" + appointDate
            binding.tvActualStartDate.text = "经办人：" + handledByName
            binding.tvActualEndDate.text = "录单时间：" + recordDate
            binding.tvPreparDays.text = "预计处理天数：" + ""
            binding.tvToPerson.text = "被指派人：" + dispatchWorkers
            if (assignDate==null || assignDate=="null" || assignDate=="") {
                binding.tvToTime.text = "被指派时间："
            }else{
                binding.tvToTime.text = "被指派时间：" + assignDate
            }
            // The flow records are requested only after the base info is known, because the button
            // logic needs workOrderStatus and id.
            queryNoteData(workOrderStatus, id)
            binding.tvDetails.text = "报修详情：" + repairDetail
            binding.tvRemarks.text = assignRemark

        }
    }

    companion object {
        /**
         * The extra keys here must match those read in initView; resourceName is the only location
         * text the screen shows.
         */
        fun start(context: Context, orderNum: String, flowCode: String, resourceName: String) {
            val intent = Intent(context, ReportWarningDetailsActivity::class.java)
            intent.putExtra("order_num", orderNum)
            intent.putExtra("flow_code", flowCode)
            intent.putExtra("resource_name", resourceName)
            context.startActivity(intent)

        }
    }
}
