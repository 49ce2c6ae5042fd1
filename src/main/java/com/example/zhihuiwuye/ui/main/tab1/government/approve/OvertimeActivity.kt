/*
 * Runs an overtime application form: the user picks start and end times, types a reason and place,
 * attaches photos that are watermarked and compressed, and chooses approvers and carbon-copy
 * recipients, then everything is posted as one audit application. Photos come back through
 * onActivityResult, are uploaded by uploadFile and prepended to pathList, which feeds the photo
 * grid. People arrive through onEvent. Each person list keeps a blank EvectionApplyBean as its
 * last entry, which submit strips before sending and puts back if the request fails. initData must
 * run before initListener, because the lateinit adapters are created in initData.
 */
package com.example.zhihuiwuye.ui.main.tab1.government.approve

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.example.zhihuiwuye.databinding.ActivityOvertimeBinding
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

/**
 * 加班
 */
class OvertimeActivity : BaseBindingActivity<ActivityOvertimeBinding>(ActivityOvertimeBinding::inflate) {
    /**
     * Uploaded images, newest first, because uploadFile inserts at index 0. submit joins their
     * imgUrl values into the attachment string.
     */
    private val pathList = ArrayList<ImageBean>() //图片集合
    /**
     * Chosen approvers followed by one blank EvectionApplyBean that is kept last. onEvent inserts
     * before it and submit counts it, so a size of 1 means no approver has been chosen yet.
     */
    private val approverList = ArrayList<EvectionApplyBean>() //人员集合
    /**
     * Carbon-copy recipients, with the same trailing blank entry and the same size rules as
     * approverList.
     */
    private val escortOfficerList = ArrayList<EvectionApplyBean>() //人员集合
    /**
     * Assigned in showApproval, so initListener, which configures it, works only after initData
     * has run.
     */
    private lateinit var approverAdapter: SelectedAdapter        //人员适配器
    private lateinit var escortOfficerAdapter: SelectedAdapter        //人员适配器
    /**
     * Assigned in showPhoto. uploadFile and the delete handler both keep it in step with pathList.
     */
    private lateinit var photoAdapter: PhotoAdapter                  //图片列表适配器
    override fun initView() {
        initEventBus()
        setNavigationViewBg("加班")
    }

    /**
     * Builds the three grids and assigns the lateinit adapters that initListener touches next.
     * showApproval and showSend also seed the blank trailing entries.
     */
    override fun initData() {
        showPhoto()
        showApproval()
        showSend()
    }

    companion object {
        /**
         * Opens the form with no extras. All state starts empty apart from the blank entries
         * seeded in initData.
         */
        fun start(context: Context) {
            val intent = Intent(context, OvertimeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        binding.llStartTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)                  //隐藏键盘
            // The picked date is formatted with seconds. The pair is checked with
            // TimeUtils.checkDates only when an end time already exists. A rejected start time
            // leaves the previous text and duration untouched.
            PickerViewUtils.getInstance(this).selectTime { date: Date? ->
                val startTime = TimeUtils.dateFormatString(date!!, "yyyy-MM-dd HH:mm:ss")
                val endTime = binding.tvEndTime.text.toString()
                if (endTime.isEmpty()) {
                    binding.tvStartTime.text = startTime
                } else if (TimeUtils.checkDates(startTime, endTime)) {
                    binding.tvStartTime.text = startTime
                    // Both strings carry seconds, but the pattern stops at minutes and parse
                    // ignores the trailing text, so the seconds drop out. The difference is in
                    // milliseconds.
                    val diff = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endTime)!!.time - SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startTime)!!.time
                    // diff / 1000 / 60 is Long division, giving whole minutes, and only then is it
                    // divided by 60.0. For example, 09:00 to 11:30 gives 9,000,000 ms, which is
                    // 150 minutes and 2.5 hours, shown as "2.5" in the default locale's number
                    // format.
                    binding.tvTimeDuration.text = String.format("%.1f", diff / 1000 / 60 / 60.toDouble())
                } else {
                    ToastUtils.showLong("结束时间不能小于开始时间")
                }
            }
        }
        binding.llEndTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)                  //隐藏键盘
            // Mirrors the start-time handler. An empty start time accepts the end time unchecked;
            // otherwise the same check and the same hours calculation apply.
            PickerViewUtils.getInstance(this).selectTime { date ->
                val startTime = binding.tvStartTime.text.toString()
                val endTime = TimeUtils.dateFormatString(date!!, "yyyy-MM-dd HH:mm:ss")
                when (startTime) {
                    "" -> {
                        binding.tvEndTime.text = endTime
                    }
                    else -> {
                        if (TimeUtils.checkDates(startTime, endTime)) {
                            binding.tvEndTime.text = endTime
                            val diff = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(endTime)!!.time - SimpleDateFormat("yyyy-MM-dd HH:mm").parse(startTime)!!.time
                            binding.tvTimeDuration.text = String.format("%.1f", diff / 1000 / 60 / 60.toDouble())
                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    }
                }
            }
        }
        binding.ivAddName.setOnClickListener {
            selectAlbum(this@OvertimeActivity)
        }
        // Re-registers the approver child clicks set up in showApproval, adding a header refresh
        // after a delete. It relies on approverAdapter already existing.
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    val approverBean = adapter.getItem(position) as EvectionApplyBean
                    approverList.remove(approverBean)
                    approverAdapter.remove(position)
                    // The size includes the blank trailing entry, so more than 2 means at least
                    // two real approvers, and the header then adds the sequential-approval hint in
                    // blue. For example, [A, B, blank] has size 3 and shows the hint, while [A,
                    // blank] has size 2 and shows plain text. The header is recomputed only here,
                    // on delete.
                    if (approverList.size > 2) {
                        binding.tvApprover.text = Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                    } else {
                        binding.tvApprover.text = "审批人"
                    }
                }
                else -> {
                    // Tapping any other registered child, including on the blank entry, opens the
                    // picker with the current list.
                    TravelApproverActivity.start(this, "审批人", approverList)
                }
            }
        }

        // Same handling as the approver grid, but with no header to refresh.
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    val approverBean = adapter.getItem(position) as EvectionApplyBean
                    escortOfficerList.remove(approverBean)
                    escortOfficerAdapter.remove(position)
                }
                else -> {
                    TravelApproverActivity.start(this, "抄送人", escortOfficerList)
                }
            }
        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    /**
     * 显示展示图片
     */
    private fun showPhoto() {
        // Three-column spacing, matching the span of the GridLayoutManager set below.
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10F), true, true)
        binding.rvPhotos.addItemDecoration(itemDecoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = PhotoAdapter()
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // The image is removed from both pathList and the adapter, so the next setList from
        // uploadFile does not bring the deleted image back.
        photoAdapter.setOnItemChildClickListener { adapter, _, position ->
            // 删除
            val fileBean = adapter.getItem(position) as ImageBean
            pathList.remove(fileBean)
            photoAdapter.remove(position)
        }
        photoAdapter.setOnItemClickListener { adapter, view, position -> //浏览大图
            val url = photoAdapter.getItem(position).imgUrl
            if (!url.isNullOrEmpty()) {
                //缩略图处理
                val original = if (url.contains("_cp")) {
                    url.replace("_cp", "")
                } else {
                    url
                }
                imageFD(this, original)
            }
        }
    }

    /**
     * 显示审批人
     */
    private fun showApproval() {
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5F), true, true)
        binding.rvApprover.addItemDecoration(itemDecoration)
        val layoutManager = MyLayoutManager()
        layoutManager.isAutoMeasureEnabled = true
        // The approver grid is laid out by a three-column GridLayoutManager.
        binding.rvApprover.layoutManager = GridLayoutManager(this, 3)
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter

        //默认选择
        approverList.add(EvectionApplyBean("", ""))
        // The blank entry added just above is the only item, so the grid starts with it alone.
        // onEvent then inserts real people before it.
        approverAdapter.setList(approverList)
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    val approverBean = adapter.getItem(position) as EvectionApplyBean
                    approverList.remove(approverBean)
                    approverAdapter.remove(position)
                }
                else -> {
                    TravelApproverActivity.start(this, "审批人", approverList)
                }
            }
        }
    }

    /**
     * 显示抄送人
     */
    private fun showSend() {
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5F), true, true)
        binding.rvCarbonCopy.addItemDecoration(itemDecoration)
        val layoutManager = MyLayoutManager()
        layoutManager.isAutoMeasureEnabled = true
        // Unlike the approver grid, the recipient grid uses MyLayoutManager with auto-measure
        // enabled.
        binding.rvCarbonCopy.layoutManager = layoutManager
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter

        //默认选择
        escortOfficerList.add(EvectionApplyBean("", ""))
        // Seeds the recipient grid with its lone blank entry, the same way showApproval does.
        escortOfficerAdapter.setList(escortOfficerList)
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_delete -> {
                    val approverBean = adapter.getItem(position) as EvectionApplyBean
                    escortOfficerList.remove(approverBean)
                    escortOfficerAdapter.remove(position)
                }
                else -> {
                    TravelApproverActivity.start(this, "抄送人", escortOfficerList)
                }
            }
        }
    }

    /**
     * Validates in a fixed order and stops with a toast at the first missing item: reason, place,
     * start time, end time, then approvers and recipients. Only then does it build and send the
     * request.
     */
    private fun submit() {
        val reason = binding.etReason.text
        val address = binding.etAddress.text
        val startTime = binding.tvStartTime.text
        val endTime = binding.tvEndTime.text
        val timeDuration = binding.tvTimeDuration.text

        if (reason.isNullOrEmpty()) {
            ToastUtils.showLong("请填写请假事由")
            return
        }
        if (address.isNullOrEmpty()) {
            ToastUtils.showLong("请填写外出地点")
            return
        }
        if (startTime.isNullOrEmpty()) {
            ToastUtils.showLong("请选择开始时间")
            return
        }
        if (endTime.isNullOrEmpty()) {
            ToastUtils.showLong("请选择结束时间")
            return
        }

        // Joins every uploaded URL with a trailing separator. For example, two images give
        // "u1;u2;", and with no images the builder stays empty.
        val stringBuilder = StringBuilder()
        if (pathList.size > 0) {
            if (pathList.size > 0) {
                for (i in pathList.indices) {
                    stringBuilder.append(pathList[i].imgUrl).append(";")
                }
            }
        }
        // A size of 1 or less means only the blank entry, or nothing, is left, so no real approver
        // has been chosen.
        if (approverList.size <= 1) {
            ToastUtils.showLong("请选择审批人")
            return
        }

        if (escortOfficerList.size <= 1) {
            ToastUtils.showLong("请选择抄送人")
            return
        }

        //移除
        approverList.removeAt(approverList.size - 1)
        //移除
        escortOfficerList.removeAt(escortOfficerList.size - 1)

        // By this point the blank trailing entries have been removed, so auditList and sendList
        // below carry only real people. The removal happens after every validation, so an early
        // return never leaves a list without its blank entry.
        val applyContent: MutableMap<String, Any?> = HashMap()
        applyContent["startDate"] = startTime.toString()
        applyContent["endDate"] = endTime.toString()
        // The duration is computed whenever a start or end time is chosen while the other is set.
        applyContent["vacateDuration"] = timeDuration
        applyContent["vacateMatter"] = reason.toString()
        applyContent["attachment"] = stringBuilder

        // The outer request body. It carries the application content, the applicant's user,
        // department and company fields from UserInfoUtils, and both person lists.
        val map: MutableMap<String, Any> = HashMap()
        map["applyContent"] = applyContent //申请内容
        map["auditApplyType"] = "3" //审批类型
        map["applyUserCode"] = UserInfoUtils.getUserInfo().userCode.toString() //申请人
        map["applyUserName"] = UserInfoUtils.getUserInfo().name.toString() //申请人名称
        map["organCode"] = UserInfoUtils.getUserInfo().organCode.toString() //所属部门id
        map["organName"] = UserInfoUtils.getUserInfo().organName.toString() //所属部门名称
        map["companyCode"] = UserInfoUtils.getUserInfo().companyCode.toString() //所属公司id
        map["companyName"] = UserInfoUtils.getUserInfo().companyName.toString() //所属公司名称
        map["auditList"] = approverList  //审核人
        map["sendList"] = escortOfficerList   //抄送人

        //开始提交
        HttpRequest.getInstance().auditApplyAuditApply(map as HashMap<String, Any>, object : SimpleHttpCallBack<Any?> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            // Puts back the blank entries that were removed before the request, so a retry finds
            // the lists in the shape that onEvent and the size checks expect.
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                approverList.add(EvectionApplyBean("", ""))
                escortOfficerList.add(EvectionApplyBean("", ""))
            }

            // On success the screen closes, so the lists are not restored.
            override fun onSuccess(data: Any?) {
                super.onSuccess(data)
                ToastUtils.showLong("提交成功")
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes follow the same path: load the bitmap, stamp it with the current
        // time, compress it, then upload. Any other code, or a result that is not OK, is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Code 102 reads the image from the inherited imageUri field rather than from the
            // returned Intent.
            if (requestCode == 102) {                  //拍照的图片
                var bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                // The watermark text is the time of processing, not when the photo was taken.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                var date: String = dateFormat.format(Date().time)
                // 添加水印
                bitmap = WatermarkUtils.createBitmap(bitmap, null, date)

                //进行压缩
                CompressImageUtils.compressImageForLuBan(this, bitmap, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    // The upload starts only after compression finishes. A compression failure is
                    // only logged, so no photo is added.
                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }
            if (requestCode == 101) {                   //相册选择的图片
                // Here the image comes from the returned Intent. A null Intent or a null Uri
                // throws at !!.
                val imageUri = data?.data!!
                var bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                var date: String = dateFormat.format(Date().time)
                // 添加水印
                bitmap = WatermarkUtils.createBitmap(bitmap, null, date)

                //进行压缩
                CompressImageUtils.compressImageForLuBan(this, bitmap, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }
        }
    }

    /**
     * 上传文件
     */
    private fun uploadFile(file: File) {
        // Runs after compression. On success it inserts the image at index 0 of pathList, so the
        // newest upload shows first, and resets the adapter from the whole list. A null response
        // adds nothing.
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
                if (data != null) {
                    // imgUrl is copied from url because the photo grid and submit both read
                    // imgUrl.
                    data.imgUrl = data.url
                    pathList.add(0, ImageBean(data.fileName, data.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }
        })
    }

    /**
     * Routes by event type: action_assessing_officer goes to the approvers, and every other type
     * goes to the carbon-copy recipients. The content is cast to UserInfoBean, so an event
     * carrying anything else throws.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        if ("action_assessing_officer" == eventBean.type) {
            val userInfoBean = eventBean.content as UserInfoBean
            // Inserting at size - 1 keeps the blank entry last, so [blank] becomes [A, blank] and
            // then [A, B, blank]. On an empty list the index would be -1 and the call would throw.
            approverList.add(approverList.size - 1, EvectionApplyBean(userInfoBean.name.toString(), userInfoBean.userCode.toString()))
            approverAdapter.setList(approverList)
        } else {
            val userInfoBean = eventBean.content as UserInfoBean
            escortOfficerList.add(escortOfficerList.size - 1, EvectionApplyBean(userInfoBean.name.toString(), userInfoBean.userCode.toString()))
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }
}
