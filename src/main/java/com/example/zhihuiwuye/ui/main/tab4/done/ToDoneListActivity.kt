/*
 * Loads the current user's to-do items from the server page by page and shows them in a list.
 * initData builds the list with an empty-data view, shows a loading indicator and fetches page 1.
 * initListener then hooks pull-to-refresh to page 1, load-more to the page after curPage, and item
 * taps to detail screens. Every fetch goes through queryToDone, whose callback replaces or appends
 * list data and stops the matching spinner. adapter is lateinit and set in initData, so initData
 * must run before initListener touches it.
 */
package com.example.zhihuiwuye.ui.main.tab4.done

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.EventAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ModuleBean
import com.example.zhihuiwuye.databinding.ActivityToDoneListBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.ApprovalListActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkOrderDetailsActivity
import com.example.zhihuiwuye.ui.main.tab3.ProcessingDetailsActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class ToDoneListActivity : BaseBindingActivity<ActivityToDoneListBinding>(ActivityToDoneListBinding::inflate) {

    private lateinit var adapter: EventAdapter
    /**
     * Holds the page number the server last reported rather than the one requested. Load-more asks
     * for curPage + 1, so after page 2 arrives the next request is for page 3.
     */
    private var curPage = 1

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, ToDoneListActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("待办事项")
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = EventAdapter()
        binding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
        showLoading()
        queryToDone(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener { queryToDone(1) }
        binding.srlRefresh.setOnLoadMoreListener { queryToDone(curPage +1) }

        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ModuleBean
            // Routes by the item's moduleType. "xunjian" and any unlisted type do nothing on tap,
            // and "shenpi" opens the approval list without passing the tapped item.
            when(bean.moduleType){
                "gongdan"->{
                    WorkOrderDetailsActivity.start(this,bean.moduleCode.toString(),"1","0",bean.id.toString())
                }
                "tousu"->{
                    ProcessingDetailsActivity.start(this,bean.id.toString())
                }
                "shenpi"->{
                    ApprovalListActivity.start(this)
                }
                "xunjian"->{
                }
            }

        }
    }

    private fun queryToDone(page: Int) {
        // The request carries a page size of 15, the requested page number, and a condition map
        // holding the logged-in user's code, which is read anew on every call.
        HttpRequest.getInstance()
            .queryDoneList(
                hashMapOf(
                    "pageSize" to 15,
                    "currPage" to page,
                    "condition" to hashMapOf("userCode" to UserInfoUtils.getUserInfo().userCode.toString())
                ) as HashMap<String, Any>,
                object:SimpleHttpCallBack<PageResponse<ArrayList<ModuleBean>>>{
                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onCompleted() {
                        hideLoading()
                        // Decides which spinner to stop from the requested page, so a failed
                        // request still stops its own spinner.
                        if (page == 1) binding.srlRefresh.finishRefresh()
                        else binding.srlRefresh.finishLoadMore()
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<ModuleBean>>?) {
                        Log.e("TAG", "onSuccess: " + JSON.toJSONString(t))
                        // A null response leaves both the list and curPage as they were.
                        if (t == null)return
                        curPage = t.currPage
                        // Page 1 replaces the whole list, so a refresh drops earlier pages. Any
                        // later page is appended, and a null data field is appended as an empty
                        // list.
                        if (curPage == 1) adapter.setList(t.data)
                        else adapter.addData(t.data ?: arrayListOf())
                    }
                }
            )

    }
}
