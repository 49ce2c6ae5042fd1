/*
 * Shows appeal and suggestion statistics as one pie chart row per management area, filtered by a
 * date range and a grouping chosen on screen. Every filter change calls queryList after storing
 * its value in the activity's fields. The filter changes are a preset range button, a picked date,
 * a chosen area and a chosen grouping. queryList builds the list of areas and starts a chain that
 * requests one area at a time, turns each response into a ChartBean through initDataPieChart, and
 * hands the finished list to the adapter after the last area answers. The first load comes from
 * initData selecting the this-month button.
 */
package com.example.zhihuiwuye.ui.main.tab2.suggestion

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.AppealStatisticsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.AppealStatisticsBean
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PieEntryCustomBean
import com.example.zhihuiwuye.databinding.ActivityAppealSuggestionStatisticsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.ColorsUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.github.mikephil.charting.data.PieEntry
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import per.goweii.anylayer.AnyLayer

/**
 * 诉求建议统计页面
 */
class AppealSuggestionStatisticsActivity :
    BaseBindingActivity<ActivityAppealSuggestionStatisticsBinding>(ActivityAppealSuggestionStatisticsBinding::inflate) {

    private lateinit var adapter: AppealStatisticsAdapter

    /**
     * Preset range buttons in the order initData adds them; a position here is the index that
     * setTextBtnBg both highlights and uses to pick its date range.
     */
    private val textBtnList = ArrayList<TextView>()

    /**
     * Empty means no area has been picked, so queryList falls back to every area in the logged-in
     * user's organList; the area picker callback sets it together with managementAreaName.
     */
    var managementAreaCode: String = ""
    var managementAreaName: String = ""

    /**
     * Bounds sent as startTime and endTime in yyyy-MM-dd HH:mm:ss form, the start at 00:00:00 and
     * the end at 23:59:59; an empty value means the request carries no time filter.
     */
    private var startDateTime: String = ""
    private var endDateTime: String = ""

    /**
     * "1" groups by status and "2" by evaluation; queryList picks the request chain from this
     * value and initDataPieChart picks statusName or commentName from it.
     */
    private var queryDataType: String = "1"

    override fun initView() {
        setNavigationViewBg("诉求建议统计")
    }


    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        // The adapter must exist before setTextBtnBg below, because that call starts a query whose
        // chain ends in adapter.setList.
        adapter = AppealStatisticsAdapter()
        binding.rvList.adapter = adapter

        // Order matters: index 0 is today, 1 this week, 2 this month, 3 this year and 4 all,
        // matching the when branches in setTextBtnBg.
        textBtnList.add(binding.tvToday)
        textBtnList.add(binding.tvThisWeek)
        textBtnList.add(binding.tvThisMonth)
        textBtnList.add(binding.tvThisYear)
        textBtnList.add(binding.tvThisAll)

        // Selecting this month also runs the first queryList, so the screen opens with that
        // month's statistics.
        setTextBtnBg(2)
    }

    override fun initListener() {
        /*开始日期点击事件*/
        binding.llTimeStart.setOnClickListener {
            setDateTime("1")
        }
        /*结束日期点击事件*/
        binding.llTimeEnd.setOnClickListener {
            setDateTime("2")
        }
        binding.tvToday.setOnClickListener {
            setTextBtnBg(0)
        }
        binding.tvThisWeek.setOnClickListener {
            setTextBtnBg(1)
        }
        binding.tvThisMonth.setOnClickListener {
            setTextBtnBg(2)
        }
        binding.tvThisYear.setOnClickListener {
            setTextBtnBg(3)
        }
        binding.tvThisAll.setOnClickListener {
            setTextBtnBg(4)
        }
        binding.rlManagementArea.setOnClickListener {
            // The callback stores the picked area's code and name as strings and re-queries, so
            // the list then holds only that area.
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvManagementArea.text = "${name}"
                    managementAreaCode = "${code}"
                    managementAreaName = "${name}"

                    queryList()
                }
            })
        }

        binding.rlStatisticsType.setOnClickListener {
            selectStatisticsTypeDialog()
        }

    }


    /**
     * type "1" writes the start bound and any other value the end bound; the dialog opens on
     * today, and the chosen day replaces only that one bound, leaving the other bound and the
     * highlighted preset button unchanged.
     */
    private fun setDateTime(type: String) {
        val calendar = Calendar.getInstance()
        // monthOfYear arrives zero-based, so it is shifted by one and both parts are zero-padded;
        // picking 5 March 2024 as start gives monthOfYear 2, startDateTime 2024-03-05 00:00:00 and
        // the label 2024-03-05.
        DatePickerDialog(
            this,
            R.style.DateDialogTheme,
            { view, year, monthOfYear, dayOfMonth ->
                val mon = if (monthOfYear + 1 < 10) {
                    "0${monthOfYear + 1}"
                } else {
                    (monthOfYear + 1).toString()
                }

                val day = if (dayOfMonth < 10) {
                    "0$dayOfMonth"
                } else {
                    dayOfMonth.toString()
                }
                if ("1" == type) {
                    startDateTime = "$year-$mon-$day 00:00:00"
                    binding.tvTimeStart.text = "$year-$mon-$day"
                } else {
                    endDateTime = "$year-$mon-$day 23:59:59"
                    binding.tvTimeEnd.text = "$year-$mon-$day"
                }

                // Runs even when only one bound is set, in which case the request goes out with no
                // time filter because both bounds must be non-empty.
                queryList()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()

    }

    /**
     * Highlights the button at index and resets the others, writes the matching range into both
     * bound fields and both date labels, then re-queries; an index outside 0 to 4 only changes
     * highlighting and re-queries with the current range.
     */
    private fun setTextBtnBg(index: Int) {
        for (i in 0 until textBtnList.size) {
            if (i == index) {
                textBtnList[i].setTextColor(Color.WHITE)
                textBtnList[i].setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            } else {
                textBtnList[i].setTextColor(Color.BLACK)
                textBtnList[i].setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }

        when (index) {
            0 -> {//今天
                val calendar = Calendar.getInstance()
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val monthStr = if (month < 10) {
                    "0$month"
                } else {
                    month.toString()
                }
                val dayStr = if (day < 10) {
                    "0$day"
                } else {
                    day.toString()
                }
                // Today spans its own midnight to 23:59:59, for example 2024-06-07 00:00:00 to
                // 2024-06-07 23:59:59.
                startDateTime = "$year-$monthStr-$dayStr 00:00:00"
                endDateTime = "$year-$monthStr-$dayStr 23:59:59"
                binding.tvTimeStart.text = "$year-$monthStr-$dayStr"
                binding.tvTimeEnd.text = "$year-$monthStr-$dayStr"
            }
            1 -> {//本周
                // 获取本周的第一天和最后一天
                val calendar = Calendar.getInstance()
                // Setting DAY_OF_WEEK to MONDAY moves within the calendar's current week, which
                // starts on Monday. The end date is that Monday plus 6 days.
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                val startDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
                calendar.add(Calendar.DAY_OF_MONTH, 6)
                val endDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
                startDateTime = "$startDate 00:00:00"
                endDateTime = "$endDate 23:59:59"
                binding.tvTimeStart.text = "$startDate"
                binding.tvTimeEnd.text = "$endDate"
            }
            2 -> {//这个月
                val myDate = Date(System.currentTimeMillis())
                val df = SimpleDateFormat("yyyy-MM-dd")
                val calendar = Calendar.getInstance()
                calendar.time = myDate
                //当前月的第一天
                calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] = 1
                // Setting year, month and day 1 keeps the current month, for example 2024-02-01.
                val firstDate = df.format(calendar.time)
                //当前月的最后一天
                calendar.time = myDate
                calendar[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] = 1
                // Rolling DAY_OF_MONTH back from day 1 wraps within the month to its last day
                // without changing month or year; in February 2024 day 1 rolls to 29.
                calendar.roll(Calendar.DAY_OF_MONTH, -1)
                val endDate = df.format(calendar.time)
                startDateTime = "$firstDate 00:00:00"
                endDateTime = "$endDate 23:59:59"
                binding.tvTimeStart.text = "$firstDate"
                binding.tvTimeEnd.text = "$endDate"
            }
            3 -> {
                //今年
                val myDate = System.currentTimeMillis()
                val df = SimpleDateFormat("yyyy-MM-dd")
                // Date.year counts from 1900, hence the addition; 2024 is held as 124.
                val year = Date(myDate).year + 1900
                val c: Calendar = Calendar.getInstance()

                //清空日历后设置年份，得到当年的第一天
                c.clear()
                // clear() resets every field, so setting only YEAR leaves January 1 of that year
                // at midnight.
                c.set(Calendar.YEAR, year)
                val startDate = df.format(c.time)

                c.clear()
                c.set(Calendar.YEAR, year)
                //年内天数回滚一天，得到当年的最后一天
                c.roll(Calendar.DAY_OF_YEAR, -1)
                // Rolling DAY_OF_YEAR back from day 1 wraps to 12-31 of the same year, so the
                // result is the year's last day whether the year has 365 or 366 days.
                val endDate = df.format(c.time)
                startDateTime = "$startDate 00:00:00"
                endDateTime = "$endDate 23:59:59"
                binding.tvTimeStart.text = "$startDate"
                binding.tvTimeEnd.text = "$endDate"
            }
            4 -> {//全部
                // Empty bounds make both request builders omit startTime and endTime, so no date
                // range is sent; the labels return to their prompt text.
                startDateTime = ""
                endDateTime = ""
                binding.tvTimeStart.text = "请选择开始时间"
                binding.tvTimeEnd.text = "请选择结束时间"
            }
        }
        queryList()
    }

    /**
     * Bottom dialog with two grouping choices; either one dismisses it, records queryDataType and
     * its label, and re-queries, while tv_cancel only dismisses without a query.
     */
    private fun selectStatisticsTypeDialog() {
        // 8: 向下滑动关闭
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM).swipeDismiss(8)
            .contentView(R.layout.dialog_statistics_type).onClick({ layer, result ->
                layer.dismiss()
                when(result.id){
                    R.id.tv_status-> {
                        queryDataType = "1"
                        binding.tvStatisticsType.text = "按状态统计"
                    }
                    R.id.tv_evaluate->  {
                        queryDataType = "2"
                        binding.tvStatisticsType.text = "按评价统计"
                    }
                }
                queryList()
            }, R.id.tv_status, R.id.tv_evaluate).onClickToDismiss(R.id.tv_cancel).show()
    }


    /**
     * 获取数据列表
     */
    fun queryList() {
        // The loading indicator stays up until the chain reaches the end of organList and calls
        // hideLoading.
        showLoading()

        val list = ArrayList<ChartBean>()

        val organList = ArrayList<OrganBean>()

        if(managementAreaCode.isEmpty()){//如果为空，就查当前账号所有管理区域

            // A null organList becomes an empty list; with no areas, the chain's first call finds
            // index equal to size 0, hides loading and passes an empty list to the adapter.
            organList.addAll(UserInfoUtils.getUserInfo().organList ?: ArrayList())
        }else{//如果选择了管理区域，就查选择的管理区域
            // Only code and name are set, since the chain reads nothing else from this bean.
            val organBean = OrganBean()
            organBean.managementAreaCode = managementAreaCode
            organBean.managementAreaName = managementAreaName

            organList.add(organBean)
        }

        if("1" == queryDataType){//按状态统计
            // Each query starts a fresh list at index 0, and the list fills in the same order as
            // organList.
            queryListForStatus(0, organList, list)

        }else if("2" == queryDataType){//按评价统计
            queryListForEvaluate(0, organList, list)
        }

    }


    /**
     * 按状态统计
     */
    fun queryListForStatus(index: Int, organList: ArrayList<OrganBean>, list: ArrayList<ChartBean>){
        // Requests run one after another: each callback appends its ChartBean and recurses with
        // index + 1, so reaching the size means every area has answered. With two areas the calls
        // go 0, 1, then 2, which ends the chain.
        if(index == organList.size){
            hideLoading()

            adapter.setList(list)
            return
        }

        val organBean: OrganBean? = organList[index]

        if (organBean == null) {
            return
        }

        val chartBean = ChartBean()
        chartBean.managementAreaCode = organBean.managementAreaCode.toString()
        chartBean.managementAreaName = organBean.managementAreaName.toString()

        val map = HashMap<String, Any>()
        // Each request asks about a single area, wrapped in a one-element list under
        // organCodeList.
        map["organCodeList"] = arrayListOf(organBean.managementAreaCode.toString())
        // Both bounds are required; if either is empty, neither is sent.
        if (startDateTime.isNotEmpty() && endDateTime.isNotEmpty()) {
            map["endTime"] = endDateTime
            map["startTime"] = startDateTime
        }

        HttpRequest.getInstance().statisticsComplainProposeStatus(map, object : SimpleHttpCallBack<ArrayList<AppealStatisticsBean>> {
            override fun onSuccess(dataBeans: ArrayList<AppealStatisticsBean>?) {
                super.onSuccess(dataBeans)
                Log.e("TAG", "状态: ${JSON.toJSONString(dataBeans)}")

                initDataPieChart(dataBeans, "1", chartBean)

                list.add(chartBean)

                queryListForStatus(index + 1, organList, list)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                // A failed request still adds the area's ChartBean, holding only code and name,
                // and moves on, so one error neither stops the chain nor drops the area.
                list.add(chartBean)
                queryListForStatus(index + 1, organList, list)
            }

        })
    }

    /**
     * 按评价统计
     */
    fun queryListForEvaluate(index: Int, organList: ArrayList<OrganBean>, list: ArrayList<ChartBean>){
        // Same chain as queryListForStatus, but calls the comment statistics request and labels
        // slices by commentName.
        if(index == organList.size){
            hideLoading()

            adapter.setList(list)
            return
        }

        val organBean: OrganBean? = organList[index]

        if (organBean == null) {
            return
        }
        val chartBean = ChartBean()
        chartBean.managementAreaCode = organBean.managementAreaCode.toString()
        chartBean.managementAreaName = organBean.managementAreaName.toString()

        val map = HashMap<String, Any>()
        map["organCodeList"] = arrayListOf(organBean.managementAreaCode.toString())
        if (startDateTime.isNotEmpty() && endDateTime.isNotEmpty()) {
            map["endTime"] = endDateTime
            map["startTime"] = startDateTime
        }

        HttpRequest.getInstance().statisticsComplainProposeComment(map, object : SimpleHttpCallBack<ArrayList<AppealStatisticsBean>> {
            override fun onSuccess(dataBeans: ArrayList<AppealStatisticsBean>?) {
                super.onSuccess(dataBeans)
                Log.e("TAG", "评价: ${JSON.toJSONString(dataBeans)}")

                initDataPieChart(dataBeans, "2", chartBean)

                list.add(chartBean)

                queryListForEvaluate(index + 1, organList, list)
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                list.add(chartBean)
                queryListForEvaluate(index + 1, organList, list)
            }

        })
    }


    /**
     * 初始化数据圆形图表
     */
    fun initDataPieChart(dataBeans: ArrayList<AppealStatisticsBean>?, type: String, chartBean: ChartBean) {
        // A null or empty response leaves chartBean's total, colours, entries and list untouched,
        // so the bean carries only its area code and name.
        if (null != dataBeans && dataBeans.isNotEmpty()) {
            var mColors = ColorsUtils().colorList
            val colors = ArrayList<Int>()
            val entries = ArrayList<PieEntry>()
            val pieEntryCustomList = ArrayList<PieEntryCustomBean>()
            var amount = 0.0
            for (i in dataBeans.indices) {
                // totalAmount is the sum of countNum read as integers, and a missing count adds 0.
                amount += dataBeans[i].countNum?.toInt() ?: 0
                // countPercentage is a fraction: 0.25 becomes 25.0 and appears as (25.0%) in both
                // label fields of the custom bean.
                val percentage = (dataBeans[i].countPercentage?.toDouble() ?: 0.0) * 100
                // Slice i takes colour i, so the chart entries and the custom list share colours
                // position by position.
                colors.add(mColors[i])

                // The slice value is the percentage. Its label joins countNum and 个 with the name,
                // which is statusName for type "1" and commentName otherwise.
                entries.add(
                    PieEntry(
                        percentage.toFloat(),
                        "${dataBeans[i].countNum} 个 ${if("1" == type){dataBeans[i].statusName}else{dataBeans[i].commentName}}"
                    )
                )

                pieEntryCustomList.add(PieEntryCustomBean(mColors[i].toInt(),  dataBeans[i].countNum, if("1" == type){dataBeans[i].statusName}else{dataBeans[i].commentName}, "($percentage%)", "($percentage%)"))
            }

            chartBean.totalAmount = amount
            chartBean.colorsOne = colors
            chartBean.dataEntry = entries
            chartBean.dataList = pieEntryCustomList
        }
    }


    companion object {
        /**
         * Opens this screen with no extras, so the filters start from their field defaults plus
         * initData's month selection.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    AppealSuggestionStatisticsActivity::class.java
                )
            )
        }
    }

}
