/*
 * Invoice-detail screen that switches between two title types, company (1) and person (2), when
 * the user taps the matching label. setType stores the choice in ticketType, puts the selected
 * background and white text on the tapped label, and shows the four extra rows only for the
 * company type. ticketType starts at 1 without setType running, so the first look on screen comes
 * from the layout.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import android.view.View
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityOpenTicketBinding

class OpenTicketActivity : BaseBindingActivity<ActivityOpenTicketBinding>(ActivityOpenTicketBinding::inflate) {
    private var ticketType = 1
    override fun initView() {
        setNavigationViewBg("开票详情")
    }

    override fun initListener() {
        binding.tvCompany.setOnClickListener {
            setType(1)
        }
        binding.tvPerson.setOnClickListener {
            setType(2)
        }
    }

    /**
     * A value other than 1 or 2 still sets ticketType but leaves every view unchanged.
     */
    private fun setType(type: Int) {
        ticketType = type
        if (type == 1) {
            binding.tvCompany.background = getDrawable(R.drawable.shape_company_bg)
            binding.tvCompany.setTextColor(getColor(R.color.white))
            binding.tvPerson.background = getDrawable(R.drawable.icon_company_bg)
            binding.tvPerson.setTextColor(getColor(R.color.black))

            // These four rows (rlDwsh, rlAddress, rlBankName, rlBankNumber) are only visible for
            // the company type.
            binding.rlDwsh.visibility = View.VISIBLE
            binding.rlAddress.visibility = View.VISIBLE
            binding.rlBankName.visibility = View.VISIBLE
            binding.rlBankNumber.visibility = View.VISIBLE

        } else if (type == 2) {
            binding.tvCompany.background = getDrawable(R.drawable.icon_company_bg)
            binding.tvCompany.setTextColor(getColor(R.color.black))
            binding.tvPerson.background = getDrawable(R.drawable.shape_company_bg)
            binding.tvPerson.setTextColor(getColor(R.color.white))

            binding.rlDwsh.visibility = View.GONE
            binding.rlAddress.visibility = View.GONE
            binding.rlBankName.visibility = View.GONE
            binding.rlBankNumber.visibility = View.GONE
        }
    }

    override fun initData() {

    }

    companion object {
        /**
         * Starts the screen with no extras, so every launch begins in the default type.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, OpenTicketActivity::class.java))
        }
    }
}
