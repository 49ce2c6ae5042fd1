/*
 * Shows a per-area reconciliation report as a list of bar charts, filtered by date range,
 * management area and rate standard. Every filter change (date tab, date picker, area picker or
 * rate dialog) updates the shared fields and calls initDataBT. initDataBT builds the list of areas
 * and starts loadData, which requests one area at a time and appends one ChartBean per area.
 * currentChartList marks the newest load chain, so callbacks from an older chain are dropped. The
 * rate standards for the current area are fetched separately into ratesList, which the rate dialog
 * reads.
 */
package com.example.zhihuiwuye.ui.main.tab2.statistics

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ReconciliationAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ChargeStandardBean
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.ReconciliationBean
import com.example.zhihuiwuye.databinding.ActivityReconciliationStatisticsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.github.mikephil.charting.data.BarEntry
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.util.Calendar
import java.util.Date

/**
 * 对账统计
 */
class ReconciliationStatisticsActivity : BaseBindingActivity<ActivityReconciliationStatisticsBinding>(ActivityReconciliationStatisticsBinding::inflate) {
    private var adapter: ReconciliationAdapter? = null
    private var ratesList: ArrayList<ChargeStandardBean>? = null
    /**
     * Order matters: the index of each view here is the dateType that selectDate highlights (0
     * today, 1 week, 2 month, 3 year, 4 all).
     */
    private val textList = ArrayList<TextView>() // 存放年月日集合
    /**
     * An empty code means the report covers every organ in the user's organList; otherwise only
     * this one area is queried.
     */
    private var managementAreaCode = ""
    private var managementAreaName = ""
    /**
     * Sent as the standardCode filter; empty when no rate is chosen or after the area changes.
     */
    private var standardCode = ""
    /**
     * Full "yyyy-MM-dd HH:mm:ss" bounds sent to the report request; both are empty for the "all"
     * tab.
     */
    private var startDate = ""
    private var endDate = ""

    override fun initView() {
        setNavigationViewBg("对账统计")
    }

    override fun initData() {
        // The empty view is shown when setList receives an empty list, for example when the user
        // has no organs.
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = ReconciliationAdapter()
        binding.rvList.adapter = adapter
        adapter?.setEmptyView(R.layout.adapter_no_data)
        adapter?.isUseEmpty = true

        // 添加年月日集合
        textList.run {
            textList.add(binding.tvToday)
            textList.add(binding.tvThisWeek)
            textList.add(binding.tvThisMonth)
            textList.add(binding.tvThisYear)
            textList.add(binding.tvThisAll)
        }
        // Defaults to the "this month" tab, which also triggers the first report load, before the
        // rate standards are requested.
        selectDate(2)
        queryStandard() // 获取费率标准
    }

    override fun initListener() {
        binding.run {
            llTimeStart.setOnClickListener {
                selectTime(1)
            }

            llTimeEnd.setOnClickListener {
                selectTime(2)
            }

            tvToday.setOnClickListener { selectDate(0) }

            tvThisWeek.setOnClickListener { selectDate(1) }

            tvThisMonth.setOnClickListener { selectDate(2) }

            tvThisYear.setOnClickListener { selectDate(3) }

            tvThisAll.setOnClickListener { selectDate(4) }

            rlRates.setOnClickListener { ratesDialog() }

            rlManagementArea.setOnClickListener {
                selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                    override fun onResult(code: Any?, name: Any?) {
                        // The area code is passed on to both queryStandard and initDataBT through
                        // the fields.
                        binding.tvManagementArea.text = name.toString()
                        managementAreaCode = code.toString()
                        managementAreaName = name.toString()
                        // The rate filter belongs to the previous area's standards, so it is cleared.
                        standardCode = ""
                        binding.tvRates.text = ""
                        queryStandard()
                        initDataBT()
                    }
                })
            }
        }
    }

    /**
     * 选择日期
     */
    private fun selectDate(dateType: Int) {
        // Only the tab whose index equals dateType gets the highlighted style; all the others are
        // reset.
        for ((i, view) in textList.withIndex()) {
            if (dateType == i) {
                view.setTextColor(Color.WHITE)
                view.setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            } else {
                view.setTextColor(Color.BLACK)
                view.setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }

        // Each branch sets the request fields with times and the labels with the date only, so the
        // whole first and last day are included.
        val instance = Calendar.getInstance()
        instance.time = Date(System.currentTimeMillis())
        when (dateType) {
            0 -> { // 本日
                val date = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
                startDate = String.format("%s 00:00:00", date)
                endDate = String.format("%s 23:59:59", date)
                binding.tvTimeStart.text = date
                binding.tvTimeEnd.text = date
            }
            1 -> { // 本周
                // With Monday as the first day, DAY_OF_WEEK is set to Monday to get the start of
                // the week. The end day is then set relative to firstDayOfWeek.
                instance.firstDayOfWeek = Calendar.MONDAY
                instance.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                val startDate = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
                instance.set(Calendar.DAY_OF_WEEK, instance.firstDayOfWeek + 6)
                val endDate = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
                this.startDate = String.format("%s 00:00:00", startDate)
                this.endDate = String.format("%s 23:59:59", endDate)
                binding.tvTimeStart.text = startDate
                binding.tvTimeEnd.text = endDate
            }
            2 -> { // 本月
                // Example: for any date in March, day 1 gives the start date year-03-01.
                instance[Calendar.DAY_OF_MONTH] = 1
                val startDate = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
                instance[Calendar.DAY_OF_MONTH] = 1
                // roll wraps DAY_OF_MONTH within the same month without changing the month, so
                // rolling day 1 back by one gives the month's last day, such as 31 for March or
                // 28/29 for February.
                instance.roll(Calendar.DAY_OF_MONTH, -1)
                val endDate = TimeUtils.date2String(instance.time, "yyyy-MM-dd")
                this.startDate = String.format("%s 00:00:00", startDate)
                this.endDate = String.format("%s 23:59:59", endDate)
                binding.tvTimeStart.text = startDate
                binding.tvTimeEnd.text = endDate
            }
            3 -> { // 本年
                val year = instance.get(Calendar.YEAR) // 获取当前年份
                // The year is an Int formatted with %s, giving e.g. "2025-01-01 00:00:00" for year
                // 2025.
                startDate = String.format("%s-01-01 00:00:00", year)
                endDate = String.format("%s-12-31 23:59:59", year)
                binding.tvTimeStart.text = String.format("%s-01-01", year)
                binding.tvTimeEnd.text = String.format("%s-12-31", year)
            }
            4 -> { // 全部
                // Empty bounds are sent as they are, so the request has no date limit.
                startDate = ""
                endDate = ""
                binding.tvTimeStart.text = "请选择开始时间"
                binding.tvTimeEnd.text = "请选择结束时间"
            }
        }
        initDataBT()
    }

    /**
     * 选择时间
     */
    private fun selectTime(type: Int) {
        // The picker opens on today's date, not on the currently selected bound.
        val c = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(this,
                R.style.DateDialogTheme,
                DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                    var addZeroM = (month + 1).toString()
                    // month is zero-based, so index 2 becomes "03"; values below 10 are padded to
                    // two digits, as is the day.
                    if (month + 1 < 10) addZeroM = "0$addZeroM"
                    var addZeroD: String
                    addZeroD = if (dayOfMonth < 10) {
                        "0$dayOfMonth"
                    } else {
                        dayOfMonth.toString()
                    }
                    val date = String.format("%s-%s-%s", year, addZeroM, addZeroD)
                    // Only the bound being picked changes; the other bound keeps its earlier
                    // value, so a picked range mixes with a tab range.
                    when (type) {
                        1 -> { // 开始时间
                            startDate = String.format("%s 00:00:00", date)
                            binding.tvTimeStart.text = date
                        }
                        2 -> { // 结束时间
                            endDate = String.format("%s 23:59:59", date)
                            binding.tvTimeEnd.text = date
                        }
                    }
                    initDataBT()
                },
                c[Calendar.YEAR],
                c[Calendar.MONTH],
                c[Calendar.DAY_OF_MONTH])
        datePickerDialog.show()
    }

    /**
     * 查询费率标准
     */
    private fun queryStandard() {
        val map: HashMap<String, Any> = HashMap()
        // With no area chosen yet, the standards for the user's own organ are requested.
        map["organCode"] = managementAreaCode.ifEmpty { UserInfoUtils.getUserInfo().organCode.toString() } // 组织Code

        HttpRequest.getInstance().chargeStandardQueryList(map, object : SimpleHttpCallBack<ArrayList<ChargeStandardBean>?> {
            override fun onSuccess(t: ArrayList<ChargeStandardBean>?) {
                // The list is replaced only on success; until then ratesList keeps its previous
                // value, which is null at first, and the dialog shows that.
                ratesList = t
            }
        })
    }

    /**
     * 加载数据
     */
    private fun initDataBT() {
        // The loading indicator is hidden by loadData once the last area has been processed.
        showLoading()
        val organList = ArrayList<OrganBean>()
        val chartList = ArrayList<ChartBean>()
        if (StringUtils.isEmpty(managementAreaCode)) {
            // The !! throws if the stored user info has no organList.
            organList.addAll(UserInfoUtils.getUserInfo().organList!!)
        } else {
            val bean = OrganBean()
            bean.managementAreaCode = managementAreaCode
            bean.managementAreaName = managementAreaName
            organList.add(bean)
        }

        // A fresh chartList is made for each load, and its identity becomes the marker for this
        // chain.
        loadData(0, organList, chartList)
    }

    /**
     * 循环加载数据
     */
    private fun loadData(i: Int, organList: List<OrganBean?>, chartList: MutableList<ChartBean>) {
        // Each new chain replaces the marker, so responses still arriving for an earlier chain
        // fail the identity checks below and stop that chain.
        if (i == 0) currentChartList = chartList
        // End of the chain: with an empty organList this is hit at once with i == 0, giving an
        // empty list and the empty view.
        if (i == organList.size) {
            hideLoading()
            adapter?.setList(chartList)
            return
        }
        val bean = organList[i] ?: return
        val chartBean = ChartBean()
        chartBean.managementAreaCode = bean.managementAreaCode!!
        chartBean.managementAreaName = bean.managementAreaName!!

        val map: HashMap<String, Any> = HashMap()
        map["organCode"] = bean.managementAreaCode.toString()
        map["standardCode"] = standardCode // 费率标准
        map["startDate"] = startDate // 开始时间
        map["endDate"] = endDate // 结束时间
        // Requests are chained, not parallel: the next area is requested only from this callback,
        // so rows keep organList order.
        HttpRequest.getInstance().queryAccountCheckingDetailReport(map, object : SimpleHttpCallBack<ReconciliationBean?> {
            override fun onError(e: ApiException?) {
                // !== compares identity, so only the newest chain's callbacks continue.
                if (chartList !== currentChartList) return
                ToastUtils.showLong(e!!.message)
                // On error the area still gets a row, with no chart data, so the list has one row
                // per area.
                chartList.add(chartBean)
                loadData(i + 1, organList, chartList)
            }

            override fun onSuccess(t: ReconciliationBean?) {
                if (chartList !== currentChartList) return
                initDataPieChart(t, chartBean)
                chartList.add(chartBean)
                loadData(i + 1, organList, chartList)
            }
        })

    }

    /**
     * 初始化柱状图数据
     */
    private fun initDataPieChart(t: ReconciliationBean?, chartBean: ChartBean) {
        // With a null response the ChartBean keeps its default chart fields.
        if (t == null) return
        val nameList = ArrayList<String>() // 标记数组
        // The leading empty label fills x = 0, so the five totals line up with x positions 1 to 5.
        nameList.add("")
        nameList.add("总应收")
        nameList.add("总实际收款")
        nameList.add("总优惠金额")
        nameList.add("总手续费")
        nameList.add("总到账金额")
        val oneDataList = ArrayList<BarEntry>() // 占位数据，撑开X坐标轴
        oneDataList.add(BarEntry(0f, 0f))
        // Each placeholder has y equal to its x, from 0 to 5, so the axis spans all six slots.
        oneDataList.add(BarEntry(1f, 1f))
        oneDataList.add(BarEntry(2f, 2f))
        oneDataList.add(BarEntry(3f, 3f))
        oneDataList.add(BarEntry(4f, 4f))
        oneDataList.add(BarEntry(5f, 5f))

        val twoDataList = ArrayList<BarEntry>() // 线柱
        // Each value is rounded to two decimals through a String before becoming a Float.
        twoDataList.add(BarEntry(1f, 0f))
        twoDataList.add(BarEntry(1f, NumberUtils.format(t.totalReceivableMoney,2).toFloat()))
        twoDataList.add(BarEntry(2f, NumberUtils.format(t.totalActualAmount,2).toFloat()))
        twoDataList.add(BarEntry(3f, NumberUtils.format(t.totalDiscountAmount,2).toFloat()))
        twoDataList.add(BarEntry(4f, NumberUtils.format(t.totalServiceCharge,2).toFloat()))
        twoDataList.add(BarEntry(5f, NumberUtils.format(t.totalIntoAccountAmount,2).toFloat()))

        // 获取最大值
        var maxTotal = 0.0
        val len = twoDataList.size
        for (i in 0 until len) {
            if (maxTotal < twoDataList[i].y) {
                maxTotal = twoDataList[i].y.toDouble()
            }
        }
        // Adds a third as headroom; e.g. a maximum of 300 gives 400, rounded to a whole number
        // below.
        val finalMax = maxTotal + maxTotal / 3
        chartBean.maxTotal = NumberUtils.format(finalMax,0).toFloat()
        chartBean.nameList = nameList
        chartBean.oneDataList = oneDataList
        chartBean.twoDataList = twoDataList
    }

    /**
     * 费率对话框
     */
    private fun ratesDialog() {
        AnyLayer.dialog()
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .swipeDismiss(8)
                .contentView(R.layout.dialog_report_order)
                .bindData { layer: Layer ->
                    val rvList: RecyclerView? = layer.getView(R.id.rv_list)
                    // Above four standards the list is capped at 400dp so the bottom dialog stays
                    // short; with four or fewer it keeps its layout height.
                    if ((ratesList?.size ?: 0) > 4) rvList?.layoutParams?.height = SizeUtils.dp2px(400f) // 设置高度
                    rvList?.layoutManager = LinearLayoutManager(this)

                    // The adapter is given the ratesList held when the dialog opens; a response
                    // arriving later does not change this dialog.
                    val rateAdapter: BaseQuickAdapter<ChargeStandardBean, BaseViewHolder> = object : BaseQuickAdapter<ChargeStandardBean, BaseViewHolder>(R.layout.item_category, ratesList) {
                        override fun convert(holder: BaseViewHolder, bean: ChargeStandardBean) {
                            holder.setText(R.id.tv_category_name, bean.standardName)
                        }
                    }
                    rvList?.adapter = rateAdapter

                    // 点击事件
                    rateAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                        val bean = (adapter.getItem(position) as ChargeStandardBean)
                        binding.tvRates.text = bean.standardName
                        // A null standardCode is stored as empty, which sends no rate filter.
                        standardCode = bean.standardCode ?: ""
                        layer.dismiss()
                        // Reloads with the new rate while keeping the current date range and area.
                        initDataBT()
                    }
                }
                .onClickToDismiss(R.id.tv_cancel)
                .onClick({ layer: Layer, _: View? -> layer.dismiss() }, R.id.tv_cancel)
                .show()
    }

    /**
     * Set by loadData at the start of each chain and compared by identity in its callbacks.
     */
    private var currentChartList: MutableList<ChartBean>? = null

    companion object {
        /**
         * Starts the screen with no extras; every filter starts from the defaults set in initData.
         */
        fun start(context: Context) {
            val intent = Intent(context, ReconciliationStatisticsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
