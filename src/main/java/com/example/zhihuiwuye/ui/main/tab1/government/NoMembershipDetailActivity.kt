/*
 * Shows a non-member's details as four tabbed fragments. initView reads the MemberShipBean passed
 * by start, and initData then hands the whole bean to the first fragment and the bean's userCode
 * string to the other three. After that it attaches all four fragments to the ViewPager and tab
 * strip. initData reads the lateinit bean, so it depends on initView having run first.
 */
package com.example.zhihuiwuye.ui.main.tab1.government

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.MemberShipBean
import com.example.zhihuiwuye.databinding.ActivityNomemberdetailBinding
import com.example.zhihuiwuye.ui.main.tab2.government.member.details.MemberInfo3Fragment
import com.example.zhihuiwuye.ui.main.tab2.government.member.details.MemberInfo4Fragment
import com.example.zhihuiwuye.ui.main.tab2.government.member.details.MemberInfo5Fragment

class NoMembershipDetailActivity :
    BaseBindingActivity<ActivityNomemberdetailBinding>(ActivityNomemberdetailBinding::inflate) {
    lateinit var memberShipBean: MemberShipBean
    /**
     * Fragment order must match titles by index, because initData casts each slot to a fixed type
     * and PagerAdapter pairs fragments[i] with titles[i].
     */
    val fragments = arrayListOf<Fragment>(
        NoMembershipDetailFragment(),
        MemberInfo3Fragment(),
        MemberInfo4Fragment(),
        MemberInfo5Fragment()
    )
    private var titles =
        arrayOf("基本信息", "资质证书", "报名活动信息", "职业技能认定")

    override fun initView() {
        // The key must match the one used in start; a missing extra fails this cast.
        memberShipBean = intent.getSerializableExtra("member_ship_bean") as MemberShipBean
        setNavigationViewBg("非会员详情")
    }

    override fun initData() {
        (fragments[0] as NoMembershipDetailFragment).apply {
            setData(this@NoMembershipDetailActivity.memberShipBean)
        }
        (fragments[1] as MemberInfo3Fragment).apply {
            // userCode is turned into a string with toString, so a null code is passed as "null".
            setData(memberShipBean.userCode.toString())
        }
        (fragments[2] as MemberInfo4Fragment).apply {
            setData(memberShipBean.userCode.toString())
        }
        (fragments[3] as MemberInfo5Fragment).apply {
            setData(memberShipBean.userCode.toString())
        }
        binding.viewPagerDetail.adapter = PagerAdapter(supportFragmentManager, titles, fragments)
        // With four pages, a limit of 4 keeps every page alive, so each tab keeps its loaded state
        // while the user switches tabs.
        binding.viewPagerDetail.offscreenPageLimit = titles.size
        binding.stlModeDetail.setViewPager(binding.viewPagerDetail)
        binding.viewPagerDetail.currentItem = 0
    }

    override fun initListener() {

    }

    companion object {
        /**
         * The bean travels as a Serializable extra under "member_ship_bean", which initView reads
         * back.
         */
        fun start(context: Context, memberShipBean: MemberShipBean) {
            context.startActivity(
                Intent(context, NoMembershipDetailActivity::class.java).putExtra(
                    "member_ship_bean",
                    memberShipBean
                )
            )
        }
    }
}
