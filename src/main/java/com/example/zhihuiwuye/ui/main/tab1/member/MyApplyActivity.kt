/*
 * Shows the signed-in user's approval requests as a paged list with pull-to-refresh and load-more.
 * initData attaches the adapter and loads page 1. Refresh reloads page 1, and load-more asks for
 * curPage + 1. The reply to queryList sets curPage, then replaces the list for page 1 or appends
 * to it otherwise. Tapping a row opens ApplyDetailsActivity with that item's id.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ApplyAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.MyApplyBean
import com.example.zhihuiwuye.databinding.ActivityMyApplyBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class MyApplyActivity : BaseBindingActivity<ActivityMyApplyBinding>(ActivityMyApplyBinding::inflate) {
    private val applyAdapter: ApplyAdapter by lazy { ApplyAdapter() }

    override fun initView() {
        setNavigationViewBg("审批")
    }

    override fun initData() {
        binding.rvList.adapter = applyAdapter
        applyAdapter.setEmptyView(R.layout.adapter_no_data)
        // With isUseEmpty on, the adapter_no_data layout appears whenever the list holds no rows.
        applyAdapter.isUseEmpty = true

        queryList(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Relies on curPage holding the page number from the last successful reply.
                queryList(curPage + 1)
            }

        })

        applyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = applyAdapter.getItem(position)
            ApplyDetailsActivity.start(this, item.id.toString())
        }
    }

    /**
     * Page number taken from the last successful reply; a failed request leaves it unchanged.
     */
    var curPage = 1
    private fun queryList(page: Int) {
        // The request body asks for 20 rows of the given page, filtered to the current user's code
        // and type "6".
        val data = hashMapOf<String, Any>().apply {
            put("currPage", page)
            put("pageSize", 20)
            put("condition", hashMapOf<String, Any>().apply {
                put(
                    "createCode",
                    UserInfoUtils.getUserInfo().userCode.toString()
                )
                put("type", "6")
            })
        }
        HttpRequest.getInstance().queryApply(
            data,
            object : SimpleHttpCallBack<PageResponse<ArrayList<MyApplyBean>>> {
                override fun onSuccess(t: PageResponse<ArrayList<MyApplyBean>>?) {
                    // Falls back to 1 when the reply or its currPage is null, so the list below is
                    // replaced rather than appended.
                    curPage = t?.currPage?:1
                    // For example, currPage 3 with pageCount 3 turns off further load-more. With a
                    // null reply the comparison is false and load-more stays enabled.
                    if (curPage == t?.pageCount)
                        binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    else
                        binding.srlRefresh.finishLoadMore()
                    if (curPage == 1) {
                        applyAdapter.setList(t?.data)
                    } else {
                        // Later pages are appended to the rows already shown; a null page adds
                        // nothing.
                        applyAdapter.addData(t?.data ?: ArrayList())
                    }
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onCompleted() {
                    // Checks the requested page rather than curPage, so the matching indicator
                    // also stops after an error.
                    if (1 == page)
                        binding.srlRefresh.finishRefresh()
                    if (page >= 2)
                        binding.srlRefresh.finishLoadMore()
                }

            })
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyApplyActivity::class.java))
        }
    }
}
