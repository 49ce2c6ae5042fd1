/*
 * Shows a titled screen with a vertical complaint list. The title comes from the "title" extra
 * that start puts on the Intent. initData attaches a new ComplaintAdapter(1) to the RecyclerView.
 * Nothing here loads data or registers listeners.
 */
package com.example.zhihuiwuye.ui.main.tab2.management

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.zhihuiwuye.adapter.ComplaintAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityComplaintManagementBinding

class ComplaintManagementActivity : BaseBindingActivity<ActivityComplaintManagementBinding>(
    ActivityComplaintManagementBinding::inflate
) {
    private lateinit var adapter: ComplaintAdapter

    override fun initView() {
        // If the extra is missing, getStringExtra returns null and toString() turns it into the
        // text "null" rather than throwing.
        setNavigationViewBg(intent.getStringExtra("title").toString())
    }

    override fun initListener() {

    }

    override fun initData() {
        binding.rvComplaint.layoutManager = LinearLayoutManager(this)
        adapter = ComplaintAdapter(1)
        binding.rvComplaint.adapter = adapter
    }

    companion object {
        fun start(context: Context, title: String) {
            context.startActivity(
                Intent(
                    context,
                    ComplaintManagementActivity::class.java
                ).putExtra("title", title)
            )
        }
    }
}
