/*
 * Shows patrol records in tabs, one PatrolFragment per status in titlesInt, and titles labels them
 * by the same index. Search text and area choices are not handled here; they are posted on
 * EventBus with the current tab's status appended to the type, for example "patrol_search_3" on
 * the second tab or "patrol_search_null" on the first. organCodeAllList is filled from the user's
 * organ list in initView and is sent instead of a single code when the chosen area code is empty.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.example.libbase.adapter.PagerAdapter
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.databinding.ActivityMachinePatrolBinding
import com.example.zhihuiwuye.util.UserInfoUtils
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

class MachinePatrolActivity : BaseBindingActivity<ActivityMachinePatrolBinding>(ActivityMachinePatrolBinding::inflate) {
    /**
     * Paired by index with titlesInt, so both arrays must keep the same length and order.
     */
    private var titles:Array<String> = arrayOf("全部", "待处理", "处理中", "正常完成", "超时完成", "已过期")
    // status passed to each tab's fragment; null means all statuses
    var titlesInt:Array<Int?> = arrayOf(null, 3, 4, 5, 6, 7)
    /**
     * Holds every managed-area code of the logged-in user; it stays empty when organList is null.
     */
    var organCodeAllList=ArrayList<String>()
    override fun initView() {
        setNavigationViewBg("物业品质巡查")
        val organList = UserInfoUtils.getUserInfo().organList
        if (organList!=null){
            for (organBean in organList){
                organCodeAllList.add(organBean.managementAreaCode.toString())
            }
        }
    }

    override fun initData() {
        val list=ArrayList<Fragment>()
        for (title in titlesInt){
            list.add(PatrolFragment(title))
        }
        val adapter= PagerAdapter(supportFragmentManager,titles,list)
        binding.viewPager.setAdapter(adapter)
        // The limit equals the page count (6), so every tab's fragment stays alive rather than
        // being recreated when swiped away.
        binding.viewPager.setOffscreenPageLimit(list.size)
        binding.stlMode.setViewPager(binding.viewPager)
        // Opens on index 1, the tab whose status is 3.
        binding.viewPager.setCurrentItem(1)
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            val content=binding.etSearch.text.toString()
            val pos = titlesInt[binding.viewPager.currentItem]
            val bean=EventBean()
            // A null status is written into the template as "null", so the first tab's event type
            // is "patrol_search_null".
            bean.type="patrol_search_$pos"
            bean.content= content
            EventBus.getDefault().post(bean)
            // The field is cleared after posting, so the next search starts empty.
            binding.etSearch.setText("")
            KeyboardUtils.hideSoftInput(binding.etSearch)
        }
        binding.llSelectPlot.setOnClickListener {
            selectPlot(1,object :BaseBindingFragment.OnDialogListenerCallBack{
                override fun onResult(code: Any?, name: Any?) {
                    // A null name is shown as the text "null".
                    binding.tvPlotName.text = name.toString()
                    val pos = titlesInt[binding.viewPager.currentItem]
                    val bean=EventBean()
                    bean.type="machine_area_$pos"
                    // an empty code means every managed area
                    if (code.toString().isEmpty()) {
                        bean.content = organCodeAllList
                    } else {
                        bean.content = code.toString()
                    }
                    EventBus.getDefault().post(bean)
                }

            })
        }
    }
    companion object {
        /**
         * Takes no extras; the data comes from the logged-in user's info.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MachinePatrolActivity::class.java
                )
            )
        }

    }
}
