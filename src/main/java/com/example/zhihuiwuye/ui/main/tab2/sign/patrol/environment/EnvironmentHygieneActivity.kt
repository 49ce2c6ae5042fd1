/*
 * Shows environment hygiene patrols in six status tabs, each tab a fragment, with a search box and
 * a plot picker above them. The activity never calls the fragments directly. It posts EventBus
 * messages whose type ends with the current tab's status code, so only the fragment built with
 * that code reacts.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.environment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.example.libbase.adapter.PagerAdapter
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.databinding.ActivityEnvironmentHygieneBinding
import com.example.zhihuiwuye.util.UserInfoUtils
import org.greenrobot.eventbus.EventBus

/**
 * 环境卫生巡查
 */
class EnvironmentHygieneActivity :
    BaseBindingActivity<ActivityEnvironmentHygieneBinding>(ActivityEnvironmentHygieneBinding::inflate) {

    private val titles = arrayOf("全部", "待处理", "处理中", "正常完成", "超时完成", "已过期")
    /**
     * Status code for each tab, in the same order as titles, so both arrays must keep the same
     * length. Null means no status filter. Its event types end in the text null, and the
     * null-status fragment builds its types the same way.
     */
    val titlesInt = arrayOf(null, 3, 4, 5, 6, 7)
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, EnvironmentHygieneActivity::class.java))
        }
    }

    /**
     * Holds every management area code in the user's organ list. It is sent as the area filter
     * when the plot picker returns an empty code.
     */
    var organCodeAllList = ArrayList<String>()

    override fun initView() {
        setNavigationViewBg("环境卫生巡查")
        UserInfoUtils.getUserInfo().organList?.let {
            for (bean in it) {
                organCodeAllList.add(bean.managementAreaCode.toString())
            }
        }
    }

    override fun initData() {
        val list = ArrayList<Fragment>()
        for (statusType in titlesInt) {
            list.add(EnvironmentHygieneFragment(statusType))
        }
        val adapter = PagerAdapter(supportFragmentManager, titles, list)
        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps every tab's fragment alive, so each tab keeps its
        // own search key and area filter.
        binding.viewPager.offscreenPageLimit = list.size
        binding.stlMode.setViewPager(binding.viewPager)
        // Opens on the second tab, which is status 3.
        binding.viewPager.currentItem = 1
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            val queryKey = binding.etSearch.text.toString()
            // Only the visible tab's fragment matches this type. For example, the third tab gives
            // patrol_search_4.
            val statusType = titlesInt[binding.viewPager.currentItem]
            val eventBean = EventBean().apply {
                type = "patrol_search_$statusType"
                content = queryKey
            }
            EventBus.getDefault().post(eventBean)
            binding.etSearch.setText("")
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }

        binding.llSelectPlot.setOnClickListener {
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvPlotName.text = name.toString()
                    val statusType = titlesInt[binding.viewPager.currentItem]
                    val eventBean = EventBean().apply {
                        type = "environment_area_$statusType"
                        // An empty code means no single plot was chosen, so the whole area list is
                        // sent. The fragment tells the two cases apart by checking for a String.
                        content = if (code.toString().isEmpty()) {
                            organCodeAllList
                        } else {
                            code.toString()
                        }
                    }
                    EventBus.getDefault().post(eventBean)
                }
            })
        }
    }

}
