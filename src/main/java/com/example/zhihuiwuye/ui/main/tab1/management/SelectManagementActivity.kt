/*
 * Narrows an arrears query by community area, date range and charge standard, then opens
 * ChargeBillActivity with those choices. queryList fetches the area tree and the charge standards
 * for organCode. The tree is shown as nested lists built on demand: top-level rows in adapter,
 * building rows by initLouDong and unit rows by initDanYuan, each level inside the expanded row's
 * own RecyclerView. Checking a row at any level writes checkMap and adds or removes the deepest
 * label codes beneath it in labelCode, which the query button deduplicates and passes on. The date
 * pickers and the standard dialog fill startDate, endDate and standardCode, which keep their
 * values when the area is switched.
 */
package com.example.zhihuiwuye.ui.main.tab1.management

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ChargeStandardBean
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.databinding.ActivitySelectManagementBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import java.util.Calendar

/**
 * Selection state lives in fields rather than in the adapters, so the nested adapters that are
 * recreated on every expand or check still see the same selection.
 */
class SelectManagementActivity : BaseBindingActivity<ActivitySelectManagementBinding>(ActivitySelectManagementBinding::inflate) {
    /**
     * Created in initData; queryList's success handler writes into it, so it must exist by the
     * time an area response arrives.
     */
    private lateinit var adapter: BaseQuickAdapter<PropertyMoneyBean,BaseViewHolder>
    /**
     * Charge standards for the current organCode; null until the standard query succeeds, and left
     * as it was when that query fails.
     */
    private var chargeStandard: ArrayList<ChargeStandardBean>?=null
    /**
     * Both dates stay empty until picked, and are then held as year-MM-dd text built in
     * dateSelectDialog.
     */
    private var startDate:String = ""
    private var endDate:String = ""
    /**
     * Leaf label codes of the checked areas, in the order they were added; codes can repeat here
     * until the query button removes duplicates.
     */
    val labelCode:ArrayList<String> = arrayListOf()

    companion object{
        // Starts the screen with no extras; the community comes from the values stored under the
        // account_selected_community keys.
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectManagementActivity::class.java))
        }
    }

    /**
     * Check state is keyed by labelName for top-level rows and by labelCode for building and unit
     * rows. It is cleared on each area reload, and labelCode is cleared when the area is switched.
     */
    val checkMap = HashMap<String, Boolean>()

    override fun initView() {
        setNavigationViewBg("欠费查询")

        // decodeString gives null for a missing key, and toString then turns that into the text
        // "null", which becomes the organ code sent with the queries.
        organCode = mmkv.decodeString("account_selected_community_code").toString()
        binding.tvAreaName.text = mmkv.decodeString("account_selected_community_name").toString()
        // Loads the area tree and charge standards for the stored community as soon as the view is
        // set up.
        queryList()
    }

    override fun initData() {
        binding.rvManagementList.layoutManager = LinearLayoutManager(this)
        // All three levels reuse the adapter_management_list layout; this adapter serves the
        // top-level rows.
        adapter = object :BaseQuickAdapter<PropertyMoneyBean,BaseViewHolder>(R.layout.adapter_management_list){
            override fun convert(holder: BaseViewHolder, item: PropertyMoneyBean) {
                val ivJt = holder.getView<ImageView>(R.id.iv_jt)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val ivCheck = holder.getView<ImageView>(R.id.iv_check)
                val rlManagementArea = holder.getView<RelativeLayout>(R.id.rl_management_area)
                val rvManagementList = holder.getView<RecyclerView>(R.id.rv_management_list)
                tvName.text = item.labelName
                // chooseFlag lives only in this bind's closures, so it is false again whenever the
                // row is rebound, and the first tap after a rebind always takes the expand branch.
                var chooseFlag = false
                rlManagementArea.setOnClickListener {
                    // Only rows that have children react to a tap; a row with an empty childList
                    // ignores it.
                    if (item.childList!!.size > 0) {
                        if (!chooseFlag) {
                            chooseFlag = true
                            rvManagementList.visibility = View.VISIBLE
                            ivJt.setImageResource(R.mipmap.icon_zh_down)
                            // The top-level row's checked state becomes the default for building
                            // rows that have no checkMap entry yet.
                            initLouDong(rvManagementList, item, checkMap[item.labelName.toString()] ?: false)
                        } else {
                            chooseFlag = false
                            rvManagementList.visibility = View.GONE
                            ivJt.setImageResource(R.mipmap.icon_zh_right)
                        }
                    }
                }
                ivCheck.setOnClickListener {
                    if (checkMap[item.labelName.toString()] ?: false) {
                        checkMap[item.labelName.toString()] = false
                        ivCheck.setImageResource(R.mipmap.icon_un_check_area)
                        // The walk goes at most three levels down and takes the deepest codes it
                        // reaches: children of units where a unit has any, the unit's own code
                        // where it has none, and the building's code where a building has no
                        // units. Example: building B with units U1 (children R1, R2) and U2 (no
                        // children) yields R1, R2 and U2.
                        for (i in 0 until item.childList!!.size) {
                                                if (item.childList!![i].childList!!.size > 0) {
                                                    for (j in 0 until item.childList!![i].childList!!.size) {
                                                        if (item.childList!![i].childList!![j].childList!!.size>0){
                                                            for (k in 0 until  item.childList!![i].childList!![j].childList!!.size){
                                                                labelCode.remove(item.childList!![i].childList!![j].childList!![k].labelCode.toString())
                                                            }
                                                        }else{
                                                            labelCode.remove(item.childList!![i].childList!![j].labelCode.toString())
                                                        }


                                                    }
                                                } else {
                                                    labelCode.remove(item.childList!![i].labelCode.toString())
                                                }
                        }
                    } else {
                        checkMap[item.labelName.toString()] = true
                        ivCheck.setImageResource(R.mipmap.icon_checked)
                        // Checking runs the same walk, adding instead of removing, so a top-level
                        // check adds exactly the codes that unchecking it takes out.
                        for (i in 0 until item.childList!!.size) {
                                                if (item.childList!![i].childList!!.size > 0) {
                                                    for (j in 0 until item.childList!![i].childList!!.size) {
                                                        if (item.childList!![i].childList!![j].childList!!.size>0){
                                                            for (k in 0 until  item.childList!![i].childList!![j].childList!!.size){
                                                                labelCode.add(item.childList!![i].childList!![j].childList!![k].labelCode.toString())
                                                            }
                                                        }else{
                                                            labelCode.add(item.childList!![i].childList!![j].labelCode.toString())
                                                        }
                                                    }
                                                } else {
                                                    labelCode.add(item.childList!![i].labelCode.toString())
                                                }
                        }
                    }
                    // The nested list is rebuilt even when collapsed, so its building rows take
                    // the new checked state. checkMap for those rows and their units is
                    // overwritten first.
                    setSubtreeChecked(item, checkMap[item.labelName.toString()] ?: false)
                    initLouDong(rvManagementList, item, checkMap[item.labelName.toString()] ?: false)
                }
            }

        }
        binding.rvManagementList.adapter = adapter
        // With an empty list, the adapter_no_data layout is shown in place of rows.
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initListener() {
        binding.llStartTime.setOnClickListener {
            // The type argument picks the target field: 1 writes startDate and 2 writes endDate.
            dateSelectDialog(1)
        }

        binding.llEndTime.setOnClickListener {
            dateSelectDialog(2)
        }

        binding.tvChargeStandard.setOnClickListener {
            ratesDialog()
        }

        binding.llSelectArea.setOnClickListener {
            selectPlot(0,object :BaseBindingFragment.OnDialogListenerCallBack{
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvAreaName.text = name.toString()
                    // Switching area reloads both lists and drops codes chosen in the previous
                    // area.
                    labelCode.clear()
                    organCode = code.toString()
                    queryList()
                }
            })
        }
        binding.tvQueryDetails.setOnClickListener {
            // drop duplicate label codes before opening the bill list
            for (i in 0 until labelCode.size - 1) {
                for (j in labelCode.size - 1 downTo i + 1) {
                    if (labelCode[j] == labelCode[i]) {
                        labelCode.removeAt(j)
                    }
                }
            }
            // All choices go in one call; a date or standardCode that was never picked is passed
            // as an empty string.
            ChargeBillActivity.start(this@SelectManagementActivity, standardCode, startDate, endDate, labelCode, organCode)
        }
    }
    /**
     * Organ code of the selected community, read from storage in initView and replaced when
     * another area is picked, in both cases just before queryList runs.
     */
    var organCode:String=""
    /**
     * Sends two independent requests for organCode that can finish in either order; only the area
     * request shows and hides the loading indicator.
     */
    private fun queryList() {
        HttpRequest.getInstance().queryManageAreaInfo(HashMap<String, Any>().apply {
            put("queryRoomFlag",true)
            put("organCodeList", arrayListOf(organCode))
        }, object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                super.onSuccess(t)
                Log.e("queryManageAreaInfo",JSON.toJSONString(t))
                // checkMap is cleared before the new list is applied. An empty result clears
                // the list; a null result leaves the previous list on screen, because setList is
                // not called for it.
                checkMap.clear()
                t?.let {
                    if (it.isNotEmpty()) {
                        adapter.setList(it)
                    } else {
                        adapter.setList(null)
                    }
                }
            }
        })
                // Charge standards are reloaded together with the area so the dialog lists the
                // current community's standards; a standardCode chosen earlier is not cleared
                // here.
                HttpRequest.getInstance().chargeStandardQueryList(HashMap<String, Any>().apply {
            put("organCodeList", arrayListOf(organCode))
        }, object : SimpleHttpCallBack<ArrayList<ChargeStandardBean>> {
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

            override fun onSuccess(t: ArrayList<ChargeStandardBean>?) {
                super.onSuccess(t)
                chargeStandard = t
            }
        })
    }

    /**
     * Fills a top-level row's nested list with its buildings. A new adapter is built on each call,
     * so every expand or parent check rebinds all buildings from checkMap.
     */
    fun initLouDong(rvManagementList: RecyclerView, item: PropertyMoneyBean, xiaoQuIsChecked: Boolean) {
        rvManagementList.layoutManager = LinearLayoutManager(this)
        val adapter = object : BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder>(R.layout.adapter_management_list) {
            override fun convert(holder: BaseViewHolder, louDongItem: PropertyMoneyBean) {
                val ivJt = holder.getView<ImageView>(R.id.iv_jt)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val ivCheck = holder.getView<ImageView>(R.id.iv_check)
                val rlManagementArea = holder.getView<RelativeLayout>(R.id.rl_management_area)
                val rvManagementList = holder.getView<RecyclerView>(R.id.rv_management_list)
                tvName.setText(louDongItem.labelName)
                // A row without its own checkMap entry takes the parent's state; the icon follows
                // the entry on every bind.
                if (checkMap[louDongItem.labelCode.toString()] ?: xiaoQuIsChecked) {
                    ivCheck.setImageResource(R.mipmap.icon_checked)
                    // Writing the resolved state back means later taps and child lists read this
                    // row's own entry rather than the parent default.
                    checkMap[louDongItem.labelCode.toString()] = true
                } else {
                    ivCheck.setImageResource(R.mipmap.icon_un_check_area)
                    checkMap[louDongItem.labelCode.toString()] = false
                }
                var chooseFlag = false
                rlManagementArea.setOnClickListener {
                    Log.e("楼栋", louDongItem.labelCode + " ")
                    if (louDongItem.childList!!.size > 0) {
                        if (!chooseFlag) {
                            chooseFlag = true
                            rvManagementList.visibility = View.VISIBLE
                            ivJt.setImageResource(R.mipmap.icon_zh_down)
                            // Units take this building's current checked state as the default for
                            // any unit without its own entry.
                            initDanYuan(rvManagementList, louDongItem, checkMap[louDongItem.labelCode.toString()] ?: false)
                        } else {
                            chooseFlag = false
                            rvManagementList.visibility = View.GONE
                            ivJt.setImageResource(R.mipmap.icon_zh_right)
                        }
                    }
                }
                ivCheck.setOnClickListener {
                    if (checkMap[louDongItem.labelCode.toString()] ?: false) {
                        checkMap[louDongItem.labelCode.toString()] = false
                        // A building's check collects two levels: the codes of a unit's children
                        // where it has any, otherwise the unit's own code. This is the same set
                        // unitCodes gives per unit. Example: units U1 (R1, R2) and U2 (none) give
                        // R1, R2 and U2.
                        for (i in 0 until louDongItem.childList!!.size) {
                                                if (louDongItem.childList!![i].childList!!.size > 0) {
                                                    for (j in 0 until louDongItem.childList!![i].childList!!.size) {
                                                        labelCode.remove(louDongItem.childList!![i].childList!![j].labelCode.toString())
                                                    }
                                                } else {
                                                    labelCode.remove(louDongItem.childList!![i].labelCode.toString())
                                                }

                        }

                        ivCheck.setImageResource(R.mipmap.icon_un_check_area)
                    } else {
                        checkMap[louDongItem.labelCode.toString()] = true
                        for (i in 0 until louDongItem.childList!!.size) {
                                                if (louDongItem.childList!![i].childList!!.size > 0) {
                                                    for (j in 0 until louDongItem.childList!![i].childList!!.size) {
                                                        labelCode.add(louDongItem.childList!![i].childList!![j].labelCode.toString())
                                                    }
                                                } else {
                                                    labelCode.add(louDongItem.childList!![i].labelCode.toString())
                                                }
                        }
                        ivCheck.setImageResource(R.mipmap.icon_checked)
                    }
                    // Descendants are overwritten before initDanYuan, so units adopt the
                    // building's new state instead of keeping their older entries.
                    setSubtreeChecked(louDongItem, checkMap[louDongItem.labelCode.toString()] ?: false)
                    initDanYuan(rvManagementList, louDongItem, checkMap[louDongItem.labelCode.toString()] ?: false)
                }
            }
        }
        rvManagementList.adapter = adapter
        adapter.setList(item.childList)
    }

    /**
     * Fills a building's nested list with its units. Unit rows are leaves in this view, so no
     * nested RecyclerView is looked up and the arrow is hidden.
     */
    fun initDanYuan(rvManagementList: RecyclerView, item: PropertyMoneyBean, parentCheck: Boolean) {
        rvManagementList.layoutManager = LinearLayoutManager(this)
        val adapter = object : BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder>(R.layout.adapter_management_list) {
            override fun convert(holder: BaseViewHolder, danYuanItem: PropertyMoneyBean) {
                val ivJt = holder.getView<ImageView>(R.id.iv_jt)
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val ivCheck = holder.getView<ImageView>(R.id.iv_check)
                val rlManagementArea = holder.getView<RelativeLayout>(R.id.rl_management_area)
                ivJt.visibility = View.GONE
                tvName.setText(danYuanItem.labelName)
                // Same rule as the building level: a unit without its own checkMap entry follows
                // parentCheck, and the icon follows the entry.
                if (checkMap[danYuanItem.labelCode.toString()] ?: parentCheck) {
                    ivCheck.setImageResource(R.mipmap.icon_checked)
                    checkMap[danYuanItem.labelCode.toString()] = true
                } else {
                    ivCheck.setImageResource(R.mipmap.icon_un_check_area)
                    checkMap[danYuanItem.labelCode.toString()] = false
                }
                // Tapping the row and tapping the check icon toggle the same state. A unit adds
                // its children's codes where it has any, else its own code; it has no expander.
                rlManagementArea.setOnClickListener {
                    if (checkMap[danYuanItem.labelCode.toString()] ?: false) {
                        // Codes are added and removed in the same string form.
                        unitCodes(danYuanItem).forEach { labelCode.remove(it) }
                        checkMap[danYuanItem.labelCode.toString()] = false
                        ivCheck.setImageResource(R.mipmap.icon_un_check_area)
                    } else {
                        labelCode.addAll(unitCodes(danYuanItem))
                        checkMap[danYuanItem.labelCode.toString()] = true
                        ivCheck.setImageResource(R.mipmap.icon_checked)
                    }
                }
                ivCheck.setOnClickListener {
                    if (checkMap[danYuanItem.labelCode.toString()] ?: false) {
                        unitCodes(danYuanItem).forEach { labelCode.remove(it) }
                        checkMap[danYuanItem.labelCode.toString()] = false
                        ivCheck.setImageResource(R.mipmap.icon_un_check_area)
                    } else {
                        labelCode.addAll(unitCodes(danYuanItem))
                        checkMap[danYuanItem.labelCode.toString()] = true
                        ivCheck.setImageResource(R.mipmap.icon_checked)
                    }
                }
            }
        }
        rvManagementList.adapter = adapter
        adapter.setList(item.childList)
    }

    /**
     * Recursively sets every descendant's checkMap entry, keyed by labelCode, to checked, and a
     * null childList ends that branch. The item itself is not written, so callers set its own
     * entry.
     */
    private fun setSubtreeChecked(item: PropertyMoneyBean, checked: Boolean) {
        item.childList?.forEach {
            checkMap[it.labelCode.toString()] = checked
            setSubtreeChecked(it, checked)
        }
    }

    /**
     * Example: a unit with children R1 and R2 gives [R1, R2], while one with a null or empty
     * childList gives a one-item list holding its own code.
     */
    private fun unitCodes(unit: PropertyMoneyBean): List<String> =
            if (unit.childList.isNullOrEmpty()) listOf(unit.labelCode.toString())
            else unit.childList!!.map { it.labelCode.toString() }

    /**
     * Code of the standard picked in ratesDialog; empty until one is chosen and kept across area
     * switches.
     */
    private var standardCode = ""
    /**
     * Shows a bottom dialog listing chargeStandard. If the standards have not loaded yet, the
     * adapter gets null data and the dialog shows no rows.
     */
    private fun ratesDialog() {
        AnyLayer.dialog()
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .swipeDismiss(8)
                .contentView(R.layout.dialog_report_order)
                .bindData(Layer.DataBinder { holder ->
                    val rvList = holder.getView<RecyclerView>(R.id.rv_list)
                    // More than four standards fix the list at 400dp so it scrolls, while four or
                    // fewer keep the layout's own height. Example: five standards give a 400dp
                    // list.
                    if ((chargeStandard?.size ?: 0) > 4) {
                        val layoutParams = rvList?.layoutParams
                        layoutParams?.height = SizeUtils.dp2px(400f)
                    }
                    if (rvList != null) {
                        rvList.layoutManager = LinearLayoutManager(this)
                        val screenAdapter = object : BaseQuickAdapter<ChargeStandardBean,BaseViewHolder>(R.layout.item_category,chargeStandard){
                            override fun convert(holder: BaseViewHolder, item: ChargeStandardBean) {
                                holder.setText(R.id.tv_category_name, item.standardName)
                            }

                        }
                        rvList.adapter = screenAdapter
                        // Picking a standard sets both the shown name and standardCode, then
                        // closes the dialog; closing by cancel or swipe leaves both unchanged.
                        screenAdapter.setOnItemClickListener { adapter, view, i ->
                            val bean = adapter.getItem(i) as ChargeStandardBean
                            binding.tvChargeStandard.text = bean.standardName
                            standardCode = bean.standardCode.toString()
                            holder.dismiss()
                        }
                    }
                })
                .onClickToDismiss(R.id.tv_cancel)
                .show()
    }

    /**
     * 日期选择
     */
    private fun dateSelectDialog(type: Int) {
        // The picker opens on the device's current date, whatever was picked before.
        val calendar = Calendar.getInstance()
        val systemYear = calendar[Calendar.YEAR]
        val systemMonth = calendar[Calendar.MONTH]
        val systemDay = calendar[Calendar.DAY_OF_MONTH]
//构造待显示的日期
        DatePickerDialog(this, R.style.DateDialogTheme, { view, year, month, dayOfMonth ->
            Log.e("TAG", "选中日期: " + year + "年" + month + "月" + dayOfMonth + "日")
            // DatePickerDialog reports months from 0, so one is added before padding. Example:
            // month index 2 and day 5 become "03" and "05"; two-digit values are used unchanged.
            val m = if ((month + 1) < 10) "0" + (month + 1) else (month + 1)
            val d = if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth
            // A type other than 1 or 2 leaves both dates and their labels unchanged.
            when (type) {
                1 -> {
                    startDate = "$year-$m-$d"
                    binding.tvStartTime.text = startDate
                }
                2 -> {
                    endDate = "$year-$m-$d"
                    binding.tvEndTime.text = endDate
                }
            }
        }, systemYear, systemMonth, systemDay).show()
    }

}
