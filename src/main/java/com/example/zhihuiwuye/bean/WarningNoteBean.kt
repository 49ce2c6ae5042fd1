package com.example.zhihuiwuye.bean

import java.io.Serializable

/**
 * Every field is nullable, so a payload that omits any of them still builds; only memberCodeList
 * has a default, so a direct constructor call must pass all the others. Serializable lets the
 * whole record travel in a Bundle or Intent extra, which requires memberCodeList to stay a
 * concrete ArrayList. handleDate and seq are Int while other numeric-looking values such as
 * nodeNum and orderNum stay strings.
 */
data class WarningNoteBean(
    var applyCode:String?,//": "申请单号",
    var applyDate:String?,//": "申请日期",
    var applyModule:String?,//": "申请模块",
    var applyName:String?,//": "申请人",
    var applyPhone:String?,//": "联系电话",
    var batchNo:String?,//": "作业批次号",
    var companyCode:String?,//": "公司代号",
    var companyName:String?,//": "公司名称",
    var currentNodeFlag:String?,//": "当前节点标记",
    var dispatchWorkers:String?,//": "派工人员",
    var endNodeFlag:String?,//": "结束节点标记",
    var flowCode:String?,//": "流程代号",
    var flowName:String?,//": "流程名称",
    var handleDate:Int?,//": "办理时长",
    var handledBy:String?,//": "经手人代号",
    var handledByName:String?,//": "经手人名称",
    var id:String?,//": "id",
    var manageAreaCode:String?,//": "管理区代号",
    var manageAreaName:String?,//": "管理区名称",
    var nodeCode:String?,//": "节点代码",
    var nodeName:String?,//": "节点名称",
    var nodeNum:String?,//": "节点次数",
    var nodeStatus:String?,//": "节点状态",
    var nodeType:String?,//": "节点类型",
    var orderNum:String?,//": "排序码",
    var seq:Int?,//": "序号",
    var visibleFlag:String?,//": "是否可见，Y可见，N不可见",
    var warningDate:String?,//": "预警日期",
    var warningInterval:String?,//": "预警时长",
    var warningMember:String?,//": "预警人",
    var statusFlag:String?,//": "流程状态包含以下有效值：
                                        // 1:已撤销(删除、作废和退回数据到这里);
                                        // 2:进行中(已提交未完成数据到这里);
                                        // 3:待提交(新建和退回数据到这里);
                                        // 4:已终止(终止数据到这里);
                                        // 已完成(审核通过的到这里);",
    var workOrderStatus:String?,//": "工单状态，负责人操作时需要用到",
    var memberCodeList:ArrayList<String>?=null,
    var warningOverdueDate: String? //": "预警超期时间"
):Serializable
