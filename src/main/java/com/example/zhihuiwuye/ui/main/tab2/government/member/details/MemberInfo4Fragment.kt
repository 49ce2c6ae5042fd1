/*
 * Lists a user's activity registrations twenty per page, with pull-to-refresh and load-more.
 * Refresh and initData request page 1, and load-more requests curPage + 1. Each reply moves
 * curPage to the page the server reports, which is how one reply decides the next load-more page.
 * userCode is read when the request map is built, so setData must run before a query to filter by
 * that user.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.member.details

import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ShowMemberActivityAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.MyRegistrationBean
import com.example.zhihuiwuye.databinding.FragmentMemberInfo4Binding
import com.example.zhihuiwuye.http.HttpRequest
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class MemberInfo4Fragment : BaseBindingFragment<FragmentMemberInfo4Binding>(
    FragmentMemberInfo4Binding::inflate
) {

    var userCode = ""
    /**
     * Holds the last page number the server reported, or 1 when the reply is null.
     */
    var curPage = 1

    val adapter: ShowMemberActivityAdapter by lazy { ShowMemberActivityAdapter() }

    override fun initView() {
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                queryList(curPage + 1)
            }

        })
    }

    override fun initData() {
        queryList(1)
    }

    fun setData(userCode: String) {
        this.userCode = userCode
    }

    private fun queryList(page: Int) {

        HttpRequest.getInstance()
            .myRegistration(HashMap<String, Any>().apply {
                // The paging keys and the nested condition map are sent as they are, and the
                // condition values are fixed constants.
                put("currPage", page)
                put("pageSize", 20)
                put("condition", HashMap<String, Any>().apply {
                    put("signUpUserCode", userCode)
                    put("activityAll", 1)
                })
            }, object :
                SimpleHttpCallBack<PageResponse<ArrayList<MyRegistrationBean>>> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PageResponse<ArrayList<MyRegistrationBean>>?) {
                    curPage = t?.currPage ?: 1

                    // With pageCount 3, loading page 3 returns currPage 3, so load-more closes
                    // with no more data. Page 2 only ends the current load.
                    if (t != null && curPage == t.pageCount) {
                        binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlRefresh.finishLoadMore()
                    }

                    // A reply for page 1 replaces the list and later pages are appended. A null
                    // reply counts as page 1 and passes null to setList.
                    if (curPage == 1) {
                        adapter.setList(t?.data)
                    } else {
                        adapter.addData(t?.data ?: arrayListOf())
                    }
                }

                // Picks the indicator to stop from the requested page, not the reply's page.
                override fun onCompleted() {
                    if (1 == page) binding.srlRefresh.finishRefresh()
                    if (page >= 2) binding.srlRefresh.finishLoadMore()
                }
            })
    }

}
