/*
 * Shows one approval application and lets the user act on it. initView copies four intent extras
 * into fields, initData sets up the two bottom buttons and the read-only grids and lists, and
 * initListener wires the taps. The detail request reveals one section by application type and may
 * start a work-order lookup. Two list requests fill the approver and carbon-copy lists once
 * avatars have been fetched one user at a time. Button actions send auditApplyCode or auditCode
 * and close the screen on success, and for work-order stops a continue-report dialog shares its
 * views with onEvent, which records the approver picked elsewhere.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve.evection

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ApprovedDetailsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ApprovedBean
import com.example.zhihuiwuye.bean.ApprovedDetailsBean
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.RepairOrderDetailBean
import com.example.zhihuiwuye.bean.SubmittedBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityApprovalDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import org.greenrobot.eventbus.Subscribe

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Most server calls here share one callback shape: onStart shows the loading view, onCompleted
 * hides it, onError toasts the exception message and onSuccess does the work. The five action
 * calls (revoke, urge, pass, reject, continue report) all end the activity on success and leave it
 * open on failure.
 */
class ApprovalDetailsActivity :
    BaseBindingActivity<ActivityApprovalDetailsBinding>(ActivityApprovalDetailsBinding::inflate) {
    /**
     * Key of the application. It is sent by revokeApproval, urgeAudio, the detail query and both
     * list queries.
     */
    private var auditApplyCode = ""
    /**
     * Compared with "1" or "0" in initData, initListener and showDetails. Only "0" adds the
     * continue-report action for auditApplyType "6".
     */
    private var type = ""
    /**
     * Only "1" makes the two bottom buttons visible and lets their clicks act.
     */
    private var status = ""
    /**
     * Sent by getPass, getNoPass and upReport, and never by the application-level calls.
     */
    private var auditCode = ""
    /**
     * The same list object is handed to photoAdapter in initData; showDetails appends the parsed
     * attachments to it and hands it over again.
     */
    private var pathList = arrayListOf<ImageBean>()

    //照片适配器
    private lateinit var photoAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>;
    /**
     * Assigned only inside showBxPhotoAdapter, so it exists only after a work order with repair
     * images has loaded.
     */
    private lateinit var bxPhotoAdapter: BaseQuickAdapter<String, BaseViewHolder>;

    /**
     * Assigned only inside showWorkAttachment, which runs for auditApplyType "6" with a non-empty
     * workOrderStopImg.
     */
    private lateinit var attAdapter: BaseQuickAdapter<String, BaseViewHolder>;

    //审批人适配器
    lateinit var approveAdapter: ApprovedDetailsAdapter

    //抄送人实配器
    lateinit var makeAdapter: ApprovedDetailsAdapter
    /**
     * Approver picked for continuing the report; onEvent fills these and upReport sends them.
     * Until an event arrives both stay empty, so the picker opens preselected with an empty entry.
     */
    private var auditUserCode = ""
    private var auditUserName = ""

    /**
     * initData and initListener read these fields, so they depend on this having run first.
     */
    override fun initView() {
        initEventBus()

        // getStringExtra gives null for a missing key, and toString on null gives the text "null".
        // A missing status therefore never equals "1", and both buttons stay hidden.
        auditApplyCode = intent.getStringExtra("audit_apply_code").toString()
        type = intent.getStringExtra("type").toString()
        status = intent.getStringExtra("status").toString()
        auditCode = intent.getStringExtra("auditCode").toString()
    }

    override fun initData() {
        // With status "1", type "1" labels the pair 催审/撤销审批 and any other type labels it 通过/驳回;
        // any other status hides both. Example: type "0" with status "1" gives tvPass 通过 and
        // tvNoPass 驳回.
        if ("1" == type) {
            if ("1" == status) {
                binding.tvNoPass.visibility = View.VISIBLE
                binding.tvPass.visibility = View.VISIBLE
                binding.tvPass.text = "催审"
                binding.tvNoPass.text = "撤销审批"
            } else {
                binding.tvNoPass.visibility = View.GONE
                binding.tvPass.visibility = View.GONE
            }
        } else {
            if ("1" == status) {
                binding.tvNoPass.visibility = View.VISIBLE
                binding.tvPass.visibility = View.VISIBLE
                binding.tvNoPass.text = "驳回"
                binding.tvPass.text = "通过"
            } else {
                binding.tvNoPass.visibility = View.GONE
                binding.tvPass.visibility = View.GONE
            }
        }

        // Three-column grid with 10dp gaps; the attachment and repair-image grids repeat the same
        // setup.
        val spacing = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(spacing)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        // Read-only cell: the delete icon from the shared photo layout is hidden and only the
        // image URL is loaded.
        photoAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                holder.setGone(R.id.img_delete, true)
                ImageUtils.load(
                    this@ApprovalDetailsActivity, item.imgUrl,
                    holder.getView(R.id.img_photo)
                )
            }
        }
        binding.rvPhotos.adapter = photoAdapter
        // pathList is still empty here; showDetails fills it once the detail response arrives.
        photoAdapter.setList(pathList)

        binding.rvApprover.layoutManager = LinearLayoutManager(this)
        approveAdapter = ApprovedDetailsAdapter(0)
        binding.rvApprover.adapter = approveAdapter
        // The no-data layout stays until queryUserHead finishes a non-empty list, so an empty or
        // failed list query leaves it showing.
        approveAdapter.setEmptyView(R.layout.adapter_no_data)
        approveAdapter.isUseEmpty = true

        binding.rvCarbonCopy.layoutManager = LinearLayoutManager(this)
        makeAdapter = ApprovedDetailsAdapter(1)
        binding.rvCarbonCopy.adapter = makeAdapter
        makeAdapter.setEmptyView(R.layout.adapter_no_data)
        makeAdapter.isUseEmpty = true

        // Placed last because its callbacks write into the adapters created above.
        auditFlowScheduleQueryOne()
    }

    /**
     * photoAdapter is lateinit and assigned in initData, so this must run after initData.
     */
    override fun initListener() {
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ImageBean
            // A URL containing "_cp" is passed to imageFD with every "_cp" removed, e.g.
            // "a_cp.jpg" becomes "a.jpg". Any other non-empty URL is passed unchanged, and an
            // empty one does nothing.
            if (bean.imgUrl.contains("_cp")) {
                imageFD(this, bean.imgUrl.replace("_cp", ""))
            } else {
                if (bean.imgUrl.isNotEmpty()) {

                    imageFD(this, bean.imgUrl)
                }
            }
        }
        // Both buttons act only when status is "1" and type is "1" or "0"; with other values a
        // click does nothing even if the button is shown.
        binding.tvNoPass.setOnClickListener {
            if ("1" == type && "1" == status) {
                //撤销审批
                revokeApproval()
            } else if ("0" == type && "1" == status) {
                //驳回
                getNoPass()
            }
        }
        binding.tvPass.setOnClickListener {
            if ("1" == type && "1" == status) {
                //催审
                urgeAudio()
            } else if ("0" == type && "1" == status) {
                //通过
                getPass()
            }
        }
    }

    // 撤销审批
    private fun revokeApproval() {
        // Cancels the whole application by its auditApplyCode. On success the activity closes; on
        // failure it stays open with the error toast.
        HttpRequest.getInstance().auditApplyCancelAuditApply(HashMap<String, Any>().apply {
            put("auditApplyCode", auditApplyCode)
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("撤销成功")
                finish()
            }
        })
    }

    //催审
    private fun urgeAudio() {
        // Same request shape as revokeApproval and keyed by auditApplyCode; success toasts and
        // closes the screen.
        HttpRequest.getInstance().urgeAudit(HashMap<String, Any>().apply {
            put("auditApplyCode", auditApplyCode)
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("催审成功")
                finish()
            }
        })
    }

    //审批通过
    private fun getPass() {
        // Sends auditCode with auditStatus "2"; getNoPass sends the same call with "3".
        HttpRequest.getInstance().auditAudit(HashMap<String, Any>().apply {
            put("auditCode", auditCode)
            put("auditStatus", "2")
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("操作成功")
                finish()
            }
        })
    }

    //审批驳回
    private fun getNoPass() {
        // Identical to getPass except that auditStatus is "3"; nothing asks for a reason before
        // sending.
        HttpRequest.getInstance().auditAudit(HashMap<String, Any>().apply {
            put("auditCode", auditCode)
            put("auditStatus", "3")
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("操作成功")
                finish()
            }
        })
    }

    //审批详情
    private fun auditFlowScheduleQueryOne() {
        // Three requests start back to back without waiting for each other, so their callbacks may
        // arrive in any order. Each one shows and hides the loading view on its own.
        HttpRequest.getInstance().auditApplyAueryOne(
            HashMap<String, Any>().apply {
                put("auditApplyCode", auditApplyCode)
            },
            object : SimpleHttpCallBack<ApprovedBean> {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ApprovedBean?) {
                    super.onSuccess(t)
                    // The bean may be null here; showDetails does nothing in that case.
                    showDetails(t)
                }
            })
        // 查询审批人的处理流程
        HttpRequest.getInstance().auditQueryList(HashMap<String, Any>().apply {
            put("auditApplyCode", auditApplyCode)
            // auditUserType "0" feeds the approver list; the next call, with "1", feeds the
            // carbon-copy list.
            put("auditUserType", "0")
        }, object : SimpleHttpCallBack<ArrayList<ApprovedDetailsBean>> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<ApprovedDetailsBean>?) {
                super.onSuccess(t)
                // More than one approver adds a blue (依次审批) note to the title through
                // Html.fromHtml; one approver or none leaves the plain title. Example: three
                // entries give the styled title, and then avatars are fetched for all three.
                if (t!!.size > 1) {
                    binding.tvApprover.text =
                        Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                } else {
                    binding.tvApprover.text = "审批人"
                }
                // Type 1 sends the finished list to approveAdapter.
                queryUserHead(1, 0, t)
            }
        })
        // 查询抄送人的处理流程
        HttpRequest.getInstance().auditQueryList(HashMap<String, Any>().apply {
            put("auditApplyCode", auditApplyCode)
            put("auditUserType", "1")
        }, object : SimpleHttpCallBack<ArrayList<ApprovedDetailsBean>> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<ApprovedDetailsBean>?) {
                super.onSuccess(t)
                // A null carbon-copy list is skipped, so makeAdapter keeps its no-data view.
                if (t != null) {
                    queryUserHead(2, 0, t)
                }
            }
        })
    }

    //获取用户头像
    fun queryUserHead(type: Int, index: Int, list: ArrayList<ApprovedDetailsBean>) {
        // 空列表无需查询头像
        if (index >= list.size) return
        // Fetches avatars one user at a time: each request's onCompleted starts the next index,
        // and only the last index hands the whole list to an adapter. Example: with three entries,
        // requests go out for 0, 1 and 2, and setList runs once. The Int parameter type shadows
        // the activity's string field: 1 selects approveAdapter, 2 selects makeAdapter, and any
        // other value fetches avatars but fills neither list.
        HttpRequest.getInstance().queryUserInfo(
            HashMap<String, Any>().apply {
                // The entry's auditUserCode is turned into text, so a null code would be sent as
                // "null".
                put("userCode", list[index].auditUserCode.toString())
            },
            object : SimpleHttpCallBack<UserInfoBean> {
                // Unlike the other calls, this one does not show the loading view during the
                // avatar chain.
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // Runs after success and failure alike, so one failed lookup does not stop
                    // the chain.
                    if (index == list.size - 1) {
                        // Reached once per chain, after the last avatar request; earlier indexes
                        // go to the recursive call instead.
                        if (1 == type) {
                            approveAdapter.setList(list)
                        } else if (2 == type) {
                            makeAdapter.setList(list)
                        }
                    } else {
                        queryUserHead(type, index + 1, list)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: UserInfoBean?) {
                    super.onSuccess(t)
                    // Only a non-null user overwrites auditUserLogo; after an error the entry
                    // keeps the logo it already had.
                    if (t != null) {
                        list[index].auditUserLogo = t!!.logo
                    }
                }
            })
    }

    //数据显示
    private fun showDetails(t: ApprovedBean?) {
        // A null bean shows nothing. Otherwise applyContent is parsed as SubmittedBean JSON,
        // auditApplyType reveals one section, and then urgency and attachments are applied.
        t?.run {
            //转换字段
            val bean = JSON.parseObject(this.applyContent, SubmittedBean::class.java) as SubmittedBean
            //根据申审核类型调整布局
            when (t.auditApplyType) {
                "1" -> {
                    // Types "1" to "4" title the page with auditApplyName plus 审批详情; "5" and "6"
                    // use fixed titles.
                    setNavigationViewBg(t.auditApplyName + "审批详情")
                    binding.llReissueCard.visibility = View.VISIBLE
                    binding.tvCardReplenisher.text = bean.userName.toString()
                    binding.tvFillingTime.text = bean.cardDate.toString()
                    binding.tvReasonsReplacement.text = bean.cardMatter.toString()
                    // Card reissue hides the attachment row and photo grid, but the attachment
                    // step after this when still fills pathList.
                    binding.rlAttachment.visibility = View.GONE
                    binding.rvPhotos.visibility = View.GONE
                }
                // 公出
                "2" -> {
                    setNavigationViewBg(t.auditApplyName + "审批详情")
                    binding.llEvection.visibility = View.VISIBLE
                    binding.etPlace.setText(bean.evectionMatter.toString())
                    binding.tvPlaceBusiness.text = bean.evectionAddress.toString()
                    binding.tvStartTimeText.text = bean.startDate.toString()
                    binding.tvEndTimeText.text = bean.endDate.toString()
                    binding.etDuration.setText(bean.evectionDuration.toString())
                }
                // 请假
                "3" -> {
                    setNavigationViewBg(t.auditApplyName + "审批详情")
                    binding.llLeave.visibility = View.VISIBLE
                    binding.tvLeaveName.text = t.applyUserName
                    binding.tvLeaveType.text = bean.vacateType
                    binding.tvLeaveStartTime.text = bean.startDate
                    binding.tvLeaveEndTime.text = bean.endDate
                    // Appends h to the duration, e.g. "8" shows as "8h".
                    binding.tvLeaveDuration.text = String.format("%sh", bean.vacateDuration)
                    binding.tvLeaveReason.text = bean.vacateMatter
                }
                // 报销
                "4" -> {
                    setNavigationViewBg(t.auditApplyName + "审批详情")
                    binding.llReimbursement.visibility = View.VISIBLE
                    binding.tvApplyName.text = t.applyUserName
                    binding.tvRemirType.text = bean.expenseType
                    binding.tvRemirReason.text = bean.expenseMatter
                    binding.tvRemirAmountType.text = bean.feeType
                    binding.tvRemirTime.text = bean.feeDate
                    binding.tvRemirAmount.text = bean.fee
                    binding.tvRemirExplain.text = bean.feeReason
                }
                //优惠金额
                "5" -> {
                    setNavigationViewBg("优惠金额审批详情")
                    binding.llDiscountAmount.visibility = View.VISIBLE
                    // Only this branch hides the urgency row.
                    binding.rlEmergencyDegree.visibility = View.GONE
                    binding.tvDiscountApplyName.text = t.applyUserName
                    binding.tvDiscountFloor.text = bean.houseName
                    binding.tvDiscountRoom.text = bean.resourceName
                    binding.tvDiscountProject.text = bean.dictLabel
                    binding.tvDiscountStandard.text = bean.standardName
                    binding.tvDiscountReceivable.text = bean.totalMoney
                    binding.tvDiscountAmount.text = bean.discountAmount
                    binding.tvDiscountReceived.text = bean.receivableMoney
                    binding.tvDiscountAmountStart.text = bean.startDate
                    binding.tvDiscountAmountEnd.text = bean.endDate
                }
                // 工单终止
                "6" -> {
                    setNavigationViewBg("工单终止审批详情")
                    // The continue-report action is added only when type is "0".
                    if ("0" == type) {
                        setRightImgTextShowClick(R.mipmap.icon_warning,
                            "继续上报", Color.parseColor("#d30c0c"), object : OnNavigationRightTextListener {
                                override fun onClick() {
                                    continueReportDialog()
                                }
                            })
                    }
                    // Order details load separately by orderNum and fill the repair fields when
                    // they arrive.
                    queryStopEvent(bean.orderNum)

                    binding.llWorkStop.visibility = View.VISIBLE
                    binding.llWorkStopArea.visibility = View.VISIBLE
                    binding.llJicFj.visibility = View.GONE
                    binding.tvWorkApplyName.text = String.format("申请人：%s", t.applyUserName)
                    binding.tvApplyType.text = String.format("申请类型：%s", t.auditApplyName)
                    binding.tvApplyTime.text = String.format("申请时间：%s", t.createDate)
                    binding.tvStopReason.text = String.format("%s", bean.workOrderStopReason)
                    // Stop images are comma-separated, so "a.jpg,b.jpg" gives two cells. A null or
                    // empty value shows 无 instead of the grid.
                    var attPic: Boolean = bean.workOrderStopImg.isNullOrEmpty()
                    if (!attPic) {
                        binding.tvDescribeAttachment.text =
                            String.format("说明附件：%s", "")
                        val arrayListOf = arrayListOf<String>()
                        val split = bean.workOrderStopImg.split(",")
                        for (s in split) {
                            arrayListOf.add(s)
                        }
                        showWorkAttachment(arrayListOf)
                    } else {
                        //无工单附件
                        binding.tvDescribeAttachment.text =
                            String.format("说明附件：%s", "无")
                    }
                }
            }
            //紧急程度
            when (t.urgeStatus) {
                "0" -> {
                    // urgeStatus "0" and "1" both show 一般 in one color and "2" shows 紧急 in
                    // another; any other value leaves the view as the layout set it.
                    binding.tvExigencyDegree.text = "一般"
                    binding.tvExigencyDegree.setTextColor(ColorUtils.getColor(R.color.color_F4A460))
                }
                "1" -> {
                    binding.tvExigencyDegree.text = "一般"
                    binding.tvExigencyDegree.setTextColor(ColorUtils.getColor(R.color.color_F4A460))
                }
                "2" -> {
                    binding.tvExigencyDegree.text = "紧急"
                    binding.tvExigencyDegree.setTextColor(ColorUtils.getColor(R.color.color_FB))
                }
            }

            // 照片显示
            var attachment: Boolean = bean?.attachment.isNullOrEmpty()
            // Attachments are semicolon-separated, unlike the comma-separated stop images; for
            // example, "x.jpg;y.jpg" adds two ImageBeans. Without attachments, tvAttachment shows
            // 无.
            if (!attachment) {
                var split = bean?.attachment!!.split(";")
                for (position in split.indices) {
                    // Appends to the field list instead of replacing it, then passes that same
                    // list to the adapter.
                    this@ApprovalDetailsActivity.pathList.add(ImageBean("", split[position]))
                }
                photoAdapter.setList(pathList)
            } else {   //无附件
                binding.tvAttachment.text = "无"
            }
        }
    }

    //获取工单详情
    private fun queryStopEvent(orderNum: String) {
        // Loading is shown on start and hidden in onCompleted and onError.
        HttpRequest.getInstance().queryRepairOrderDetail(
            HashMap<String, Any>().apply {
                put("orderNum", orderNum)
            },
            object : SimpleHttpCallBack<RepairOrderDetailBean> {
                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    hideLoading()
                    ToastUtils.showLong("" + e?.message)
                }

                override fun onSuccess(t: RepairOrderDetailBean?) {
                    super.onSuccess(t)
                    t?.let {
                        // Only "1" and "2" get a label; any other order type shows nothing after
                        // the prefix.
                        val orderType = when (it.orderType) {
                            "1" -> "报事报修"
                            "2" -> "公共维护"
                            else -> ""
                        }
                        binding.tvWorkType.text =
                            String.format("工单类型：%s", orderType)
                        binding.tvBxfj.text =
                            String.format("报修房间：%s", it.houseName)
                        binding.tvBxr.text =
                            String.format("报修人：%s", it.repairRequestName)
                        binding.tvBxdh.text =
                            String.format("报修电话：%s", it.repairRequestPhone)
                        binding.tvBxtime.text =
                            String.format("报修时间：%s", it.createDate)

                        //录单人信息显示
                        var recordName = it.recordName
                        // A null recordName is shown as empty text rather than "null".
                        if (null == it.recordName)
                            recordName = ""
                        binding.tvLdr.text = String.format("录单人：%s", recordName)
                        binding.tvLdsj.text = String.format("录单时间：%s", it.assignDate)

                        binding.tvBxxq.text = String.format("报修详情：%s", it.repairDetail)
                        val bxPic = it.addImgList
                        // Non-empty repair images build their own grid through showBxPhotoAdapter;
                        // otherwise the label ends in 无.
                        if (!bxPic.isNullOrEmpty()) {
                            binding.tvBxtp.text =
                                String.format("报修图片：%s", "")
                            showBxPhotoAdapter(bxPic)
                        } else {
                            //无报修图片
                            binding.tvBxtp.text =
                                String.format("报修图片：%s", "无")
                        }
                    }
                }
            })
    }

    //加载附件
    private fun showWorkAttachment(list: ArrayList<String>) {

        // Same three-column, 10dp grid as the main photos, built on rvDescribeAttachment. Each
        // call adds a decoration and replaces attAdapter.
        val spacing = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvDescribeAttachment.addItemDecoration(spacing)
        binding.rvDescribeAttachment.layoutManager = GridLayoutManager(this, 3)
        attAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setGone(R.id.img_delete, true)
                ImageUtils.load(
                    this@ApprovalDetailsActivity, item,
                    holder.getView(R.id.img_photo)
                )
            }
        }
        binding.rvDescribeAttachment.adapter = attAdapter
        attAdapter.setList(list)
        // A tap passes that cell's URL to the one-argument imageFD as it is, without the "_cp"
        // handling used for the main photos.
        attAdapter.setOnItemClickListener { adapter, view, position ->
            imageFD(attAdapter.getItem(position))
        }
    }

    //dialog查看大图
    private fun imageFD(replace: String) {
        // Bottom-anchored dialog over a dimmed background. The URL is loaded into image_view when
        // the layout binds, and tapping that image closes the dialog.
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .contentView(R.layout.dialog_more_features_on_user)
            .bindData { layer ->
                val view = layer.getView<ImageView>(R.id.image_view)
                // If the layout has no image_view, the dialog opens empty.
                if (view != null) {
                    ImageUtils.load(this, replace, view)
                }
            }
            .onClick({ layer: Layer, _: View ->
                layer.dismiss()
            }, R.id.image_view)
            .show()
    }

    //加载报修图片
    private fun showBxPhotoAdapter(list: ArrayList<String>) {
        val spacing = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvBxtp.addItemDecoration(spacing)
        binding.rvBxtp.layoutManager = GridLayoutManager(this, 3)
        // Repair images use the same read-only cell as the other grids.
        bxPhotoAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setGone(R.id.img_delete, true)
                ImageUtils.load(
                    this@ApprovalDetailsActivity, item,
                    holder.getView(R.id.img_photo)
                )
            }
        }
        binding.rvBxtp.adapter = bxPhotoAdapter
        bxPhotoAdapter.setList(list)
        // A tap passes that cell's URL to imageFD unchanged.
        bxPhotoAdapter.setOnItemClickListener { adapter, view, position ->
            imageFD(bxPhotoAdapter.getItem(position))
        }
    }

    /**
     * Views of the continue-report dialog, set when it binds and read by onEvent. They stay null
     * until the dialog has been shown, and until then onEvent only stores the picked user.
     */
    var ivSelected: ImageView? = null
    var rlContainer: RelativeLayout? = null
    var tvName: TextView? = null

    //继续上报弹窗
    private fun continueReportDialog() {
        // Modal dialog: outside taps and back do not close it. tv_cancel dismisses it, tv_know
        // submits, and iv_selected or rl_container open the approver picker.
        AnyLayer.dialog()
            .backgroundDimDefault()
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .contentView(R.layout.dialog_continue_report)
            .bindData { layer ->
                ivSelected = layer.getView(R.id.iv_selected)
                rlContainer = layer.getView(R.id.rl_container)
                tvName = layer.getView(R.id.tv_name)
            }
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer: Layer, view: View ->
                when (view.id) {
                    R.id.iv_selected -> {
                        // Both picker entries start TravelApproverActivity with the current pick
                        // as a one-item list; before any pick, that item holds two empty strings.
                        TravelApproverActivity.start(
                            this,
                            "审批人", arrayListOf(EvectionApplyBean(auditUserName, auditUserCode))
                        )
                    }
                    R.id.rl_container -> {
                        TravelApproverActivity.start(
                            this,
                            "审批人", arrayListOf(EvectionApplyBean(auditUserName, auditUserCode))
                        )
                    }
                    R.id.tv_know -> {
                        // The reason is read from et_reason at tap time; if that view is missing,
                        // the text "null" is sent. The dialog stays open until upReport succeeds.
                        upReport(layer, layer.getView<EditText>(R.id.et_reason)?.text.toString())
                    }
                }
            }, R.id.tv_know, R.id.iv_selected, R.id.rl_container)
            .show()
    }

    //继续上报
    private fun upReport(layer: Layer, reason: String) {
        // Sends the reason and the picked approver for this auditCode; if no approver was picked,
        // both approver fields are empty strings.
        HttpRequest.getInstance().auditToUp(HashMap<String, Any>().apply {
            put("auditCode", auditCode)
            put("toUpReason", reason)
            put("auditUserCode", auditUserCode)
            put("auditUserName", auditUserName)
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                // tv_know does not close the dialog itself, so it is dismissed here before the
                // activity finishes.
                layer.dismiss()
                ToastUtils.showLong("继续上报成功")
                finish()
            }
        })

    }

    /**
     * 事件
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        // Handles only action_assessing_officer events, whose content must be a UserInfoBean or
        // the cast throws. It stores the code and name for upReport, then swaps the placeholder
        // iv_selected for rl_container showing the name.
        if ("action_assessing_officer" == eventBean.type) {
            val bean = eventBean.content as UserInfoBean
            auditUserCode = bean.userCode.toString()
            auditUserName = bean.name.toString()
            ivSelected?.visibility = View.GONE
            rlContainer?.visibility = View.VISIBLE
            tvName?.text = auditUserName
        }
    }

    companion object {
        /**
         * The extra keys match the ones initView reads; auditApplyCode, for example, goes under
         * audit_apply_code.
         */
        fun start(context: Context, auditApplyCode: String, type: String, status: String, auditCode: String) {
            context.startActivity(
                Intent(context, ApprovalDetailsActivity::class.java)
                    .putExtra("audit_apply_code", auditApplyCode)
                    .putExtra("type", type)
                    .putExtra("status", status)
                    .putExtra("auditCode", auditCode)
            )
        }
    }
}
