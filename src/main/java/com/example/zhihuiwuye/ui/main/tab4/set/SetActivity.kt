/*
 * Settings screen that shows the app version and the cached user's avatar and name, and sends taps
 * to the profile, password change, privacy and logout flows. Each click listener only starts
 * another activity, except logout, which first opens a confirm dialog. Confirming the dialog
 * clears the stored user, finishes the open activities, blanks the saved community selection in
 * mmkv and then opens the identity selection page.
 */
package com.example.zhihuiwuye.ui.main.tab4.set

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivitySetBinding
import com.example.zhihuiwuye.ui.login.ForgetPasswordActivity
import com.example.zhihuiwuye.ui.login.SelectIdentityActivity
import com.example.zhihuiwuye.ui.main.tab4.user.UserInfoActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class SetActivity : BaseBindingActivity<ActivitySetBinding>(
    ActivitySetBinding::inflate) {

    /**
     * 初始化view
     */
    override fun initView() {
        setNavigationViewBg("设置")
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The version name gets a "V " prefix, so a version name of 2.3 is shown as "V 2.3".
        binding.tvVersion.text = "V ${AppUtils.getAppVersionName()}"
        //用户信息
        val userInfo = UserInfoUtils.getUserInfo()
        ImageUtils.load(this, userInfo.logo.toString(), binding.imgHead)
        binding.tvUserName.text = userInfo.name
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        //用户
        binding.rlUser.setOnClickListener {
            UserInfoActivity.start(this)
        }
        //修改密码
        binding.llModifyPwd.setOnClickListener {
            ForgetPasswordActivity.start(this,"修改登录密码")
        }
        //隐私协议
        binding.llPrivacy.setOnClickListener {
            PrivacyActivity.start(this, "隐私协议")
        }
        //退出
        binding.tvLogout.setOnClickListener {
            logout()
        }

    }


    /**
     * 退出
     */
    private fun logout(){
        // Only tv_know runs the logout steps; tv_cancel just closes the dialog and leaves
        // everything as it was.
        AnyLayer.dialog()
            .backgroundDimDefault()
            .contentView(R.layout.dialog_logout)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick(Layer.OnClickListener { layer, _ ->
                //清空用户信息
                UserInfoUtils.setUserInfo(UserInfoBean())
                // The user record is reset before the activities are finished, so any screen that
                // reads it while closing already sees an empty user.
                ActivityUtils.finishAllActivities()
                // Both community keys are set to empty strings, so the next session starts with no
                // community selected.
                mmkv.encode("account_selected_community_name", "")
                mmkv.encode("account_selected_community_code", "")
                //跳转至选择身份页面
                SelectIdentityActivity.start(this)
                layer.dismiss()
            }, R.id.tv_know)
            .show()
    }


    companion object {
        /**
         * Java callers can reach this as SetActivity.start(context) without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SetActivity::class.java))
        }
    }
}
