/*
 * Shows the signed-in user's complaints as a paged list, filtered by status tab, search text and
 * management-area codes. The tab buttons, the area picker, the search button, pull-to-refresh and
 * `onResume` all call `queryData`. `queryData` posts a condition map and then replaces or appends
 * adapter rows, depending on the page the server reports back. The filter fields `complaintType`,
 * `search` and `organCodeList` persist between requests, so every reload reuses the last choices.
 * `adapter` is lateinit and `initListener` registers its item click, so `initData` must create it
 * first.
 */
package com.example.zhihuiwuye.ui.main.tab3

import android.util.Log
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ComplaintAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ComplaintBean
import com.example.zhihuiwuye.databinding.FragmentComplaintBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class ComplaintFragment :
    BaseBindingFragment<FragmentComplaintBinding>(FragmentComplaintBinding::inflate) {
    lateinit var adapter: ComplaintAdapter
    /**
     * Selected tab, 1 to 3. The request sends it plus one, so tab 1 sends "2" and tab 3 sends "4".
     */
    private var complaintType = 1
    /**
     * Only updated when the search button is clicked, so text typed but not submitted is ignored
     * by refresh and tab changes.
     */
    private var search = ""
    /**
     * Set from the server's reported page rather than the requested one; load-more asks for this
     * plus one.
     */
    var curPage = 1
    var organCodeList = arrayListOf<String>()//area codes sent with the query
    var organCodeAllList = arrayListOf<String>()//all area codes of the user
    /**
     * Both lists get the same codes here, and the full copy restores "all areas" when the picker
     * returns an empty code. A null organList leaves both lists empty.
     */
    override fun initView() {
        setNavigationTitle("诉求处理")
        val organList = UserInfoUtils.getUserInfo().organList
        organList?.forEach {
            organCodeList.add(it.managementAreaCode.toString())
            organCodeAllList.add(it.managementAreaCode.toString())
        }
    }

    override fun initData() {
        binding.rvComplaint.layoutManager = LinearLayoutManager(requireActivity())
        adapter = ComplaintAdapter(0)
        binding.rvComplaint.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true

    }

    override fun initListener() {
        binding.rlDealWith.setOnClickListener {
            resetLoadData(1)
        }
        binding.rlProcess.setOnClickListener {
            resetLoadData(2)
        }

        binding.rlCompleted.setOnClickListener {
            resetLoadData(3)
        }
        binding.llSelectPlot.setOnClickListener {
            selectPlot(1, object : OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvPlotName.text = name.toString()
                    organCodeList.clear()
                    // An empty code means the "all" choice, so every user area is sent; otherwise
                    // only the picked area is queried.
                    if (code.toString().isEmpty()) {
                        organCodeList.addAll(organCodeAllList)
                    } else {
                        organCodeList.add(code.toString())
                    }
                    queryData(1)

                }

            })
        }
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString()
            queryData(1)
        }
        // The row is cast to ComplaintBean and its id is passed as a string to the detail screen.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ComplaintBean

            ProcessingDetailsActivity.start(requireActivity(), item.id.toString())
        }


        binding.srlRefresh.setOnRefreshListener {
            queryData(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            queryData(curPage + 1)
        }


    }

    /**
     * Colours the chosen tab's label with the theme colour and shows only its underline, greys the
     * other two, then reloads from page 1.
     */
    private fun resetLoadData(type: Int) {
        complaintType = type
        binding.tvDealWith.setTextColor(if (1 == type) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        .apply {
            binding.viewDealWith.isVisible = 1 == type
        }
        binding.tvProcess.setTextColor(if (2 == type) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        .apply {
            binding.viewProcess.isVisible = 2 == type
        }
        binding.tvCompleted.setTextColor(if (3 == type) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        .apply {
            binding.viewCompleted.isVisible = 3 == type
        }
        queryData(1)
    }

    /**
     * Reloads page 1 on every resume, so returning from the detail screen shows current statuses
     * with the same filters.
     */
    override fun onResume() {
        super.onResume()
        queryData(1)
    }


    /**
     * Page size is fixed at 10, which the load-more check in onCompleted relies on.
     */
    fun queryData(page: Int) {
        HttpRequest.getInstance()
            .queryComplaintList(
                hashMapOf(
                    Pair(
                        "condition", hashMapOf(
                            Pair("processorCode", UserInfoUtils.getUserInfo().userCode),
                            Pair("search", search),
                            Pair("type", (complaintType + 1).toString()),
                            Pair("organCodeList", organCodeList)
                        )
                    ),
                    Pair("currPage", page),
                    Pair("pageSize", 10)
                ),
                object : SimpleHttpCallBack<PageResponse<ArrayList<ComplaintBean>>> {
                    override fun onSuccess(t: PageResponse<ArrayList<ComplaintBean>>?) {
                        Log.e("TAG", "ComplaintFragment: ${JSON.toJSONString(t)}")
                        // A null response leaves both the list and curPage unchanged.
                        t?.let {
                            curPage = t.currPage
                            if (curPage == 1) {
                                // Page 1 replaces all rows; later pages append, with null data
                                // treated as an empty page.
                                adapter.setList(t.data)
                            } else {
                                adapter.addData(t.data ?: arrayListOf())
                            }
                        }

                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onCompleted() {
                        // A refresh finishes and re-enables load-more; a load-more that leaves the
                        // list short of full pages ends in the no-more-data state.
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                            // The check compares the total loaded rows with full pages: after page
                            // 3, fewer than 30 rows (for example 27) means the last page was
                            // short.
                            if (adapter.data.size < page * 10) binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        }
                    }

                })
    }
}
