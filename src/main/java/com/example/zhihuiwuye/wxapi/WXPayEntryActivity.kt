/*
 * Handles the WeChat payment result: onCreate passes the launching intent to the API object in
 * WXHelpUtil, which calls back this handler, and pay responses show a toast chosen by error code
 * and then close the activity.
 */
package com.example.zhihuiwuye.wxapi

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.util.WXHelpUtil
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wx_pay_entry)
        // If api is null nothing is dispatched, so onResp never runs and the activity stays open.
        WXHelpUtil.api?.handleIntent(this.intent, this)
    }

    override fun onReq(baseReq: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        if (baseResp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.e("TAG", "onPayFinish,errCode=" + baseResp.errCode);
            when (baseResp.errCode) {
                0 -> {
                    //支付成功
                    ToastUtils.showLong("支付成功")
                }
                -1 -> {
                    //支付错误
                    ToastUtils.showLong("支付失败")
                }
                -2 -> {
                    //用户取消
                    ToastUtils.showLong("用户已取消支付")
                }
            }
            // Runs for every pay errCode, including codes other than 0, -1 and -2, which show no
            // toast.
            finish()
        }
    }
}
