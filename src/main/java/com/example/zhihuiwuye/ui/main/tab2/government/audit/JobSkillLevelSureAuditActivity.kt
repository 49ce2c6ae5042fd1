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
import com.example.zhihuiwuye.bean.ApprovedDetailsBean
import com.example.zhihuiwuye.bean.ExamineBean
import com.example.zhihuiwuye.bean.TempBean
import com.example.zhihuiwuye.databinding.ActivityJobSkillLevelSureAuditBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import org.greenrobot.eventbus.EventBus

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class JobSkillLevelSureAuditActivity :
    BaseBindingActivity<ActivityJobSkillLevelSureAuditBinding>(ActivityJobSkillLevelSureAuditBinding::inflate) {
    companion object {
        /**
         * The id passed here is the audit record id used by every request on this screen.
         */
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, JobSkillLevelSureAuditActivity::class.java)
                .putExtra("id", id))
        }
    }

    private lateinit var makeAdapter: AuditSendUserAdapter
    private lateinit var approveAdapter: AuditSendUserAdapter
    private lateinit var photoAdapter: BaseQuickAdapter<String, BaseViewHolder>
    private var id: String = ""

    override fun initView() {
        // A missing "id" extra does not leave this empty: toString() on null gives the text
        // "null", and that text is what details(), yes() and no() send.
        id = intent.getStringExtra("id").toString()
        setNavigationViewBg("职业技能等级认定审核详情")
    }

    override fun initData() {
        binding.rvApprover.layoutManager = LinearLayoutManager(this)
        // Type 0 renders rows as approvers. makeAdapter uses type 1 for carbon-copy rows.
        approveAdapter = AuditSendUserAdapter(0)
        binding.rvApprover.adapter = approveAdapter
        approveAdapter.setEmptyView(R.layout.adapter_no_data)
        approveAdapter.useEmpty = true

        binding.rvCarbonCopy.layoutManager = LinearLayoutManager(this)
        makeAdapter = AuditSendUserAdapter(1)
        binding.rvCarbonCopy.adapter = makeAdapter
        makeAdapter.setEmptyView(R.layout.adapter_no_data)
        makeAdapter.useEmpty = true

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

    private fun rejectDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .contentView(R.layout.dialog_approval_describe)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer, _ ->
                no(layer.getView<EditText>(R.id.et_content)?.text.toString(), layer)
            }, R.id.tv_submit)
            .show()
    }

    //附件清单
    private fun showAttachmentFile() {
        // Adds 10dp spacing for a 3-column grid. This runs once from initData, because adding the
        // decoration again would stack the spacing.
        binding.rvAttachment.addItemDecoration(
            GridItemDecoration(
                3,
                SizeUtils.dp2px(10F),
                true,
                true
            )
        )
        binding.rvAttachment.layoutManager = GridLayoutManager(this, 3)
        photoAdapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_photo) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    // Attachments here are read-only, so the delete badge from the shared photo
                    // layout is hidden.
                    holder.setGone(R.id.img_delete, true)
                    ImageUtils.load(
                        this@JobSkillLevelSureAuditActivity, item,
                        holder.getView<ImageView>(R.id.img_photo)
                    )
                }
            }
        binding.rvAttachment.adapter = photoAdapter

        // Tapping a tile opens that tile's image URL, including "" for an empty slot.
        photoAdapter.setOnItemClickListener { _, _, position ->
            imageFD(this, photoAdapter.getItem(position))
        }
    }

    private fun details() {
        HttpRequest.instance.queryAuditInfoDetails(
            hashMapOf<String, Any>().apply {
                put("id", id)
            },
            object : SimpleHttpCallBack<ExamineBean> {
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
                    if (t != null) {
                        // The approve and reject buttons appear only while auditStatus is exactly
                        // 1. A null or any other status hides both, so a finished audit cannot be
                        // acted on again.
                        binding.tvNo.visibility =
                            if (t.auditStatus != null && t.auditStatus == 1) View.VISIBLE else View.GONE
                        binding.tvYes.visibility =
                            if (t.auditStatus != null && t.auditStatus == 1) View.VISIBLE else View.GONE
                        binding.tvApplyTime.text =
                            "申请时间：" + (t.auditApplyInfo?.createDt ?: "")
                        // applyContent holds a JSON string of applicant fields. If it is null or
                        // parses to null, the safe-call skips this block and the applicant text
                        // and attachments stay as the layout left them.
                        JSON.parseObject(
                            t.auditApplyInfo?.applyContent,
                            TempBean::class.java
                        )?.apply {
                            binding.tvApplyPerson.text = linkName ?: ""
                            binding.tvApplyPersonSex.text =
                                "申请人性别：" + (linkSex ?: "")
                            binding.tvCompanyName.text = workName ?: ""
                            binding.tvLinkPhone.text =
                                "申请人电话：" + (linkPhone ?: "")
                            binding.tvIdNumber.text =
                                "申请人身份证号：" + (linkIdcard ?: "")
                            binding.tvLevel.text =
                                "申请职业技能报考等级：" + (type ?: "")
                            binding.tvExaminationType.text =
                                "报考类型：" + if (methodType == 1) "统考" else (if (methodType == 2) "补考" else "")
                            binding.tvExaminationCourse.text =
                                "报考科目：" + (method ?: "")

                            // Each image slot is always added, even when missing (as ""), so the
                            // grid keeps a fixed order: category, opinion, promise, ID card
                            // images, certificate, certificate remark. At least five entries are
                            // always added, so temp is never empty and the grid below always
                            // becomes visible.
                            val temp = arrayListOf<String>()
                            temp.add(cateImg ?: "")
                            temp.add(opinionImg ?: "")
                            temp.add(promiseNumImg ?: "")
                            // idcardImg is a comma-separated list. "a.jpg,b.jpg" adds two tiles
                            // between the promise image and the certificate.
                            if (!idcardImg.isNullOrEmpty()) {
                                temp.addAll(idcardImg?.split(",")?.toList() ?: arrayListOf())
                            }
                            temp.add(certificateImg ?: "")
                            temp.add(certificateRemarkImg ?: "")
                            photoAdapter.setList(temp)
                            binding.rvAttachment.visibility =
                                if (temp.isEmpty()) View.GONE else View.VISIBLE
                        }

                        //审核人
                        val finalAuditUserList = arrayListOf<ApprovedDetailsBean>()

                        // Approver rows carry auditStatus and auditDate. Carbon-copy rows below
                        // fill sendStatus and sendDate instead, and a null list leaves the empty
                        // view showing.
                        t.auditUserList?.forEach {
                            val bean = ApprovedDetailsBean()
                            bean.auditUserLogo = it.logo
                            bean.auditUserName = it.userName
                            bean.auditUserCode = it.userCode
                            bean.auditStatus = it.auditStatus
                            bean.auditDate = it.createDt
                            bean.content = it.content
                            finalAuditUserList.add(bean)
                        }


                        approveAdapter.setList(finalAuditUserList)

                        //抄送人
                        val finalSendUserList = arrayListOf<ApprovedDetailsBean>()
                        t.sendUserList?.forEach {
                            val bean = ApprovedDetailsBean()
                            bean.auditUserLogo = it.logo
                            bean.auditUserName = it.userName
                            bean.auditUserCode = it.userCode
                            bean.sendStatus = it.sendStatus
                            bean.sendDate = it.createDt
                            bean.content = it.content
                            finalSendUserList.add(bean)
                        }
                        makeAdapter.setList(finalSendUserList)
                    }
                }
            })
    }


    private fun yes() {
        HttpRequest.instance.auditEvent(
            hashMapOf<String, Any>().apply {
                put("id", id)
                // Status "2" means approve and "3" means reject. Both are sent as strings, not
                // numbers.
                put("auditStatus", "2")
            },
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
                    ToastUtils.showLong("审核通过")
                    // The screen closes before the event is posted. Other screens must subscribe
                    // to these exact strings to refresh their lists.
                    finish()
                    EventBus.getDefault().post("action_audit_yes")
                }
            })
    }

    private fun no(rejectContent: String, layer: Layer) {
        HttpRequest.instance.auditEvent(
            hashMapOf<String, Any>().apply {
                put("id", id)
                put("auditStatus", "3")
                put("content", rejectContent)
            },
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
                    // The dialog is closed only on success. After an error it stays open with the
                    // reason still typed, so the user can submit again.
                    layer.dismiss()
                    ToastUtils.showLong("审核已拒绝")
                    finish()
                    EventBus.getDefault().post("action_audit_no")
                }
            })
    }
}
