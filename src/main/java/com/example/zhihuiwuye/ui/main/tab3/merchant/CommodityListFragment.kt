/*
 * Shows a merchant's product categories beside a paged product list filtered by the chosen
 * category, and lets the merchant edit, release or withdraw, and delete products. Every onResume
 * reloads the categories, puts a placeholder entry at the head, selects it and loads page 1 of
 * products. Choosing a category, pulling to refresh, or a successful status change or delete
 * reloads page 1, while load-more asks for the page after curPage. checkCategoryCode and curPage
 * carry the selection and paging state into queryProductList, which relies on initData having
 * already created both adapters.
 */
package com.example.zhihuiwuye.ui.main.tab3.merchant

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.CategoryAdapter
import com.example.zhihuiwuye.adapter.CommodityAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.CommodityBean
import com.example.zhihuiwuye.bean.ProductCategoryBean
import com.example.zhihuiwuye.databinding.FragmentCommodityListBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.merchant.AddCategoryActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class CommodityListFragment :
    BaseBindingFragment<FragmentCommodityListBinding>(FragmentCommodityListBinding::inflate) {

    /**
     * Category code sent as firstProductCategoryCode; when it is the empty string,
     * queryProductList leaves the category filter out of the condition.
     */
    private var checkCategoryCode = ""


    private lateinit var categoryAdapter: CategoryAdapter

    private lateinit var commodityAdapter: CommodityAdapter

    /**
     * Page number last reported by the server, or the requested page if the response lacks one;
     * load-more requests curPage + 1.
     */
    private var curPage = 1

    override fun initView() {
        setNavigationTitle("商品目录")
    }

    override fun initData() {
        binding.rvCategory.layoutManager = LinearLayoutManager(requireActivity())
        categoryAdapter = CategoryAdapter()
        binding.rvCategory.adapter = categoryAdapter

        binding.rvCommodity.layoutManager = LinearLayoutManager(requireActivity())
        commodityAdapter = CommodityAdapter()
        binding.rvCommodity.adapter = commodityAdapter
        // The no-data layout appears when the product list is empty, for example after a category
        // with no products loads.
        commodityAdapter.setEmptyView(R.layout.adapter_no_data)
        commodityAdapter.isUseEmpty = true
    }

    override fun initListener() {
        setRightTextOnClick("添加商品",
            object : BaseBindingActivity.OnNavigationRightTextListener {
                override fun onClick() {
                    // Passes empty id and release values, unlike the edit action below, which
                    // passes the product's own values.
                    AddCommodityActivity.start(requireActivity(), "", "")
                }
            })
        binding.llAddCategory.setOnClickListener {
            AddCategoryActivity.start(requireActivity())
        }
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ProductCategoryBean
            checkCategoryCode = item.categoryCode.toString()
            // Stores the clicked index and redraws every row so the highlight moves to the new
            // category.
            categoryAdapter.checkIndex = position
            categoryAdapter.notifyDataSetChanged()
            // A category click starts no refresh animation, so a loading dialog is shown;
            // queryProductList hides it in onCompleted.
            showLoading()
            queryProductList(1)
        }
        binding.srlRefresh.setOnRefreshListener {
            queryProductList(1)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            queryProductList(curPage + 1)
        }
        // Only views registered here fire the child click listener below.
        commodityAdapter.addChildClickViewIds(
            R.id.tv_sales_status, R.id.tv_status, R.id.tv_compile
        )
        commodityAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_compile -> {
                    val bean = adapter.getItem(position) as CommodityBean
                    AddCommodityActivity.start(
                        requireActivity(),
                        bean.id.toString(),
                        bean.isRelease.toString()
                    )
                }
                R.id.tv_sales_status -> {
                    val bean = adapter.getItem(position) as CommodityBean
                    // Passes the current release flag; updateStatus sends the opposite value.
                    updateStatus(bean.isRelease, bean.id)
                }
                R.id.tv_status -> {
                    val item = adapter.getItem(position) as CommodityBean
                    merchantProductDeleteBatchProduct(item.id)
                }

            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so categories added elsewhere appear, and the
        // selection and product list reset to the first entry and page 1.
        queryCategory()
    }

    private fun queryCategory() {
        HttpRequest.getInstance().merchantProductCategoryList(HashMap<String, Any>().apply {
            put("merchantCode", UserInfoUtils.getUserInfo().merchantCode.toString())
        }, object : SimpleHttpCallBack<ArrayList<ProductCategoryBean>> {
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<ProductCategoryBean>?) {
                Log.e("TAG", "queryProductList1: " + JSON.toJSONString(t))
                //默认 全部
                t?.add(
                    0, ProductCategoryBean(
                        "", "", "", "",
                        "", "", "", "", "", "", "",
                        "", "", ""
                    )
                )
                categoryAdapter.setList(t)
                // Once the placeholder is inserted, a non-null list holds at least one entry, so
                // page 1 loads whenever the server returned a list.
                if (t != null && t.size > 0) {
                    checkCategoryCode = t[0]?.categoryCode.toString()
                    showLoading()
                    queryProductList(1)
                }


            }

        })
    }

    private fun queryProductList(page: Int) {
        // When the code is empty, only merchantCode is sent as the condition.
        val isEmptyCode = checkCategoryCode == ""
        val pageSize = 10
        val map = HashMap<String, Any>().apply {
            put("currPage", page)
            put("pageSize", pageSize)
            put(
                "condition",
                if (!isEmptyCode) {
                    hashMapOf(
                        "merchantCode" to UserInfoUtils.getUserInfo().merchantCode.toString(),
                        "firstProductCategoryCode" to checkCategoryCode
                    )
                } else {
                    hashMapOf("merchantCode" to UserInfoUtils.getUserInfo().merchantCode.toString())
                }
            )
        }
        Log.e("apply", JSON.toJSONString(map))
        HttpRequest.getInstance()
            .queryProductList(map, object : SimpleHttpCallBack<PageResponse<ArrayList<CommodityBean>>> {
                    // Page 1 always ends the refresh animation, even when a category click or
                    // reload triggered it; any other page ends load-more.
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

                    override fun onSuccess(t: PageResponse<ArrayList<CommodityBean>>?) {
                        Log.e("TAG", "queryProductList: " + JSON.toJSONString(t))
                        // Example: the server reports currPage 3, so the next load-more requests
                        // page 4; with a null response, curPage becomes the requested page.
                        curPage = t?.currPage ?: page
                        if (page == 1) {
                            // Page 1 replaces the whole list; later pages append, and a null data
                            // list appends nothing.
                            commodityAdapter.setList(t?.data)
                        } else {
                            commodityAdapter.addData(t?.data ?: arrayListOf())
                        }
                    }

                })
    }

    private fun updateStatus(release: String?, id: String?) {
        HttpRequest.getInstance().updateProductStatus(HashMap<String, Any>().apply {
            // Toggles the flag: release "0" sends "1"; any other value, null included, sends "0".
            put("isRelease", if ("0" == release) "1" else "0")
            put(
                "idList",
                arrayListOf(id)
            )
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                // The message follows the old flag: "0" means the product has just been released,
                // otherwise withdrawn.
                ToastUtils.showLong(if ("0" == release) "上架成功" else "下架成功")
                // Reloads the list from the first page so the changed status is shown.
                queryProductList(1)
            }

        })
    }

    private fun merchantProductDeleteBatchProduct(id: String?) {
        HttpRequest.getInstance().merchantProductDeleteBatchProduct(HashMap<String, Any>().apply {
            // As in updateStatus, the single product id is sent as a one-element idList.
            put(
                "idList",
                arrayListOf(id)
            )
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("删除成功")
                // Reloads the list from the first page after the item is removed.
                queryProductList(1)
            }

        })
    }

}
