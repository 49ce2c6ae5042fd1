/*
 * Shows the signed-in user's notes as a paged list with pull-to-refresh and load-more. Tapping a
 * row opens the detail screen, and the navigation button opens the add screen. queryList sends the
 * user code and a page number, and its callback sets curPage from the server's reply. The callback
 * then stops the refresh or load-more indicator and either replaces the adapter's rows or appends
 * to them. A "note_add" or "delete_note" EventBean arriving over EventBus sets isNewAdd, so the
 * next onResume reloads page 1, and onCompleted clears the flag again.
 */
package com.example.zhihuiwuye.ui.main.tab2.note

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.NoteBean
import com.example.zhihuiwuye.databinding.ActivityMyStickyNoteBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

class MyStickyNoteActivity :
    BaseBindingActivity<ActivityMyStickyNoteBinding>(ActivityMyStickyNoteBinding::inflate) {
    private lateinit var adapter: BaseQuickAdapter<NoteBean, BaseViewHolder>
    /**
     * Raised by newAdd when a note was added or deleted on another screen; onResume checks it and
     * the request's onCompleted lowers it.
     */
    private var isNewAdd = false
    /**
     * Holds the page number the server last reported, not the one requested, and falls back to 1
     * when the reply is null.
     */
    private var curPage = 1;
    override fun initView() {
        initEventBus()
        setNavigationViewBg("我的便签")
        setRightAddShowingClick(object : OnNavigationRightTextListener {
            override fun onClick() {
                AddStickyNoteActivity.start(this@MyStickyNoteActivity, null);
            }
        })
    }

    override fun initData() {

        binding.rvNote.layoutManager = LinearLayoutManager(this)

        adapter = object : BaseQuickAdapter<NoteBean, BaseViewHolder>(R.layout.adapter_note, null) {
            override fun convert(holder: BaseViewHolder, item: NoteBean) {
                holder.setText(R.id.tv_title, item.memoTopic)
                holder.setText(R.id.tv_time, item.updateDate)
            }
        }

        binding.rvNote.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as NoteBean
            // The id is passed as a string extra because MyStickyNoteDetailsActivity.start takes a
            // String.
            MyStickyNoteDetailsActivity.start(this, bean.id.toString())
        }

        // The spinner shown here is hidden in queryList's onCompleted.
        showLoading()

        queryList(1)
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            queryList(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // Asks for the page after the last one the server reported, so after page 2 loads this
            // requests page 3.
            queryList(curPage + 1)
        }
    }

    private fun queryList(page: Int) {
        // The user code goes inside a nested "condition" map, and the page number sits at the top
        // level as "curPage".
        val map = hashMapOf<String, Any>(
            "condition" to hashMapOf("userCode" to UserInfoUtils.getUserInfo().userCode.toString()),
            "curPage" to page
        )

        HttpRequest.getInstance()
            .queryNoteList(map,
                object : SimpleHttpCallBack<PageResponse<ArrayList<NoteBean>>> {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        hideLoading()
                        isNewAdd = false
                        // Only a first-page request ends the refresh spinner; later pages end
                        // load-more in onSuccess or onError instead.
                        if (1 == page) {
                            binding.srlRefresh.finishRefresh()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        ToastUtils.showLong(e?.message)
                        binding.srlRefresh.finishLoadMore()
                    }

                    override fun onSuccess(data: PageResponse<ArrayList<NoteBean>>?) {
                        super.onSuccess(data)
                        Log.e("TAG", "onSuccess: ${JSON.toJSONString(data)}")
                        curPage = data?.currPage ?: 1

                        // Load-more is switched off once the reported page equals pageCount, for
                        // example page 3 of 3. A null reply counts as not the last page.
                        if (data != null && curPage == data.pageCount) {
                            binding.srlRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            binding.srlRefresh.finishLoadMore()
                        }

                        // Chooses by the server-reported page: page 1 replaces the whole list, and
                        // any later page is appended. A null data list appends nothing.
                        if (curPage == 1) {
                            adapter.setList(data?.data)
                        } else {
                            val value = data?.data ?: ArrayList<NoteBean>()
                            adapter.addData(value)
                        }
                    }
                })
    }


    override fun onResume() {
        super.onResume()

        // Reloads from page 1 only when an add or delete happened while this screen was hidden.
        if (isNewAdd) {
            showLoading()
            queryList(1);
        }
    }


    @Subscribe
    fun newAdd(eventBean: EventBean) {
        // Each received EventBean overwrites the flag with a value based on that event's type.
        isNewAdd =
            "note_add" == eventBean.type || "delete_note" == eventBean.type
    }

    companion object {

        /**
         * Opens the list screen with no extras; it loads the first page itself.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyStickyNoteActivity::class.java)
            context.startActivity(intent)
        }
    }
}
