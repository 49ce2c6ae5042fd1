/*
 * Shows a confirmation screen after a submission. When the user taps the home button, it posts a
 * string event on the default EventBus and then closes. start() writes the type extra, initView
 * copies it into type, and both the screen title and the posted event depend on that value.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivitySkillSubmitSuccessBinding
import org.greenrobot.eventbus.EventBus

class SkillSubmitSuccessActivity: BaseBindingActivity<ActivitySkillSubmitSuccessBinding>(ActivitySkillSubmitSuccessBinding::inflate) {
    /**
     * 1 selects the first title and the first event. 2 selects the second event. Any other value
     * gets the second title and posts nothing.
     */
    private var type : Int = 1

    override fun initView() {
        type = intent.getIntExtra("type",1)

        setNavigationViewBg(if (type == 1) "职业技能等级报名"
        else "企业认证"
        )
    }

    override fun initListener() {
        binding.tvGoHome.setOnClickListener {
            // A type of 3, for example, gets the second title from initView but no event here, and
            // the screen still closes.
            if (type == 1) {
                EventBus.getDefault().post("action_Skill_submit_success")
            }else if (type == 2) {
                EventBus.getDefault().post("action_company_auth_submit_success")
            }
            finish()
        }
    }

    override fun initData() {

    }

    companion object{
        fun start(context: Context,type : Int){
            val intent = Intent(context, SkillSubmitSuccessActivity::class.java)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }
}
