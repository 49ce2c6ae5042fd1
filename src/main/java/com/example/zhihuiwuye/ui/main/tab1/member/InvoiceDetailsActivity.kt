/*
 * Shows the invoice details screen, which only sets its title; initData and initListener do
 * nothing.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityInvoiceDetailsBinding

/**
 * 发票详情
 */
class InvoiceDetailsActivity :
    BaseBindingActivity<ActivityInvoiceDetailsBinding>(ActivityInvoiceDetailsBinding::inflate) {
    override fun initView() {
        setNavigationViewBg("发票详情")
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    companion object {
        /**
         * Starts the screen with no extras, so nothing passed in identifies an invoice.
         */
        fun start(context: Context) {
            val intent = Intent(context, InvoiceDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
