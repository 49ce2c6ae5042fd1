/*
 * Holds one menu entry's category name, name and member code as nullable mutable strings.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Being a plain class, it compares by identity, not by field values.
 */
class AppMenuBean : Serializable {
    var appMenuCategoryName: String? = null
    var appMenuName: String? = null
    var memberCode: String? = null
}
