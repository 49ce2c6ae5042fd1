/*
 * Data class of three mutable nullable strings, each defaulting to null, and not Serializable.
 */
package com.example.zhihuiwuye.bean

data class IdInformationBean (
    var idSrc: String ?= null,
    var idSrcT: String ?= null,
    var srcA: String ?= null,
)
