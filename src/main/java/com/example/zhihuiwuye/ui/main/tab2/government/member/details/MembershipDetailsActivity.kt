/*
 * Shows one member's details in five tabbed pages. start() passes the member as a serializable
 * extra, initView reads it into memberShipBean, and initData gives it, or its userCode as a
 * string, to each fragment before attaching them to the pager and tab strip. initData needs
 * initView to have run first, or reading the lateinit memberShipBean throws.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.member.details

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.example.libbase.adapter.PagerAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.MemberShipBean
import com.example.zhihuiwuye.databinding.ActivityMembershipDetailsBinding

import java.io.Serializable

class MembershipDetailsActivity : BaseBindingActivity<ActivityMembershipDetailsBinding>(ActivityMembershipDetailsBinding::inflate) {

    companion object {
        fun start(context: Context, memberShipBean: MemberShipBean) {
            context.startActivity(
                Intent(context, MembershipDetailsActivity::class.java).putExtra("member_ship_bean",
                    memberShipBean as Serializable
                )
            )
        }
    }

    lateinit var memberShipBean: MemberShipBean
    /**
     * Fragments and titles are matched by index, so a new tab needs both lists and the casts in
     * initData kept in the same order.
     */
    val fragments =
        arrayListOf<Fragment>(MemberInfo1Fragment(), MemberInfo2Fragment(), MemberInfo3Fragment(),MemberInfo4Fragment(),MemberInfo5Fragment())
    var titles = arrayOf("基本信息", "证件信息", "资质证书", "报名活动信息","职业技能认定")
    override fun initListener() {

    }

    override fun initView() {
        // The cast throws if the extra is missing or of another type, so this screen expects to be
        // opened through start().
        memberShipBean = intent.getSerializableExtra("member_ship_bean") as MemberShipBean
        setNavigationViewBg("会员详情")

    }

    override fun initData() {
        (fragments[0] as MemberInfo1Fragment).setData(memberShipBean)
        (fragments[1] as MemberInfo2Fragment).setData(memberShipBean)
        (fragments[2] as MemberInfo3Fragment).setData(memberShipBean.userCode.toString())
        (fragments[3] as MemberInfo4Fragment).setData(memberShipBean.userCode.toString())
        (fragments[4] as MemberInfo5Fragment).setData(memberShipBean.userCode.toString())
        binding.viewPagerDetail.adapter = PagerAdapter(supportFragmentManager, titles, fragments)
        // With the limit equal to the five tabs, every page is kept once created rather than
        // rebuilt when switching tabs.
        binding.viewPagerDetail.offscreenPageLimit = titles.size
        binding.stlModeDetail.setViewPager(binding.viewPagerDetail)
        binding.viewPagerDetail.currentItem = 0
    }


}
