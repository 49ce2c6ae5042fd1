/*
 * Shows information publicity records in a list and opens a detail screen for the clicked record.
 * initData requests the first page of ten records once, with a fixed status, send-to and
 * organ-type filter, and puts the result into the adapter. It has no refresh or paging, so records
 * beyond the first ten are never shown. initListener uses the adapter field, so it depends on
 * initData having created it.
 */
package com.example.zhihuiwuye.ui.main.tab1.announcement

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.InformationAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PartyBuildingBean
import com.example.zhihuiwuye.databinding.ActivityPolicyBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab1.government.MessageGovernmentDetailsActivity
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack

/**
 * 信息公示
 */
class InformationActivity : BaseBindingActivity<ActivityPolicyBinding>(ActivityPolicyBinding::inflate) {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InformationActivity::class.java))
        }
    }

    private lateinit var adapter: InformationAdapter
    override fun initView() {
        setNavigationViewBg("信息公示")
    }

    override fun initData() {
        binding.rvPolicy.layoutManager = LinearLayoutManager(this)
        adapter = InformationAdapter()
        binding.rvPolicy.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
        HttpRequest.getInstance().noticeInformationPublicityList(hashMapOf("currPage" to 1, "pageSize" to 10,
            "condition" to hashMapOf("status" to "1", "sendTo" to "8", "organType" to "1")),
            object : SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                // Replaces the adapter contents with the returned data, and the no-data layout
                // shows if that is empty.
                override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) = adapter.setList(t?.data)
            })
    }

    /**
     * Inside the click lambda, this.adapter refers to the field, because the lambda's own adapter
     * parameter shadows it.
     */
    override fun initListener() {
        // Every row opens the publicity details of the clicked record.
        adapter.setOnItemClickListener { adapter, _, position ->
            MessageGovernmentDetailsActivity.start(this, "信息公示详情", this.adapter.getItem(position).id.toString())
        }
    }
}
