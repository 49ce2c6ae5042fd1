/*
 * Holds the WeChat Open SDK handle and sends payment requests through it. `initWechat` must run
 * before `pay`; until then `api` is null and `pay` sends nothing. The app id is registered at init
 * and again on each refresh broadcast.
 */
package com.example.zhihuiwuye.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.PayInfoBean
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXHelpUtil : Any() {
    /**
     * Null until `initWechat` runs.
     */
    var api: IWXAPI? = null

    fun initWechat(context: Context) {
        val string = context.getString(R.string.wx_app_id)
        api = WXAPIFactory.createWXAPI(context, string, true)
        api?.registerApp(string)
        // Registers the app id again on each broadcast of the refresh action, using the same id
        // read at init.
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                api?.registerApp(string)
            }

        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    /**
     * A null bean sends nothing. Fields are copied one to one, except that `packageMsg` fills
     * `packageValue`.
     */
    fun pay(payInfoBean: PayInfoBean?) {
        payInfoBean?.let {
            val req = PayReq()
            req.appId = payInfoBean.appId
            req.partnerId = payInfoBean.partnerId
            req.prepayId = payInfoBean.prepayId
            req.packageValue = payInfoBean.packageMsg
            req.nonceStr = payInfoBean.nonceStr
            req.timeStamp = payInfoBean.timeStamp
            req.sign = payInfoBean.sign
            api?.sendReq(req)
        }
    }
}
