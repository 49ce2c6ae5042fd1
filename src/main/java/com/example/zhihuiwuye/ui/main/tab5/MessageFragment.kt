/*
 * Shows a fixed message menu as a four-column grid from the hardcoded list below, and sends each
 * tap to onWorkTableClick with the adapter and the tapped position.
 */
package com.example.zhihuiwuye.ui.main.tab5

import androidx.recyclerview.widget.GridLayoutManager

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorktableAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.databinding.FragmentMessageBinding

class MessageFragment : BaseBindingFragment<FragmentMessageBinding>(FragmentMessageBinding::inflate) {

    private lateinit var adapter: WorktableAdapter
    /**
     * Entries with icon 0, an empty label, "1" and a title in the last argument come between
     * entries that carry an icon, a label, "2" and an empty last argument; the adapter receives
     * the list in this order, so taps are reported by position in it.
     */
    var msgList =
        arrayListOf(
            WorktableBean(0, "", "1", "系统消息"),
            WorktableBean(R.mipmap.icon_fun12, "系统消息", "2", ""),
            WorktableBean(0, "", "1", "预警消息"),
            WorktableBean(R.mipmap.icon_fun11, "报事报修预警", "2", ""),
            WorktableBean(R.mipmap.icon_fun13, "特殊申请预警", "2", ""),
            WorktableBean(R.mipmap.icon_fun14, "投诉预警", "2", "")
        )

    override fun initView() {
        setNavigationTitle("消息")
    }

    override fun initData() {
        // Four columns per row; the adapter is created here, so initData must run before
        // initListener, or the lateinit adapter there throws.
        binding.rvMessage.layoutManager = GridLayoutManager(requireActivity(), 4)
        adapter = WorktableAdapter()
        binding.rvMessage.adapter = adapter
        adapter.setList(msgList)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }
    }
}
