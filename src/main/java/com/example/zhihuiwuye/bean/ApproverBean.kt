/*
 * Serializable holder for a single nullable user name.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

data class ApproverBean(var userName:String?): Serializable
