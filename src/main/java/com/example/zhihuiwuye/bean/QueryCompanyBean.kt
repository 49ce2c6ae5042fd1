/*
 * Pairs a nullable company code with a name; both must be passed, and the bean is Serializable.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class QueryCompanyBean(
    var companyCode: String?,
    var companyName: String?
) : Serializable{
    override fun toString(): String {
        return "QueryCompanyBean(companyCode=$companyCode, companyName=$companyName)"
    }
}
