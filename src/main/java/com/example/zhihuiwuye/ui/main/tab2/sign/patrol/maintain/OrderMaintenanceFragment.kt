/*
 * Shows a paged, searchable list of maintenance schedule records for one status tab, ten per page.
 * initData gathers the user's area codes and loads page 1. Pull-to-refresh, load-more and the
 * EventBus search and area events all go through queryData, sharing curPage, search and
 * organCodeList. Callbacks use the requested page to choose between replacing and appending the
 * list, and to drop stale replies.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.maintain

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
import com.example.zhihuiwuye.databinding.FragmentOrderMaintenanceBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

class OrderMaintenanceFragment(private var statusType: Int? = null) :
    BaseBindingFragment<FragmentOrderMaintenanceBinding>(FragmentOrderMaintenanceBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A fragment recreated by the system is built with statusType null, so the saved value is
        // read back here, before super.onCreate runs.
        savedInstanceState?.let { statusType = it.getSerializable("status_type") as Int? }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("status_type", statusType)
    }
    private var curPage = 1
    private lateinit var adapter: FacilityEquipmentAdapter
    private var search = ""
    /**
     * Area codes sent with every query; filled from the user profile in initData and replaced as a
     * whole by onRefreshList.
     */
    private val organCodeList = ArrayList<String>()
    override fun initView() {
        initEventBus()
        binding.rvPatrolList.layoutManager = LinearLayoutManager(requireActivity())
        adapter = FacilityEquipmentAdapter(3)
        binding.rvPatrolList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initData() {
        val userInfo = UserInfoUtils.getUserInfo()
        userInfo.organList?.forEach {
            organCodeList.add(it.managementAreaCode.toString());
        }
        showLoading()
        queryData(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener { queryData(1) }
        binding.srlRefresh.setOnLoadMoreListener { queryData(curPage + 1) }
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as PatrolBean
            OrderMaintenanceDetailsActivity.start(
                requireActivity(),
                bean.scheduleCode,
                bean.executeByName,
                bean.siteNameArr,
                bean.id
            )
        }
    }


    private fun queryData(page: Int) {
        // curPage is set before the request so the callbacks can tell a first-page load from a
        // load-more; a failed load-more steps curPage back so the next one asks again.
        curPage = page
        // With a null statusType the scheduleStatus key is left out entirely; memberCode is sent
        // as a string in one branch and as the raw userCode in the other.
        val condition =
            if (statusType != null) hashMapOf<String, Any>(
                "scheduleType" to "3",
                "scheduleStatus" to "$statusType",
                "memberCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                "organCodeList" to organCodeList,
                "queryKey" to search
            ) else hashMapOf(
                "scheduleType" to "3",
                "memberCode" to UserInfoUtils.getUserInfo().userCode,
                "organCodeList" to organCodeList,
                "queryKey" to search
            )
        val map = hashMapOf(
            "condition" to condition,
            "currPage" to curPage,
            "pageSize" to 10,
        )
        Log.e("queryPatrol", JSON.toJSONString(map))
        HttpRequest.getInstance().queryPatrol(
            hashMapOf(
                "condition" to condition,
                "currPage" to curPage,
                "pageSize" to 10,
            ),
            object : SimpleHttpCallBack<PageResponse<ArrayList<PatrolBean>>> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    hideLoading()
                    // Keyed on the requested page rather than curPage, so the matching refresh or
                    // load-more indicator stops even after a newer request has moved curPage.
                    if (page == 1) binding.srlRefresh.finishRefresh() else
                        binding.srlRefresh.finishLoadMore()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                    // Only the latest load-more steps back: if page 3 fails while curPage is 3,
                    // curPage returns to 2 and the next load-more asks for 3 again; a failed page
                    // 1 leaves curPage at 1.
                    if (page > 1 && curPage == page) curPage = page - 1
                }

                override fun onSuccess(t: PageResponse<ArrayList<PatrolBean>>?) {
                    // A page 2 reply that arrives after a refresh has reset curPage to 1 no longer
                    // matches and is ignored.
                    if (page != curPage) return
                    if (page == 1) adapter.setList(t?.data) else
                        adapter.addData(t?.data ?: ArrayList())
                }
            })
    }

    @Subscribe
    fun onSearch(eventBean: EventBean) {
        // Event types carry the status tab, so each tab reacts only to its own search; a tab with
        // a null statusType matches "patrol_search_null".
        if ("patrol_search_$statusType" == eventBean.type) {
            search = eventBean.content.toString()
            showLoading()
            queryData(1)
        }
    }

    @Subscribe
    fun onRefreshList(eventBean: EventBean) {
        if ("order_area_$statusType" == eventBean.type) {
            organCodeList.clear()
            // The content may be one area code or a list of codes, and either replaces the
            // previous selection before the reload from page 1.
            if (eventBean.content is String) {
                organCodeList.add(eventBean.content.toString())
            } else {
                organCodeList.addAll(eventBean.content as ArrayList<String>)
            }
            showLoading()
            queryData(1)
        }
    }

}
