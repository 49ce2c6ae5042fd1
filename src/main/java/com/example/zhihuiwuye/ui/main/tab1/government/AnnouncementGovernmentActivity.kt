/*
 * Shows one of five paged lists of notices in a single RecyclerView inside a refresh layout,
 * chosen by the "type" string the activity is started with. initView reads the type. initData
 * builds only the matching adapter and loads the first page, and initListener wires
 * pull-to-refresh, load-more and item taps to that same adapter. queryList sends the list request
 * for the current type; its callbacks close the refresh or load-more state, replace or extend the
 * adapter data, and record the last page received in curPage. Tapping an item opens
 * MessageGovernmentDetailsActivity with a per-type title and the item id.
 */
package com.example.zhihuiwuye.ui.main.tab1.government

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.IndustryAdapter
import com.example.zhihuiwuye.adapter.InformAdapter
import com.example.zhihuiwuye.adapter.MessageAdapter
import com.example.zhihuiwuye.adapter.PartAdapter
import com.example.zhihuiwuye.adapter.PolicyAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PartyBuildingBean
import com.example.zhihuiwuye.databinding.ActivityAnnouncementBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class AnnouncementGovernmentActivity :
    BaseBindingActivity<ActivityAnnouncementBinding>(ActivityAnnouncementBinding::inflate) {

    companion object {
        /**
         * Puts the type under the "type" extra key, which initView reads back with the same key.
         * The string should be one of the five labels matched in initData, since any other value
         * builds no adapter and sends no request.
         */
        fun start(context: Context, type: String) {
            context.startActivity(
                Intent(context, AnnouncementGovernmentActivity::class.java).apply {
                    putExtra(
                        "type",
                        type
                    )
                })
        }
    }

    /**
     * Only the adapter whose branch matches type is ever assigned. Reading any of the other four
     * would throw, because they are lateinit and stay uninitialized.
     */
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var informAdapter: InformAdapter
    private lateinit var policyAdapter: PolicyAdapter
    private lateinit var partyAdapter: PartAdapter

    private lateinit var industryAdapter: IndustryAdapter

    /**
     * Holds the label from the intent. Every when block in this class branches on it, so it must
     * be set before initData and initListener run.
     */
    private var type = ""
    /**
     * Last page successfully loaded, starting at 1; load-more asks for curPage + 1.
     */
    private var curPage = 1

    override fun initView() {
        // The !! makes a start without a "type" extra fail here rather than later.
        type = intent.getStringExtra("type")!!
        setNavigationViewBg(type)
    }

    /**
     * Each branch gives the list a vertical LinearLayoutManager, its own adapter and an
     * empty-state layout. After the when, the first page is requested with curPage, which starts
     * at 1.
     */
    override fun initData() {
        //党建园地：organType:1  政务：organType：1
        when (type) {
            "信息公示" -> {
                binding.rvAnnouncement.layoutManager = LinearLayoutManager(this)
                messageAdapter = MessageAdapter()
                binding.rvAnnouncement.adapter = messageAdapter
                // isUseEmpty is switched on after the empty view is set, so the placeholder is
                // used while the adapter holds no items.
                messageAdapter.setEmptyView(R.layout.adapter_no_data)
                messageAdapter.isUseEmpty = true
            }
            "党建园地" -> {
                binding.rvAnnouncement.layoutManager = LinearLayoutManager(this)
                partyAdapter = PartAdapter()
                binding.rvAnnouncement.adapter = partyAdapter
                partyAdapter.setEmptyView(R.layout.adapter_no_data)
                partyAdapter.isUseEmpty = true
            }
            "政策法规" -> {
                binding.rvAnnouncement.layoutManager = LinearLayoutManager(this)
                policyAdapter = PolicyAdapter()
                binding.rvAnnouncement.adapter = policyAdapter
                policyAdapter.setEmptyView(R.layout.adapter_no_data)
                policyAdapter.isUseEmpty = true
            }
            "行业动态" -> {
                binding.rvAnnouncement.layoutManager = LinearLayoutManager(this)
                industryAdapter = IndustryAdapter()
                binding.rvAnnouncement.adapter = industryAdapter
                industryAdapter.setEmptyView(R.layout.adapter_no_data)
                industryAdapter.isUseEmpty = true
            }
            "通知公告" -> {
                binding.rvAnnouncement.layoutManager = LinearLayoutManager(this)
                informAdapter = InformAdapter()
                binding.rvAnnouncement.adapter = informAdapter
                informAdapter.setEmptyView(R.layout.adapter_no_data)
                informAdapter.isUseEmpty = true
            }
        }
        //初始化查询列表
        queryList(curPage)
    }

    /**
     * The item-click branches use the adapter created in initData, so this relies on initData
     * having run first for the same type.
     */
    override fun initListener() {

        // A refresh always restarts from page 1, and the page-1 success path replaces the list
        // instead of appending to it.
        binding.srlRefresh.setOnRefreshListener {
            queryList(1)
        }
        // Example: after pages 1 and 2 have arrived, curPage is 2 and this requests page 3.
        binding.srlRefresh.setOnLoadMoreListener {
            queryList(curPage + 1)
        }
        when (type) {
            "信息公示" -> {
                // The item is cast to PartyBuildingBean, as in all five branches. The detail
                // screen gets a title for this type plus the item id as a string.
                messageAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as PartyBuildingBean
                    MessageGovernmentDetailsActivity.start(this, "信息公示详情", bean.id.toString())
                }
            }
            "党建园地" -> {
                partyAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as PartyBuildingBean
                    MessageGovernmentDetailsActivity.start(this, "党建园地详情", bean.id.toString())
                }
            }
            "政策法规" -> {
                policyAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as PartyBuildingBean
                    MessageGovernmentDetailsActivity.start(this, "政策法规详情", bean.id.toString())
                }
            }
            "行业动态" -> {
                industryAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as PartyBuildingBean

                    MessageGovernmentDetailsActivity.start(this, "行业动态详情", bean.id.toString())
                }
            }
            "通知公告" -> {
                informAdapter.setOnItemClickListener { adapter, view, position ->
                    val bean = adapter.getItem(position) as PartyBuildingBean
                    MessageGovernmentDetailsActivity.start(this, "通知公告详情", bean.id.toString())
                }
            }
        }
    }

    /**
     * All five branches build the same paging body (currPage, and pageSize 10) with a nested
     * condition map. They differ only in the endpoint, the condition keys and the adapter that
     * receives the data. Page 1 means the first load or a refresh, and any higher page means a
     * load-more.
     */
    private fun queryList(page: Int) {
        // curPage is set when a page arrives, not when the request starts, so a later load-more
        // asks for the page after the last one received.
        when (type) {
            "信息公示" -> {
                // A loading indicator is shown for each request and hidden again in onCompleted.
                showLoading()
                val map = hashMapOf<String, Any>()
                map["currPage"] = page
                map["pageSize"] = 10
                // Condition values are sent as strings; this branch filters on status, sendTo and
                // organType.
                map["condition"] = hashMapOf("status" to "1", "sendTo" to "8", "organType" to "1")
                // Logs the request body as JSON under the "noticePolicy" tag before sending.
                Log.e("noticePolicy", JSON.toJSONString(map))
                HttpRequest.getInstance().noticeInformationPublicityList(map, object :
                    SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                    override fun onCompleted() {
                        hideLoading()
                        // The page captured by this callback decides which refresh-layout state is
                        // closed: page 1 ends the pull-to-refresh, and anything else ends the
                        // load-more.
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }
                    }

                    // Shows the exception message as a long toast. curPage is not touched here, so
                    // after a failed load-more the next one asks for the same page again.
                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) {

                        // Logs the whole response as JSON before it is applied.
                        Log.e("信息公示", JSON.toJSONString(t))
                        if (t != null) {
                            // The last page is detected by comparing with the server's pageCount.
                            // For example, with pageCount 3 a successful load of page 3 disables
                            // further load-more. A null response skips this check.
                            if (page == t.pageCount) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        // Recorded before the data is applied, so the next load-more continues
                        // from this page.
                        curPage = page
                        if (page == 1) {
                            // Page 1 replaces the whole list, passing the nullable data through as
                            // it is.
                            messageAdapter.setList(t?.data)
                        } else {
                            // Later pages are appended. A null data list becomes an empty one, so
                            // nothing is added.
                            messageAdapter.addData(t?.data ?: arrayListOf())
                        }
                    }
                })
            }
            "党建园地" -> {
                showLoading()
                val map = hashMapOf<String, Any>()

                map["currPage"] = page
                map["pageSize"] = 10
                // Same filter values as the information branch, but sent to the party building
                // list endpoint and without request logging.
                map["condition"] = hashMapOf("sendTo" to "8", "status" to "1", "organType" to "1")

                HttpRequest.getInstance().communistPartyBuildList(map, object :
                    SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                    override fun onCompleted() {
                        hideLoading()
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) {
                        if (t != null) {
                            if (page == t.pageCount) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        // As in every branch, curPage moves only on success, and it takes the page
                        // this callback was created for.
                        curPage = page
                        if (page == 1) {
                            partyAdapter.setList(t?.data)
                        } else {
                            partyAdapter.addData(t?.data ?: arrayListOf())
                        }
                    }
                })
            }
            "政策法规" -> {
                showLoading()
                val map = hashMapOf<String, Any>()
                map["currPage"] = page
                map["pageSize"] = 10
                map["condition"] = hashMapOf("sendTo" to "8", "status" to "1", "organType" to "1")
                // Uses the same "noticePolicy" log tag as the information branch, so the two
                // request bodies appear under one tag.
                Log.e("noticePolicy", JSON.toJSONString(map))
                HttpRequest.getInstance().noticePolicyList(map, object :
                    SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                    override fun onCompleted() {
                        hideLoading()
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) {
                        Log.e("政策法规", JSON.toJSONString(t))
                        if (t != null) {
                            if (page == t.pageCount) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        curPage = page
                        if (page == 1) {
                            policyAdapter.setList(t?.data)
                        } else {
                            policyAdapter.addData(t?.data ?: arrayListOf())
                        }
                    }
                })
            }
            "行业动态" -> {
                showLoading()
                val map = hashMapOf<String, Any>()
                map["currPage"] = page
                map["pageSize"] = 10
                // Unlike the other branches, this condition has no sendTo key, only status and
                // organType.
                map["condition"] = hashMapOf("status" to "1", "organType" to "1")

                HttpRequest.getInstance().noticeConvenienceServiceList(map, object :
                    SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                    override fun onCompleted() {
                        hideLoading()
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) {
                        if (t != null) {
                            if (page == t.pageCount) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        curPage = page
                        if (page == 1) {
                            // Page 1 replaces the industry list, and later pages append to it as
                            // in the other branches.
                            industryAdapter.setList(t?.data)
                        } else {
                            industryAdapter.addData(t?.data ?: arrayListOf())
                        }
                    }
                })
            }
            "通知公告" -> {
                showLoading()
                val map = hashMapOf<String, Any>()
                map["currPage"] = page
                map["pageSize"] = 10
                // This endpoint filters on publishStatus instead of status, alongside sendTo and
                // organType.
                map["condition"] =
                    hashMapOf("sendTo" to "8", "publishStatus" to "1", "organType" to "1")

                HttpRequest.getInstance().noticeAnnouncementGetList(map, object :
                    SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                    override fun onCompleted() {
                        hideLoading()
                        if (page == 1) {
                            binding.srlRefresh.finishRefresh()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    // Same last-page check, curPage update and replace-or-append step as the other
                    // branches, applied to informAdapter.
                    override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) {
                        if (t != null) {
                            if (page == t.pageCount) {
                                binding.srlRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                        curPage = page
                        if (page == 1) {
                            informAdapter.setList(t?.data)
                        } else {
                            informAdapter.addData(t?.data ?: arrayListOf())
                        }
                    }
                })
            }
        }
    }
}
