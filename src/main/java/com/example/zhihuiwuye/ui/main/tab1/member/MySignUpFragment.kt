/*
 * Lists the signed-in user's registrations for one activity type as a paged, pull-to-refresh list
 * that can be filtered by a theme search term. Initial load, pull-to-refresh and querySearch all
 * load page 1, while load-more asks for curPage + 1. queryList posts the query, and its callback
 * stores the returned page in curPage, replaces or appends adapter rows, and ends the refresh or
 * load-more animation. Tapping a row opens an event or skill detail screen, and the ticket button
 * opens OpenTicketActivity.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.SignUpAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.bean.MyRegistrationBean
import com.example.zhihuiwuye.databinding.FragmentMySignUpBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab1.member.event.EventRegistrationDetailActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillDetailActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class MySignUpFragment(var activityType: String = "") :
    BaseBindingFragment<FragmentMySignUpBinding>(FragmentMySignUpBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so a recreated fragment already holds its saved type, and
        // keeps filtering by the same type as before; with no Bundle the constructor value stays.
        savedInstanceState?.let { activityType = it.getString("activity_type", activityType) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("activity_type", activityType)
    }
    var search: String = ""
    /**
     * Page last reported by the server; onSuccess overwrites it and falls back to 1 when the
     * response is null.
     */
    private var curPage = 1
    private val adapter by lazy { SignUpAdapter() }
    override fun initView() {
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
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
                // Asks for the page after the last confirmed one, e.g. after page 3 has loaded
                // this requests 4.
                queryList(curPage + 1)
            }

        })

        adapter.setOnItemClickListener { _, _, i ->
            adapter.getItem(i).run {
                // copy the registration state onto the activity before opening its detail page
                activity?.signStatus = signStatus
                activity?.payStatus = payStatus
                activity?.status = status
                // Only types 1 to 4 open a page; any other type or a null activity makes the tap
                // do nothing.
                when (activity?.activityType) {
                    1, 2, 3 -> EventRegistrationDetailActivity.start(requireContext(), this.activity?:ActivityBean(), "2")
                    4 -> SkillDetailActivity.start(requireContext(), this.activity?:ActivityBean(), "2")
                }
            }
        }

        adapter.addChildClickViewIds(R.id.tv_open_ticket)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            OpenTicketActivity.start(requireActivity())
        }


    }

    /**
     * The stored term is also used by later refresh and load-more calls; reloading from page 1
     * replaces the old results rather than appending to them.
     */
    fun querySearch(search: String) {
        this.search = search

        showLoading()
        queryList(1)
    }

    /**
     * Page size is fixed at 20, and the condition always carries the user's code, activityType and
     * search, even when search is empty.
     */
    private fun queryList(page: Int) {
        HttpRequest.getInstance().run {
            myRegistration(
                hashMapOf(
                    "currPage" to page,
                    "pageSize" to 20,
                    "condition" to hashMapOf(
                        "signUpUserCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                        "activityType" to activityType,
                        "activityTheme" to search
                    )
                ), object : SimpleHttpCallBack<PageResponse<ArrayList<MyRegistrationBean>>> {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onCompleted() {
                        hideLoading()
                        if (1 == page)
                            binding.srlRefresh.finishRefresh()
                        if (page >= 2)
                            binding.srlRefresh.finishLoadMore()
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(response: PageResponse<ArrayList<MyRegistrationBean>>?) {
                        curPage = response?.currPage ?: 1
                        // With pageCount 3, loading page 3 turns off further load-more; a null
                        // response only ends the load-more.
                        if (response != null && curPage == response.pageCount) binding.srlRefresh.finishLoadMoreWithNoMoreData() else binding.srlRefresh.finishLoadMore()
                        // Page 1 replaces the list, so a refresh or a new search drops the old
                        // rows; later pages append, and null data appends nothing.
                        if (curPage == 1)
                            adapter.setList(response?.data)
                        else
                            adapter.addData(response?.data ?: ArrayList())
                    }
                })
        }
    }


}
