/*
 * A plain data record made of an untyped src value and nine strings.
 */
package com.example.zhihuiwuye.bean

/**
 * Only src has a default of null, so the nine strings must always be passed and cannot be null.
 */
data class BasicInformationBean(
    var src: Any? = null,
    var name: String,
    var type: String,
    var code: String,
    var memberType: String,
    var memberLevel: String,
    var Contact: String,
    var phone: String,
    var time: String,
    var number: String
)
