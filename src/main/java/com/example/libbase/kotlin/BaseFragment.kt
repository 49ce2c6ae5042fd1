/*
 * Base fragment that inflates a view binding in onCreateView, runs the subclass init hooks once
 * the view exists, and drops the binding when the view is destroyed. It also offers helpers that
 * style the status bar with UltimateBarX.
 */
package com.example.libbase.kotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.example.libbase.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * through the non-null assertion.
     */
    val binding: VB get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    open fun setStatusBar(fitWindow: Boolean) {
        UltimateBarX.statusBarOnly(this).fitWindow(fitWindow).colorRes(R.color.white).light(true)
            .lvlColorRes(R.color.white).apply()
    }

    open fun setImmerseStatusBar(view: View) {
        // Defaults to light mode, which gives dark status bar icons.
        setImmerseStatusBar(true, view)
    }

    /**
     * 设置沉浸式状态栏 需要设置高度
     */
    open fun setImmerseStatusBar(light: Boolean, view: View) {
        setStatusBarFit(light)
        UltimateBarX.addStatusBarTopPadding(view)
    }

    open fun setStatusBarFit(light: Boolean) {
        // 黑色图标模式
        UltimateBarX.statusBar(this).fitWindow(false).light(light).apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while the
        // fragment instance itself lives on.
        _binding = null
    }
}
