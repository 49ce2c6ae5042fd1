/*
 * Lists registrations for one activity type page by page, with pull-to-refresh, load-more and a
 * theme search. queryList is the single request path: page 1 replaces the adapter's list, and
 * later pages are appended. curPage records the page the server last returned and drives the next
 * load-more. A posted sign-up result reloads page 1, and tapping an item opens the detail screen
 * in mode "1".
 */
package com.example.zhihuiwuye.ui.main.tab1.member.event

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ActivityAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.databinding.FragmentEventregistrationBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

class EventRegistrationFragment(private var type: Int = 0) :
    BaseBindingFragment<FragmentEventregistrationBinding>(FragmentEventregistrationBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate because a recreated fragment is built through the
        // no-argument constructor with type 0, so the saved value must overwrite it.
        savedInstanceState?.let { type = it.getInt("event_type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("event_type", type)
    }

    /**
     * Sent as the "theme" condition on every request until querySearch replaces it.
     */
    var search = ""
    private var curPage = 1
    private val activityAdapter: ActivityAdapter by lazy {
        ActivityAdapter()
    }

    override fun initView() {
        initEventBus()
        binding.rvPatrolList.adapter = activityAdapter
        activityAdapter.setEmptyView(R.layout.adapter_no_data)
        activityAdapter.isUseEmpty = true
    }

    override fun initData() {
        showLoading()
        queryList(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Asks for the page after the one the server last reported, e.g. curPage 2
                // requests page 3.
                queryList(curPage + 1)
            }

        })
        activityAdapter.setOnItemClickListener { adapter, view, position ->
            EventRegistrationDetailActivity.start(requireContext(), activityAdapter.getItem(position), "1")
        }
    }

    /**
     * A new search restarts from page 1 so old results are replaced rather than appended.
     */
    fun querySearch(search: String) {
        this.search = search
        showLoading()
        queryList(1)
    }

    private fun queryList(page: Int) {
        HttpRequest.getInstance().activityApply(
            hashMapOf("currPage" to page, "pageSize" to 20, "condition" to hashMapOf<String, Any>().apply {
                // type is zero-based, so type 0 is sent as activityType 1.
                put("activityType", type+1)
                put("userCode", "${UserInfoUtils.getUserInfo().userCode}")
                put("theme", search)
            }), object : SimpleHttpCallBack<PageResponse<ArrayList<ActivityBean>>> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    hideLoading()
                    // Stops whichever indicator the request started, judged by the requested page.
                    if (1 == page) {
                        binding.srlRefresh.finishRefresh()
                    }
                    if (page >= 2) {
                        binding.srlRefresh.finishLoadMore()
                    }

                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PageResponse<ArrayList<ActivityBean>>?) {
                    // A null response counts as page 1, which then clears the list through
                    // setList(null).
                    curPage = t?.currPage ?: 1
                    // Reaching the last page, e.g. currPage 3 of pageCount 3, shows the
                    // no-more-data footer and stops further load-more.
                    if (t != null && curPage == t.pageCount) {
                        binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlRefresh.finishLoadMore()
                    }

                    // Decided by the page the server returned, not the one requested.
                    if (curPage == 1) {
                        activityAdapter.setList(t?.data)
                    } else {
                        activityAdapter.addData(t?.data ?: arrayListOf())
                    }
                }

            })
    }

    @Subscribe
    fun onSignUp(action: String) {
        // Reloads from page 1 so the list reflects the new registration.
        if ("action_sign_up_result" == action) {
            queryList(1)
        }
    }
}
