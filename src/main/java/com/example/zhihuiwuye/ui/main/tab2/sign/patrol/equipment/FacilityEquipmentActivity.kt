/*
 * Hosts the facility-equipment patrol screen: a swipeable tab pager holding one list fragment per
 * schedule-status filter, plus a search box and an area picker. Neither control queries data
 * itself; each posts an EventBean whose type ends with the visible tab's status value, so only the
 * fragment built with that value reloads. The "全部" tab has a null status, so its events end in
 * "null".
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.example.libbase.adapter.PagerAdapter
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.databinding.ActivityFacilityEquipmentBinding
import com.example.zhihuiwuye.util.UserInfoUtils
import org.greenrobot.eventbus.EventBus

class FacilityEquipmentActivity :
    BaseBindingActivity<ActivityFacilityEquipmentBinding>(ActivityFacilityEquipmentBinding::inflate) {

    /**
     * Tab labels; index i pairs with titlesInt[i], so both arrays must keep the same length and
     * order.
     */
    private val titles = arrayOf("全部", "待处理", "处理中", "正常完成", "超时完成", "已过期")
    /**
     * Status sent to each tab's fragment; null means no status filter. Its string form is also the
     * suffix of event types, so tab 1 listens for "patrol_search_3".
     */
    val titlesInt = arrayOf(null, 3, 4, 5, 6, 7)
    /**
     * Management-area codes of every organisation the user belongs to, sent when the plot picker
     * returns an empty code.
     */
    var organCodeAllList = arrayListOf<String>()

    override fun initView() {
        setNavigationViewBg("设施设备巡查")
        UserInfoUtils.getUserInfo().organList?.map {
            organCodeAllList.add(it.managementAreaCode.toString())
        }

    }

    override fun initData() {
        val fragment = ArrayList<Fragment>()
        // The loop variable shadows the field; each status value gets its own fragment, in tab
        // order.
        for (titlesInt in titlesInt) {
            fragment.add(
                FacilityEquipmentFragment(titlesInt)
            )
        }
        val adapter = PagerAdapter(supportFragmentManager, titles, fragment)
        binding.viewPager.adapter = adapter
        // With the limit equal to the page count, no tab's fragment is destroyed while it is
        // offscreen.
        binding.viewPager.offscreenPageLimit = fragment.size
        binding.stlMode.setViewPager(binding.viewPager)
        // Opens on the second tab (status 3) rather than on "全部".
        binding.viewPager.currentItem = 1
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            val search = binding.etSearch.text.toString()
            // The suffix chooses the receiving fragment, so a search applies only to the tab that
            // is showing.
            val currentTab = titlesInt[binding.viewPager.currentItem]
            EventBus.getDefault().post(
                EventBean().apply {
                    type = "patrol_search_$currentTab"
                    content = search
                }
            )
            // Clearing the box is safe because the fragment keeps its own copy of the term for
            // later pages.
            binding.etSearch.setText("")
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }

        binding.llSelectPlot.setOnClickListener { view ->
            selectPlot(
                1,
                object : BaseBindingFragment.OnDialogListenerCallBack {
                    override fun onResult(code: Any?, name: Any?) {
                        binding.tvPlotName.text = name.toString()
                        val currentTab = titlesInt[binding.viewPager.currentItem]
                        EventBus.getDefault().post(
                            EventBean().apply {
                                type = "facility_area_$currentTab"
                                // An empty code means no single area was chosen, so the whole code
                                // list is sent; the fragment tells the two cases apart by checking
                                // for a String.
                                if (code.toString().isEmpty()) {
                                    content = organCodeAllList
                                } else {
                                    content = code.toString()
                                }
                            }
                        )
                    }

                }
            )
        }
    }

    companion object {
        /**
         * Launches this screen from any context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FacilityEquipmentActivity::class.java))
        }
    }
}
