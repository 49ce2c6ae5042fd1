package com.example.libbase.util

import android.content.res.Resources

object SizeUtils {

    /**
     * dp to px with the screen's density, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dp2px(dpValue: Float): Int {
        // The +0.5 rounds before truncating. For example, 3dp at density 1.5 is 4.5 and becomes 5.
        // The density comes from the system resources, so no context is needed.
        return (dpValue * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
