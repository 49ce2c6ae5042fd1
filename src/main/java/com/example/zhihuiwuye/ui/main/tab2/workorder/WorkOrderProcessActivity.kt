/*
 * Hosts a four-tab ViewPager with one WorkOrderFragment per title. Each fragment gets its tab
 * position plus one as its status, and the tab strip is bound to the pager after the adapter is
 * set.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityWorkOrderdProcessBinding

class WorkOrderProcessActivity : BaseBindingActivity<ActivityWorkOrderdProcessBinding>(ActivityWorkOrderdProcessBinding::inflate) {


    private var titles = arrayOf("待处理", "处理中", "已完成", "已关闭")

    override fun initView() {
        setNavigationViewBg("我的工单")
        binding.header.llNewReport.visibility = View.GONE
    }

    override fun initData() {
        val fragments: ArrayList<Fragment> = ArrayList()
        // i runs from 1 to titles.size, so the first tab uses status 1 and the last uses status 4.
        for (i in 1..titles.size) {
            fragments.add(WorkOrderFragment(i))
        }
        val adapter = PagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = adapter
        // Keeps all four pages alive instead of destroying them when they leave the screen.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.stlWorkOrder.setViewPager(binding.viewPager)
    }

    override fun initListener() {

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WorkOrderProcessActivity::class.java)
            context.startActivity(intent)
        }
    }

}
