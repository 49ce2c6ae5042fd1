/*
 * Collects a business-trip approval request (reason, place, start and end time, duration in hours,
 * urgency, approvers, CC recipients and watermarked photo attachments) and posts it to the
 * audit-apply endpoint. The approver and CC lists each end with a blank EvectionApplyBean that the
 * grid shows as an "add" cell. People chosen in TravelApproverActivity come back through onEvent
 * and are inserted in front of that cell. submit() strips the blank cells before sending and puts
 * them back if validation or the request fails. Photos from the camera or album are watermarked,
 * compressed and uploaded one by one, and each returned URL joins pathList.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve.evection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.PhotoAdapter
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityEvectionBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.CustomDatePicker
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.TimeUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen state lives in the three lists below: the adapters display them, and submit() reads them
 * to build the request.
 */
class EvectionApplyActivity : BaseBindingActivity<ActivityEvectionBinding>(ActivityEvectionBinding::inflate) {
    private lateinit var approverAdapter:SelectedAdapter
    private lateinit var escortOfficerAdapter: SelectedAdapter
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * Uploaded attachments, newest first; submit() joins their imgUrl values into one string.
     */
    private val pathList = ArrayList<ImageBean>()
    /**
     * Always ends with the blank placeholder bean while the screen is idle; real approvers sit
     * before it.
     */
    private val approverList = ArrayList<EvectionApplyBean>()
    /**
     * Same layout as approverList: CC recipients followed by one blank placeholder bean.
     */
    private val escortOfficerList = ArrayList<EvectionApplyBean>()
    /**
     * Holds the code returned by the urgency dialog as a string; the empty string means nothing
     * was picked yet, and submit() blocks on that.
     */
    var exigencyDegree = "" //紧急程度

    companion object{
        /**
         * Opens the form with no extras; all state starts empty.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,EvectionApplyActivity::class.java))
        }
    }

    override fun initView() {
        // Registers for events before anything else, so the @Subscribe handler below can receive
        // picks made in TravelApproverActivity.
        initEventBus()
        setNavigationViewBg("出差审批")
    }

    override fun initData() {
        // The lists are set up once here; showApproval and showSend each seed their list with the
        // placeholder.
        showPhoto()
        showApproval()
        showSend()
    }

    override fun initListener() {
        // The picker opens on the current start time, or on now if none is set. A chosen time is
        // only accepted if checkDates approves it against an existing end time. In that case the
        // duration is recalculated.
        binding.rlStartTime.setOnClickListener {
            //开始时间
            var startTimeTime = binding.tvStartTimeText.text.toString()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            if (startTimeTime == "") {
                startTimeTime = simpleDateFormat.format(Date())
            }
            val customDatePicker1 = CustomDatePicker(
                this,
                { time ->
                    val endTime: String = binding.tvEndTimeText.text.toString()
                    if (endTime != "") {
                        if (TimeUtils.checkDates(time, endTime)) {
                            binding.tvStartTimeText.text = time
                            // Milliseconds between end and start, both parsed with the same
                            // minute-precision pattern the picker produces.
                            val diff: Long = com.blankj.utilcode.util.TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm").time - com.blankj.utilcode.util.TimeUtils.string2Date(time,"yyyy-MM-dd HH:mm").time
                            // Whole minutes are converted to hours with one decimal, e.g. 09:00 to
                            // 10:30 gives 5,400,000 ms, then 90 minutes, then 1.5, shown as "1.5".
                            // Integer division drops any leftover seconds before the conversion.
                            binding.etDuration.setText(String.format("%.1f", (diff / 1000 / 60).toDouble() / 60))
                        } else {
                            ToastUtils.showLong("开始时间不能大于结束时间")
                        }
                    } else {
                        // With no end time yet there is nothing to compare against or compute, so
                        // only the start is stored.
                        binding.tvStartTimeText.text = time
                    }
                },
                "请选择开始时间",
                "1900-01-01 00:00", "2100-12-31 23:59"
            )
            customDatePicker1.showSpecificTime(true)
            customDatePicker1.isLoop = false
            customDatePicker1.show(startTimeTime)
        }
        // Mirrors the start-time handler with the roles swapped: the end is checked against the
        // start, and the duration is recalculated from end minus start.
        binding.rlEndTime.setOnClickListener {
            //结束时间
            val endTimeText = binding.tvEndTimeText.text.toString()
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
            var currentTime = endTimeText
            if (endTimeText == "") {
                currentTime = simpleDateFormat.format(Date())
            }
            // The selectable range here runs from 1990-01-01 00:00 to 2030-01-01 00:00, narrower
            // than the start picker's 1900 to 2100.
            val customDatePicker1 = CustomDatePicker(
                this,
                { s ->
                    val startTime: String = binding.tvStartTimeText.text.toString()
                    if (startTime != "") {
                        if (TimeUtils.checkDates(startTime, s)) {
                            binding.tvEndTimeText.text = s
                            val date1 = com.blankj.utilcode.util.TimeUtils.string2Date(s,"yyyy-MM-dd HH:mm")
                            val date2 = com.blankj.utilcode.util.TimeUtils.string2Date(startTime,"yyyy-MM-dd HH:mm")
                            val diff: Long = date1.time - date2.time
                            // Despite the name this is hours: whole minutes divided by 60, e.g.
                            // 150 minutes gives 2.5.
                            val minute = (diff / 1000 / 60).toDouble() / 60
                            binding.etDuration.setText(String.format("%.1f", minute))
                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        binding.tvEndTimeText.text = s
                    }
                },
                "请选择结束时间",
                "1990-01-01 00:00",
                "2030-01-01 00:00"
            )
            customDatePicker1.showSpecificTime(true)
            customDatePicker1.isLoop = false
            customDatePicker1.show(currentTime)
        }
        binding.llExigencyDegree.setOnClickListener {
            exigencyDegreeDialog(object : BaseBindingFragment.OnDialogListenerCallBack{
                override fun onResult(code: Any?, name: Any?) {
                    // String interpolation turns the returned code into text, so a null code would
                    // be stored as "null" rather than empty.
                    exigencyDegree = "$code"
                    binding.tvExigencyDegree.setText("$name")
                }
            })
        }
        binding.ivAddName.setOnClickListener {
            // Opens the album chooser; the result comes back in onActivityResult under request
            // code 101.
            selectAlbum(this)
        }
        binding.tvSubmit.setOnClickListener { submit() }
    }
    private fun showPhoto(){
        // Three columns with 10dp spacing; the decoration flags are passed as true, true.
        binding.rvPhotos.addItemDecoration(GridItemDecoration(3, SizeUtils.dp2px(10f), true, true))
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = PhotoAdapter()
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // The only child view registered is the delete icon. The bean is removed from pathList by
        // equality and from the adapter by position, which keeps both in step.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val imageBean = adapter.getItem(position) as ImageBean
            pathList.remove(imageBean)
            photoAdapter.remove(position)
        }
        photoAdapter.setOnItemClickListener { adapter, _, position ->
            var url = photoAdapter.getItem(position).imgUrl
            if (!url.isNullOrEmpty()) {
                if (url.contains("_cp")){
                    url = url.replace("_cp", "")
                }
                imageFD(this, url)
            }
        }
    }

    /**
     * Three-column grid for approvers. The list starts with one blank bean, which is the cell that
     * opens the picker.
     */
    private fun showApproval(){
        binding.rvApprover.addItemDecoration(GridItemDecoration(3, SizeUtils.dp2px(5f), true, true))
        val manager = MyLayoutManager()
        manager.setAutoMeasureEnabled(true)
        binding.rvApprover.layoutManager = GridLayoutManager(this, 3)
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
        approverList.add(EvectionApplyBean("",""))
        approverAdapter.setList(approverList)
        approverAdapter.addChildClickViewIds(R.id.img_name,R.id.tv_delete)
        // tv_delete removes that approver from both the backing list and the adapter. Any other
        // registered child (img_name) opens TravelApproverActivity with the current list.
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (R.id.tv_delete == view.id){
                val approverBean: EvectionApplyBean = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(approverBean)
                approverAdapter.remove(position)
            }else {
                TravelApproverActivity.start(this,"审批人",approverList)
            }
        }
    }

    /**
     * Same pattern as showApproval for CC recipients, but laid out with MyLayoutManager with
     * auto-measure turned on.
     */
    private fun showSend(){
        binding.rvCarbonCopy.addItemDecoration(GridItemDecoration(3, SizeUtils.dp2px(5f), true, true) )
        val manager = MyLayoutManager()
        manager.setAutoMeasureEnabled(true)
        binding.rvCarbonCopy.layoutManager = manager
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
        escortOfficerList.add(EvectionApplyBean("",""))
        escortOfficerAdapter.setList(escortOfficerList)
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name,R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (R.id.tv_delete == view.id) {
                val escortOfficerBean: EvectionApplyBean = adapter.getItem(position) as EvectionApplyBean
                escortOfficerList.remove(escortOfficerBean)
                escortOfficerAdapter.remove(position)
            }else {
                // Passes escortOfficerList under the "抄送人" title; picks come back through onEvent
                // with a non-approver event type.
                TravelApproverActivity.start(this,"抄送人",escortOfficerList)
            }
        }
    }

    /**
     * Validates every field in form order and shows a toast for the first one that is missing. It
     * then builds the request map and sends it. Only onSuccess closes the screen.
     */
    private fun submit() {
        val businessTrip = binding.etBusinessTrip.text
        val place = binding.etPlace.text
        val startTime = binding.tvStartTimeText.text
        val endTime = binding.tvEndTimeText.text
        val duration: Editable? = binding.etDuration.text
        // The `!!` throws if a view returns null text; an empty field only shows the toast.
        if (businessTrip!!.isEmpty()){
            ToastUtils.showLong("请输入出差事由")
            return
        }
        if (place!!.isEmpty()){
            ToastUtils.showLong("请输入出差地点")
            return
        }
        if (startTime!!.isEmpty()){
            ToastUtils.showLong("请输入开始时间")
            return
        }
        if (endTime!!.isEmpty()){
            ToastUtils.showLong("请输入结束时间")
            return
        }
        if (duration!!.isEmpty()){
            ToastUtils.showLong("请输入出差时长")
            return
        }
        if (exigencyDegree.isEmpty()) {
            ToastUtils.showLong("请选择紧急程度")
            return
        }
        // A size of 1 means only the placeholder is present. Otherwise the trailing placeholder is
        // dropped so that only real people are sent.
        if (approverList.size <= 1){
            ToastUtils.showLong("请选择审批人")
            return
        }else {
            approverList.removeAt(approverList.size-1)
        }
        // Once this point is reached the approver placeholder is already gone, so an early return
        // here must add it back, or the next submit would drop a real approver.
        if (escortOfficerList.size <= 1){
            // 恢复审批人列表末尾的添加项
            approverList.add(EvectionApplyBean("",""))
            ToastUtils.showLong("请选择抄送人")
            return
        }else {
            escortOfficerList.removeAt(escortOfficerList.size-1)
        }
        // Joins attachment URLs with ";" and then deletes the trailing separator, e.g. URLs a and
        // b give "a;" then "a;b;" then "a;b". No photos leaves it empty.
        var attachment = StringBuilder()
        if (pathList.size > 0) for (i in pathList.indices) {
            attachment.append(pathList[i].imgUrl)
            attachment.append(";")
        }
        if (attachment.isNotEmpty()) {
            attachment = attachment.deleteCharAt(attachment.length - 1)
        }
        val info = HashMap<String,Any>()
        info["auditApplyType"] = "2"
        info["applyUserCode"] = "${UserInfoUtils.getUserInfo().userCode}" //申请人编号
        info["applyUserName"] = "${UserInfoUtils.getUserInfo().name}" //申请人名称
        // The list object itself goes into the map, so it must already be free of the placeholder
        // at this point.
        info["auditList"] = approverList //审批人列表
        info["sendList"] = escortOfficerList //抄送人列表
        info["organCode"] = "${UserInfoUtils.getUserInfo().organCode}" //业主单位编号
        info["organName"] = "${UserInfoUtils.getUserInfo().organName}" //业主单位名称
        info["companyCode"] = "${UserInfoUtils.getUserInfo().companyCode}" //物业公司编码
        info["companyName"] = "${UserInfoUtils.getUserInfo().companyName}" //物业公司名称
        info["urgeStatus"] = exigencyDegree //紧急程度
        info["applyContent"] = hashMapOf(
            "evectionMatter" to businessTrip,
            "evectionAddress" to place,
            "startDate" to "${startTime}:00",
            "endDate" to "${endTime}:59",
            "evectionDuration" to "${duration}",
            "attachment" to attachment,
        )
        Log.e("applyContent", JSON.toJSONString(info))
        HttpRequest.getInstance().auditApplyAuditApply(info, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            // Both placeholders are restored so the add cells work again and a retry can strip
            // them once more.
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
                approverList.add(EvectionApplyBean("",""))
                escortOfficerList.add(EvectionApplyBean("",""))
            }

            override fun onSuccess(data: Any?) {
                //申请成功
                ToastUtils.showLong("提交成功")
                // On success the placeholders are not restored, because the activity is closing.
                finish()
            }
        })
    }

    /**
     * Receives the person picked in TravelApproverActivity. Insertion at size - 1 keeps the
     * placeholder last, e.g. [A, blank] becomes [A, B, blank].
     */
    @Subscribe
    fun onEvent(eventBean: EventBean){
        // 处理从activity传来的消息，然后更新UI
        if ("action_assessing_officer" == eventBean.type) {
            // 审批人
            val userInfoBean = eventBean.content as UserInfoBean
            approverList.add(approverList.size - 1, EvectionApplyBean("${userInfoBean.name}","${userInfoBean.userCode}"))
            approverAdapter.setList(approverList)
        } else {
            val userInfoBean = eventBean.content as UserInfoBean
            // 抄送人
            escortOfficerList.add(escortOfficerList.size - 1, EvectionApplyBean("${userInfoBean.name}","${userInfoBean.userCode}"))
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }

    /**
     * Request code 102 reads the photo from imageUri and 101 reads it from the returned intent's
     * data. Both then stamp the current time on it as a watermark, compress it and upload the
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Uses imageUri rather than the intent, so imageUri must hold the capture target
            // before the result arrives.
            if (requestCode == 102) {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = sdf.format(Date(System.currentTimeMillis()))
                // The watermark text is the capture time formatted to the second.
                val bm: Bitmap = WatermarkUtils.createBitmap(bitmap, null, date)
                CompressImageUtils.compressImageForLuBan(this, bm, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ", )
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}", )
                        // A null file after compression throws here instead of being skipped.
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG", "压缩图片失败: ${e}", )
                    }

                })
            }
            if (requestCode == 101) {
                // A cancelled pick never reaches here because of the RESULT_OK check, but an OK
                // result with no data would throw.
                val uri: Uri = data?.data!!
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = sdf.format(Date(System.currentTimeMillis()))
                val bm: Bitmap = WatermarkUtils.createBitmap(bitmap, null, date)
                CompressImageUtils.compressImageForLuBan(this, bm, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ", )
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}", )
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG", "压缩图片失败: ${e}", )
                    }

                })
            }
        }
    }

    private fun uploadFile(file: File) {
        // Loading is shown for the length of the request, and failures only show a toast, so
        // nothing is added to pathList.
        HttpRequest.getInstance().uploadFile(file, object : SimpleHttpCallBack<FileBean> {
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

            override fun onSuccess(data: FileBean?) {
                super.onSuccess(data)
                data?.let {
                    // The returned url is copied into imgUrl, the field the adapter, the preview
                    // click and submit() all read.
                    it.imgUrl = it.url
                    // New uploads go to the front of the list, and the whole list is pushed to the
                    // adapter again so the grid matches pathList.
                    pathList.add(0,ImageBean(it.fileName,it.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }
        })
    }
}
