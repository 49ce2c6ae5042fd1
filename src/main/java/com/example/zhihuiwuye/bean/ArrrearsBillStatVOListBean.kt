/*
 * Serializable holder for a percent string, Float amount and name, each nullable.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class ArrrearsBillStatVOListBean(
    var arrrearsPercent:String?,
    var arrearageMoney:Float?,
    var standardName:String?):Serializable
