/*
 * Holds one attendance or punch record as plain nullable strings plus an untyped clock list. No
 * field is validated or converted, so a value that is absent becomes null, and dates, coordinates
 * and statuses stay text. Serializable lets Java object serialization write the whole record.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy use every constructor property, including clockList. Serialization
 * succeeds only if every element in clockList is itself serializable.
 */
data class SignPunchRecordBean(
    var attendanceDate: String?,
    var attendanceGroup: String?,
    var attendanceTime: String?,
    var clockClosingDate: String?,
    var clockClosingStatus: String?,
    var clockCode: String?,
    var clockAddress: String?,
    var clockInRange: String?,
    var clockRemarks: String?,
    var clockResults: String?,
    var clockTime: String?,
    var clockType: String?,
    var clockWorkDate: String?,
    var clockWorkStatus: String?,
    var closingDate: String?,
    var createBy: String?,
    var createDate: String?,
    var departmentCode: String?,
    var departmentName: String?,
    var id: String?,
    var latitude: String?,
    var loginName: String?,
    var longitude: String?,
    var organCode: String?,
    var scenemap: String?,
    var updateBy: String?,
    var updateDate: String?,
    var userCode: String?,
    var userName: String?,
    var workDate: String?,
    var clockList: List<Any?>?,
    var endDate: String?,
    var startDate: String?,
    var startTime: String?,
    var endTime: String?,
    var organName: String?,
    var punchAddress: String?,
    var clockStatus: String?,
    var punchCode: String?,
    var stringAttendanceDate: String?) : Serializable {

}
