/*
 * Lists invoices through InvoiceAdapter and shows the adapter_no_data layout when there are none.
 * initData attaches the adapter and fills it through queryList. Tapping any row opens
 * InvoiceDetailsActivity without passing the tapped item.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.InvoiceAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityMyInvoiceBinding

class MyInvoiceActivity : BaseBindingActivity<ActivityMyInvoiceBinding>(ActivityMyInvoiceBinding::inflate) {
    private val invoiceAdapter: InvoiceAdapter by lazy { InvoiceAdapter() }

    override fun initView() {
        setNavigationViewBg("我的发票")
    }

    override fun initData() {
        binding.rvInvoice.adapter = invoiceAdapter
        invoiceAdapter.setEmptyView(R.layout.adapter_no_data)
        invoiceAdapter.isUseEmpty = true
        queryList()
    }

    override fun initListener() {
        invoiceAdapter.setOnItemClickListener { adapter, view, position ->
            val data = invoiceAdapter.getItem(position)
            InvoiceDetailsActivity.start(this)
        }
    }

    /**
     * Sets five empty-string rows directly, without making any request.
     */
    private fun queryList(){
        invoiceAdapter.setList(arrayListOf("","","","",""))
    }

    companion object {
        /**
         * Opens this screen from any Context and passes no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MyInvoiceActivity::class.java))
        }
    }
}
