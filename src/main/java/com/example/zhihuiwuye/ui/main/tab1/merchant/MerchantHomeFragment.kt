/*
 * Builds the merchant home tab as a four-column grid of shortcut tiles. The grid is filled once in
 * initData with two fixed entries, and each tile click is forwarded to onWorkTableClick with the
 * adapter and the tapped position.
 */
package com.example.zhihuiwuye.ui.main.tab1.merchant

import androidx.recyclerview.widget.GridLayoutManager
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorktableAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.databinding.FragmentMerchantHomeBinding

class MerchantHomeFragment: BaseBindingFragment<FragmentMerchantHomeBinding>(FragmentMerchantHomeBinding::inflate) {
    /**
     * This is assigned only in initData. initListener reads it, so if initListener ran first, the
     * lateinit access would throw.
     */
    private lateinit var commonFunctionAdapter: WorktableAdapter

    override fun initView() {
        setNavigationTitle("首页")
    }

    override fun initData() {
        val list = ArrayList<WorktableBean>()

        // With two tiles in a four-column grid, both sit on the first row and the last two cells
        // stay empty.
        binding.rvCommonFunction.layoutManager = GridLayoutManager(requireActivity(), 4)
        commonFunctionAdapter = WorktableAdapter()
        binding.rvCommonFunction.adapter = commonFunctionAdapter

        val catalogue=  WorktableBean(R.mipmap.icon_catalogue, "商品目录","2","")
        val classification =  WorktableBean(R.mipmap.icon_classification_goods, "商品分类","2","")

        list.add(catalogue)
        list.add(classification)

        commonFunctionAdapter.setList(list)
    }

    override fun initListener() {
        // The item view is ignored; only the adapter and position are handed on.
        commonFunctionAdapter.setOnItemClickListener { adapter, _, i ->
            onWorkTableClick(adapter, i)
        }
    }
}
