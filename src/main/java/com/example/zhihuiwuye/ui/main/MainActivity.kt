/*
 * Builds the main tabbed screen, whose pager pages and visible bottom tabs depend on an integer
 * identity type read from MMKV. initView loads that type and registers with EventBus. initData
 * picks the fragment list, tab icons and tab visibility for the type, and checks the notification
 * permission. initListener maps tab clicks to pager indices and passes each page change to
 * switchTab. A String event can also move the pager, and closing the screen by back press needs
 * two presses close together.
 */
package com.example.zhihuiwuye.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.adapter.HomePagerAdapter
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityMainBinding
import com.example.zhihuiwuye.util.NotifyManagerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseBindingActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * initData and initListener both branch on this value, so it has to be loaded in initView
     * before they run.
     */
    private var type = 0

    override fun initView() {
        type = mmkv.decodeInt("account_identity_type")
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Requests only POST_NOTIFICATIONS, passing the rationale text shown to the user along with
     * it.
     */
    private fun initPermission() {
        requestPermission(
            arrayListOf(
                Manifest.permission.POST_NOTIFICATIONS
            ), "需要使用通知功能"
        )
    }

    override fun initData() {
        // Sets the starting highlight, with tab 1 checked and tab 5 unchecked; type 3 uses the
        // catalogue and category icons, and every other type uses the home and message icons.
        if (3 == type) {
            binding.imgTab1.setImageResource(R.mipmap.icon_catalogue_check)
            binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.theme_color))
            binding.imgTab5.setImageResource(R.mipmap.icon_goods_category_uncheck)
            binding.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.color_85))
        } else {
            binding.imgTab1.setImageResource(R.mipmap.icon_check_home)
            binding.tvTab1.setTextColor(ContextCompat.getColor(this, R.color.theme_color))
            binding.imgTab5.setImageResource(R.mipmap.icon_uncheck_message)
            binding.tvTab5.setTextColor(ContextCompat.getColor(this, R.color.color_85))
        }

        // If notifications are already enabled, the flag is stored as true; otherwise only the
        // permission request is made and the flag is not written here.
        if (NotifyManagerUtils.isNotifyEnabled(this)) {
            mmkv.encode("account_notification_flag", true)
        } else {
            initPermission()
        }
        // Each branch gives the pager that type's fragment list and sets the offscreen limit to
        // the list size, so every page stays alive. A value outside 1–4 matches no branch, which
        // leaves the pager without an adapter and all tabs shown.
        when (type) {
            1 -> {
                binding.viewPager.adapter = HomePagerAdapter(supportFragmentManager, propertyFragments)
                binding.viewPager.offscreenPageLimit = propertyFragments.size
                binding.viewPager.currentItem = 0
                binding.llTab3.visibility = View.VISIBLE
            }
            2 -> {
                binding.viewPager.adapter = HomePagerAdapter(supportFragmentManager, governmentFragments)
                binding.viewPager.offscreenPageLimit = governmentFragments.size
                binding.viewPager.currentItem = 0
                binding.llTab3.visibility = View.GONE
                binding.llTab5.visibility = View.GONE
            }
            // llTab5 is hidden and then shown again, so for type 3 tabs 1, 4 and 5 end up visible
            // while tabs 2 and 3 are gone.
            3 -> {
                binding.viewPager.adapter = HomePagerAdapter(supportFragmentManager, merchantFragments)
                binding.viewPager.offscreenPageLimit = merchantFragments.size
                binding.viewPager.currentItem = 0
                binding.llTab3.visibility = View.GONE
                binding.llTab2.visibility = View.GONE
                binding.llTab5.visibility = View.GONE
                binding.tvTab1.text = "商品目录"
                binding.tvTab5.text = "商品分类"
                binding.llTab1.visibility = View.VISIBLE
                binding.llTab5.visibility = View.VISIBLE
            }
            4 -> {
                binding.viewPager.adapter = HomePagerAdapter(supportFragmentManager, memberFragment)
                binding.viewPager.offscreenPageLimit = memberFragment.size
                binding.viewPager.currentItem = 0
                binding.llTab3.visibility = View.GONE
                binding.llTab2.visibility = View.GONE
                binding.tvTab1.text = "首页"
                binding.tvTab5.text = "消息"
                binding.llTab1.visibility = View.VISIBLE
                binding.llTab5.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tab clicks map to pager indices that depend on which tabs are shown. For example, type 2
     * hides tabs 3 and 5, so tab 2 opens index 1 and tab 4 opens index 2.
     */
    override fun initListener() {
        binding.llTab1.setOnClickListener {
            binding.viewPager.currentItem = 0
        }
        binding.llTab5.setOnClickListener {
            binding.viewPager.currentItem = 1
        }
        if (2 == type) {
            binding.llTab2.setOnClickListener {
                binding.viewPager.currentItem = 1
            }
        } else {
            binding.llTab2.setOnClickListener {
                binding.viewPager.currentItem = 2
            }
        }
        // Index opened by tab 4 for each type: 1 opens 4, 2 opens 2, 3 opens 3, and any other type
        // opens 2.
        binding.llTab4.setOnClickListener {
            if (1 == type) {
                binding.viewPager.currentItem = 4
            } else if (2 == type) {
                binding.viewPager.currentItem = 2
            } else if (3 == type) {
                binding.viewPager.currentItem = 3
            } else {
                binding.viewPager.currentItem = 2
            }
        }
        binding.llTab3.setOnClickListener {
            binding.viewPager.currentItem = 3
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Setting currentItem from a click or an event also fires this callback when the page
            // changes, so every route to a new page reaches switchTab.
            override fun onPageSelected(position: Int) {
                switchTab(binding, position, type)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Receives any String posted on the default bus, but only the worktable action does anything:
     * it selects index 2 whatever the type.
     */
    @Subscribe
    fun onSwitchTab(action: String) {
        if ("switch_to_worktable_page" == action) {
            binding.viewPager.currentItem = 2
        }
    }

    /**
     * Time of the last back press that showed the exit hint; 0 means no press yet.
     */
    private var curTime: Long = 0

    override fun onBackPressed() {
        val time = System.currentTimeMillis()
        if (0L != curTime) {
            // Integer division drops the milliseconds, so any gap under 3000 ms exits. A gap of
            // 2900 ms gives 2 and finishes; a gap of 3000 ms gives 3, which shows the hint again
            // and restarts the timer.
            if ((time - curTime) / 1000 <= 2) {
                finish()
            } else {
                curTime = time
                ToastUtils.showLong("再按一次退出程序")
            }
        } else {
            curTime = time
            ToastUtils.showLong("再按一次退出程序")
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Matches the registration in initView, so the bus keeps no reference to this activity once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }
}
