/*
 * Holds one material request record as seven nullable, mutable Strings, Serializable for Java
 * object serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class MaterialBean(
    var applyBy: String?,
    var applyName: String?,
    var createDate: String?,
    var id: String?,
    var materialCode: String?,
    var materialName: String?,
    var orderCode: String?
) : Serializable
