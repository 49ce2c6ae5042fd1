/*
 * Serializable day entry; every field is nullable, and colorStatus defaults to "3".
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class DayBean(
        var day:String?=null,
        var colorStatus:String?="3",
        var isToday:Boolean?=null,
        var isSing:Boolean?=null
):Serializable
