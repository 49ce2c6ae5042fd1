/*
 * Plain data holder for one sign event's fields.
 */
package com.example.zhihuiwuye.bean

/**
 * Only src may be omitted or null; acName, amount and time are required.
 */
data class SignEventBean(var src:String?=null,
                         var acName: String, var amount: String,var time:String)
