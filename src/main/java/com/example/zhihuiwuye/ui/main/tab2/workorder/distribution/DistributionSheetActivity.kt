/*
 * Shows work orders in five tabs, one for each title, using a view pager linked to a tab strip. It
 * also sets the navigation bar title and makes the right-hand report action open
 * AddReportWorkActivity. initData gives each tab a fragment whose status number is the tab's
 * 1-based position.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder.distribution

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityWorkOrderdProcessBinding
import com.example.zhihuiwuye.ui.main.tab2.workorder.AddReportWorkActivity

/**
 * 工单调度
 */
class DistributionSheetActivity :
    BaseBindingActivity<ActivityWorkOrderdProcessBinding>(ActivityWorkOrderdProcessBinding::inflate) {

    /**
     * The tab order matters because a tab's index sets the status passed to its fragment.
     */
    private val titles = arrayOf("全部", "待分配", "处理中", "已完成", "已关闭")


    companion object {
        // Launches this screen from any Context with an explicit intent and no extras.
        fun start(context: Context) {
            context.startActivity(Intent(context, DistributionSheetActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("工单分配")
    }

    override fun initData() {

        val fragments: ArrayList<Fragment> = ArrayList()
        // Index i gives status i + 1. For example, the third title creates
        // WorkOrderListFragment(3).
        for (i in titles.indices) {
            fragments.add(WorkOrderListFragment(i + 1))
        }
        val pagerAdapter = PagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = pagerAdapter
        // Setting the limit to the tab count keeps all five fragments attached instead of
        // destroying pages that are out of view.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.stlWorkOrder.setViewPager(binding.viewPager)
    }

    override fun initListener() {
        setNavigationRightReportClick(object : OnNavigationRightTextListener{
            override fun onClick() {
                AddReportWorkActivity.start(this@DistributionSheetActivity)
            }
        })
    }
}
