/*
 * Binds each work-experience form row, showing a numbered heading and refilling its start time,
 * end time, unit and job fields from four maps keyed by row position. The maps outlive the row
 * views, so entered values survive when views are recycled. Typing in the unit or job field writes
 * the text back into that field's map through a watcher added at bind time. Nothing in this file
 * writes the two time maps; it only reads them.
 */
package com.example.zhihuiwuye.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.WorkExperience

class WorkExperienceAdapter : BaseQuickAdapter<WorkExperience, BaseViewHolder>(R.layout.adapter_work_experience) {
    // Entered values, keyed by the item's layout position
    val workStartTimeMap = LinkedHashMap<Int, String>()
    val workEndTimeMap = LinkedHashMap<Int, String>()
    val workUnitMap = LinkedHashMap<Int, String>()
    val workJobMap = LinkedHashMap<Int, String>()
    override fun convert(holder: BaseViewHolder, item: WorkExperience) {
        // The heading number is one-based, so the row at position 0 shows "工作经历1" and the row at
        // position 2 shows "工作经历3".
        holder.setText(R.id.tv_tips, "工作经历${holder.layoutPosition + 1}")
        // A missing key shows an empty string, so a reused view does not keep text left by another
        // row.
        holder.setText(
            R.id.tv_work_start_time,
            if (workStartTimeMap.containsKey(holder.layoutPosition)) workStartTimeMap[holder.layoutPosition] else ""
        )
        holder.setText(
            R.id.tv_work_end_time,
            if (workEndTimeMap.containsKey(holder.layoutPosition)) workEndTimeMap[holder.layoutPosition] else ""
        )
        holder.setText(
            R.id.et_work_unit,
            if (workUnitMap.containsKey(holder.layoutPosition)) workUnitMap[holder.layoutPosition] else ""
        )
        holder.setText(
            R.id.et_work_job,
            if (workJobMap.containsKey(holder.layoutPosition)) workJobMap[holder.layoutPosition] else ""
        )
        // The watcher reads holder.layoutPosition when the text changes, not when it binds. The
        // value is stored under whatever position the holder has at that moment.
        holder.getView<EditText>(R.id.et_work_unit)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // set replaces any earlier value for this position. A LinkedHashMap keeps keys in
                // the order they were first inserted, not in position order.
                workUnitMap.set(holder.layoutPosition, s.toString())
            }

        })
        holder.getView<EditText>(R.id.et_work_job)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors the unit watcher, storing the job text under the holder's current
                // position.
                workJobMap.set(holder.layoutPosition, s.toString())
            }

        })
    }
}
