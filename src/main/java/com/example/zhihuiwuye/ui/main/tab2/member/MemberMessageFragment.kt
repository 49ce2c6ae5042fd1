/*
 * Message tab with a fixed title. Tapping the system-message row opens MemberMessageActivity,
 * using the hosting activity as context; the fragment loads no data itself.
 */
package com.example.zhihuiwuye.ui.main.tab2.member

import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.databinding.FragmentMembermessageBinding

class MemberMessageFragment :
    BaseBindingFragment<FragmentMembermessageBinding>(FragmentMembermessageBinding::inflate) {
    override fun initView() {
        setNavigationTitle("消息")
    }

    override fun initListener() {
        binding.llSystemMsg.setOnClickListener {
            MemberMessageActivity.start(requireActivity())
        }
    }

    override fun initData() {
    }
}
