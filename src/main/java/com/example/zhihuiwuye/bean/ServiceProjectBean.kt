/*
 * Plain data holder for a service project's location, name, area and address.
 */
package com.example.zhihuiwuye.bean

data class ServiceProjectBean(var projectLocation: Int? = null, var projectName: String? = null, var projectArea: String? = null, var projectAddress: String? = null)
