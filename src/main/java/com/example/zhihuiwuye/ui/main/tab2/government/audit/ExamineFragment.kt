/*
 * Shows the current user's audit items in a paged list, 20 per request. The list is filtered by
 * the constructor's type and by an optional audit-type string. queryList builds the request, and
 * its callback either replaces the adapter contents or appends to them, depending on the page
 * number the server returns. That number is stored in curPage so load-more can ask for the next
 * page. Pull-to-refresh, screenAuditType and the two audit EventBus actions all restart from page
 * 1. Tapping an item opens one of three detail screens, chosen by the item's appInfo type.
 */
package com.example.zhihuiwuye.ui.main.tab2.government.audit

import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ExamineAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ExamineBean
import com.example.zhihuiwuye.databinding.FragmentExamineBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import android.os.Bundle
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * type selects the request filter and is also passed to ExamineAdapter; it is written to the saved
 * state and read back in onCreate.
 */
class ExamineFragment(private var type: Int = 0) :
    BaseBindingFragment<FragmentExamineBinding>(FragmentExamineBinding::inflate) {

    /**
     * Sent as the condition's "type" value; it stays empty until screenAuditType sets it.
     */
    private var auditType = ""
    /**
     * Last page number reported by the server, used as the base for load-more.
     */
    private var curPage = 1
    private val examineAdapter by lazy {
        ExamineAdapter(type)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Restored before super.onCreate and before the lazy adapter is built, so a recreated
        // fragment gets its saved type back instead of the default 0.
        savedInstanceState?.let { type = it.getInt("examine_type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("examine_type", type)
    }

    override fun initView() {
        initEventBus()
        binding.rvPatrolList.adapter = examineAdapter
        // The empty layout is shown whenever the adapter holds no items.
        examineAdapter.setEmptyView(R.layout.adapter_no_data)
        examineAdapter.isUseEmpty = true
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
                // For example, after page 3 loads, curPage is 3, so load-more requests page 4.
                queryList(curPage + 1)
            }
        })

        examineAdapter.setOnItemClickListener { _, _, i ->
            val item = examineAdapter.getItem(i)

            // A null appInfo, or any type other than "4", "5" or "6", makes the tap do nothing.
            when (item.appInfo?.type) {
                "4" -> {
                    JobSkillLevelSureAuditActivity.start(requireActivity(), item.id.toString())
                }

                "5" -> {
                    IntoGroupDetailsActivity.start(
                        requireActivity(),
                        "1",
                        item.id.toString()
                    )
                }

                "6" -> {
                    ExamineDetailActivity.start(requireActivity(), item.id.toString())
                }
            }
        }

    }

    /**
     * The parameter shadows the field type and sets only auditType; the list then reloads from
     * page 1.
     */
    fun screenAuditType(type: String) {
        auditType = type
        queryList(1)
    }

    private fun queryList(page: Int) {
        HttpRequest.getInstance()
            .queryZWAudit(
                hashMapOf("currPage" to page, "sizePage" to 20,
                    "condition" to hashMapOf<String, Any>("userCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                        "type" to auditType,
                        ).apply {
                        // The audit filter depends on which list this fragment shows
                        when (type) {
                            0, 1 -> {
                                // Type 0 asks for auditStatus 1 and type 1 asks for auditStatus 2,
                                // both as userType 1; type 2 uses sendStatus instead, and other
                                // values add neither key.
                                this["auditStatus"] = type + 1
                                this["userType"] = 1
                            }

                            2 -> {
                                this["sendStatus"] = 1
                                this["userType"] = 2
                            }
                        }
                    }),
                object : SimpleHttpCallBack<PageResponse<ArrayList<ExamineBean>>> {
                    // Runs to end the loading state: it closes the refresh header for page 1 and
                    // the load-more footer for later pages.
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
                        // Only a toast is shown; curPage and the list stay unchanged, so the next
                        // load-more retries the same page.
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<ExamineBean>>?) {
                        // A null response resets curPage to 1, which then clears the list through
                        // setList(null).
                        curPage = t?.currPage ?: 1
                        // Load-more is disabled once the returned page equals pageCount, for
                        // example currPage 2 with pageCount 2.
                        if (t != null && curPage == t.pageCount) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }

                        // Branches on the page the server returned, not the page that was
                        // requested.
                        if (curPage == 1) {
                            examineAdapter.setList(t?.data)
                        } else {
                            examineAdapter.addData(t?.data ?: arrayListOf())
                        }
                    }

                })
    }

    @Subscribe
    fun refreshData(action: String) {
        // Any other String event is ignored.
        if (action == "action_audit_no" || action == "action_audit_yes") {
            queryList(1)
        }
    }
}
