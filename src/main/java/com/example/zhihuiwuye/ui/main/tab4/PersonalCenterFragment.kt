/*
 * Shows the personal center tab: the user's avatar, name, phone and app version, plus three task
 * counters fetched from the server. initListener wires each row to its own screen. onResume
 * reloads the stored user info and the counters every time the fragment returns to the foreground.
 * The sign-out row opens a confirmation dialog that clears stored user and community data, closes
 * every activity and starts identity selection.
 */
package com.example.zhihuiwuye.ui.main.tab4

import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.CommissionBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.FragmentPersonalCenterBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.login.ForgetPasswordActivity
import com.example.zhihuiwuye.ui.login.SelectIdentityActivity
import com.example.zhihuiwuye.ui.main.tab4.agentmatters.AgentmattersActivity
import com.example.zhihuiwuye.ui.main.tab4.notice.MessageNoticeActivity
import com.example.zhihuiwuye.ui.main.tab4.opinion.OpinionActivity
import com.example.zhihuiwuye.ui.main.tab4.set.PrivacyActivity
import com.example.zhihuiwuye.ui.main.tab4.user.UserInfoActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer

/**
 * description：Personal Center
 */
class PersonalCenterFragment : BaseBindingFragment<FragmentPersonalCenterBinding>(FragmentPersonalCenterBinding::inflate) {

    override fun initView() {
        // An empty string is passed, so the navigation bar shows no title text.
        setNavigationTitle("")
    }

    override fun initData() {
        binding.tvVersion.text = "V ${AppUtils.getAppVersionName()}"
    }

    override fun initListener() {
        binding.apply {
            //Head portrait
            imgHead.setOnClickListener {
                UserInfoActivity.start(requireActivity())
            }
            //Pending
            llWaitHandle.setOnClickListener {
                // The same activity serves all three counter rows; only the integer argument (0, 1
                // or 2) differs between them.
                AgentmattersActivity.start(requireActivity(), 0)
            }
            //Completed
            llHaveCompleted.setOnClickListener {
                AgentmattersActivity.start(requireActivity(), 1)
            }
            //Evaluated
            llEvaluated.setOnClickListener {
                AgentmattersActivity.start(requireActivity(), 2)
            }
            //Personal Information
            llPersonalInformation.setOnClickListener {
                UserInfoActivity.start(requireActivity())
            }
            //Message Notice
            llMessageNotice.setOnClickListener {
                MessageNoticeActivity.start(requireActivity())
            }
            //Feedback
            llOpinion.setOnClickListener {
                OpinionActivity.start(requireActivity(),"2")
            }
            //Modify password
            llModifyPwd.setOnClickListener {
                ForgetPasswordActivity.start(requireActivity(),"修改密码")
            }
            //Privacy agreement
            llPrivacy.setOnClickListener {
                PrivacyActivity.start(requireActivity(),"隐私协议")
            }

            //Sign out
            tvLogout.setOnClickListener {
                logout()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Running the refresh here rather than in initData means edits made in screens launched
        // from this tab appear as soon as the user comes back.
        resetUserInfo()
    }

    /**
     * RESET USER INFORMATION
     */
    private fun resetUserInfo(){
        val userInfo = UserInfoUtils.getUserInfo()

        // The string template turns a null logo into the literal text "null" before it reaches the
        // image loader.
        ImageUtils.load(requireActivity(), "${userInfo.logo}", binding.imgHead)
        binding.tvUserName.text = userInfo.name
        binding.tvAccountId.text = "账户：${UserInfoUtils.getUserInfo().phone}"

        // The request is keyed by the stored userCode, sent under the name verifyCode.
        HttpRequest.getInstance().statisticsTaskCount(hashMapOf<String, Any>().apply {
            put("verifyCode", "${UserInfoUtils.getUserInfo().userCode}")
        },object : SimpleHttpCallBack<ArrayList<CommissionBean>> {
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<CommissionBean>?) {
                Log.e("complainPropose", JSON.toJSONString(t))
                // Only the first two entries are read, and any further entries are ignored. With
                // fewer than two entries, or a null list, the else branch shows zero in all three
                // counters.
                if (t != null && t.size > 1){
                    val firstNum = t[0].num!!
                    val secondNum = t[1].num!!
                    // The first counter is the sum of the first two entries. For example, nums of
                    // 3 and 5 show 8, 3 and 5 in the three counters.
                    binding.tvWaitHandle.text = "${firstNum + secondNum}"
                    binding.tvHaveCompleted.text = "${t[0].num}"
                    binding.tvEvaluated.text = "${t[1].num}"
                } else{
                    binding.tvWaitHandle.text = "0"
                    binding.tvHaveCompleted.text = "0"
                    binding.tvEvaluated.text = "0"
                }
            }
        })
    }

    /**
     * LOGOUT
     */
    private fun logout(){
        // The tv_cancel view only closes the dialog. The tv_know view performs the sign-out.
        AnyLayer.dialog()
            .backgroundDimDefault()
            .contentView(R.layout.dialog_logout)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer, _ ->
                UserInfoUtils.setUserInfo(UserInfoBean())

                //LOGOUT SUCCEEDED, NAVIGATE TO IDENTITY SELECTION
                ActivityUtils.finishAllActivities()
                // The selected community name and code are reset to empty strings, so the next
                // sign-in starts without a preselected community.
                mmkv.encode("account_selected_community_name", "")
                mmkv.encode("account_selected_community_code", "")
                // The fragment's activity starts the identity selection screen after
                // finishAllActivities has been called.
                SelectIdentityActivity.start(requireActivity())

                layer.dismiss()
            },R.id.tv_know)
            .show()

    }
}
