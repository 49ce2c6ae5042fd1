/*
 * Workbench tab fragment that sets its title and turns four layout entries into navigation. Each
 * click opens one screen from the host activity: membership management, activity training, examine
 * or skill. It keeps no state and loads no data, so initData is left empty.
 */
package com.example.zhihuiwuye.ui.main.tab2.government

import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.databinding.FragmentNewWorkbenchBinding
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillActivity
import com.example.zhihuiwuye.ui.main.tab2.government.audit.ExamineActivity
import com.example.zhihuiwuye.ui.main.tab2.government.member.MembershipActivity

class NewWorkBenchFragment :
    BaseBindingFragment<FragmentNewWorkbenchBinding>(FragmentNewWorkbenchBinding::inflate) {

    override fun initView() {
        setNavigationTitle("工作台")
    }

    /**
     * Every listener uses requireActivity(), so a click is only valid while the fragment is
     * attached, and each click launches a new screen.
     */
    override fun initListener() {
        binding.llMembershipManagement.setOnClickListener {
            MembershipActivity.start(requireActivity())
        }

        binding.llActivityTraining.setOnClickListener {
            TrainingActivity.start(requireActivity())
        }

        binding.llExamine.setOnClickListener {
            ExamineActivity.start(requireActivity())
        }

        binding.llSkillMag.setOnClickListener {
            SkillActivity.start(requireActivity())
        }

    }

    override fun initData() {
    }

}
