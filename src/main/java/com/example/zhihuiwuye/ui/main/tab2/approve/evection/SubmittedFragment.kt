/*
 * Shows the logged-in user's submitted approval applications as a paged list with pull-to-refresh
 * and load-more. initData collects the user's area codes, sets up the RecyclerView adapter and
 * requests page 1. initListener maps refresh to page 1, load-more to curPage + 1, and item taps to
 * the detail screen. queryData sends the user code and area codes with a page size of 10, and its
 * callback closes the indicators and either replaces or appends rows based on the page number the
 * server returns. Because adapter is lateinit, initData has to assign it before initListener
 * registers the click listener.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve.evection

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.SubmittedAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ApprovedBean
import com.example.zhihuiwuye.databinding.FragmentSubittedBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/*
 * @description: 已提交
 **/
class SubmittedFragment : BaseBindingFragment<FragmentSubittedBinding>(FragmentSubittedBinding::inflate) {
    /**
     * Holds the last page number the server confirmed, not the last one requested, so load-more
     * asks for the page after what is actually shown.
     */
    private var curPage = 1
    private lateinit var adapter : SubmittedAdapter
    /**
     * Filled once in initData and sent unchanged with every query, including refreshes.
     */
    private val organCodeList = ArrayList<String>()
    override fun initView() {
        setNavigationTitleTow("已提交")
    }

    override fun initData() {
        //已登录账号的所属的片区编号列表
        UserInfoUtils.getUserInfo().organList?.let {
            for (bean in it){
                organCodeList.add(bean.managementAreaCode.toString())
            }
        }
        binding.rvComplaint.layoutManager = LinearLayoutManager(requireActivity())
        adapter = SubmittedAdapter()
        binding.rvComplaint.adapter = adapter
        // With isUseEmpty on, the adapter_no_data layout takes the list's place whenever the
        // adapter holds no rows.
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
        // The loading overlay shown here is hidden in the request's onCompleted.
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
        adapter.setOnItemClickListener { adapter, view, i ->
            val bean : ApprovedBean= adapter.getItem(i) as ApprovedBean
            // The third argument is "1" only when auditApplyStatus is 0; any other status, or a
            // null status, gives "0".
            ApprovalDetailsActivity.start(requireActivity(), bean.auditApplyCode.toString(),"1",
            bean.auditApplyStatus?.let { if (it==0) "1" else "0" }?:"0","")
        }
    }

    fun queryData(page: Int) {
        HttpRequest.getInstance().auditApplyList(HashMap<String,Any>().apply {
            put("pageSize",10)
            put("currPage",page)
            put("condition",HashMap<String,Any>().apply {
                put("applyUserCode",UserInfoUtils.getUserInfo().userCode.toString())//登录账号权限编码
                put("organCodeList",organCodeList)//权限组织列表
            })
        },object : SimpleHttpCallBack<PageResponse<ArrayList<ApprovedBean>>> {
            override fun onStart() {
                super.onStart()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
                // The requested page decides this, so after a failed refresh from a later page
                // the pull-to-refresh indicator is still finished.
                if(1==page)
                binding.srlRefresh.finishRefresh()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                // Only load-more is closed here; the refresh indicator for page 1 is handled in
                // onCompleted.
                if (1 != page)
                    binding.srlRefresh.finishLoadMore()
            }

            override fun onSuccess(t: PageResponse<ArrayList<ApprovedBean>>?) {
                super.onSuccess(t)
                Log.e("auditListByUserCode",JSON.toJSONString(t))
                curPage = t?.currPage ?: 1 //当前页
                // For example, currPage 3 with pageCount 3 disables further loading; a null
                // response leaves curPage at 1 and only finishes the current load-more.
                if (t != null && curPage == t.pageCount) {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }
                // Page 1 replaces the whole list, and later pages append, with null data appended
                // as an empty list.
                if(1==curPage)
                    adapter.setList(t?.data)
                else
                    adapter.addData(t?.data?: arrayListOf())
            }
        })
    }

}
