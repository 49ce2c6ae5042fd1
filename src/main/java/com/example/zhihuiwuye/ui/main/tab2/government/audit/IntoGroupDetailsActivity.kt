package com.example.zhihuiwuye.ui.main.tab2.government.audit

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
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
import com.example.zhihuiwuye.bean.ApprovedDetailsBean
import com.example.zhihuiwuye.bean.CompanyCertificationBean
import com.example.zhihuiwuye.bean.ExamineBean
import com.example.zhihuiwuye.databinding.ActivityIntoGroupDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class IntoGroupDetailsActivity :
    BaseBindingActivity<ActivityIntoGroupDetailsBinding>(ActivityIntoGroupDetailsBinding::inflate) {
    private var pageType = ""
    private var id = ""
    private lateinit var photoAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private lateinit var approveAdapter: AuditSendUserAdapter
    private lateinit var makeAdapter: AuditSendUserAdapter

    override fun initView() {
        // getStringExtra returns null when the extra is absent, and toString() then gives the text
        // "null", so pageType matches neither "1" nor "2" and no detail request is made.
        pageType = intent.getStringExtra("page_type").toString()//1审核详情，2查看详情
        // In audit mode this value is sent as "id"; in view mode lookDetails sends it as
        // "createCode", so callers of start must pass the matching kind of identifier for the page
        // type.
        id = intent.getStringExtra("id").toString()
        setNavigationViewBg("入会审核详情")
    }

    override fun initData() {
        // This is the first visibility pass, based on the page type alone; in audit mode it is
        // refined once the server's auditStatus arrives.
        binding.tvNo.visibility = if (pageType == "1") View.VISIBLE else View.GONE
        binding.tvYes.visibility = if (pageType == "1") View.VISIBLE else View.GONE

        binding.rvApprover.layoutManager = LinearLayoutManager(this)
        approveAdapter = AuditSendUserAdapter(0)
        binding.rvApprover.adapter = approveAdapter
        // With the empty view enabled, an approver list with no entries still shows a placeholder
        // instead of a blank area.
        approveAdapter.setEmptyView(R.layout.adapter_no_data)
        approveAdapter.setUseEmpty(true)

        binding.rvCarbonCopy.layoutManager = LinearLayoutManager(this)
        makeAdapter = AuditSendUserAdapter(1)
        binding.rvCarbonCopy.adapter = makeAdapter
        makeAdapter.setEmptyView(R.layout.adapter_no_data)
        makeAdapter.setUseEmpty(true)

        showAttachmentFile()

        // The adapters and the attachment grid must exist before either request runs, because
        // onSuccess writes into them.
        when (pageType) {
            "1" -> auditDetails()
            "2" -> lookDetails()
        }
    }

    override fun initListener() {
        binding.tvNo.setOnClickListener {
            rejectDialog()
        }
        binding.tvYes.setOnClickListener {
            yes()
        }
    }

    /**审批理由弹窗*/
    private fun rejectDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .contentView(R.layout.dialog_approval_describe)
            .onClickToDismiss(intArrayOf(R.id.tv_cancel))
            .onClick({ layer, _ ->
                val rejectContent = layer.getView<EditText>(R.id.et_content)?.text.toString()
                // The reject reason is sent exactly as typed, including an empty string. The
                // dialog stays open until the request succeeds, so a failed reject leaves the text
                // in place for a retry.
                no(rejectContent, layer)
            }, R.id.tv_submit)
            .show()
    }

    private fun showAttachmentFile() {
        // The grid uses three columns, and the 10dp spacing matches the span count given to the
        // layout manager.
        binding.rvAttachment.addItemDecoration(GridItemDecoration(3, SizeUtils.dp2px(10f), true, true))
        binding.rvAttachment.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // The delete icon is hidden because attachments here are read-only.
                holder.setGone(R.id.img_delete, true)
                ImageUtils.load(this@IntoGroupDetailsActivity, item, holder.getView(R.id.img_photo))
            }
        }
        binding.rvAttachment.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { _, _, position ->
            val bean = photoAdapter.getItem(position)
            // Tapping a photo passes its URL to imageFD for a larger view.
            imageFD(this@IntoGroupDetailsActivity, bean)
        }
    }

    private fun auditDetails() {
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

            override fun onSuccess(bean: ExamineBean?) {
                if (bean == null) return
                // The server status overrides the page-type visibility set in initData: only
                // auditStatus 1 (pending) keeps the approve and reject buttons, so an already
                // decided record cannot be audited again.
                binding.tvNo.visibility = if (bean.auditStatus == 1) View.VISIBLE else View.GONE
                binding.tvYes.visibility = if (bean.auditStatus == 1) View.VISIBLE else View.GONE
                binding.tvApplyTime.text = String.format("申请时间：%s", bean.auditApplyInfo?.createDt ?: "")
                //创建的表单信息
                val bean1 = JSON.parseObject(bean.auditApplyInfo?.applyContent, CompanyCertificationBean::class.java)
                if (bean1 != null) {
                    binding.tvApplyUnit.text = bean1.workName ?: ""
                    binding.tvMemberLevel.text = String.format(
                        "申请会员级别：%s", when (bean1.memberLevel) {
                            1 -> "副会长/常务理事"
                            2 -> "理事"
                            3 -> "会员"
                            else -> ""
                        }
                    )
                    binding.tvCreditCode.text = bean1.creditcode ?: ""
                    binding.tvLinkName.text = String.format("联系人：%s", bean1.linkName ?: "")
                    binding.tvLinkPhone.text = String.format("联系电话：%s", bean1.linkPhone ?: "")
                    val url = mutableListOf<String>()
                    // The license entry is always placed first, before the ID-card images, so the
                    // attachment grid keeps that order.
                    url.add(bean1.licenseValidity ?: "")
                    // linkIdcardImg holds several image URLs joined by commas; for example,
                    // "a.jpg,b.jpg" adds two grid cells after the license.
                    if (!bean1.linkIdcardImg.isNullOrEmpty()) url.addAll(bean1.linkIdcardImg!!.split(","))
                    photoAdapter.setList(url)
                    binding.rvAttachment.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE
                }
                // Approver rows carry audit status and date, while copy-recipient rows below carry
                // send status and date. Both map onto ApprovedDetailsBean, and the adapter mode (0
                // or 1) decides which fields are shown.
                val beans: MutableList<ApprovedDetailsBean> = mutableListOf()
                bean.auditUserList?.forEach {
                    beans.add(ApprovedDetailsBean().apply {
                        this.auditUserLogo = it.logo
                        this.auditUserName = it.userName
                        this.auditUserCode = it.userCode
                        this.auditStatus = it.auditStatus
                        this.auditDate = it.createDt
                        this.content = it.content
                    })
                }
                // A missing auditUserList yields an empty list, which shows the adapter_no_data
                // empty view instead of stale rows.
                approveAdapter.setList(beans)
                val beans1: MutableList<ApprovedDetailsBean> = mutableListOf()
                bean.sendUserList?.forEach {
                    beans1.add(ApprovedDetailsBean().apply {
                        this.auditUserLogo = it.logo
                        this.auditUserName = it.userName
                        this.auditUserCode = it.userCode
                        this.sendStatus = it.sendStatus
                        this.sendDate = it.createDt
                        this.content = it.content
                    })
                }
                makeAdapter.setList(beans1)
            }
        })
    }

    private fun lookDetails() {
        HttpRequest.getInstance().queryEnterpriseAuditInfo(HashMap<String, Any>().apply {
            put("createCode", id)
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

            // This mirrors auditDetails but leaves the approve and reject buttons as initData set
            // them, which is hidden for page type "2".
            override fun onSuccess(bean: ExamineBean?) {
                if (bean == null) return
                binding.tvApplyTime.text = String.format("申请时间：%s", bean.auditApplyInfo?.createDt ?: "")
                //创建的表单信息
                val bean1 = JSON.parseObject(bean.auditApplyInfo?.applyContent, CompanyCertificationBean::class.java)
                if (bean1 != null) {
                    binding.tvApplyUnit.text = bean1.workName ?: ""
                    binding.tvMemberLevel.text = String.format(
                        "申请会员级别：%s", when (bean1.memberLevel) {
                            1 -> "副会长/常务理事"
                            2 -> "理事"
                            3 -> "会员"
                            else -> ""
                        }
                    )
                    binding.tvCreditCode.text = bean1.creditcode ?: ""
                    binding.tvLinkName.text = String.format("联系人：%s", bean1.linkName ?: "")
                    binding.tvLinkPhone.text = String.format("联系电话：%s", bean1.linkPhone ?: "")
                    val url = mutableListOf<String>()
                    url.add(bean1.licenseValidity ?: "")
                    if (!bean1.linkIdcardImg.isNullOrEmpty()) url.addAll(bean1.linkIdcardImg!!.split(","))
                    photoAdapter.setList(url)
                    binding.rvAttachment.visibility = if (url.isEmpty()) View.GONE else View.VISIBLE
                }
                val beans: MutableList<ApprovedDetailsBean> = mutableListOf()
                bean.auditUserList?.forEach {
                    beans.add(ApprovedDetailsBean().apply {
                        this.auditUserLogo = it.logo
                        this.auditUserName = it.userName
                        this.auditUserCode = it.userCode
                        this.auditStatus = it.auditStatus
                        this.auditDate = it.createDt
                        this.content = it.content
                    })
                }
                approveAdapter.setList(beans)
                val beans1: MutableList<ApprovedDetailsBean> = mutableListOf()
                bean.sendUserList?.forEach {
                    beans1.add(ApprovedDetailsBean().apply {
                        this.auditUserLogo = it.logo
                        this.auditUserName = it.userName
                        this.auditUserCode = it.userCode
                        this.sendStatus = it.sendStatus
                        this.sendDate = it.createDt
                        this.content = it.content
                    })
                }
                makeAdapter.setList(beans1)
            }
        })
    }


    /**审核通过
     * "auditStatus": "2",//1待审核，2审核通过，3审核拒绝*/
    private fun yes() {
        HttpRequest.getInstance().auditEvent(HashMap<String, Any>().apply {
            put("id", id)
            put("auditStatus", "2")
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
                // The activity finishes before the event is posted, so subscribers on the list
                // screen can refresh without this page in front.
                finish()
                // Listeners tell approve from reject by these exact string payloads.
                EventBus.getDefault().post("action_audit_yes")
            }
        })
    }


    /**审核拒绝*/
    private fun no(rejectContent: String, layer: Layer) {
        HttpRequest.getInstance().auditEvent(HashMap<String, Any>().apply {
            put("id", id)
            put("auditStatus", "3")
            put("content", rejectContent)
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
                // The dialog is dismissed only on success, so on error it stays open while the
                // toast shows the message.
                layer.dismiss()
                ToastUtils.showLong("审核已拒绝")
                finish()
                EventBus.getDefault().post("action_audit_no")
            }
        })
    }

    companion object {
        /**
         * pageType is "1" for audit details, which can show the approve and reject actions, or "2"
         * for view-only details.
         */
        fun start(context: Context, pageType: String, id: String) {
            context.startActivity(Intent(context, IntoGroupDetailsActivity::class.java)
                .putExtra("page_type", pageType)
                .putExtra("id", id))
        }
    }
}
