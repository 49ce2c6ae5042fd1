package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * One uploaded image of an opinion, sent as it is in imageDTOList. Empty fileName and url mark the
 * "add photo" cell.
 */
data class ImageYJBean(
    var fileName: String,
    var url: String
) : Serializable
