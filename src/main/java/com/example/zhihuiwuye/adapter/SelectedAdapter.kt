/*
 * Shows one approver per EvectionApplyBean. The name row appears only when both auditUserCode and
 * auditUserName are non-empty; otherwise an image shows in its place.
 */
package com.example.zhihuiwuye.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.EvectionApplyBean

class SelectedAdapter : BaseQuickAdapter<EvectionApplyBean, BaseViewHolder>(R.layout.adapter_evection) {
    override fun convert(holder: BaseViewHolder, item: EvectionApplyBean) {
        holder.setText(R.id.tv_name,item.auditUserName)
        // Both branches set rl_name and img_name, so a recycled holder always shows exactly one of
        // them. The name text is set even when its row is hidden.
        if(item.auditUserCode.isNotEmpty() && item.auditUserName.isNotEmpty()){
            holder.setVisible(R.id.rl_name,true)
            holder.setGone(R.id.img_name,true)
        }else{
            holder.setGone(R.id.rl_name,true)
            holder.setVisible(R.id.img_name,true)
        }
    }
}
