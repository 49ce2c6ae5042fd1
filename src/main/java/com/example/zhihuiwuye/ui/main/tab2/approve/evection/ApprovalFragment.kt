/*
 * Shows the current user's approval records as a paged list, split into three tabs and optionally
 * filtered by one selected plot. Tab clicks, plot selection, pull-to-refresh and onResume all lead
 * to queryData. queryData posts the page, tab type, user code and organ codes, then either
 * replaces the list (page 1) or appends to it. complaintType, organCodeList and curPage are the
 * shared state each request reads, and onSuccess rewrites curPage from the reply.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve.evection

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ApprovedAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ApprovedBean
import com.example.zhihuiwuye.databinding.FragmentApprovalBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class ApprovalFragment : BaseBindingFragment<FragmentApprovalBinding>(FragmentApprovalBinding::inflate) {

    override fun initView() {
        setNavigationTitleTow("我审批的")
    }

    override fun initData() {
        // The adapter is created here and registered for item clicks in initListener, so this must
        // run first; reading the lateinit field before it is assigned throws.
        binding.rvComplaint.setLayoutManager(LinearLayoutManager(requireActivity()))
        adapter = ApprovedAdapter()
        binding.rvComplaint.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initListener() {
        binding.llSelectPlot.setOnClickListener {
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvPlotName.text = name.toString()
                    // At most one organ code is kept; an empty code from the dialog leaves the
                    // list empty, and the query restarts at page 1.
                    organCodeList.clear()
                    if (code.toString().isNotEmpty()) {
                        organCodeList.add(code.toString())
                    }
                    queryData(1)
                }
            })
        }
        binding.rlDealWith.setOnClickListener { resetLoadData(1) }
        binding.rlProcessed.setOnClickListener { resetLoadData(2) }
        binding.rlSendCarbonCopy.setOnClickListener { resetLoadData(3) }
        binding.srlRefresh.setOnRefreshListener { queryData(1) }
        binding.srlRefresh.setOnLoadMoreListener { queryData(curPage + 1) }
        // Only an unhandled item (status 0) opened from tab 1 gets "1" as the third argument;
        // items from tabs 2 and 3, or with any other status, get "0".
        adapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as ApprovedBean
            ApprovalDetailsActivity.start(requireActivity(),
                bean.auditApplyCode.toString(),
                "0",
                if (bean.auditApplyStatus == 0 && complaintType == 1) "1" else "0",
                bean.auditCode.toString())
        }
    }

    private lateinit var adapter: ApprovedAdapter

    var organCodeList = ArrayList<String>()
    /**
     * Selected tab and the queryType sent to the server: 1, 2 or 3, matching rlDealWith,
     * rlProcessed and rlSendCarbonCopy.
     */
    private var complaintType = 1

    override fun onResume() {
        super.onResume()
        // Page 1 of the current tab is refetched each time the fragment resumes, including after
        // returning from an activity it started.
        showLoading()
        resetLoadData(complaintType)
    }

    private fun resetLoadData(position: Int) {
        complaintType = position
        // Highlights the chosen tab's text and underline and dims the other two; switching tabs
        // always restarts at page 1.
        binding.tvDealWith.setTextColor(if (1 == position) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        binding.viewDealWith.visibility = if (1 == position) View.VISIBLE else View.GONE
        binding.tvProcessed.setTextColor(if (2 == position) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        binding.viewProcessed.visibility = if (2 == position) View.VISIBLE else View.GONE
        binding.tvSendCarbonCopy.setTextColor(if (3 == position) ColorUtils.getColor(R.color.theme_color) else ColorUtils.getColor(R.color.color_8F))
        binding.viewSendCarbonCopy.visibility = if (3 == position) View.VISIBLE else View.GONE
        queryData(1)
    }

    /**
     * Last page number confirmed by the server; load-more requests curPage + 1, so after page 2 is
     * shown it asks for page 3.
     */
    private var curPage = 1
     fun queryData(page: Int) {
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["currPage"] = page
        val condition = HashMap<String, Any>()
        condition["queryType"] = complaintType
        // Throws if no user info is stored, since the value is force-unwrapped.
        condition["auditUserCode"] = UserInfoUtils.getUserInfo()!!.userCode.toString()
        condition["organCodeList"] = organCodeList
        map["condition"] = condition
        HttpRequest.getInstance().auditListByUserCode(map,
            object : SimpleHttpCallBack<PageResponse<ArrayList<ApprovedBean>>> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                    // Only a first-page load ends the refresh spinner; load-more pages are
                    // finished in onSuccess or onError instead.
                    if (1 == curPage) binding.srlRefresh.finishRefresh()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                    // Closes whichever spinner started this request, judged by the requested page
                    // rather than by curPage.
                    if (page > 1) binding.srlRefresh.finishLoadMore() else binding.srlRefresh.finishRefresh()
                }

                override fun onSuccess(t: PageResponse<ArrayList<ApprovedBean>>?) {
                    super.onSuccess(t)
                    Log.e("auditListByUserCode", JSON.toJSONString(t))
                    // A null reply counts as page 1. For example, load-more calls queryData(3): a
                    // reply with currPage 3 and items appends them, while an empty item list stops
                    // further load-more.
                    curPage = t?.currPage ?: 1
                    if (curPage > 1) {
                        if (t == null) binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        else {
                            if (t?.data.isNullOrEmpty())
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            else {
                                adapter.addData(t?.data ?: arrayListOf())
                                binding.srlRefresh.finishLoadMore()
                            }
                        }
                    } else adapter.setList(t?.data)
                }
            })
    }
}
