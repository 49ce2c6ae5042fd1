/*
 * Shows a member's contact details in a fragment. A caller passes the bean in through setData, and
 * onResume then copies its fields into the bound text views. The bean must be set before the
 * fragment resumes for the details to appear.
 */
package com.example.zhihuiwuye.ui.main.tab1.government

import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.MemberShipBean
import com.example.zhihuiwuye.databinding.FragmentNomembershipDetailsBinding

class NoMembershipDetailFragment : BaseBindingFragment<FragmentNomembershipDetailsBinding>(
  FragmentNomembershipDetailsBinding::inflate
) {

  override fun initView() {

  }

  override fun initData() {

  }

  override fun initListener() {

  }

  override fun onResume() {
    super.onResume()
    // Stops here when setData has not run yet, so the views keep their inflated text. A bean set
    // after the fragment has resumed only shows on the next onResume.
    if (!::memberShipBean.isInitialized) return
    // Each null field is shown as empty text, so no earlier value is left in the view.
    binding.tvContactName.text = memberShipBean.workUserName ?: ""
    binding.tvSex.text = memberShipBean.sex ?: ""
    binding.tvContactPhone.text = memberShipBean.workPhone ?: ""
    binding.tvBirthday.text = memberShipBean.birthday ?: ""
    binding.tvCompanyName.text = memberShipBean.workName ?: ""
    binding.tvIntoGroupTime.text = memberShipBean.createTime ?: ""
  }

  /**
   * Set through setData; onResume leaves the fields untouched until then, and reading it
   * before that throws UninitializedPropertyAccessException.
   */
  lateinit var memberShipBean: MemberShipBean
  fun setData(memberShipBean: MemberShipBean) {
    this.memberShipBean = memberShipBean
  }
}
