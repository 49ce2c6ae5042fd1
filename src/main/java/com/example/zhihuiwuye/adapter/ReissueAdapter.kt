/*
 * Renders one attendance record per ReissueBean. It shows the date part of createDate, whether the
 * punch is on-duty or off-duty along with its time window, and a status badge. Each signStatus
 * code from "0" to "5" sets the badge's label, text colour and bordered background. Codes "1" and
 * "5" share one colour and background pair, "2", "3" and "4" share another, and "0" has its own.
 */
package com.example.zhihuiwuye.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.ReissueBean

/**
 * 补签
 */
class ReissueAdapter : BaseQuickAdapter<ReissueBean, BaseViewHolder>(R.layout.adapter_reissue) {

    override fun convert(holder: BaseViewHolder, item: ReissueBean) {
        //日期
        holder.setText(R.id.tv_gap_time,item.createDate?.let { if (it.isNotEmpty()) it.substring(0,10) else "" })
        // signRuleDetailType "1" is shown as on-duty (上班). Any other value, including null, is
        // shown as off-duty (下班), followed by startTime-endTime.
        if(item.signRuleDetailType=="1"){
            holder.setText(R.id.tv_gap,"上班  "+ item.startTime+"-"+item.endTime)
        }else{
            holder.setText(R.id.tv_gap,"下班  "+ item.startTime+"-"+item.endTime)
        }
        // A null signStatus or any value outside "0" to "5" matches no branch, so tv_lack_card is
        // not updated in this call.
        when(item.signStatus){
            "0" ->{
                //未打卡
                holder.setText(R.id.tv_lack_card,"未打卡")
                holder.setTextColor(R.id.tv_lack_card, ColorUtils.getColor(R.color.theme_color))
                holder.setBackgroundResource(R.id.tv_lack_card, R.drawable.shape_border_corner4_bule_bg)
            }
            "1" ->{
                //1、正常
                holder.setText(R.id.tv_lack_card,"正常")
                holder.setTextColor(R.id.tv_lack_card, ColorUtils.getColor(R.color.color_27B23C))
                holder.setBackgroundResource(R.id.tv_lack_card, R.drawable.shape_border_corner4_green_bg)
            }
            "2" ->{
                //2.迟到
                holder.setText(R.id.tv_lack_card,"迟到")
                holder.setTextColor(R.id.tv_lack_card, ColorUtils.getColor(R.color.color_FB))
                holder.setBackgroundResource(R.id.tv_lack_card, R.drawable.shape_border_corner4_red_bg)
            }
            "3" ->{
                //3.早退
                holder.setText(R.id.tv_lack_card,"早退")
                holder.setTextColor(R.id.tv_lack_card, ColorUtils.getColor(R.color.color_FB))
                holder.setBackgroundResource(R.id.tv_lack_card, R.drawable.shape_border_corner4_red_bg)
            }
            "4" ->{
                //4.缺卡
                holder.setText(R.id.tv_lack_card,"缺卡")
                holder.setTextColor(R.id.tv_lack_card, ColorUtils.getColor(R.color.color_FB))
                holder.setBackgroundResource(R.id.tv_lack_card, R.drawable.shape_border_corner4_red_bg)
            }
            "5" ->{
                //5.补卡
                holder.setText(R.id.tv_lack_card,"补卡")
                holder.setTextColor(R.id.tv_lack_card, ColorUtils.getColor(R.color.color_27B23C))
                holder.setBackgroundResource(R.id.tv_lack_card, R.drawable.shape_border_corner4_green_bg)
            }
        }

    }
}
