/*
 * Renders the steps of a warning's handling as a timeline, one row per WarningNoteBean. Each row
 * shows the handler and receive time. It then shows either a running overdue count or, once
 * warningInterval is set, the warning member and warning time. A status label and its colour
 * follow, both taken from nodeStatus. The connector below a row is hidden on the last row so the
 * line ends there.
 */
package com.example.zhihuiwuye.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.WarningNoteBean
import com.example.zhihuiwuye.util.TimeUtils

import java.text.SimpleDateFormat
import java.util.Date

class WarningProgressAdapter :
    BaseQuickAdapter<WarningNoteBean, BaseViewHolder>(R.layout.adapter_warning_progress) {
    override fun convert(helper: BaseViewHolder, item: WarningNoteBean) {
        helper.setText(R.id.tv_person, "经办人：" + item.handledByName)
        helper.setText(R.id.tv_receive_time, "接受时间：" + item.warningDate)
        // With no interval the row shows only the days overdue since warningDate, as counted by
        // TimeUtils; otherwise the warning details take the place of that count.
        if (item.warningInterval == null) {
            helper.setText(R.id.tv_describe_time, "（已逾期" + TimeUtils.getComputeTimeDiff(item.warningDate) + "天）")
            helper.setVisible(R.id.tv_describe_time, true)
        } else {
            helper.setVisible(R.id.view_center_tow, true)
            helper.setVisible(R.id.tv_warning_person, true)
            helper.setVisible(R.id.tv_warning_time, true)
            helper.setVisible(R.id.tv_to_time, true)
            helper.setVisible(R.id.tv_describe_time, false)
        }
        helper.setText(R.id.tv_warning_person, "预警人：" + item.warningMember)
        helper.setText(R.id.tv_warning_time, "逾期预警时间：" + item.warningOverdueDate)
        var time = TimeUtils.getCurrentTimeDiff(item.warningInterval, item.warningOverdueDate)
        val day = TimeUtils.getComputeDaysForMillisOne(time)
        val overdueDay = TimeUtils.getComputeDaysForMillis(item.warningInterval)
        // The handled and overdue day counts appear only for nodeStatus "2"; for any other status
        // tv_to_time is hidden, even after the branch above made it visible.
        if ("2" == item.nodeStatus) {
            helper.setText(R.id.tv_to_time, "（共处理"+overdueDay + "天，已逾期" + day + "天）")
        } else {
            helper.setVisible(R.id.tv_to_time, false)
        }

        // 获取当前时间
        val date = Date(System.currentTimeMillis())
        // The current time is formatted as yyyy-MM-dd HH:mm:ss text and passed with warningDate to
        // TimeUtils.getTimeCompareSize; a true result hides the status label.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val currentTime: String = sdf.format(date)
        if (TimeUtils.getTimeCompareSize(
                item.warningDate,
                currentTime
            )
        ) {
            helper.setVisible(R.id.tv_is_by, false)
        } else {
            var isBy = ""
            // Status "1" reads in progress, "2" overdue and "3" handled, and any other value is
            // shown as closed.
            isBy = when (item.nodeStatus) {
                "1" -> {
                    "处理中"
                }
                "2" -> {
                    "已逾期"
                }
                "3" -> {
                    "已处理"
                }
                else -> {
                    "已关闭"
                }
            }
        helper.setText(R.id.tv_is_by, isBy)
        helper.setVisible(R.id.tv_is_by, true)
        }

        var color = ColorUtils.getColor(R.color.theme_color)
        // Only the overdue status "2" gets the color_FB colour; every other status keeps the theme
        // colour.
        when (item.nodeStatus) {
            "1" -> {
                color = ColorUtils.getColor(R.color.theme_color)
            }
            "2" -> {
                color = ColorUtils.getColor(R.color.color_FB)
            }
            "3" -> {
                color = ColorUtils.getColor(R.color.theme_color)
            }
            else -> {
                color = ColorUtils.getColor(R.color.theme_color)
            }
        }
        helper.setTextColor(R.id.tv_is_by, color)
        if (helper.adapterPosition == itemCount-1) {
            helper.setGone(R.id.view_center_one, true)
        } else {
            helper.setVisible(R.id.view_center_one, true)
        }
    }
}
