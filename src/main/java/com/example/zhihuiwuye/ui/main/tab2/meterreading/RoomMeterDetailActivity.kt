/*
 * Detail screen for a room meter reading that only sets its navigation title; it loads no data,
 * has no listeners, and is opened through start with no extras.
 */
package com.example.zhihuiwuye.ui.main.tab2.meterreading

import android.content.Context
import android.content.Intent
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityRoomMeterDetailBinding

class RoomMeterDetailActivity :
    BaseBindingActivity<ActivityRoomMeterDetailBinding>(ActivityRoomMeterDetailBinding::inflate) {

    override fun initView() {
        setNavigationViewBg("房间仪表抄表详情")

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    companion object {
        fun start(context: Context) {
            val starter = Intent(context, RoomMeterDetailActivity::class.java)
            context.startActivity(starter)
        }

    }
}
