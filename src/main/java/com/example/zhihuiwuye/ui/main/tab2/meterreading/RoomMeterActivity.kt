/*
 * Shows a list of room meter rows and lets the user pick a year and month. Tapping the navigation
 * right text or any row opens RoomMeterDetailActivity. The row click listener is set on the
 * adapter that initData creates, so initData has to have run before initListener. The picked month
 * is kept both on screen and in receivableDateStr as a zero-padded year-month string.
 */
package com.example.zhihuiwuye.ui.main.tab2.meterreading

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zhihuiwuye.adapter.EquallySharedlAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityRoomMeterBinding
import java.util.Calendar

class RoomMeterActivity :
    BaseBindingActivity<ActivityRoomMeterBinding>(ActivityRoomMeterBinding::inflate) {
    /**
     * Filled in initData with five empty strings, so the adapter is given five rows.
     */
    val meterReadingList = arrayListOf<String>()
    private lateinit var equallySharedlAdapter: EquallySharedlAdapter
    /**
     * Year-month chosen in the picker, such as Y-03. It stays empty until a date is picked.
     */
    var receivableDateStr = ""

    override fun initView() {
        setNavigationViewBg("房间仪表抄表")

    }

    override fun initData() {
        binding.rvEquallySharedl.layoutManager = LinearLayoutManager(this)

        equallySharedlAdapter = EquallySharedlAdapter()
        binding.rvEquallySharedl.adapter = equallySharedlAdapter

        meterReadingList.add("")
        meterReadingList.add("")
        meterReadingList.add("")
        meterReadingList.add("")
        meterReadingList.add("")

        equallySharedlAdapter.setList(meterReadingList)

    }

    override fun initListener() {
        setMeterReadingClick(object : OnNavigationRightTextListener {
            override fun onClick() {
                RoomMeterDetailActivity.start(this@RoomMeterActivity)
            }
        })
        // Every row opens the same detail screen, and the clicked position is not passed on.
        equallySharedlAdapter.setOnItemClickListener { adapter, view, i ->
            RoomMeterDetailActivity.start(this@RoomMeterActivity)
        }
        binding.rlMonth.setOnClickListener {

            val c = Calendar.getInstance()
            val year1 = c[Calendar.YEAR]
            // Calendar months are zero-based, the same base the dialog takes, so no adjustment is
            // made here.
            val month1 = c[Calendar.MONTH]
            val day1 = c[Calendar.DAY_OF_MONTH]

            //这里的year,monthOfYear,dayOfMonth的值与DatePickerDialog类里面的year,month,day一致
            val dp = DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                { view, year, monthOfYear, dayOfMonth ->
                    val month = monthOfYear + 1
                    // monthOfYear is zero-based. After +1, months below 10 get a leading zero:
                    // picker month 2 gives month 3 and the text Y-03, while picker month 11 gives
                    // Y-12.
                    if (month < 10) {
                        binding.tvMonth.text = "$year-${"0$month"}"
                        receivableDateStr = "$year-${"0$month"}"
                    } else {
                        binding.tvMonth.text = "$year-${month}"
                        receivableDateStr = "$year-${month}"
                    }
                }
                , year1, month1, day1)
            val datePicker = dp.datePicker// 拿到dp中的datePicker对象

            // 隐藏日期选择器内部布局的第三个子控件
            val layout = (datePicker.getChildAt(0) as ViewGroup)
            // Assumes the picker's first child holds a ViewGroup whose children are the separate
            // fields. The cast throws if that nesting differs.
            val field = layout.getChildAt(0) as ViewGroup
            field.getChildAt(2).visibility = View.GONE

            dp.show()
        }

    }

    companion object {
        /**
         * Starts the screen with no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, RoomMeterActivity::class.java)
            context.startActivity(starter)
        }

    }
}
