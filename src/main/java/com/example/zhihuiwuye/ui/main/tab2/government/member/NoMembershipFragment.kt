/*
 * Shows a searchable, paged list of members queried with userType 1, with pull-to-refresh and
 * load-more from the smart refresh layout. Every request goes through queryList: initData, the
 * search button and refresh ask for page 1, and load-more asks for curPage+1. The keyword is read
 * from the input only when the search button is tapped, so refresh and later pages reuse the last
 * searched keyword. Each response sets curPage from the server, decides whether more pages exist,
 * and then either replaces or extends the adapter data. Tapping a row opens the detail screen with
 * that item.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.member

import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.NoMemberShipAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.MemberShipBean
import com.example.zhihuiwuye.databinding.FragmentNoMembershipBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab1.government.NoMembershipDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class NoMembershipFragment :
    BaseBindingFragment<FragmentNoMembershipBinding>(FragmentNoMembershipBinding::inflate) {

    /**
     * Sent as condition.keyword on every request; it starts empty, so the first load sends an
     * empty keyword.
     */
    private var search = ""
    /**
     * Page number last reported by the server; load-more asks for the next one, so after page 3 it
     * requests page 4.
     */
    private var curPage = 1

    private val noMembershipAdapter by lazy {
        NoMemberShipAdapter()
    }

    override fun initView() {
        binding.rvList.adapter = noMembershipAdapter
        noMembershipAdapter.setEmptyView(R.layout.adapter_no_data)
        // Turns on the empty layout set above, so it can show when the list has no items.
        noMembershipAdapter.isUseEmpty = true
    }

    override fun initData() {
        showLoading()
        queryList(1)
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString()
            queryList(1)
        }

        binding.srlRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
              queryList(curPage+1)
            }
        })
        
        noMembershipAdapter.setOnItemClickListener{_,_,positon ->
            NoMembershipDetailActivity.start(requireContext(), noMembershipAdapter.getItem(positon))
        }
    }

    private fun queryList(page: Int) {
        HttpRequest.getInstance().queryMemberUserList(hashMapOf<String, Any>().apply {
            put("currPage", page)
            put("pageSize", 20)
            put("condition", mutableMapOf<String, Any>().apply {
                put("userType", 1)
                put("keyword", search)
            })
        }, object : SimpleHttpCallBack<PageResponse<ArrayList<MemberShipBean>>> {
            override fun onCompleted() {
                hideLoading()
                // Stops whichever indicator the requested page implies: page 1 ends the refresh,
                // and page 2 or higher ends the load-more.
                if (page == 1) binding.srlRefresh.finishRefresh()
                if (page >= 2) binding.srlRefresh.finishLoadMore()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<ArrayList<MemberShipBean>>?) {

                // A null response falls back to page 1, which then replaces the list rather than
                // appending.
                curPage = t?.currPage ?: 1
                // On the last page, such as currPage 5 of pageCount 5, the footer reports no more
                // data; otherwise it just finishes so another page can be requested.
                if (t != null && curPage == t.pageCount) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }

                if (curPage == 1){
                    noMembershipAdapter.setList(t?.data)
                }else{
                    // later pages are appended to what is already shown
                    noMembershipAdapter.addData(t?.data?: arrayListOf<MemberShipBean>())
                }
            }

        })
    }
}
