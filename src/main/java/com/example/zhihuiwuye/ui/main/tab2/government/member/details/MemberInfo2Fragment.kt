/*
 * Shows a member's ID card images and business license image. They come from a MemberShipBean set
 * through setData and are loaded in onResume. The two ID image addresses are kept in idA and idB
 * so the click handlers open the same images through imageFD.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.member.details

import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.MemberShipBean
import com.example.zhihuiwuye.databinding.FragmentMemberInfo2Binding

class MemberInfo2Fragment:
    BaseBindingFragment<FragmentMemberInfo2Binding>(FragmentMemberInfo2Binding::inflate) {

    /**
     * Set through setData; onResume leaves the fields untouched until then, and an image click
     * before that throws.
     */
    lateinit var memberShipBean: MemberShipBean
    /**
     * Front and back ID images, filled in onResume; they are empty until then, so a tap before
     * that passes an empty string.
     */
    var idA = ""
    var idB = ""

    override fun initView() {

    }

    override fun initListener() {
        binding.ivIdA.setOnClickListener {
            imageFD(requireActivity(),idA)
        }
        binding.ivIdB.setOnClickListener {
            imageFD(requireActivity(),idB)
        }

        binding.ivBusinessLicense.setOnClickListener {
            imageFD(requireActivity(),memberShipBean.licenseValidity?:"")

        }
    }

    override fun initData() {

    }

    fun setData(memberShipBean: MemberShipBean) {
        this.memberShipBean = memberShipBean
    }

    override fun onResume() {
        super.onResume()
        if (!::memberShipBean.isInitialized) return
        // linkIdCardImg holds the front and back ID images, comma-separated
        val split = memberShipBean.linkIdCardImg?.split(",")
        // With "a.jpg,b.jpg", idA is a.jpg and idB is b.jpg; a value without a comma sets only
        // idA, and a null field leaves idA empty.
        idA = split?.get(0)?:""
        if ((split?.size ?: 0)>1){
            idB = split?.get(1)?:""
        }
        ImageUtils.load(requireActivity(),idA,binding.ivIdA)
        ImageUtils.load(requireActivity(),idB,binding.ivIdB)
        ImageUtils.load(requireActivity(),memberShipBean.licenseValidity?:"",binding.ivBusinessLicense)
    }

}
