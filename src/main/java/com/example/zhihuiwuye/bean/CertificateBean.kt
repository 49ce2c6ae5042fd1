/*
 * Serializable record of one certificate and the user who holds it. Every field is a nullable
 * String that defaults to null, so an empty instance can be built.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class CertificateBean(
        var id: String?=null,
        var userCode: String?=null,
        var userName: String?=null,
        var certName: String?=null,
        var certCode: String?=null,
        var certImgUrl: String?=null,
        var type: String?=null,//类型
        var createDate: String?=null

):Serializable {

}
