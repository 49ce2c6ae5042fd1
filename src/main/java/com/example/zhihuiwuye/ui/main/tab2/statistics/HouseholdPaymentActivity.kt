/*
 * Shows household payment rates per management area as a list, one entry per area, filtered by a
 * date range, an area and a building. Each filter change (date preset, picked date, area or
 * building) updates the shared fields and then calls initDataBT. initDataBT builds the list of
 * areas to query and starts loadData. loadData requests one area at a time and hands the filled
 * list to the adapter only after the last area answers. currentChartList marks the newest request
 * chain so that callbacks from an older chain stop instead of adding to the wrong list. precinct
 * loads the buildings of the chosen area separately, for the building dialog.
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
import com.example.zhihuiwuye.adapter.HouseholdPaymentAdapter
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
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.Calendar
import java.util.Date

/**
 * 户数缴费率
 */
class HouseholdPaymentActivity : BaseBindingActivity<ActivityRateStatisticsBinding>(ActivityRateStatisticsBinding::inflate){
    /**
     * Created in initData; receives the finished ChartBean list once every area has been
     * requested.
     */
    private var adapter: HouseholdPaymentAdapter? = null
    /**
     * Stays null until precinct succeeds; after that it holds the building list, with a "全部" entry
     * at index 0.
     */
    private var floorList: ArrayList<PropertyMoneyBean>? = null
    /**
     * Order matters: selectDate uses the position in this list as its preset index, from 0 for
     * today to 4 for all.
     */
    private val textList = mutableListOf<TextView>()

    /**
     * Empty means every area in the user's organList is queried; otherwise only this one area is
     * queried.
     */
    private var managementAreaCode: String = ""
    private var managementAreaName: String = ""
    /**
     * Sent as houseCode with every statistics request; the area listener clears it so a building
     * of the old area is not sent.
     */
    private var houseCode: String = ""
    /**
     * Both dates are sent as "yyyy-MM-dd HH:mm:ss" strings, or as empty strings when the "all"
     * preset is chosen.
     */
    private var startDate: String = ""
    private var endDate: String = ""


    override fun initView() {
        setNavigationViewBg("户数缴费率")
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = HouseholdPaymentAdapter()
        binding.rvList.adapter = adapter
        adapter?.setEmptyView(R.layout.adapter_no_data)
        adapter?.isUseEmpty

        // Added in the same order as the preset indexes handled in selectDate.
        textList.add(binding.tvToday)
        textList.add(binding.tvThisWeek)
        textList.add(binding.tvThisMonth)
        textList.add(binding.tvThisYear)
        textList.add(binding.tvThisAll)

        // Starts on the current month; selectDate also triggers the first statistics load.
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

        /*区*/
        binding.rlManagementArea.setOnClickListener {
            // The first argument selects the area picker; the callback gives the chosen code and
            // name as Any, and they are stored as strings.
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvManagementArea.text = name.toString()
                    managementAreaCode = code.toString()
                    managementAreaName = name.toString()
                    // The building list is loaded again for the new area, and the building choice
                    // goes back to all buildings.
                    houseCode = ""
                    binding.tvRates.text = "全部"
                    precinct()
                    // 重新获取
                    initDataBT()
                }
            })
        }

        /*楼栋*/
        binding.rlRates.setOnClickListener {
            selectFloorDialog(
                floorList,
                object : BaseBindingFragment.OnDialogListenerCallBack {
                    // Only the building filter changes here; the area and dates stay as they are.
                    override fun onResult(code: Any?, name: Any?) {
                        binding.tvRates.text = name.toString()
                        houseCode = code.toString()
                        // 重新获取
                        initDataBT()
                    }
                })
        }
    }

    /**
     * Highlights the chosen preset and clears the others, sets startDate, endDate and both labels
     * for the range, then reloads the data.
     */
    private fun selectDate(index: Int) {
        textList.forEachIndexed { i, view ->
            if (index == i) {
                view.setTextColor(Color.WHITE)
                view.setBackgroundResource(R.drawable.shape_edit_ee_layout_bg)
            } else {
                view.setTextColor(Color.BLACK)
                view.setBackgroundResource(R.drawable.shape_corner7_white_bg)
            }
        }

        val calendar = Calendar.getInstance()
        calendar.time = Date()

        when (index) {
            0 -> {
                //今日
                val currentDay = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                this.startDate = String.format("%s 00:00:00", currentDay)
                this.endDate = String.format("%s 23:59:59", currentDay)
                binding.tvTimeStart.text = currentDay
                binding.tvTimeEnd.text = currentDay
            }
            1 -> {
                //本周
                calendar.firstDayOfWeek = Calendar.MONDAY
                // With Monday as the first day of the week, a Sunday maps back to the Monday six
                // days earlier, not forward.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                val weekBegin = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                val firstDayOfWeek = calendar.firstDayOfWeek //这个地方。其实已经获得了MONDAY
                calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + 6) //这时因为一周有7天，周一+6，就是周日
                val weekEnd = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                this.startDate = String.format("%s 00:00:00", weekBegin)
                this.endDate = String.format("%s 23:59:59", weekEnd)
                binding.tvTimeStart.text = weekBegin
                binding.tvTimeEnd.text = weekEnd
            }
            2 -> {
                //本月

                //获取某月最小天数
                calendar[Calendar.DAY_OF_MONTH] = 1//设置为1号,当前日期既为本月第一天
                // Day 1 of the current month gives the range start.
                val monthBegin = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                //获取某月最大天数
                calendar[Calendar.DAY_OF_MONTH] = 1
                // roll changes only the day field and wraps inside the same month, so day 1 rolled
                // back by one becomes the last day, for example 30 in a 30-day month, without
                // moving to the previous month.
                calendar.roll(Calendar.DAY_OF_MONTH, -1) //设置为当月最后一天
                val monthEnd = TimeUtils.date2String(calendar.time, "yyyy-MM-dd")

                this.startDate = String.format("%s 00:00:00", monthBegin)
                this.endDate = String.format("%s 23:59:59", monthEnd)
                binding.tvTimeStart.text = monthBegin
                binding.tvTimeEnd.text = monthEnd
            }
            3 -> {
                //今年
                val currentYear = calendar[Calendar.YEAR]

                // Built from the year number alone, so the range always runs from January 1 to
                // December 31 of the current year.
                this.startDate = String.format("%s-01-01 00:00:00", currentYear)
                this.endDate = String.format("%s-12-31 23:59:59", currentYear)
                binding.tvTimeStart.text = String.format("%s-01-01", currentYear)
                binding.tvTimeEnd.text = String.format("%s-12-31", currentYear)

            }
            4 -> {
                //全部
                this.startDate = ""
                this.endDate = ""
                binding.tvTimeStart.text = "请选择开始时间"
                binding.tvTimeEnd.text = "请选择结束时间"
            }
        }
        initDataBT()
    }


    /**
     * type 1 sets the start date and type 2 sets the end date; the dialog opens on today's date.
     */
    private fun selectTime(type: Int) {
        val currentCal = Calendar.getInstance()
        DatePickerDialog(
            this,
            R.style.DateDialogTheme,
            { _, year, month, dayOfMonth ->
                var newMonth = (month + 1).toString() + ""
                if (month + 1 < 10) newMonth = "0" + (month + 1) + ""
                var newDay = (dayOfMonth).toString() + ""
                if (dayOfMonth < 10) newDay = "0" + dayOfMonth + ""
                val time = String.format("%s-%s-%s", year, newMonth, newDay)
                when (type) {
                    1 -> {
                        this.startDate = String.format("%s 00:00:00", time)
                        binding.tvTimeStart.text = time
                    }
                    2 -> {
                        // The end of a picked day is given as 23:59:59 so that the whole day falls
                        // inside the range.
                        this.endDate = String.format("%s 23:59:59", time)
                        binding.tvTimeEnd.text = time
                    }
                }
                // Each pick reloads at once, so choosing a start date alone already filters with
                // the old end date.
                initDataBT()
            },
            currentCal[Calendar.YEAR],
            currentCal[Calendar.MONTH],
            currentCal[Calendar.DAY_OF_MONTH]
        ).show()
    }


    /**
     * 园区
     */
    private fun precinct() {
        // When no area is chosen, the request uses the community code stored under
        // account_selected_community_code.
        HttpRequest.getInstance()
            .queryHouseAndLotByOrgan(
                hashMapOf<String, Any>().apply {
                    this["organCode"] =
                        if (managementAreaCode.isEmpty()) mmkv.decodeString("account_selected_community_code")
                            .toString() else managementAreaCode
                },
                object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    // When the body is null, floorList keeps its previous value.
                    override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                        if (t == null) {
                            ToastUtils.showLong("暂无楼栋信息")
                            return
                        }
                        floorList = t
                        // Puts an entry built with "全部" and an empty string at the front, which
                        // gives the dialog an "all buildings" choice.
                        floorList?.add(
                            0,
                            PropertyMoneyBean(
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null,
                                "全部", ""
                            )
                        )
                    }
                })
    }

    /**
     * 获取数据
     */
    private fun initDataBT() {
        // The loading indicator stays on until loadData reaches the end of the area list.
        showLoading()
        //构建基础数据
        val pieChartData: ArrayList<ChartBean> = ArrayList()
        val organList: ArrayList<OrganBean> = ArrayList()
        // A blank area means all areas: every organ of the logged-in user is queried in turn.
        if (StringUtils.isEmpty(managementAreaCode)) {
            //全部园区
            organList.addAll(UserInfoUtils.getUserInfo().organList!!)
        } else {
            val organBean = OrganBean()
            organBean.managementAreaCode = managementAreaCode
            organBean.managementAreaName = managementAreaName
            organList.add(organBean)
        }
        // A fresh list is passed each time, and loadData makes it the current chain at index 0.
        loadData(0, organList, pieChartData)
    }

    /**
     * 用递归代替同步请求
     */
    private fun loadData(
        index: Int,
        organList: ArrayList<OrganBean>,
        list: MutableList<ChartBean>
    ) {
        // Marks this list as the newest; callbacks whose list is no longer current do nothing, so
        // older chains end there.
        if (index == 0) currentChartList = list
        // The end of the recursion: every area has added its ChartBean, so the list is shown all
        // at once.
        if (index == organList.size) {
            hideLoading()
            adapter?.setList(list)
            return
        }
        val organBean = organList[index] ?: return
        // Filled with the area code and name before the request, so a failed area still shows up
        // in the list, without bar data.
        val pieChartDataBT = ChartBean()
        pieChartDataBT.managementAreaCode = organBean.managementAreaCode.toString()
        pieChartDataBT.managementAreaName = organBean.managementAreaName.toString()

        // Each request starts only from the callback of the one before it, so the areas keep their
        // order; with three areas, index runs 0, 1, 2 and then reaches 3, where the list is shown.
        HttpRequest.getInstance()
            .roomPaidStatisticsApp(
                hashMapOf<String, Any>().apply {
                    this["organCode"] = organBean.managementAreaCode.toString()
                    this["houseCode"] = houseCode
                    this["startDate"] = startDate
                    this["endDate"] = endDate
                },
                object : SimpleHttpCallBack<Any> {
                    override fun onSuccess(t: Any?) {
                        // Drops replies that belong to a chain replaced by a newer filter change.
                        if (list !== currentChartList) return
                        //请求成功,组装基础数据
                        initDataPieChart(t, pieChartDataBT)
                        list.add(pieChartDataBT)
                        //递归调用
                        loadData(index + 1, organList, list)
                    }

                    override fun onError(e: ApiException?) {
                        if (list !== currentChartList) return
                        //请求失败,组装空数据
                        ToastUtils.showLong("" + e!!.message)
                        // Errors still add the entry and move on, so one failing area does not
                        // stop the others.
                        list.add(pieChartDataBT)
                        //递归调用
                        loadData(index + 1, organList, list)
                    }

                })
    }


    /**
     * Turns the response into a map by writing it to JSON and parsing it back; each key becomes
     * one bar, named by that key, with counts and rates taken from its HouseHoldBean value.
     */
    private fun initDataPieChart(t: Any?, paymentBean: ChartBean) {
        val list = arrayListOf<BarChartBean>()
        // A response that parses to null gives an empty map, and so an empty bar list.
        val mapCurrent = JSONObject.parseObject(
            JSON.toJSONString(
                t
            ), HashMap::class.java
        ) ?: HashMap<Any, Any>()
        // HashMap iteration decides the order of the bars, not the key order sent by the server.
        for (mutableEntry in mapCurrent) {
            val key = mutableEntry.key
            val bean = JSON.parseObject(
                JSON.toJSONString(
                    mutableEntry.value
                ), HouseHoldBean::class.java
            )

            // The "%" sign is removed before parsing, so "85.5%" gives 85.5; an empty value stays
            // empty and later becomes 0.0.
            val paymentRate = if (!StringUtils.isEmpty(bean.paymentRate)) bean.paymentRate!!.replace(
                "%",
                ""
            ) else ""
            val collectionRate = if (!StringUtils.isEmpty(bean.collectionRate)) bean.collectionRate!!.replace(
                "%",
                ""
            ) else ""

            val barChartBean = BarChartBean()
            barChartBean.name = key.toString()
            barChartBean.amount1 = bean.paidNum ?: ""
            barChartBean.amount2 = bean.allNum ?: ""
            barChartBean.rate1 = if (paymentRate.isEmpty()) 0.0f else paymentRate.toFloat()
            // The original text, with its "%" sign, is kept for display next to the number.
            barChartBean.rate1Str = bean.paymentRate ?: ""
            barChartBean.rate2 = if (collectionRate.isEmpty()) 0.0f else collectionRate.toFloat()
            barChartBean.rate2Str = bean.collectionRate ?: ""
            list.add(barChartBean)
        }
        // Always set, even to an empty list, when the request succeeds.
        paymentBean.barChartList = list
    }



    /**
     * Written only by loadData at index 0 and compared by identity in its callbacks.
     */
    private var currentChartList: MutableList<ChartBean>? = null

    companion object{
        /**
         * Needs no extras; every filter starts from its default in initData.
         */
        fun start(context: Context) {
            val intent = Intent(context, HouseholdPaymentActivity::class.java)
            context.startActivity(intent)
        }
    }

}
