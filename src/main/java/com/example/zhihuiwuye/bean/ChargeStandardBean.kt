package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * A charge standard (what a fee is charged by), picked by its name and sent by its code.
 */
class ChargeStandardBean : Serializable {
    /**
     * Both are nullable; a picker has to handle a missing name or code.
     */
    var standardCode: String? = null
    var standardName: String? = null
}
