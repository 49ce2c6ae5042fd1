/*
 * Shows payment-rate statistics per management area, for a chosen date range and building, as a
 * list of bar-chart rows. Period tabs and the two date pickers set startDate and endDate. The area
 * and building dialogs set managementAreaCode and houseCode, and every change calls initDataBT.
 * initDataBT builds the list of areas to query, and loadData requests them one at a time, each
 * callback starting the next, until each area has a ChartBean and the adapter receives the whole
 * list. precinct separately fetches the building list for the building dialog and runs again
 * whenever the area changes.
 */
package com.example.zhihuiwuye.ui.main.tab2.statistics

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.RateStatisticsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.BarChartBean
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.HouseHoldBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.databinding.ActivityRateStatisticsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.Utils2
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.Calendar
import java.util.Date

/****************************************
 * 收费率统计
 ****************************************/
class RateStatisticsActivity : BaseBindingActivity<ActivityRateStatisticsBinding>(ActivityRateStatisticsBinding::inflate) {
    /**
     * Identity of the list owned by the newest loadData chain. Callbacks from an older chain see a
     * different list and stop, so a quick second filter change cannot mix two result sets.
     */
    private var currentChartList: MutableList<ChartBean>? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RateStatisticsActivity::class.java))
        }
    }

    private lateinit var adapter: RateStatisticsAdapter
    /**
     * Buildings for the current area, filled by precinct with an extra first entry labelled 全部;
     * stays null until the first successful response.
     */
    private var floorList: ArrayList<PropertyMoneyBean>? = null
    /**
     * Empty means no area is chosen: initDataBT then queries every area in the user's organ list,
     * and precinct falls back to the community code stored in mmkv.
     */
    var managementAreaCode:String =""
    var managementAreaName:String=""
    /**
     * Sent as houseCode on every statistics request; reset to empty after an area change.
     */
    var houseCode : String = ""
    /**
     * Both bounds use yyyy-MM-dd HH:mm:ss, with the start at 00:00:00 and the end at 23:59:59.
     * Both are empty for the 全部 tab and are sent to the server as they are.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Order must match the selectDate type codes: 0 today, 1 week, 2 month, 3 year, 4 all.
     */
    private val textList = ArrayList<TextView>()
    override fun initView() {
        setNavigationViewBg("收费率统计")

    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = RateStatisticsAdapter()
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty

        textList.add(binding.tvToday)
        textList.add(binding.tvThisWeek)
        textList.add(binding.tvThisMonth)
        textList.add(binding.tvThisYear)
        textList.add(binding.tvThisAll)

        // Opening on this month also starts the first statistics load, since selectDate ends in
        // initDataBT; precinct fetches the buildings independently.
        selectDate(2)
        precinct()

    }

    override fun initListener() {
        binding.llTimeStart.setOnClickListener { selectTime(1) }
        binding.llTimeEnd.setOnClickListener { selectTime(2) }
        binding.tvToday.setOnClickListener { selectDate(0) }
        binding.tvThisWeek.setOnClickListener { selectDate(1) }
        binding.tvThisMonth.setOnClickListener { selectDate(2) }
        binding.tvThisYear.setOnClickListener { selectDate(3) }
        binding.tvThisAll.setOnClickListener { selectDate(4) }
        binding.rlManagementArea.setOnClickListener {
            selectPlot(1,object : BaseBindingFragment.OnDialogListenerCallBack{
                override fun onResult(code: Any?, name: Any?)
                {
                    binding.tvManagementArea.text = name.toString()
                    managementAreaCode = code.toString()
                    managementAreaName = name.toString()
                    // A new area reloads the floor list and clears the earlier house pick.
                    houseCode = ""
                    binding.tvRates.text = "全部"
                    precinct()
                    initDataBT()
                }
            })
        }
        binding.rlRates.setOnClickListener {
            selectFloorDialog(floorList,object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvRates.text = name.toString()
                    houseCode = code.toString()
                    initDataBT()
                }
            })
        }
    }

    /**
     * Highlights the tab at index type, sets the date range and both labels for that period, then
     * reloads. A type outside 0..4 highlights no tab and keeps the previous range, but still
     * reloads.
     */
    private fun selectDate(type: Int) {
        for ((i,tv) in textList.withIndex()){
            if (type == i){
                tv.setTextColor(Color.WHITE)
                tv.setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            }else{
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }
        val cal = Calendar.getInstance()
        cal.setTime(Date())
        when (type) {
            /*今日*/
            0 -> {
                val todayStr: String = TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd");
                startDate = String.format("%s 00:00:00",todayStr)
                endDate = String.format("%s 23:59:59",todayStr)
                binding.tvTimeStart.text = todayStr
                binding.tvTimeEnd.text = todayStr

            }
            /*本周*/
            1 -> {
                // Setting DAY_OF_WEEK moves within the calendar's current week, so firstDayOfWeek
                // is set to Monday first.
                //第一天
                cal.firstDayOfWeek = Calendar.MONDAY
                cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                val monday: String = TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd");
                //第一天 + 6
                cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek + 6);
                val sunday: String = TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd");
                startDate = String.format("%s 00:00:00",monday)
                endDate = String.format("%s 23:59:59",sunday)
                binding.tvTimeStart.text = monday
                binding.tvTimeEnd.text = sunday
            }
            /*本月*/
            2 -> {
                cal.set(Calendar.DAY_OF_MONTH, 1)
                val monthStart: String = TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd");

                cal.set(Calendar.DAY_OF_MONTH, 1)
                // roll changes only the day field and wraps inside the month, so day 1 rolled back
                // by one becomes the month's last day, e.g. 30 in a 30-day month, without moving
                // to the previous month.
                cal.roll(Calendar.DAY_OF_MONTH, -1)
                val monthEnd: String = TimeUtils.date2String(cal.getTime(), "yyyy-MM-dd");
                startDate = String.format("%s 00:00:00",monthStart)
                endDate = String.format("%s 23:59:59",monthEnd)
                binding.tvTimeStart.text = monthStart
                binding.tvTimeEnd.text = monthEnd
            }
            /*本年*/
            3 -> {
                val year = cal.get(Calendar.YEAR)
                // %s formats the int year, so the range covers the whole calendar year from 01-01
                // to 12-31.
                startDate = String.format("%s-01-01 00:00:00",year)
                endDate = String.format("%s-12-31 23:59:59",year)
                binding.tvTimeStart.text = String.format("%s-01-01",year)
                binding.tvTimeEnd.text = String.format("%s-12-31",year)
            }
            /*全部*/
            4 -> {
                // Empty bounds are still sent with each request for the all-time view.
                startDate = ""
                endDate = ""
                binding.tvTimeStart.text = "请选择开始时间"
                binding.tvTimeEnd.text = "请选择结束时间"
            }
        }
        initDataBT()
    }

    /**
     * type 1 sets the start bound and type 2 sets the end bound. The dialog opens on today, and
     * any pick reloads at once while the other bound keeps its value.
     */
    private fun selectTime(type: Int) {
        val calendar = Calendar.getInstance()
        val dateDialog = DatePickerDialog(this, R.style.DateDialogTheme,{ _, year, monthOfYear, dayOfMonth ->
            var month = monthOfYear
            // monthOfYear is zero-based. Adding one and padding gives two digits, e.g. index 2
            // becomes 3 and then 03, and day 5 becomes 05.
            month += 1
            var monthStr=""
            var dayStr=""
            if (month < 10) {
                monthStr = "0$month"
            }else{
                monthStr = month.toString()
            }
            if (dayOfMonth < 10) {
                dayStr = "0$dayOfMonth"
            }else{
                dayStr = dayOfMonth.toString()
            }
            val date =String.format("%s-%s-%s",year,monthStr,dayStr)
            when (type) {
                1 -> {
                    startDate = String.format("%s 00:00:00",date)
                    binding.tvTimeStart.text = date
                }
                2 -> {
                    endDate = String.format("%s 23:59:59",date)
                    binding.tvTimeEnd.text = date
                }
            }
            initDataBT()
        }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
        )
       dateDialog.show()
    }

    /**
     * Loads the buildings of the chosen area, or of the stored community when no area is chosen,
     * for the building dialog.
     */
    internal fun precinct() {

        val map = HashMap<String, Any>()
        map["organCode"] = if (managementAreaCode.isEmpty()) mmkv.decodeString("account_selected_community_code").toString() else managementAreaCode

        HttpRequest.getInstance().queryHouseAndLotByOrgan(map, object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                super.onSuccess(t)
                // A null body leaves the earlier floorList in place.
                if (t == null) {
                    ToastUtils.showLong("暂无楼栋信息")
                } else {
                    floorList =t
                    // A placeholder whose only set arguments are the last two, the label 全部 and an
                    // empty string. It goes in at index 0 so the dialog offers an all-buildings
                    // choice first.
                    val floorStatsticsBean = PropertyMoneyBean(null,null,null,null,null,null,null,null,null,
                        null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
                        null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,
                        null,null,null,null,null,null,null,null,null,null,null,null,null,"全部","")
                    floorList?.add(0, floorStatsticsBean)
                }
            }
        })
    }

    /**
     * Shows the loading indicator and starts a fresh chain with a new chartList; the indicator is
     * hidden when the chain reaches its end.
     */
    internal fun initDataBT() {
        showLoading()
        val chartList = ArrayList<ChartBean>()

        val organList = ArrayList<OrganBean>()
        if (StringUtils.isEmpty(managementAreaCode)) {
            // With no area chosen there is one row per area in the stored user info, whose
            // organList must not be null here.
            for (organBean in UserInfoUtils.getUserInfo().organList!!) {
                organList.add(organBean)
            }
        } else {
            val bean = OrganBean()
            bean.managementAreaCode = managementAreaCode
            bean.managementAreaName = managementAreaName
            organList.add(bean)
        }
        loadData(0,organList,chartList)

    }

    /**
     * Handles one area per call and recurses from the callback, so requests run strictly in order.
     * For three areas, indices 0, 1 and 2 each add one ChartBean, and index 3 hands the three rows
     * to the adapter in area order. An empty organList reaches the end at once and shows the empty
     * view.
     */
    internal fun loadData(index: Int, organList: ArrayList<OrganBean>, chartList: MutableList<ChartBean>) {
        if (index == 0) currentChartList = chartList
        if (index==organList.size){
            hideLoading()
            adapter.setList(chartList)
            return
        }
        val organBean = organList[index]
        if (organBean == null){
            return
        }
        val chartBean = ChartBean()
        chartBean.managementAreaCode = organBean.managementAreaCode.toString()
        chartBean.managementAreaName = organBean.managementAreaName.toString()
        val param = HashMap<String, Any>()
        param["organCode"]=organBean.managementAreaCode.toString()
        param["houseCode"]=houseCode
        param["startDate"]=startDate
        param["endDate"]=endDate
        HttpRequest.getInstance().paidRatioStatisticsApp(param, object : SimpleHttpCallBack<Any> {
            override fun onError(e: ApiException?) {
                if (chartList !== currentChartList) return
                ToastUtils.showLong("${e!!.message}")
                // A failed area still gets its row, with no bars, so the chain goes on and the row
                // count matches the area count.
                chartList.add(chartBean)
                loadData(index+1,organList,chartList)
            }

            override fun onSuccess(t: Any?) {
                if (chartList !== currentChartList) return
                initDataPieChart(t,chartBean)
                chartList.add(chartBean)
                loadData(index+1,organList,chartList)
            }

        })
    }

    internal fun initDataPieChart(t: Any?,chartBean: ChartBean) {
        val barChartList = ArrayList<BarChartBean>()

        // The response is read as an object keyed by bar name. A round trip through JSON text
        // turns whatever type t arrived as into a HashMap, and a null parse gives no bars. Bars
        // follow the map's iteration order.
        val map: HashMap<*, *> = JSONObject.parseObject(JSON.toJSONString(t), HashMap::class.java) ?: HashMap<Any, Any>()
        val entrys = map.entries
        for (entry in entrys) {
            val key = entry.key
            val float: HouseHoldBean = JSON.parseObject(JSON.toJSONString(entry.value),HouseHoldBean::class.java)

            // Components five to eight of HouseHoldBean are the two amounts and the two rates; the
            // first four are ignored.
            val (_, _, _, _, amount1, rate1, amount2, rate2) = float
            // Rates arrive as text such as 85.5%. The percent sign is stripped to get the number
            // 85.5f, while rate1Str keeps the original text. A null or empty rate gives 0f and an
            // empty string.
            val rate1using = if (!StringUtils.isEmpty(rate1)) rate1!!.replace("%", "") else ""
            val rate2using = if (!StringUtils.isEmpty(rate2)) rate2!!.replace("%", "") else ""
            val bean = BarChartBean()
            bean.name = key.toString()
            // A null amount is shown as the formatted value of 0, with a ¥ prefix.
            bean.amount1 = String.format("¥%s", Utils2.formatMoney((amount1?.toFloat()?:0f)))
            bean.amount2 = String.format("¥%s", Utils2.formatMoney((amount2?.toFloat()?:0f)))
            bean.rate1 = if (rate1using.isEmpty()) 0f else rate1using.toFloat()
            bean.rate1Str = rate1?:""
            bean.rate2 = if (rate2using.isEmpty()) 0f else rate2using.toFloat()
            bean.rate2Str = rate2?:""
            barChartList.add(bean)
        }
       chartBean.barChartList = barChartList

    }

}
