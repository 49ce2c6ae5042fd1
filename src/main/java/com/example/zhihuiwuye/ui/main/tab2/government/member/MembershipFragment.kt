/*
 * Lists users of userType 2 page by page, 20 per request, optionally narrowed by a keyword typed
 * into the search box. queryList sends the request, and its callback replaces the adapter contents
 * when the server returns page 1 and appends otherwise. The returned page is stored in curPage so
 * load-more can fetch the next one. Tapping a row opens the details screen with that row's bean.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.member

import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.MembershipAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.MemberShipBean
import com.example.zhihuiwuye.databinding.FragmentMembershipBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.government.member.details.MembershipDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class MembershipFragment : BaseBindingFragment<FragmentMembershipBinding>(FragmentMembershipBinding::inflate) {

    /**
     * Last page number reported by the server; load-more requests curPage + 1.
     */
    private var curPage = 1
    private val membershipAdapter by lazy { MembershipAdapter() }
    /**
     * Holds the last keyword applied; refresh and load-more reuse it until search is tapped again.
     */
    private var search = ""
    override fun initView() {
        binding.rvPatrolList.adapter = membershipAdapter
        membershipAdapter.setEmptyView(R.layout.adapter_no_data)
        membershipAdapter.isUseEmpty = true
    }

    override fun initData() {
        showLoading()
        queryList(1)
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            // The box text is read only here, so typing alone does not change the query.
            search = binding.etSearch.text.toString()
            queryList(1)
        }


        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                queryList(curPage + 1)
            }
        })

        membershipAdapter.setOnItemClickListener { _, _, i ->
            val item = membershipAdapter.getItem(i)
            // The whole bean is passed rather than an id.
            MembershipDetailsActivity.start(requireContext(), item)
        }
    }

    private fun queryList(page: Int) {
        HttpRequest.getInstance()
            .queryMemberUserList(hashMapOf("currPage" to page, "pageSize" to 20,
                "condition" to hashMapOf(
                    "userType" to 2,
                "keyword" to search,)),
                object : SimpleHttpCallBack<PageResponse<ArrayList<MemberShipBean>>> {
                    // Hides loading, then closes the refresh header for page 1 and the load-more
                    // footer for later pages.
                    override fun onCompleted() {
                        hideLoading()
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        }

                        if (page >= 2) {
                            binding.srlRefresh.finishLoadMore()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        // The list and curPage are left as they were, so the next load-more asks
                        // for the same page again.
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<MemberShipBean>>?) {
                        // A null response falls back to page 1 and so clears the list through
                        // setList(null).
                        curPage = t?.currPage ?: 1
                        // When the returned page equals pageCount, for example 3 of 3, further
                        // load-more is disabled.
                        if (t != null && curPage == t.pageCount) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }

                        // Uses the server's page number, so page 1 replaces the list and any later
                        // page is appended.
                        if (curPage == 1) {
                            membershipAdapter.setList(t?.data)
                        } else {
                            membershipAdapter.addData(t?.data ?: arrayListOf())
                        }
                    }
                })
    }

}
