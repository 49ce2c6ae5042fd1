/*
 * Shows a three-tab audit screen, with one ExamineFragment per tab built from a code 0 to 2 and
 * paged by a ViewPager linked to a tab strip. A bottom dialog of audit types filters only the page
 * on screen. That page's fragment is found in the shared fragments list by the pager's current
 * index, so the list must stay in page order.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.audit

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityExamineBinding
import com.example.zhihuiwuye.listener.OnDialogSelectListener

class ExamineActivity : BaseBindingActivity<ActivityExamineBinding>(ActivityExamineBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExamineActivity::class.java))
        }
    }

    val fragments = ArrayList<Fragment>()

    private var titles = arrayOf("待处理", "已处理", "抄送我")
    /**
     * Each value is the constructor argument of one tab's ExamineFragment, in the same order as
     * titles.
     */
    private var titlesInt = arrayOf(0, 1, 2)


    override fun initView() {
        setNavigationViewBg("审核")
    }

    override fun initData() {

        for (i in titlesInt) {
            fragments.add(ExamineFragment(i))
        }

        // Pages the system restored keep their place, so the calls below reach the shown pages.
        fragments.indices.forEach { i -> supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:$i")?.let { fragments[i] = it } }
        val adapter = PagerAdapter(supportFragmentManager, titles, fragments)
        binding.viewPager.adapter = adapter
        // With the limit equal to the page count, no page is torn down when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = titles.size
        binding.stlMode.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = 0
    }

    private var auditList = arrayListOf(
        "职业技能等级认定",
        "入会",
        "事项审核"
    )

    override fun initListener() {

        binding.llAuditType.setOnClickListener {
            bottomDialog(auditList, object : OnDialogSelectListener {
                override fun onCallBack(index: Int, text: String) {
                    binding.tvAuditType.text = text

                    // Audit type codes start at 4
                    val fragment = fragments[binding.viewPager.currentItem] as ExamineFragment
                    // For example, choosing 入会 (index 1) sends code "5", and only the page being
                    // shown gets it.
                    fragment.screenAuditType("${index + 4}")
                }
            })
        }

    }
}
