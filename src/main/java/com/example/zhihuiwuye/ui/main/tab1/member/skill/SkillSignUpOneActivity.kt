/*
 * The screen is the first step of a skill sign-up. start passes the activity id as an extra. Two
 * rows open a date picker and one opens a list of education levels, each writing its result into a
 * label. next copies eleven inputs into a TempBean, requires four of them and starts the second
 * step with the bean. The screen registers for events in initView and closes itself when a later
 * step posts the submit-success action.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.TempBean
import com.example.zhihuiwuye.databinding.ActivitySkillSignUpBinding
import org.greenrobot.eventbus.Subscribe

/**
 * 技能等级报名第一步：考生的基本情况，填好后带着 TempBean 进入第二步。
 */
class SkillSignUpOneActivity :
    BaseBindingActivity<ActivitySkillSignUpBinding>(ActivitySkillSignUpBinding::inflate) {

    companion object {
        fun start(context: Context, activityId: String) {
            context.startActivity(
                Intent(context, SkillSignUpOneActivity::class.java).putExtra("activity_id", activityId)
            )
        }
    }

    override fun initView() {
        // Registering first lets onSubmitSuccess receive the action a later step posts while this
        // screen is still in the back stack.
        initEventBus()
        setNavigationViewBg("填写资料")
    }

    override fun initData() {}

    override fun initListener() {
        binding.llBirthday.setOnClickListener {
            // Closes any open keyboard from the text inputs before the picker appears.
            KeyboardUtils.hideSoftInput(this)
            // Only the date matters: it is formatted as yyyy-MM-dd, so 5 March 1990 becomes
            // 1990-03-05 and any time part is dropped.
            PickerViewUtils.getInstance(this)
                .selectTime(booleanArrayOf(true, true, true, false, false, false)) { date ->
                    binding.tvBirthday.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                }
        }
        // The same date picker as for the birthday, writing the graduation date in the same
        // yyyy-MM-dd form.
        binding.llGraduationTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            PickerViewUtils.getInstance(this)
                .selectTime(booleanArrayOf(true, true, true, false, false, false)) { date ->
                    binding.tvGraduationTime.text = TimeUtils.date2String(date, "yyyy-MM-dd")
                }
        }
        binding.llEducationalEvel.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // The array is read on each click, and which is the tapped index into that same array,
            // so the label always matches the row chosen.
            val levels = resources.getStringArray(R.array.educationLevel)
            AlertDialog.Builder(this).setItems(levels) { _, which ->
                binding.tvEducationalEvel.text = levels[which]
            }.show()
        }
        binding.tvNext.setOnClickListener { next() }
    }

    private fun next() {
        // A missing activity_id extra gives an empty id rather than a crash.
        val tempBean = TempBean(activityId = intent.getStringExtra("activity_id") ?: "")
        tempBean.linkName = binding.etCandidateName.text.toString()
        tempBean.linkSex = binding.etSex.text.toString()
        tempBean.birthday = binding.tvBirthday.text.toString()
        tempBean.educate = binding.tvEducationalEvel.text.toString()
        tempBean.linkIdcard = binding.etIdNumber.text.toString()
        tempBean.registration = binding.etDomicile.text.toString()
        tempBean.specialized = binding.etMajor.text.toString()
        tempBean.diplomaNo = binding.etDiplomaNumber.text.toString()
        tempBean.diplomaDate = binding.tvGraduationTime.text.toString()
        tempBean.linkPhone = binding.etLinkPhone.text.toString()
        tempBean.workName = binding.etNowCompanyName.text.toString()
        // Only the name, sex, ID number and phone are required, checked in that order; the first
        // empty one shows its toast. Birthday, education, domicile, major, diploma number,
        // graduation date and company may be sent on empty.
        when {
            tempBean.linkName.isEmpty() -> ToastUtils.showLong("请输入考生姓名")
            tempBean.linkSex.isEmpty() -> ToastUtils.showLong("请输入性别")
            tempBean.linkIdcard.isEmpty() -> ToastUtils.showLong("请输入身份证号")
            tempBean.linkPhone.isEmpty() -> ToastUtils.showLong("请输入联系电话")
            else -> SkillSignUpTwoActivity.start(this, tempBean)
        }
    }

    /** Closes with the later steps when the submit-success action is posted. */
    @Subscribe
    fun onSubmitSuccess(action: String) {
        // Any other String posted on the bus is ignored; only this exact action closes the screen.
        if ("action_Skill_submit_success" == action) {
            finish()
        }
    }
}
