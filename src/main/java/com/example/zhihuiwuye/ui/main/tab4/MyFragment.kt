/*
 * Builds the account tab, which shows the app version, a header with the current user, menu rows
 * that open other screens, and a logout confirmation. initData reads the account identity type
 * from mmkv and hides some rows for type 3. resetUserInfo reads the same cached type on every
 * resume to choose which user fields fill the header. Logout replaces the stored user info with an
 * empty bean, finishes all activities, clears the selected community keys and opens identity
 * selection.
 */
package com.example.zhihuiwuye.ui.main.tab4

import android.annotation.SuppressLint
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.FragmentMyBinding
import com.example.zhihuiwuye.ui.login.ForgetPasswordActivity
import com.example.zhihuiwuye.ui.login.SelectIdentityActivity
import com.example.zhihuiwuye.ui.main.tab4.done.ToDoneListActivity
import com.example.zhihuiwuye.ui.main.tab4.help.HelpActivity
import com.example.zhihuiwuye.ui.main.tab4.notice.MessageNoticeActivity
import com.example.zhihuiwuye.ui.main.tab4.opinion.OpinionActivity
import com.example.zhihuiwuye.ui.main.tab4.set.PrivacyActivity
import com.example.zhihuiwuye.ui.main.tab4.user.UserInfoActivity
import com.example.zhihuiwuye.ui.main.tab4.version.VersionDescriptionActivity
import com.example.zhihuiwuye.util.UserInfoUtils

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class MyFragment : BaseBindingFragment<FragmentMyBinding>(FragmentMyBinding::inflate) {
    /**
     * Identity type cached by initData; it stays 0 until then, and 0 takes the non-merchant branch
     * in resetUserInfo.
     */
    private var type: Int = 0

    override fun initView() {
        setNavigationTitle("")

    }

    override fun initData() {
        // For example, version name 1.2.0 is shown as "V 1.2.0".
        binding.tvVersion.text = String.format("V %s", AppUtils.getAppVersionName())
        // A missing key decodes to 0, so every row stays visible.
        type = mmkv.decodeInt("account_identity_type")
        // Identity type 3 does not see notices, opinions or to-do entries
        if (type == 3) {
            binding.llMessageNotice.visibility = View.GONE
            binding.llOpinion.visibility = View.GONE
            binding.llToDone.visibility = View.GONE
        }
    }

    override fun initListener() {
        binding.imgHead.setOnClickListener {
            UserInfoActivity.start(requireActivity())
        }
        binding.llMessageNotice.setOnClickListener {
            MessageNoticeActivity.start(requireActivity())
        }
        binding.llToDone.setOnClickListener {
            ToDoneListActivity.start(requireActivity())
        }
        binding.llOpinion.setOnClickListener {
            OpinionActivity.start(requireActivity(),"1")
        }

        binding.llModifyPwd.setOnClickListener {
            ForgetPasswordActivity.start(requireActivity(),"修改密码")
        }
        binding.llPrivacy.setOnClickListener {
            PrivacyActivity.start(requireActivity(),"隐私协议")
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
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so user info changed on other screens appears when the user
        // returns here.
        resetUserInfo()
    }

    @SuppressLint("SetTextI18n")
    private fun resetUserInfo() {
        // Type 3 shows merchant name and login name; other types show "name（roleInfo）" and phone,
        // e.g. name A and role B give "A（B）".
        if (type == 3) {
            val userInfo = UserInfoUtils.getUserInfo()
            // The string template turns a null logo into the text "null" before it is passed to
            // the loader.
            ImageUtils.load(requireActivity(), "${userInfo.logo}", binding.imgHead)
            binding.tvUserName.text = userInfo.merchantName
            binding.tvAccountId.text = String.format("账户：%s", userInfo.loginName)
        } else {
            val userInfo = UserInfoUtils.getUserInfo()
            ImageUtils.load(requireActivity(), "${userInfo.logo}", binding.imgHead)
            binding.tvUserName.text = String.format("%s（%s）", userInfo.name, userInfo.roleInfo)
            binding.tvAccountId.text = String.format("账户：%s", userInfo.phone)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun logout() {
        // tv_cancel only closes the dialog; tv_know runs the logout steps below, then dismisses
        // the layer.
        val dialog = AnyLayer.dialog().backgroundDimDefault().contentView(R.layout.dialog_logout).onClickToDismiss(R.id.tv_cancel).onClick({ layer: Layer, _: View ->
            UserInfoUtils.setUserInfo(UserInfoBean())
            // Finishing all activities before starting identity selection means going back does
            // not return to screens from the old session.
            ActivityUtils.finishAllActivities()

            mmkv.encode("account_selected_community_name", "")
            mmkv.encode("account_selected_community_code", "")
            SelectIdentityActivity.start(requireActivity())
            layer.dismiss()
        }, R.id.tv_know)
        dialog.show()


    }

}
