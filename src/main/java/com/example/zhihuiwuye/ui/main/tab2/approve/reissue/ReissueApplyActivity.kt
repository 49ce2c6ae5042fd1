/*
 * Shows and submits a form that asks for a correction to one clock-in record. The record's date,
 * record code and sign status arrive as intent extras set by start. Approvers and CC recipients
 * are kept in two lists that, while the form is edited, end in an empty placeholder entry the
 * adapters show as the add slot. People picked elsewhere arrive as EventBus events and are
 * inserted just before that placeholder. Submit checks the reason, urgency and both lists, strips
 * the placeholders, sends the request through HttpRequest and puts the placeholders back if the
 * request fails.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve.reissue

import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityReissueApplyBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

class ReissueApplyActivity :
    BaseBindingActivity<ActivityReissueApplyBinding>(ActivityReissueApplyBinding::inflate) {

    private lateinit var approverAdapter: SelectedAdapter
    private lateinit var escortOfficerAdapter: SelectedAdapter
    /**
     * These are sent back to the server inside applyContent as cardDate, recordCode and
     * signStatus.
     */
    var startDate = ""
    var recordCode = ""
    var signStatus = ""

    /**
     * Real people sit before the trailing EvectionApplyBean("", "") placeholder in the order they
     * were picked, and that order is what goes out as auditList and sendList.
     */
    private val approverList = ArrayList<EvectionApplyBean>()
    private val escortOfficerList = ArrayList<EvectionApplyBean>()

    override fun initView() {
        initEventBus()
        setNavigationViewBg("打卡补卡申请")
    }

    /**
     * Holds the code of the urgency chosen in the dialog and is sent as urgeStatus. It stays empty
     * until a choice is made, and submit refuses an empty value.
     */
    var exigencyDegree = ""

    override fun initData() {
        // A missing extra becomes the text "null" rather than an empty string, because the
        // nullable result is converted with toString.
        startDate = intent.getStringExtra("startDate").toString()
        recordCode = intent.getStringExtra("recordCode").toString()
        signStatus = intent.getStringExtra("signStatus").toString()
        binding.tvPlaceBusiness.text = UserInfoUtils.getUserInfo().name.toString()
        binding.tvFillingTimeText.text = startDate
        // The same decoration instance is added to both the approver and the CC RecyclerViews.
        val dividerItemDecoration =
            GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(dividerItemDecoration)
        val layoutManager = MyLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        binding.rvApprover.layoutManager = layoutManager
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
        // The trailing empty entry is the slot used to add a person
        approverList.add(EvectionApplyBean("", ""))
        approverAdapter.setList(approverList)


        binding.rvCarbonCopy.addItemDecoration(dividerItemDecoration)
        val layoutManager1 = MyLayoutManager()
        layoutManager1.setAutoMeasureEnabled(true)
        binding.rvCarbonCopy.layoutManager = layoutManager1
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
        escortOfficerList.add(EvectionApplyBean("", ""))
        escortOfficerAdapter.setList(escortOfficerList)


    }

    /**
     * Events of type "action_assessing_officer" add an approver, and every other type is treated
     * as a CC recipient. In both cases the content must be a UserInfoBean, or the cast throws.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        if ("action_assessing_officer" == eventBean.type) {
            val userInfoBean = eventBean.getContent() as UserInfoBean
            // Inserting at size - 1 keeps the placeholder last, so [A, ""] becomes [A, B, ""].
            approverList.add(
                approverList.size - 1
                , EvectionApplyBean(userInfoBean.name.toString(), userInfoBean.userCode.toString())
            )
            approverAdapter.setList(approverList)
        } else {
            val userInfoBean = eventBean.getContent() as UserInfoBean
            escortOfficerList.add(
                escortOfficerList.size - 1
                , EvectionApplyBean(userInfoBean.name.toString(), userInfoBean.userCode.toString())
            )
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }

    /**
     * This uses approverAdapter and escortOfficerAdapter, so it must run after initData has
     * created them; otherwise lateinit access throws.
     */
    override fun initListener() {


        binding.llExigencyDegree.setOnClickListener {
            // The dialog reports a code and a display name. The code is stored for the request,
            // and the name is only displayed.
            exigencyDegreeDialog(object :
                BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    exigencyDegree = code.toString()
                    binding.tvExigencyDegree.text = name.toString()
                }
            })
        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }
        // Only the avatar and delete views raise child clicks. Any click other than delete opens
        // the picker with the current list, placeholder included.
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    val item = adapter.getItem(position) as EvectionApplyBean
                    approverList.remove(item)
                    approverAdapter.remove(position)
                    // The blue "(依次审批)" (approve in sequence) suffix shows while more than two
                    // entries remain, for example two approvers plus the placeholder. Otherwise
                    // the plain label comes back.
                    if (approverList.size > 2) {
                        binding.tvApprover.text =
                            Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                    } else {
                        binding.tvApprover.text = "审批人"
                    }
                }
                else -> {
                    TravelApproverActivity.start(this, "审批人", approverList)
                }
            }


        }
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    val item = adapter.getItem(position) as EvectionApplyBean
                    escortOfficerList.remove(item)
                    escortOfficerAdapter.remove(position)
                }
                else -> {
                    // CC recipients use the same picker under the 抄送人 title, and their label is
                    // not changed on delete.
                    TravelApproverActivity.start(this, "抄送人", escortOfficerList)
                }
            }

        }

    }

    /**
     * Checks run in this order: reason, urgency, approvers, CC recipients. The first failure shows
     * a toast and returns before any request is made.
     */
    private fun submit() {
        val userCode = UserInfoUtils.getUserInfo().userCode.toString()
        val userName = UserInfoUtils.getUserInfo().name.toString()
        // The !! throws if the EditText gives null text, and an empty reason is caught just below.
        val replacementReason = binding.etReasonsReplacement.text!!
        if (replacementReason.isEmpty()) {
            ToastUtils.showLong("请输入补卡事由")
            return
        }
        if (exigencyDegree.isEmpty()) {
            ToastUtils.showLong("请选择紧急程度")
            return
        }
        // Drop the trailing add-slot entries before sending
        if (approverList.size > 1) {
            // With [A, B, ""] the size is 3, so index 2 is removed and [A, B] is sent. With only
            // [""] nothing is removed, and the user is asked to pick an approver.
            approverList.removeAt(approverList.size - 1)
        } else {
            ToastUtils.showLong("请选择审批人")
            return
        }

        if (escortOfficerList.size > 1) {
            escortOfficerList.removeAt(escortOfficerList.size - 1)
        } else {
            // The approver placeholder was already stripped above, so it is added back before
            // returning to keep that list ready for another attempt.
            approverList.add(EvectionApplyBean("", ""))
            ToastUtils.showLong("请选择抄送人")
            return
        }

        // Applicant and organisation fields are read from UserInfoUtils at submit time, and
        // auditApplyType is fixed at "1" for this form.
        val paramsMap = HashMap<String, Any>()
        paramsMap["auditApplyType"] = "1"
        paramsMap["applyUserCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        paramsMap["applyUserName"] = UserInfoUtils.getUserInfo().name.toString()
        paramsMap["auditList"] = approverList
        paramsMap["sendList"] = escortOfficerList
        paramsMap["organCode"] = UserInfoUtils.getUserInfo().organCode.toString()
        paramsMap["organName"] = UserInfoUtils.getUserInfo().organName.toString()
        paramsMap["companyCode"] = UserInfoUtils.getUserInfo().companyCode.toString()
        paramsMap["companyName"] = UserInfoUtils.getUserInfo().companyName.toString()
        paramsMap["urgeStatus"] = exigencyDegree

        // Fields specific to the correction are nested under applyContent, pairing the entered
        // reason with the record values taken from the intent.
        val applyContent = hashMapOf(
            "userCode" to userCode,
            "userName" to userName,
            "cardDate" to startDate,
            "cardMatter" to replacementReason.toString(),
            "recordCode" to recordCode,
            "signStatus" to signStatus,
        )
        paramsMap["applyContent"] = applyContent
        // Logs the whole request as JSON at error level before sending.
        Log.e("applyContent", JSON.toJSONString(paramsMap))
        HttpRequest.getInstance().auditApplyAuditApply(paramsMap,
            object : SimpleHttpCallBack<Any> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    // Putting the placeholders back lets the next submit strip them again instead
                    // of removing a real person from the end of a list.
                    ToastUtils.showLong(e?.message)
                    // Restore the add-slot entries removed before sending
                    approverList.add(EvectionApplyBean("", ""))
                    escortOfficerList.add(EvectionApplyBean("", ""))
                }

                // Success closes the screen, so the lists are left without their placeholders.
                override fun onSuccess(bean: Any?) {
                    ToastUtils.showLong("提交成功")
                    finish()
                }
            })
    }

    companion object{
        /**
         * Passes the three record values as string extras, which initData reads back under the
         * same keys.
         */
        fun start(context: Context,startDate: String,recordCode:String,signStatus:String) {
            val intent = Intent(context, ReissueApplyActivity::class.java)
            intent.putExtra("startDate", startDate)
            intent.putExtra("recordCode", recordCode)
            intent.putExtra("signStatus", signStatus)
            context.startActivity(intent)
        }
    }

}
