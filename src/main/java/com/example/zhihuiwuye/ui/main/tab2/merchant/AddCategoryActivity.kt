/*
 * Creates or edits a product category: start passes an optional id extra, initView reads it to
 * choose the title, and the save click sends the entered name with the merchant code and name from
 * the stored user info, adding the id only in edit mode. On success it posts an EventBean of type
 * "action_add_good_category_success" on the default EventBus and finishes. On error it shows the
 * error message in a toast.
 */
package com.example.zhihuiwuye.ui.main.tab2.merchant

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityAddCategoryBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.EventBus

/**
 * description:
 * 新增/编辑分类
 */
class AddCategoryActivity : BaseBindingActivity<ActivityAddCategoryBinding>(ActivityAddCategoryBinding::inflate) {

    /**
     * An empty string means create mode; any non-empty id from the intent means edit mode and is
     * sent as "id".
     */
    private var categoryId = ""

    companion object {
        /**
         * JvmOverloads lets Java callers use start(context) without an id; a null id puts a null
         * extra, which initView turns into "".
         */
        @JvmOverloads
        fun start(context: Context, categoryId: String? = null) {
            context.startActivity(Intent(context, AddCategoryActivity::class.java).putExtra("categoryId", categoryId))
        }
    }

    override fun initView() {
        categoryId = intent.getStringExtra("categoryId") ?: ""
        if (categoryId.isNotEmpty()) {
            setNavigationViewBg("编辑分类")
        } else {
            setNavigationViewBg("新增分类")
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvSave.setOnClickListener {
            val trim = binding.etCategoryName.text.toString()
            // An empty name shows a toast and returns without sending any request.
            if (trim.isEmpty()) {
                ToastUtils.showLong("请输入分类名称")
                return@setOnClickListener
            }
            HttpRequest.getInstance().merchantProductCategorySaveProductCategory(HashMap<String, Any>().apply {
                put("merchantCode", UserInfoUtils.getUserInfo().merchantCode.toString())
                put("merchantName", UserInfoUtils.getUserInfo().merchantName.toString())
                put("categoryName", trim)
                if (categoryId.isNotEmpty()) {
                    put("id", categoryId)
                }
                // categoryType is 1 for every request sent from this screen, whether creating or
                // editing.
                put("categoryType", 1)
            }, object : SimpleHttpCallBack<Any> {
                override fun onSuccess(t: Any?) {
                    // The type string must equal the one checked in
                    // CommodityCategoryFragment.refreshData, which reloads the category list
                    // there; finish then closes this screen.
                    val eventBean = EventBean()
                    eventBean.type = "action_add_good_category_success"
                    EventBus.getDefault().post(eventBean)
                    finish()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }
            })
        }
    }

}
