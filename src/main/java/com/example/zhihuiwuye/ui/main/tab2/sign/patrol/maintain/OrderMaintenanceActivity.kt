/*
 * Shows order-maintenance patrol records in tabs, one OrderMaintenanceFragment per status, and
 * sends search text and area choices to them over EventBus. initView collects the user's
 * management area codes. initData builds the fragments from titlesInt and attaches them to the
 * ViewPager and tab strip. initListener posts EventBeans whose type includes the status of the
 * current page. titles and titlesInt must stay the same length and order, because a page index
 * selects from both.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.maintain

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.KeyboardUtils
import com.example.libbase.adapter.PagerAdapter
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.databinding.ActivityOrderMaintenanceBinding
import com.example.zhihuiwuye.util.UserInfoUtils

import org.greenrobot.eventbus.EventBus

/**
 *  秩序维护巡查
 */
class OrderMaintenanceActivity :
    BaseBindingActivity<ActivityOrderMaintenanceBinding>(ActivityOrderMaintenanceBinding::inflate) {

    private var titles = arrayOf<String>("全部", "待处理","处理中","正常完成","超时完成","已过期")
    /**
     * Entry i is the status passed to the fragment on tab titles[i]; the first, for the "全部" tab,
     * is null.
     */
    var titlesInt= arrayOf<Int?>(null,3,4,5,6,7)
    /**
     * Filled once in initView and sent as the area filter when the picker returns an empty code.
     */
    var organCodeAllList: ArrayList<String> = arrayListOf()
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OrderMaintenanceActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("秩序维护巡查")
        //获取全部管理区域编码
        UserInfoUtils.getUserInfo().organList?.apply {
            for (bean in this) {
                organCodeAllList.add(bean.managementAreaCode.toString())
            }
        }
    }

    override fun initData() {
        val fragments = arrayListOf<Fragment>()
        // Fragments are added in titlesInt order, so page i carries status titlesInt[i].
        titlesInt.forEach {
            fragments.add(
                OrderMaintenanceFragment(
                    statusType = it
                )
            )

        }

        val pagerAdapter =
            PagerAdapter(supportFragmentManager, titles, fragments)

        binding.viewPager.adapter = pagerAdapter as androidx.viewpager.widget.PagerAdapter?

        binding.viewPager.offscreenPageLimit = fragments.size
        binding.stlMode.setViewPager(binding.viewPager)
        // Opens on page 1, whose status is 3 ("待处理").
        binding.viewPager.currentItem = 1
    }

    override fun initListener() {
        binding.apply {

            tvSearch.setOnClickListener {
                val content = etSearch.text.toString()
                val currentStatus = titlesInt[binding.viewPager.currentItem]
                val bean = EventBean()
                // Page 2 gives "patrol_search_4"; page 0 gives "patrol_search_null", because its
                // status is null.
                bean.type = "patrol_search_${currentStatus}"
                bean.content = content
                EventBus.getDefault().post(bean)
                //重置
                etSearch.setText("")
                KeyboardUtils.hideSoftInput(etSearch)
            }
            llSelectPlot.setOnClickListener {

                selectPlot(
                    1,
                    object : BaseBindingFragment.OnDialogListenerCallBack {
                        override fun onResult(code: Any?, name: Any?) {
                            binding.tvPlotName.text = name.toString()

                            //表单筛选 区域
                            val currentStatus = titlesInt[binding.viewPager.currentItem]
                            val bean = EventBean()
                            bean.type = "order_area_${currentStatus}"
                            // An empty code sends the whole list of area codes, otherwise a single
                            // code string, so content's type depends on the case.
                            if (code.toString().isEmpty()) {
                                bean.content = organCodeAllList
                            } else {
                                bean.content = code.toString()
                            }
                            EventBus.getDefault().post(bean)
                        }
                    }
                )
            }
        }
    }
}
