/*
 * Lists complaints and suggestions waiting to be allotted to the logged-in user, filtered by
 * management-area codes. initData sets up the adapter and copies the user's area codes into both
 * code lists. The plot picker either narrows codeList to one code or restores the full set, then
 * reloads page 1. Each query sends codeList with the requested page. The reply's page number is
 * stored in curPage, which decides whether rows replace the list or are appended and which page
 * load-more asks for next.
 */
package com.example.zhihuiwuye.ui.main.tab2.complaint

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ComplaintAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ComplaintBean
import com.example.zhihuiwuye.databinding.ActivityComplaintSuggestionAllotBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * 投诉建议
 */
class ComplaintSuggestionAllotActivity :
    BaseBindingActivity<ActivityComplaintSuggestionAllotBinding>(
        ActivityComplaintSuggestionAllotBinding::inflate
    ) {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ComplaintSuggestionAllotActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initData; the item-click hookup in initListener and every response handler use
     * it, so it must be set before either runs.
     */
    private lateinit var mAdapter: ComplaintAdapter
    /**
     * Last page number reported by the server, not the page that was requested.
     */
    private var curPage = 1
    /**
     * codeList holds the area codes sent as organCodeList; codeAllList keeps the user's full set
     * so an "all" choice can restore it.
     */
    var codeList = ArrayList<String>()
    var codeAllList = ArrayList<String>()

    override fun initView() {

        setNavigationViewBg("诉求建议分配")

    }

    override fun initData() {
        binding.rvComplaint.layoutManager = LinearLayoutManager(this)
        mAdapter = ComplaintAdapter(0)
        binding.rvComplaint.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.adapter_no_data)
        mAdapter.isUseEmpty = true
        // A null organList leaves both lists empty, so queries then send an empty organCodeList.
        UserInfoUtils.getUserInfo().organList?.forEach {
            codeAllList.add(it.managementAreaCode.toString())
            codeList.add(it.managementAreaCode.toString())
        }
    }

    override fun initListener() {
        binding.llSelectPlot.setOnClickListener {
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvPlotName.text = name.toString()
                    codeList.clear()
                    // An empty code means all areas: a user with areas A and B who picks it
                    // queries [A, B], while picking B queries only [B].
                    if (code.toString().isEmpty()){
                        codeList.addAll(codeAllList)
                    }else{
                        codeList.add(code.toString())
                    }

                    // The filter changed, so paging restarts from page 1.
                    showLoading()
                    queryData(1)
                }
            })
        }

        binding.srlRefresh.setOnRefreshListener {
            queryData(1)
        }

        binding.srlRefresh.setOnLoadMoreListener {
            // With curPage 2 this requests page 3.
            queryData(curPage + 1)
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter!!.getItem(position)
            // The details screen fetches the record again by this id.
            ComplaintSuggestionAllotDetailsActivity.start(this,item.id.toString())
        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and again on return from the details screen, so a record allotted
        // there is reflected in the list.
        showLoading()
        queryData(1)
    }

    /**
     * 查询列表
     * @param page 页数
     */

    fun queryData(page: Int) {

        // The condition map sends the user code as processorCode, a fixed type of "1" and the
        // current area codes; pages hold 10 rows.
        HttpRequest.getInstance().queryComplaintList(map = HashMap<String, Any>().apply {
            put(
                "condition",
                hashMapOf(
                    "processorCode" to UserInfoUtils.getUserInfo().userCode,
                    "type" to "1",
                    "organCodeList" to codeList,
                )

            )
            put("currPage", page)
            put("pageSize", 10)
        }, callBack = object : SimpleHttpCallBack<PageResponse<ArrayList<ComplaintBean>>> {
            override fun onCompleted() {
                hideLoading()
                // Each branch ends only its own indicator, so load-more stays available for the
                // next page after any response.
                if (page == 1) {
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<ArrayList<ComplaintBean>>?) {
                Log.e("TAG", "ComplaintFragment: ${JSON.toJSONString(t)}")
                t?.let {
                    // The reply's currPage, not the requested page, picks replace versus append. A
                    // null reply leaves the list and curPage unchanged.
                    curPage = it.currPage
                    if (curPage == 1) {
                        mAdapter.setList(it.data)
                    } else {
                        // Appending swaps a null data list for an empty one, so nothing is added.
                        mAdapter.addData(it.data ?: ArrayList())
                    }
                }
            }


        })
    }

}
