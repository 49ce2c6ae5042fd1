/*
 * Shows a paged list of activities fetched through HttpRequest.activityApply, filtered by type,
 * the current user's code and a search theme. initData loads page 1 behind a loading indicator,
 * pull-to-refresh reloads page 1, and load-more asks for the page after curPage. querySearch
 * stores a new theme and restarts from page 1. Each response sets curPage from the server, then
 * replaces the list on page 1 or appends otherwise. Tapping an item opens TrainingDetailActivity
 * with that item.
 */
package com.example.zhihuiwuye.ui.main.tab2.government

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ActivityAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.databinding.FragmentTrainingBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class TrainingFragment(private var type: Int = 0) :
    BaseBindingFragment<FragmentTrainingBinding>(FragmentTrainingBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate so a recreated fragment, built with the default 0, keeps
        // its filter; onSaveInstanceState writes it under the same key.
        savedInstanceState?.let { type = it.getInt("training_type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("training_type", type)
    }

    private val activityAdapter: ActivityAdapter by lazy { ActivityAdapter() }

    var search: String = ""

    /**
     * Page number last reported by the server, so load-more requests the page after it.
     */
    private var curPage: Int = 1

    override fun initView() {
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
                queryList(curPage + 1)
            }

        })


        activityAdapter.setOnItemClickListener { adapter, view, position ->
            val data = activityAdapter.getItem(position)
            TrainingDetailActivity.start(requireContext(), data)

        }

    }


    fun querySearch(search: String) {
        this.search = search
        showLoading()
        queryList(1)
    }

    private fun queryList(page: Int) {
        HttpRequest.getInstance().activityApply(HashMap<String, Any>().apply {
            put("currPage", page)
            put("pageSize", 20)
            put("condition", HashMap<String, Any>().apply {
                // The server value is offset by one, so type 0 is sent as activityType 1.
                put("activityType", type + 1)
                put("userCode", UserInfoUtils.getUserInfo().userCode.toString())
                put("theme", search)
            })
        }, object : SimpleHttpCallBack<PageResponse<ArrayList<ActivityBean>>> {
            override fun onCompleted() {
                hideLoading()
                // Page 1 ends a refresh and later pages end a load-more, whether the call
                // succeeded or failed.
                if (1 == page) {
                    binding.srlRefresh.finishRefresh()
                }
                if (page >= 2) {
                    binding.srlRefresh.finishLoadMore()
                }
            }


            override fun onError(e: ApiException?) {
                // On error curPage is left as it was, so the next load-more asks for the same page
                // again.
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<ArrayList<ActivityBean>>?) {

                // A null response counts as page 1. With pageCount 3, currPage 3 shows the
                // no-more-data footer, while currPage 2 still allows loading more.
                curPage = t?.currPage ?: 1
                if (t != null && curPage == t.pageCount) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }
                //第一页替换列表，其余页追加
                if (curPage == 1) {
                    activityAdapter.setList(t?.data)
                } else {
                    val data = t?.data ?: arrayListOf()
                    activityAdapter.addData(data)
                }


            }

        })
    }

}
