package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * One image of a photo grid. An empty imgUrl marks the "add photo" cell.
 */
data class ImageBean(
    var fileName: String,
    var imgUrl: String
) : Serializable
