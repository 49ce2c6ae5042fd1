/*
 * Holds one step of an audit flow: its auditor, node position, status, organ and the nested
 * AuditBean entries. It is Serializable, so Java serialization only succeeds if AuditBean is
 * serializable as well.
 */
package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * All nineteen properties are nullable but none has a default, so every constructor call must pass
 * each value, even if it is null; equals and copy cover all of them.
 */
data class AuditNoteBean(var actualAuditMember: String?, //实际审核人
                         var auditComments: String? , //审核意见
                         var auditMember: String? ,  //审核员基本信息编码
                         var auditNodeNum: Int?  ,
                         var auditType: String? ,   //审核类型
                         var completeDate: String? , //完成时间
                         var currentNodeFlag: String? , //是否当前执行流程
                         var endNodeFlag: String? ,   //是否最后一个流程
                         var flowCode: String? ,    //流程编码
                         var flowName: String? , //流程名称
                         var id: String? ,//主键ID
                         var nodeCode: String? , //节点编码
                         var nodeName: String? , //流程步骤名称
                         var nodeSchedules: ArrayList<AuditBean>? ,
                         var nodeSeq: Int? ,
                         var nodeStatus: String? , //审批状态
                         var nodeType: String? ,//节点类型
                         var organCode: String? , //网点编码
                         var organName: String? //网点名称
                        ):Serializable
