/*
 * Serializable data record for one audit entry, combining top-level fields, a nested node list and
 * form definitions with their values as JSON strings. Every property is a nullable var, so any
 * field may be missing and callers must null-check before use.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Equality, hashCode and copy use all these constructor properties. Java serialization of this
 * object succeeds only if the elements of auditFlowNodeList and flowCodeList are Serializable too.
 */
data class AuditBean(var applyCode:String?,//申请编号
                     var applyDate:String?,//申请时间
                     var applyName:String?,
                     var auditFlowNodeList:List<AuditNoteBean>?,
                     var auditMember:String?,//审核人员
                     var auditUrgent:String?,//是否加急
                     var completeDate:String?,//完成日期
                     var completeNodeNum:Int?,//完成节点数
                     var customizeForm:String?,//审批详情表单(JSON格式)
                     var customizeFormData:String?,//审批详情表单值(JSON格式)
                     var flowCode:String?,//流程实例编码
                     var flowCodeList:List<Any?>?,
                     var flowName:String?,//流程实例名称
                     var flowStatus:String?,//流程状态
                     var id:String?,
                     var nodeNum:Int?,//节点数
                     var organCode:String?,//所属机构编码
                     var organName:String?,//所属分公司
                     var presetFlowCode:String?,//预置流程编码
                     var scheduleAuditStatus:String?,//节点审批类型
                     var visibleFlag:String?,//节点可见性
                     var nodeAuditStatus:String?,//节点审批状态
                     var memberType:String?,//节点人员
                     var nodeName:String?,//节点名称
                     var nodeCode:String?,//审核流程相对应的节点编码
                     var flowAuditStatus:String?,//审核状态
):Serializable
