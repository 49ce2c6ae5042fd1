/*
 * Serializable holder for a nullable arrears list and a total arrears amount that defaults to 0.0.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class BillBean(
    var arrrearsBillStatVOList: ArrayList<ArrrearsBillStatVOListBean>?,
    var arrrearsAllAmount: Double = 0.0

):Serializable{

}
