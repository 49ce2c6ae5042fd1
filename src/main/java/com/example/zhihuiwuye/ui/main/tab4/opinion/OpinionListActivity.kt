/*
 * Lists the current user's feedback entries page by page for the selected community:
 * pull-to-refresh reloads page 1 and pull-up loads the next page. getData builds each request from
 * the page number, the community code stored in mmkv and the user code. Its callback keeps curPage
 * in step with the page the server reports. Page 1 results replace the adapter's list and later
 * pages are appended; tapping an entry opens OpinionDetailsActivity with its id. Every resume
 * reloads page 1, so returning from another screen refreshes the list.
 */
package com.example.zhihuiwuye.ui.main.tab4.opinion

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ProblemAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.OpinionListBean
import com.example.zhihuiwuye.databinding.ActivityProbkemListBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class OpinionListActivity : BaseBindingActivity<ActivityProbkemListBinding>(ActivityProbkemListBinding::inflate){
    private var problemAdapter: ProblemAdapter? = null
    /**
     * Last page number reported by the server; load-more asks for the page after it.
     */
    private var curPage = 1

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OpinionListActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("历史记录")
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        problemAdapter = ProblemAdapter().also {
            binding.rvList.adapter = it
            it.setEmptyView(R.layout.adapter_no_data)
            it.isUseEmpty = true
        }
        // Load-more then fires only on an explicit pull-up, not when scrolling reaches the end of
        // the list.
        binding.srlRefresh.setEnableAutoLoadMore(false)
    }
    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            getData(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            getData(curPage + 1)
        }
        // The !! relies on initData having created the adapter before this runs.
        problemAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as OpinionListBean
            OpinionDetailsActivity.start(this, item.id.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the overlay that onCompleted hides once the request ends.
        showLoading()
        getData(1)
    }

    private fun getData(page: Int) {
        HttpRequest.getInstance().problemFeedbackList(
            HashMap<String, Any>().also {
                it["pageSize"] = 10
                // Pages are numbered from 1, and pageSize 10 sets how many entries each page
                // holds.
                it["currPage"] = page
                it["condition"] = HashMap<String, Any>().also {
                    // The list always holds one entry, which is null if no community code was
                    // stored.
                    it["organCodeList"] = ArrayList<String?>().also { list ->
                        list.add(mmkv.decodeString("account_selected_community_code"))
                    }
                    it["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
                }
            },
            object : SimpleHttpCallBack<PageResponse<ArrayList<OpinionListBean>>?> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                    // Uses the requested page, so the refresh indicator stops only
                    // when the request was for page 1.
                    if (1 == page) {
                        binding.srlRefresh.finishRefresh()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                    // Only a failed load-more is closed here; a failed refresh is stopped by
                    // onCompleted.
                    if (page > 1) {
                        binding.srlRefresh.finishLoadMore(false)
                    }
                }

                override fun onSuccess(t: PageResponse<ArrayList<OpinionListBean>>?) {
                    super.onSuccess(t)
                    Log.e("WorkOrderListFragment", "PayResult:" + JSON.toJSONString(t))
                    // A null response resets the counter to page 1, so the next load-more asks for
                    // page 2.
                    curPage = t?.currPage ?: 1
                    if (curPage > 1) {
                        // E.g. with pageCount 3, receiving page 3 marks that no more data exists,
                        // while receiving page 2 just ends the load-more.
                        if (t != null && curPage == t.pageCount) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }
                    }
                    if (curPage == 1) {
                        // Page 1 replaces the whole list, dropping any pages appended before.
                        problemAdapter?.setList(t?.data)
                    } else {
                        // A null data list appends nothing.
                        problemAdapter?.addData(t?.data ?: ArrayList())
                    }
                }
            })
    }

}
