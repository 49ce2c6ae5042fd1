/*
 * Shows repair-order statistics for each management area over a chosen date range. The date tabs
 * (selectDate) and the date pickers (selectTime) write the shared startDate and endDate strings,
 * and the area picker writes managementAreaCode and managementAreaName. Each of these ends by
 * calling initDataBT, which builds the list of areas and starts loadData. loadData requests one
 * area at a time, turns each reply into a ChartBean through initDataPieChart, and hands the
 * finished list to the adapter once the last area has answered.
 */
package com.example.zhihuiwuye.ui.main.tab2.dataoverview

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.StatisticsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PieEntryCustomBean
import com.example.zhihuiwuye.bean.ReportingBean
import com.example.zhihuiwuye.databinding.ActivityCleaningInspectionBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.listener.OnInterfaceCallBackListener
import com.example.zhihuiwuye.util.ColorsUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.github.mikephil.charting.data.PieEntry
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.Calendar
import java.util.Date

class ReportingActivity : BaseBindingActivity<ActivityCleaningInspectionBinding>(ActivityCleaningInspectionBinding::inflate) {
    /**
     * Filled in initData in the same order as the selectDate type numbers (0 today through 4 all),
     * so a tab's index in this list is the type that highlights it.
     */
    private val textList = arrayListOf<TextView>()
    /**
     * Created in initData before selectDate(2) starts the first load, because loadData's last step
     * writes into it.
     */
    private lateinit var statisticsAdapter: StatisticsAdapter;
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ReportingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setNavigationViewBg("报修统计")
    }

    override fun initData() {
        binding.rvStatistics.layoutManager = LinearLayoutManager(this)
        statisticsAdapter = StatisticsAdapter()
        binding.rvStatistics.adapter = statisticsAdapter

        textList.apply {
            add(binding.tvToday)
            add(binding.tvThisWeek)
            add(binding.tvThisMonth)
            add(binding.tvThisYear)
            add(binding.tvThisAll)
        }
        // Preselects this month when the screen opens; this is also what sends the first request,
        // since selectDate ends by calling initDataBT.
        selectDate(2)
    }

    //管理片区代码
    var managementAreaCode = ""

    //管理片区名称
    var managementAreaName = ""

    override fun initListener() {
        binding.llTimeStart.setOnClickListener {
            selectTime(1)
        }

        binding.llTimeEnd.setOnClickListener {
            selectTime(2)
        }

        binding.tvToday.setOnClickListener {
            selectDate(0)
        }
        binding.tvThisWeek.setOnClickListener {
            selectDate(1)
        }
        binding.tvThisMonth.setOnClickListener {
            selectDate(2)
        }
        binding.tvThisYear.setOnClickListener {
            selectDate(3)
        }
        binding.tvThisAll.setOnClickListener {
            selectDate(4)
        }

        //管理片区
        binding.rlManagementArea.setOnClickListener {
            // The callback stores the picked code and name, and a non-empty code makes initDataBT
            // query only that area instead of every area in the user's info.
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvManagementArea.text = name.toString()
                    managementAreaCode = code.toString()
                    managementAreaName = name.toString()
                    initDataBT()
                }
            })
        }
    }

    private fun selectDate(type: Int) {
        // Exactly one tab is drawn as selected (white text on the highlighted shape) and the rest
        // are reset to black on white.
        textList.forEachIndexed { index, textView ->
            if (type == index) {
                textView.setTextColor(Color.WHITE)
                textView.setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            } else {
                textView.setTextColor(Color.BLACK)
                textView.setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()

        // Branches 0 to 3 store full start and end timestamps for the request and show only the
        // date part, while branch 4 clears both bounds.
        when (type) {
            0 -> {
                //今天
                val time = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = String.format("%s 00:00:00", time)
                endDate = String.format("%s 23:59:59", time)

                binding.tvTimeStart.text = time
                binding.tvTimeEnd.text = time
            }
            1 -> {
                //本周
                calendar.firstDayOfWeek = Calendar.MONDAY
                // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday moves
                // back to the Monday of the current week, so a Sunday maps to the Monday six days
                // earlier.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                val s1 = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek + 6)
                val s2 = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                startDate = String.format("%s 00:00:00", s1)
                endDate = String.format("%s 23:59:59", s2)

                binding.tvTimeStart.text = s1
                binding.tvTimeEnd.text = s2
            }
            2 -> {
                //本月
                calendar[Calendar.DAY_OF_MONTH] = 1
                val s1 = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                calendar[Calendar.DAY_OF_MONTH] = 1

                // roll changes only the day field and wraps within the month, so rolling day 1
                // back by one gives the last day of the same month, for example day 30 of a 30-day
                // month, without moving to the previous month.
                calendar.roll(Calendar.DAY_OF_MONTH, -1)
                val s2 = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                startDate = String.format("%s 00:00:00", s1)
                endDate = String.format("%s 23:59:59", s2)

                binding.tvTimeStart.text = s1
                binding.tvTimeEnd.text = s2
            }
            3 -> {
                //本年
                val year: Int = calendar.get(Calendar.YEAR)

                // The Int year is put in with %s, giving strings of the form year-01-01 00:00:00
                // and year-12-31 23:59:59.
                startDate = String.format("%s-01-01 00:00:00", year)
                endDate = String.format("%s-12-31 23:59:59", year)

                binding.tvTimeStart.text = String.format("%s-01-01", year)
                binding.tvTimeEnd.text = String.format("%s-12-31", year)
            }
            4 -> {
                //全部
                startDate = ""
                endDate = ""

                binding.tvTimeStart.text = "请选择开始时间"
                binding.tvTimeEnd.text = "请选择结束时间"
            }
        }
        initDataBT()
    }

    //开始时间
    private var startDate = "";

    //结束时间
    private var endDate = "";
    private fun selectTime(type: Int) {
        val calendar = Calendar.getInstance()
        // 弹出日期选择器
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DateDialogTheme,
            OnDateSetListener { view: DatePicker?, year: Int, month: Int, day: Int ->
                val monthStr = if ((month + 1) < 10) "0${month + 1}" else "${month + 1}"
                val dayStr = if (day < 10) "0$day" else "$day"

                val time = String.format("%s-%s-%s", year, monthStr, dayStr)
                // Only one bound changes here. If the other is still empty (after the All tab),
                // the next request still carries no date filter.
                when (type) {
                    1 -> {
                        startDate = String.format("%s 00:00:00", time)
                        binding.tvTimeStart.text = "$time"
                    }
                    2 -> {
                        endDate = String.format("%s 23:59:59", time)
                        binding.tvTimeEnd.text = "$time"
                    }
                }
                initDataBT()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        datePickerDialog.show()
    }

    fun initDataBT() {
        showLoading()
        val dataList = arrayListOf<ChartBean>()
        val organList = arrayListOf<OrganBean>()
        // No chosen area means every area in the user's info is loaded, and a null organList gives
        // an empty list.
        if (managementAreaCode.isEmpty()) {
            organList.addAll(UserInfoUtils.getUserInfo().organList ?: arrayListOf())
        } else {
            //单个片区
            val organBean = OrganBean()
            organBean.managementAreaCode = managementAreaCode
            organBean.managementAreaName = managementAreaName

            organList.add(organBean)
        }

        // Each call starts a fresh chain at position 0, with new lists that loadData fills as its
        // callbacks arrive.
        loadData(0, organList, dataList)
    }

    //逐个片区加载统计数据
    fun loadData(
        currPosition: Int,
        organList: ArrayList<OrganBean>,
        dataList: ArrayList<ChartBean>
    ) {
        // Ends the chain. With an empty organList this is reached right away, and the adapter is
        // cleared.
        if (currPosition == organList.size) {
            //最后
            hideLoading()
            statisticsAdapter.setList(dataList)

            return
        }

        val item = organList[currPosition] ?: return

        // Holds the code and name even when the request fails, so each area still gets one row.
        val chartBean = ChartBean()
        chartBean.managementAreaCode = item.managementAreaCode.toString()
        chartBean.managementAreaName = item.managementAreaName.toString()

        val hashMap = hashMapOf<String, Any>()
        hashMap["organCodeList"] =
            arrayListOf(item.managementAreaCode.toString())
        // Both bounds must be set for the date filter to be sent; with only one set, the range is
        // ignored.
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            hashMap["appointDateStart"] = startDate
            hashMap["appointDateEnd"] = endDate
        }

        // The next area is requested only from inside this callback, so areas load one at a time
        // in organList order, and dataList keeps that order.
        HttpRequest.getInstance().repairOrderDataScreen(hashMap,
            object : SimpleHttpCallBack<ReportingBean> {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)

                    // On error the bean is added without chart data, and the chain moves on so
                    // that loading is still hidden at the end.
                    dataList.add(chartBean)

                    loadData(currPosition + 1, organList, dataList)
                }

                override fun onSuccess(data: ReportingBean?) {
                    super.onSuccess(data)
                    initDataPieChart(data, chartBean)
                    dataList.add(chartBean)

                    loadData(currPosition + 1, organList, dataList)
                }
            })
    }

    //满意率
    private fun queryReturnRate(
        codeList: ArrayList<String>,
        onInterfaceCallBackListener: OnInterfaceCallBackListener
    ) {
        val hashMap = hashMapOf<String, Any>()
        hashMap["organCodeList"] = codeList
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            hashMap["appointDateStart"] = startDate
            hashMap["appointDateEnd"] = endDate
        }

        // Sends the given code list with the same date filter as loadData. Both callback paths
        // hand the listener a string, which is empty when there is no value.
        HttpRequest.getInstance().statisticsVisitRatio(
            hashMap,
            object : SimpleHttpCallBack<String> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                    onInterfaceCallBackListener.result("")
                }

                override fun onSuccess(data: String?) {
                    onInterfaceCallBackListener.result(data ?: "")
                }
            }
        )
    }

    //加载饼状图数据
    fun initDataPieChart(bean: ReportingBean?, chartBean: ChartBean) {
        // 饼图
        bean?.apply {
            // Satisfaction is copied only when present; otherwise satisfactionRate keeps whatever
            // value ChartBean starts with.
            if (!satisfaction.isNullOrEmpty()) {
                chartBean.satisfactionRate = satisfaction.toString()
            }

            list?.apply {
                if (size > 0) {
                    val colorList = ColorsUtils().colorList
                    val colorsOne = arrayListOf<Int>()
                    val dataEntry = arrayListOf<PieEntry>()
                    val dataList = arrayListOf<PieEntryCustomBean>()
                    forEachIndexed { index, bean ->

                        val value = bean.quantity.toDouble() / totalNum!! * 100
                        val parseDouble =
                            NumberUtils.format(value, 2).toDouble() // 转换成百分比前先乘以100倍

                        // Statuses whose rounded share is 0 get no pie slice and no slice colour,
                        // but they still get a legend row below.
                        if (parseDouble > 0) {
                            colorsOne.add(colorList[index])
                            dataEntry.add(
                                PieEntry(
                                    bean.quantity,
                                    "${
                                        bean.quantity.toInt()
                                    }个 ${bean.statusName}"
                                )
                            )
                        }

                        // Each row takes colorList[index], the same colour as its slice, so rows
                        // keep matching their slices after the sort below.
                        dataList.add(
                            PieEntryCustomBean(
                                colorList[index],
                                bean.quantity.toString(),
                                bean.statusName,
                                bean.quantity.toString(),
                                "(${parseDouble}%)"
                            )
                        )
                    }
                    if (dataList.size > 0) {
                        // Sorts the rows by descending paidAmount, read as a number, with a
                        // missing value counted as 0.
                        dataList.sortWith { o1, o2 ->
                            return@sortWith (o2.paidAmount?.toDouble() ?: 0.0).compareTo(
                                o1.paidAmount?.toDouble() ?: 0.0
                            )
                        }
                    }
                    // These are set only when the status list is non-empty, so an empty or null
                    // list leaves the bean's chart fields untouched.
                    chartBean.colorsOne = colorsOne
                    chartBean.dataEntry = dataEntry
                    chartBean.dataList = dataList
                }
            }
        }
    }
}
