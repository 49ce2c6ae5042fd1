/*
 * Wraps one nullable src string, defaulting to null, so the class can be built with no arguments.
 */
package com.example.zhihuiwuye.bean

data class QualificationsBean(var src: String? = null)
