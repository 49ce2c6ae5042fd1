/*
 * Loads arrears statistics for one management area, or for all of the user's areas, and turns each
 * area's answer into pie-chart data shown by a list adapter. initData picks "this month", and that
 * choice already triggers the first load through initDataBT; precinct fetches the floor list used
 * by the floor dialog. initDataBT builds the list of areas, and loadData asks about them one at a
 * time, each answer going through initDataPieChart into a ChartBean before the next request
 * starts. The date range, area code and houseCode fields are shared filters read on every load,
 * and currentChartList marks which load is the latest so that late answers from an older load are
 * dropped.
 */
package com.example.zhihuiwuye.ui.main.tab2.statistics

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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class ArrearsStatisticsActivity :
    BaseBindingActivity<ActivityDiscountAmountBinding>(ActivityDiscountAmountBinding::inflate) {

    /**
     * Assigned in initData before selectDate(2) starts the first load; loadData hands it the
     * finished list.
     */
    private lateinit var adapter: DiscountStatisticsAdapter
    /**
     * Stays null until precinct succeeds once; after that it is cleared in place, not set back to
     * null, when an area has no floors.
     */
    private var floorList: ArrayList<PropertyMoneyBean>? = null
    /**
     * The order must match the index used by selectDate and the click listeners: 0 today, 1 week,
     * 2 month, 3 year, 4 all.
     */
    private val textList = ArrayList<TextView>()

    /**
     * Empty means no single area is chosen: initDataBT then loads every area in the user info, and
     * precinct uses the community code stored in mmkv.
     */
    var managementAreaCode = ""
    var managementAreaName = ""
    /**
     * Empty by default and after an area change; loadData sends it as the houseCode parameter in
     * every request.
     */
    var houseCode = ""

    /**
     * Held as "yyyy-MM-dd HH:mm:ss" strings; loadData applies a date filter only when both this
     * and endDate are non-empty.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Holds the list of the newest load; callbacks compare their own list against it by identity
     * to see whether they are stale.
     */
    private var currentChartList: ArrayList<ChartBean>? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ArrearsStatisticsActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("欠费统计")
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = DiscountStatisticsAdapter()
        binding.rvList.adapter = adapter

        textList.run {
            add(binding.tvToday)
            add(binding.tvThisWeek)
            add(binding.tvThisMonth)
            add(binding.tvThisYear)
            add(binding.tvThisAll)
        }
        // Also calls initDataBT, so this must come after the adapter and textList are set up.
        selectDate(2)

        // At this point managementAreaCode is empty, so the floors come from the stored community
        // code.
        precinct()
    }

    override fun initListener() {
        binding.llTimeStart.setOnClickListener {
            selectTime(1)
        }
        binding.llTimeEnd.setOnClickListener {
            selectTime(2)
        }
        binding.tvToday.setOnClickListener { selectDate(0) }
        binding.tvThisWeek.setOnClickListener { selectDate(1) }
        binding.tvThisMonth.setOnClickListener { selectDate(2) }
        binding.tvThisYear.setOnClickListener { selectDate(3) }
        binding.tvThisAll.setOnClickListener { selectDate(4) }

        binding.rlManagementArea.setOnClickListener {
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvManagementArea.text = name.toString()
                    managementAreaCode = code.toString()
                    managementAreaName = name.toString()

                    // Changing the area reloads its floor list and the statistics; the floor
                    // choice goes back to all floors.
                    houseCode = ""
                    binding.tvLouDong.text = "全部"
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
                    initDataBT()
                }
            })
        }
    }

    //选中的文本改为白色字和选中背景
    private fun selectDate(index: Int) {
        // Only the button whose position equals index is highlighted; all others are reset, so a
        // second call leaves one button marked.
        textList.forEachIndexed { item, text ->
            //item表示的是索引值，从0开始
            if (index == item) {
                text.setTextColor(Color.WHITE)
                text.setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            } else {
                text.setTextColor(Color.BLACK)
                text.setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }

        // Every range is computed from the current moment, not from the dates already shown.
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        when (index) {
            0 -> {//今日
                // The day text is shared by both ends, so the range covers the whole day from
                // 00:00:00 to 23:59:59.
                val currentTime: String = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = String.format("%s 00:00:00", currentTime)
                endDate = String.format("%s 23:59:59", currentTime)
                binding.tvTimeStart.text = currentTime
                binding.tvTimeEnd.text = currentTime
            }
            1 -> {//本周
                // Switches the first day to Monday, sets the day to Monday, then sets Sunday
                // (MONDAY + 6), so the week runs Monday to Sunday.
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar[Calendar.DAY_OF_WEEK] = 2
                val beginOfTheWeek: String = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + 6
                val endOfTheWeek: String = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = String.format("%s 00:00:00", beginOfTheWeek)
                endDate = String.format("%s 23:59:59", endOfTheWeek)
                binding.tvTimeStart.text = beginOfTheWeek
                binding.tvTimeEnd.text = endOfTheWeek
            }
            2 -> {//当月
                calendar[Calendar.DATE] = 1
                val beginOfTheMonth: String = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                calendar[Calendar.DATE] = 1
                // roll changes only the day field and never the month, so rolling back from day 1
                // wraps to the last day of the same month, for example day 30 in a 30-day month.
                calendar.roll(Calendar.DATE, -1)
                val endOfTheMonth: String = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = String.format("%s 00:00:00", beginOfTheMonth)
                endDate = String.format("%s 23:59:59", endOfTheMonth)
                binding.tvTimeStart.text = beginOfTheMonth
                binding.tvTimeEnd.text = endOfTheMonth
            }
            3 -> {//当年
                // The year is an Int printed through %s, so a year value of 2030 gives "2030-01-01
                // 00:00:00" and "2030-12-31 23:59:59".
                val year: Int = calendar[Calendar.YEAR]
                startDate = String.format("%s-01-01 00:00:00", year)
                endDate = String.format("%s-12-31 23:59:59", year)
                binding.tvTimeStart.text = String.format("%s-01-01", year)
                binding.tvTimeEnd.text = String.format("%s-12-31", year)
            }
            4 -> {//全部
                // Empty strings make loadData send null for both date parameters, so the request
                // carries no date filter.
                startDate = ""
                endDate = ""
                binding.tvTimeStart.text = "请选择开始时间"
                binding.tvTimeEnd.text = "请选择结束时间"
            }
        }
        // Each range button reloads the statistics at once with the new range.
        initDataBT()
    }

    /**
     * 选择时间
     * type  1：开始时间  2：结束时间
     **/
    private fun selectTime(type: Int) {
        // The picker always opens on today's date, whatever is currently shown.
        var calendar = Calendar.getInstance()
        DatePickerDialog(
            this,
            R.style.DateDialogTheme,
            { _, year, month, dayOfMonth ->
                var month = month
                // month 表示当前对应的月份是month+1
                month++
                var mDate: String
                mDate = if (month < 10) {
                    "0$month"
                } else {
                    month.toString()
                }
                val currentTime = String.format(
                    "%s-%s-%s",
                    year,
                    mDate,
                    if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
                )
                // Only the chosen end changes. After "all" was picked, the other end is still
                // empty, so loadData keeps sending no date filter until both ends have been
                // picked.
                when (type) {
                    1 -> {//开始时间
                        startDate = String.format("%s 00:00:00", currentTime)
                        binding.tvTimeStart.text = currentTime
                    }
                    2 -> {//结束时间
                        endDate = String.format("%s 23:59:59", currentTime)
                        binding.tvTimeEnd.text = currentTime
                    }
                }
                // Reloads after every pick, even when only one end has been set.
                initDataBT()
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        ).show()
    }

    /**
     * 通过管理处查询楼栋房屋
     */
    fun precinct() {
        var param = HashMap<String, Any?>()
        // With no area chosen, the community code stored in mmkv serves as the organization code.
        param["organCode"] =
            if (managementAreaCode.isEmpty()) mmkv.decodeString("account_selected_community_code").toString() else managementAreaCode
        HttpRequest.getInstance().queryHouseAndLotByOrgan(param as HashMap<String, Any>,
            object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>?> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    super.onCompleted()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                    super.onSuccess(t)
                    // An empty answer leaves the previous list object emptied, so the floor dialog
                    // gets an empty list rather than floors from another area.
                    if (t.isNullOrEmpty()) {
                        ToastUtils.showLong("暂无楼栋信息")
                        floorList?.clear()
                        return
                    }

                    // The returned list itself is kept, with an extra entry inserted at position 0
                    // whose last two values are "全部" and "", so that entry is listed first in the
                    // floor dialog.
                    floorList = t
                    floorList?.add(
                        0,
                        PropertyMoneyBean(
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            "全部",
                            "",
                        )
                    )
                }
            })
    }

    /***
     * 计算比例
     */
    fun initDataBT() {
        // The loading indicator is hidden only in loadData, once the last area has been handled.
        showLoading()
        val chartList = ArrayList<ChartBean>()
        var organList = arrayListOf<OrganBean>()
        // With no area chosen, all areas from the user info are loaded; if that list is null,
        // organList stays empty and loadData finishes at once with an empty adapter list.
        if (managementAreaCode.isEmpty()) {
            organList.addAll((UserInfoUtils.getUserInfo().organList) ?: arrayListOf())
        } else {
            OrganBean().apply {
                this.managementAreaCode = this@ArrearsStatisticsActivity.managementAreaCode
                this.managementAreaName = this@ArrearsStatisticsActivity.managementAreaName
                organList.add(this)
            }
        }
        // A new chartList is made on every call; loadData with index 0 records it as
        // currentChartList, which makes any load still running stale.
        loadData(0, organList, chartList)
    }

    fun loadData(index: Int, organList: ArrayList<OrganBean>, chartList: ArrayList<ChartBean>) {
        // Only the first step of a chain registers its list; later steps pass the same list along.
        if (index == 0) currentChartList = chartList
        // Reached after the last area, or at once for an empty organList, since 0 equals the size
        // then.
        if (index == organList.size) {
            hideLoading()
            adapter.setList(chartList)
            return
        }

        val bean = organList[index] ?: return
        val chartBean = ChartBean().apply {
            this.managementAreaCode = bean.managementAreaCode.toString()
            this.managementAreaName = bean.managementAreaName.toString()
        }

        HttpRequest.getInstance().run {
            val param = HashMap<String, Any?>()
            // Each request covers one area, named by that area's code.
            param["organCode"] = bean.managementAreaCode
            param["houseCode"] = houseCode

            // Both ends are needed; if either is empty, both parameters are sent as null.
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                param["startDateBegin"] = startDate
                param["startDateFinish"] = endDate
            } else {
                param["startDateFinish"] = null
                param["startDateBegin"] = null
            }

            // The next area is requested only from inside this callback, so requests run one after
            // another and chartList keeps the same order as organList.
            chargeBillChargeBillStatistics(
                param as HashMap<String, Any>,
                object : SimpleHttpCallBack<BillBean?> {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // A newer initDataBT has replaced currentChartList, so this answer belongs
                        // to an old filter; returning here also ends the old chain.
                        if (chartList !== currentChartList) return
                        ToastUtils.showLong(e?.message)
                        // A failed area still gets an entry holding only its code and name, so the
                        // chain moves on and the loading indicator is hidden at the end.
                        chartList.add(chartBean)
                        loadData(index + 1, organList, chartList)
                    }

                    override fun onSuccess(t: BillBean?) {
                        super.onSuccess(t)
                        if (chartList !== currentChartList) return
                        // Fills the chart fields of chartBean before it is added, so the adapter
                        // gets complete entries.
                        initDataPieChart(t, chartBean)
                        chartList.add(chartBean)
                        loadData(index + 1, organList, chartList)
                    }

                }
            )
        }
    }

    fun initDataPieChart(t: BillBean?, chartBean: ChartBean) {
        if (t == null) return
        // With no items, chartBean keeps only its area code and name and no total or chart data.
        val list = t.arrrearsBillStatVOList
        if (list.isNullOrEmpty()) return

        val colorsUtils = ColorsUtils()
        val pieChartColor = colorsUtils.pieChartColor
        val colorsOne = ArrayList<Int>()
        val dataEntry = ArrayList<PieEntry>()
        val dataList = ArrayList<PieEntryCustomBean>()

        // 按欠费金额从大到小排序
        list.sortWith(Comparator { i, j ->
            val i = i.arrearageMoney ?: 0f
            val j = j.arrearageMoney ?: 0f
            j.compareTo(i)
        })

        // Sum of all items whose share is 5% or less; they are shown together as one "其他" slice.
        var otherMoney = 0.0//5%以下的欠费金额
        list.forEachIndexed { index, bean ->
            val zhanbi = (bean.arrrearsPercent?.toDouble() ?: 0.0) * 100
            if (zhanbi <= 5) {
                otherMoney += bean.arrearageMoney?.toDouble() ?: 0.0
                // The combined slice is added only at the last index, using the sum gathered so
                // far, so it appears only when the last item is itself in the small group.
                if (index == list.size - 1) {
                    colorsOne.add(pieChartColor[index])
                    val text = "¥" + Utils2.formatMoney(otherMoney.toFloat()) + "其他"
                    dataEntry.add(PieEntry(otherMoney.toFloat(), text))
                }
                // Each small item still gets its own legend row, colored with the same color as
                // the combined slice, which is the color at position list.size - 1.
                dataList.add(
                    PieEntryCustomBean(
                        (pieChartColor[list.size - 1] as Number).toInt(),
                        Utils2.formatMoney(bean.arrearageMoney ?: 0f),
                        bean.standardName,
                        "(${NumberUtils.format(zhanbi, 2)}%)"
                    )
                )
                return@forEachIndexed
            }
            // Items above 5% get their own slice, colored by their position in the sorted list, so
            // pieChartColor needs at least as many colors as there are items.
            val moneyf = bean.arrearageMoney ?: 0f
            colorsOne.add(pieChartColor[index])

            // The slice label is the formatted amount prefixed with "¥" and followed by the item's
            // standardName.
            val text = "¥" + "${Utils2.formatMoney(moneyf)}${bean.standardName}"
            dataEntry.add(PieEntry(moneyf, text))

            dataList.add(
                PieEntryCustomBean(
                    (pieChartColor[index] as Number).toInt(),
                    Utils2.formatMoney(bean.arrearageMoney ?: 0f),
                    bean.standardName,
                    "(${NumberUtils.format(zhanbi, 2)}%)"
                )
            )
        }

        // The total arrears is formatted to 2 decimal places for display.
        val allMoneyF = NumberUtils.format(t.arrrearsAllAmount, 2)
        chartBean.totalAmountStr = allMoneyF
        chartBean.colorsOne = colorsOne
        chartBean.dataEntry = dataEntry
        chartBean.dataList = dataList
    }
}
