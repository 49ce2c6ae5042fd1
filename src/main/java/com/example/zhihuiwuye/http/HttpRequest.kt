/*
 * Wraps the app's server endpoints behind one shared object. Each request method takes a parameter
 * map the caller builds (or a File, or nothing), turns it into an OkHttp body, calls the method of
 * the same name on the Retrofit interface ApiServices, and hands the resulting call and the
 * caller's callback to Observe.observe2, observe3 or observe4. Map bodies are serialized to JSON
 * by fastjson, and a file goes out as one multipart part. The class keeps no request state of its
 * own, and callers reach it only through getInstance().
 */
package com.example.zhihuiwuye.http

import com.alibaba.fastjson.JSON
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
import com.norravio.librequest.Observe
import com.norravio.librequest.PageResponse
import com.norravio.librequest.RetrofitUtil
import com.norravio.librequest.callback.SimpleHttpCallBack

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The constructor is private, so the companion's lazy getter creates the only instance. Nothing
 * here is kept per call: every method builds a fresh body from its arguments and leaves delivery
 * of the result to the callback it passes on.
 */
class HttpRequest<T> private constructor() {
    /**
     * This is a custom getter with no backing field. Each access calls
     * RetrofitUtil.getInstance().getServices(ApiServices::class.java) again, so every request
     * method looks up the service when it runs rather than reusing a reference taken at
     * construction.
     */
    private val service: ApiServices
        get() = RetrofitUtil.getInstance().getServices<ApiServices>(
            ApiServices::class.java
        )

    /**
     * Serializes the whole map with fastjson, so keys become JSON field names and values are
     * written by their runtime type, with nested lists and maps becoming arrays and objects. For
     * example, hashMapOf("a" to 1, "b" to "x") becomes {"a":1,"b":"x"}, and an empty map becomes
     * {}. HashMap does not fix key order. The media type carries charset=UTF-8, and toRequestBody
     * also uses that charset to encode the string.
     */
    private fun createRequestBody(map: HashMap<String, Any>): RequestBody {
        val json: String = JSON.toJSONString(map)
        return json.toRequestBody(("application/json;charset=UTF-8").toMediaTypeOrNull())
    }

    /**
     * Builds a body identical to createRequestBody(map): the same serializer call with no extra
     * features and the same media type. chargeBillChargeBillStatistics is the only caller, so a
     * change here reaches that one endpoint alone.
     */
    private fun createRequestBodyOfNull(map: HashMap<String, Any>): RequestBody {
        val json: String = JSON.toJSONString(map)
        return json.toRequestBody(("application/json;charset=UTF-8").toMediaTypeOrNull())
    }

    /**
     * Kotlin picks this overload when the argument is a File, giving a multipart part instead of a
     * JSON body. asRequestBody does not read the file here; OkHttp reads it while writing the
     * request, so the file must still exist and be readable when the call runs. The form field is
     * always "file", and the filename sent is file.name, without its directory.
     */
    private fun createRequestBody(file: File): MultipartBody.Part {
        val requestFile: RequestBody = file.asRequestBody(("multipart/form-data").toMediaTypeOrNull())
        return MultipartBody.Part.createFormData("file", file.name, requestFile)
    }

    /**
     * The map is created empty here and passed to the service as a map, not through
     * createRequestBody, so no caller data and no JSON body are involved. It is the only endpoint
     * that takes its argument this way.
     */
    fun queryCompanyList(callBack: SimpleHttpCallBack<ArrayList<QueryCompanyBean>>) {
        val map: HashMap<String, Any> = hashMapOf()
        Observe.observe2(service.queryCompanyList(map), callBack);
    }

    /**
     * uploadFile is the only method that takes a File. The part from createRequestBody(file) goes
     * straight to the service, and the callback receives a FileBean. queryBannerList delivers a
     * list of the same FileBean type, so a change to that bean affects both.
     */
    fun uploadFile(file: File, callBack: SimpleHttpCallBack<FileBean>) {
        Observe.observe2(service.uploadFile(createRequestBody(file)), callBack);
    }

    /**
     * The callback is typed Any, so no result shape is declared for this endpoint. A caller that
     * reads the payload must check or cast it itself; the same holds for every other method whose
     * callback is SimpleHttpCallBack<Any>.
     */
    fun queryVerificationCode(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.queryVerificationCode(createRequestBody(map)), callBack);
    }

    /**
     * login, queryUserInfo, userInfoZhengwuLogin, userInfoMerchantLogin, noMemberLogin,
     * memberLogin, updateMember and queryMemberUser all deliver UserInfoBean. Lists of it come
     * from queryManageAreaMemberList, userInfoQueryFeeManagerList, queryAuditAndSendList and
     * queryHouseManager. Changing that bean touches every one of these.
     */
    fun login(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<UserInfoBean>) {
        Observe.observe2(service.login(createRequestBody(map)), callBack);
    }

    /**
     * Delivers AndroidApkBean, a different type from the VersionBean returned by getNewVersion,
     * queryApkUrl and queryVersionList, even though all of these deal with app versions.
     */
    fun queryAndroidApkVersion(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<AndroidApkBean>
    ) {
        Observe.observe2(service.queryAndroidApkVersion(createRequestBody(map)), callBack);
    }

    fun pwdComplexCheck(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.pwdComplexCheck(createRequestBody(map)), callBack);
    }

    fun queryUserInfo(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<UserInfoBean>) {
        Observe.observe2(service.queryUserInfo(createRequestBody(map)), callBack);
    }

    /**
     * forgetPwd and memberForgetPwd call two separate service methods with the same shape (map in,
     * Any out), so a change to one endpoint does not carry over to the other.
     */
    fun forgetPwd(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.forgetPwd(createRequestBody(map)), callBack);
    }

    /**
     * Paged endpoint: the callback type wraps the list in PageResponse. Any page number or size
     * must already be in the caller's map, because nothing here adds or advances paging keys. The
     * same applies to every PageResponse method below.
     */
    fun queryPatrol(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<PatrolBean>>>
    ) {
        Observe.observe2(service.queryPatrol(createRequestBody(map)), callBack);
    }

    /**
     * Returns a single PatrolBean, the same type as the items in queryPatrol's pages, so a detail
     * screen and a list screen share one model.
     */
    fun queryPatrolDetails(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<PatrolBean>) {
        Observe.observe2(service.queryPatrolDetails(createRequestBody(map)), callBack);
    }

    /**
     * completeRepairOrder, just below, delivers the same RepairOrderDetailBean type as this detail
     * query.
     */
    fun queryRepairOrderDetail(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<RepairOrderDetailBean>
    ) {
        Observe.observe2(service.queryRepairOrderDetail(createRequestBody(map)), callBack);
    }

    fun completeRepairOrder(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<RepairOrderDetailBean>
    ) {
        Observe.observe2(service.completeRepairOrder(createRequestBody(map)), callBack);
    }

    /**
     * This call goes through observe2, while the related appWarnDealWithOrder goes through
     * observe3, so results of the two may be handled differently even though their bodies are
     * built the same way.
     */
    fun appWarnComplete(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.appWarnComplete(createRequestBody(map)), callBack);
    }

    fun saveRemark(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.saveRemark(createRequestBody(map)), callBack);
    }

    fun allotSchedule(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.allotSchedule(createRequestBody(map)), callBack);
    }

    /**
     * This and the next two methods deliver a plain ArrayList of UserInfoBean, not a PageResponse,
     * so the whole list arrives in one response and no paging keys apply.
     */
    fun queryManageAreaMemberList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<UserInfoBean>>
    ) {
        Observe.observe2(service.queryManageAreaMemberList(createRequestBody(map)), callBack);
    }

    fun userInfoQueryFeeManagerList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<UserInfoBean>>
    ) {
        Observe.observe2(service.userInfoQueryFeeManagerList(createRequestBody(map)), callBack);
    }

    fun queryAuditAndSendList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<UserInfoBean>>
    ) {
        Observe.observe2(service.queryAuditAndSendList(createRequestBody(map)), callBack);
    }

    /**
     * The name repeats "auditApply" twice and matches the ApiServices method exactly. Renaming one
     * side requires renaming the other.
     */
    fun auditApplyAuditApply(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.auditApplyAuditApply(createRequestBody(map)), callBack);
    }

    fun beginDealWith(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.beginDealWith(createRequestBody(map)), callBack);
    }

    /**
     * Delivers a single QueryByCodeBean. The map is passed unchanged, so any code the server
     * expects must already be in it under the key the server uses.
     */
    fun travelCleanAreaQueryByCode(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<QueryByCodeBean>
    ) {
        Observe.observe2(service.travelCleanAreaQueryByCode(createRequestBody(map)), callBack);
    }

    fun saveTravelQuestion(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.saveTravelQuestion(createRequestBody(map)), callBack);
    }

    fun saveSign(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.saveSign(createRequestBody(map)), callBack);
    }

    /**
     * Delivers a single PatrolPointBean, not a list, even though the other patrol calls nearby
     * return PatrolBean.
     */
    fun queryPatrolData(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<PatrolPointBean>) {
        Observe.observe2(service.queryPatrolData(createRequestBody(map)), callBack);
    }

    fun markQuestionSolve(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.markQuestionSolve(createRequestBody(map)), callBack);
    }

    /**
     * Pages of ComplaintBean. The matching detail call, queryComplaintDetails, returns a different
     * type, ComplaintDetailsBean, so fields shown in a list are not guaranteed to be in the detail
     * model.
     */
    fun queryComplaintList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ComplaintBean>>>
    ) {
        Observe.observe2(service.queryComplaintList(createRequestBody(map)), callBack);
    }

    fun queryComplaintDetails(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ComplaintDetailsBean>
    ) {
        Observe.observe2(service.queryComplaintDetails(createRequestBody(map)), callBack);
    }

    /**
     * appointProcessor, processComplainPropose and dealWithComplaint are three distinct service
     * calls with the same map-in, Any-out shape. Their order in a complaint's handling is set by
     * the callers, not here.
     */
    fun appointProcessor(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.appointProcessor(createRequestBody(map)), callBack);
    }

    fun processComplainPropose(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.processComplainPropose(createRequestBody(map)), callBack);
    }

    fun dealWithComplaint(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.dealWithComplaint(createRequestBody(map)), callBack);
    }

    /**
     * Despite its name, this delivers a plain ArrayList of GoodCategoryBean rather than a
     * PageResponse, the same result type as queryFirstCategoryList.
     */
    fun queryTreePage(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<GoodCategoryBean>>
    ) {
        Observe.observe2(service.queryTreePage(createRequestBody(map)), callBack);
    }

    fun saveCategory(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.saveCategory(createRequestBody(map)), callBack);
    }

    fun deleteCategory(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.deleteCategory(createRequestBody(map)), callBack);
    }

    fun queryFirstCategoryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<GoodCategoryBean>>
    ) {
        Observe.observe2(service.queryFirstCategoryList(createRequestBody(map)), callBack);
    }

    /**
     * Pages of CommodityBean. saveProduct and updateProductStatus below return Any, so a caller
     * that needs fresh data after a change must query the list again.
     */
    fun queryProductList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<CommodityBean>>>
    ) {
        Observe.observe2(service.queryProductList(createRequestBody(map)), callBack);
    }

    fun saveProduct(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.saveProduct(createRequestBody(map)), callBack);
    }

    fun updateProductStatus(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.updateProductStatus(createRequestBody(map)), callBack);
    }

    /**
     * Delivers a plain list of NoticeBean, while queryAnnouncementList below wraps the same type
     * in PageResponse. A NoticeBean change affects both, plus every detail call that returns
     * NoticeBean.
     */
    fun queryNewestAnnouncement(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<NoticeBean>>
    ) {
        Observe.observe2(service.queryNewestAnnouncement(createRequestBody(map)), callBack);
    }

    fun queryAnnouncementList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<NoticeBean>>>
    ) {
        Observe.observe2(service.queryAnnouncementList(createRequestBody(map)), callBack);
    }

    fun queryAnnouncementDetails(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<NoticeBean>
    ) {
        Observe.observe2(service.queryAnnouncementDetails(createRequestBody(map)), callBack);
    }

    /**
     * Save and delete of notices both return Any. A caller that needs the updated set must query
     * it again.
     */
    fun saveNoticeAnnouncementApp(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.saveNoticeAnnouncementApp(createRequestBody(map)), callBack);
    }

    fun deleteNotice(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.deleteNotice(createRequestBody(map)), callBack);
    }

    fun problemFeedbackSave(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.problemFeedbackSave(createRequestBody(map)), callBack);
    }

    /**
     * Same map-in, Any-out shape as problemFeedbackSave but a separate service method, so the two
     * endpoints can expect different map keys.
     */
    fun problemFeedbackSaveZwd(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.problemFeedbackSaveZwd(createRequestBody(map)), callBack);
    }

    /**
     * Delivers OpinionDetailsBean, while problemFeedbackList returns pages of OpinionListBean, so
     * the list and detail models are separate types.
     */
    fun problemFeedbackRead(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<OpinionDetailsBean>
    ) {
        Observe.observe2(service.problemFeedbackRead(createRequestBody(map)), callBack);
    }

    fun recordReadUser(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.recordReadUser(createRequestBody(map)), callBack);
    }

    /**
     * This is the first method handed to Observe.observe3 rather than observe2. The others are
     * signRecordUserSign, submitPunchIn, queryPunchTime, punchInDetailQueryList,
     * queryOrganByOrganCode and appWarnDealWithOrder, seven in all. The body is built exactly as
     * elsewhere, so moving an endpoint to another Observe variant changes only how Observe handles
     * its call.
     */
    fun workSignPunch(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe3(service.workSignPunch(createRequestBody(map)), callBack);
    }

    fun signRecordUserSign(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe3(service.signRecordUserSign(createRequestBody(map)), callBack);
    }

    fun submitPunchIn(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe3(service.submitPunchIn(createRequestBody(map)), callBack);
    }

    /**
     * queryPunchTime and queryOrganByOrganCode both deliver SignPunchBean through observe3, so
     * that bean serves two different endpoints.
     */
    fun queryPunchTime(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<SignPunchBean>) {
        Observe.observe3(service.queryPunchTime(createRequestBody(map)), callBack);
    }

    /**
     * Uses observe3 and delivers a plain ArrayList of PunchInTimeBean, so all entries arrive in
     * one response.
     */
    fun punchInDetailQueryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<PunchInTimeBean>>
    ) {
        Observe.observe3(service.punchInDetailQueryList(createRequestBody(map)), callBack);
    }

    fun queryOrganByOrganCode(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<SignPunchBean>
    ) {
        Observe.observe3(service.queryOrganByOrganCode(createRequestBody(map)), callBack);
    }

    /**
     * Goes back to observe2 even though the surrounding punch calls use observe3. It delivers one
     * SignPunchRecordBean, the same type as the items in punchInRecordQueryList's pages.
     */
    fun queryPunchRange(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<SignPunchRecordBean>
    ) {
        Observe.observe2(service.queryPunchRange(createRequestBody(map)), callBack);
    }

    fun querySignRecord(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<SignRecordBean>) {
        Observe.observe2(service.querySignRecord(createRequestBody(map)), callBack);
    }

    /**
     * Delivers a single CleaningListBean. The month to query has to be in the caller's map, since
     * no date is added here.
     */
    fun queryRecordByMonth(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<CleaningListBean>
    ) {
        Observe.observe2(service.queryRecordByMonth(createRequestBody(map)), callBack);
    }

    fun signRecordQueryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<SignRecordQueryListBean>>
    ) {
        Observe.observe2(service.signRecordQueryList(createRequestBody(map)), callBack);
    }

    /**
     * Delivers a plain list of DayStatuBean, one call for whatever range the map describes, with
     * no paging wrapper.
     */
    fun signAppColorRecordQueryListByUserCode(
        map: HashMap<String, Any>, callBack: SimpleHttpCallBack<ArrayList<DayStatuBean>>
    ) {
        Observe.observe2(
            service.signAppColorRecordQueryListByUserCode(createRequestBody(map)),
            callBack
        );
    }

    fun punchInRecordQueryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<SignPunchRecordBean>>>
    ) {
        Observe.observe2(service.punchInRecordQueryList(createRequestBody(map)), callBack);
    }

    /**
     * The result is typed Any, although the name suggests a count. Callers must convert the
     * payload themselves.
     */
    fun querySignTotalQuantity(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<Any>
    ) {
        Observe.observe2(service.querySignTotalQuantity(createRequestBody(map)), callBack);
    }

    fun queryMemberManageAreaInfoList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<ManagerAreaBean>>
    ) {
        Observe.observe2(
            service.queryMemberManageAreaInfoList(createRequestBody(map)),
            callBack
        );
    }

    /**
     * queryManageAreaInfo, queryRoomChargeType, queryHouseAndLotByOrgan and
     * queryRoomAndParkByResource all deliver lists of PropertyMoneyBean, so that one bean carries
     * area, room, charge-type and parking data alike.
     */
    fun queryManageAreaInfo(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<PropertyMoneyBean>>
    ) {
        Observe.observe2(service.queryManageAreaInfo(createRequestBody(map)), callBack);
    }

    fun queryRoomChargeType(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<PropertyMoneyBean>>
    ) {
        Observe.observe2(service.queryRoomChargeType(createRequestBody(map)), callBack);
    }

    /**
     * A plain list of ChargeBillBean, while arrearsMonthReportFormStatistics below returns pages
     * of PaymentRecordsBean.
     */
    fun queryArrearsBillList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<ChargeBillBean>>
    ) {
        Observe.observe2(service.queryArrearsBillList(createRequestBody(map)), callBack);
    }

    fun arrearsMonthReportFormStatistics(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<PaymentRecordsBean>>>
    ) {
        Observe.observe2(
            service.arrearsMonthReportFormStatistics(createRequestBody(map)),
            callBack
        );
    }

    /**
     * Delivers AllBillBean items in a plain list. Grouping of the data is done by the server, not
     * here.
     */
    fun queryListGroupByCreateDate(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<AllBillBean>>
    ) {
        Observe.observe2(service.queryListGroupByCreateDate(createRequestBody(map)), callBack);
    }

    fun queryAuditCategoryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<AuditCategoryBean>>
    ) {
        Observe.observe2(service.queryAuditCategoryList(createRequestBody(map)), callBack);
    }

    /**
     * queryAuditList and queryMyAuditList share the type PageResponse<ArrayList<AuditBean>> but
     * call different service methods, so their filters come from different endpoints.
     */
    fun queryAuditList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<AuditBean>>>
    ) {
        Observe.observe2(service.queryAuditList(createRequestBody(map)), callBack);
    }

    fun queryMyAuditList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<AuditBean>>>
    ) {
        Observe.observe2(service.queryMyAuditList(createRequestBody(map)), callBack);
    }

    /**
     * Delivers a single ApprovedBean, the same type as the page items from auditListByUserCode and
     * auditApplyList.
     */
    fun auditApplyAueryOne(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<ApprovedBean>) {
        Observe.observe2(service.auditApplyAueryOne(createRequestBody(map)), callBack);
    }

    /**
     * Delivers a plain list of ApprovedDetailsBean, not ApprovedBean, so the detail entries use a
     * separate model.
     */
    fun auditQueryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<ApprovedDetailsBean>>
    ) {
        Observe.observe2(service.auditQueryList(createRequestBody(map)), callBack);
    }

    fun userWorkScheduleUpdate(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.userWorkScheduleUpdate(createRequestBody(map)), callBack);
    }

    /**
     * Cancel, audit, urge and submit-result calls all return Any. Any state change must be
     * confirmed by querying again.
     */
    fun auditApplyCancelAuditApply(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(
            service.auditApplyCancelAuditApply(createRequestBody(map)),
            callBack
        );
    }

    fun auditAudit(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.auditAudit(createRequestBody(map)), callBack);
    }

    fun urgeAudit(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.urgeAudit(createRequestBody(map)), callBack);
    }

    fun submitAuditResult(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.submitAuditResult(createRequestBody(map)), callBack);
    }

    fun updateUserInfo(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.updateUserInfo(createRequestBody(map)), callBack);
    }

    /**
     * queryWorkOrderList and workOrderRepairList both page WorkOrderBean, and queryWorkOrderDetail
     * returns one WorkOrderBean, so one model covers the list, repair list and detail views.
     */
    fun queryWorkOrderList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<WorkOrderBean>>>
    ) {
        Observe.observe2(service.queryWorkOrderList(createRequestBody(map)), callBack);
    }

    fun workOrderRepairList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<WorkOrderBean>>>
    ) {
        Observe.observe2(service.workOrderRepairList(createRequestBody(map)), callBack);
    }

    fun auditListByUserCode(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ApprovedBean>>>
    ) {
        Observe.observe2(service.auditListByUserCode(createRequestBody(map)), callBack);
    }

    fun signRecordList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ReissueBean>>>
    ) {
        Observe.observe2(service.signRecordList(createRequestBody(map)), callBack);
    }

    fun auditApplyList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ApprovedBean>>>
    ) {
        Observe.observe2(service.auditApplyList(createRequestBody(map)), callBack);
    }

    fun problemFeedbackList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<OpinionListBean>>>
    ) {
        Observe.observe2(service.problemFeedbackList(createRequestBody(map)), callBack);
    }

    fun queryWorkOrderDetail(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<WorkOrderBean>
    ) {
        Observe.observe2(service.queryWorkOrderDetail(createRequestBody(map)), callBack);
    }

    /**
     * workCancel, dealWithWorkOrder, startDealWithWorkOrder and dispatchWorkers each call their
     * own service method. The order in which a work order moves through them is up to the callers.
     */
    fun workCancel(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.workCancel(createRequestBody(map)), callBack);
    }

    fun dealWithWorkOrder(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.dealWithWorkOrder(createRequestBody(map)), callBack);
    }

    fun startDealWithWorkOrder(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.startDealWithWorkOrder(createRequestBody(map)), callBack);
    }

    fun dispatchWorkers(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.dispatchWorkers(createRequestBody(map)), callBack);
    }

    /**
     * Uses observe3, unlike appWarnComplete above, which uses observe2.
     */
    fun appWarnDealWithOrder(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe3(service.appWarnDealWithOrder(createRequestBody(map)), callBack);
    }

    /**
     * Page items are typed Any, so each entry arrives without a declared model and callers must
     * read it field by field.
     */
    fun queryMessageNotice(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<Any>>>
    ) {
        Observe.observe2(service.queryMessageNotice(createRequestBody(map)), callBack);
    }

    /**
     * Pages of ModuleBean. The paging keys come only from the caller's map.
     */
    fun queryDoneList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ModuleBean>>>
    ) {
        Observe.observe2(service.queryDoneList(createRequestBody(map)), callBack);
    }

    /**
     * A plain list of FileBean, the same type that uploadFile delivers for a single file.
     */
    fun queryBannerList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<FileBean>>
    ) {
        Observe.observe2(service.queryBannerList(createRequestBody(map)), callBack);
    }

    fun addRepairOrder(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.addRepairOrder(createRequestBody(map)), callBack);
    }

    fun queryHouseAndLotByOrgan(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<PropertyMoneyBean>>
    ) {
        Observe.observe2(service.queryHouseAndLotByOrgan(createRequestBody(map)), callBack);
    }

    fun queryRoomAndParkByResource(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<PropertyMoneyBean>>
    ) {
        Observe.observe2(service.queryRoomAndParkByResource(createRequestBody(map)), callBack);
    }

    fun queryHouseManager(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<UserInfoBean>>
    ) {
        Observe.observe2(service.queryHouseManager(createRequestBody(map)), callBack);
    }

    /**
     * A plain list of ChargeStandardBean, with all entries returned in one response.
     */
    fun chargeStandardQueryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<ChargeStandardBean>>
    ) {
        Observe.observe2(service.chargeStandardQueryList(createRequestBody(map)), callBack);
    }

    /**
     * Delivers a single ReconciliationBean for whatever period or scope the caller puts in the
     * map.
     */
    fun queryAccountCheckingDetailReport(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ReconciliationBean>
    ) {
        Observe.observe2(
            service.queryAccountCheckingDetailReport(createRequestBody(map)),
            callBack
        );
    }

    fun statisticUserGroupRole(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<UserGroupRoleBean>
    ) {
        Observe.observe2(service.statisticUserGroupRole(createRequestBody(map)), callBack);
    }

    fun queryUserOperateLog(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<OperationBean>>>
    ) {
        Observe.observe2(service.queryUserOperateLog(createRequestBody(map)), callBack);
    }

    /**
     * Pages of PersonnelBean, while queryUserOperateLog above pages OperationBean. The two log
     * endpoints use separate models.
     */
    fun queryUserLoginLogGroupByUserCode(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<PersonnelBean>>>
    ) {
        Observe.observe2(
            service.queryUserLoginLogGroupByUserCode(createRequestBody(map)),
            callBack
        );
    }

    /**
     * A plain list of MiniProgramBean. Any grouping of the data happens on the server.
     */
    fun queryWechatBingRateGroupByOrganCode(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<MiniProgramBean>>
    ) {
        Observe.observe2(
            service.queryWechatBingRateGroupByOrganCode(createRequestBody(map)),
            callBack
        );
    }

    /**
     * A plain list of CodeBean. The map passes through unchanged, so an empty map sends {} as the
     * body.
     */
    fun roleInfoQueryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<CodeBean>>
    ) {
        Observe.observe2(service.roleInfoQueryList(createRequestBody(map)), callBack);
    }

    /**
     * roomPaidStatisticsApp and paidRatioStatisticsApp return Any, unlike the neighbouring
     * statistics calls, which return typed beans.
     */
    fun roomPaidStatisticsApp(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<Any>
    ) {
        Observe.observe2(service.roomPaidStatisticsApp(createRequestBody(map)), callBack);
    }

    fun paidRatioStatisticsApp(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<Any>
    ) {
        Observe.observe2(service.paidRatioStatisticsApp(createRequestBody(map)), callBack);
    }

    /**
     * chargeBillPaymentBillStatistics and chargeBillPaidInfoStatistics both deliver lists of
     * PieEntryBean, so the two charts share one item model.
     */
    fun chargeBillPaymentBillStatistics(
        map: HashMap<String, Any>, callBack: SimpleHttpCallBack<ArrayList<PieEntryBean>>
    ) {
        Observe.observe2(
            service.chargeBillPaymentBillStatistics(createRequestBody(map)),
            callBack
        );
    }

    /**
     * Delivers CleaningBean, a different type from the CleaningListBean returned by
     * queryRecordByMonth.
     */
    fun travelScheduleDataScreen(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<CleaningBean>
    ) {
        Observe.observe2(service.travelScheduleDataScreen(createRequestBody(map)), callBack);
    }

    fun repairOrderDataScreen(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ReportingBean>
    ) {
        Observe.observe2(service.repairOrderDataScreen(createRequestBody(map)), callBack);
    }

    /**
     * The callback is typed String, the only such result in this class, so the payload is expected
     * as text rather than an object.
     */
    fun statisticsVisitRatio(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<String>
    ) {
        Observe.observe2(service.statisticsVisitRatio(createRequestBody(map)), callBack);
    }

    /**
     * adjustAmountLogStatistics and chargeBillChargeBillStatistics both deliver BillBean.
     */
    fun adjustAmountLogStatistics(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<BillBean>
    ) {
        Observe.observe2(service.adjustAmountLogStatistics(createRequestBody(map)), callBack);
    }

    fun chargeBillChargeBillStatistics(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<BillBean>
    ) {
        // This is the only call that builds its body with createRequestBodyOfNull, whose output
        // matches createRequestBody.
        Observe.observe2(
            service.chargeBillChargeBillStatistics(createRequestBodyOfNull(map)),
            callBack
        );
    }

    fun chargeBillPaidInfoStatistics(
        map: HashMap<String, Any>, callBack: SimpleHttpCallBack<ArrayList<PieEntryBean>>
    ) {
        Observe.observe2(service.chargeBillPaidInfoStatistics(createRequestBody(map)), callBack);
    }

    /**
     * A plain list of PayFeeBean, with the whole detail list in one response.
     */
    fun payFeeDetail(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<PayFeeBean>>
    ) {
        Observe.observe2(service.payFeeDetail(createRequestBody(map)), callBack);
    }

    /**
     * Pages of ReportWarningBean. queryWarningDetails returns the same type for one warning, and
     * queryWarningFlowList returns WarningNoteBean entries for it.
     */
    fun queryWarningList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ReportWarningBean>>>
    ) {
        Observe.observe2(service.queryWarningList(createRequestBody(map)), callBack);
    }

    fun queryWarningDetails(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ReportWarningBean>
    ) {
        Observe.observe2(service.queryWarningDetails(createRequestBody(map)), callBack);
    }

    fun queryWarningFlowList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<WarningNoteBean>>
    ) {
        Observe.observe2(service.queryWarningFlowList(createRequestBody(map)), callBack);
    }

    fun auditToUp(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.auditToUp(createRequestBody(map)), callBack);
    }

    /**
     * This and the next four list endpoints all page PartyBuildingBean, so one model serves
     * party-building, convenience-service, announcement, policy and publicity lists.
     */
    fun communistPartyBuildList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>>
    ) {
        Observe.observe2(service.communistPartyBuildList(createRequestBody(map)), callBack);
    }

    fun noticeConvenienceServiceList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>>
    ) {
        Observe.observe2(
            service.noticeConvenienceServiceList(createRequestBody(map)),
            callBack
        );
    }

    fun noticeAnnouncementGetList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>>
    ) {
        Observe.observe2(service.noticeAnnouncementGetList(createRequestBody(map)), callBack);
    }

    fun noticePolicyList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>>
    ) {
        Observe.observe2(service.noticePolicyList(createRequestBody(map)), callBack);
    }

    fun noticeInformationPublicityList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>>
    ) {
        Observe.observe2(
            service.noticeInformationPublicityList(createRequestBody(map)),
            callBack
        );
    }

    /**
     * This and the next four detail calls all deliver NoticeBean, the same type as the
     * announcement list and detail above, so a NoticeBean change affects all of them.
     */
    fun noticeAnnouncementQueryNoticeAnnouncementDetail(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<NoticeBean>
    ) {
        Observe.observe2(
            service.noticeAnnouncementQueryNoticeAnnouncementDetail(
                createRequestBody(map)
            ), callBack
        );
    }

    fun noticePolicyQueryOne(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<NoticeBean>
    ) {
        Observe.observe2(service.noticePolicyQueryOne(createRequestBody(map)), callBack);
    }

    fun noticeInformationPublicityQueryOne(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<NoticeBean>
    ) {
        Observe.observe2(
            service.noticeInformationPublicityQueryOne(createRequestBody(map)),
            callBack
        );
    }

    fun communistPartyBuildQueryOne(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<NoticeBean>
    ) {
        Observe.observe2(service.communistPartyBuildQueryOne(createRequestBody(map)), callBack);
    }

    fun noticeConvenienceServiceQueryOne(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<NoticeBean>
    ) {
        Observe.observe2(
            service.noticeConvenienceServiceQueryOne(createRequestBody(map)),
            callBack
        );
    }

    /**
     * Delivers UserInfoBean like login, but through its own service method, so the map keys
     * expected can differ from login's.
     */
    fun userInfoZhengwuLogin(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<UserInfoBean>
    ) {
        Observe.observe2(service.userInfoZhengwuLogin(createRequestBody(map)), callBack);
    }

    /**
     * userComplainRelation and complainVerifyTasklistZWAPP both page ComplaintManagementBean.
     */
    fun userComplainRelation(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ComplaintManagementBean>>>
    ) {
        Observe.observe2(service.userComplainRelation(createRequestBody(map)), callBack);
    }

    fun complainVerifyTasklistZWAPP(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ComplaintManagementBean>>>
    ) {
        Observe.observe2(
            service.complainVerifyTasklistZWAPP(createRequestBody(map)),
            callBack
        );
    }

    /**
     * Delivers ComplaintDetailsaadasdBean, a type separate from ComplaintDetailsBean used by
     * queryComplaintDetails.
     */
    fun complainPropose(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ComplaintDetailsaadasdBean>
    ) {
        Observe.observe2(service.complainPropose(createRequestBody(map)), callBack);
    }

    /**
     * Delivers PatrolTaskBean for a complaint verification task, not a complaint bean.
     */
    fun queryComplainVerifyTaskDetail(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PatrolTaskBean>
    ) {
        Observe.observe2(service.queryComplainVerifyTaskDetail(createRequestBody(map)), callBack);
    }

    /**
     * A plain list of CommissionBean, with all counts in one response.
     */
    fun statisticsTaskCount(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<CommissionBean>>
    ) {
        Observe.observe2(service.statisticsTaskCount(createRequestBody(map)), callBack);
    }

    fun dealWithComplainZWAPP(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.dealWithComplainZWAPP(createRequestBody(map)), callBack);
    }

    /**
     * dealWithComplainZWAPP and completeComplainVerifyTask return Any. The task list must be
     * fetched again to see the change.
     */
    fun completeComplainVerifyTask(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(
            service.completeComplainVerifyTask(createRequestBody(map)),
            callBack
        );
    }

    /**
     * A plain list of SignRuleDetailBean. It uses observe2, while the two sign-rule checks below
     * use observe4.
     */
    fun signRecordNeedSignByUserCode(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<SignRuleDetailBean>>
    ) {
        Observe.observe2(
            service.signRecordNeedSignByUserCode(createRequestBody(map)),
            callBack
        );
    }

    /**
     * This is the first method handed to Observe.observe4. The others are queryIsSignRule,
     * merchantProductCategorySaveProductCategory, merchantProductCategory,
     * merchantProductDeleteBatchProduct, queryTypeMode, statisticsComplainProposeStatus and
     * statisticsComplainProposeComment, eight in all. The body is built the same way as for
     * observe2, so any difference is in Observe's handling.
     */
    fun signRuleCheckUserSign(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe4(service.signRuleCheckUserSign(createRequestBody(map)), callBack);
    }

    fun queryIsSignRule(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe4(service.queryIsSignRule(createRequestBody(map)), callBack);
    }

    /**
     * Uses observe2, although the merchant category and product calls that follow use observe4.
     */
    fun userInfoMerchantLogin(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<UserInfoBean>
    ) {
        Observe.observe2(service.userInfoMerchantLogin(createRequestBody(map)), callBack);
    }

    /**
     * A plain list of ProductCategoryBean, a different model from the GoodCategoryBean used by
     * queryTreePage and queryFirstCategoryList.
     */
    fun merchantProductCategoryList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<ProductCategoryBean>>
    ) {
        Observe.observe2(service.merchantProductCategoryList(createRequestBody(map)), callBack);
    }

    /**
     * Delivers CommodityCompileBean for a single product, not the CommodityBean used in product
     * pages.
     */
    fun merchantProductQueryOne(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<CommodityCompileBean>
    ) {
        Observe.observe2(service.merchantProductQueryOne(createRequestBody(map)), callBack);
    }

    fun merchantProductCategorySaveProductCategory(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<Any>
    ) {
        Observe.observe4(
            service.merchantProductCategorySaveProductCategory(createRequestBody(map)),
            callBack
        );
    }

    fun merchantProductCategory(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe4(service.merchantProductCategory(createRequestBody(map)), callBack);
    }

    /**
     * Uses observe4 and returns Any. Any batch of items to delete must be in the caller's map,
     * since none is assembled here.
     */
    fun merchantProductDeleteBatchProduct(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<Any>
    ) {
        Observe.observe4(
            service.merchantProductDeleteBatchProduct(
                createRequestBody(map)
            ), callBack
        );
    }

    /**
     * A plain list of ApprovalBean, sent through observe4.
     */
    fun queryTypeMode(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<ApprovalBean>>
    ) {
        Observe.observe4(service.queryTypeMode(createRequestBody(map)), callBack);
    }

    /**
     * Both complaint-statistics calls, this one and the next, deliver lists of
     * AppealStatisticsBean through observe4.
     */
    fun statisticsComplainProposeStatus(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<AppealStatisticsBean>>
    ) {
        Observe.observe4(
            service.statisticsComplainProposeStatus(createRequestBody(map)),
            callBack
        );
    }

    fun statisticsComplainProposeComment(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<AppealStatisticsBean>>
    ) {
        Observe.observe4(
            service.statisticsComplainProposeComment(createRequestBody(map)),
            callBack
        );
    }

    /**
     * Pages of NoteBean. noteDetails returns one NoteBean, while addNote, modifyNote and
     * deleteNote return Any, so callers must reload the list after changes.
     */
    fun queryNoteList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<NoteBean>>>
    ) {
        Observe.observe2(service.queryNoteList(createRequestBody(map)), callBack);
    }

    fun addNote(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.addNote(createRequestBody(map)), callBack);
    }

    fun modifyNote(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.modifyNote(createRequestBody(map)), callBack);
    }

    fun noteDetails(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<NoteBean>) {
        Observe.observe2(service.noteDetails(createRequestBody(map)), callBack);
    }

    fun deleteNote(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.deleteNote(createRequestBody(map)), callBack);
    }

    /**
     * queryVersionList delivers VersionBean items. queryDetails and getNewVersionDetails both
     * deliver lists of VersionContentBean.
     */
    fun queryVersionList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<VersionBean>>
    ) {
        Observe.observe2(service.queryVersionList(createRequestBody(map)), callBack);
    }

    fun queryDetails(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<VersionContentBean>>
    ) {
        Observe.observe2(service.queryDetails(createRequestBody(map)), callBack);
    }

    fun getNewVersion(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<VersionBean>) {
        Observe.observe2(service.getNewVersion(createRequestBody(map)), callBack);
    }

    fun getNewVersionDetails(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<VersionContentBean>>
    ) {
        Observe.observe2(service.getNewVersionDetails(createRequestBody(map)), callBack);
    }

    /**
     * Returns VersionBean like getNewVersion, not the AndroidApkBean from queryAndroidApkVersion.
     */
    fun queryApkUrl(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<VersionBean>) {
        Observe.observe2(service.queryApkUrl(createRequestBody(map)), callBack);
    }

    /**
     * noMemberLogin and memberLogin are separate service methods that both deliver UserInfoBean.
     */
    fun noMemberLogin(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<UserInfoBean>) {
        Observe.observe2(service.noMemberLogin(createRequestBody(map)), callBack);
    }

    fun memberLogin(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<UserInfoBean>) {
        Observe.observe2(service.memberLogin(createRequestBody(map)), callBack);
    }

    fun memberForgetPwd(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.memberForgetPwd(createRequestBody(map)), callBack);
    }

    /**
     * Pages of ActivityBean. querySignList further down returns the same type as a plain list.
     */
    fun activityApply(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ActivityBean>>>
    ) {
        Observe.observe2(service.activityApply(createRequestBody(map)), callBack);
    }

    /**
     * signUpActivity and payAmount both deliver PayInfoBean, so one model carries the payment data
     * for both flows.
     */
    fun signUpActivity(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<PayInfoBean>) {
        Observe.observe2(service.signUpActivity(createRequestBody(map)), callBack);
    }

    fun updateMember(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<UserInfoBean>) {
        Observe.observe2(service.updateMember(createRequestBody(map)), callBack);
    }

    /**
     * Delivers one EventAuditBean. addMatterAudit returns Any, so the audit must be queried again
     * to see the new state.
     */
    fun queryMatterAudit(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<EventAuditBean>) {
        Observe.observe2(service.queryMatterAudit(createRequestBody(map)), callBack);
    }

    fun addMatterAudit(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.addMatterAudit(createRequestBody(map)), callBack);
    }

    /**
     * Pages of MyApplyBean. queryApplyDetails returns the separate MyApplyDetailsBean.
     */
    fun queryApply(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<MyApplyBean>>>
    ) {
        Observe.observe2(service.queryApply(createRequestBody(map)), callBack);
    }

    fun queryApplyDetails(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<MyApplyDetailsBean>
    ) {
        Observe.observe2(service.queryApplyDetails(createRequestBody(map)), callBack);
    }

    /**
     * A plain list of CertificateBean. saveCertificate returns Any, so the list must be queried
     * again after a save.
     */
    fun queryCertificateList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ArrayList<CertificateBean>>
    ) {
        Observe.observe2(service.queryCertificateList(createRequestBody(map)), callBack);
    }

    fun saveCertificate(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.saveCertificate(createRequestBody(map)), callBack);
    }

    /**
     * Pages of WaitDoneBean. waitDoneDetails returns one WaitDoneBean of the same type.
     */
    fun waitEventList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<WaitDoneBean>>>
    ) {
        Observe.observe2(service.waitEventList(createRequestBody(map)), callBack);
    }

    fun payAmount(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<PayInfoBean>) {
        Observe.observe2(service.payAmount(createRequestBody(map)), callBack);
    }

    fun waitDoneDetails(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<WaitDoneBean>) {
        Observe.observe2(service.waitDoneDetails(createRequestBody(map)), callBack);
    }

    /**
     * Pages of MyRegistrationBean. The paging keys come only from the caller's map.
     */
    fun myRegistration(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<MyRegistrationBean>>>
    ) {
        Observe.observe2(service.myRegistration(createRequestBody(map)), callBack);
    }

    fun companySubmit(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.companySubmit(createRequestBody(map)), callBack);
    }

    /**
     * queryZWAudit pages ExamineBean. queryAuditInfoDetails and queryEnterpriseAuditInfo each
     * return a single ExamineBean, so that type backs all three.
     */
    fun queryZWAudit(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<ExamineBean>>>
    ) {
        Observe.observe2(service.queryZWAudit(createRequestBody(map)), callBack);
    }

    fun queryAuditInfoDetails(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<ExamineBean>
    ) {
        Observe.observe2(service.queryAuditInfoDetails(createRequestBody(map)), callBack);
    }

    fun auditEvent(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.auditEvent(createRequestBody(map)), callBack);
    }

    /**
     * Pages of MessageBean. updateBatchRead returns Any, so read state must be reloaded to show
     * the change.
     */
    fun queryMessageList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<MessageBean>>>
    ) {
        Observe.observe2(service.queryMessageList(createRequestBody(map)), callBack);
    }

    fun updateBatchRead(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<Any>) {
        Observe.observe2(service.updateBatchRead(createRequestBody(map)), callBack);
    }

    fun queryMemberUser(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<UserInfoBean>) {
        Observe.observe2(service.queryMemberUser(createRequestBody(map)), callBack);
    }

    fun queryEnterpriseAuditInfo(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<ExamineBean>) {
        Observe.observe2(service.queryEnterpriseAuditInfo(createRequestBody(map)), callBack);
    }

    fun querySignList(map: HashMap<String, Any>, callBack: SimpleHttpCallBack<ArrayList<ActivityBean>>) {
        Observe.observe2(service.querySignList(createRequestBody(map)), callBack);
    }

    /**
     * Pages of MemberShipBean. queryMemberUser above returns one UserInfoBean instead, so member
     * lists and member details use different models.
     */
    fun queryMemberUserList(
        map: HashMap<String, Any>,
        callBack: SimpleHttpCallBack<PageResponse<ArrayList<MemberShipBean>>>
    ) {
        Observe.observe2(service.queryMemberUserList(createRequestBody(map)), callBack);
    }

    /**
     * 单例请求
     */
    companion object {
        /**
         * The instance is created lazily the first time the custom getter reads it. The outer null
         * check skips locking once the instance exists, and the second check, under the lock on
         * HttpRequest::class.java, stops two threads that both saw null from each building one.
         */
        private var httpRequest: HttpRequest<Any>? = null
            get() {
                if (field == null) {
                    synchronized(HttpRequest::class.java) {
                        if (field == null)
                            field = HttpRequest()
                    }
                }
                // By this point field holds either the instance made earlier or the one just
                // assigned. Nothing shown ever sets it back to null.
                return field
            }

        @JvmStatic
        fun getInstance() = httpRequest!!
    }
}
