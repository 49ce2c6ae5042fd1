/*
 * Shows policy items in a vertical list loaded by one noticePolicyList request, and opens the
 * detail screen for a tapped row. initData creates the adapter and fires the request, and the
 * callback replaces the adapter's list with the response data. initListener then looks items up by
 * position in that same adapter.
 */
package com.example.zhihuiwuye.ui.main.tab1.policy

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.zhihuiwuye.adapter.PolicyAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PartyBuildingBean
import com.example.zhihuiwuye.databinding.ActivityPolicyBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab1.government.MessageGovernmentDetailsActivity
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack

class PolicyActivity : BaseBindingActivity<ActivityPolicyBinding>(ActivityPolicyBinding::inflate) {
    private lateinit var adapter: PolicyAdapter

    override fun initView() {
        setNavigationViewBg("政策法规")
    }

    override fun initData() {
        binding.rvPolicy.layoutManager = LinearLayoutManager(this)
        adapter = PolicyAdapter()
        binding.rvPolicy.adapter = adapter
        // Asks only for page 1 with a page size of 10, filtered by the nested condition map. No
        // later pages are requested here.
        HttpRequest.getInstance().noticePolicyList(hashMapOf("currPage" to 1, "pageSize" to 10,
            "condition" to hashMapOf("sendTo" to "8", "status" to "1", "organType" to "1")),
            object : SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                // Only success is handled. If the response is null, null is passed to setList.
                override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) = adapter.setList(t?.data)
            })
    }

    override fun initListener() {
        // The item's id is turned into a string because the detail screen takes it as text, along
        // with a fixed title.
        adapter.setOnItemClickListener { _, _, position ->
            MessageGovernmentDetailsActivity.start(this, "政策法规详情", adapter.getItem(position).id.toString())
        }
    }

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, PolicyActivity::class.java))
        }
    }
}
