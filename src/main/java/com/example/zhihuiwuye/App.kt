package com.example.zhihuiwuye

import android.app.Application
import com.example.zhihuiwuye.util.WXHelpUtil
import com.norravio.librequest.RetrofitUtil
import com.tencent.mmkv.MMKV
import per.goweii.anylayer.AnyLayer

/**
 * What the app needs before its first screen: the key-value store, the backend's address (the
 * api_base_url setting) and the WeChat registration that payments use.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // MMKV must be ready before anything reads stored values, and the base URL must be set
        // before the first request is built.
        MMKV.initialize(this)
        AnyLayer.init(this)
        RetrofitUtil.baseUrl = getString(R.string.api_base_url)
        WXHelpUtil.initWechat(this)
    }
}
