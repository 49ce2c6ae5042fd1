/*
 * Shows paid-charge statistics per management area as pie-chart data in a list, filtered by a date
 * range, an area and an optional house. Every filter change calls initDataBT: a preset date
 * button, a picked start or end date, a new area or a chosen floor. initDataBT builds the list of
 * areas, and loadData requests them one after another. Each reply becomes a ChartBean through
 * initDataPieChart before the next request goes out. currentChartList marks the newest load, so
 * replies from a superseded chain are dropped, while precinct fetches the house list that
 * selectFloor offers as choices.
 */
package com.example.zhihuiwuye.ui.main.tab1.chargesummary

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.DiscountStatisticsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PieEntryBean
import com.example.zhihuiwuye.bean.PieEntryCustomBean
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.databinding.ActivityChargeSummaryBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.ColorsUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.Utils2
import com.github.mikephil.charting.data.PieEntry
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer
import java.util.Calendar
import java.util.Date

class ChargeSummaryActivity : BaseBindingActivity<ActivityChargeSummaryBinding>(ActivityChargeSummaryBinding::inflate) {

    /**
     * Empty means no area is chosen, so initDataBT loads every area in the user's organ list; once
     * set, only this area is queried and precinct sends it as organCode.
     */
    var managementAreaCode = ""
    var managementAreaName = ""

    /**
     * Both hold "yyyy-MM-dd HH:mm:ss" text, or are empty for the all-time preset; loadData sends
     * the period only when both are non-empty, so picking just one date after all-time changes
     * nothing until the other is picked.
     */
    private var startDate = ""
    private var endDate = ""

    /**
     * Null until precinct succeeds; after a successful reply its first item is the "全部"
     * placeholder with an empty code.
     */
    private var floorList: ArrayList<PropertyMoneyBean>? = null
    /**
     * Empty means no house filter; loadData still sends it as houseCode on every request.
     */
    private  var houseCode = ""

    /**
     * Order must match the selectDate indices 0 to 4 (today, week, month, year, all), because the
     * highlight loop compares the index with the list position.
     */
    private val textList = ArrayList<TextView>()

    private lateinit var adapter: DiscountStatisticsAdapter

    override fun initView() {
        setNavigationViewBg("收费汇总")
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = DiscountStatisticsAdapter()
        binding.rvList.adapter = adapter

        // Filled before selectDate(2) so the month button can be highlighted; that call also sets
        // the default this-month range and starts the first load.
        textList.add(binding.tvToday)
        textList.add(binding.tvThisWeek)
        textList.add(binding.tvThisMonth)
        textList.add(binding.tvThisYear)
        textList.add(binding.tvThisAll)
        selectDate(2)

        // Runs alongside the first statistics load; until it returns, the floor dialog has no
        // rows.
        precinct()
    }

    override fun initListener() {
        binding.apply {
            llTimeStart.setOnClickListener { selectTime(1) }
            llTimeEnd.setOnClickListener { selectTime(2) }

            tvToday.setOnClickListener { selectDate(0) }
            tvThisWeek.setOnClickListener { selectDate(1) }
            tvThisMonth.setOnClickListener { selectDate(2) }
            tvThisYear.setOnClickListener { selectDate(3) }
            tvThisAll.setOnClickListener { selectDate(4) }

            // A new area clears the house filter and its label, since the old house belongs to the
            // previous area, then refreshes both the house list and the statistics.
            rlManagementArea.setOnClickListener {
                selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack{
                    override fun onResult(code: Any?, name: Any?) {
                        binding.tvManagementArea.text = "$name"
                        managementAreaCode = "$code"
                        managementAreaName = "$name"
                        houseCode = ""
                        binding.tvLouDong.text = "全部"
                        precinct()
                        initDataBT()
                    }
                })
            }

            rlLouDong.setOnClickListener {
                selectFloor()
            }
        }
    }

    /**
     * Highlights the chosen preset button, derives the range from today's date, then reloads with
     * the new range.
     */
    private fun selectDate(index: Int) {
        for ( i in textList.indices) {
            if(index == i){
                textList[i].setTextColor(Color.WHITE)
                textList[i].setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            }else{
                textList[i].setTextColor(Color.BLACK)
                textList[i].setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }

        val calendar = Calendar.getInstance()
        calendar.time = Date()
        when (index) {
            0 -> {
                val dateStr = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = dateStr.format("yyyy-MM-dd")+" 00:00:00"
                endDate = dateStr.format("yyyy-MM-dd")+" 23:59:59"
                binding.tvTimeStart.text = dateStr.format("yyyy-MM-dd")
                binding.tvTimeEnd.text = dateStr.format("yyyy-MM-dd")
            }
            1 -> {
                // With Monday as the first day, moves to the Monday of the current week to get the
                // start date. The end date is then set from firstDayOfWeek plus 6.
                calendar.firstDayOfWeek = Calendar.MONDAY
                calendar[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                val datStr1 = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek + 6
                val datStr2 = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = datStr1.format("yyyy-MM-dd")+" 00:00:00"
                endDate = datStr2.format("yyyy-MM-dd")+" 23:59:59"
                binding.tvTimeStart.text = datStr1.format("yyyy-MM-dd")
                binding.tvTimeEnd.text = datStr2.format("yyyy-MM-dd")
            }
            2 -> {
                calendar[Calendar.DAY_OF_MONTH] = 1
                val datStr1 = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                calendar[Calendar.DAY_OF_MONTH] = 1
                // roll changes only the day field and wraps inside the month, so stepping back one
                // from the 1st lands on the month's last day without changing the month, e.g. the
                // 30th in a 30-day month.
                calendar.roll(Calendar.DAY_OF_MONTH, -1)
                val datStr2 = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
                startDate = datStr1.format("yyyy-MM-dd")+" 00:00:00"
                endDate = datStr2.format("yyyy-MM-dd")+" 23:59:59"
                binding.tvTimeStart.text = datStr1.format("yyyy-MM-dd")
                binding.tvTimeEnd.text = datStr2.format("yyyy-MM-dd")
            }
            3-> {
                // The year range is built from fixed text around the current year, not from
                // calendar arithmetic.
                val currentYear = calendar[Calendar.YEAR]
                startDate = "$currentYear-01-01 00:00:00"
                endDate = "$currentYear-12-31 23:59:59"
                binding.tvTimeStart.text = "$currentYear-01-01"
                binding.tvTimeEnd.text = "$currentYear-12-31"
            }
            4-> {
                // Clearing both dates makes loadData leave out the period parameters, so the whole
                // history is queried.
                startDate = ""
                endDate = ""
                binding.tvTimeStart.text = "请选择开始时间"
                binding.tvTimeEnd.text = "请选择结束时间"
            }
        }
        initDataBT()
    }

    /**
     * type 1 sets the start date and type 2 the end date; the dialog opens on today, and the
     * highlighted preset button is left as it was.
     */
    private fun selectTime(type: Int) {
        val calendar = Calendar.getInstance()
        val dateDialog = DatePickerDialog(this, R.style.DateDialogTheme,{ _, year, month, day ->
            val month1 = month + 1
            val mouth: String = if (month1 < 10) "0$month1" else month1.toString()
            val dayNew = if (day < 10) "0$day" else day.toString()
            val str = "%s-%s-%s".format(year, mouth, dayNew)
            if(type == 1) {
                startDate = str.format("yyyy-MM-dd")+" 00:00:00"
                binding.tvTimeStart.text = str.format("yyyy-MM-dd")
            }else if(type == 2) {
                endDate = str.format("yyyy-MM-dd")+" 23:59:59"
                binding.tvTimeEnd.text = str.format("yyyy-MM-dd")
            }
            initDataBT()
        },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DATE])
        dateDialog.show()
    }

    private fun selectFloor() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8) // swipe direction: bottom
            .contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                val rvList = layer.getView<RecyclerView>(R.id.rv_list)
                // With more than four rows, counting the "全部" row, the list gets a fixed 400dp
                // height so it scrolls instead of growing.
                if ((floorList?.size ?: 0) > 4){
                    rvList?.layoutParams?.height = SizeUtils.dp2px(400f)
                }
                rvList?.layoutManager = LinearLayoutManager(this)
                val dataAdapter: BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder> =
                    object : BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder>(
                        R.layout.item_category,
                        floorList,
                    ) {
                        override fun convert(holder: BaseViewHolder, parbean: PropertyMoneyBean) {
                            holder.setText(R.id.tv_category_name, parbean.resourceName)
                        }
                    }
                rvList?.adapter = dataAdapter
                // Picking the placeholder sets houseCode to empty, which removes the house filter;
                // any pick closes the dialog and reloads.
                dataAdapter.setOnItemClickListener(OnItemClickListener { baseQuickAdapter, _, i ->
                    val bean = baseQuickAdapter.getItem(i) as PropertyMoneyBean
                    binding.tvLouDong.text = bean.resourceName
                    houseCode = "${bean.resourceCode}"
                    layer.dismiss()
                    initDataBT()
                })
            }
            .onClickToDismiss(intArrayOf(R.id.tv_cancel))
            .show()
    }

    fun precinct() {
        val map = HashMap<String, Any>()
        // With no area chosen, the community code stored in mmkv is used instead.
        map["organCode"] = managementAreaCode.ifEmpty {
            "${mmkv.decodeString("account_selected_community_code")}"
        }
        HttpRequest.getInstance().queryHouseAndLotByOrgan(map,object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>>{
            override fun onCompleted() {
                super.onCompleted()
            }

            override fun onStart() {
                super.onStart()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }
            override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                super.onSuccess(t)
                Log.e("TAG", "onSuccess: ${JSON.toJSONString(t)}")
                // Each successful reply replaces the list, so the placeholder is prepended exactly
                // once per reply.
                floorList = t
                val bean = PropertyMoneyBean(
                    resourceName = "全部",
                    resourceCode = "",
                )
                floorList?.add(0,bean)
            }
        })
    }

    /**
     * Starts a new load with a fresh result list; any chain still running from an earlier call is
     * cut off by loadData's identity check.
     */
    fun initDataBT() {
        showLoading()
        val chartList = ArrayList<ChartBean>()
        val organList = ArrayList<OrganBean>()
        if (managementAreaCode.isEmpty()){
            organList.addAll(UserInfoUtils.getUserInfo().organList?: arrayListOf())
        }else{
            val organBean = OrganBean()
            organBean.managementAreaCode = managementAreaCode
            organBean.managementAreaName = managementAreaName
            organList.add(organBean)
        }
        loadData(0,organList,chartList)
    }

    /**
     * Handles the area at index, then recurses with index + 1 from the reply callback, so requests
     * run strictly in sequence; e.g. three areas give three requests and then one setList.
     */
    fun loadData(index:Int,organList:ArrayList<OrganBean>,chartList:ArrayList<ChartBean>){
        // The list passed at index 0 becomes the token for the newest chain.
        if (index == 0) currentChartList = chartList
        // Runs once every area has replied: hides the loader and shows one row per area in
        // organList order.
        if (index == organList.size){
            hideLoading()
            adapter.setList(chartList)
            return
        }
        val organBean = organList[index] ?:return
        val chartBean = ChartBean()
        chartBean.managementAreaCode = "${organBean.managementAreaCode}"
        chartBean.managementAreaName = "${organBean.managementAreaName}"

        val params = HashMap<String, Any>()
        params["organCode"] = "${organBean.managementAreaCode}"
        params["houseCode"] = houseCode
        // Both dates must be set for the period to be sent; otherwise the query covers all dates.
        if (endDate.isNotEmpty() && startDate.isNotEmpty() ){
            params["chargePeriodEnd"] = endDate
            params["chargePeriodStart"] = startDate
        }
        HttpRequest.getInstance().chargeBillPaymentBillStatistics(params,object : SimpleHttpCallBack<ArrayList<PieEntryBean>>{
            override fun onCompleted() {
                super.onCompleted()
            }

            override fun onStart() {
                super.onStart()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // A later initDataBT has replaced currentChartList, so this reply belongs to an
                // older chain and is dropped, ending that chain; the newer chain hides the loader.
                if (chartList !== currentChartList) return
                ToastUtils.showLong(e?.message)
                // On error the area still gets a row with only its code and name, and the chain
                // moves on to the next area.
                chartList.add(chartBean)
                loadData(index + 1,organList,chartList)
            }

            override fun onSuccess(t: ArrayList<PieEntryBean>?) {
                super.onSuccess(t)
                if (chartList !== currentChartList) return
                initDataPieChart(t,chartBean)
                chartList.add(chartBean)
                loadData(index + 1,organList,chartList)
            }
        })
    }

    /**
     * Sorts entries by paid amount, high to low, and sums the total. Each entry at 5 percent or
     * more gets its own slice, while smaller entries are pooled into an "其他" slice. A null list
     * leaves chartBean without chart data.
     */
    fun initDataPieChart(t:ArrayList<PieEntryBean>?,chartBean: ChartBean){
        if (t != null) {
            val colors = ColorsUtils().pieChartColor
            val colorsOne: MutableList<Int> = ArrayList()
            val pieList :MutableList<PieEntry> = ArrayList()
            val customList :MutableList<PieEntryCustomBean> = ArrayList()
            t.sortByDescending { it.paidAmount ?: 0.0 } //排序
            var totalAmount = 0.0
            var totalAmountOthers = 0.0
            t.forEachIndexed { i, entryBean ->
                Log.e("TAG", "initDataPieChart: ${entryBean.paidAmount}" )
                totalAmount += (entryBean.paidAmount?:0.0) //总收入
                // paidAmountPercentage is taken as a fraction: 0.25 becomes 25.0 after multiplying
                // by 100 and formatting to two decimals.
                val format = NumberUtils.format((entryBean.paidAmountPercentage?.toDouble() ?: 0.0) * 100, 2).toDouble()
                if (format < 5){
                    totalAmountOthers += (entryBean.paidAmount?:0.0) //其他总收入
                    // The pooled slice is added only when the loop reaches the last entry and that
                    // entry is also under 5; e.g. percentages 60, 30, 6 and 4 give three own
                    // slices plus one "其他" slice holding the last amount.
                    if (i == t.size-1){
                        colorsOne.add(colors[i]!!)
                        pieList.add(PieEntry(totalAmountOthers.toFloat(), "¥" + Utils2.formatMoney(totalAmountOthers) + "其他"))
                    }
                    val paidAmount = Utils2.formatMoney(entryBean.paidAmount?:0.0)
                    // Small entries use the color at position size - 1, the same color the pooled
                    // slice gets, so their legend rows match it.
                    customList.add(PieEntryCustomBean(colors[t.size-1]!!,paidAmount, entryBean.standardName,"($format%)","($format%)"))
                }else{
                    val paidAmount = entryBean.paidAmount?: 0.0
                    // Each slice adds exactly one color, keeping colorsOne aligned with pieList by
                    // position.
                    colorsOne.add(colors[i]!!)
                    val amount = Utils2.formatMoney(paidAmount)
                    pieList.add(PieEntry(paidAmount.toFloat(), "¥$amount ${entryBean.standardName}"))
                    customList.add(PieEntryCustomBean(colors[i]!!,amount, entryBean.standardName,"($format%)","($format%)"))
                }
            }
            // The total covers every entry, including the pooled small ones, formatted to two
            // decimals.
            val totalAmountStr = NumberUtils.format(totalAmount, 2)  //总收入
            chartBean.totalAmountStr = totalAmountStr
            chartBean.colorsOne = colorsOne
            chartBean.dataEntry = pieList
            chartBean.dataList = customList
        }
    }

    /**
     * Set at the start of each load and compared by identity in loadData's callbacks to tell the
     * newest chain apart.
     */
    private var currentChartList: ArrayList<ChartBean>? = null

    companion object {
        /**
         * Needs no extras, since every filter starts from its default in initData.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChargeSummaryActivity::class.java))
        }
    }
}
