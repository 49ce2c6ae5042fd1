/*
 * Shows one tab's paged list of patrol records, filtered by the schedule status it was built with.
 * Every load goes through queryData, ten records per page. Page 1 replaces the list and any later
 * page is appended. Pull-to-refresh, load-more, and EventBus search or area events all end in that
 * call. The search term and area-code list are fields, so later pages keep the current filters.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment

import android.os.Bundle
import android.annotation.SuppressLint
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.FacilityEquipmentAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.databinding.FragmentFacilityEquipmentBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * statusType is null for the unfiltered tab; every parameter has a default, so the framework can
 * recreate the fragment without arguments.
 */
class FacilityEquipmentFragment(private var statusType: Int? = null) :
    BaseBindingFragment<FragmentFacilityEquipmentBinding>(FragmentFacilityEquipmentBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A recreated fragment starts with a null statusType, so it is read back from the saved
        // state before super.onCreate runs.
        savedInstanceState?.let { statusType = it.getSerializable("status_type") as Int? }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("status_type", statusType)
    }

    /**
     * Last page that loaded successfully; load-more asks for the page after it.
     */
    private var curPage = 1
    /**
     * Current search term, kept so that load-more pages use the same filter as page 1.
     */
    private var search = ""
    private lateinit var adapter: FacilityEquipmentAdapter
    /**
     * Area codes sent as organCodeList; filled with all the user's codes at start and replaced by
     * area events.
     */
    var organCodeList = arrayListOf<String>()

    override fun initView() {

        initEventBus()
        binding.rvPatrolList.layoutManager = LinearLayoutManager(requireActivity())
        adapter = FacilityEquipmentAdapter(2)
        binding.rvPatrolList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initData() {
        UserInfoUtils.getUserInfo().organList?.map {
            organCodeList.add(it.managementAreaCode.toString())
        }
        showLoading()
        queryData(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            queryData(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            queryData(curPage + 1)
        }
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.getItem(position)
            FacilityEquipmentDetailsActivity.start(requireActivity(), item.scheduleCode, item.executeByName, item.id)
        }
    }

    private fun queryData(page: Int) {
        // The callbacks use the requested page to tell a refresh (page 1) from a load-more; curPage
        // only advances once that page has loaded.
        val highestDataLevelFlag = mmkv.decodeString("highestDataLevelFlag")
        // Only the unfiltered tab with highestDataLevelFlag "1" uses the user's own organCodeList;
        // every status tab sends the local organCodeList.
        val condition = if (statusType == null) {// 全部
            hashMapOf(
                "scheduleType" to "2",
                "memberCode" to UserInfoUtils.getUserInfo().userCode,
                if (highestDataLevelFlag == "1") {
                    "organCodeList" to UserInfoUtils.getUserInfo().organCodeList
                } else {
                    "organCodeList" to organCodeList
                },
                "queryKey" to search
            )
        } else {
            hashMapOf(
                "scheduleType" to "2",
                "scheduleStatus" to statusType.toString(),
                "memberCode" to UserInfoUtils.getUserInfo().userCode,
                "organCodeList" to organCodeList,
                "queryKey" to search
            )
        }
        // With a page size of 10 and curPage 2, load-more asks for currPage 3.
        HttpRequest.getInstance().queryPatrol(
            hashMapOf(
                "condition" to condition,
                "currPage" to page,
                "pageSize" to 10
            ),
            object : SimpleHttpCallBack<PageResponse<ArrayList<PatrolBean>>> {
                // Runs after either outcome, closing the spinner and whichever swipe indicator
                // matches the requested page.
                override fun onCompleted() {
                    hideLoading()
                    if (page == 1) {
                        binding.srlRefresh.finishRefresh()
                    } else {
                        binding.srlRefresh.finishLoadMore()
                    }
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(t: PageResponse<ArrayList<PatrolBean>>?) {
                    Log.e("TAG", "PatrolFragment: ${JSON.toJSONString(t)}", )
                    // curPage moves only on success, so a failed load-more asks for the same page
                    // again next time.
                    curPage = page
                    if (page == 1) {
                        adapter.setList(t?.data)
                    } else {
                        // A null response appends an empty list, so the existing rows stay.
                        adapter.addData(t?.data ?: arrayListOf())
                    }
                }
            }
        )
    }

    @Subscribe
    fun onSearch(eventBean: EventBean) {
        // Matches the activity's event type, e.g. "patrol_search_null" for the unfiltered tab, so
        // other tabs ignore the search.
        if ("patrol_search_${statusType}" == eventBean.type) {
            search = eventBean.content.toString()
            showLoading()
            queryData(1)
        }
    }

    @Subscribe
    fun onRefreshList(eventBean: EventBean) {
        if ("facility_area_${statusType}" == eventBean.type) {
            organCodeList.clear()
            // A String is one chosen area; anything else is taken as the full list of codes sent
            // by the activity.
            if (eventBean.content is String) {
                organCodeList.add(eventBean.content.toString())
            } else {
                organCodeList.addAll(eventBean.content as ArrayList<String>)
            }
            showLoading()
            // The area filter changed, so the list reloads from page 1.
            queryData(1)
        }
    }
}
