/*
 * Lists the current user's messages in pages of 50, with pull-to-refresh, load-more and a batch
 * mark-as-read action. queryList does all the loading: initData asks for page 1, refresh asks for
 * page 1, load-more asks for curPage + 1, and a successful mark-as-read reloads page 1. curPage is
 * the shared state. It is overwritten with the page number the server returns, and that number
 * decides two things: whether results replace or extend the adapter's list, and whether load-more
 * is closed off.
 */
package com.example.zhihuiwuye.ui.main.tab2.member

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.MemberMessageAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.MessageBean
import com.example.zhihuiwuye.databinding.ActivityMemberMessageBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * Description 系统消息列表
 */
class MemberMessageActivity : BaseBindingActivity<ActivityMemberMessageBinding>(
    ActivityMemberMessageBinding::inflate
) {
    /**
     * Holds the page the server last reported, not the one last requested, so the next load-more
     * asks for that page plus one.
     */
    private var curPage = 1

    private val messageAdapter: MemberMessageAdapter by lazy { MemberMessageAdapter() }

    override fun initView() {
    setNavigationViewBg("系统消息")
    }

    override fun initData() {
        binding.rvMsgNotice.adapter = messageAdapter
        // The no-data layout appears whenever the adapter's list is empty, including after a
        // page-1 response with no data.
        messageAdapter.setEmptyView(R.layout.adapter_no_data)
        messageAdapter.isUseEmpty = true
        // The loading indicator is shown only for this first load; refresh and load-more rely on
        // the refresh layout's own header and footer.
        showLoading()
        queryList(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                queryList(curPage + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                queryList(1)
            }
        })
        setRightTextOnClick("批量已读", object : OnNavigationRightTextListener {
            override fun onClick() {
                updateIsRead()
            }
        })
    }

    private fun queryList(page: Int) {

        // The request body carries the requested page, a fixed page size of 50, and a condition
        // holding the logged-in user's code.
        HttpRequest.getInstance().queryMessageList(
            hashMapOf(
                "currPage" to page,
                "pageSize" to 50,
                "condition" to hashMapOf(
                    "userCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                )
            ),
            object : SimpleHttpCallBack<PageResponse<ArrayList<MessageBean>>> {
                override fun onStart() {
                    super.onStart()
                }

                // Page 1 ends the refresh header and pages 2 and up end the load-more footer, so
                // each gesture stops its own animation whether the call succeeded or failed.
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
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PageResponse<ArrayList<MessageBean>>?) {
                    // A null response falls back to page 1, so the branch below replaces the list
                    // with t?.data instead of appending.
                    curPage = t?.currPage ?: 1
                // Example: with pageCount 3, a response for page 3 closes load-more with no more
                // data, while a response for page 2 only ends the footer, so the next load-more
                // asks for page 3.
                if (t != null && curPage == t.pageCount) {
                        binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlRefresh.finishLoadMore()
                    }
                    if (curPage == 1) {
                        messageAdapter.setList(t?.data)
                    } else {
                    // A null data field appends an empty list, leaving the loaded items as they
                    // are.
                    messageAdapter.addData(t?.data ?: arrayListOf())
                    }
                }
            })
    }

    fun updateIsRead() {
        // Returns early with no request when nothing is loaded.
        if (messageAdapter.data.size == 0) return
        HttpRequest.getInstance().updateBatchRead(
            hashMapOf(
                "idList" to messageAdapter.data.filter {
                    (it.isRead != null && it.isRead == 0) || (it.isRead == null)
                }.map {
                    it.id.toString()
                }), object : SimpleHttpCallBack<Any> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: Any?) {
                    ToastUtils.showLong("已读成功")
                    // Reloading page 1 shows the new read states and also resets paging to the
                    // first page.
                    queryList(1)
                }
            })
    }

    companion object {
        /**
         * Needs no extras because initView sets a fixed title.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MemberMessageActivity::class.java
                )
            )
        }
    }
}
