/*
 * Builds a tabbed pager whose pages depend on the "type" extra. Type 1, the default, shows three
 * EventRegistrationFragment pages. Type 2 shows four MySignUpFragment pages. The search button
 * sends the typed text to whichever page is showing. fragments must stay in the same order as the
 * titles, because the current pager position is used as an index into it.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.event

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityEventRegistrationBinding
import com.example.zhihuiwuye.ui.main.tab1.member.MySignUpFragment

class EventRegistrationActivity : BaseBindingActivity<ActivityEventRegistrationBinding>(ActivityEventRegistrationBinding::inflate) {

    private var type = 1

    val fragments = ArrayList<Fragment>()

    companion object {
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, EventRegistrationActivity::class.java)
                .putExtra("type",type))
        }
    }

    override fun initView() {
        type = intent.getIntExtra("type",1)

        // Type 1 gets the registration title and any other value gets the my-registrations title.
        setNavigationViewBg(if (type == 1) "活动报名" else "我的报名")
    }

    /**
     * Each value becomes the constructor argument of one type-1 page, in tab order.
     */
    private var titlesInt = arrayOf(0, 1,2)

    override fun initData() {
        // The size matches the page count of each branch: 3 for type 1 and 4 for type 2.
        val titles = Array(if (type == 1) 3 else 4){ "" }

        when(type){
            1 -> {
                titles[0] = "活动"
                titles[1] = "培训"
                titles[2] = "会议"

                for (i in titlesInt) {
                    fragments.add(EventRegistrationFragment(i))
                }
            }
            2 -> {
                titles[0] = "培训"
                titles[1] = "会议"
                titles[2] = "活动"
                titles[3] = "职业技能认定"

                // Codes do not follow tab order: the first tab, "培训", passes "2" and the third,
                // "活动", passes "1".
                fragments.add(MySignUpFragment("2"))
                fragments.add(MySignUpFragment("3"))
                fragments.add(MySignUpFragment("1"))
                fragments.add(MySignUpFragment("4"))
            }
        }

        // Pages the system restored keep their place, so the calls below reach the shown pages.
        fragments.indices.forEach { i -> supportFragmentManager.findFragmentByTag("android:switcher:${binding.viewPager.id}:$i")?.let { fragments[i] = it } }
        val adapter = PagerAdapter(supportFragmentManager, titles, fragments)

        binding.viewPager.adapter = adapter
        binding.stlMode.setViewPager(binding.viewPager)
        binding.viewPager.currentItem = 0
        // A limit equal to the page count keeps every page created, so the fragment that the
        // search casts to stays alive.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            val search = binding.etSearch.text.toString()
            val pos = binding.viewPager.currentItem


            when(type){
                1 -> {
                    // The cast relies on initData having filled fragments with the class that
                    // matches type.
                    val fragment = fragments[pos] as EventRegistrationFragment

                    fragment.querySearch(search)
                }
                2 -> {
                    val fragment = fragments[pos] as MySignUpFragment

                    fragment.querySearch(search)
                }
            }
        }
    }

}
