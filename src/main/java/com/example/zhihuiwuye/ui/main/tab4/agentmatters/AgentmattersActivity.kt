/*
 * Shows the to-do list as three tabs (all, pending and done), each backed by its own list
 * fragment, and routes the search box to the tab that is currently showing. The titles and
 * titlesInt arrays are parallel: the tab at index i shows titles[i] and filters by the status in
 * titlesInt[i]. A search click posts an EventBus event whose type carries that status, and only
 * the fragment built with the same status reacts to it.
 */
package com.example.zhihuiwuye.ui.main.tab4.agentmatters

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.KeyboardUtils
import com.example.libbase.adapter.PagerAdapter
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityCommissionBinding

import org.greenrobot.eventbus.EventBus

/**
 *
 * 待办事项
 */
class AgentmattersActivity : BaseBindingActivity<ActivityCommissionBinding>(ActivityCommissionBinding::inflate) {
    private val titles = arrayOf("全部", "待完成", "已完成")
    /**
     * Status filter per tab, in the same order as titles; null means no status filter, so the
     * first tab lists every status.
     */
    private val titlesInt = arrayOf(null, 1, 2)
    companion object {
        // currentItem is the tab index to open on (0 to 2), read back in initData.
        fun start(context: Context, currentItem: Int) {
            context.startActivity(
                Intent(context, AgentmattersActivity::class.java)
                    .putExtra("currentItem", currentItem)
            )
        }
    }

    override fun initView() {
        setNavigationViewBg("待办事项")
    }

    override fun initData() {
        // Defaults to the first tab when the extra is missing.
        val currentItem = intent.getIntExtra("currentItem", 0)
        val fragments = ArrayList<Fragment>()
        for (i in titlesInt) {
            fragments.add(AgentmattersFragment(i))
        }
        val pagerAdapter = PagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = pagerAdapter
        // A limit equal to the tab count keeps all three fragments alive while swiping between
        // them.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.stlMode.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = currentItem
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            val searchContent = binding.etSearch.text.toString()
            // The current page index selects the status, so on the first tab the posted type is
            // "patrol_search_null", which matches the fragment built with a null status.
            val i = titlesInt[binding.viewPager.currentItem]
            EventBus.getDefault().post(EventBean().apply {
                type = "patrol_search_$i"
                content = searchContent
            })
            binding.etSearch.setText("")
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }
    }
}
