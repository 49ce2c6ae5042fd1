/*
 * Shows one tab of work orders as a paged list, filtered by a status code the fragment is built
 * with, by area, and by an order number typed into the search box. initView collects the user's
 * area codes, initData maps the status to the status values sent to the server, and initListener
 * wires area selection, search, pull-to-refresh, load-more and item clicks. Every path ends in
 * queryList, which reads the shared filter fields statusList, organCode and result when it builds
 * the request, so they must be set before it runs.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorkOrderAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.WorkOrderBean
import com.example.zhihuiwuye.databinding.FragmentWorkOrderBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * status is stored in the saved-state bundle because a recreated fragment is built through the
 * no-argument constructor, where status would fall back to 0.
 */
class WorkOrderFragment(var status: Int = 0) : BaseBindingFragment<FragmentWorkOrderBinding>(FragmentWorkOrderBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restores the saved status before super.onCreate; when there is no saved state, the
        // constructor value stays.
        savedInstanceState?.let { status = it.getInt("work_order_status", status) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("work_order_status", status)
    }

    private lateinit var adapter: WorkOrderAdapter
    /**
     * Page most recently returned by the server; load-more asks for the page after it.
     */
    private var curPage: Int = 1
    /**
     * Search text last applied with the search button, reused by refresh, load-more, area changes
     * and onResume.
     */
    private var result = ""
    var statusList = ArrayList<String>()
    /**
     * Area codes sent as organCodeList; organCodeAllList holds the current user's areas so that an
     * unfiltered choice can restore them.
     */
    private var organCode = ArrayList<String>()
    private var organCodeAllList = ArrayList<String>()
    override fun initView() {
        UserInfoUtils.getUserInfo().organList?.forEach {
            organCodeAllList.add(it.managementAreaCode.toString())
            organCode.addAll(organCodeAllList)
        }

    }

    override fun initData() {
        binding.rvWorkOrder.layoutManager = LinearLayoutManager(requireActivity())
        adapter = WorkOrderAdapter()
        binding.rvWorkOrder.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true

        // Turns the tab status into the statuses queried. For example, status 3 queries 3, 4 and
        // 6, and status 2 queries 5, 10 and 2 itself. Any status without a branch queries only
        // itself.
        when (status) {
            2 -> {
                statusList.add("5")
                statusList.add("10")
                statusList.add(status.toString())
            }
            3 -> {
                statusList.add("3")
                statusList.add("4")
                statusList.add("6")
            }
            4 -> {
                statusList.add("8")
                statusList.add("9")
            }
            else -> {
                statusList.add(status.toString())
            }
        }
    }

    override fun initListener() {
        binding.llSelectPlot.setOnClickListener {
            selectPlot(1, object : OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvPlotName.text = name.toString()
                    organCode.clear()
                    // A selection whose code is empty sends all of the user's areas instead of a
                    // single one.
                    if (code.toString().isEmpty()) {
                        organCode.addAll(organCodeAllList)
                    } else {
                        organCode.add(code.toString())
                    }
                    showLoading()
                    queryList(1, result)
                }

            })
        }
        binding.srlRefresh.setOnRefreshListener {
            queryList(1, result)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            queryList(curPage + 1, result)
        }
        // Opens the detail screen with the tapped order's schedule code, order type, schedule
        // status and id, each converted to a string.
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as WorkOrderBean
            WorkOrderDetailsActivity.start(
                requireActivity(),
                bean.scheduleCode.toString(),
                bean.orderType.toString(),
                bean.scheduleStatus.toString(),
                bean.id.toString()
            )
        }

        binding.tvSearch.setOnClickListener { search() }
    }

    private fun search() {
        // A search always restarts at page 1 with the new text.
        result = binding.etSearch.text.toString()
        queryList(1, result)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 each time the fragment resumes, keeping the current search text and
        // filters.
        showLoading()
        queryList(1, result)
    }

    /**
     * 查询工单列表
     */
    private fun queryList(page: Int, result: String) {
        HttpRequest.getInstance().queryWorkOrderList(
            HashMap<String, Any>().apply {
                // Each request asks for 10 orders per page and only order types 1, 2 and 3.
                put("pageSize", 10)
                put("currPage", page)
                put(
                    "condition",
                    hashMapOf(
                        "orderNum" to result,
                        "orderTypeList" to arrayListOf("1", "2", "3"),
                        "statusList" to statusList,
                        "userCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                        "organCodeList" to organCode,
                    )
                )
            },
            object : SimpleHttpCallBack<PageResponse<ArrayList<WorkOrderBean>>> {
                override fun onSuccess(t: PageResponse<ArrayList<WorkOrderBean>>?) {
                    super.onSuccess(t)
                    Log.e("queryWorkOrderList", JSON.toJSONString(t))
                    // curPage is taken from the response rather than from the requested page, and
                    // falls back to 1 when the response is missing.
                    curPage = t?.currPage ?: 1

                    // Pages after the first are appended. For example, a load-more from page 1
                    // requests page 2 and adds its rows, while an empty or missing page 2 puts the
                    // footer into its no-more-data state and leaves the list as it is. Page 1
                    // replaces the whole list.
                    if (curPage > 1) {
                        if (t?.data == null || t.data!!.isEmpty()) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            adapter.addData(t.data ?: ArrayList())
                            binding.srlRefresh.finishLoadMore()
                        }
                    } else {
                        adapter.setList(t?.data)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                    // A failed load-more is closed as unsuccessful; a failed first page is closed
                    // in onCompleted.
                    if (page > 1) {
                        binding.srlRefresh.finishLoadMore(false)
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                    // Only a first-page request ends the pull-to-refresh spinner; load-more
                    // requests are ended in onSuccess or onError instead.
                    if (1 == page) {
                        binding.srlRefresh.finishRefresh()
                    }
                }
            })
    }

}
