/*
 * Shows, for one or all management areas, how much of a month's fees are paid versus unpaid, and
 * can narrow the result to a building and a charge standard. initData sets the month to the
 * current one and starts the first load. Each filter listener updates its field and calls
 * initDataBT again. initDataBT builds the list of areas, and loadData fetches payFeeDetail for one
 * area at a time, chaining through callbacks. setInitPieChartData turns each response into a
 * ChartBean, and the whole list reaches the adapter only at the end. currentChartList marks the
 * latest run, so callbacks from an earlier run stop themselves.
 */
package com.example.zhihuiwuye.ui.main.tab1.paymentstatus

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.PayConditionAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ChargeStandardBean
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PayFeeBean
import com.example.zhihuiwuye.bean.PieEntryCustomBean
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.databinding.ActivityPaymentStatusBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.ColorsUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.Utils2
import com.github.mikephil.charting.data.PieEntry
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PaymentStatusActivity :
    BaseBindingActivity<ActivityPaymentStatusBinding>(ActivityPaymentStatusBinding::inflate) {

    /**
     * When this is empty, initDataBT queries every area in the user's organ list. The building and
     * rate lookups send it as given, so while no area is chosen they send an empty code.
     */
    var managementAreaCode = ""
    var managementAreaName = ""
    /**
     * Sent as the houseCode filter of payFeeDetail. It is emptied when the area changes and
     * otherwise set from the chosen building's resourceCode.
     */
    private var houseCode = ""
    private var type = ""

    /**
     * Month filter in the same year-month form that initData writes, with a two-digit month. It is
     * sent as "month".
     */
    private var receivableDateStr = ""
    private var standardCode = ""
    private lateinit var adapter: PayConditionAdapter
    /**
     * Filled by the last lookup and read by the matching dialog; each tap on its row refetches it.
     */
    private var floorList: ArrayList<PropertyMoneyBean>? = null
    private var ratesList: ArrayList<ChargeStandardBean>? = null
    override fun initView() {
        setNavigationViewBg("缴费情况")
    }

    override fun initData() {

        val sdf = SimpleDateFormat("yyyy-MM")
        val curDate = Date()
        binding.tvMonth.text = sdf.format(curDate)
        receivableDateStr = sdf.format(curDate)
        // The adapter must exist before initDataBT runs, because loadData ends by calling
        // adapter.setList.
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = PayConditionAdapter()
        binding.rvList.adapter = adapter
        initDataBT()
    }

    override fun initListener() {
        binding.rlManagementArea.setOnClickListener {
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvManagementArea.text = name.toString()
                    managementAreaCode = code.toString()
                    managementAreaName = name.toString()
                    // A new area clears the earlier building and rate filters, which belong to the
                    // previous area.
                    houseCode = ""
                    type = ""
                    standardCode = ""
                    binding.tvLouDong.text = ""
                    binding.tvRates.text = ""
                    initDataBT()
                }
            })
        }
        binding.rlLouDong.setOnClickListener {
            precinct()
        }
        binding.rlRates.setOnClickListener {
            initStandard()
        }
        binding.rlMonth.setOnClickListener {
            // The picker always opens at today's date, not at the month already chosen.
            val c = Calendar.getInstance()
            val mYear = c.get(Calendar.YEAR) // 获取当前年份
            val mMonth = c.get(Calendar.MONTH) // 获取当前月份
            val mDay = c.get(Calendar.DAY_OF_MONTH) // 获取当日期

            val picker = DatePickerDialog(
                this,
                AlertDialog.THEME_HOLO_LIGHT,
                { _, year, month, dayOfMonth ->
                    if (month < 9) {
                        binding.tvMonth.text = "$year-0${month + 1}"
                        receivableDateStr = "$year-0${month + 1}"
                    } else {
                        binding.tvMonth.text = "$year-${month + 1}"
                        receivableDateStr = "$year-${month + 1}"
                    }
                    initDataBT()
                }, mYear, mMonth, mDay
            )
            val pickerView = picker.datePicker
            // Walks the picker's internal view tree and hides the third child of its first nested
            // row. This depends on the holo spinner layout, and either cast throws if that
            // structure differs.
            val mSpinners = pickerView.getChildAt(0) as ViewGroup
            val mSpinners2 = mSpinners.getChildAt(0) as ViewGroup
            mSpinners2.getChildAt(2).visibility = View.GONE
            picker.show()
        }
    }

    private fun initStandard() {

        // The options depend on the current area, so they are requested on every tap. The dialog
        // opens only after a successful reply.
        HttpRequest.getInstance().chargeStandardQueryList(
            hashMapOf<String, Any>(Pair("organCodeList", arrayListOf(managementAreaCode))),
            object : SimpleHttpCallBack<ArrayList<ChargeStandardBean>> {
                override fun onError(t: ApiException?) {
                    ToastUtils.showLong(t?.message)
                }

                override fun onSuccess(t: ArrayList<ChargeStandardBean>?) {
                    ratesList = t
                    ratesDialog()
                }
            })
    }

    private fun precinct() {
        HttpRequest.getInstance().queryHouseAndLotByOrgan(
            hashMapOf<String, Any>(Pair("organCode", managementAreaCode)),
            object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
                override fun onError(t: ApiException?) {
                    ToastUtils.showLong(t?.message)
                }

                override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                    // When the reply is null, floorList becomes null, the add below is skipped and
                    // the dialog gets a null list.
                    floorList = t
                    // extra entry that clears the building filter
                    val allFloor = PropertyMoneyBean(
                        null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        "不选择楼栋", ""
                    )
                    floorList?.add(allFloor)
                    floorDialog()
                }
            })
    }


    /**
     * Starts a new load run. The fresh chartList created here becomes the run's identity through
     * loadData(0, ...).
     */
    fun initDataBT() {
        showLoading()
        val chartList = arrayListOf<ChartBean>()
        val list = arrayListOf<OrganBean>()
        if (managementAreaCode.isEmpty()) {
            // A null organ list gives an empty list, so loadData finishes at once and clears the
            // adapter.
            list.addAll(UserInfoUtils.getUserInfo().organList ?: arrayListOf())
        } else {
            val o = OrganBean()
            o.managementAreaCode = managementAreaCode
            o.managementAreaName = managementAreaName
            list.add(o)
        }
        loadData(0, list, chartList)
    }

    /**
     * Handles area i and then calls itself from the callback with i + 1, so requests run one after
     * another in list order. With two areas, the calls are loadData(0), then loadData(1) after the
     * first reply, then loadData(2), which hides loading and shows both beans.
     */
    fun loadData(i: Int, list: ArrayList<OrganBean>, chartList: ArrayList<ChartBean>) {
        // Only the first step of a run records its list. A later initDataBT replaces it, so
        // callbacks of the old run fail the identity check and stop.
        if (i == 0) currentChartList = chartList
        if (i == list.size) {
            hideLoading()
            adapter.setList(chartList)
            return
        }
        val organBean = list[i] ?: return
        val chartBean = ChartBean()
        // A null code or name becomes the text "null" here.
        chartBean.managementAreaCode = organBean.managementAreaCode.toString()
        chartBean.managementAreaName = organBean.managementAreaName.toString()

        HttpRequest.getInstance().payFeeDetail(
            hashMapOf<String, Any>(
                Pair("organCodeList", arrayListOf(organBean.managementAreaCode)),
                Pair("houseCode", houseCode),
                Pair("month", receivableDateStr),
                Pair("standardCode", standardCode),
            ),
            object : SimpleHttpCallBack<ArrayList<PayFeeBean>> {
                override fun onError(t: ApiException?) {
                    // Identity check, not equality: a stale run must stop even if its list happens
                    // to hold equal contents.
                    if (chartList !== currentChartList) return
                    ToastUtils.showLong(t?.message)

                    // On error the area is still listed, without chart data, and the chain goes on
                    // to the next area.
                    chartList.add(chartBean)
                    loadData(i + 1, list, chartList)
                }

                override fun onSuccess(t: ArrayList<PayFeeBean>?) {
                    if (chartList !== currentChartList) return
                    setInitPieChartData(t, chartBean)
                    chartList.add(chartBean)
                    loadData(i + 1, list, chartList)
                }
            })
    }

    /**
     * For each PayFeeBean, adds two slices: unpaid with colors[1], then paid with colors[0].
     * entry, colorsOne and dataList stay parallel by index. A ratio such as "25%" loses its "%"
     * and becomes 25.0f; its label becomes "(25.0%)". A null ratio or amount counts as 0, but a
     * ratio that is not numeric after stripping makes toFloat throw. A null or empty list leaves
     * the chart fields of chartBean untouched.
     */
    fun setInitPieChartData(t: ArrayList<PayFeeBean>?, chartBean: ChartBean) {
        // Elvis binds tighter than the comparison, so this reads (size or 0) > 0.
        if (t?.size ?: 0 > 0) {
            val colors = ColorsUtils().pieChartColor
            //饼图数据集
            val entry = java.util.ArrayList<PieEntry>()
            val colorsOne = java.util.ArrayList<Int>()
            val dataList = java.util.ArrayList<PieEntryCustomBean>()
            t?.forEach { info ->
                colorsOne.add(colors[1])
                entry.add(
                    PieEntry(
                        info.noPaidAmountRatio?.replace("%", "")?.toFloat() ?: 0.toFloat(),
                        "¥" + Utils2.formatMoney((info.noPaidAmount?.toDouble() ?: 0.toDouble()).toFloat())
                            + "未缴费"
                    )
                )
                dataList.add(
                    PieEntryCustomBean(
                        colors[1],
                        Utils2.formatMoney((info.noPaidAmount?.toDouble()
                            ?: 0.toDouble()).toFloat())
                        ,
                        "未缴费",
                        "(" + (info.noPaidAmountRatio?.replace("%", "")
                            ?.toFloat() ?: 0.toFloat()) + "%)",
                        "(" + (info.noPaidAmountRatio?.replace("%", "")
                            ?.toFloat() ?: 0.toFloat()) + "%)"
                    )
                )
                colorsOne.add(colors[0])
                entry.add(
                    PieEntry(
                        info.paidAmountRatio?.replace("%", "")?.toFloat() ?: 0.toFloat(),
                        "¥" + Utils2.formatMoney((info.paidAmount?.toDouble() ?: 0.toDouble()).toFloat())
                            + "已缴费"
                    )
                )
                dataList.add(
                    PieEntryCustomBean(
                        colors[0],
                        Utils2.formatMoney((info.paidAmount?.toDouble() ?: 0.toDouble()).toFloat()),
                        "已缴费",
                        "(" + (info.paidAmountRatio?.replace("%", "")
                            ?.toFloat() ?: 0.toFloat()) + "%)",
                        "(" + (info.paidAmountRatio?.replace("%", "")
                            ?.toFloat() ?: 0.toFloat()) + "%)"
                    )
                )
            }

            // All three lists are set together, so a ChartBean has either all chart fields or none
            // from this method.
            chartBean.payList = entry
            chartBean.colorsOne = colorsOne
            chartBean.dataList = dataList
        }
    }


    /**
     * Bottom dialog listing floorList. Tapping an item sets the building label and filter, closes
     * the dialog and reloads. tv_cancel only closes it.
     */
    private fun floorDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8) // swipe direction flag
            .contentView(R.layout.dialog_report_order)
            .bindData { it ->
                it.getView<RecyclerView>(R.id.rv_list)?.layoutManager =
                    LinearLayoutManager(this)
                val mAdapter = object :
                    BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder>(
                        R.layout.item_category,
                        floorList
                    ) {
                    override fun convert(holder: BaseViewHolder, item: PropertyMoneyBean) {
                        with(item) {
                            holder.setText(R.id.tv_category_name, resourceName)
                        }
                    }
                }
                it.getView<RecyclerView>(R.id.rv_list)?.adapter = mAdapter
                mAdapter.setOnItemClickListener { _, _, position ->
                    val infoBean = mAdapter.getItem(position)
                    with(infoBean) {
                        binding.tvLouDong.text = resourceName
                        houseCode = resourceCode.toString()
                        // Inside with(infoBean), the bare name type would be the bean's own field,
                        // so the activity field needs the qualified this.
                        this@PaymentStatusActivity.type = this.type.toString()
                        it.dismiss()
                    }
                    // A reload keeps the current area, month and rate filters, and only the
                    // building changes.
                    initDataBT()

                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .show()
    }


    /**
     * Same dialog layout as floorDialog, filled from ratesList. Picking a standard sets
     * standardCode and reloads.
     */
    private fun ratesDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8) // swipe direction flag
            .contentView(R.layout.dialog_report_order)
            .bindData { it ->
                it.getView<RecyclerView>(R.id.rv_list)?.layoutManager =
                    LinearLayoutManager(this)
                val mAdapter = object :
                    BaseQuickAdapter<ChargeStandardBean, BaseViewHolder>(
                        R.layout.item_category,
                        ratesList
                    ) {
                    override fun convert(holder: BaseViewHolder, item: ChargeStandardBean) {
                        with(item) {
                            holder.setText(R.id.tv_category_name, standardName)
                        }
                    }
                }
                it.getView<RecyclerView>(R.id.rv_list)?.adapter = mAdapter
                mAdapter.setOnItemClickListener { _, _, position ->
                    val infoBean = mAdapter.getItem(position)
                    with(infoBean) {
                        binding.tvRates.text = standardName
                        // Qualified for the same reason as in floorDialog: standardCode on the
                        // right is the bean's field. Without the qualifier, the assignment would
                        // target the bean instead of the filter.
                        this@PaymentStatusActivity.standardCode = standardCode.toString()
                        it.dismiss()
                    }
                    initDataBT()

                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .show()
    }


    /**
     * Token of the latest load run. It is compared by reference in the payFeeDetail callbacks.
     */
    private var currentChartList: ArrayList<ChartBean>? = null

    companion object {
        /**
         * Opens this screen with no extras. Every filter starts empty and the month starts at the
         * current one.
         */
        fun start(context: Context) {
            val starter = Intent(context, PaymentStatusActivity::class.java)
            context.startActivity(starter)
        }
    }
}
