/*
 * Shows one user's sign-in records for a chosen month as a seven-column calendar grid, a record
 * list for one selected day, and two monthly counters. Every reload goes through queryData, which
 * first calls switchMonth to recompute the shown year and month, clear the shared day list and add
 * the leading blank cells. It then sends three requests: the selected day's records for the active
 * rule tab, the month's per-day color statuses that complete the grid, and the month summary.
 * Month arrows, tab taps, calendar taps and onResume all end in queryData, and the type and
 * typeOnClink flags set just before the call tell switchMonth whether to move the month.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.SizeUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.SignRecordAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.CleaningListBean
import com.example.zhihuiwuye.bean.DayBean
import com.example.zhihuiwuye.bean.DayStatuBean
import com.example.zhihuiwuye.bean.SignRecordQueryListBean
import com.example.zhihuiwuye.databinding.ActivitySignRecordBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.reissue.ReissueApplyActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 签到记录
 */
class SignRecordActivity : BaseBindingActivity<ActivitySignRecordBinding>(ActivitySignRecordBinding::inflate) {

    /**
     * Calendar grid adapter; its items are the shared list, which switchMonth starts with blanks
     * and the color-status callback completes with one cell per day.
     */
    private lateinit var adapter: BaseQuickAdapter<DayBean, BaseViewHolder>
    private lateinit var signRecordAdapter: SignRecordAdapter
    /**
     * Shown month as 1 to 12, taken from the shifted Calendar in switchMonth.
     */
    private var curMonth = 0
    /**
     * Set to the current year only while type is 0; after an arrow press it changes by one only
     * when the move crosses January or December.
     */
    private var curYear = 0
    private var monthEndDay = 0
    private var monthStartDay = 0
    private var today = 0
    private var type = 0
    /**
     * Offset in months from the current month; switchMonth adds it to a fresh Calendar each time.
     */
    private var curMonthTag = 0
    /**
     * Set to 1 only for the reload caused by an arrow press; switchMonth sets it back to 0, so
     * resumes, tab taps and day taps do not move the month again.
     */
    private var typeOnClink = 0
    private val list = ArrayList<DayBean>()
    /**
     * Selected day as a string; after initData it keeps the two-digit form used by DayBean.day, so
     * string comparisons with grid cells match.
     */
    private var dateDay = "0"
    /**
     * Active rule tab, 1 or 2, sent as signRuleType.
     */
    private var complaintType = 1


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SignRecordActivity::class.java))
        }
    }

    /**
     * Only the title bar is set here; the lists are wired in initData.
     */
    override fun initView() {

        setNavigationViewBg("签到记录")

    }

    /**
     * Reloads on every resume, so records changed in the reissue screen show when the user
     * returns.
     */
    override fun onResume() {
        super.onResume()
        queryData()
    }

    override fun initData() {
        initMonthAdapter()
        binding.rvPunch.layoutManager = LinearLayoutManager(this)
        signRecordAdapter= SignRecordAdapter()
        binding.rvPunch.adapter = signRecordAdapter
        signRecordAdapter.addChildClickViewIds(R.id.tv_reissue_card)
        // The reissue button in a record row opens the apply screen with that record's start date,
        // code and sign status as strings.
        signRecordAdapter.setOnItemChildClickListener { adapter, view, position ->

            val data = adapter.getItem(position) as SignRecordQueryListBean
            ReissueApplyActivity.start(this,data.startDate.toString(),data.recordCode.toString(),data.signStatus.toString())
        }
        // Takes the date part of the current time formatted in the default time zone; its third
        // dash-separated field is the day with its leading zero, so a date part ending in "-07"
        // gives "07".
        val s1: String =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
                .split(" ")
                .toTypedArray()[0]
        val time = s1.split("-").toTypedArray()[2]
        dateDay = time
    }

    override fun initListener() {

        // Previous month: type 1 with typeOnClink 1 makes switchMonth step back one month.
        binding.flUpMonth.setOnClickListener {
            type = 1
            typeOnClink = 1
            queryData()
        }
        binding.flDownMonth.setOnClickListener {
            type = 2
            typeOnClink = 1
            queryData()
        }
        binding.rlDealWith.setOnClickListener {
            resetLoadData(1)
        }
        binding.rlProcessed.setOnClickListener {
            resetLoadData(2)
        }


    }


    /**
     * Highlights the chosen tab's text and underline, hides the other tab's underline, then
     * reloads with the new signRuleType.
     */
    private fun resetLoadData(it: Int) {

        complaintType = it
        binding.tvDealWith.setTextColor(if (1 == it) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        binding.viewDealWith.visibility = if (1 == it) View.VISIBLE else View.GONE
        binding.tvProcessed.setTextColor(if (2 == it) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        binding.viewProcessed.visibility = if (2 == it) View.VISIBLE else View.GONE
        queryData()

    }

    private fun queryData() {

        switchMonth()

        // Pads the month to two digits for the request strings, so 3 becomes "03".
        val month=if (curMonth < 10) "0$curMonth" else curMonth.toString()
        // Clamps the selected day to the new month's length; for example, day 31 becomes 30 after
        // moving to a 30-day month.
        if (dateDay.toInt() > monthEndDay) dateDay = monthEndDay.toString()
        val day=dateDay


        val map = hashMapOf<String, String>()


        map["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        // The single-day query spans the selected day from 00:00:00 to 23:59:59 in the shown
        // month; a selected day past the month's end was moved to its last day above.
        map["startDate"] = "$curYear-${month}-${day} 00:00:00"
        map["endDate"] = "$curYear-${month}-${day} 23:59:59"
        map["signRuleType"] = complaintType.toString()



        Log.e("apply", JSON.toJSONString(map))

        // The request API takes a HashMap<String, Any>, so the string map is cast before it is
        // passed.
        HttpRequest.getInstance().signRecordQueryList(map as HashMap<String, Any>, object : SimpleHttpCallBack<ArrayList<SignRecordQueryListBean>> {

            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<SignRecordQueryListBean>?) {
                Log.e("signRecordQueryList", JSON.toJSONString(t))

                // In either tab, a null or empty result shows the rvNo placeholder and clears the
                // record list.
                if (complaintType==1) {
                    if (t != null && t.size > 0) {

                        binding.rvNo.visibility = View.GONE
                        binding.rvPunch.visibility = View.VISIBLE

                        signRecordAdapter.setList(t)
                    } else {
                        binding.rvNo.visibility = View.VISIBLE
                        binding.rvPunch.visibility = View.GONE
                        signRecordAdapter.setList(null)
                    }
                }else{
                    if (t != null && t.size > 0) {

                        binding.rvNo.visibility = View.GONE
                        binding.rvPunch.visibility = View.VISIBLE

                        signRecordAdapter.setList(t)
                    } else {
                        binding.rvNo.visibility = View.VISIBLE
                        binding.rvPunch.visibility = View.GONE
                        signRecordAdapter.setList(null)
                    }
                }

            }
        })


        // The whole shown month; monthStartDay is 1, so the "0" prefix gives "01".
        val map1 = hashMapOf<String, String>()


        map1["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        map1["startDate"] = "$curYear-${month}-0$monthStartDay 00:00:00"
        map1["endDate"] = "$curYear-${month}-${monthEndDay} 23:59:59"

        Log.e("apply1", JSON.toJSONString(map1))

        HttpRequest.getInstance().signAppColorRecordQueryListByUserCode(map1 as HashMap<String, Any>, object : SimpleHttpCallBack<ArrayList<DayStatuBean>> {

            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<DayStatuBean>?) {
                Log.e("queryListByUserCode", JSON.toJSONString(t))

                // Appends one cell per day after the leading blanks that switchMonth added.
                for (i in 1..monthEndDay) {

                    val beans = DayBean()

                    beans.day = if (i < 10) "0$i" else i.toString()
                    // Marks the selected day, not the device's date, for the circle highlight in
                    // convert.
                    beans.isToday = i == dateDay.toInt()

                    if (t != null && t.isNotEmpty()) {
                        for (j in t.indices) {

                            beans.isSing = (beans.day == dateDay)

                            // The day field of createDate decides the match, so a createDate of
                            // the form "yyyy-MM-15 hh:mm:ss" colors cell "15"; if several records
                            // match, the last one wins.
                            if (beans.day == t[j].createDate!!.split(" ").toTypedArray()[0].split("-").toTypedArray()[2]) {
                                beans.colorStatus = t[j].colorStatus
                            }
                        }
                    }

                    list.add(beans)
                }
                Log.e("monthEndDay", "$monthEndDay" + " - " + JSON.toJSONString(list));
                // The adapter is handed the same list instance that switchMonth clears on the next
                // reload.
                adapter.setList(list)
            }
        })


        // The summary request runs last, using the curYear and curMonth that switchMonth just set.
        queryRecordByMonth()

    }

    /**
     * 初始化按月查询卡片事件
     */
    private fun initMonthAdapter() {
        // Seven columns give one week per row, Monday first, matching the blank-cell count from
        // switchMonth.
        val itemDecoration = GridItemDecoration(7, SizeUtils.dp2px(10f), false, true)
        binding.rvDate.addItemDecoration(itemDecoration)
        binding.rvDate.layoutManager = GridLayoutManager(this, 7)

        adapter = object : BaseQuickAdapter<DayBean, BaseViewHolder>(
            R.layout.adapter_date) {

            override fun convert(holder: BaseViewHolder, item: DayBean) {
                val tvDay = holder.getView<TextView>(R.id.tv_day)

                // Leading blank cells have no day; INVISIBLE keeps their grid space so day 1 stays
                // in its weekday column.
                if (item.day != null && item.day != "") {
                    tvDay.visibility = View.VISIBLE
                    holder.setText(R.id.tv_day, item.day)
                } else {
                    tvDay.visibility = View.INVISIBLE
                }

                // Status "1" draws the marker in color_FB, "2" in the theme color, and any other
                // value hides the marker.
                val colorStatus = item.colorStatus
                if (colorStatus == "1") {
                    holder.setVisible(R.id.v_date, true)
                    holder.setBackgroundColor(R.id.v_date, resources.getColor(R.color.color_FB))
                } else if (colorStatus == "2") {
                    holder.setVisible(R.id.v_date, true)
                    holder.setBackgroundColor(R.id.v_date, resources.getColor(R.color.theme_color))
                } else {
                    holder.setGone(R.id.v_date, true)
                }


                //高亮显示当前时间
                if (item.isToday == true && item.day == dateDay) {
                    holder.setBackgroundResource(R.id.tv_day, R.drawable.shape_circle_blue_bg);
                    holder.setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.white));
                } else {
                    holder.setBackgroundResource(R.id.tv_day, R.color.white);
                    holder.setTextColor(R.id.tv_day, ColorUtils.getColor(R.color.color_33));
                }


            }
        }

        // 设置点击事件
        adapter.setOnItemClickListener { adapter, view, position ->

            val dayBean = adapter.getItem(position) as DayBean

            // Taps on blank leading cells are ignored.
            if (dayBean.day != null && dayBean.day != "") {

                // A day tap keeps the shown month; only the selected day and the day query change.
                typeOnClink = 0
                dateDay = dayBean.day!!

                queryData()

            }

        }

        binding.rvDate.adapter = adapter
    }

    /**
     * 按月查询
     */
    private fun queryRecordByMonth() {

        // The month summary is keyed by year and zero-padded month, such as "yyyy-03".
        val month=if (curMonth < 10) "0$curMonth" else curMonth.toString()
        val map = hashMapOf<String, String>()

        map["queryDate"] = "$curYear-${month}"
        map["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        HttpRequest.getInstance().queryRecordByMonth(map as HashMap<String, Any>, object : SimpleHttpCallBack<CleaningListBean> {

            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: CleaningListBean?) {
                Log.e("queryRecordByMonth", JSON.toJSONString(t));
                if (t != null) {

                    binding.tvSingAllDay.text = t.punchCount

                    // The device's current year and month, compared below with the shown month.
                    val c: Calendar = Calendar.getInstance()
                    val year: Int = c.get(Calendar.YEAR)
                    val month: Int = c.get(Calendar.MONTH) + 1

                    val month1=if (curMonth < 10) "0$curMonth" else curMonth.toString()
                    val month2=if (month < 10) "0$month" else month.toString()

                    // 当前日期，按东八区时间
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Today's date is read in GMT+08, while switchMonth uses the default time
                    // zone.
                    dateFormat.timeZone = TimeZone.getTimeZone("GMT+08")

                    val time: String = dateFormat.format(Date(System.currentTimeMillis())).toString()
                    val currentTime = time.split("-").toTypedArray()

                    // Compares year-month values as integers made of year digits plus two-digit
                    // month. For example, shown month 11 against current month 9 in the same year
                    // gives Y11 > Y09, a future month, so 0 is shown.
                    if ((curYear.toString() + month1).toInt()>(year.toString() + month2).toInt()){
                        binding.tvSingDay.text="0"

                    }else if ((currentTime[0] + currentTime[1]).toInt() == (curYear.toString() + month1).toInt()){
                        // In the current month the counter is today's day minus the punch count;
                        // for example, day 15 with 12 punches shows 3.
                        binding.tvSingDay.text = (currentTime[2].toInt() - t.punchCount!!.toInt()).toString()

                    }else if ((currentTime[0] + currentTime[1]).toInt() > (curYear.toString() + month1).toInt()){

                        // In a past month the counter is the month's length minus the punch count;
                        // for example, 30 days with 28 punches shows 2.
                        binding.tvSingDay.text = (monthEndDay - t.punchCount!!.toInt()).toString()

                    }

                }
            }
        })
    }

    /**
     * 切换月份
     */
    private fun switchMonth() {
        // Empties the shared grid list so that each reload rebuilds it from scratch.
        list.clear()
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        today = calendar[Calendar.DAY_OF_MONTH]
        Log.e(
            "TAG",
            "今天是几号: $today"
        )

        if (1 == type && 1 == typeOnClink) {
            curMonthTag--
        } else if (2 == type && 1 == typeOnClink) {
            curMonthTag++
        }

        // curMonth still holds the month shown before the press, so moving back from January or
        // forward from December changes the year by one.
        if (1 == type && 1 == curMonth && 1 == typeOnClink) {
            curYear -= 1
        } else if (2 == type && 12 == curMonth && 1 == typeOnClink) {
            curYear += 1
        } else if (0 == type) {
            curYear = calendar[Calendar.YEAR]
        }
        typeOnClink = 0
        Log.e("TAG", "$curYear" + "年")

        // The Calendar starts at today and is shifted by the total offset, so curMonth follows
        // from curMonthTag alone.
        calendar.add(Calendar.MONTH, curMonthTag)

        curMonth = calendar[Calendar.MONTH] + 1

        Log.e("TAG", "$curMonth" + "月")

        binding.tvCurrentDate.text = "$curYear / ${if (curMonth < 10) "0$curMonth" else curMonth}"

        //当月有多少天
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Number of days in the shown month, for example 29 for a leap-year February; it bounds
        // the cell loop and the day clamp.
        monthEndDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        Log.e(
            "TAG",
            "这月最后一天: $monthEndDay"
        )
        monthStartDay = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        Log.e(
            "TAG",
            "这月第一天: $monthStartDay"
        )


        //每月1号是周几
        val flag: Int
        // Moves the Calendar to the 1st so its weekday sets the number of blank cells.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        // The weekday of the 1st becomes the number of blank cells in a Monday-first row; for
        // example, 周三 (Wednesday) gives 2, and Monday falls to the else branch with 0.
        val chineseWeek = TimeUtils.getChineseWeek(calendar.time)
        Log.e(
            "TAG",
            "每月1号是周几: $chineseWeek"
        )
        //星期，以周一为每行第一天
        when (chineseWeek) {
            "周二" -> flag = 1
            "周三" -> flag = 2
            "周四" -> flag = 3
            "周五" -> flag = 4
            "周六" -> flag = 5
            "周日" -> flag = 6
            else -> {
                flag = 0
            }
        }
        Log.e(
            "TAG",
            "没有天数: $flag"
        )




        //月初的空位
        for (i in 1..flag) {
            // A DayBean with no day draws as an invisible placeholder and ignores taps.
            list.add(DayBean())
        }
    }
}
