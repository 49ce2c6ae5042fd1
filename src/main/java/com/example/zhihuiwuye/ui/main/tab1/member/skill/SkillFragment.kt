/*
 * Shows the current user's skill-training applications as a paged list with pull-to-refresh and
 * load-more. The list can be filtered by a status derived from type and by a search theme. Every
 * request is built by queryList. initData, refresh, load-more, querySearch and the EventBus event
 * all end up calling it. Its callback keeps curPage in step with the page the server returned, and
 * it decides whether to replace or append rows.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ActivityAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.databinding.FragmentSkillBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * type is 0 when the fragment is built with no arguments, and 0 means no status filter is sent.
 */
class SkillFragment(private var type: Int = 0) :
    BaseBindingFragment<FragmentSkillBinding>(FragmentSkillBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // A saved value takes priority over the constructor value, so a recreated fragment keeps
        // the filter it was showing.
        savedInstanceState?.let { type = it.getInt("skill_type", type) }
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onCreate reads back.
        outState.putInt("skill_type", type)
    }
    /**
     * Sent as the theme condition on every request, so an empty string is sent when nothing has
     * been searched.
     */
    var search = ""
    /**
     * The last page number confirmed by the server. Load-more requests curPage + 1.
     */
    private var curPage = 1
    private val activityAdapter by lazy { ActivityAdapter() }

    override fun initView() {
        initEventBus()
        binding.rvPatrolList.adapter = activityAdapter
        activityAdapter.setEmptyView(R.layout.adapter_no_data)
        activityAdapter.isUseEmpty = true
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
                // Example: once page 2 has loaded, load-more requests page 3.
                queryList(curPage + 1)
            }
        })

        activityAdapter.setOnItemClickListener { _, _, position ->
            val item = activityAdapter.getItem(position)
            SkillDetailActivity.start(requireContext(),item,"1")
        }
    }

    /**
     * Keeps the keyword for later refreshes and load-more calls, then restarts at page 1 with the
     * loading indicator shown.
     */
    fun querySearch(search: String) {
        this.search = search
        showLoading()
        queryList(1)
    }

    private fun queryList(page: Int) {
        // Example: with type 2 and search "abc", the request asks for 20 rows with status "3" and
        // theme "abc".
        HttpRequest.getInstance().activityApply(
            hashMapOf(
                "currPage" to page,
                "pageSize" to 20,
                "condition" to hashMapOf<String, Any>(
                    "activityType" to 4,//1、活动；2、公告；3、公示；4、技能培训
                    "userCode" to UserInfoUtils.getUserInfo().userCode.toString()
                ).apply {
                    // type 0 means "all": no status filter is sent
                    if (type != 0) put("status", (type + 1).toString())
                    put("theme", search)
                }
            ),
            object :
                SimpleHttpCallBack<PageResponse<ArrayList<ActivityBean>>> {
                override fun onCompleted() {
                    hideLoading()
                    // Page 1 ends the refresh gesture, and any later page ends the load-more
                    // gesture.
                    if (1 == page) binding.srlRefresh.finishRefresh()
                    if (page >= 2) binding.srlRefresh.finishLoadMore()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PageResponse<ArrayList<ActivityBean>>?) {
                    // If the response is null, curPage falls back to 1, so the branch below
                    // replaces the list.
                    curPage = t?.currPage ?: 1
                    // When the returned page equals the page count, load-more is marked as having
                    // no more data.
                    if (curPage == t?.pageCount) binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    else binding.srlRefresh.finishLoadMore()

                    // Page 1 replaces all rows, so a refresh or a new search drops the old
                    // results. Later pages are appended, and null data is appended as an empty
                    // list.
                    if (curPage == 1) activityAdapter.setList(t?.data)
                    else activityAdapter.addData(t?.data ?: arrayListOf())
                }
            })
    }

    /**
     * Any String posted on the bus arrives here. Only the submit-success action reloads page 1,
     * and it does so without showing the loading indicator.
     */
    @Subscribe
    fun onSubmitSuccess(action: String) {
        if ("action_Skill_submit_success" == action) {
            queryList(1)
        }
    }
}
