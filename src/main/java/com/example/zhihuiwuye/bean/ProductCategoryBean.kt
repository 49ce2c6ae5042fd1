/*
 * Holds one product category record as fourteen nullable, mutable strings, with no defaults, so
 * every field must be passed, even as null. Serializable lets whole instances go through Java
 * serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class ProductCategoryBean(
    var categoryCode: String?,
    var categoryName: String?,
    var categoryType: String?,
    var createCode: String?,
    var createDate: String?,
    var createName: String?,
    var id: String?,
    var merchantCode: String?,
    var merchantName: String?,
    var parentCode: String?,
    var parentName: String?,
    var updateCode: String?,
    var updateDate: String?,
    var updateName: String?
) : Serializable{
    /**
     * Repeats the format a data class generates on its own, listing each property in constructor
     * order; null fields print as the word null.
     */
    override fun toString(): String {
        return "ProductCategoryBean(categoryCode=$categoryCode, categoryName=$categoryName, categoryType=$categoryType, createCode=$createCode, createDate=$createDate, createName=$createName, id=$id, merchantCode=$merchantCode, merchantName=$merchantName, parentCode=$parentCode, parentName=$parentName, updateCode=$updateCode, updateDate=$updateDate, updateName=$updateName)"
    }
}
