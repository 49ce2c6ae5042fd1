/*
 * Shows a fixed, locally built list of four approval categories and opens the matching application
 * screen when one is tapped. initData creates the adapter and fills it, and initListener attaches
 * the click handler to that same adapter, so initData has to run first or the lateinit field is
 * unset. Routing keys on each item's name string, so the names put into the list and the branches
 * of the when must match character for character.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.databinding.ActivityNewApprovalApplyBinding
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.EvectionApplyActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.reissue.ReissueActivity

class NewApprovalApplyActivity :
    BaseBindingActivity<ActivityNewApprovalApplyBinding>(ActivityNewApprovalApplyBinding::inflate) {
    companion object
    {
        fun start(context: Context)
        {
            context.startActivity(Intent(context,NewApprovalApplyActivity::class.java))
        }
    }
    private lateinit var adapter: BaseQuickAdapter<WorktableBean, BaseViewHolder>
    override fun initView()
    {
        setNavigationViewBg("新建审批申请")
    }
    override fun initData() {
        binding.rvAuditCategory.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<WorktableBean, BaseViewHolder>(R.layout.adapter_audit_category) {
            override fun convert(
                holder: BaseViewHolder,
                item: WorktableBean
            ) {
                holder.setText(R.id.tv_name, item.name)
                holder.setText(R.id.tv_describe, item.typeName)
                // A null resId is passed on as 0 instead.
                holder.setImageResource(R.id.img_icon, item.resId?:0)
            }
        }
        binding.rvAuditCategory.adapter=adapter
        // The empty view is registered, but the four hard-coded entries added below mean the list
        // handed to setList is never empty here.
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
        val list= arrayListOf<WorktableBean>()
        // The two values after name are passed by position, so their order follows WorktableBean's
        // constructor.
        list.add(WorktableBean(resId = R.mipmap.icon_evection,name="出差","","发起出差审批"))
        list.add(WorktableBean(resId = R.mipmap.icon_reissue_card,name="补卡","","发起补卡审批"))
        list.add(WorktableBean(resId = R.mipmap.icon_leave,name="请假","","发起请假审批"))
        list.add(WorktableBean(resId = R.mipmap.icon_apply_for_reimbursement,name="报销","","发起报销审批"))
        adapter.setList(list)
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            val item=adapter.getItem(position) as WorktableBean
            // A name with no matching branch does nothing, since this when has no else.
            when(item.name)
            {
                "出差" ->EvectionApplyActivity.start(this)
                "报销" ->ReimbursementActivity.start(this)
                "补卡" ->ReissueActivity.start(this)
                "请假"->LeaveApprovalActivity.start(this)
            }
        }
    }
}
