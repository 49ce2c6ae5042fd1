/*
 * Loads a paged list of patrol schedules (scheduleType "4") for the current user and shows them in
 * a pull-to-refresh, load-more list, opening TaskDetailsActivity when an item is tapped. queryData
 * builds the request from shared state (statusType, organCodeList, search) and records the
 * requested page in curPage. The callbacks then correct curPage and close the refresh or load-more
 * state. EventBus events change the search text or organization filter and reload from page 1.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.PatrolAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.databinding.FragmentPatrolBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * 机房巡检任务
 */
class PatrolFragment(private var statusType: Int? = null) :
    BaseBindingFragment<FragmentPatrolBinding>(FragmentPatrolBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fragment recreated by the system does not get its constructor argument back, so
        // statusType is restored here from the value saved in onSaveInstanceState.
        savedInstanceState?.let { statusType = it.getSerializable("status_type") as Int? }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("status_type", statusType)
    }

    private lateinit var adapter: PatrolAdapter
    /**
     * Set to the requested page before each call, put back on a failed load-more, and replaced by
     * the server's currPage on success.
     */
    private var curPage = 1
    /**
     * Filled from the user's organization list in initData, and fully replaced when a matching
     * machine_area event arrives.
     */
    private val organCodeList = ArrayList<String>()
    private var search = ""

    override fun initView() {
        initEventBus()
        binding.rvPatrolList.layoutManager = LinearLayoutManager(requireActivity())
        adapter = PatrolAdapter()
        binding.rvPatrolList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initData() {
        UserInfoUtils.getUserInfo().organList?.forEach {
            organCodeList.add("${it.managementAreaCode}")
        }
        showLoading()
        queryData(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            queryData(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Requests the page after curPage; for example, with page 2 loaded, this asks for page
            // 3.
            queryData(curPage + 1)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val patrolBean = adapter.getItem(position) as PatrolBean
            TaskDetailsActivity.start(
                requireActivity(),
                patrolBean.scheduleCode,
                patrolBean.executeByName,
                patrolBean.siteNameArr,
                patrolBean.id
            )
        }
    }

    private fun queryData(page: Int) {
        curPage = page
        // A null statusType leaves scheduleStatus out of the query; otherwise the number is sent
        // as a string.
        val condition = if (statusType != null) {
            hashMapOf<String, Any>(
                "scheduleType" to "4",
                "scheduleStatus" to statusType.toString(),
                "memberCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                "organCodeList" to organCodeList,
                "queryKey" to search
            )
        } else {
            hashMapOf<String, Any>(
                "scheduleType" to "4",
                "memberCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                "organCodeList" to organCodeList,
                "queryKey" to search
            )
        }
        val map = HashMap<String, Any>()
        map["condition"] = condition
        map["currPage"] = curPage
        map["pageSize"] = 10
        HttpRequest.getInstance().queryPatrol(
            map,
            object : SimpleHttpCallBack<PageResponse<ArrayList<PatrolBean>>> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    hideLoading()
                    // Only the refresh state is closed here; the load-more state is closed in
                    // onSuccess or onError.
                    if (binding.srlRefresh.isRefreshing) {
                        binding.srlRefresh.finishRefresh()
                    }
                }

                override fun onError(e: ApiException?) {
                    // Steps back only if no newer request has changed curPage since. For example,
                    // if page 3 fails, curPage returns to 2 so the next load-more asks for page 3
                    // again.
                    if (page > 1 && curPage == page) {
                        curPage = page - 1
                    }
                    ToastUtils.showLong(e?.message)
                    // A failed load-more is finished here for any page.
                    if (binding.srlRefresh.isLoading) {
                        binding.srlRefresh.finishLoadMore()
                    }
                }

                override fun onSuccess(t: PageResponse<ArrayList<PatrolBean>>?) {
                    // A null response gives page 1, so the branch below clears the list with
                    // setList(null).
                    curPage = t?.currPage ?: 1
                    if (t != null) {
                        // Once the server's current page equals pageCount (page 5 of 5, for
                        // example), further load-more is turned off.
                        if (curPage == t.pageCount) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        } else if (binding.srlRefresh.isLoading) {
                            binding.srlRefresh.finishLoadMore()
                        }
                    }
                    // Page 1 replaces the whole list; later pages are appended.
                    if (curPage == 1) {
                        adapter.setList(t?.data)
                    } else {
                        adapter.addData(t?.data ?: ArrayList())
                    }
                }
            })
    }

    @Subscribe
    fun onSearch(eventBean: EventBean) {
        // The event type includes statusType, such as "patrol_search_2", so only the fragment with
        // that status reacts; a null status matches "patrol_search_null".
        if ("patrol_search_$statusType" == eventBean.type) {
            search = "${eventBean.content}"
            showLoading()
            queryData(1)
        }
    }

    @Subscribe
    fun onRefreshList(eventBean: EventBean) {
        if ("machine_area_$statusType" == eventBean.type) {
            organCodeList.clear()
            // The content may be one code as a String or a list of codes; anything else fails the
            // cast.
            if (eventBean.content is String) {
                organCodeList.add("${eventBean.content}")
            } else {
                organCodeList.addAll(eventBean.content as ArrayList<String>)
            }
            showLoading()
            queryData(1)
        }
    }

}
