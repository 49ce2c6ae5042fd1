package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * A merchant goods category (merchantCategory/queryList, queryTreeList). No screen reads it yet.
 */
class GoodCategoryBean : Serializable {
    /**
     * Nullable strings; a field missing from the response stays null.
     */
    var categoryCode: String? = null
    var categoryName: String? = null
}
