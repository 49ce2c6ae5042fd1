/*
 * Shows a paged list of report-and-repair warnings for the user's selected community, filtered by
 * an applicant-name search box. initData sets up the list and asks for page 1. Search,
 * pull-to-refresh and load-more all go through queryList. queryList posts the paging and filter
 * map and then, in its callback, uses the response to move curPage, set the load-more footer
 * state, and either replace or append the list rows.
 */
package com.example.zhihuiwuye.ui.main.tab5.warning

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WarningAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ReportWarningBean
import com.example.zhihuiwuye.databinding.ActivityReportWarningBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class ReportWarningActivity : BaseBindingActivity<ActivityReportWarningBinding>(ActivityReportWarningBinding::inflate) {

    /**
     * Last page the server confirmed. Load-more asks for curPage + 1, and any first-page request
     * resets it to 1.
     */
    private var curPage = 1
    private lateinit var warningAdapter: WarningAdapter

    override fun initView() {
        setNavigationViewBg("报事报修预警")
    }

    override fun initData() {
        binding.rvWarning.layoutManager = LinearLayoutManager(this)
        warningAdapter = WarningAdapter()
        binding.rvWarning.adapter = warningAdapter
        warningAdapter.setEmptyView(R.layout.adapter_no_data)
        warningAdapter.isUseEmpty = true
        // The matching hideLoading call is in the request callback's onCompleted.
        showLoading()
        queryList(1)
    }

    override fun initListener() {
        binding.tvSearch.setOnClickListener {
            queryList(1)
        }
        binding.srlRefresh.setOnRefreshListener {
            queryList(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            queryList(curPage + 1)
        }
        warningAdapter.setOnItemClickListener { adapter, view, position ->
            warningAdapter.getItem(position).run {
                ReportWarningDetailsActivity.start(this@ReportWarningActivity,orderNum.toString(),flowCode.toString(),resourceName.toString())
            }
        }
    }

    private fun queryList(page: Int) {
        // a first-page request replaces the list rather than appending to it
        if (page == 1) curPage = 1
        val map = HashMap<String, Any>()
        map["currPage"] = page
        map["pageSize"] = 10
        val condition = HashMap<String, Any?>()
        // The request is scoped to the community code saved in mmkv and to the logged-in user's
        // code.
        condition["manageAreaCode"] = mmkv.decodeString("account_selected_community_code")
        condition["memberCode"] = UserInfoUtils.getUserInfo().userCode
        condition["visibleFlag"] = "1"
        condition["applyName"] = binding.etSearch.text.toString()
        map["condition"] = condition
        Log.e("querlist", JSON.toJSONString(map))
        HttpRequest.getInstance().queryWarningList(map, object :SimpleHttpCallBack<PageResponse<ArrayList<ReportWarningBean>>>{
            override fun onSuccess(t: PageResponse<ArrayList<ReportWarningBean>>?) {
                // A null response leaves the list and the load-more footer unchanged.
                t?:return
                // With pageCount 3, pages 1 and 2 advance curPage and keep load-more open. Page 3
                // also advances, since 2 < 3. A page-4 request then fails this test and shows no
                // more data.
                if(curPage < t.pageCount){
                    curPage = t.currPage
                    binding.srlRefresh.finishLoadMore()
                }else{//没有更多数据
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
                // This uses curPage after the update above, so the page-1 reply replaces the rows
                // and later pages are appended.
                if(curPage == 1){//刷新
                    warningAdapter.setList(t.data)
                }else{
                    warningAdapter.addData(t.data?: arrayListOf())
                }
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
                // Only load-more is ended here; for a first-page request the refresh animation is
                // ended in onCompleted.
                binding.srlRefresh.finishLoadMore()
            }

            override fun onCompleted() {
                hideLoading()
                // Only a first-page request ends the pull-to-refresh animation; load-more is ended
                // in onSuccess or onError instead.
                if(1 == curPage){
                    binding.srlRefresh.finishRefresh()
                }
            }
        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ReportWarningActivity::class.java))
        }
    }
}
