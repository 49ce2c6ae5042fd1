/*
 * Serializable data class holding six non-null, mutable string fields.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class FileBean(
    var imgUrl: String,
    var fileName: String,
    var fileLogo: String,
    var objectType: String,
    var url: String,
    var result: String,
) : Serializable
