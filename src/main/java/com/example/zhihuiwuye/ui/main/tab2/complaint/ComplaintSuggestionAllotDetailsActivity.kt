/*
 * Shows one complaint by id and lets the user assign processors to it. initView registers for
 * EventBus events and reads the id, and initData fetches the details, saving the phone number and
 * complainCode. Submit opens the personnel picker tagged with an action string. The picker's
 * matching EventBean fills list through onAllotAction. When the screen resumes with a non-empty
 * list, allot sends complainCode and those users, then clears the list and closes on success.
 * Tapping the contact line opens a bottom dialog that copies or dials the saved number.
 */
package com.example.zhihuiwuye.ui.main.tab2.complaint

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ComplaintDetailsBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityComplaintSuggestionAllotDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.DispatchPersonnelActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe
import per.goweii.anylayer.AnyLayer

class ComplaintSuggestionAllotDetailsActivity :
    BaseBindingActivity<ActivityComplaintSuggestionAllotDetailsBinding>(
        ActivityComplaintSuggestionAllotDetailsBinding::inflate
    ) {

    companion object {

        fun start(context: Context, id: String) {
            val intent =
                Intent(context, ComplaintSuggestionAllotDetailsActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }


    /**
     * A missing extra becomes the text "null", because toString is called on a null String?.
     */
    private var id = ""
    /**
     * Filled by queryDetails; if allot runs before the details arrive, it sends an empty string.
     */
    private var complainCode = ""
    /**
     * Processors chosen in the picker; a non-empty list triggers allot on the next resume.
     */
    private var list = ArrayList<UserInfoBean>()
    /**
     * Stays empty until the details load or when the record has no phone, which suppresses the
     * dialog.
     */
    private var phone = ""
    override fun initView() {
        initEventBus()
        id = intent.getStringExtra("id").toString()
        setNavigationViewBg("诉求详情")
    }

    override fun initData() {
        queryDetails()
    }

    override fun initListener() {


        binding.tvSubmit.setOnClickListener {
            // This action string must equal the type checked in onAllotAction, or the chosen
            // people are never collected.
            DispatchPersonnelActivity.start(this,"","ACTION_COMPLAINT_SUGGESTION_ALLOT_PERSONS")
        }

        binding.tvContactInformation.setOnClickListener {
            callPhoneDialog()
        }
    }

    private fun callPhoneDialog() {
        if (phone.isEmpty()){
            return
        }
        AnyLayer.dialog().gravity(Gravity.BOTTOM)
            .backgroundDimDefault()
            .contentView(R.layout.dialog_phone_layout)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer, v ->

                when (v.id) {
                    R.id.tv_take_photo -> {
                        val clipboardManager =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val mClipData = ClipData.newPlainText(null, phone)
                        clipboardManager.primaryClip = mClipData
                        ToastUtils.showLong("文本已复制，快去粘贴吧")
                        layer.dismiss()
                    }
                    R.id.tv_take_pic -> {
                        layer.dismiss()
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    }
                }
            }, R.id.tv_take_photo, R.id.tv_take_pic)
            .show()

    }

    private fun queryDetails() {
        HttpRequest.getInstance().queryComplaintDetails(map = HashMap<String, Any>().apply {
            put("id", id)
        }, callBack = object : SimpleHttpCallBack<ComplaintDetailsBean> {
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

            override fun onSuccess(t: ComplaintDetailsBean?) {
                super.onSuccess(t)
                t?.let {
                    it.complainPropose?.let { bean ->
                        phone = bean.phone?.toString() ?: ""
                        complainCode = bean.complainCode.toString()
                        // Type "1" and every other type fill the same fields; only the tvNamePhone
                        // heading differs.
                        if (bean.complainProposeType == "1") {
                            binding.tvName.text = bean.managementArea
                            binding.tvNamePhone.text = "诉求建议"
                            binding.tvType.text = "类型：" + bean.complainType
                            binding.tvComplaintType.text = "业主姓名：" + bean.merchantName
                            binding.tvContactInformation.text =
                                Html.fromHtml("联系方式：<font color='#2788F6'>${bean.phone}</font>")
                            binding.tvTime.text = "投诉时间：" + bean.createDate
                            binding.tvComplaintDescribe.text = "投诉内容：" + bean.complainEtails
                        } else {
                            binding.tvName.text = bean.managementArea
                            binding.tvNamePhone.text = "业主诉求"
                            binding.tvType.text = "类型：" + bean.complainType
                            binding.tvComplaintType.text = "业主姓名：" + bean.merchantName
                            binding.tvContactInformation.text =
                                Html.fromHtml("联系方式：<font color='#2788F6'>${bean.phone}</font>")
                            binding.tvTime.text = "投诉时间：" + bean.createDate
                            binding.tvComplaintDescribe.text = "投诉内容：" + bean.complainEtails
                        }


                    }
                }


            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The list is filled while the picker is in front, so the resume on return is what sends
        // the allotment; on first show it is empty and nothing is sent.
        if (list.size > 0) {
            allot()
        }
    }

    private fun allot() {
        HttpRequest.getInstance().appointProcessor(map = HashMap<String, Any>().apply {
            // The logged-in user is recorded as the operator of the allotment.
            put("operator", UserInfoUtils.getUserInfo().userCode.toString())
            put("operatorName", UserInfoUtils.getUserInfo().name.toString())
            put("operatorPhone", UserInfoUtils.getUserInfo().phone.toString())
            put("complainCode", complainCode)
            put("processorList", list)
        }, callBack = object : SimpleHttpCallBack<Any> {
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
                // Clearing prevents a later resume from sending the same processors again; after
                // finish the list screen reloads in its own onResume.
                list.clear()
                ToastUtils.showLong("分配完成")
                finish()
            }


        })
    }

    /**
     * eventbus监听事件
     */
    @Subscribe
    fun onAllotAction(eventBean: EventBean) {
        when {
            "ACTION_COMPLAINT_SUGGESTION_ALLOT_PERSONS" == eventBean.type -> {
                // The content is cast unchecked to a list of UserInfoBean, and each matching event
                // appends to what is already held.
                list.addAll(eventBean.content as ArrayList<UserInfoBean>)
            }
            else -> {}
        }
    }

}
