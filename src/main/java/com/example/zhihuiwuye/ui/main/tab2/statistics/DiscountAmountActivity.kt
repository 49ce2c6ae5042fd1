/*
 * Shows adjustAmountLogStatistics results for each management area as a list of pie-chart rows,
 * filtered by a date range and an optional building. Date presets and date pickers set startDate
 * and endDate, while the area and building dialogs set managementAreaCode and houseCode, and each
 * change calls initDataBT. initDataBT builds the area list, and loadData requests one area at a
 * time, starting the next request from each callback before handing the finished list to the
 * adapter. initDataPieChart turns each response into slices, colors and legend rows on a
 * ChartBean. currentChartList marks the newest run, so callbacks from an older run stop their
 * chain.
 */
package com.example.zhihuiwuye.ui.main.tab2.statistics

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.DiscountStatisticsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.BillBean
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PieEntryCustomBean
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.databinding.ActivityDiscountAmountBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.ColorsUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.Utils2
import com.github.mikephil.charting.data.PieEntry
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.Calendar
import java.util.Date

class DiscountAmountActivity :
    BaseBindingActivity<ActivityDiscountAmountBinding>(ActivityDiscountAmountBinding::inflate) {
    private lateinit var adapter: DiscountStatisticsAdapter
    /**
     * Building choices for the building dialog, filled by precinct; it stays null until the first
     * non-empty response, and an empty response clears it in place.
     */
    private var floorList: ArrayList<PropertyMoneyBean>? = null
    /**
     * The order of views added in initData must match the selectDate indices: 0 today, 1 week, 2
     * month, 3 year, 4 all.
     */
    private var textList = java.util.ArrayList<TextView>()
    /**
     * An empty value means no area was picked, so initDataBT queries every area in the user info
     * and precinct falls back to the stored community code.
     */
    var managementAreaCode = ""
    var managementAreaName = ""
    /**
     * Sent as the houseCode request parameter; an empty value (the default, or the "全部" entry)
     * applies no building filter.
     */
    var houseCode = ""
    /**
     * Holds "yyyy-MM-dd HH:mm:ss" text, or empty when no range applies; loadData sends a time
     * range only when both this and endDate are non-empty.
     */
    private var startDate = ""
    private var endDate = ""
    override fun initView() {
        setNavigationViewBg("优惠金额统计")
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = DiscountStatisticsAdapter()
        binding.rvList.adapter = adapter
        textList.add(binding.tvToday)
        textList.add(binding.tvThisWeek)
        textList.add(binding.tvThisMonth)
        textList.add(binding.tvThisYear)
        textList.add(binding.tvThisAll)
        // Month is the default preset, and because selectDate ends with initDataBT this also
        // starts the first load; precinct then loads buildings for the default organ.
        selectDate(2)
        precinct()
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
                    // The building list is reloaded for the new area, and houseCode is cleared
                    // until a building is picked again.
                    houseCode = ""
                    binding.tvLouDong.text = ""
                    // precinct and initDataBT are both asynchronous and run side by side; the
                    // statistics request does not wait for the building list.
                    precinct()
                    initDataBT()
                }
            })
        }
        binding.rlLouDong.setOnClickListener {
            selectFloorDialog(floorList, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvLouDong.text = name.toString()
                    houseCode = code.toString()
                    // houseCode is set before the reload, so every area request in the new run
                    // carries the chosen building.
                    initDataBT()
                }
            })
        }
    }

    private fun selectDate(type: Int) {
        // Highlights only the tapped preset; the others are reset, so exactly one of the five
        // looks selected.
        for ((index, view) in textList.withIndex()) {
            if (type == index) {
                view.setTextColor(Color.WHITE)
                view.setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            } else {
                view.setTextColor(Color.BLACK)
                view.setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        when (type) {
            0 -> {
                val format =
                    TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = String.format("%s 00:00:00", format)
                endDate = String.format("%s 23:59:59", format)
                binding.tvTimeStart.text = format
                binding.tvTimeEnd.text = format
            }
            1 -> {
                // 周一为一周的第一天
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                val startWeek =
                    TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                calendar[Calendar.DAY_OF_WEEK] =
                    calendar.firstDayOfWeek + 6
                val endWeek =
                    TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = String.format("%s 00:00:00", startWeek)
                endDate = String.format("%s 23:59:59", endWeek)
                binding.tvTimeStart.text = startWeek
                binding.tvTimeEnd.text = endWeek
            }
            2 -> {
                // Setting the day to 1 and rolling DAY_OF_MONTH back by one wraps within the month
                // to its last day, without changing the month: for a 30-day month, 1 rolls to 30.
                calendar[Calendar.DAY_OF_MONTH] = 1
                val startMonth =
                    TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                calendar[Calendar.DAY_OF_MONTH] = 1
                calendar.roll(Calendar.DAY_OF_MONTH, -1)
                val endMonth =
                    TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = String.format("%s 00:00:00", startMonth)
                endDate = String.format("%s 23:59:59", endMonth)
                binding.tvTimeStart.text = startMonth
                binding.tvTimeEnd.text = endMonth
            }
            3 -> {
                val year = calendar[Calendar.YEAR]
                // The range is built from the year number alone, running from January 1 at
                // midnight to December 31 at 23:59:59.
                startDate = String.format("%s-01-01 00:00:00", year)
                endDate = String.format("%s-12-31 23:59:59", year)
                binding.tvTimeStart.text = String.format("%s-01-01", year)
                binding.tvTimeEnd.text = String.format("%s-12-31", year)
            }
            4 -> {
                // Empty dates make loadData leave out startTime and endTime, so the query covers
                // all time.
                startDate = ""
                endDate = ""
                binding.tvTimeStart.text = "请选择开始时间"
                binding.tvTimeEnd.text = "请选择结束时间"
            }
        }
        initDataBT()
    }

    /**
     * type 1 edits only the start and type 2 edits only the end; the other bound keeps its current
     * value, so a picked start may lie after the end. The dialog opens on today's date.
     */
    private fun selectTime(type: Int) {
        val calendar = Calendar.getInstance()
        val selectListener =
            DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1
                val monthStr =
                    if (month < 10) "0$month" else month.toString()
                val dayStr =
                    if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                val date = String.format("%s-%s-%s", year, monthStr, dayStr)
                if (type == 1) {
                    startDate = String.format("%s 00:00:00", date)
                    binding.tvTimeStart.text = date
                } else if (type == 2) {
                    endDate = String.format("%s 23:59:59", date)
                    binding.tvTimeEnd.text = date
                }
                // Any date picked causes a full reload with the current area and building filters.
                initDataBT()
            }
        val dialog: Dialog = DatePickerDialog(
            this,
            R.style.DateDialogTheme,
            selectListener,
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        dialog.show()
    }

    //楼栋信息
    fun precinct() {
        // The stored community code is read only when no area has been picked; the chosen area
        // code wins otherwise.
        val organCode = if (managementAreaCode.isEmpty()) mmkv.decodeString("account_selected_community_code").toString() else managementAreaCode
        HttpRequest.getInstance().queryHouseAndLotByOrgan(
            hashMapOf<String, Any>("organCode" to organCode),
            object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(list: java.util.ArrayList<PropertyMoneyBean>?) {
                    super.onSuccess(list)
                    if (list.isNullOrEmpty()){
                        ToastUtils.showLong("暂无楼栋信息")
                        // This clears the previous building list, so the dialog does not keep
                        // choices from another area; if floorList was never set, nothing happens.
                        floorList?.clear()
                    }else{
                        floorList = list
                        val propertyMoneyBean = PropertyMoneyBean(
                            resourceName = "全部",
                            resourceCode = ""
                        )
                        // Index 0 gets a "全部" entry with an empty code, so choosing it clears
                        // houseCode.
                        floorList?.add(0, propertyMoneyBean)
                    }
                }
            })
    }

    /**
     * Each call starts a new run with a fresh chartList; loadData records it as currentChartList,
     * so any requests still pending from an earlier run are ignored.
     */
    fun initDataBT(){
        showLoading()
        val organList = ArrayList<OrganBean>()
        val chartList = ArrayList<ChartBean>()
        if (managementAreaCode.isEmpty()){
            val userInfo = UserInfoUtils.getUserInfo()
            // If the user info has no organList, organList stays empty, and loadData(0) finishes
            // at once with an empty list.
            userInfo.organList?.let { organList.addAll(it) }
        }else{
            val organBean = OrganBean()
            organBean.managementAreaCode = managementAreaCode
            organBean.managementAreaName = managementAreaName
            organList.add(organBean)
        }
        loadData(0, organList, chartList)
    }

    /**
     * 查询数据
     */
    fun loadData(i: Int, organList: ArrayList<OrganBean>, chartList: ArrayList<ChartBean>) {
        // The first step of a run records its list, and the callbacks below compare against it by
        // identity. If a second run starts while the first is still waiting, the first run's
        // callbacks return early and add nothing.
        if (i == 0) currentChartList = chartList
        // The chain ends once every area has had a response, so the adapter receives one ChartBean
        // per area, in organList order.
        if (i == organList.size) {
            hideLoading()
            adapter.setList(chartList)
            return
        }
        val organBean = organList[i]
        val chartBean = ChartBean()
        chartBean.managementAreaCode = organBean.managementAreaCode.toString()
        chartBean.managementAreaName = organBean.managementAreaName.toString()

        val params = HashMap<String, Any>()
        params["organCode"] = organBean.managementAreaCode.toString()   //服务区域code
        // houseCode is sent even when empty, and the same building code is used for every area in
        // the run.
        params["houseCode"] = houseCode  //楼栋code
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            params["startTime"] = com.example.zhihuiwuye.util.TimeUtils.string2Date(startDate)
            params["endTime"] = com.example.zhihuiwuye.util.TimeUtils.string2Date(endDate)
        }
        HttpRequest.getInstance().adjustAmountLogStatistics(params,
            object : SimpleHttpCallBack<BillBean> {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (chartList !== currentChartList) return
                    ToastUtils.showLong(e?.message)
                    // On error the area still gets a ChartBean with only its code and name, so the
                    // row count still matches organList and the chain continues.
                    chartList.add(chartBean)
                    loadData(i + 1, organList, chartList)
                }

                override fun onSuccess(result: BillBean?) {
                    super.onSuccess(result)
                    if (chartList !== currentChartList) return
                    initDataPieChart(result, chartBean)
                    chartList.add(chartBean)
                    loadData(i + 1, organList, chartList)
                }
            })
    }

    // 饼状图
    fun initDataPieChart(result: BillBean?, chartBean: ChartBean) {
        // With a null result or an empty list, the ChartBean keeps no chart data and no total.
        if (result == null) return
        val list = result.arrrearsBillStatVOList
        if (list.isNullOrEmpty()) return
        val colorList = ColorsUtils().getPieChartColor()    // 饼状图颜色
        // 饼图颜色的设置
        val colors = ArrayList<Int>()
        // 值/名称的显示
        val entries = ArrayList<PieEntry>()
        //  底部设置指示器颜色
        val dataList = ArrayList<PieEntryCustomBean>()


        // Sorts by arrearageMoney, largest first, with null counted as 0, so colorList[i] follows
        // the rank of each item.
        list.sortWith { t2, t3 -> (t3.arrearageMoney ?: 0f).compareTo(t2.arrearageMoney ?: 0f) }

        // 小于百分之五的合并项相加之和
        var sumData = 0.0
        for (i in 0 until list.size) {
            val arrrearsBillStatVOListBean = list[i]
            // arrrearsPercent is treated as a fraction: 0.123 becomes 12.3, which later formats to
            // "(12.30%)".
            val percent = 100 * (arrrearsBillStatVOListBean.arrrearsPercent?.toDouble() ?: 0.0)
            // Items of 5% or less get a legend row each but share one slice. For percents 0.6,
            // 0.3, 0.04, 0.03 and 0.03, the last three money values are summed, and the merged
            // "其他" slice is added when i reaches 4.
            if (percent <= 5){  // 项目占比小于等于5%
                sumData += (arrrearsBillStatVOListBean.arrearageMoney ?: 0f).toDouble()
                // The merged slice is added only when the last item of the sorted list falls in
                // this branch; it gets the color colorList[list.size - 1].
                if (i == list.size - 1){  // 最后一项
                    // 饼图颜色设置
                    colors.add(colorList[i])
                    // 饼图项的值和名称显示
                    val money = sumData.toFloat()
                    val arrearageMoneyKey = ('¥'.toString() + Utils2.formatMoney(money)) + "其他"
                    entries.add(PieEntry(money, arrearageMoneyKey))
                }
                // 底部设置指示器颜色
                val arrearageMoney = arrrearsBillStatVOListBean.arrearageMoney
                val arrearageMoneyNew = arrearageMoney ?: 0f //欠费金额（元）
                val arrearageMoneyStr = Utils2.formatMoney(arrearageMoneyNew)    //欠费金额（元）
                // Every small item's legend row uses the last index's color, which is the color
                // given to the merged slice.
                val color = colorList[list.size - 1]
                val standardName = arrrearsBillStatVOListBean.standardName  // 标准名称
                //（占比）
                val percentStr = NumberUtils.format(percent, 2) //百分比
                val percentNewStr = "($percentStr%)"
                val entryCustomBean =
                    PieEntryCustomBean(color, arrearageMoneyStr, standardName, percentNewStr)
                dataList.add(entryCustomBean) // 底部指示器颜色设置
            }else{  // 项目占比大于5%
                // 饼图颜色设置
                colors.add(colorList[i])
                // 饼图项的值和名称显示
                val arrearageMoney = arrrearsBillStatVOListBean.arrearageMoney
                val arrearageMoneyNew = arrearageMoney ?: 0f //欠费金额（元）
                val arrearageMoneyStr = Utils2.formatMoney(arrearageMoneyNew)    //欠费金额（元）
                val arrearageMoneyKey = ('¥'.toString() + arrearageMoneyStr) + arrrearsBillStatVOListBean.standardName
                entries.add(PieEntry(arrearageMoneyNew, arrearageMoneyKey))
                // 底部设置指示器颜色
                val color = colorList[i]
                val standardName = arrrearsBillStatVOListBean.standardName  // 标准名称
                //（占比）
                val percentStr = NumberUtils.format(percent, 2) //百分比
                val percentNewStr = "($percentStr%)"
                val entryCustomBean =
                    PieEntryCustomBean(color, arrearageMoneyStr, standardName, percentNewStr)
                dataList.add(entryCustomBean) // 底部指示器颜色设置
            }

        }
        val arrrearsAllAmount = result.arrrearsAllAmount
        // The total is formatted to two decimals from arrrearsAllAmount, not summed from the
        // items.
        val totalAmountStr = NumberUtils.format(arrrearsAllAmount,2)
        chartBean.totalAmountStr = totalAmountStr
        // The colors and entries lists are built in the same order, so each slice keeps its
        // matching color.
        chartBean.colorsOne = colors
        chartBean.dataEntry = entries
        chartBean.dataList = dataList
    }

    /**
     * This is the chartList of the newest loadData run, set when i is 0 and used only to drop
     * callbacks from older runs.
     */
    private var currentChartList: ArrayList<ChartBean>? = null

    companion object {
        /**
         * Opens this screen with a plain Intent that carries no extras, so the filters always
         * start empty and the month preset is applied.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, DiscountAmountActivity::class.java))
        }
    }
}
