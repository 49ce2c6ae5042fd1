/*
 * Shows a paged, searchable list of work orders filtered by a status group, a keyword and a set of
 * area codes. initData turns the status number from the constructor into statusList and fills the
 * area-code lists from the user info. Area selection, search, pull-to-refresh, load-more and
 * onResume all go through queryList. queryList either replaces the adapter's list for page 1 or
 * appends later pages, and it drives the refresh layout's states. curPage holds the page number
 * the server reported, so load-more asks for the page after it.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder.distribution

import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.AreaMemberListAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.WorkOrderBean
import com.example.zhihuiwuye.databinding.FragmentWorkOrderBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkOrderListDetailsActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class WorkOrderListFragment(var status: Int = 0) :
    BaseBindingFragment<FragmentWorkOrderBinding>(FragmentWorkOrderBinding::inflate) {

    /**
     * Restores status before super.onCreate so a fragment recreated by the system gets back its
     * saved status instead of the constructor default of 0. A first launch has no bundle and keeps
     * the constructor value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        savedInstanceState?.let { status = it.getInt("work_order_status", status) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("work_order_status", status)
    }

    /**
     * This is 1-based and is set from each response's currPage, not from the page that was
     * requested.
     */
    private var curPage = 1
    private lateinit var adapter: AreaMemberListAdapter
    /**
     * The last submitted keyword. Refresh, load-more, area changes and onResume reuse it, so they
     * keep the search filter.
     */
    var result: String = ""
    private val statusList = ArrayList<String>()
    /**
     * Area codes sent as organCodeList. They are cleared and refilled when an area is picked.
     */
    var organCode: ArrayList<String> = arrayListOf()
    /**
     * Every area code from the user's organ list. It is used to restore the filter when the picker
     * returns an empty id.
     */
    var organCodeAllList: ArrayList<String> = arrayListOf()
    override fun initView() {

        binding.rvWorkOrder.layoutManager = LinearLayoutManager(requireActivity())
        adapter = AreaMemberListAdapter()
        binding.rvWorkOrder.adapter = adapter
        // With isUseEmpty set, the adapter shows the no-data layout when its list is empty.
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initData() {
        // Status 1 matches no branch, so statusList stays empty and an empty list is sent. For
        // example, status 3 sends "2" and "3".
        when (status) {

            2 -> {
                statusList.add("1")
            }
            3 -> {
                statusList.add("2")
                statusList.add("3")
            }
            4 -> {
                statusList.add("4")
                statusList.add("5")
            }
            5 -> { // 已关闭
                statusList.add("8")
                statusList.add("10")
                statusList.add("11")
            }
        }

        // If organList is null, both area lists stay empty.
        UserInfoUtils.getUserInfo().organList?.let {
            for (area in it) {
                organCodeAllList.add(area.managementAreaCode.toString())
                organCode.addAll(organCodeAllList)
            }
        }
    }

    override fun initListener() {

        binding.llSelectPlot.setOnClickListener {

            selectPlot(1, object :OnDialogListenerCallBack{
                override fun onResult(id: Any?, content: Any?) {

                    binding.tvPlotName.text = content.toString()
                    organCode.clear()
                    // An empty id resets the filter to all of the user's areas. Any other id
                    // filters to that one area, and then page 1 is reloaded.
                    if (id.toString().isEmpty()) {
                        organCode.addAll(organCodeAllList)
                    }else{
                        organCode.add(id.toString())
                    }
                    showLoading()
                    queryList(1,result)
                }
            })
        }

        binding.srlRefresh.setOnRefreshListener { queryList(1, result) }
        // Load-more asks for the page after the last one the server reported.
        binding.srlRefresh.setOnLoadMoreListener { queryList(curPage + 1, result) }

        adapter.setOnItemClickListener { adapter, _, position ->
            val workOrderBean = adapter.getItem(position) as WorkOrderBean

            // Items with a null orderNum ignore the click.
            workOrderBean.orderNum?.let { WorkOrderListDetailsActivity.start(requireActivity(), it) }
        }
        binding.tvSearch.setOnClickListener { search() }
    }

    private fun search() {
        result = binding.etSearch.text.toString()
        queryList(1, result)
    }

    override fun onResume() {
        super.onResume()
        // Page 1 reloads on every resume, so the list is fresh when the user returns from the
        // detail screen.
        showLoading()
        queryList(1, result)
    }

    /**
     * The result parameter hides the field of the same name. The request asks for 10 items per
     * page, and its condition sends the current keyword, status list, area codes and user code.
     */
    fun queryList(page: Int, result: String?) {
        val map = HashMap<String, Any?>()
        map["pageSize"] = 10
        map["currPage"] = page

        map["condition"] = hashMapOf(
            "keyword" to result,
            "workOrderStatusList" to statusList,
            "organCodeList" to organCode,
            "userCode" to UserInfoUtils.getUserInfo().userCode.toString()
        )
        Log.e("queryList", map.toString())
        HttpRequest.getInstance().workOrderRepairList(
            map as HashMap<String, Any>,
            object : SimpleHttpCallBack<PageResponse<java.util.ArrayList<WorkOrderBean>>> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                    // Only a page-1 request ends the pull-to-refresh; load-more is finished in
                    // onSuccess or onError.
                    if (1 == page) {
                        binding.srlRefresh.finishRefresh()
                    }

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // A failed load-more is marked as failed here. Page-1 failures end through
                    // onCompleted.
                    if (page > 1) {
                        binding.srlRefresh.finishLoadMore(false)
                    }
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PageResponse<java.util.ArrayList<WorkOrderBean>>?) {
                    super.onSuccess(t)
                    Log.e("WorkOrderListFragment", "PayResult:" + JSON.toJSONString(t))
                    // A null response gives curPage 1, so it goes to the setList branch with null
                    // data.
                    curPage = t?.currPage ?: 1
                    // For example, if a load-more request gets currPage 3 with empty data, loading
                    // ends with no more data and the list is left unchanged.
                    if (curPage > 1) {
                        if (t == null) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            val data = t.data
                            if (data.isNullOrEmpty()) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            } else {
                                t.data?.let { adapter.addData(it) }
                                binding.srlRefresh.finishLoadMore()
                            }
                        }
                    } else {
                        // Page 1 replaces the whole list, and null data clears it.
                        adapter.setList(t?.data)
                    }
                }
            })
    }
}
