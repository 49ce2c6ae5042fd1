/*
 * Base activity that builds its screen from a view binding made by the constructor's inflate
 * function, then runs status bar setup and three subclass hooks in a fixed order. It also offers
 * lazily opened MMKV storage, status bar styling through UltimateBarX, and permission requests
 * through PermissionX. Those requests show a reason dialog before asking and a go-to-settings
 * dialog for permissions that can no longer be requested in-app. Subclasses supply only the
 * binding factory and the init hooks.
 */
package com.example.libbase.kotlin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.example.libbase.R
import com.example.libbase.listener.OnRequestPermissionListener
import com.permissionx.guolindev.PermissionX
import com.tencent.mmkv.MMKV
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

abstract class BaseActivity<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    /**
     * Opened on first access, so activities that never touch storage never open the default MMKV
     * instance.
     */
    protected val mmkv: MMKV by lazy { MMKV.defaultMMKV() }
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before any hook runs; reading the
        // lateinit binding earlier throws.
        binding = inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: the status bar is styled first, then views are set up, data is loaded and
        // listeners are attached, so every hook can use binding.
        initStatusBar()
        initView()
        initData()
        initListener()
    }

    /**
     * Takes a View so it can be used directly as an XML onClick handler; the view itself is
     * ignored.
     */
    fun finishActivity(view: View) {
        finish()
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()

    open fun initStatusBar(){
        setStatusBar()
    }

    open fun setStatusBar() {
        UltimateBarX.statusBarOnly(this)
            .fitWindow(true)   //状态栏高度填充
            .colorRes(R.color.white)  //状态栏颜色
            .light(true)   //暗色字体
            .lvlColorRes(R.color.white)
            .apply()
    }

    /**
     * 设置沉浸式状态栏 需要设置高度
     */
    open fun setImmerseStatusBar(light: Boolean, view: View) {
        // The transparent bar lets content draw under it, so the top padding on the given view
        // keeps that view's content below the status bar.
        setImmerseStatusBar(light)
        UltimateBarX.addStatusBarTopPadding(view)
    }

    open fun setImmerseStatusBar(light: Boolean) {
        // 黑色图标模式
        UltimateBarX.statusBar(this)
            .transparent() //透明状态栏
            .light(light) //黑色暗色模式
            .apply()
    }

    /**
     * 请求某些权限
     */
    open fun requestPermission(permissions: ArrayList<String>, describe: String) {
        requestPermission(permissions, describe, null)
    }

    /**
     * 请求某些权限
     */
    open fun requestPermission(
        permissions: ArrayList<String>,
        describe: String,
        onRequestPermissionListener: OnRequestPermissionListener?
    ) {
        // A null listener is allowed and the result is then dropped; otherwise onSuccess runs only
        // when every requested permission was granted and onError runs in any other case.
        PermissionX.init(this)
            .permissions(permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, describe, "同意", "拒绝")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要去应用程序设置当中手动开启权限",
                    "同意",
                    "拒绝"
                )
            }
            .request { allGranted, _, _ ->
                if (!allGranted) {
                    onRequestPermissionListener?.onError()
                } else {
                    onRequestPermissionListener?.onSuccess()
                }

            }
    }

    /**
     * 请求某个权限
     */
    open fun requestPermission(permission: String, describe: String) {
        PermissionX.init(this)
            .permissions(permission)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, describe, "同意", "拒绝")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "您需要去应用程序设置当中手动开启权限",
                    "同意",
                    "拒绝"
                )
            }
            .request { allGranted, _, _ ->
                if (!allGranted) {
                    // This single-permission variant has no callback; a denial only shows a long
                    // toast, and a grant does nothing further here.
                    Toast.makeText(this, "没有申请此权限，无法使用此功能！", Toast.LENGTH_LONG).show()
                }
            }
    }
}
