/*
 * Meter-reading list screen. It shows two placeholder rows, falls back to an empty-state layout,
 * and shows a date that starts as today in yyyy-MM-dd. Picking a new date rewrites that text.
 * Tapping a row opens the reading-entry screen. An icon toggles isMeter, and two header tabs swap
 * their highlight.
 */
package com.example.zhihuiwuye.ui.main.tab2.meterreading

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.MeterReadingAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityMeterReadingBinding
import java.util.Date

class MeterReadingActivity :
    BaseBindingActivity<ActivityMeterReadingBinding>(ActivityMeterReadingBinding::inflate) {

    private lateinit var adapter: MeterReadingAdapter
    /**
     * Starts false. Each tap on ivIsmeter flips it and swaps the open and closed icons, and
     * nothing else in this class reads it.
     */
    private var isMeter=false

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MeterReadingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setNavigationViewBg("抄表")
    }

    override fun initData() {
        binding.rvMeterReading.layoutManager = LinearLayoutManager(this)
        adapter = MeterReadingAdapter()
        binding.rvMeterReading.adapter = adapter
        // With isUseEmpty set, the adapter_no_data layout appears whenever the list is empty. With
        // the two rows set below, it stays hidden.
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
        // Two empty strings give the adapter two rows.
        adapter.setList(arrayListOf("",""))
        // The picker below writes the chosen date in the same pattern, so the text keeps one
        // format.
        binding.tvTodayDate.text = TimeUtils.date2String(Date(), "yyyy-MM-dd")
    }

    override fun initListener() {
        binding.tvTodayDate.setOnClickListener {
            PickerViewUtils.getInstance(this).selectTime { date ->
                binding.tvTodayDate.text = TimeUtils.date2String(date, "yyyy-MM-dd")
            }
        }
        // Every row opens the entry screen without passing its position.
        adapter.setOnItemClickListener { adapter, view, position ->
            MeterReadingEntryActivity.start(this)
        }
        binding.ivIsmeter.setOnClickListener {
            if (!isMeter) {
                isMeter=true
                binding.ivIsmeter.setImageResource(R.mipmap.icon_meter_open)
            } else {
                isMeter=false
                binding.ivIsmeter.setImageResource(R.mipmap.icon_meter_close)
            }
        }
        // The tapped tab gets the theme colour and a visible underline, and the other tab turns
        // grey. Its underline becomes INVISIBLE rather than GONE, so it keeps its space and the
        // header does not shift.
        binding.llApprovalPending.setOnClickListener {
            binding.tvApprovalPending.setTextColor(getColor(R.color.theme_color))
            binding.vApprovalPending.visibility = View.VISIBLE
            binding.tvExaminedApproved.setTextColor(getColor(R.color.color_8F))
            binding.vExaminedApproved.visibility = View.INVISIBLE
        }
        binding.llExaminedApproved.setOnClickListener {
            binding.tvExaminedApproved.setTextColor(getColor(R.color.theme_color))
            binding.vExaminedApproved.visibility = View.VISIBLE
            binding.tvApprovalPending.setTextColor(getColor(R.color.color_8F))
            binding.vApprovalPending.visibility = View.INVISIBLE
        }
    }
}
