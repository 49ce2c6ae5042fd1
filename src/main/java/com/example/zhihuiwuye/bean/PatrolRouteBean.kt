/*
 * Holds one patrol site's details as mutable strings that Java serialization can carry.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every property is a non-null String, so callers must supply all twelve, and data-class equality
 * compares every field.
 */
data class PatrolRouteBean(
    var signStatus: String,
    var siteCode: String,
    var siteName: String,
    var unkeepPoint: String,
    var installAddress: String,
    var checkContent: String,
    var checkWay: String,
    var maxScore: String,
    var scoreStandard: String,
    var cleanAreaCode: String,
    var travelSignFlag: String,
    var workRequirement: String,
): Serializable
