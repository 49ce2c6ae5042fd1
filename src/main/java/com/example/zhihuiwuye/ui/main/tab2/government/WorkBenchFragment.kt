/*
 * Shows a workbench with two tabs that share one list, a search box and a pull-to-refresh layout:
 * tab 1 lists the user's complaints and tab 2 lists the user's patrol tasks. complaintType picks
 * both the adapter and the server endpoint. Tab clicks, search, refresh, load-more and onResume
 * all go through queryData, which asks for one page of 10 items. Page 1 replaces the list and
 * later pages are appended to it. curPage follows the page number the server returns, so load-more
 * asks for the page after it.
 */
package com.example.zhihuiwuye.ui.main.tab2.government

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorkBenchAdapter
import com.example.zhihuiwuye.adapter.WorkPatrolAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ComplaintManagementBean
import com.example.zhihuiwuye.databinding.FragmentComplaintBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class WorkBenchFragment :
    BaseBindingFragment<FragmentComplaintBinding>(FragmentComplaintBinding::inflate) {
    /**
     * Built in initData and rebuilt on every switch to tab 1, so the list it holds belongs only to
     * the current tab.
     */
    lateinit var workBenchAdapter: WorkBenchAdapter
    /**
     * Lateinit and created only in resetLoadData(2), which sets complaintType to 2 first, so
     * queryData's tab-2 branch never runs before this adapter exists.
     */
    lateinit var workPatrolAdapter: WorkPatrolAdapter
    /**
     * 1 means complaints and 2 means patrol tasks. It starts at 1 to match the complaint adapter
     * that initData installs.
     */
    private var complaintType: Int = 1
    /**
     * Changed only when the search button is tapped, so refresh, load-more and tab switches keep
     * using the last searched text, not what is currently typed in the box.
     */
    private var search: String = ""
    /**
     * Holds the last page the server reported. For example, after page 2 arrives, a load-more
     * requests page 3.
     */
    var curPage = 1

    override fun initView() {
        setNavigationTitle("工作台")
    }

    /**
     * Only installs the complaint adapter and loads no data. The first fetch comes from onResume.
     */
    override fun initData() {
        //投诉列表
        binding.rvComplaint.layoutManager = LinearLayoutManager(requireActivity())
        workBenchAdapter = WorkBenchAdapter()
        binding.rvComplaint.adapter = workBenchAdapter
        workBenchAdapter.setEmptyView(R.layout.adapter_no_data)
        workBenchAdapter.isUseEmpty = true
        workBenchAdapter.setOnItemClickListener { adapter, view, position ->
            val bean: ComplaintManagementBean =
                adapter.getItem(position) as ComplaintManagementBean
            // Opens details using the complaint's complainCode, the current tab number as a string
            // ("1") and the item's status.
            WorkBenchDetailsActivity.start(requireActivity(), bean.complainCode.toString(),complaintType.toString(),bean.status.toString())
        }

    }

    override fun initListener() {
        binding.tvDealWith.text = "投诉管理"
        binding.tvCompleted.text = "巡查任务"

        binding.rlDealWith.setOnClickListener {
            binding.etSearch.hint = "请输入投诉管理"
            resetLoadData(1)
        }

        binding.rlCompleted.setOnClickListener {
            binding.etSearch.hint = "请输入巡查任务"
            resetLoadData(2)
        }

        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString()
            queryData(1)
        }

        binding.srlRefresh.setOnRefreshListener {
            queryData(1)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            queryData(curPage + 1)
        }

    }

    /**
     * Switches tabs: it highlights the chosen tab, swaps in a fresh adapter with an empty list,
     * then reloads page 1 for that tab.
     */
    private fun resetLoadData(type: Int) {
        complaintType = type
        // The selected tab's label gets theme_color and the other gets color_8F. The underline
        // view is shown only under the selected tab.
        binding.tvDealWith.setTextColor(if (1 == type) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        binding.viewDealWith.visibility = if (1 == type) View.VISIBLE else View.GONE
        binding.tvCompleted.setTextColor(if (2 == type) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        binding.viewCompleted.visibility = if (2 == type) View.VISIBLE else View.GONE

        if (complaintType == 1) {
            binding.rvComplaint.layoutManager =
                LinearLayoutManager(requireActivity())
            workBenchAdapter = WorkBenchAdapter()
            binding.rvComplaint.adapter = workBenchAdapter
            workBenchAdapter.setEmptyView(R.layout.adapter_no_data)
            workBenchAdapter.isUseEmpty = true
            workBenchAdapter.setOnItemClickListener { adapter, view, position ->
                val bean: ComplaintManagementBean =
                    adapter.getItem(position) as ComplaintManagementBean
                WorkBenchDetailsActivity.start(requireActivity(), bean.complainCode.toString(),complaintType.toString(),bean.status.toString())
            }
        } else {
            // Patrol-task items open the same details screen, but they pass taskCode instead of
            // complainCode, with "2" as the type.
            workPatrolAdapter = WorkPatrolAdapter()
            binding.rvComplaint.adapter = workPatrolAdapter
            workPatrolAdapter.setEmptyView(R.layout.adapter_no_data)
            workPatrolAdapter.isUseEmpty = true
            workPatrolAdapter.setOnItemClickListener { adapter, view, position ->
                val bean: ComplaintManagementBean =
                    adapter.getItem(position) as ComplaintManagementBean
                WorkBenchDetailsActivity.start(requireActivity(), bean.taskCode.toString(),complaintType.toString(),bean.status.toString())
            }
        }


        queryData(1)
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 of the current tab every time the fragment resumes, so the list is
        // fetched again after the user comes back to this screen.
        queryData(1)
    }

    /**
     * page is 1 for a fresh load or refresh, and curPage + 1 for load-more. The request body holds
     * a "condition" map plus currPage and pageSize 10.
     */
    private fun queryData(page: Int) {
        if (complaintType == 1) {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Complaints are filtered by the logged-in user's userCode and the search text under
            // "condition".
            val hashMapOf = hashMapOf("userCode" to UserInfoUtils.getUserInfo().userCode, "queryKey" to search)

            map["condition"] = hashMapOf
            map["currPage"] = page
            map["pageSize"] = 10

            HttpRequest.getInstance().userComplainRelation(
                map,
                object : SimpleHttpCallBack<PageResponse<ArrayList<ComplaintManagementBean>>> {

                    // Runs after both success and failure, so the refresh or load-more spinner
                    // always stops. A load-more that leaves the list short of full pages marks
                    // it as having no more data.
                    override fun onCompleted() {
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                            // For example, if load-more asks for page 3 and the list holds 25
                            // items, which is less than 30, the footer is marked as having no more
                            // data.
                            if (workBenchAdapter.data.size < page * 10) binding.srlRefresh.finishLoadMoreWithNoMoreData()

                        }

                    }

                    override fun onError(e: ApiException?) {
                        // Failures only show a toast, so the current list stays as it was.
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<ComplaintManagementBean>>?) {
                        // Logs the whole response as JSON at error level under the tag "TAG".
                        Log.e("TAG", "ComplaintFragment: ${JSON.toJSONString(t)}")
                        t?.let {
                            // Whether the list is replaced or appended depends on the server's
                            // currPage, not on the page that was requested.
                            curPage = t.currPage
                            if (curPage == 1) {
                                workBenchAdapter.setList(t.data)
                            } else {
                                val data = t.data
                                // A null data field on a later page appends nothing.
                                workBenchAdapter.addData(data ?: ArrayList())
                            }

                        }

                    }

                })
        } else {
            val map: HashMap<String, Any> = HashMap<String, Any>()
            // Patrol tasks are filtered by "verifyCode", which carries the logged-in user's
            // userCode, together with the search text.
            val hashMapOf = hashMapOf("verifyCode" to UserInfoUtils.getUserInfo().userCode, "queryKey" to search)

            map["condition"] = hashMapOf
            map["currPage"] = page
            map["pageSize"] = 10

            HttpRequest.getInstance().complainVerifyTasklistZWAPP(
                map,
                object : SimpleHttpCallBack<PageResponse<ArrayList<ComplaintManagementBean>>> {

                    override fun onCompleted() {
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                            // Same check as the complaint branch, applied to the patrol adapter's
                            // item count.
                            if (workPatrolAdapter.data.size < page * 10) binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        }

                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<ComplaintManagementBean>>?) {
                        Log.e("TAG", "ComplaintFragment: ${JSON.toJSONString(t)}")
                        t?.let {
                            curPage = t.currPage
                            // Page 1 replaces the patrol list and any other page is appended to
                            // it.
                            if (curPage == 1) {
                                workPatrolAdapter.setList(t.data)
                            } else {
                                val data = t.data
                                workPatrolAdapter.addData(data ?: ArrayList())
                            }

                        }

                    }

                })
        }

    }
}
