/*
 * Lists the current user's pending fee items twenty at a time, with pull-to-refresh and load-more.
 * Every load goes through queryWaitDone: a refresh asks for page 1 and load-more asks for curPage
 * + 1. The page number in the response then decides whether the adapter's list is replaced or
 * appended to, and whether more pages remain. Tapping an item opens a detail or payment screen
 * chosen by the item's fee type.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WaitDoneAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.WaitDoneBean
import com.example.zhihuiwuye.databinding.ActivityWaitDoneMoreBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab1.member.company.NewPayInfoActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillPayActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * @description: 待办事项
 */
class WaitDoneMoreActivity : BaseBindingActivity<ActivityWaitDoneMoreBinding>(ActivityWaitDoneMoreBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, WaitDoneMoreActivity::class.java))
        }
    }

    /** 页数 */
    private var curPage = 1

    /** 待办事项 */
    val waitAdapter by lazy { WaitDoneAdapter() }

    override fun initView() {
        setNavigationViewBg("待办事项")
    }

    override fun initData() {
        binding.rvWait.adapter = waitAdapter
        // The no-data layout appears in place of rows whenever the adapter's list is empty.
        waitAdapter.setEmptyView(R.layout.adapter_no_data)
        waitAdapter.isUseEmpty = true

        showLoading()
        // Only this first load shows the loading dialog, while refresh and load-more rely on the
        // refresh layout's own indicators. hideLoading still runs after every request.
        queryWaitDone(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryWaitDone(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // E.g. once page 2 has loaded, curPage is 2, so this asks for page 3.
                queryWaitDone(curPage + 1)
            }
        })

        waitAdapter.setOnItemClickListener { adapter, view, position ->
            val item = waitAdapter.getItem(position)
            // Fee types 1 and 5 open member details, 2 opens skill payment, and 3 and 4 open new
            // pay info, each receiving the item id as a string. Any other fee type ignores the
            // tap.
            when(item.feeType) {
                1, 5 -> { MemberDetailsActivity.start(this, item.id.toString()) }
                2 -> { SkillPayActivity.start(this, item.id.toString()) }
                3, 4 -> { NewPayInfoActivity.start(this, item.id.toString()) }
            }
        }
    }

    private fun queryWaitDone(page : Int) {
        // The request body carries currPage and pageSize at the top level, with filters nested
        // under condition. payStatus "0" restricts the list to pending items for this user code.
        HttpRequest.getInstance().waitEventList(HashMap<String, Any>()
            .apply {
                put("currPage", page)
                put("pageSize", 20)
                put("condition", HashMap<String, Any>().apply {
                    put("userCode", UserInfoUtils.getUserInfo().userCode.toString())
                    put("payStatus", "0")   // 待处理
                })
            }, object : SimpleHttpCallBack<PageResponse<ArrayList<WaitDoneBean>>> {
            // Picks which indicator to close from the requested page, not from the response.
            // onError only shows a toast, so closing the indicators is left to this method.
            override fun onCompleted() {
                hideLoading()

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

            override fun onSuccess(t: PageResponse<ArrayList<WaitDoneBean>>?) {
                // curPage follows the page the server reports, falling back to 1 when the body is
                // null, so the next load-more builds on what was actually returned.
                curPage = t?.currPage ?: 1

                // E.g. with pageCount 3, loading page 3 sets curPage to 3 and turns off further
                // load-more. A null pageCount never equals curPage, so load-more stays enabled.
                if (curPage == t?.pageCount) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }


                // Page 1 replaces the whole list, dropping stale rows after a refresh. Later pages
                // append, and a null data list appends nothing.
                when(curPage) {
                    1 -> {
                        waitAdapter.setList(t?.data)
                    }
                    else -> {
                        waitAdapter.addData(t?.data ?: arrayListOf<WaitDoneBean>())
                    }
                }
            }
        })
    }
}
