/*
 * Collects an outing request (reason, destination, start and end times with a derived duration in
 * hours, optional watermarked photos, approvers and CC recipients) and posts it in one request.
 * initData builds the three grids, and initListener reads the adapters that initData assigns, so
 * initData must run first. The approver and CC lists each end with a blank EvectionApplyBean
 * placeholder. Picks arrive through onEvent and are inserted just before that placeholder. submit
 * strips the placeholders before sending and adds them back when CC validation fails or the
 * request errors. Photos go from the picker result through watermarking, compression and upload,
 * and only uploaded URLs enter pathList.
 */
package com.example.zhihuiwuye.ui.main.tab1.government.approve

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.PhotoAdapter
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityGoOutBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.TimeUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

//外出
class GoOutActivity : BaseBindingActivity<ActivityGoOutBinding>(ActivityGoOutBinding::inflate) {

    /**
     * Assigned in showPhoto; onActivityResult uploads refresh it after each successful upload.
     */
    private lateinit var photoAdapter: PhotoAdapter
    private lateinit var approverAdapter: SelectedAdapter
    private lateinit var escortOfficerAdapter: SelectedAdapter

    /**
     * Uploaded images in display order, newest first because uploadFile inserts at index 0; submit
     * joins their imgUrl values.
     */
    private val pathList:ArrayList<ImageBean> = ArrayList()
    /**
     * Chosen approvers followed by one blank placeholder entry. The list is shared with
     * approverAdapter through setList and passed to TravelApproverActivity.
     */
    private var approverList: ArrayList<EvectionApplyBean> = ArrayList()
    /**
     * Same layout as approverList (picks plus a trailing placeholder), but for CC recipients.
     */
    private var escortOfficerList: ArrayList<EvectionApplyBean> = ArrayList()

    companion object {
        // Opens the form with no extras; all state starts empty apart from the placeholders added
        // in initData.
        fun start(context: Context) {
            val intent = Intent(context, GoOutActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        initEventBus()
        setNavigationViewBg("外出")
    }

    /**
     * The order matters only in that all three adapters must exist before initListener touches
     * approverAdapter and escortOfficerAdapter.
     */
    override fun initData() {
        showPhoto()
        showApproval()
        showSend()
    }

    override fun initListener() {
        binding.apply {
            // Picking a start time recomputes the duration only when an end time is already shown;
            // otherwise it just stores the start.
            llStartTime.setOnClickListener {
                KeyboardUtils.hideSoftInput(this@GoOutActivity)
                PickerViewUtils.getInstance(this@GoOutActivity).selectTime {
                    // Stored with seconds, but the duration parse below uses a minute-only
                    // pattern, which reads the leading "yyyy-MM-dd HH:mm" and ignores the trailing
                    // seconds.
                    val startTime = TimeUtils.dateFormatString(it, "yyyy-MM-dd HH:mm:ss")
                    val endTime = tvEndTime.text.toString()
                    // An empty end text means no end has been picked yet, so there is nothing to
                    // check the order against.
                    if(endTime != ""){
                        if(TimeUtils.checkDates(startTime,endTime)){
                            tvStartTime.text = startTime
                            // SimpleDateFormat.parse reads from the start of the string and stops
                            // after the minutes, so ":ss" is never consulted.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                            val date2 = sdf.parse(endTime)
                            val date3 = sdf.parse(startTime)
                            // Integer division floors to whole minutes; for example, 09:00 to
                            // 11:30 gives 9,000,000 ms / 1000 / 60 = 150.
                            val minutes: Long = (date2.getTime() - date3.getTime()) / 1000 / 60
                            // Hours as a fraction: 150 / 60 = 2.5, shown by the next line as
                            // "2.5"; 100 minutes gives 1.666…, shown as "1.7".
                            val s: Double = minutes.toDouble() / 60
                            tvTimeDuration.text = String.format("%.1f", s)
                        }else{
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    }else{
                        tvStartTime.text = startTime
                    }
                }
            }
            llEndTime.setOnClickListener {
                KeyboardUtils.hideSoftInput(this@GoOutActivity)
                PickerViewUtils.getInstance(this@GoOutActivity).selectTime {
                    // The end picker checks against the start text shown at the moment it is
                    // picked; when the end is picked first, the start picker checks the order.
                    val startTime = tvStartTime.text.toString()
                    val endTime = TimeUtils.dateFormatString(it, "yyyy-MM-dd HH:mm:ss")
                    if(startTime != ""){
                        if(TimeUtils.checkDates(startTime,endTime)){
                            tvEndTime.text = endTime

                            // Same minute-precision duration as in the start handler, so either
                            // pick order yields the same text.
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                            val date2 = sdf.parse(endTime)
                            val date3 = sdf.parse(startTime)
                            val minutes: Long = (date2.getTime() - date3.getTime()) / 1000 / 60
                            val s: Double = minutes.toDouble() / 60
                            tvTimeDuration.text = String.format("%.1f", s)
                        }else{
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    }else{
                        // no start time yet, so no duration can be computed
                        tvEndTime.text = endTime
                    }
                }
            }
            // Starts the album picker; the chosen image comes back through onActivityResult with
            // request code 101.
            ivAddName.setOnClickListener {
                selectAlbum(this@GoOutActivity)
            }
            // Requires showApproval to have assigned approverAdapter already; this handler adds
            // the header update to the delete case.
            approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
            approverAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_delete -> {
                        val bean = adapter.getItem(position) as EvectionApplyBean
                        // Removed from the backing list and from the adapter by position, so both
                        // stay aligned with the placeholder still last.
                        approverList.remove(bean)
                        approverAdapter.remove(position)
                        // The count includes the placeholder, so more than 2 means at least two
                        // real approvers. The header then adds a blue hint that they approve in
                        // turn; otherwise it shows the plain label.
                        if (approverList.size > 2) {
                            tvApprover.text = Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                        } else {
                            tvApprover.text = "审批人"
                        }
                    }
                    else -> {
                        // Tapping any non-delete child opens the picker with the current list. The
                        // result comes back as an EventBean handled by onEvent.
                        TravelApproverActivity.start(
                            this@GoOutActivity,
                            "审批人",
                            approverList
                        )
                    }
                }
            }
            // Requires showSend to have assigned escortOfficerAdapter; CC deletion has no header
            // to update.
            escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
            escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_delete -> {
                        val bean = adapter.getItem(position) as EvectionApplyBean
                        escortOfficerList.remove(bean)
                        escortOfficerAdapter.remove(position)
                    }
                    else -> {
                        TravelApproverActivity.start(
                            this@GoOutActivity,
                            "抄送人",
                            escortOfficerList
                        )
                    }
                }

            }
            tvSubmit.setOnClickListener {
                submit()
            }
        }
    }

    /**
     * Three-column photo grid with 10dp spacing. Items come only from successful uploads in
     * uploadFile.
     */
    private fun showPhoto() {
        binding.apply {
            val gridItemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10.0f), true, true)
            rvPhotos.addItemDecoration(gridItemDecoration)
            val layoutManager = GridLayoutManager(this@GoOutActivity, 3)
            rvPhotos.layoutManager = layoutManager
            photoAdapter = PhotoAdapter()
            rvPhotos.adapter = photoAdapter
            photoAdapter.addChildClickViewIds(R.id.img_delete)
            // Deleting removes the bean from pathList by equality and from the adapter by
            // position, so it leaves the submitted attachment string too.
            photoAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.img_delete -> {
                        val bean = adapter.getItem(position) as ImageBean
                        pathList.remove(bean)
                        photoAdapter.remove(position)
                    }
                }
            }
            // Tapping a photo opens a viewer for its URL; entries without a URL are ignored.
            photoAdapter.setOnItemClickListener { adapter, view, position ->
                var item = photoAdapter.getItem(position)
                var url = item.imgUrl
                if (!url.isNullOrEmpty()) {
                    // Uploaded URLs may carry a "_cp" marker; every occurrence is removed before
                    // the URL is passed to imageFD.
                    if (url.contains("_cp")) {
                        //去掉_cp标记后再查看
                        url = url.replace("_cp","")
                    }
                    imageFD(this@GoOutActivity, url)
                }

            }
        }
    }

    /**
     * Three-column grid of approver chips with 5dp spacing, seeded with the placeholder so the
     * list is never empty.
     */
    private fun showApproval() {
        binding.apply {
            val gridItemDecoration = GridItemDecoration(
                3,
                SizeUtils.dp2px(5.0f),
                true,
                true
            )
            binding.rvApprover.addItemDecoration(gridItemDecoration)
            var layoutManager = MyLayoutManager()
            layoutManager.setAutoMeasureEnabled(true)
            binding.rvApprover.layoutManager = GridLayoutManager(this@GoOutActivity, 3)
            approverAdapter = SelectedAdapter()
            rvApprover.adapter = approverAdapter
            // The blank bean is the trailing placeholder; onEvent inserts at size - 1 and submit
            // removes the last item, and both rely on it being there and last.
            approverList.add(EvectionApplyBean("", ""))
            approverAdapter.setList(approverList)
            approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
            // Same delete and open-picker behaviour as the handler registered in initListener,
            // minus the header text update.
            approverAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_delete -> {
                        val bean = adapter.getItem(position) as EvectionApplyBean
                        approverList.remove(bean)
                        approverAdapter.remove(position)
                    }
                    else -> {
                        TravelApproverActivity.start(
                            this@GoOutActivity,
                            "审批人",
                            approverList
                        )
                    }
                }
            }
        }
    }

    /**
     * CC grid, built like showApproval but laid out by MyLayoutManager with auto-measure on.
     */
    private fun showSend() {
        binding.apply {
            val gridItemDecoration = GridItemDecoration(
                3,
                SizeUtils.dp2px(5.0f),
                true,
                true
            )
            binding.rvCarbonCopy.addItemDecoration(gridItemDecoration)
            val layoutManager = MyLayoutManager()
            layoutManager.setAutoMeasureEnabled(true)
            rvCarbonCopy.layoutManager = layoutManager
            escortOfficerAdapter = SelectedAdapter()
            rvCarbonCopy.adapter = escortOfficerAdapter
            // Trailing placeholder for the CC list, kept last by onEvent's insert index.
            escortOfficerList.add(EvectionApplyBean("", ""))
            escortOfficerAdapter.setList(escortOfficerList)
            escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
            escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.tv_delete -> {
                        val bean = adapter.getItem(position) as EvectionApplyBean
                        escortOfficerList.remove(bean)
                        escortOfficerAdapter.remove(position)
                    }
                    else -> {
                        TravelApproverActivity.start(
                            this@GoOutActivity,
                            "抄送人",
                            escortOfficerList
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks the four text inputs in order, showing the first missing one as a toast. It then
     * strips each list's placeholder and sends one request whose callbacks restore placeholders on
     * error.
     */
    private fun submit() {
        var reason = binding.etReason.text
        var address = binding.etAddress.text
        var startTime = binding.tvStartTime.text
        var endTime = binding.tvEndTime.text
        var vacateDuration = binding.tvTimeDuration.text
        // These checks run before any list is changed, so returning here leaves both placeholders
        // in place.
        if(reason.isNullOrEmpty()){
            ToastUtils.showLong("请填写请假事由")
            return
        }
        if(address.isNullOrEmpty()){
            ToastUtils.showLong("请填写外出地点")
            return
        }
        if(startTime.isNullOrEmpty()){
            ToastUtils.showLong("请选择开始时间")
            return
        }
        if(endTime.isNullOrEmpty()){
            ToastUtils.showLong("请选择结束时间")
            return
        }
        // Each URL is followed by ";", so two photos a and b give "a;b;", and no photos give an
        // empty builder.
        var photos = StringBuilder()
        if(pathList.size > 0){
            if(pathList.size > 0){
                pathList.forEach {
                    photos.append(it.imgUrl).append(";")
                }
            }
        }
        // Size above 1 means at least one real approver besides the placeholder; removing the last
        // item drops the placeholder.
        if(approverList.size > 1){
            approverList.removeAt(approverList.size - 1)
        }else{
            ToastUtils.showLong("请选择审批人")
            return
        }
        // Reached after the approver placeholder was already removed, so the failure branch below
        // puts it back before returning.
        if(escortOfficerList.size > 1){
            escortOfficerList.removeAt(escortOfficerList.size - 1)
        }else{
            // Restores the approver placeholder removed above, keeping the list shaped as picks
            // plus placeholder for onEvent and a later submit.
            approverList.add(EvectionApplyBean("", ""))
            ToastUtils.showLong("请选择抄送人")
            return
        }

        //外出提交
        HttpRequest.getInstance().auditApplyAuditApply(hashMapOf(
            "applyContent" to hashMapOf(
                "startDate" to startTime.toString(),
                "endDate" to endTime.toString(),
                "vacateDuration" to vacateDuration,
                "vacateMatter" to reason.toString(),
                "attachment" to photos
            ),
            "auditApplyType" to "3",
            "applyUserCode" to UserInfoUtils.getUserInfo().userCode.toString(),
            "applyUserName" to UserInfoUtils.getUserInfo().name.toString(),
            "organCode" to UserInfoUtils.getUserInfo().organCode.toString(),
            "organName" to UserInfoUtils.getUserInfo().organName.toString(),
            "companyCode" to UserInfoUtils.getUserInfo().companyCode.toString(),
            "companyName" to UserInfoUtils.getUserInfo().companyName.toString(),
            "auditList" to approverList,
            "sendList" to escortOfficerList
        ),object : SimpleHttpCallBack<Any>{
            // Loading stays on screen from request start until onCompleted.
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            // On failure both lists get their placeholders back, so the user can keep picking and
            // submit again.
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                approverList.add(EvectionApplyBean("", ""))
                escortOfficerList.add(EvectionApplyBean("", ""))
            }

            // The activity closes only after the server accepts the request.
            override fun onSuccess(bean: Any?) {
                super.onSuccess(bean)
                ToastUtils.showLong("提交成功")
                finish()
            }
        })
    }

    /**
     * SimpleDateFormat here uses the default locale, which is what the lint suppression covers.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored, and so are request codes other than 101
        // and 102.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Code 102 reads the image from imageUri, not from the result intent.
                102 -> {
                    val sourceBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                    // The watermark text is the current time at the moment the result arrives, not
                    // when the photo was taken.
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                    val bitmap = WatermarkUtils.createBitmap(sourceBitmap, null, date)
                    // Compression runs asynchronously; only onFinish continues to the upload,
                    // while onError just logs.
                    CompressImageUtils.compressImageForLuBan(
                        this@GoOutActivity,
                        bitmap,
                        object : CompressImageUtils.OnCompressImageListener {
                            @SuppressLint("LongLogTag")
                            override fun onStart() {
                                Log.e("TAG", "开始压缩: ")
                            }

                            @SuppressLint("LongLogTag")
                            override fun onFinish(file: File?) {
                                Log.e("TAG", "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                                // The upload result is added to the grid in uploadFile.onSuccess.
                                uploadFile(file!!)
                            }

                            @SuppressLint("LongLogTag")
                            override fun onError(e: Throwable?) {
                                Log.e("TAG", "压缩图片失败: " + e)
                            }
                        })

                }
                // Code 101 is the album pick started from ivAddName; the image URI comes from the
                // result intent.
                101 -> {
                    val sourceUri = data!!.data as Uri
                    val sourceBitmap = MediaStore.Images.Media.getBitmap(contentResolver, sourceUri)
                    val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                    val bitmap = WatermarkUtils.createBitmap(sourceBitmap, null, date)

                    CompressImageUtils.compressImageForLuBan(
                        this@GoOutActivity,
                        bitmap,
                        object : CompressImageUtils.OnCompressImageListener {
                            @SuppressLint("LongLogTag")
                            override fun onStart() {
                                Log.e("TAG", "开始压缩: ")
                            }

                            @SuppressLint("LongLogTag")
                            override fun onFinish(file: File?) {
                                Log.e("TAG", "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                                uploadFile(file!!)
                            }

                            @SuppressLint("LongLogTag")
                            override fun onError(e: Throwable?) {
                                Log.e("TAG", "压缩图片失败: " + e)
                            }
                        })

                }
            }
        }
    }

    /**
     * Uploads one compressed file; on success the returned URL becomes a new first entry in
     * pathList and the grid.
     */
    private fun uploadFile(file: File) {
        HttpRequest.getInstance()
            .uploadFile(file, object : SimpleHttpCallBack<FileBean> {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(bean: FileBean?) {
                    super.onSuccess(bean)
                    if (bean != null) {
                        // The server's url is copied into imgUrl, which is the field the photo
                        // grid and submit read.
                        bean.imgUrl = bean.url
                        // Inserting at 0 puts the newest photo first; the adapter is then given
                        // the same list again.
                        pathList.add(0, ImageBean(bean.fileName, bean.imgUrl))
                        photoAdapter.setList(pathList)
                    }
                }
            })
    }

    /**
     * EventBus delivers posted EventBean objects here while this activity is registered.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        // Only "action_assessing_officer" adds an approver; any other type is treated as a CC
        // pick.
        if (eventBean.type == "action_assessing_officer") {
            val bean = eventBean.content as UserInfoBean
            // Inserting at size - 1 keeps the placeholder last. For example, [A, placeholder]
            // becomes [A, B, placeholder].
            approverList.add(
                approverList.size - 1,
                EvectionApplyBean(bean.name.toString(), bean.userCode.toString())
            )
            approverAdapter.setList(approverList)
        } else {
            val bean = eventBean.content as UserInfoBean
            escortOfficerList.add(
                escortOfficerList.size - 1,
                EvectionApplyBean(bean.name.toString(), bean.userCode.toString())
            )
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }
}
