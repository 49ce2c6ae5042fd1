package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * 投诉详情
 */
data class ComplaintDetailsaadasdBean (
        var complainPropose: ComplaintBean? = null,
        var userComplainRelation: UserComplainRelationBean? = null
) : Serializable
