/*
 * Holds one record of five non-null strings plus its attachment list; Java serialization also
 * writes attachList, so each FileBean in it must be serializable.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable
import java.util.ArrayList

data class OperationRecordBean(
        var scheduleCode: String,
        var scheduleName: String,
        var content: String,       //内容
        var createBy: String,
        var createDate: String,    //时间
        var attachList: ArrayList<FileBean>
) : Serializable
