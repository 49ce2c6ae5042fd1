/*
 * Shows a paged list of staff operation logs, filtered by management area, role, date range and
 * name, and lets the user change each filter. initData reads the stored area, fills the date range
 * with the current month, sets up the list, then starts both the role lookup and the first page
 * request. initListener wires the filter controls so that each change ends in a call to
 * initDataRoleOperate with page 1. The filter fields are shared state read by every request, and
 * curPage records the last page asked for, so load-more can request the next one. Roles fetched
 * once at start feed the bottom-sheet role picker.
 */
package com.example.zhihuiwuye.ui.main.tab2.logging

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.OperationAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.CodeBean
import com.example.zhihuiwuye.bean.OperationBean
import com.example.zhihuiwuye.databinding.ActivityOperationLogBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * 人员操作日志
 */
class OperationLogActivity : BaseBindingActivity<ActivityOperationLogBinding>(ActivityOperationLogBinding::inflate) {

    private var managementAreaCode = "" // 管理区编号
    private var startDate = "" //选择的开始时间
    private var endDate = "" //选择的结束时间
    private var nameString = "" // 人员姓名
    private var roleCode = "" // 角色

    /**
     * Choices for the role picker, filled only by initDataRoleCode, with a "全部" entry ahead of the
     * fetched roles.
     */
    private val codeBeans = ArrayList<CodeBean>()
    /**
     * Page of the newest request; it is set before each call and stepped back after a failed
     * load-more.
     */
    private var curPage = 1
    private lateinit var adapter: OperationAdapter
    companion object {
        fun start(
            context: Context,
        ) {
            // No extras are passed, so the filters start from stored values and the current month.
            val starter = Intent(context, OperationLogActivity::class.java)
            context.startActivity(starter)
        }
    }
    override fun initView() {
        setNavigationViewBg("人员操作日志")
    }

    override fun initData() {
        // Kotlin's toString on a null value gives the text "null", which then becomes the area
        // code sent with requests.
        managementAreaCode = mmkv.decodeString("account_selected_community_code").toString()
        binding.tvManagementArea.text = mmkv.decodeString("account_selected_community_name")

        //获取本月一号
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.DAY_OF_MONTH] = 1
        val firstDay = calendar.time
        val first = TimeUtils.date2String(firstDay, "yyyy-MM-dd")
        startDate = first
        calendar[Calendar.DAY_OF_MONTH] = 1
        // roll changes only the day field and wraps inside the month without touching month or
        // year, so from day 1 a roll of -1 lands on the month's last day, e.g. 30 in a 30-day
        // month; these starting values carry no time part, unlike those set by selectTime.
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        val lastDate = calendar.time
        val last = TimeUtils.date2String(lastDate, "yyyy-MM-dd")
        endDate = last
        binding.tvTimeStart.text = startDate
        binding.tvTimeEnd.text = endDate
        binding.rvPatrolList.layoutManager = LinearLayoutManager(this)
        adapter = OperationAdapter()
        binding.rvPatrolList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
        // The two requests run independently, so the role list may arrive after the first log
        // page.
        initDataRoleCode()
        initDataRoleOperate(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            initDataRoleOperate(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Asks for the page after the last one requested; curPage is kept in step by
            // initDataRoleOperate and its error handler.
            initDataRoleOperate(curPage + 1)
        }
        binding.llTimeStart.setOnClickListener {
            selectTime(1)
        }
        binding.llTimeEnd.setOnClickListener {
            selectTime(2)
        }
        binding.rlRole.setOnClickListener {
            roleDialog()
        }
        binding.tvSearch.setOnClickListener {
            // The name filter is read only when search is tapped, so typing alone does not change
            // the list.
            nameString = binding.etSearch.text.toString()
            initDataRoleOperate(1)
        }
        binding.rlManagementArea.setOnClickListener {
            selectPlot(1,
                object : BaseBindingFragment.OnDialogListenerCallBack {
                    override fun onResult(code: Any?, name: Any?) {
                        binding.tvManagementArea.text = name.toString()
                        managementAreaCode = code.toString()
                        initDataRoleOperate(1)
                    }
                },
            )
        }
    }
    /**
     * Sends the five filters as a nested condition map together with currPage and a page size of
     * 30; a first page replaces the list and later pages are appended.
     */
    fun initDataRoleOperate(page: Int) {
        // Set before the request so that onSuccess and the next load-more see the page in flight.
        curPage = page
        val map1: MutableMap<String, Any> = HashMap()
        map1["manageAreaCode"] = managementAreaCode
        map1["roleCode"] = roleCode
        map1["operateTimeBegin"] = startDate
        map1["operateTimeEnd"] = endDate
        map1["userName"] = nameString
        val map3 = HashMap<String, Any>()
        map3["currPage"] = curPage
        map3["pageSize"] = 30
        map3["condition"] = map1
        Log.e("params2", map3.toString())
        HttpRequest.getInstance().queryUserOperateLog(map3, object : SimpleHttpCallBack<PageResponse<ArrayList<OperationBean>>> {
            override fun onStart() {
                showLoading()
            }
            override fun onCompleted() {
                hideLoading()
                // The refresh or load-more animation that is stopped is chosen by the page number
                // this request was made for.
                if (page == 1) {
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }
            }
            override fun onError(e: ApiException?) {
                // Only a failed load-more that is still the latest request is undone. For example,
                // a failing page 3 resets curPage to 2, so the next pull asks for page 3 again,
                // while a newer request that changed curPage is left alone.
                if (page > 1 && curPage == page) curPage = page - 1
                ToastUtils.showLong("${e!!.message}")
            }
            override fun onSuccess(t: PageResponse<ArrayList<OperationBean>>?) {
                val goodsBeans = ArrayList<OperationBean>()
                // The branch follows curPage as it stands when the response arrives, not the page
                // argument of this request.
                if (curPage == 1) {
                    goodsBeans.addAll(t?.data?: arrayListOf())
                    adapter.setList(t?.data)
                } else {
                    goodsBeans.addAll(t?.data?: arrayListOf())
                    adapter.addData(t?.data?: arrayListOf())
                }
            }
        })
    }
    private fun initDataRoleCode() {
        HttpRequest.getInstance().roleInfoQueryList(
            hashMapOf<String, Any>("manageAreaCode" to managementAreaCode),
            object : SimpleHttpCallBack<ArrayList<CodeBean>> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }
                override fun onSuccess(t: ArrayList<CodeBean>?) {
                    Log.e("initDataHttp1", t.toString())
                    // Each successful reply adds the "全部" entry first and then the fetched roles,
                    // so the picker lists it at the top.
                    codeBeans.add(CodeBean("","全部"))
                    codeBeans.addAll(t?: arrayListOf())
                }
            }
        )
    }
    private fun roleDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                val rvList = layer.getView<RecyclerView>(R.id.rv_list)
                // Lists of more than four roles are held to 400dp, so the sheet scrolls instead of
                // growing.
                if (codeBeans.size > 4) rvList?.layoutParams?.height = SizeUtils.dp2px(400f)
                rvList?.layoutManager = LinearLayoutManager(this)
                val pAdapter = object : BaseQuickAdapter<CodeBean, BaseViewHolder>(
                    R.layout.item_category, codeBeans,
                ) {
                    override fun convert(holder: BaseViewHolder, item: CodeBean) {
                        holder.setText(R.id.tv_category_name, item.roleName)
                    }
                }
                rvList?.adapter = pAdapter
                pAdapter.setOnItemClickListener { adapter, _, position ->
                    val (itemRoleCode, itemRoleName) = adapter.getItem(position) as CodeBean
                    binding.tvRole.text = itemRoleName
                    // roleCode is read by every later request until another role is picked.
                    roleCode = itemRoleCode.toString()
                    layer.dismiss()
                    initDataRoleOperate(1)
                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer, _ -> //取消
                layer.dismiss()
            }, R.id.tv_cancel)
            .show()
    }
    private fun selectTime(type: Int) {
        // The picker always opens on today's date, not on the date already chosen.
        val calendar3 = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this, R.style.DateDialogTheme,
            { _, year, month, day ->
                val mon = if (month + 1 < 10) "0" + (month + 1) else (month + 1).toString()
                val d = if (day < 10) "0$day" else day.toString()
                val dateTime = java.lang.String.format("%s-%s-%s", year, mon, d)
                if (type == 1) {
                    // A picked start date is widened to the beginning of that day.
                    startDate = java.lang.String.format("%s %s", dateTime, "00:00:00")
                    binding.tvTimeStart.text = dateTime
                } else if (type == 2) {
                    // A picked end date is widened to the end of that day, so logs from the whole
                    // day are included.
                    endDate = java.lang.String.format("%s %s", dateTime, "23:59:59")
                    binding.tvTimeEnd.text = dateTime
                }
                // Reloads from page 1 even if type matched neither branch.
                initDataRoleOperate(1)
            },
            calendar3.get(Calendar.YEAR), calendar3.get(Calendar.MONTH), calendar3.get(Calendar.DAY_OF_MONTH),
        )
        dialog.show()
    }
}
