package com.example.zhihuiwuye.ui.main.tab2.government.audit

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.AuditSendUserAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ApplyContentBean
import com.example.zhihuiwuye.bean.ApprovedDetailsBean
import com.example.zhihuiwuye.bean.ExamineBean
import com.example.zhihuiwuye.databinding.ActivityAuditBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import org.greenrobot.eventbus.EventBus

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class ExamineDetailActivity : BaseBindingActivity<ActivityAuditBinding>(ActivityAuditBinding::inflate) {
    private lateinit var approveAdapter: AuditSendUserAdapter//审批人
    private lateinit var makeAdapter: AuditSendUserAdapter//抄送人
    private lateinit var photoAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private var id = ""

    companion object {
        fun start(context: Context, id: String) {
            context.startActivity(
                Intent(context, ExamineDetailActivity::class.java)
                    .putExtra("id", id)
            )
        }
    }

    override fun initView() {
        // getStringExtra returns null when the extra is missing, and toString() then turns it into
        // the literal text "null", so id is never empty and that text is what gets sent as the
        // item id.
        id = intent.getStringExtra("id").toString()
        setNavigationViewBg("事项审核详情")
    }

    override fun initData() {
        binding.rvApprover.layoutManager = LinearLayoutManager(this)
        approveAdapter = AuditSendUserAdapter(0)
        binding.rvApprover.adapter = approveAdapter
        approveAdapter.setEmptyView(R.layout.adapter_no_data)
        approveAdapter.setUseEmpty(true)

        binding.rvCarbonCopy.layoutManager = LinearLayoutManager(this)
        makeAdapter = AuditSendUserAdapter(1)
        binding.rvCarbonCopy.adapter = makeAdapter
        makeAdapter.setEmptyView(R.layout.adapter_no_data)
        makeAdapter.setUseEmpty(true)

        showAttachmentFile()

        details()
    }

    override fun initListener() {
        binding.tvNo.setOnClickListener {
            rejectDialog()
        }
        binding.tvYes.setOnClickListener {
            yes()
        }
    }

    /*
    拒绝审核弹窗
     */
    private fun rejectDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .contentView(R.layout.dialog_approval_describe)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer, _ ->
                val editText = layer.getView<EditText>(R.id.et_content)
                // If the field is not found, editText is null and the safe call plus toString()
                // gives the text "null" as the reject reason, not an empty string.
                val rejectContent = editText?.text.toString()
                // The dialog stays open while the request runs; no() dismisses it only on success,
                // so after a failed request the typed reason is still there to resend.
                no(rejectContent, layer)
            }, R.id.tv_submit).show()
    }

    //附件
    private fun showAttachmentFile() {
        // The decoration is added once here; details() only replaces the adapter's data, so
        // spacing is not added again.
        val decoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvAttachment.addItemDecoration(decoration)
        binding.rvAttachment.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // The delete icon in the shared photo layout is hidden because attachments here
                // are view-only.
                holder.setGone(R.id.img_delete, true)
                ImageUtils.load(
                    this@ExamineDetailActivity,
                    item,
                    holder.getView<ImageView>(R.id.img_photo)
                )
            }
        }
        binding.rvAttachment.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { _, _, position ->
            val s = photoAdapter.getItem(position)
            imageFD(this@ExamineDetailActivity, s)
        }
    }

    //获取事项审核详细信息
    private fun details() {
        HttpRequest.getInstance().queryAuditInfoDetails(HashMap<String, Any>().apply {
            put("id", id)
        }, object : SimpleHttpCallBack<ExamineBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ExamineBean?) {
                t?.let {
                    // Approve and reject are shown only while auditStatus is 1; any other or null
                    // status hides both, so a finished item cannot be decided twice from this
                    // screen.
                    binding.tvNo.visibility = if (it.auditStatus == 1) View.VISIBLE else View.GONE
                    binding.tvYes.visibility = if (it.auditStatus == 1) View.VISIBLE else View.GONE
                    binding.tvApplyTime.text = "申请时间：%s".format(it.auditApplyInfo?.createDt ?: "")

                    // applyContent is a JSON string nested inside the response and is parsed
                    // separately; a null or empty string gives a null result, and the block below
                    // is skipped.
                    val applyContent = JSON.parseObject(
                        it.auditApplyInfo?.applyContent,
                        ApplyContentBean::class.java
                    )
                    applyContent?.let {
                        binding.llApplyUnit.visibility =
                            if (!applyContent.applyUnit.isNullOrEmpty()) View.VISIBLE else View.GONE
                        binding.tvApplyUnit.text = applyContent.applyUnit ?: ""
                        binding.tvApplyPerson.text = "申请人：%s".format(applyContent.applicant ?: "")
                        binding.tvApplyEvent.text = applyContent.matterApplyDesc ?: ""
                        binding.tvApplyDescribe.text = applyContent.matterInfo ?: ""
                        // annexFile is one comma-separated string of image addresses, e.g.
                        // "a.jpg,b.jpg" becomes two grid cells. An empty string is skipped,
                        // because split would return one empty entry and draw a blank cell.
                        applyContent.annexFile?.let {
                            if (it.isNotEmpty()) {
                                val split = it.split(",").toList()
                                photoAdapter.setList(split)
                            }
                        }
                    }
                    // Audit and copy users come back in different shapes and are both mapped to
                    // ApprovedDetailsBean so AuditSendUserAdapter can show either list. The
                    // adapter's mode argument (0 here, 1 for copies) picks which status and date
                    // fields it reads.
                    val listApproval = arrayListOf<ApprovedDetailsBean>()
                    it.auditUserList?.forEach {
                        val auditUserBean = ApprovedDetailsBean()
                        auditUserBean.auditUserLogo = it.logo
                        auditUserBean.auditUserName = it.userName
                        auditUserBean.auditUserCode = it.userCode
                        auditUserBean.auditStatus = it.auditStatus
                        auditUserBean.auditDate = it.createDt
                        auditUserBean.content = it.content
                        listApproval.add(auditUserBean)
                    }
                    // setList is called even when the list is empty, so the no-data view set in
                    // initData is shown instead of an empty list.
                    approveAdapter.setList(listApproval)

                    val listSend = arrayListOf<ApprovedDetailsBean>()
                    it.sendUserList?.forEach {
                        val sendUserBean = ApprovedDetailsBean()
                        sendUserBean.auditUserLogo = it.logo
                        sendUserBean.auditUserName = it.userName
                        sendUserBean.auditUserCode = it.userCode
                        sendUserBean.sendStatus = it.sendStatus
                        sendUserBean.sendDate = it.createDt
                        sendUserBean.content = it.content
                        listSend.add(sendUserBean)
                    }
                    makeAdapter.setList(listSend)
                }
            }

        })
    }

    //同意
    private fun yes() {
        HttpRequest.getInstance()
            .auditEvent(HashMap<String, Any>().apply {
                put("id", id)//事项id
                // Status codes sent to the server: 2 approves, 3 rejects.
                put("auditStatus", "2")//审核状态 2同意 3拒绝
            }, object : SimpleHttpCallBack<Any> {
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
                    ToastUtils.showLong("审核通过")
                    // The event is posted right after finish(); finish only schedules the close,
                    // so listeners on the previous screen still get it and can refresh.
                    finish()
                    EventBus.getDefault().post("action_audit_yes")
                }
            })
    }

    //拒绝
    private fun no(rejectContent: String, view: Layer) {
        HttpRequest.getInstance()
            .auditEvent(HashMap<String, Any>().apply {
                put("id", id)//事项id
                put("auditStatus", "3")//审核状态 2同意 3拒绝
                // Only a rejection sends an opinion; approval sends no content field.
                put("content", rejectContent)//意见
            }, object : SimpleHttpCallBack<Any> {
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
                    // The reject dialog is dismissed before finish() so the layer is not left
                    // attached to a closing activity.
                    view.dismiss()
                    ToastUtils.showLong("审核已拒绝")
                    finish()
                    EventBus.getDefault().post("action_audit_no")
                }
            })
    }
}
