/*
 * Shows the list of version update records. The list is requested once, on the first resume, with
 * source set to 2, and the returned beans fill a RecyclerView adapter. initData builds the adapter
 * that initListener and the request callback later use, so it has to run before either of them.
 * Tapping a row opens the details screen with that row's recordCode.
 */
package com.example.zhihuiwuye.ui.main.tab4.version

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.VersionBean
import com.example.zhihuiwuye.databinding.ActivityVersionDescriptionBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class VersionDescriptionActivity :
    BaseBindingActivity<ActivityVersionDescriptionBinding>(ActivityVersionDescriptionBinding::inflate) {
    companion object {
        /**
         * Launches this screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VersionDescriptionActivity::class.java))
        }
    }

    //适配器
    private lateinit var adapter: BaseQuickAdapter<VersionBean, BaseViewHolder>

    //是否第一次进入
    private var first = 1

    override fun initView() {
        setNavigationViewBg("更新记录")
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<VersionBean, BaseViewHolder>(R.layout.adapter_version_list) {
            override fun convert(holder: BaseViewHolder, item: VersionBean) {
                holder.setText(R.id.tv_name, item.topic)
                //创建时间
                val timeStr = item.createDate
                // Keeps the first 10 characters of createDate. An empty value shows blank, but a
                // non-empty value shorter than 10 characters would throw
                // StringIndexOutOfBoundsException.
                val time = if (timeStr.isNotEmpty()) timeStr.substring(0, 10) else ""
                holder.setText(R.id.tv_time, time)
            }
        }
        binding.rvList.adapter = adapter
        //设置空布局
        adapter.setEmptyView(R.layout.adapter_no_data)
        // When there are no rows, including after setList(null), the adapter_no_data layout is
        // shown instead.
        adapter.isUseEmpty = true
    }

    override fun initListener() {
        // Reads the adapter assigned in initData, so it relies on initData having run first.
        adapter.setOnItemClickListener { _, view, position ->
            VersionDescriptionDetailsActivity.start(this, adapter.getItem(position).recordCode)
        }
    }

    override fun onResume() {
        super.onResume()
        // The resume counter means only the first resume loads data, so coming back from the
        // details screen does not reload the list.
        if (first == 1) {
            queryList()
        }
        first++
    }

    /**
     * 版本更新记录列表
     */
    private fun queryList() {
        val map = HashMap<String, Any?>()
        map["source"] = 2
        // The map is cast to the non-null value type the request expects; it holds no null values
        // here.
        HttpRequest.getInstance().queryVersionList(map as HashMap<String, Any>, object : SimpleHttpCallBack<ArrayList<VersionBean>?> {
            override fun onStart() {
                super.onStart()
                if (first == 1) {
                    showLoading()
                }
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<VersionBean>?) {
                super.onSuccess(t)
                // Replaces all rows with the response.
                adapter.setList(t)
            }

        })
    }
}
