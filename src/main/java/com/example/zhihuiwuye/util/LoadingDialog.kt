package com.example.zhihuiwuye.util

import android.view.Gravity
import com.example.zhihuiwuye.R
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * Each call builds a new layer without showing it; the caller shows and dismisses it.
 */
object LoadingDialog {

    /**
     * A centred spinner over the current top activity, dimming it. A tap outside does not close
     * it; the screen hides it when its request completes.
     */
    fun loadingDialog(): DialogLayer =
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .contentView(R.layout.dialog_loading)
            .cancelableOnTouchOutside(false)
}
