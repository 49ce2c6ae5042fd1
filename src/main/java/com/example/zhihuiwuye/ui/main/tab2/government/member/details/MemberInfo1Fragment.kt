/*
 * Shows a member's company details, filled from a MemberShipBean handed in through setData. The
 * fields are bound in onResume, so setData has to run before the fragment resumes, or the screen
 * stays blank until the next resume. Tapping the logo opens the logo image through imageFD.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.member.details

import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.MemberShipBean
import com.example.zhihuiwuye.databinding.FragmentMembershipDetailsBinding

class MemberInfo1Fragment :
    BaseBindingFragment<FragmentMembershipDetailsBinding>(FragmentMembershipDetailsBinding::inflate) {

    /**
     * Set through setData; onResume leaves the fields untouched until then, and a logo click
     * before that throws.
     */
    lateinit var memberShipBean: MemberShipBean

    override fun initView() {

    }

    override fun initData() {

    }

    fun setData(memberShipBean:MemberShipBean){
        this.memberShipBean = memberShipBean
    }

    override fun initListener() {
        binding.ivCompanyLogo.setOnClickListener {
            // A missing logo is passed as an empty string instead of null.
            imageFD(requireActivity(),memberShipBean.workLogo?:"")
        }
    }

    override fun onResume() {
        super.onResume()
        if (!::memberShipBean.isInitialized) return
        ImageUtils.load(requireActivity(),memberShipBean.workLogo?:"",binding.ivCompanyLogo)
        binding.tvCompanyName.text = memberShipBean.workName?:""
        // workType codes 1 to 6 map to fixed company-type labels; any other value, including null,
        // leaves the text blank.
        binding.tvCompanyType.text = when(memberShipBean.workType){
            1->"合伙企业"
            2->"个人独资企业"
            3->"股份有限公司"
            4->"企业集团"
            5->"外资"
            6->"其他"
            else->""
        }
        binding.tvCreditCode.text = memberShipBean.creditCode?:""
        // memberLevel 1 to 3 map to the level labels; any other value shows nothing.
        binding.tvMemberLevel.text = when(memberShipBean.memberLevel){
            1->"副会长/常务理事"
            2->"理事"
            3->"会员"
            else->""
        }
        binding.tvContactName.text = memberShipBean.workUserName?:""
        binding.tvContactPhone.text = memberShipBean.workPhone?:""

        binding.tvIntoGroupTime.text = memberShipBean.membershipTime?:""

    }
}
