/*
 * Shows per-area schedule statistics (the kind chosen by the "type" extra) as pie-chart rows in a
 * list, filtered by a date range. The period buttons and the two date pickers write startDate and
 * endDate. The area picker writes managementAreaCode. Each of these calls initDataBT, which builds
 * the list of areas to query. loadData then requests them one at a time, feeding each response
 * through initDataPieChart into a ChartBean. The collected rows go to the adapter only after the
 * last request returns.
 */
package com.example.zhihuiwuye.ui.main.tab2.dataoverview

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import com.example.zhihuiwuye.bean.CleaningBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PieEntryCustomBean
import com.example.zhihuiwuye.databinding.ActivityCleaningInspectionBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.ColorsUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.github.mikephil.charting.data.PieEntry
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.Calendar
import java.util.Date

/**
 * 保洁统计、设备统计、秩序统计、品质统计
 **/
class CleaningInspectionActivity : BaseBindingActivity<ActivityCleaningInspectionBinding>(ActivityCleaningInspectionBinding::inflate) {

    /**
     * Assigned in initData, so loadData must not run before initData has set it up.
     */
    private lateinit var statisticsAdapter: StatisticsAdapter
    /**
     * Order matters: the list position of each button is the period code selectDate takes (0
     * today, 1 week, 2 month, 3 year, 4 all).
     */
    private val textList = mutableListOf<TextView>()
    /**
     * Empty means no area was picked, so initDataBT queries every area in the user's organ list
     * instead of one.
     */
    var managementAreaCode: String = ""
    var managementAreaName: String = ""
    /**
     * Sent as a filter only when both startDate and endDate are non-empty; format is "yyyy-MM-dd
     * HH:mm:ss" with a 00:00:00 start and a 23:59:59 end.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Sent unchanged as scheduleType in every request.
     */
    private var type: String = ""

    companion object {
        /**
         * type 1：保洁统计 2：设备统计 3：秩序统计 4：品质统计
         **/
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, CleaningInspectionActivity::class.java).putExtra("type", type))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // If the extra is missing, toString() yields "null", no title branch below matches, and
        // "null" is still sent as scheduleType.
        type = intent.getStringExtra("type").toString()
        when (type) {
            "1" -> setNavigationViewBg("保洁统计")
            "2" -> setNavigationViewBg("设备统计")
            "3" -> setNavigationViewBg("秩序统计")
            "4" -> setNavigationViewBg("品质统计")
        }
    }

    override fun initData() {
        binding.rvStatistics.layoutManager = LinearLayoutManager(this@CleaningInspectionActivity)
        statisticsAdapter = StatisticsAdapter()
        binding.rvStatistics.adapter = statisticsAdapter
        textList.add(binding.tvToday)
        textList.add(binding.tvThisWeek)
        textList.add(binding.tvThisMonth)
        textList.add(binding.tvThisYear)
        textList.add(binding.tvThisAll)
        //默认显示当月数据
        selectDate(2)
    }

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
        binding.rlManagementArea.setOnClickListener {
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

    @SuppressLint("SetTextI18n")
    private fun selectDate(type: Int) {
        // Highlights only the button whose position equals the chosen code and resets the other
        // four.
        for ((index, textView) in textList.withIndex()) {
            if (type == index) {
                textView.setTextColor(Color.WHITE)
                textView.setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            } else {
                textView.setTextColor(Color.BLACK)
                textView.setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }
        val instance = Calendar.getInstance()
        instance.time = Date()
        if (type == 0) { // 当天
            val time = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
            startDate = String.format("%s 00:00:00", time)
            endDate = String.format("%s 23:59:59", time)
            binding.tvTimeStart.text = time
            binding.tvTimeEnd.text = time
        } else if (type == 1) { // 一周
            // 设置星期一为一周的第一天
            instance.firstDayOfWeek = Calendar.MONDAY
            // With Monday set as the first day, this moves the calendar to the Monday of the
            // current week.
            instance[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
            val firstDayOfWeek = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
            // firstDayOfWeek is MONDAY (2), so diff is 8, one past SATURDAY (7). Calendar's
            // lenient resolution is relied on to carry this to the Sunday ending that week.
            val diff = instance.firstDayOfWeek + 6
            instance[Calendar.DAY_OF_WEEK] = diff
            val lastDayOfWeek = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
            startDate = String.format("%s 00:00:00", firstDayOfWeek)
            endDate = String.format("%s 23:59:59", lastDayOfWeek)
            binding.tvTimeStart.text = firstDayOfWeek
            binding.tvTimeEnd.text = lastDayOfWeek
        } else if (type == 2) { // 一个月
            instance[Calendar.DAY_OF_MONTH] = 1
            val firstDayOfMonth = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
            instance[Calendar.DAY_OF_MONTH] = 1
            // roll changes only the day field and wraps within the month, so going back one from
            // day 1 lands on the month's last day (for example, February 1 becomes February 28 or
            // 29) without changing the month.
            instance.roll(Calendar.DAY_OF_MONTH, -1)
            val lastDayOfMonth = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
            startDate = String.format("%s 00:00:00", firstDayOfMonth)
            endDate = String.format("%s 23:59:59", lastDayOfMonth)
            binding.tvTimeStart.text = firstDayOfMonth
            binding.tvTimeEnd.text = lastDayOfMonth
        } else if (type == 3) { // 一年
            val year = instance[Calendar.YEAR]
            // The year is formatted as a plain integer, so year Y gives "Y-01-01 00:00:00" through
            // "Y-12-31 23:59:59".
            startDate = String.format("%s-01-01 00:00:00", year)
            endDate = String.format("%s-12-31 23:59:59", year)
            binding.tvTimeStart.text = String.format("%s-01-01", year)
            binding.tvTimeEnd.text = String.format("%s-12-31", year)
        } else if (type == 4) {//全部
            // Clearing both dates makes loadData omit the date parameters entirely.
            startDate = ""
            endDate = ""
            binding.tvTimeStart.text = "请选择开始时间"
            binding.tvTimeEnd.text = "请选择结束时间"
        }
        initDataBT()
    }

    @SuppressLint("SetTextI18n")
    private fun selectTime(index: Int) {
        val instance = Calendar.getInstance()
        // The dialog always opens on today's date, not on the date currently shown in the field.
        DatePickerDialog(this@CleaningInspectionActivity, R.style.DateDialogTheme, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            var monthNew = "${month + 1}"
            // DatePicker months are zero-based, so month 2 becomes "03"; days are zero-padded the
            // same way, so day 5 becomes "05".
            if (month + 1 < 10) {
                monthNew = "0" + (month + 1)
            }
            var dayNew = "$dayOfMonth"
            if (dayOfMonth < 10) {
                dayNew = "0$dayOfMonth"
            }
            val timeStart = String.format("%s-%s-%s", year, monthNew, dayNew)
            if (index == 1) {
                startDate = String.format("%s 00:00:00", timeStart)
                binding.tvTimeStart.text = timeStart
            } else if (index == 2) {
                endDate = String.format("%s 23:59:59", timeStart)
                binding.tvTimeEnd.text = timeStart
            }
            // Reloads after every single pick; if the other end is still empty, the request
            // carries no date filter at all.
            initDataBT()
        }, instance[Calendar.YEAR], instance[Calendar.MONTH], instance[Calendar.DAY_OF_MONTH]).show()
    }

    fun initDataBT() {
        showLoading()
        val chartList: ArrayList<ChartBean> = ArrayList()
        val organList = arrayListOf<OrganBean>()
        // When the user's organ list is null, organList stays empty, and loadData immediately
        // hides loading and shows an empty list.
        if (managementAreaCode.isEmpty()) {
            organList.addAll(UserInfoUtils.getUserInfo().organList ?: arrayListOf())
        } else {
            val bean = OrganBean()
            bean.managementAreaCode = managementAreaCode
            bean.managementAreaName = managementAreaName
            organList.add(bean)
        }
        // Starts the sequential fetch at the first area with a fresh result list.
        loadData(0, organList, chartList)
    }

    /**
     * Recursion runs through the HTTP callbacks: each response triggers the request for index + 1.
     * Rows are therefore appended in organList order, and the adapter is filled once index reaches
     * organList.size.
     */
    fun loadData(index: Int, organList: ArrayList<OrganBean>, chartList: ArrayList<ChartBean>) {
        if (index == organList.size) {
            hideLoading()
            statisticsAdapter.setList(chartList)
            return
        }
        val bean = organList[index] ?: return
        val chartBean = ChartBean()
        chartBean.managementAreaCode = bean.managementAreaCode.toString()
        chartBean.managementAreaName = bean.managementAreaName.toString()
        //Map集合添加参数
        val parameters: HashMap<String, Any> = HashMap()
        // Always a one-element list, so each request covers exactly one area.
        parameters["organCodeList"] = arrayListOf(bean.managementAreaCode.toString())//小区编号
        parameters["scheduleType"] = type

        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            parameters["planStartDateBegin"] = startDate//开始时间 String
            parameters["planStartDateEnd"] = endDate//截止时间 String
        }
        HttpRequest.getInstance().travelScheduleDataScreen(parameters, object : SimpleHttpCallBack<CleaningBean> {
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                // On failure, the area's row is still added, just without chart data, so the list
                // keeps one row per area.
                chartList.add(chartBean)
                loadData(index + 1, organList, chartList)
            }

            override fun onSuccess(t: CleaningBean?) {
                super.onSuccess(t)
                initDataPieChart(t, chartBean)
                chartList.add(chartBean)
                loadData(index + 1, organList, chartList)
            }
        })
    }

    /**
     * When the response or its list is null or empty, chartBean's chart fields are left unset.
     */
    fun initDataPieChart(t: CleaningBean?, chartBean: ChartBean) {
        val data = t?.list
        if (data != null && data.size > 0) {
            val colorList = ColorsUtils().colorList
            val colorsOne: MutableList<Int> = ArrayList()
            val dataEntry: MutableList<PieEntry> = ArrayList()
            val dataList: MutableList<PieEntryCustomBean> = ArrayList()
            for ((i, datum) in data.withIndex()) {
                // Each item's share of totalNum as a percentage rounded to 2 decimals; for
                // example, num 3 with totalNum 8 gives 37.5.
                val percentage = NumberUtils.format(datum.num / t!!.totalNum * 100, 2)//占比
                val percentageDouble = percentage.toDouble()
                if (percentageDouble > 0) {//如果占比为0，不添加到饼图
                    // Colours are taken by the item's position in the response, not by its
                    // position among kept items. Skipped zero items therefore skip their colour,
                    // and colorList needs at least as many entries as data.
                    colorsOne.add(colorList[i])
                    dataEntry.add(PieEntry(datum.num.toFloat(), (datum.num).toInt().toString() + "个 " + datum.name))
                    dataList.add(PieEntryCustomBean(colorList[i]!!, datum.num.toString(), datum.name, datum.num.toString(), "($percentageDouble%)"))
                }
            }
            // Only dataList is reordered, by paidAmount from largest to smallest with nulls
            // treated as 0. colorsOne and dataEntry keep the response order.
            dataList.sortWith { o1, o2 -> java.lang.Double.compare(o2.paidAmount?.toDouble() ?: 0.0, o1.paidAmount?.toDouble() ?: 0.0) }//从大到小
            chartBean.colorsOne = colorsOne
            chartBean.dataEntry = dataEntry
            chartBean.dataList = dataList
        }
    }

}
