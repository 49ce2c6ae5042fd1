package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * A cleaning area looked up by its code (travelCleanArea/queryByCode). No screen reads it yet.
 */
class QueryByCodeBean : Serializable {
    /**
     * Nullable strings; a field missing from the response stays null.
     */
    var code: String? = null
    var name: String? = null
}
