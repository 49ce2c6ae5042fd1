/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation at runtime and
 * turns each method into one request to the relative path in its annotation. Because no path
 * starts with a slash, each one resolves against the base URL's path. Every method except
 * uploadFile and queryCompanyList takes one caller-built RequestBody and sends it unchanged as the
 * whole POST body. Each result is an RxJava Observable of a Response wrapping a bean, a list, or a
 * PageResponse of a list. The interface holds no state and sets no call order. Some paths are
 * declared by more than one method, each with its own result type.
 */
package com.example.zhihuiwuye.http

import com.example.zhihuiwuye.bean.ActivityBean
import com.example.zhihuiwuye.bean.AllBillBean
import com.example.zhihuiwuye.bean.AndroidApkBean
import com.example.zhihuiwuye.bean.AppealStatisticsBean
import com.example.zhihuiwuye.bean.ApprovalBean
import com.example.zhihuiwuye.bean.ApprovedBean
import com.example.zhihuiwuye.bean.ApprovedDetailsBean
import com.example.zhihuiwuye.bean.AuditBean
import com.example.zhihuiwuye.bean.AuditCategoryBean
import com.example.zhihuiwuye.bean.BillBean
import com.example.zhihuiwuye.bean.CertificateBean
import com.example.zhihuiwuye.bean.ChargeBillBean
import com.example.zhihuiwuye.bean.ChargeStandardBean
import com.example.zhihuiwuye.bean.CleaningBean
import com.example.zhihuiwuye.bean.CleaningListBean
import com.example.zhihuiwuye.bean.CodeBean
import com.example.zhihuiwuye.bean.CommissionBean
import com.example.zhihuiwuye.bean.CommodityBean
import com.example.zhihuiwuye.bean.CommodityCompileBean
import com.example.zhihuiwuye.bean.ComplaintBean
import com.example.zhihuiwuye.bean.ComplaintDetailsBean
import com.example.zhihuiwuye.bean.ComplaintDetailsaadasdBean
import com.example.zhihuiwuye.bean.ComplaintManagementBean
import com.example.zhihuiwuye.bean.DayStatuBean
import com.example.zhihuiwuye.bean.EventAuditBean
import com.example.zhihuiwuye.bean.ExamineBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.GoodCategoryBean
import com.example.zhihuiwuye.bean.ManagerAreaBean
import com.example.zhihuiwuye.bean.MemberShipBean
import com.example.zhihuiwuye.bean.MessageBean
import com.example.zhihuiwuye.bean.MiniProgramBean
import com.example.zhihuiwuye.bean.ModuleBean
import com.example.zhihuiwuye.bean.MyApplyBean
import com.example.zhihuiwuye.bean.MyApplyDetailsBean
import com.example.zhihuiwuye.bean.MyRegistrationBean
import com.example.zhihuiwuye.bean.NoteBean
import com.example.zhihuiwuye.bean.NoticeBean
import com.example.zhihuiwuye.bean.OperationBean
import com.example.zhihuiwuye.bean.OpinionDetailsBean
import com.example.zhihuiwuye.bean.OpinionListBean
import com.example.zhihuiwuye.bean.PartyBuildingBean
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.bean.PatrolPointBean
import com.example.zhihuiwuye.bean.PatrolTaskBean
import com.example.zhihuiwuye.bean.PayFeeBean
import com.example.zhihuiwuye.bean.PayInfoBean
import com.example.zhihuiwuye.bean.PaymentRecordsBean
import com.example.zhihuiwuye.bean.PersonnelBean
import com.example.zhihuiwuye.bean.PieEntryBean
import com.example.zhihuiwuye.bean.ProductCategoryBean
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.bean.PunchInTimeBean
import com.example.zhihuiwuye.bean.QueryByCodeBean
import com.example.zhihuiwuye.bean.QueryCompanyBean
import com.example.zhihuiwuye.bean.ReconciliationBean
import com.example.zhihuiwuye.bean.ReissueBean
import com.example.zhihuiwuye.bean.RepairOrderDetailBean
import com.example.zhihuiwuye.bean.ReportWarningBean
import com.example.zhihuiwuye.bean.ReportingBean
import com.example.zhihuiwuye.bean.SignPunchBean
import com.example.zhihuiwuye.bean.SignPunchRecordBean
import com.example.zhihuiwuye.bean.SignRecordBean
import com.example.zhihuiwuye.bean.SignRecordQueryListBean
import com.example.zhihuiwuye.bean.SignRuleDetailBean
import com.example.zhihuiwuye.bean.UserGroupRoleBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.bean.VersionBean
import com.example.zhihuiwuye.bean.VersionContentBean
import com.example.zhihuiwuye.bean.WaitDoneBean
import com.example.zhihuiwuye.bean.WarningNoteBean
import com.example.zhihuiwuye.bean.WorkOrderBean
import com.norravio.librequest.PageResponse
import com.norravio.librequest.Response

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * 说明: 请求数据
 */
interface ApiServices {
    /**
     * 登录请求
     */
    @POST("userInfo/appLogin")
    fun login(@Body param: RequestBody): Observable<Response<UserInfoBean>>

    /**
     * 验证码请求方法
     */
    @POST("smsCode/sendMsgCode")
    fun queryVerificationCode(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 忘记密码网络请求方法
     */
    @POST("userInfo/updatePwd")
    fun forgetPwd(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 巡更列表
     */
    @POST("travelSchedule/queryPageByApp")
    fun queryPatrol(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<PatrolBean?>>>>


    /**
     * 查询公司
     */
    @POST("organ/queryOrganByOrganCode")
    fun queryOrganByOrganCode(@Body param: RequestBody): Observable<Response<SignPunchBean>>

    /**
     * 日常工单
     */
    @POST("workOrderRepair/list")
    fun workOrderRepairList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<WorkOrderBean>>>>

    /**
     * 待办事项
     */
    @POST("workOrderSchedule/list")
    fun queryWorkOrderList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<WorkOrderBean>>>>

    /**
     * 查询我的权限
     */
    @POST("userInfo/statisticUserGroupRole")
    fun statisticUserGroupRole(@Body param: RequestBody): Observable<Response<UserGroupRoleBean>>


    /**
     * 企业登录
     */
    @POST("userMember/enterpriseLogin")
    fun memberLogin(@Body param: RequestBody): Observable<Response<UserInfoBean>>

    /**
     * 未注册用户登录
     */
    @POST("userMember/noMemberLogin")
    fun noMemberLogin(@Body param: RequestBody): Observable<Response<UserInfoBean>>


    /**
     * 查询图片
     */
    @POST("systemImage/queryList")
    fun queryBannerList(@Body param: RequestBody): Observable<Response<ArrayList<FileBean>>>


    /**
     * 查询物业工单详情
     */
    @POST("workOrderSchedule/queryOrderDetail")
    fun queryWorkOrderDetail(@Body param: RequestBody): Observable<Response<WorkOrderBean?>>

    /**
     * 接单
     */
    @POST("workOrderSchedule/handleSchedule")
    fun dealWithWorkOrder(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 开始处理工单
     */
    @POST("workOrderSchedule/startHandle")
    fun startDealWithWorkOrder(@Body param: RequestBody): Observable<Response<Any>>


    /**
     * 消息通知
     */
    @POST("workOrderSchedule/handleSchedule")
    fun queryMessageNotice(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<Any>>>>

    /**
     * Posts to punchInRecord/queryRecordByMonth and decodes the data into one CleaningListBean,
     * not a list. The payload is declared nullable, so callers must null-check it even when the
     * request itself succeeds. The caller's body decides which month and person are queried; this
     * declaration does not check those fields.
     */
    @POST("punchInRecord/queryRecordByMonth")
    fun queryRecordByMonth(@Body param: RequestBody): Observable<Response<CleaningListBean?>>

    /**
     * 保存开始巡更时间
     */
    @POST("travelSchedule/allotSchedule")
    fun allotSchedule(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 获取巡更的时间段
     */
    @POST("punchInDetail/queryList")
    fun punchInDetailQueryList(@Body param: RequestBody): Observable<Response<ArrayList<PunchInTimeBean>>>

    /**
     * 查询打卡信息
     */
    @POST("clockIn/queryClockIn")
    fun queryPunchRange(@Body param: RequestBody): Observable<Response<SignPunchRecordBean?>>


    /**
     * 打卡记录
     */
    @POST("punchInRecord/list")
    fun punchInRecordQueryList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<SignPunchRecordBean>>>>


    /**
     * 请求巡更的时间
     */
    @POST("organClockIn/queryByWork")
    fun queryPunchTime(@Body param: RequestBody): Observable<Response<SignPunchBean?>>
    /**
     * 以下是商家请求
     */
    /**
     * 保存分类
     */
    @POST("merchantProductCategory/saveProductCategory")
    fun merchantProductCategorySaveProductCategory(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 获取商品的分类
     */
    @POST("merchantCategory/queryTreeList")
    fun queryTreePage(@Body param: RequestBody): Observable<Response<ArrayList<GoodCategoryBean>>>

    /**
     * 保存商品信息
     */
    @POST("merchantProduct/saveProduct")
    fun saveProduct(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 上传文件
     */
    @Multipart
    @POST("upload/uploadFile")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<Response<FileBean>>

    /**
     * 获取一级分类
     */
    @POST("merchantCategory/queryList")
    fun queryFirstCategoryList(@Body param: RequestBody): Observable<Response<ArrayList<GoodCategoryBean>>>

    /**
     * 查询商品
     */
    @POST("merchantProduct/list")
    fun queryProductList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<CommodityBean>>>>

    /**
     * 更新商品上架下架
     */
    @POST("merchantProduct/updateBatchReleaseStatus")
    fun updateProductStatus(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查询商品信息
     */
    @POST("merchantProduct/queryOne")
    fun merchantProductQueryOne(@Body param: RequestBody): Observable<Response<CommodityCompileBean>>

    /**
     * 批量删除商品
     */
    @POST("merchantProduct/deleteBatchProduct")
    fun merchantProductDeleteBatchProduct(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查询商品分类列表
     */
    @POST("merchantProductCategory/queryList")
    fun merchantProductCategoryList(@Body param: RequestBody): Observable<Response<ArrayList<ProductCategoryBean>>>

    /**
     * 删除商品分类
     */
    @POST("merchantProductCategory/deleteProductCategory")
    fun merchantProductCategory(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 保存和编辑分类
     */
    @POST("merchantCategory/saveCategory")
    fun saveCategory(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 删除分类
     */
    @POST("merchantCategory/deleteCategory")
    fun deleteCategory(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查询版本更新列表
     */
    @POST("systemUpdateRecord/queryList")
    fun queryVersionList(@Body param: RequestBody): Observable<Response<ArrayList<VersionBean>>>

    /**
     * 查询分类
     */
    @POST("dictItem/queryList")
    fun queryTypeMode(@Body param: RequestBody): Observable<Response<ArrayList<ApprovalBean>>>

    /**
     * 查询公司或部门或小区
     */
    @GET("organ/queryCompanyList")
    fun queryCompanyList(@QueryMap map: HashMap<String, Any>): Observable<Response<ArrayList<QueryCompanyBean>>>

    /**
     * 商家登录
     */
    @POST("userInfo/merchantLogin")
    fun userInfoMerchantLogin(@Body param: RequestBody): Observable<Response<UserInfoBean>>

    /**
     * 拒绝订单
     */
    @POST("workOrderRepair/cancel")
    fun workCancel(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查询协助人员
     */
    @POST("userInfo/queryAuditAndSendList")
    fun queryAuditAndSendList(@Body param: RequestBody): Observable<Response<ArrayList<UserInfoBean>>>

    /**
     * 指派任务
     */
    @POST("workOrderRepair/dispatchWorkers")
    fun dispatchWorkers(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 编辑商家
     */
    @POST("userInfo/update")
    fun updateUserInfo(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * Decodes into the same BillBean model that chargeBillChargeBillStatistics uses, but from
     * chargeBillAdjustAmountLog/adjustAmountLogStatistics and with the payload declared nullable.
     * Code that handles both must therefore cope with a missing bean here, while the other
     * declaration types it as always present.
     */
    @POST("chargeBillAdjustAmountLog/adjustAmountLogStatistics")
    fun adjustAmountLogStatistics(@Body param: RequestBody): Observable<Response<BillBean?>>

    /**
     * Posts to reportCharge/chargeBillStatistics and binds the data to a non-null BillBean. Kotlin
     * callers get no compile-time prompt to handle a missing payload. Any null check is left to
     * whatever the converter produces at runtime.
     */
    @POST("reportCharge/chargeBillStatistics")
    fun chargeBillChargeBillStatistics(@Body param: RequestBody): Observable<Response<BillBean>>

    /**
     * Returns the whole bill list from chargeBill/queryList with no PageResponse wrapper, so any
     * limiting must come from fields in the posted body. The Observable, the Response, the list
     * and each ChargeBillBean are all declared nullable, so Kotlin callers need a safe call at
     * every level.
     */
    @POST("chargeBill/queryList")
    fun queryArrearsBillList(@Body param: RequestBody): Observable<Response<ArrayList<ChargeBillBean?>?>?>


    /**
     * Decodes into a list of PieEntryBean, the same element type as chargeBillPaidInfoStatistics.
     * Both statistics calls can therefore feed the same chart-building code. The list, its items
     * and the Response are all declared nullable.
     */
    @POST("statistics/chargeBillPaymentBillStatistics")
    fun chargeBillPaymentBillStatistics(@Body param: RequestBody): Observable<Response<ArrayList<PieEntryBean?>?>?>

    /**
     * Has the same result shape as chargeBillPaymentBillStatistics, a nullable list of nullable
     * PieEntryBean, but posts to statistics/chargeBillPaidInfoStatistics. The server, not this
     * declaration, decides which figures fill each entry.
     */
    @POST("statistics/chargeBillPaidInfoStatistics")
    fun chargeBillPaidInfoStatistics(@Body param: RequestBody): Observable<Response<ArrayList<PieEntryBean?>?>?>


    /**
     * Unlike the other charge reports here, this one is paged. The records come back inside
     * PageResponse, and only the PaymentRecordsBean items are declared nullable. The paging fields
     * must be set in the posted body, and callers should skip null rows.
     */
    @POST("reportForm/arrearsMonthReportFormStatistics")
    fun arrearsMonthReportFormStatistics(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<PaymentRecordsBean?>>>>


    /**
     * Returns the charge standards from chargeStandard/queryList as a plain list with no paging
     * wrapper. As with the other charge queries, each layer from the Observable down to each
     * ChargeStandardBean is declared nullable.
     */
    @POST("chargeStandard/queryList")
    fun chargeStandardQueryList(@Body param: RequestBody): Observable<Response<ArrayList<ChargeStandardBean?>?>?>

    /**
     * 获取新版本
     */
    @POST("systemUpdateRecord/getNewVersion")
    fun getNewVersion(@Body param: RequestBody): Observable<Response<VersionBean?>>

    /**
     * 获取升级内容
     */
    @POST("systemUpdateRecordDetail/queryDetails")
    fun getNewVersionDetails(@Body param: RequestBody): Observable<Response<ArrayList<VersionContentBean?>>>


    /**
     * Posts to the same path as queryAnnouncementDetails and decodes the same NoticeBean. Retrofit
     * treats them as separate methods that send the same request. This one declares both the
     * Response and the bean nullable, while the other declares neither, so callers differ only in
     * the null handling they need.
     */
    @POST("noticeAnnouncement/queryNoticeAnnouncementDetail")
    fun noticeAnnouncementQueryNoticeAnnouncementDetail(@Body param: RequestBody): Observable<Response<NoticeBean?>?>

    /**
     * Posts to noticeAnnouncement/getList and decodes each page item as PartyBuildingBean.
     * queryAnnouncementList instead posts to noticeAnnouncement/list and decodes NoticeBean items.
     * The two announcement lists come from different paths and bind to different models.
     */
    @POST("noticeAnnouncement/getList")
    fun noticeAnnouncementGetList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<PartyBuildingBean>>>>


    /**
     * Posts to industryTrends/list. Like noticeAnnouncementGetList, communistPartyBuildList,
     * noticeInformationPublicityList and noticePolicyList, it decodes each page item as
     * PartyBuildingBean, so one list adapter can render all of these.
     */
    @POST("industryTrends/list")
    fun noticeConvenienceServiceList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<PartyBuildingBean>>>>

    /**
     * Fetches one industryTrends record via queryOne and binds it to NoticeBean, with both the
     * Response and the bean nullable. Each list-and-detail pair here follows this pattern:
     * PartyBuildingBean items in the list, and a NoticeBean for the single record.
     */
    @POST("industryTrends/queryOne")
    fun noticeConvenienceServiceQueryOne(@Body param: RequestBody): Observable<Response<NoticeBean?>?>

    /**
     * 获取党建公告
     */
    @POST("communistPartyBuild/list")
    fun communistPartyBuildList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<PartyBuildingBean>>>>

    /**
     * Detail counterpart of communistPartyBuildList. It decodes a nullable NoticeBean from
     * communistPartyBuild/queryOne. The identifier of the record to load must be carried in the
     * posted body, taken from the chosen list item.
     */
    @POST("communistPartyBuild/queryOne")
    fun communistPartyBuildQueryOne(@Body param: RequestBody): Observable<Response<NoticeBean?>?>

    /**
     * 密码复杂度校验
     */
    @POST("userInfo/pwdComplexCheck")
    fun pwdComplexCheck(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * Paged list from noticeInformationPublicity/list. Its items are decoded as PartyBuildingBean,
     * the same element type used by the other notice lists declared nearby.
     */
    @POST("noticeInformationPublicity/list")
    fun noticeInformationPublicityList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<PartyBuildingBean>>>>

    /**
     * Single-record lookup on noticeInformationPublicity/queryOne. It returns a nullable
     * NoticeBean inside a nullable Response, matching the other queryOne detail calls in this
     * group.
     */
    @POST("noticeInformationPublicity/queryOne")
    fun noticeInformationPublicityQueryOne(@Body param: RequestBody): Observable<Response<NoticeBean?>?>

    /**
     * Paged list from noticePolicy/list with PartyBuildingBean items. The paging parameters travel
     * in the caller's body, because the method takes no separate page arguments.
     */
    @POST("noticePolicy/list")
    fun noticePolicyList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<PartyBuildingBean>>>>

    /**
     * Detail lookup for a policy notice from noticePolicy/queryOne. Like the other detail calls,
     * it declares both the Response and the NoticeBean nullable, so callers must handle a missing
     * record.
     */
    @POST("noticePolicy/queryOne")
    fun noticePolicyQueryOne(@Body param: RequestBody): Observable<Response<NoticeBean?>?>


    /**
     * 获取公告列表
     */
    @POST("noticeAnnouncement/list")
    fun queryAnnouncementList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<NoticeBean>>>>

    /**
     * 获取最新公告
     */
    @POST("noticeAnnouncement/queryNewestAnnouncement")
    fun queryNewestAnnouncement(@Body param: RequestBody): Observable<Response<ArrayList<NoticeBean>>>

    /**
     * 公告详情
     */
    @POST("noticeAnnouncement/queryNoticeAnnouncementDetail")
    fun queryAnnouncementDetails(@Body param: RequestBody): Observable<Response<NoticeBean>>

    /**
     * 公告已读
     */
    @POST("noticeAnnouncementReadLog/add")
    fun recordReadUser(@Body param: RequestBody): Observable<Response<Any>>

    /**
     *公告删除
     */
    @POST("noticeAnnouncement/delete")
    fun deleteNotice(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 修改便签
     */
    @POST("userMemo/saveUserMemo")
    fun modifyNote(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 添加便签
     */
    @POST("userMemo/saveUserMemo")
    fun addNote(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 删除便签
     */
    @POST("userMemo/delete")
    fun deleteNote(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 便签列表
     */
    @POST("userMemo/list")
    fun queryNoteList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<NoteBean>>>>

    /**
     * 便签详情
     */
    @POST("userMemo/queryOne")
    fun noteDetails(@Body param: RequestBody): Observable<Response<NoteBean>>


    /**
     * 物业管理区域信息
     */
    @POST("resourceHouse/queryTreeList")
    fun queryManageAreaInfo(@Body param: RequestBody): Observable<Response<ArrayList<PropertyMoneyBean>>>

    /**
     * The data is declared as Any, so no bean is bound. Callers receive whatever the configured
     * converter produces for the data field and must test or cast it before use, for example to
     * decide whether a sign rule applies to the user.
     */
    @POST("signRuleUserRelation/queryOne")
    fun queryIsSignRule(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查询我的审批列表
     */
    @POST("auditFlowSchedule/list")
    fun queryMyAuditList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<AuditBean?>?>?>>

    /**
     * 签到列表查询
     */
    @POST("clockIn/list")
    fun querySignRecord(@Body param: RequestBody): Observable<Response<SignRecordBean>>

    /**
     * Returns the house managers from memberRoomRelation/queryHouseManager as a plain, unpaged
     * list of UserInfoBean. This is the same model the login and user-query calls decode into.
     */
    @POST("memberRoomRelation/queryHouseManager")
    fun queryHouseManager(@Body param: RequestBody): Observable<Response<ArrayList<UserInfoBean>>>


    /**
     * 项目配置
     */
    @POST("systemConfig/queryOne")
    fun queryApkUrl(@Body param: RequestBody): Observable<Response<VersionBean?>>

    /**
     * 版本更新内容
     */
    @POST("systemUpdateRecordDetail/queryDetails")
    fun queryDetails(@Body param: RequestBody): Observable<Response<ArrayList<VersionContentBean>>>


    /**
     * 确认签到
     */
    @POST("signRecord/userSign")
    fun signRecordUserSign(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查询签到人员
     */
    @POST("signRecord/queryListByUserCode")
    fun signRecordQueryList(@Body param: RequestBody): Observable<Response<ArrayList<SignRecordQueryListBean>>>

    /**
     * 需要签到的人
     */
    @POST("signRecord/needSignByUserCode")
    fun signRecordNeedSignByUserCode(@Body param: RequestBody): Observable<Response<ArrayList<SignRuleDetailBean>>>

    /**
     * 签到记录
     */
    @POST("signAppColorRecord/queryListByUserCode")
    fun signAppColorRecordQueryListByUserCode(@Body param: RequestBody): Observable<Response<ArrayList<DayStatuBean>>>

    /**
     * 补签查询
     */
    @POST("signRecord/list")
    fun signRecordList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ReissueBean>>>>

    /**
     * 查询总数量
     */
    @POST("clockIn/sustainClockIn")
    fun querySignTotalQuantity(@Body param: RequestBody): Observable<Response<Any>>


    /**
     * 提交事项申请
     */
    @POST("userMemberZhengwuAuditApply/addMatterAudit")
    fun addMatterAudit(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 获取事项审批详情
     */
    @POST("audit/queryList")
    fun auditQueryList(@Body param: RequestBody): Observable<Response<ArrayList<ApprovedDetailsBean?>>>

    /**
     * 通过审批
     */
    @POST("audit/audit")
    fun auditAudit(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 根据登录用户查询审批任务信息
     */
    @POST("audit/listByUserCode")
    fun auditListByUserCode(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ApprovedBean?>>>>
    /**
     * 自动转报风险预警
     */
    @POST("warningFlowNode/appWarnComplete")
    fun appWarnComplete(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 提交设备请购审批申请
     */
    @POST("auditApply/auditApply")
    fun auditApplyAuditApply(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查询审批分类
     */
    @POST("auditFlowPreset/queryList")
    fun queryAuditCategoryList(@Body param: RequestBody): Observable<Response<ArrayList<AuditCategoryBean?>>>

    /**
     * 查询申请流程
     */
    @POST("auditApply/queryOne")
    fun auditApplyAueryOne(@Body param: RequestBody): Observable<Response<ApprovedBean?>>

    /**
     * 审批
     */
    @POST("auditApply/list")
    fun auditApplyList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ApprovedBean?>>>>

    /**
     * 提交审批结果
     */
    @POST("auditFlowSchedule/submitAuditResult")
    fun submitAuditResult(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 审批申请
     */
    @POST("audit/auditToUp")
    fun auditToUp(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 撤销申请
     */
    @POST("auditApply/cancelAuditApply")
    fun auditApplyCancelAuditApply(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 审核流程列表
     */
    @POST("auditFlow/list")
    fun queryAuditList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<AuditBean?>?>?>>

    /**
     * 催办
     */
    @POST("auditApply/urgeAudit")
    fun urgeAudit(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查詢上报记录
     */
    @POST("warningFlowSchedule/list")
    fun queryWarningList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ReportWarningBean?>?>?>>

    /**
     * 查询维修明细
     */
    @POST("workOrderRepair/queryRepairOrderDetail")
    fun queryRepairOrderDetail(@Body param: RequestBody): Observable<Response<RepairOrderDetailBean?>?>

    /**
     * 查询预警流程
     */
    @POST("warningFlowNode/querySchedule")
    fun queryWarningFlowList(@Body param: RequestBody): Observable<Response<ArrayList<WarningNoteBean?>?>?>

    /**
     * 确定完成
     */
    @POST("workOrderRepair/completeRepairOrder")
    fun completeRepairOrder(@Body param: RequestBody): Observable<Response<RepairOrderDetailBean?>?>

    /**
     * 获取系统配置
     */
    @POST("systemConfig/queryAndroidApkVersion")
    fun queryAndroidApkVersion(@Body param: RequestBody): Observable<Response<AndroidApkBean?>>

    /**
     * 上报报修
     */
    @POST("workOrderRepair/applyRepairOrder")
    fun addRepairOrder(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 获取报修分类
     */
    @POST("roleInfo/queryList")
    fun roleInfoQueryList(@Body param: RequestBody): Observable<Response<ArrayList<CodeBean>>>

    /**
     * 出勤人力和工单的总数
     */
    @POST("workOrderRepair/repairOrderDataScreen")
    fun repairOrderDataScreen(@Body param: RequestBody): Observable<Response<ReportingBean?>>

    /**
     * 申报上班时间
     */
    @POST("clockIn/submitCommutingClockIn")
    fun workSignPunch(@Body param: RequestBody): Observable<Response<Any?>>

    /**
     * 绩效考核
     */
    @POST("complainVerifyTask/statisticsTaskCount")
    fun statisticsTaskCount(@Body param: RequestBody): Observable<Response<ArrayList<CommissionBean?>?>?>

    /**
     * 订单回访率
     */
    @POST("workOrderRepairVisitRecord/statisticsVisitRatio")
    fun statisticsVisitRatio(@Body param: RequestBody): Observable<Response<String>>

    /**
     * 微信绑定率统计
     */
    @POST("customer/queryWechatBingRateGroupByOrganCode")
    fun queryWechatBingRateGroupByOrganCode(@Body param: RequestBody): Observable<Response<ArrayList<MiniProgramBean?>?>?>

    /**
     * 获取账单日期
     */
    @POST("chargeBill/queryListGroupByCreateDate")
    fun queryListGroupByCreateDate(@Body param: RequestBody): Observable<Response<ArrayList<AllBillBean?>?>?>

    /**
     * 获取安维巡更区域
     */
    @POST("resourceHouse/queryHouseAndLotByOrgan")
    fun queryHouseAndLotByOrgan(@Body param: RequestBody): Observable<Response<ArrayList<PropertyMoneyBean>>>

    /**
     * 请求责任人
     */
    @POST("travelSchedule/viewSignPage")
    fun queryPatrolData(@Body param: RequestBody): Observable<Response<PatrolPointBean?>>

    /**
     * 责任人打分
     */
    @POST("travelScheduleProgress/saveRemark")
    fun saveRemark(@Body param: RequestBody): Observable<Response<Any?>>

    /**
     * 下属项目
     */
    @POST("resourceHouse/queryRoomAndParkByResource")
    fun queryRoomAndParkByResource(@Body param: RequestBody): Observable<Response<ArrayList<PropertyMoneyBean?>?>?>

    /**
     * 查询收费标准
     */
    @POST("chargeStandardRoomRelation/queryChargeStandardByResourceCode")
    fun queryRoomChargeType(@Body param: RequestBody): Observable<Response<ArrayList<PropertyMoneyBean?>?>?>

    /**
     * 应缴明细下拉列表
     */
    @POST("userMemberPayInfo/queryPayInfo")
    fun waitDoneDetails(@Body param: RequestBody): Observable<Response<WaitDoneBean?>?>

    /**
     * 应缴列表
     */
    @POST("userMemberPayInfo/appList")
    fun waitEventList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<WaitDoneBean?>?>?>>

    /**
     * 缴费
     */
    @POST("userMemberPayInfo/payAmount")
    fun payAmount(@Body param: RequestBody): Observable<Response<PayInfoBean?>?>

    /**
     * 申请人员证件信息查询
     */
    @POST("userMemberZhengwuCert/queryList")
    fun queryCertificateList(@Body param: RequestBody): Observable<Response<ArrayList<CertificateBean?>?>?>

    /**
     * 反馈
     */
    @POST("problemFeedback/save")
    fun problemFeedbackSave(@Body param: RequestBody): Observable<Response<Any?>>

    /**
     *根据租户查询分页
     */
    @POST("userMemberZhengwuAuditApplyUser/appList")
    fun queryZWAudit(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ExamineBean>>>>

    /**
     * 根据ID查询审批中间多租户数据
     */
    @POST("userMemberZhengwuAuditApplyUser/queryAuditInfo")
    fun queryAuditInfoDetails(@Body param: RequestBody): Observable<Response<ExamineBean>>

    /**
     * 公司未注册提交申请
     */
    @POST("userMember/submitApply")
    fun companySubmit(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 查询企业账号状态
     */
    @POST("userMember/queryOne")
    fun queryMemberUser(@Body param: RequestBody): Observable<Response<UserInfoBean>>

    /**
     * 活动报名人员列表
     */
    @POST("userMemberActivityApplicants/queryList")
    fun querySignList(@Body param: RequestBody): Observable<Response<ArrayList<ActivityBean>>>

    /**
     *活动列表
     */
    @POST("userMemberActivity/list")
    fun activityApply(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ActivityBean>>>>

    /**
     * 我的活动
     */
    @POST("userMemberActivityApplicants/appMySignUpList")
    fun myRegistration(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<MyRegistrationBean>>>>

    /**
     * 获取我的行政申请数据源
     */
    @POST("userMemberZhengwuAuditApply/appList")
    fun queryApply(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<MyApplyBean>>>>
    /**
     * 我的行政申请详情
     */
    @POST("userMemberZhengwuAuditApply/queryAuditInfo")
    fun queryApplyDetails(@Body param: RequestBody): Observable<Response<MyApplyDetailsBean>>

    /**
     * 获取消息数据
     */
    @POST("userMemberZhengwuNotice/list")
    fun queryMessageList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<MessageBean>>>>


    /**
     * 事项审核信息查询
     */
    @POST("userMemberZhengwuAudit/queryMatterAudit")
    fun queryMatterAudit(@Body param: RequestBody): Observable<Response<EventAuditBean>>

    /**
     * 事项审核
     */
    @POST("userMemberZhengwuAuditApply/audit")
    fun auditEvent(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 批量更新消息已读
     */
    @POST("userMemberZhengwuNotice/updateBatchRead")
    fun updateBatchRead(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * Posts to userInfo/queryMemberManageAreaInfoList and decodes a plain list of ManagerAreaBean.
     * queryManageAreaInfo uses a different path, resourceHouse/queryTreeList, and a different
     * model, PropertyMoneyBean.
     */
    @POST("userInfo/queryMemberManageAreaInfoList")
    fun queryMemberManageAreaInfoList(@Body param: RequestBody): Observable<Response<ArrayList<ManagerAreaBean>>>

    /**
     * 安维任务列表
     */
    @POST("complainVerifyTask/listZWAPP")
    fun complainVerifyTasklistZWAPP(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ComplaintManagementBean>>>>

    /**
     * 安维任务详情
     */
    @POST("complainVerifyTask/queryComplainVerifyTaskDetail")
    fun queryComplainVerifyTaskDetail(@Body param: RequestBody): Observable<Response<PatrolTaskBean>>

    /**
     * 我的投诉事件列表
     */
    @POST("complainPropose/appComplainProposeList")
    fun queryComplaintList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ComplaintBean>>>>

    /**
     * 我的投诉事件详情
     */
    @POST("complainPropose/queryComplain")
    fun queryComplaintDetails(@Body param: RequestBody): Observable<Response<ComplaintDetailsBean>>

    /**
     * 修改会员信息
     */
    @POST("userMember/updateMember")
    fun updateMember(@Body param: RequestBody): Observable<Response<UserInfoBean>>

    /**
     * Posts to complainPropose/queryComplainDetailZWAPP and decodes into
     * ComplaintDetailsaadasdBean. queryComplaintDetails uses complainPropose/queryComplain and
     * ComplaintDetailsBean. The two complaint-detail calls bind to separate models, so changing
     * one bean does not affect the other.
     */
    @POST("complainPropose/queryComplainDetailZWAPP")
    fun complainPropose(@Body param: RequestBody): Observable<Response<ComplaintDetailsaadasdBean>>

    /**
     * 处理人投诉回复
     */
    @POST("userComplainRelation/dealWithComplainZWAPP")
    fun dealWithComplainZWAPP(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 提交安维投诉处理结果
     */
    @POST("complainVerifyTask/completeComplainVerifyTask")
    fun completeComplainVerifyTask(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 投诉管理列表接口
     */
    @POST("userComplainRelation/complainManageZWAPP")
    fun userComplainRelation(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ComplaintManagementBean>>>>

    /**
     * 处理人分配
     */
    @POST("complainPropose/appointProcessor")
    fun appointProcessor(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 投诉处理情况统计
     */
    @POST("complainPropose/statisticsComplainProposeStatus")
    fun statisticsComplainProposeStatus(@Body param: RequestBody): Observable<Response<ArrayList<AppealStatisticsBean>>>

    /**
     * 回访原因/表扬数量统计
     */
    @POST("complainPropose/statisticsComplainProposeComment")
    fun statisticsComplainProposeComment(@Body param: RequestBody): Observable<Response<ArrayList<AppealStatisticsBean>>>

    /**
     * 处理投诉
     */
    @POST("complainPropose/processComplainPropose")
    fun processComplainPropose(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 预警工单处理
     */
    @POST("workOrderRepair/appWarnDealWithOrder")
    fun appWarnDealWithOrder(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 开始巡更
     */
    @POST("travelSchedule/beginDeal")
    fun beginDealWith(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 投诉建议处理
     */
    @POST("complainPropose/complaintAndSuggestionHandling")
    fun dealWithComplaint(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 标记问题已解决
     */
    @POST("travelQuestion/updateStatus")
    fun markQuestionSolve(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 企业忘记密码
     */
    @POST("userMember/forgetPwd")
    fun memberForgetPwd(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * The request path ends in paidRatioStatisticsApp2 even though the method name drops the
     * suffix. The data is untyped Any, so callers must inspect its runtime structure themselves.
     */
    @POST("reportChargeApp/paidRatioStatisticsApp2")
    fun paidRatioStatisticsApp(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * Returns the fee detail rows from reportChargeApp/payFeeDetail as a plain list of PayFeeBean.
     * It has no paging wrapper, and neither the list nor its items are declared nullable.
     */
    @POST("reportChargeApp/payFeeDetail")
    fun payFeeDetail(@Body param: RequestBody): Observable<Response<ArrayList<PayFeeBean>>>

    /**
     * 反馈列表
     */
    @POST("problemFeedback/list")
    fun problemFeedbackList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<OpinionListBean>>>>

    /**
     * 反馈详情
     */
    @POST("problemFeedback/read")
    fun problemFeedbackRead(@Body param: RequestBody): Observable<Response<OpinionDetailsBean>>

    /**
     * A second feedback submission path, next to problemFeedbackSave, which posts to
     * problemFeedback/save and types its data as Any?. This one posts to problemFeedback/saveZwd,
     * types the data as non-null Any, and ignores any returned bean.
     */
    @POST("problemFeedback/saveZwd")
    fun problemFeedbackSaveZwd(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 对账报表
     */
    @POST("reportChargeApp/checkBillStatisticsApp")
    fun queryAccountCheckingDetailReport(@Body param: RequestBody): Observable<Response<ReconciliationBean>>

    /**
     * Posts to userWorkSchedule/list and pages the results as ModuleBean items.
     * userWorkScheduleUpdate writes to the same userWorkSchedule path prefix, so the list can be
     * reloaded after an update.
     */
    @POST("userWorkSchedule/list")
    fun queryDoneList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<ModuleBean>>>>

    /**
     * Decodes into ExamineBean, the same model as queryAuditInfoDetails and the items of
     * queryZWAudit. The enterprise audit view can reuse their binding even though it posts to
     * queryEnterpriseAuditInfo.
     */
    @POST("userMemberZhengwuAuditApply/queryEnterpriseAuditInfo")
    fun queryEnterpriseAuditInfo(@Body param: RequestBody): Observable<Response<ExamineBean>>

    /**
     * Returns the members of a managed area as a plain list of UserInfoBean from
     * userInfo/queryManageAreaMemberList. The caller's body chooses which area is queried.
     */
    @POST("userInfo/queryManageAreaMemberList")
    fun queryManageAreaMemberList(@Body param: RequestBody): Observable<Response<ArrayList<UserInfoBean>>>

    /**
     * 会员列表
     */
    @POST("userMember/appList")
    fun queryMemberUserList(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<MemberShipBean>>>>

    /**
     * 巡更详情
     */
    @POST("travelSchedule/queryDetail")
    fun queryPatrolDetails(@Body param: RequestBody): Observable<Response<PatrolBean>>

    /**
     * Single-user lookup on userInfo/queryOne. It decodes a non-null UserInfoBean, the same type
     * that the login calls return, so a refreshed profile can replace the one stored at login.
     */
    @POST("userInfo/queryOne")
    fun queryUserInfo(@Body param: RequestBody): Observable<Response<UserInfoBean>>

    /**
     * Login records come back grouped per user from loginLog/queryUserLoginLogGroupByUserCode.
     * They arrive as pages of PersonnelBean, and the page request travels in the posted body.
     */
    @POST("loginLog/queryUserLoginLogGroupByUserCode")
    fun queryUserLoginLogGroupByUserCode(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<PersonnelBean>>>>

    /**
     * Paged operation log from systemOperateLog/queryUserOperateLog. Each entry is decoded as
     * OperationBean, and neither the page nor its items are declared nullable.
     */
    @POST("systemOperateLog/queryUserOperateLog")
    fun queryUserOperateLog(@Body param: RequestBody): Observable<Response<PageResponse<ArrayList<OperationBean>>>>

    /**
     * 预警详情
     */
    @POST("workOrderRepair/queryRepairOrderDetail")
    fun queryWarningDetails(@Body param: RequestBody): Observable<Response<ReportWarningBean>>

    /**
     * Like paidRatioStatisticsApp, the path ends in a "2" suffix and the data is untyped Any.
     * Callers need runtime checks to read the room payment figures.
     */
    @POST("reportChargeApp/roomPaidStatisticsApp2")
    fun roomPaidStatisticsApp(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 保存证件
     */
    @POST("userMemberZhengwuCert/save")
    fun saveCertificate(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 保存公告
     */
    @POST("noticeAnnouncement/saveNoticeAnnouncementApp")
    fun saveNoticeAnnouncementApp(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 巡更签到
     */
    @POST("travelScheduleSign/saveTravelScheduleSign")
    fun saveSign(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 保存巡更问题
     */
    @POST("travelQuestion/saveTravelQuestion")
    fun saveTravelQuestion(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * Posts to signRule/checkUserSign with the data typed as Any. The result carries no bound
     * model, so callers can only rely on the Response wrapper itself or on runtime type tests of
     * the data.
     */
    @POST("signRule/checkUserSign")
    fun signRuleCheckUserSign(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * 活动报名
     */
    @POST("userMemberActivityApplicants/signUpActivity")
    fun signUpActivity(@Body param: RequestBody): Observable<Response<PayInfoBean>>

    /**
     * Submits a punch-in to punchInRecord/submitPunchIn and discards any typed payload by
     * declaring Any. The records list for the same controller is read back through
     * punchInRecordQueryList.
     */
    @POST("punchInRecord/submitPunchIn")
    fun submitPunchIn(@Body param: RequestBody): Observable<Response<Any>>

    /**
     * Looks up a cleaning area on travelCleanArea/queryByCode and decodes one non-null
     * QueryByCodeBean. The code to look up must be placed in the posted body.
     */
    @POST("travelCleanArea/queryByCode")
    fun travelCleanAreaQueryByCode(@Body param: RequestBody): Observable<Response<QueryByCodeBean>>

    /**
     * Dashboard figures for patrol schedules from travelSchedule/travelScheduleDataScreen. They
     * are bound to one CleaningBean, the way repairOrderDataScreen binds its figures to
     * ReportingBean.
     */
    @POST("travelSchedule/travelScheduleDataScreen")
    fun travelScheduleDataScreen(@Body param: RequestBody): Observable<Response<CleaningBean>>

    /**
     * Returns the fee managers from userInfo/queryFeeManagerList as a plain list of UserInfoBean,
     * the same element type used by queryAuditAndSendList and queryManageAreaMemberList.
     */
    @POST("userInfo/queryFeeManagerList")
    fun userInfoQueryFeeManagerList(@Body param: RequestBody): Observable<Response<ArrayList<UserInfoBean>>>

    /**
     * One of several login calls, alongside login, memberLogin, noMemberLogin and
     * userInfoMerchantLogin. Each posts to its own path, but all decode into UserInfoBean, so the
     * code after login can treat their results the same way.
     */
    @POST("userInfo/zhengwuLogin")
    fun userInfoZhengwuLogin(@Body param: RequestBody): Observable<Response<UserInfoBean>>

    /**
     * Posts schedule changes to userWorkSchedule/update and types the data as Any. After this
     * call, the list from queryDoneList must be fetched again to show the change, because nothing
     * here returns the updated records.
     */
    @POST("userWorkSchedule/update")
    fun userWorkScheduleUpdate(@Body param: RequestBody): Observable<Response<Any>>
}
