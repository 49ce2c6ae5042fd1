/*
 * Shows message notices in a vertical list with pull-to-refresh and load-more, and opens the
 * detail screen for a tapped item. Both gestures route through queryList, which only closes the
 * matching indicator and passes no data to the adapter.
 */
package com.example.zhihuiwuye.ui.main.tab4.notice

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.MessageNoticeAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityMessageNoticeBinding

class MessageNoticeActivity :
    BaseBindingActivity<ActivityMessageNoticeBinding>(ActivityMessageNoticeBinding::inflate) {
    private lateinit var adapter: MessageNoticeAdapter
    /**
     * Nothing here changes curPage, so refresh always asks for page 1 and load-more for page 2.
     */
    private var curPage = 1

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MessageNoticeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setNavigationViewBg("消息通知")
    }

    override fun initData() {
        binding.rvMsgNotice.layoutManager = LinearLayoutManager(this)
        adapter = MessageNoticeAdapter()
        binding.rvMsgNotice.adapter = adapter
        // Shown whenever the adapter holds no items.
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initListener() {
        // Reads the lateinit adapter, so initData must run first or this throws; a null noticeCode
        // is passed as an empty string.
        adapter.setOnItemClickListener { _, _, position ->
            MessageDetailsActivity.start(this, "消息详情", adapter.data[position].noticeCode ?: "", false)
        }
        binding.srlRefresh.setOnRefreshListener {
            queryList(curPage)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            queryList(curPage + 1)
        }
    }

    private fun queryList(page: Int) {
        // First page ends the refresh; later pages end loading more
        if (page == 1) {
            binding.srlRefresh.finishRefresh()
        } else {
            binding.srlRefresh.finishLoadMore()
            // After any load-more, the footer is marked as having no more data.
            binding.srlRefresh.finishLoadMoreWithNoMoreData()
        }
    }

}
