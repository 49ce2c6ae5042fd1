package com.example.zhihuiwuye.bean

import java.io.Serializable

//巡更
data class PatrolBean(var actualEndDate:String,var actualStartDate:String,var cleanAreaCode:String,var cleanAreaName:String,
                      var companyCode:String,var companyName:String,var executeBy:String,var executeByName:String,var executeByPhone: String,
                      var handledBy:String,var handledByName:String,var id:String,var maintenanceType:String,var operateBy:String,
                      var organCode:String,var organName:String,var planEndDate:String,var planStartDate:String,
                      var progressList:List<OperationRecordBean>,var routeCode:String,var routeName:String,var siteNameArr:String,
                      var scheduleCode:String,var scheduleName:String,var scheduleStatus:String,var scheduleType:String,
                      var serialNo:String,var signList:List<Any>,var siteVoList:List<PatrolRouteBean>,var travelPlanCode:String,
                      var travelPlanName:String,var verifyBy:String,var verifyByName:String) : Serializable
