/*
 * Holds one announcement record as nullable, mutable String fields, dates and the cover image URL
 * included, so nothing is parsed or validated here. Being Serializable, the whole object can go
 * through Java object serialization.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy use all 21 constructor properties in
 * declared order. Two notices compare equal only when every field matches.
 */
data class IndustryBean(var categoryType: String?, //分类类型
                        var coverImg: String?, //封面图片（URL）
                        var createBy: String?, //创建id
                        var createDate: String?, //创建时间
                        var id: String?, //id
                        var noticeCode: String?, //公告代码
                        var noticeContext: String?, //公告内容
                        var noticeIntroduction: String?, //公告简介
                        var organCode: String?, //所属组织代码
                        var organName: String?, //所属组织名称
                        var organType: String?, //所属组织类型
                        var publishDate: String?, //发布日期
                        var sendRange: String?, //发送范围
                        var sendTo: String?, //新闻发送给谁
                        var serialNo: String?, //公告编号
                        var source: String?, //来源
                        var status: String?, //状态
                        var topic: String?, //主题
                        var topicIcon: String?, //主题图标
                        var updateDate: String?, //更新时间
                        var updateBy: String?//更新id
) : Serializable
