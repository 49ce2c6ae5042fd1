package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * The newest app version the server offers: its version name and the APK's download address.
 */
class AndroidApkBean : Serializable {
    var version: String? = null
    /**
     * Non-null, with an empty default, so readers need no null check.
     */
    var url: String = ""
}
