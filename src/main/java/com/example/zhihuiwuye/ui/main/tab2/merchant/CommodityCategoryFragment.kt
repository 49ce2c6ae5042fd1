/*
 * Shows a merchant's product categories in a RecyclerView and lets the user add, edit or delete
 * them. initData creates the adapter and loads the list through queryData. initListener registers
 * clicks on that adapter, so it must run after initData. Add and edit open AddCategoryActivity,
 * which posts an event after saving; refreshData receives it and reloads. A successful delete
 * reloads the list as well.
 */
package com.example.zhihuiwuye.ui.main.tab2.merchant

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ProductListAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ProductCategoryBean
import com.example.zhihuiwuye.databinding.FragmentCommodityCategoryBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * description:
 * 商品分类 fragment
 */
class CommodityCategoryFragment : BaseBindingFragment<FragmentCommodityCategoryBinding>(FragmentCommodityCategoryBinding::inflate) {

    /**
     * Assigned in initData; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: ProductListAdapter

    override fun initView() {
        initEventBus()
        setNavigationTitle("商品分类")
    }

    override fun initData() {
        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity())
        adapter = ProductListAdapter()
        binding.rvCategory.adapter = adapter
        queryData()
    }

    override fun initListener() {
        setRightAddShowingClick(binding, object : BaseBindingActivity.OnNavigationRightTextListener {
            override fun onClick() {
                AddCategoryActivity.start(requireActivity())
            }
        })

        // Only these two child views fire item-child clicks; the listener maps delete to
        // deleteCategory and modify to AddCategoryActivity with the row's id.
        adapter.addChildClickViewIds(R.id.img_first_modify, R.id.img_first_delete)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.getItem(i) as ProductCategoryBean
            // The cast relies on the adapter holding only ProductCategoryBean items, which holds
            // because its list is filled only by queryData.
            when (view.id) {
                R.id.img_first_delete -> {//删除
                    deleteCategory(item.id, item.categoryCode)
                }
                R.id.img_first_modify -> {//编辑
                    AddCategoryActivity.start(requireActivity(), item.id)
                }
            }
        }
    }

    private fun queryData() {
        // The query is keyed only by the merchant code from stored user info. setList replaces the
        // whole list, so repeated calls after saving or deleting never duplicate rows.
        HttpRequest.getInstance().merchantProductCategoryList(HashMap<String, Any>().apply {
            put("merchantCode", UserInfoUtils.getUserInfo().merchantCode.toString())
        }, object : SimpleHttpCallBack<ArrayList<ProductCategoryBean>> {
            override fun onSuccess(t: ArrayList<ProductCategoryBean>?) {
                // Logs the full response as JSON at error level under the tag "TAG".
                Log.e("TAG", "CommodityCategoryFragment: ${JSON.toJSONString(t)}")
                adapter.setList(t)
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }
        })
    }

    private fun deleteCategory(id: String?, categoryCode: String?) {
        HttpRequest.getInstance().merchantProductCategory(HashMap<String, Any>().apply {
            // toString on a null id or code sends the text "null" rather than leaving the key out.
            put("id", id.toString())
            put("categoryCode", categoryCode.toString())
        }, object : SimpleHttpCallBack<Any> {
            // The loading dialog covers only the delete request; the follow-up reload in onSuccess
            // runs without it.
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onSuccess(t: Any?) {
                ToastUtils.showLong("删除成功")
                // After a successful delete the list is fetched again instead of removing the row
                // locally.
                queryData()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }
        })
    }

    /**
     * Receives every EventBean posted; only the type posted by AddCategoryActivity after a create
     * or an edit triggers a reload, and other types are ignored.
     */
    @Subscribe
    fun refreshData(eventBean: EventBean) {
        if ("action_add_good_category_success" == eventBean.type) {//新增分类成功后更新数据
            queryData()
        }
    }

}
