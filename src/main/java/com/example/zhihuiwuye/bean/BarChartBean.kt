/*
 * A mutable, serializable record with a name, two float rates and four text fields.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

class BarChartBean :Serializable{
    var name: String =""
    var rate1: Float =0f
    var rate2: Float =0f
    var amount1: String =""
    var amount2: String =""
    var rate1Str: String =""
    /**
     * Each field starts as zero or an empty string.
     */
    var rate2Str: String =""
}
