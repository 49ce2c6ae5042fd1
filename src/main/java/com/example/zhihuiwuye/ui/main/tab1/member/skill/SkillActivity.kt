/*
 * Hosts three SkillFragment pages in a ViewPager with tabs. Each page is built from one value of
 * titlesInt, paired by index with a title. The search button sends the typed text to whichever
 * page is current.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivitySkillBinding

class SkillActivity : BaseBindingActivity<ActivitySkillBinding>(ActivitySkillBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SkillActivity::class.java))
        }
    }

    val fragments = ArrayList<Fragment>()
    private var titles = arrayOf("全部", "进行中", "已结束")
    /**
     * Each index lines up with titles, so page 1 "进行中" is built with the value 1.
     */
    private var titlesInt = arrayOf(0, 1, 2)

    override fun initView() {
        setNavigationViewBg("职业技能等级认定管理")
    }

    override fun initData() {
        titlesInt.forEach {
            fragments += SkillFragment(it)
        }

        // Pages the system restored keep their place, so the calls below reach the shown pages.
        fragments.indices.forEach { i -> supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:$i")?.let { fragments[i] = it } }
        binding.viewPager.adapter = PagerAdapter(supportFragmentManager, titles, fragments)
        // With three pages this limit keeps every page alive, so switching tabs does not rebuild
        // them.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.stlMode.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = 0
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            val s = binding.etSearch.text.toString()
            (fragments[binding.viewPager.currentItem] as SkillFragment).querySearch(s)
        }
    }
}
