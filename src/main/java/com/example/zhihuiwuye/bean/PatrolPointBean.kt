package com.example.zhihuiwuye.bean

import java.io.Serializable
import java.util.ArrayList

/*
巡更站点 包含题目
 */
data class PatrolPointBean(
    var siteVo: PatrolRouteBean?,//站点
    var questionList:ArrayList<QuestionBean>?//题目
):Serializable
