/*
 * Immutable Serializable record of per-organization statistics where every field, counts and
 * percentages included, is a nullable String.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class AppealStatisticsBean(
    val commentName: String?,
    val countNum: String?,
    val countPercentage: String?,
    val favourableComment: String?,
    val organCode: String?,
    val organName: String?,
    val status: String?,
    val statusName: String?
):Serializable
