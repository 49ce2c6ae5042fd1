package com.example.zhihuiwuye.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

/**
 * Base of the screens that build their own view (LaunchActivity): getLayoutRes gives the content,
 * then the init hooks run in order.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLayoutRes returns a built View, not a layout id. The hooks run after setContentView,
        // so initView can already find the content's views.
        setContentView(getLayoutRes())
        initView()
        initData()
        initListener()
    }

    abstract fun getLayoutRes(): View
    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    /**
     * 设置沉浸式状态栏
     */
    open fun setImmerseStatusBar(light: Boolean) {
        UltimateBarX.statusBar(this)
            .transparent()
            .light(light)
            .apply()
    }
}
