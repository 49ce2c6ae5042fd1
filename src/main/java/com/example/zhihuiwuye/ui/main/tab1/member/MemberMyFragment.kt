/*
 * Shows the signed-in member's profile page and routes taps from it to other screens. initData
 * reads the stored identity type once and can hide three rows. Every onResume fetches the member
 * record again, writes it to the UserInfoUtils cache and fills the header views from it. The
 * join-group button reads that same cache to choose its target screen. Logout clears the cached
 * user and the two stored community keys, finishes all activities and opens the identity selection
 * screen.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.FragmentMembermyBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.login.SelectIdentityActivity
import com.example.zhihuiwuye.ui.main.tab1.member.certificate.MyCertificateActivity
import com.example.zhihuiwuye.ui.main.tab1.member.company.BusinessRegistrationActivity
import com.example.zhihuiwuye.ui.main.tab1.member.company.CompanyAuthStepOneActivity
import com.example.zhihuiwuye.ui.main.tab1.member.company.NewPayInfoActivity
import com.example.zhihuiwuye.ui.main.tab1.member.event.EventRegistrationActivity
import com.example.zhihuiwuye.ui.main.tab2.government.audit.IntoGroupDetailsActivity
import com.example.zhihuiwuye.ui.main.tab4.help.HelpActivity
import com.example.zhihuiwuye.ui.main.tab4.notice.MessageNoticeActivity
import com.example.zhihuiwuye.ui.main.tab4.set.PrivacyActivity
import com.example.zhihuiwuye.ui.main.tab4.version.VersionDescriptionActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer

class MemberMyFragment : BaseBindingFragment<FragmentMembermyBinding>(FragmentMembermyBinding::inflate) {


    private var isCompanyMember = false
    /**
     * Identity type read from mmkv in initData; resetUserInfo also branches on it, so initData
     * must run first for that branch to match.
     */
    private var type = 0

    override fun initView() {
        // Hands binding.imgHead to the base fragment's immersive status bar setup.
        setImmerseStatusBar(false, binding.imgHead)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        binding.tvVersion.text = "V ${AppUtils.getAppVersionName()}"
        // MMKV's decodeInt returns 0 when the key is missing, so only a stored 3 hides the rows
        // below. Once a row is GONE its listener in initListener can no longer be tapped.
        type = mmkv.decodeInt("account_identity_type")
        if (type == 3) {
            binding.llMessageNotice.visibility = View.GONE
            binding.llApply.visibility = View.GONE
            binding.llToDone.visibility = View.GONE
        }

    }

    override fun initListener() {
        binding.llAccountInfo.setOnClickListener {
            AccountInfoActivity.start(requireActivity())
        }
        binding.llMessageNotice.setOnClickListener {
            MessageNoticeActivity.start(requireActivity())
        }
        binding.llToDone.setOnClickListener {
            MyCertificateActivity.start(requireActivity())
        }
        binding.llApply.setOnClickListener {
            EventRegistrationActivity.start(requireContext(), 2)
        }
        binding.llInvoice.setOnClickListener {
            MyInvoiceActivity.start(requireActivity())
        }
        binding.llMyOrder.setOnClickListener {
        }
        binding.llPrivacy.setOnClickListener {
            PrivacyActivity.start(requireActivity(), "隐私协议")
        }
        binding.llHelp.setOnClickListener {
            HelpActivity.start(requireActivity())
        }
        binding.llVersion.setOnClickListener {
            VersionDescriptionActivity.start(requireActivity())
        }
        binding.tvLogout.setOnClickListener {
            logout()
        }
        binding.tvApplyIntoGroup.setOnClickListener {
            // The status comes from the cache that queryUser last wrote, not from the button text.
            // A null user, or any status other than "1" to "4", makes the tap do nothing. For
            // example, status "2" opens NewPayInfoActivity with the cached payInfoId.
            when (UserInfoUtils.getUserInfo()?.status) {
                "1", "4" -> { //待审核、申请成功
                    // Calling toString on a null userCode gives the text "null", so a missing code
                    // is passed on as that string.
                    IntoGroupDetailsActivity.start(requireActivity(), "2", UserInfoUtils.getUserInfo()?.userCode.toString())
                }
                "2" -> { //待支付
                    NewPayInfoActivity.start(requireActivity(), UserInfoUtils.getUserInfo()?.payInfoId.toString())
                }
                "3" -> { //申请入会
                    CompanyAuthStepOneActivity.start(requireActivity())
                }

            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Fetching on every resume means that returning from the join or payment screens refreshes
        // both the button label and the cached status the button reads.
        queryUser()
    }

    /**
     * 获取用户信息
     */
    private fun queryUser() {
        HttpRequest.getInstance().queryMemberUser(HashMap<String, Any>().apply {
            // With no cached user, the id sent is the text "null".
            put("id", UserInfoUtils.getUserInfo()?.id.toString())
        }, object : SimpleHttpCallBack<UserInfoBean> {
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: UserInfoBean?) {
                // The cache is only overwritten when the server returned a user.
                if (t != null) UserInfoUtils.setUserInfo(t)
                // The reply can arrive after the view is destroyed, and binding must not be
                // touched then. The cache write above still happens, so the next resume or tap
                // sees the new data.
                if (!isAdded || view == null) return
                t?.let {
                    ImageUtils.load(requireActivity(), it.logo ?: "", binding.imgHead)
                    binding.tvUserName.text = it.name ?: ""
                    binding.tvAccountId.text = it.phone ?: ""
                    // Only "1" and "2" map to labels; any other userType blanks the text.
                    binding.tvIsMember.text = when (it.userType) {
                        "1" -> "非会员"
                        "2" -> "企业会员"
                        else -> ""
                    }
                    // An unknown status leaves the button label from the layout or the previous
                    // fetch unchanged. The click handler ignores that status too.
                    when (it.status) {
                        "1" -> binding.tvApplyIntoGroup.text = "待审核"
                        "2" -> binding.tvApplyIntoGroup.text = "待支付"
                        "3" -> binding.tvApplyIntoGroup.text = "申请入会"
                        "4" -> binding.tvApplyIntoGroup.text = "申请成功"
                    }
                }

            }

        })
    }


    /**
     * 申请注册弹窗
     */
    private fun applyCompanyDialog() {
        // Dim dialog whose registration button closes it and then opens
        // BusinessRegistrationActivity.
        AnyLayer.dialog()
            .backgroundDimDefault()
            .contentView(R.layout.apply_for_registration)
            .onClick({ layer, _ ->
                layer.dismiss()
                BusinessRegistrationActivity.start(requireActivity())
            }, R.id.registration)
            .show()
    }

    private fun resetUserInfo() {
        if (type == 3) {
            val user = UserInfoUtils.getUserInfo()
            // Unlike queryUser, a null logo is turned into the text "null" here rather than an
            // empty string.
            ImageUtils.load(requireActivity(), user?.logo.toString(), binding.imgHead)
            binding.tvUserName.text = user?.merchantName
            binding.tvAccountId.text = "账户：${user?.loginName}"
        } else {
            val user = UserInfoUtils.getUserInfo()
            ImageUtils.load(requireActivity(), user?.logo.toString(), binding.imgHead)
            // Null name or roleInfo appear literally as "null" inside the combined label.
            binding.tvUserName.text = "${user?.name}（${user?.roleInfo}）"
            binding.tvAccountId.text = "账户：${user?.phone}"
        }
    }

    private fun logout() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .contentView(R.layout.dialog_logout)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer, _ ->
                UserInfoUtils.setUserInfo(UserInfoBean())
                // The cached user has already been replaced by an empty UserInfoBean at this
                // point, so later reads of UserInfoUtils see no id or status. The community keys
                // are reset to empty strings rather than removed. After that the identity
                // selection screen is started from this fragment's activity.
                ActivityUtils.finishAllActivities()
                mmkv.encode("account_selected_community_name", "")
                mmkv.encode("account_selected_community_code", "")
                SelectIdentityActivity.start(requireActivity())
                layer.dismiss()
            }, R.id.tv_know).show()
    }

}
