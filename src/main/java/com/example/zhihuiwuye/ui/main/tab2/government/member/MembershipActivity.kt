/*
 * Hosts a two-tab screen: a ViewPager holds MembershipFragment and NoMembershipFragment, a tab
 * strip is bound to it, and a title is set on the navigation bar.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.member

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityMembershipBinding

/**
 * @desc；会员管理
 */
class MembershipActivity : BaseBindingActivity<ActivityMembershipBinding>(ActivityMembershipBinding::inflate) {

    /**
     * The order must match titles, because each index pairs a page with its tab label.
     */
    val fragments = arrayListOf<Fragment>(MembershipFragment(), NoMembershipFragment())
    private var titles = arrayOf("会员", "非会员")
    companion object{
        fun start(context: Context) {
            context.startActivity(Intent(context, MembershipActivity::class.java))
        }
    }
    override fun initView() {
        setNavigationViewBg("会员管理")
    }

    override fun initData() {
        val adapter = PagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = adapter
        // Setting the limit to the tab count keeps both pages retained, so their loaded lists
        // survive switching tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.stlMode.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = 0
    }

    override fun initListener() {
    }
}
