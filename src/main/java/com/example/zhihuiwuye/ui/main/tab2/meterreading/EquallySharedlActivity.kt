/*
 * Shows a list of shared meters and lets the user pick a billing month. initData fills the
 * RecyclerView with five empty placeholder strings. initListener opens the detail screen from two
 * places: the navigation bar's right-hand text and a tap on any row. Tapping rlMonth opens a
 * year-and-month DatePickerDialog whose result goes to tvMonth and receivableDateStr. initListener
 * reads the lateinit adapter created in initData, so initData has to run first or Kotlin throws an
 * UninitializedPropertyAccessException.
 */
package com.example.zhihuiwuye.ui.main.tab2.meterreading

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zhihuiwuye.adapter.EquallySharedlAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityEquallySharedlBinding
import java.util.Calendar

class EquallySharedlActivity : BaseBindingActivity<ActivityEquallySharedlBinding>(ActivityEquallySharedlBinding::inflate) {

    /**
     * Each entry is an empty string. The list only sets how many rows the adapter shows, and this
     * class never reads the string values.
     */
    val meterReadingList: ArrayList<String> = ArrayList()
    private lateinit var equallySharedlAdapter: EquallySharedlAdapter
    /**
     * Stays empty until a month is picked. It then holds the year, a hyphen and a two-digit month,
     * the same text shown in tvMonth.
     */
    var receivableDateStr = ""

    companion object {
        /**
         * Starts the screen with no extras, so it opens the same way from any caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, EquallySharedlActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setNavigationViewBg("公摊仪表抄表")
    }

    override fun initData() {
        binding.rvEquallySharedl.layoutManager = LinearLayoutManager(this)
        equallySharedlAdapter = EquallySharedlAdapter()
        binding.rvEquallySharedl.adapter = equallySharedlAdapter
        //添加数据
        meterReadingList.add("")
        meterReadingList.add("")
        meterReadingList.add("")
        meterReadingList.add("")
        meterReadingList.add("")
        // Hands the five-entry list to the adapter, which gives five rows on screen.
        equallySharedlAdapter.setList(meterReadingList)
    }

    override fun initListener() {
        // The right-hand navigation text and every row tap open the same detail screen. No row
        // position or data is passed along.
        setMeterReadingClick(object : OnNavigationRightTextListener {
            override fun onClick() {
                EquallySharedlDetailActivity.start(this@EquallySharedlActivity)
            }
        })
        //item点击事件
        equallySharedlAdapter.setOnItemClickListener { adapter, view, position ->
            EquallySharedlDetailActivity.start(this)
        }
        binding.rlMonth.setOnClickListener {
            // The picker opens on today's year, month and day.
            val calendar: Calendar = Calendar.getInstance() //获取当前日期
            val calYear: Int = calendar.get(Calendar.YEAR)
            val calMonth: Int = calendar.get(Calendar.MONTH)
            val calDay: Int = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog: DatePickerDialog =
                DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                    object : DatePickerDialog.OnDateSetListener {
                        override fun onDateSet(
                            view: DatePicker?,
                            year: Int,
                            monthOfYear: Int,
                            dayOfMonth: Int
                        ) {
                            // monthOfYear is zero-based, so 1 is added before padding. For
                            // example, monthOfYear 2 becomes 3 and gives "-03", while 10 becomes
                            // 11 and gives "-11". The chosen day is ignored.
                            if ((monthOfYear + 1) < 10) {
                                binding.tvMonth.text = year.toString() + "-0" + (monthOfYear + 1)
                                receivableDateStr = year.toString() + "-0" + (monthOfYear + 1)
                            } else {
                                binding.tvMonth.text = year.toString() + "-" + (monthOfYear + 1)
                                receivableDateStr = year.toString() + "-" + (monthOfYear + 1)
                            }
                        }
                    }, calYear, calMonth, calDay)
            //屏蔽天
            ((datePickerDialog.datePicker.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup)
                .getChildAt(2).visibility = View.GONE
            // Just before this, the day column is hidden by walking fixed child indexes of the
            // Holo-themed picker's view tree. The dialog then opens showing only year and month.
            datePickerDialog.show()
        }

    }

}
