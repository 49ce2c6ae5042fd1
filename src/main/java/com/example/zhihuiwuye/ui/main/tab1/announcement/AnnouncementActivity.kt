/*
 * Shows a paged list of notices fetched from the server, with pull-to-refresh and load-more on the
 * refresh layout, and reloads page one when an event-bus string reports that a notice was released
 * or deleted. queryList records the requested page in curPage before sending the request. Its
 * callback replaces the list for page 1 and appends for later pages. On error it rolls curPage
 * back, so the next load-more asks for the same page again. Clicking an item opens the detail
 * screen with that item's notice code.
 */
package com.example.zhihuiwuye.ui.main.tab1.announcement

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.AnnouncementAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.NoticeBean
import com.example.zhihuiwuye.databinding.ActivityAnnouncementBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab4.notice.MessageDetailsActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * 通知公告
 */
class AnnouncementActivity : BaseBindingActivity<ActivityAnnouncementBinding>(ActivityAnnouncementBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AnnouncementActivity::class.java))
        }
    }

    private lateinit var adapter: AnnouncementAdapter
    /**
     * Holds the last requested page, not the last loaded one: a load-more from page 2 sets it to 3
     * before any response arrives.
     */
    private var curPage = 1

    override fun initView() {
        initEventBus()
        setNavigationViewBg("通知公告")
        setRightTextOnClick("发布公告", object : OnNavigationRightTextListener {
            override fun onClick() {
                ReleaseNoticeActivity.start(this@AnnouncementActivity)
            }
        })
    }

    override fun initData() {
        binding.rvAnnouncement.layoutManager = LinearLayoutManager(this)
        adapter = AnnouncementAdapter()
        binding.rvAnnouncement.adapter = adapter
        // The no-data layout appears whenever the adapter holds no items, including after a first
        // page that returned nothing.
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
        // Each load shown here is closed by hideLoading in onCompleted.
        showLoading()
        queryList(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            queryList(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Asks for the page after curPage, so with curPage 2 it requests page 3.
            queryList(curPage + 1)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as NoticeBean
            MessageDetailsActivity.start(this, "通知详情", bean.noticeCode.toString(), true)
        }
    }

    private fun queryList(page: Int) {
        curPage = page
        HttpRequest.getInstance().queryAnnouncementList(
            HashMap<String, Any>().apply {
                put("currPage", page)
                put("pageSize", 20)
                // The server filters by the logged-in user's company code and organ code list, by
                // a single send-to value and by organ type "3".
                put(
                    "condition", hashMapOf(
                        "companyCode" to UserInfoUtils.getUserInfo().companyCode.toString(),
                        "organCodeList" to UserInfoUtils.getUserInfo().organCodeList,
                        "sendToList" to arrayListOf("员工app"),
                        "organType" to "3"
                    )
                )
            }, object : SimpleHttpCallBack<PageResponse<ArrayList<NoticeBean>>> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    hideLoading()
                    // Page 1 comes from the first load or a pull-to-refresh, so that spinner is
                    // stopped; any other page came from load-more.
                    if (page == 1) {
                        binding.srlRefresh.finishRefresh()
                    } else {
                        binding.srlRefresh.finishLoadMore()
                    }
                }

                override fun onError(e: ApiException?) {
                    // Rolls back only if no newer request has changed curPage meanwhile: if page 3
                    // fails while curPage is still 3, it becomes 2 and the next load-more retries
                    // page 3; if a refresh has already set it to 1, it is left alone.
                    if (page > 1 && curPage == page) {
                        curPage = page - 1
                    }
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PageResponse<ArrayList<NoticeBean>>?) {
                    if (page == 1) {
                        // Replaces the whole list, so stale rows from earlier pages are dropped.
                        adapter.setList(t?.data)
                    } else {
                        // Null data becomes an empty list, so a page without data appends nothing.
                        adapter.addData(t?.data ?: ArrayList())
                    }
                }
            }
        )
    }

    @Subscribe
    fun refresh(action: String) {
        // Both the release and the delete broadcast reload from page 1.
        if (action == "action_delete_notice_success") {
            queryList(1)
        } else if (action == "action_release_notice_success") {
            queryList(1)
        }
    }
}
