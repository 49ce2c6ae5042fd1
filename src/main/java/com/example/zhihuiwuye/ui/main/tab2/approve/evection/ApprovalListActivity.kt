/*
 * Hosts two list pages in a ViewPager, ApprovalFragment and SubmittedFragment, which can be
 * switched by swiping or by two custom tab buttons. The fragment list is built when the activity
 * object is constructed, so it is ready before initData hands it to HomePagerAdapter.
 * onPageSelected keeps the tab icons and text colours in step with the visible page.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve.evection

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.example.libbase.adapter.HomePagerAdapter
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityHistoryApprovalBinding

class ApprovalListActivity :
    BaseBindingActivity<ActivityHistoryApprovalBinding>(ActivityHistoryApprovalBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ApprovalListActivity::class.java))
        }
    }


    override fun initData() {
        val adapter = HomePagerAdapter(supportFragmentManager, examineApproveFragment)
        binding.viewPager.adapter = adapter
        // A limit equal to the page count (2) keeps both fragments alive off-screen instead of
        // destroying and recreating them on swipe.
        binding.viewPager.offscreenPageLimit = examineApproveFragment.size
        binding.viewPager.currentItem = 0
    }

    override fun initListener() {
        // Tab clicks only move the pager; the styling change comes from onPageSelected, the same
        // path a swipe takes.
        binding.llTab1.setOnClickListener { binding.viewPager.currentItem = 0 }
        binding.llTab2.setOnClickListener { binding.viewPager.currentItem = 1 }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Page 0 gets the checked approval icon and theme colour, and page 1 the checked
                // submit icon; the other tab falls back to its unchecked icon and color_85.
                binding.imgTab1.setImageResource(if (position == 0) R.mipmap.icon_approval else R.mipmap.icon_approval_uncheck)
                binding.tvTab1.setTextColor(
                    ContextCompat.getColor(
                        this@ApprovalListActivity,
                        if (position == 0) R.color.theme_color else R.color.color_85
                    )
                )
                binding.imgTab2.setImageResource(if (1 == position) R.mipmap.icon_submit else R.mipmap.icon_submit_uncheck)
                binding.tvTab2.setTextColor(
                    ContextCompat.getColor(
                        this@ApprovalListActivity,
                        if (1 == position) R.color.theme_color else R.color.color_85
                    )
                )
            }

            override fun onPageScrollStateChanged(state: Int) {


            }
        })
    }

    override fun initView() {
    }

    var examineApproveFragment: ArrayList<Fragment> = arrayListOf(
        ApprovalFragment(),
        SubmittedFragment()
    )

}
