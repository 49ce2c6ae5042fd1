/*
 * Shows one status of environment patrols as a paged list, with refresh and load-more, ten rows
 * per page. The status, search key and area codes are kept in fields and rebuilt into each
 * request. Any event that changes them simply reloads page 1. curPage is set before each request
 * and checked in the callbacks, so overlapping requests don't mix pages.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.environment

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.FacilityEquipmentAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.databinding.FragmentEnvironmentHygieneBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

class EnvironmentHygieneFragment(private var statusType: Int? = null) :
    BaseBindingFragment<FragmentEnvironmentHygieneBinding>(FragmentEnvironmentHygieneBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Constructor arguments are lost when the system recreates the fragment. The status is
        // therefore read back from the saved state before super.onCreate runs.
        savedInstanceState?.let { statusType = it.getSerializable("status_type") as Int? }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("status_type", statusType)
    }

    private lateinit var adapter: FacilityEquipmentAdapter
    private var curPage = 1  //当前页
    private var search = ""
    /**
     * Starts as every area of the user and is replaced when a plot is chosen.
     */
    private var organCodeList = ArrayList<String>()

    override fun initView() {
        initEventBus()
        binding.rvPatrolList.layoutManager = LinearLayoutManager(requireActivity())
        adapter = FacilityEquipmentAdapter(1)
        binding.rvPatrolList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initData() {
        UserInfoUtils.getUserInfo().organList?.let {
            for (bean in it) {
                organCodeList.add(bean.managementAreaCode.toString())
            }
        }
        showLoading()
        queryData(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            queryData(1)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            // Asks for the page after the last requested one. If that request fails, onError steps
            // curPage back.
            queryData(curPage + 1)
        }

        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = (adapter.getItem(position) as PatrolBean)
            EnvironmentHygieneDetailsActivity.start(
                requireActivity(),
                bean.scheduleCode,
                bean.executeByName,
                bean.siteNameArr,
                bean.id
            )
        }
    }

    /**
     * 分页查询巡查列表
     */
    private fun queryData(page: Int) {
        // Set before the request so a later load-more knows which page to ask for next.
        curPage = page
        // scheduleStatus is sent only for a concrete status, so the null tab gets every status.
        val condition = if (statusType != null) {
            hashMapOf(
                "scheduleType" to "1",
                "scheduleStatus" to "$statusType",
                "memberCode" to UserInfoUtils.getUserInfo().userCode,
                "organCodeList" to organCodeList,
                "queryKey" to search
            )
        } else {
            hashMapOf(
                "scheduleType" to "1",
                "memberCode" to UserInfoUtils.getUserInfo().userCode,
                "organCodeList" to organCodeList,
                "queryKey" to search
            )
        }
        Log.e("queryData",JSON.toJSONString(condition))
        HttpRequest.getInstance().queryPatrol(hashMapOf(
            "condition" to condition,
            "currPage" to curPage,
            "pageSize" to 10
        ), object :
            SimpleHttpCallBack<PageResponse<ArrayList<PatrolBean>>> {
            override fun onCompleted() {
                hideLoading()
                // Stops the indicator this request started. The choice goes by the page it asked
                // for, not the current curPage.
                if (page == 1) {
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }
            }

            override fun onError(e: ApiException?) {
                // Rolls back only if no newer request has moved curPage. For example, with curPage
                // at 2, a failed load of page 3 resets it to 2, so the next load-more asks for
                // page 3 again.
                if (page > 1 && curPage == page) {
                    curPage = page - 1
                }
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<ArrayList<PatrolBean>>?) {
                Log.e("TAG", "PatrolFragment: ${JSON.toJSONString(t)}")
                // Drops stale replies. For example, if a refresh set curPage to 1 while page 3 was
                // loading, the page 3 data is ignored.
                if (page != curPage) {
                    return
                }
                if (page == 1) {
                    adapter.setList(t?.data)
                } else {
                    // Later pages are appended, and null data appends nothing.
                    adapter.addData(t?.data ?: ArrayList())
                }
            }
        })
    }

    /**
     * 搜索事件
     */
    @Subscribe
    fun onSearch(eventBean: EventBean) {
        // Each subscriber gets every EventBean, so the type suffix picks out this tab. The key is
        // kept for later refreshes and load-mores.
        if ("patrol_search_$statusType" == eventBean.type) {
            search = eventBean.content.toString()
            showLoading()
            queryData(1)
        }
    }

    /**
     * 选择地块
     */
    @Subscribe
    fun onRefreshList(eventBean: EventBean) {
        if ("environment_area_$statusType" == eventBean.type) {
            organCodeList.clear()
            val any = eventBean.content
            // A String is one chosen plot. Anything else is taken as the area list the activity
            // sends when no plot is chosen.
            if (any is String) {
                organCodeList.add(any)
            } else {
                organCodeList.addAll(any as ArrayList<String>)
            }
            showLoading()
            queryData(1)
        }
    }

}
