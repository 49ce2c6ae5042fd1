/*
 * Shows a menu of approval types in which each wired row opens the matching form screen through
 * that screen's start helper. Each of those listeners passes this activity as the Context. Other
 * screens open this menu through the companion start method.
 */
package com.example.zhihuiwuye.ui.main.tab1.government.approve

import android.content.Context
import android.content.Intent

import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityInitiateApprovalBinding
import com.example.zhihuiwuye.ui.main.tab2.approve.ReimbursementActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.reissue.ReissueActivity

class InitiateApprovalActivity :
  BaseBindingActivity<ActivityInitiateApprovalBinding>(ActivityInitiateApprovalBinding::inflate) {
  override fun initView() {
    // Sets the title bar text through the base class helper; the label reads "initiate approval".
    setNavigationViewBg("发起审批")
  }

  /**
   * Every listener is registered here, so rows are clickable only after the base class calls
   * initListener.
   */
  override fun initListener() {
    //请假申请
    binding.llItem1.setOnClickListener {
      LeaveActivity.start(this)
    }
    //外出申请
    binding.llItem2.setOnClickListener {
      GoOutActivity.start(this)
    }
    //加班申请
    binding.llItem3.setOnClickListener {
      OvertimeActivity.start(this)
    }
    //补卡申请
    binding.llItem4.setOnClickListener {
      ReissueActivity.start(this)
    }
    //通用审批
    binding.llItem5.setOnClickListener {
      UniversalApprovalActivity.start(this)
    }
    //印章申请
    binding.llItem6.setOnClickListener {
      StampActivity.start(this)
    }
    //物品领用
    binding.llItem7.setOnClickListener {
      ItemMaintenanceActivity.start(this)
    }
    //公文处理
    binding.llItem8.setOnClickListener {
      OfficialDocumentProcessActivity.start(this)
    }
    //费用报销
    binding.llItem9.setOnClickListener {
      ReimbursementActivity.start(this)
    }
    binding.llItem10.setOnClickListener {

    }
    binding.llItem11.setOnClickListener {

    }
    binding.llItem12.setOnClickListener {

    }
    binding.llItem13.setOnClickListener {

    }
  }

  override fun initData() {

  }

  companion object {
    /**
     * Builds an explicit Intent with no extras, so the caller passes nothing but a Context.
     */
    fun start(context: Context) {
      val intent = Intent(context, InitiateApprovalActivity::class.java)
      context.startActivity(intent)
    }
  }
}
