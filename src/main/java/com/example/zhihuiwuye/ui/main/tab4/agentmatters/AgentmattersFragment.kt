/*
 * Loads one status tab of the to-do list page by page, ten items at a time, into a RecyclerView
 * with pull-to-refresh and load-more. queryData builds the request from the tab's status, the
 * current user code and the last search text, then records the requested page in curPage. The
 * callbacks close the refresh or load-more gesture, roll curPage back on failure, and replace or
 * append rows on success. Searches arrive through onSearch, which stores the text and reloads page
 * 1.
 */
package com.example.zhihuiwuye.ui.main.tab4.agentmatters

import android.os.Bundle
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorkPatrolAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ComplaintManagementBean
import com.example.zhihuiwuye.databinding.FragmentOrderMaintenanceBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.government.WorkBenchDetailsActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import org.greenrobot.eventbus.Subscribe

/**
 * statusType null requests every status; 1 and 2 are sent as the condition's status.
 */
class AgentmattersFragment(private var statusType: Int? = null) :
    BaseBindingFragment<FragmentOrderMaintenanceBinding>(FragmentOrderMaintenanceBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fragment recreated by the system is built with the default null status, so the tab's
        // real status is restored from saved state here.
        savedInstanceState?.let { statusType = it.getSerializable("status_type") as Int? }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("status_type", statusType)
    }
    lateinit var workPatrolAdapter: WorkPatrolAdapter
    /**
     * The last page requested or loaded; load-more asks for curPage + 1.
     */
    var curPage: Int = 1

    override fun initView() {
        initEventBus()
        binding.rvPatrolList.layoutManager = LinearLayoutManager(requireActivity())
        workPatrolAdapter = WorkPatrolAdapter()
        binding.rvPatrolList.adapter = workPatrolAdapter
        // The no-data layout shows whenever the list is empty.
        workPatrolAdapter.setEmptyView(R.layout.adapter_no_data)
        workPatrolAdapter.isUseEmpty = true
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            // A pull-to-refresh always restarts from page 1.
            queryData(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            queryData(curPage + 1)
        }
        workPatrolAdapter.setOnItemClickListener { adapter, view, position ->
            val complaintManagementBean = adapter.data[position] as ComplaintManagementBean
            // Opens the details screen with the row's task code and status, plus the fixed
            // argument "2".
            WorkBenchDetailsActivity.start(requireActivity(), complaintManagementBean.taskCode.toString(), "2",  complaintManagementBean.status.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 on every resume, so returning from the details screen refreshes the
        // list.
        queryData(1)
    }

    private fun queryData(page: Int) {
        curPage = page
        var map = HashMap<String, Any>()
        // The status entry is added only for a tab with a status, so the all tab's condition omits
        // it rather than sending null.
        if (statusType!=null){
            map = hashMapOf(
                Pair("condition", hashMapOf(Pair("verifyCode", UserInfoUtils.getUserInfo().userCode), Pair("status", statusType), Pair("queryKey", search))),
                Pair("currPage", curPage),
                Pair("pageSize", 10)
            )
        }else{
            map = hashMapOf(
                Pair("condition", hashMapOf(Pair("verifyCode", UserInfoUtils.getUserInfo().userCode), Pair("queryKey", search))),
                Pair("currPage", curPage),
                Pair("pageSize", 10)
            )
        }

        HttpRequest.getInstance().complainVerifyTasklistZWAPP(map, object :
            SimpleHttpCallBack<PageResponse<java.util.ArrayList<ComplaintManagementBean>>> {
            override fun onCompleted() {
                hideLoading()
                // Page 1 ends the refresh and keeps load-more available; a load-more that leaves the
                // list short of full pages disables further load-more.
                if (page == 1) {
                    binding.srlRefresh.finishRefresh() //结束刷新
                } else {
                    binding.srlRefresh.finishLoadMore()
                    // For example, when page 3 is loaded but the list holds 25 rows, 25 < 30, so
                    // load-more is turned off.
                    if (workPatrolAdapter.data.size < page * 10) binding.srlRefresh.finishLoadMoreWithNoMoreData() //设置数据全部加载完毕，不能上拉加载
                }
            }

            override fun onError(e: ApiException?) {
                // Steps back to the previous page so the next load-more retries the failed one,
                // but only if no later request has since changed curPage.
                if (page > 1 && curPage == page) {
                    curPage = page - 1
                }
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<java.util.ArrayList<ComplaintManagementBean>>?) {
                Log.e("TAG", "ComplaintFragment: " + JSON.toJSONString(t))
                t?.let {
                    // The page number the response reports drives the choice: page 1 replaces the
                    // list and any later page is appended, with null data appended as an empty
                    // list.
                    curPage = it.currPage
                    if (curPage == 1) {
                        workPatrolAdapter.setList(it.data)
                    } else {
                        workPatrolAdapter.addData(it.data ?: arrayListOf())
                    }
                }
            }
        })
    }

    private var search: String = ""

    @Subscribe
    fun onSearch(eventBean: EventBean) {
        // Only the fragment whose status matches the event type reacts, so a search affects just
        // the tab that was showing.
        if ("patrol_search_$statusType" == eventBean.type) {
            // The search text is sent in the request's condition.
            search = eventBean.content.toString()
            // The loading indicator is closed by hideLoading in onCompleted.
            showLoading()
            queryData(1)
        }
    }
}
