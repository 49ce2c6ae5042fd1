/*
 * Shows the user's clock-in records whose sign status is 2, 3 or 4 as a paged list with
 * pull-to-refresh and load-more. Tapping a row opens ReissueApplyActivity with that record's start
 * date, record code and status. Page 1 is reloaded on every onResume, so the list refreshes after
 * returning from the apply screen. queryData sends a page size of 15, and its callback either
 * appends later pages or replaces the list for page 1. The end of the data is signalled by an
 * empty later page rather than by a page count.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve.reissue

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ReissueAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ReissueBean
import com.example.zhihuiwuye.databinding.ActivityReissueBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import com.example.zhihuiwuye.util.UserInfoUtils

/*
 * @description: 打卡异常列表
 **/
class ReissueActivity : BaseBindingActivity<ActivityReissueBinding>(ActivityReissueBinding::inflate) {
    /**
     * Updated from the server's currPage on each success; load-more requests curPage + 1 and
     * onCompleted compares it with 1.
     */
    private var curPage = 1
    private lateinit var adapter : ReissueAdapter
    override fun initView() {
        setNavigationViewBg("打卡异常列表")
    }

    override fun initData() {

        binding.rvComplaint.layoutManager = LinearLayoutManager(this)
        adapter = ReissueAdapter()
        binding.rvComplaint.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    /**
     * Runs on first display and on every return to this screen, always restarting at page 1 with
     * the loading overlay.
     */
    override fun onResume() {
        super.onResume()
        showLoading()
        queryData(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            queryData(1)
        }
        binding.srlRefresh.setOnLoadMoreListener{
            queryData(curPage + 1)
        }
        adapter.addChildClickViewIds(R.id.tv_dispose)
        adapter.setOnItemClickListener { adapter, view, i ->
            val bean : ReissueBean= adapter.getItem(i) as ReissueBean
            // Each field is passed as its toString value, so the apply screen receives strings for
            // the date, record code and status.
            ReissueApplyActivity.start(this,bean.startDate.toString(),bean.recordCode.toString(),bean.signStatus.toString())
        }
    }

    fun queryData(page: Int) {
        HttpRequest.getInstance().signRecordList(HashMap<String, Any>().apply {
            put("pageSize",15)
            put("currPage",page)
            put("condition",HashMap<String,Any>().apply {
                put("userCode",UserInfoUtils.getUserInfo().userCode.toString())
                // Restricts the query to records with sign status 2, 3 or 4.
                put("signStatusList",arrayListOf<String>("2","3","4"))
            })
        }.apply { Log.e("signRecordList",JSON.toJSONString(this)) },object : SimpleHttpCallBack<PageResponse<ArrayList<ReissueBean>>> {
            override fun onStart() {
                super.onStart()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
                // Refresh is finished here when the last successful page was 1; a failed request
                // closes the indicators in onError.
                if(1==curPage)
                    binding.srlRefresh.finishRefresh()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                // Both indicators are closed as failed whatever page was requested, since only one
                // of them can be active.
                binding.srlRefresh.finishRefresh(false)
                binding.srlRefresh.finishLoadMore(false)
            }

            override fun onSuccess(t: PageResponse<ArrayList<ReissueBean>>?) {
                super.onSuccess(t)
                Log.e("auditListByUserCode",JSON.toJSONString(t))
                // A null response sets curPage to 1, which routes to the else branch.
                curPage = t?.currPage ?: 1 //当前页
                // A later page with no rows ends loading, so reaching the end costs one extra
                // request; for example, 30 records take pages 2 and 3 before the empty page 3
                // stops it.
                if(curPage>1){
                    if(t==null||t.data.isNullOrEmpty()){
                        binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    }else{
                        adapter.addData(t.data ?: arrayListOf())
                        binding.srlRefresh.finishLoadMore()
                    }
                }else {
                    // Page 1 replaces all rows, which clears stale entries after a reload in
                    // onResume.
                    adapter.setList(t?.data)
                }
            }
        })
    }

    companion object{
        /**
         * Opens this screen with no extras; the user is taken from UserInfoUtils at query time.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,ReissueActivity::class.java))
        }
    }
}
