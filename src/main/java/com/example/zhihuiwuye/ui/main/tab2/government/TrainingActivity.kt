/*
 * Hosts a three-tab pager of TrainingFragment pages that share one search box. initData builds one
 * page per entry of titlesInt, hands the pages and titles to the pager adapter and links the tab
 * strip. The search button then forwards the typed text to whichever page is showing.
 */
package com.example.zhihuiwuye.ui.main.tab2.government

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityTrainingBinding

/**
 * 活动培训界面
 */
class TrainingActivity :
    BaseBindingActivity<ActivityTrainingBinding>(ActivityTrainingBinding::inflate) {

    val fragments = ArrayList<Fragment>()

    private val titles: Array<String> = arrayOf(//标题
        "活动",
        "培训",
        "会议",
    )
    /**
     * Kept index-aligned with titles: entry i becomes the constructor value of page i, so both
     * arrays must keep the same length.
     */
    private val titlesInt: Array<Int> = arrayOf(//各页面的类型
        0,
        1,
        2,
    )

    override fun initView() {
        setNavigationViewBg("活动培训")
    }
    override fun initData() {
        titlesInt.forEach {
            fragments.add(TrainingFragment(it))
        }
        val adapter = PagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = adapter
        // A limit of 3 for three pages keeps every page attached, so the fragment taken from
        // fragments is the live one.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.stlMode.setViewPager(binding.viewPager)

        binding.viewPager.currentItem = 0
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            val searchName = binding.etSearch.text.toString()
            val index = binding.viewPager.currentItem
            // The cast holds because initData fills fragments only with TrainingFragment
            // instances, and the text is passed on unchanged even when it is empty.
            val tabFragment = fragments[index] as TrainingFragment
            tabFragment.querySearch(searchName)
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, TrainingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
