/*
 * Shows mini program binding rates per organization in a single, unpaged list. initData sets up
 * the RecyclerView and adapter, then queryData sends the logged-in user's organization code list
 * and passes the rows to the adapter. The data loads once when the screen opens.
 */
package com.example.zhihuiwuye.ui.main.tab2.logging

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.adapter.MinProgramAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.MiniProgramBean
import com.example.zhihuiwuye.databinding.ActivityMiniProgramBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

/**
 * 小程序绑定率
 */
class SmallProgramBindingRateActivity : BaseBindingActivity<ActivityMiniProgramBinding>
    (ActivityMiniProgramBinding::inflate) {
    private lateinit var adapter: MinProgramAdapter;


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallProgramBindingRateActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("小程序绑定率")
    }

    override fun initData() {
        // Disabling nested scrolling stops the list from handing its scroll events to an enclosing
        // scroll container.
        binding.rvPatrolList.setNestedScrollingEnabled(false)
        binding.rvPatrolList.layoutManager = LinearLayoutManager(this)
        adapter = MinProgramAdapter()
        binding.rvPatrolList.adapter = adapter
        queryData()
    }

    private fun queryData() {
        val params = HashMap<String,Any>()
        // When the user has no organization code list, an empty string is sent in its place.
        params["organCodeList"] = UserInfoUtils.getUserInfo().organCodeList ?:""
        HttpRequest.getInstance()
            .queryWechatBingRateGroupByOrganCode(params, object :
                SimpleHttpCallBack<ArrayList<MiniProgramBean>> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<MiniProgramBean>?) {
                    Log.e("小程序绑定率", JSON.toJSONString(t))
                    // The row count is given before the rows so the adapter has it while binding;
                    // a null result counts as 0 and setList(null) clears the list.
                    adapter.setListSize(t?.size ?: 0)
                    adapter.setList(t)
                }
            })
    }

    /**
     * No refresh or click handling is registered, so the figures change only when the screen is
     * opened again.
     */
    override fun initListener() {}
}
