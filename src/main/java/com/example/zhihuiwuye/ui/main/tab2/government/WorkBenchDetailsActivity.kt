/*
 * Shows one complaint or complaint-check task and lets the user record how it was handled. The
 * extras passed through start choose three things: the record (complainCode), the request that
 * loads it (complaintType "1" or not), and which photo adapter initData builds (status).
 * queryDetails runs on every onResume. From the status fields in the response it fills the texts,
 * shows or hides sections and sets the submit button's label, and the click handler then
 * dispatches on that label. Result photos go from the camera to onActivityResult, then
 * compression, then uploadFile, and end up in pathList. That list backs oneAdapter and ends with
 * one empty FileBean that acts as the add tile.
 */
package com.example.zhihuiwuye.ui.main.tab2.government

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ComplaintDetailsaadasdBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.PatrolTaskBean
import com.example.zhihuiwuye.databinding.ActivityWorkbenchDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.CustomDatePicker
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class WorkBenchDetailsActivity :
    BaseBindingActivity<ActivityWorkbenchDetailsBinding>(ActivityWorkbenchDetailsBinding::inflate) {
    /**
     * Backs rcItem. It is either a read-only image grid or the editable result-photo grid with
     * delete buttons and an add tile. Which one is fixed once in initData from status.
     */
    private lateinit var oneAdapter: BaseQuickAdapter<FileBean, BaseViewHolder>
    /**
     * Backs rcItemComplaint and only displays the record's attachList images; tapping one only
     * opens a preview.
     */
    private lateinit var towAdapter: BaseQuickAdapter<FileBean, BaseViewHolder>
    /**
     * These three come from the launch Intent in initView. A missing extra becomes the text "null"
     * through the string template, so comparisons against "1" or "2" then simply fail.
     */
    private var complainCode = ""
    private var complaintType = ""
    private var status = ""
    /**
     * Holds the result photos newest first, with the empty placeholder FileBean kept as the last
     * element. accomplish relies on the placeholder being at that position.
     */
    private var pathList = ArrayList<FileBean>()

    companion object {
        // Puts all three values as string extras under the same keys that initView reads back.
        fun start(context: Context, complainCode: String, complaintType: String, status: String) {
            context.startActivity(
                Intent(context, WorkBenchDetailsActivity::class.java)
                    .putExtra("complainCode", complainCode)
                    .putExtra("complaintType", complaintType)
                    .putExtra("status", status)
            )
        }
    }

    override fun initView() {
        complainCode = "${intent.getStringExtra("complainCode")}"
        complaintType = "${intent.getStringExtra("complaintType")}"
        status = "${intent.getStringExtra("status")}"

        setNavigationViewBg("处理详情")

    }

    override fun initData() {
        // One decoration instance is shared by both grids. Its first argument matches the
        // three-column span of the two GridLayoutManagers, and the spacing is 10dp converted to
        // pixels.
        val decoration = GridItemDecoration(
            3,
            SizeUtils.dp2px(10F), true, true
        )
        binding.rcItemComplaint.addItemDecoration(decoration)
        binding.rcItemComplaint.layoutManager = GridLayoutManager(this, 3)
        towAdapter =
            object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.adapter_image_work) {
                override fun convert(holder: BaseViewHolder, item: FileBean) {
                    ImageUtils.load(
                        this@WorkBenchDetailsActivity,
                        item.url,
                        holder.getView(R.id.img_icon)
                    )
                }
            }
        binding.rcItemComplaint.adapter = towAdapter
        binding.rcItem.addItemDecoration(decoration)
        binding.rcItem.layoutManager = GridLayoutManager(this, 3)
        // Chosen from the launch status, not from the server response. "2" gives a plain image
        // grid; anything else gives the photo layout with a delete button and an add tile.
        // initData reads status, so it has to run after initView has filled it.
        oneAdapter = if (status == "2") {
            object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.adapter_image_work) {
                override fun convert(holder: BaseViewHolder, item: FileBean) {
                    ImageUtils.load(
                        this@WorkBenchDetailsActivity,
                        item.url,
                        holder.getView(R.id.img_icon)
                    )
                }
            }
        } else {
            object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.adapter_photo) {
                override fun convert(holder: BaseViewHolder, item: FileBean) {
                    // A non-empty url is an uploaded photo and gets the delete button. The empty
                    // placeholder instead shows the add icon and has its delete button gone.
                    if (item.url.isNotEmpty()) {
                        holder.setVisible(R.id.img_delete, true)
                        ImageUtils.load(
                            this@WorkBenchDetailsActivity,
                            item.url,
                            holder.getView(R.id.img_photo)
                        )
                    } else {
                        holder.setGone(R.id.img_delete, true)
                        holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                    }
                }
            }
        }

        binding.rcItem.adapter = oneAdapter

        // Seeds the list with the placeholder, whose empty url renders as the add tile; uploads
        // are later inserted before it.
        var bean = FileBean("", "", "", "", "", "")
        pathList.add(bean)
        oneAdapter.setList(pathList)
    }

    override fun initListener() {
        binding.etProcessDescribe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Shows the live character count against 200; a null Editable would print "null".
                binding.tvDescribeLength.text = "${s?.length}/200"
            }
        })
        binding.etProcessDescribeTow.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvDescribeLengthTow.text = "${s?.length}/200"
            }
        })
        oneAdapter.addChildClickViewIds(R.id.img_delete)//点击事件
        // Only the delete icon raises child clicks. The handler drops the photo from both pathList
        // and the adapter at that position, so the two stay in step.
        oneAdapter.setOnItemChildClickListener { adapter, _, i ->
            var bean: FileBean = adapter.getItem(i) as FileBean
            pathList.remove(bean)
            oneAdapter.remove(i)
        }
        oneAdapter.setOnItemClickListener { adapter, _, i ->
            var meterBean: FileBean = adapter.getItem(i) as FileBean
            // Every "_cp" in the url is removed before the preview opens. Other non-empty urls are
            // previewed as they are, and the empty placeholder opens no preview.
            if (meterBean.url.contains("_cp")) {
                imageFD(meterBean.url.replace("_cp", ""))
            } else if (meterBean.url.isNotEmpty()) {
                imageFD(meterBean.url)
            }
            // Only the editable grid reacts to the add tile. The data holds the placeholder plus
            // the photos, so size 4 means three photos already. For example, two photos give size
            // 3 and the camera opens; three photos give size 4 and only the toast shows.
            if (status != "2") {
                if (meterBean.url.isEmpty()) {
                    if (oneAdapter.data.size == 4)
                        ToastUtils.showLong("最多上传3张图片")
                }
                if (meterBean.url.isEmpty()) {
                    if (oneAdapter.data.size < 4)
                        easyPhotos()
                }
            }
        }
        towAdapter.setOnItemClickListener { adapter, _, i ->
            var meterBean: FileBean = adapter.getItem(i) as FileBean
            // Same preview rule as the result grid, without the add behaviour.
            if (meterBean.url.contains("_cp")) {
                imageFD(meterBean.url.replace("_cp", ""))
            } else if (meterBean.url.isNotEmpty()) {
                imageFD(meterBean.url)
            }
        }
        //选择日期
        binding.tvStartTime.setOnClickListener {
            // The picker opens at the current minute, written in the same pattern that dfDate
            // parses.
            val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
            var customDatePicker1 = CustomDatePicker(
                this,
                CustomDatePicker.ResultHandler { time ->
                    val endTime = binding.tvEndTime.text.toString()
                    // The new start time is checked only against an end time already chosen. Equal
                    // times pass, because checkDates accepts them.
                    if (endTime != "") {
                        if (checkDates(time, endTime)) {
                            binding.tvStartTime.text = time
                        } else {
                            ToastUtils.showLong("开始时间不能大于结束时间")
                        }
                    } else {
                        binding.tvStartTime.text = time
                    }
                },
                "请选择开始时间", "1990-01-01 00:00", "2100-12-31 00:00"
            )

            customDatePicker1.showSpecificTime(true)
            customDatePicker1.setIsLoop(false)
            customDatePicker1.show(now)
        }
        binding.tvEndTime.setOnClickListener {
            val now = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date())
            var customDatePicker1 = CustomDatePicker(
                this,
                CustomDatePicker.ResultHandler { time ->
                    val startTime = binding.tvStartTime.text.toString()
                    // Mirror of the start picker. The new end time is kept only if the chosen
                    // start time is not later, or if no start time has been picked yet.
                    if (startTime != "") {
                        if (checkDates(startTime, time)) {
                            binding.tvEndTime.text = time
                        } else {
                            ToastUtils.showLong("结束时间不能小于开始时间")
                        }
                    } else {
                        binding.tvEndTime.text = time
                    }
                },
                "请选择结束时间", "1990-01-01 00:00", "2030-01-01 00:00"
            )

            customDatePicker1.showSpecificTime(true)
            customDatePicker1.setIsLoop(false)
            customDatePicker1.show(now)
        }
        binding.tvSubmit.setOnClickListener {
            // Dispatches on the label that queryDetails set. "完成" belongs to a task in status "1"
            // and runs accomplish. Any other label except "已处理", including the one shown before
            // the details load, submits the complaint handling form.
            if (binding.tvSubmit.text.toString() == "已处理") {

            } else if (binding.tvSubmit.text.toString() == "完成") {
                accomplish()
            } else {
                submitDealWithResult()
            }
        }
    }

    /**
     * Shared by checkDates. Its minute-precision pattern matches the text the pickers write into
     * tvStartTime and tvEndTime.
     */
    @SuppressLint("SimpleDateFormat")
    var dfDate: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    //对比日期大小，如果开始日期不晚于截止日期，返回true，否则返回false
    @SuppressLint("NewApi")
    fun checkDates(d1: String, d2: String): Boolean {
        // Stays false if either string fails to parse, so an unparsable pair counts as out of
        // order. Example: on the same day, a start of 09:00 and an end of 08:30 give false, while
        // two identical strings give true through the equality test.
        var result = false
        try {
            val beginDate = dfDate.parse(d1)
            val endDate = dfDate.parse(d2)
            if (beginDate.before(endDate) || beginDate == endDate) {
                result = true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    private fun easyPhotos() {
        // 创建File对象
        val outputImage = File(externalCacheDir, "${System.currentTimeMillis()}.jpg")
        try {
            // 如果图片已存在，则删除原来的图片,重新生成新的
            if (outputImage.exists()) {
                outputImage.delete()
            }
            // 重新生成图片
            outputImage.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 图片对应的File文件
        imageUri = FileProvider.getUriForFile(
            this,
            "com.example.zhihuiwuye.fileprovider",
            outputImage
        )
        // 打开系统照相机
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        // Request code 102 is the one onActivityResult matches. A cancelled capture does nothing
        // there, because only RESULT_OK is handled.
        startActivityForResult(intent, 102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                102 -> {
                    // Reads the photo the camera stored at imageUri. It passes that photo, with
                    // the current time formatted to the second, to WatermarkUtils.createBitmap;
                    // the returned bitmap is what gets compressed.
                    val bmp = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                    val date = Date()
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val dateStr = formatter.format(date.time)
                    val bitmap = WatermarkUtils.createBitmap(bmp, null, dateStr)
                    // Compression reports back through the listener. Only onFinish continues to
                    // uploadFile; onStart and onError just log.
                    CompressImageUtils.compressImageForLuBan(
                        this,
                        bitmap, object : CompressImageUtils.OnCompressImageListener {
                            override fun onStart() {
                                Log.e("TAG", "开始压缩: ")
                            }

                            // file is the compressed output. Its size is logged through KBUtil
                            // before the upload starts.
                            override fun onFinish(file: File?) {
                                Log.e(
                                    "TAG",
                                    "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}"
                                )
                                uploadFile(file!!)
                            }

                            override fun onError(e: Throwable?) {
                                Log.e("TAG", "压缩图片失败: $e")
                            }

                        })
                }
            }
        }
    }

    /**
     * Uploads one compressed photo and stores the server's FileBean reply. Later url checks, and
     * the dealAttachList that accomplish sends, therefore use the server's values.
     */
    private fun uploadFile(systemImg: File) {
        HttpRequest.getInstance()
            .uploadFile(systemImg, object : SimpleHttpCallBack<FileBean> {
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
                    // Only the message is shown; pathList and the grid stay unchanged, so the user
                    // can take the photo again.
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(bean: FileBean?) {
                    super.onSuccess(bean)
                    hideLoading()
                    var bean = bean as FileBean
                    // Inserting at index 0 keeps the placeholder last. For example, [placeholder]
                    // becomes [new, placeholder], and a second upload gives [newer, new,
                    // placeholder].
                    pathList.add(0, bean)
                    oneAdapter.setList(pathList)

                }
            })
    }

    /**
     * Opens a bottom dialog that loads the image at the given url; tapping the image dismisses it.
     * The show listeners do nothing.
     */
    private fun imageFD(replace: String) {
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .contentView(R.layout.dialog_more_features_on_user)
            .onShowListener(object : Layer.OnShowListener {
                override fun onShowing(layer: Layer) {
                }

                override fun onShown(layer: Layer) {
                }
            })
            .bindData {
                val imageView = it.getView<ImageView>(R.id.image_view)
                imageView?.let { it1 ->
                    ImageUtils.load(this, replace, it1)
                }
            }
            .onClick({ layer, _ ->
                layer.dismiss()
            }, R.id.image_view)
            .show()
    }

    /**
     * Refetching on every resume also reloads after returning from the camera. The texts and
     * button label therefore reflect the server each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        queryDetails()
    }

    private fun queryDetails() {
        // complaintType "1" loads a complaint through complainPropose with the current user's
        // code. Any other value loads a check task, passing complainCode as the taskCode.
        if (complaintType == "1") {
            HttpRequest.getInstance().complainPropose(
                hashMapOf<String, Any>(
                    "complainCode" to complainCode,
                    "userCode" to "${UserInfoUtils.getUserInfo().userCode}"
                ),
                object : SimpleHttpCallBack<ComplaintDetailsaadasdBean?> {
                    override fun onSuccess(bean: ComplaintDetailsaadasdBean?) {
                        super.onSuccess(bean)
                        Log.e("complainPropose", "${JSON.toJSONString(bean)}")
                        if (bean != null) {
                            binding.tvNamePhone.visibility = View.GONE
                            // complainPropose.status fills the complaint part. "2" hides cvInfo2
                            // and "3" shows it; both fill the same header texts and the attachment
                            // grid. Other statuses leave these views as they are.
                            bean.complainPropose?.let {
                                if (it.status == "2") {
                                    binding.cvInfo2.visibility = View.GONE
                                    binding.tvName.text = it.managementArea
                                    binding.tvType.text = "投诉标题：" + "${it.complainType}"
                                    binding.tvComplaintType.text = "业主姓名：" + "${it.merchantName}"
                                    binding.tvContactInformation.text = "联系方式：" + "${it.phone}"
                                    binding.tvTime.text =
                                        "投诉时间：" + "${it.createDate}"
                                    binding.tvComplaintDescribe.text =
                                        "投诉内容：" + "${it.complainEtails}"
                                    towAdapter.setList(it.attachList)
                                } else if (it.status == "3") {
                                    binding.cvInfo2.visibility = View.VISIBLE
                                    binding.tvName.text = it.managementArea
                                    binding.tvType.text = "投诉标题：" + "${it.complainType}"
                                    binding.tvComplaintType.text = "业主姓名：" + "${it.merchantName}"
                                    binding.tvContactInformation.text = "联系方式：" + "${it.phone}"
                                    binding.tvTime.text =
                                        "投诉时间：" + "${it.createDate}"
                                    binding.tvComplaintDescribe.text =
                                        "投诉内容：" + "${it.complainEtails}"
                                    towAdapter.setList(it.attachList)
                                    val list = ArrayList<ImageBean>()
                                    // A complaint handled without result images has no
                                    // dealAttachList. Entries with an empty url are skipped.
                                    it.dealAttachList?.forEach {
                                        if (it.url != "") {
                                            list.add(ImageBean("", it.url))
                                        }
                                    }

                                }
                            }
                            // userComplainRelation.status sets the handler part and the button.
                            // "2" shows the time pickers and the description input and labels the
                            // button "开始处理", so a click goes to submitDealWithResult. "3" hides
                            // those inputs, shows the recorded times and remark, and labels the
                            // button "已处理".
                            bean.userComplainRelation?.let {
                                if (it.status == "2") {
                                    binding.tvSubmit.setBackgroundDrawable(
                                        getDrawable(R.drawable.ripple_submit_deal_with_bg)
                                    )
                                    binding.tvSubmit.text = "开始处理"

                                    binding.cvInfo2.visibility = View.VISIBLE
                                    binding.tvStartTime.visibility = View.VISIBLE
                                    binding.tvEndTime.visibility = View.VISIBLE
                                    binding.rlInputDescribe.visibility = View.VISIBLE

                                    binding.tvManipulatePicture.text = "核查人：" + "${it.userName}"
                                    binding.tvStartHandleDate.text = "任务开始时间："
                                    binding.tvEndCompleteDate.text = "任务结束时间："
                                    binding.tvTaskRemarks.text = "任务备注："
                                } else if (it.status == "3") {
                                    binding.tvSubmit.setBackgroundDrawable(
                                        getDrawable(R.drawable.ripple_logout_bg)
                                    )
                                    binding.tvSubmit.text = "已处理"

                                    binding.cvInfo2.visibility = View.VISIBLE
                                    binding.tvStartTime.visibility = View.GONE
                                    binding.tvEndTime.visibility = View.GONE
                                    binding.rlInputDescribe.visibility = View.GONE

                                    binding.tvManipulatePicture.text = "核查人：" + "${it.userName}"
                                    // A missing date prints only the label rather than "null".
                                    if (it.startHandleDate != null) {
                                        binding.tvStartHandleDate.text =
                                            "任务开始时间：" + "${it.startHandleDate}"
                                    } else {
                                        binding.tvStartHandleDate.text = "任务开始时间："
                                    }
                                    if (it.completeDate != null) {
                                        binding.tvEndCompleteDate.text =
                                            "任务结束时间：" + "${it.completeDate}"
                                    } else {
                                        binding.tvEndCompleteDate.text = "任务结束时间："
                                    }
                                    binding.tvTaskRemarks.text = "任务备注：" + "${it.remark}"
                                }
                            }

                        }
                    }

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
                })
        } else {
            HttpRequest.getInstance().queryComplainVerifyTaskDetail(
                hashMapOf<String, Any>("taskCode" to complainCode),
                object : SimpleHttpCallBack<PatrolTaskBean?> {
                    override fun onSuccess(bean: PatrolTaskBean?) {
                        super.onSuccess(bean)
                        Log.e("complainPropose", "${JSON.toJSONString(bean)}")
                        if (bean != null) {
                            // For a task in status "1", the button becomes "完成" so a click runs
                            // accomplish, and llClone, which holds the second description input,
                            // is shown.
                            if (bean.status == "1") {
                                binding.tvSubmit.setBackgroundDrawable(
                                    getDrawable(R.drawable.ripple_logout_bg)
                                )
                                binding.tvSubmit.text = "完成"
                                binding.cvInfo2.visibility = View.GONE
                                binding.llClone.visibility = View.VISIBLE
                                binding.llCltow.visibility = View.GONE
                                binding.cvInfo3.visibility = View.VISIBLE
                                binding.tvName.text = bean.manageAreaName
                                binding.tvNamePhone.text = "${bean.taskTitle}"
                                binding.tvComplaintType.text =
                                    "业主姓名：" + "${bean.complainMemberName}"
                                binding.tvContactInformation.text =
                                    "联系方式：" + "${bean.complainMemberPhone}"
                                binding.tvTime.text =
                                    "任务开始时间：" + "${bean.taskStartDate}"
                                binding.tvType.text =
                                    "任务结束时间：" + "${bean.taskEndDate}"
                                binding.tvComplaintDescribe.text =
                                    "任务内容：" + "${bean.taskContent}"
                                binding.tvTaskRemarksOne.text =
                                    "任务备注：" + "${bean.taskRemark}"
                                towAdapter.setList(bean.attachList)
                            } else if (bean.status == "2") {
                                binding.tvSubmit.setBackgroundDrawable(
                                    getDrawable(R.drawable.ripple_logout_bg)
                                )
                                binding.tvSubmit.text = "已处理"
                                binding.cvInfo2.visibility = View.GONE
                                binding.cvInfo3.visibility = View.VISIBLE
                                binding.llClone.visibility = View.GONE
                                binding.llCltow.visibility = View.VISIBLE
                                binding.tvName.text = bean.manageAreaName
                                binding.tvNamePhone.text = "${bean.taskTitle}"
                                binding.tvComplaintType.text =
                                    "业主姓名：" + "${bean.complainMemberName}"
                                binding.tvContactInformation.text =
                                    "联系方式：" + "${bean.complainMemberPhone}"
                                binding.tvTime.text =
                                    "投诉时间：" + "${bean.complainDate}"
                                // In status "1" tvType carries the task end time; here it is
                                // hidden instead.
                                binding.tvType.visibility = View.GONE
                                binding.tvComplaintDescribe.text =
                                    "投诉内容：" + "${bean.taskContent}"
                                binding.tvTaskRemarksOne.text = "投诉图片："
                                towAdapter.setList(bean.attachList)

                                binding.tvClr.text =
                                    "处理人：" + "${bean.verifyName}"
                                binding.tvWcsj.text =
                                    "完成时间：" + "${bean.updateDate}"
                                binding.tvRwkssj.text =
                                    "任务开始时间：" + "${bean.taskStartDate}"
                                binding.tvRwjssj.text =
                                    "任务结束时间：" + "${bean.taskEndDate}"
                                binding.tvRwxq.text =
                                    "任务详情：" + "${bean.handleResult}"
                                oneAdapter.setList(bean.dealAttachList)
                            }
                        }
                    }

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
                })
        }
    }

    private fun submitDealWithResult() {
        // The description is optional and is sent as typed; only the two times are required.
        val describe = "${binding.etProcessDescribe.text}"
        val startTime = binding.tvStartTime.text.toString()
        val endTime = binding.tvEndTime.text.toString()
        if (startTime.isEmpty()) {
            ToastUtils.showLong("请选择开始时间")
            return
        }
        if (endTime.isEmpty()) {
            ToastUtils.showLong("请选择结束时间")
            return
        }
        HttpRequest.getInstance().dealWithComplainZWAPP(
            hashMapOf<String, Any>(
                "complainCode" to complainCode,
                "userCode" to "${UserInfoUtils.getUserInfo().userCode}",
                "startHandleDate" to startTime + ":00",
                "completeDate" to endTime + ":00",
                "remark" to describe
            ),
            object : SimpleHttpCallBack<Any?> {
                override fun onSuccess(bean: Any?) {
                    super.onSuccess(bean)
                    ToastUtils.showLong("处理成功")
                    Log.e("complainPropose", "${JSON.toJSONString(bean)}")
                    // The screen closes only after success. On failure it stays open with the
                    // inputs intact.
                    finish()
                }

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
            })
    }

    //完成巡更任务
    private fun accomplish() {
        // bean is a fresh empty placeholder kept for onError. removeIndex is the last position,
        // where the add tile sits.
        var bean = FileBean("", "", "", "", "", "")
        val removeIndex = pathList.size - 1
        // Drops the placeholder so that only uploaded FileBeans are sent. For example, [b, a,
        // placeholder] has size 3 and removeIndex 2, so the request carries [b, a]. This needs
        // pathList to hold at least the placeholder, since removeAt(-1) on an empty list throws.
        pathList.removeAt(removeIndex)
        val describe = "${binding.etProcessDescribeTow.text}"
        // verifyCode is the logged-in user's code, and handleResult comes from the second
        // description field.
        HttpRequest.getInstance().completeComplainVerifyTask(
            hashMapOf<String, Any>(
                "taskCode" to complainCode,
                "verifyCode" to "${UserInfoUtils.getUserInfo().userCode}",
                "handleResult" to describe,
                "dealAttachList" to pathList
            ),
            object : SimpleHttpCallBack<Any?> {
                override fun onSuccess(bean: Any?) {
                    super.onSuccess(bean)
                    ToastUtils.showLong("处理成功")
                    Log.e("complainPropose", "${JSON.toJSONString(bean)}")
                    finish()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    // This onError has no bean parameter, so the name resolves to the empty
                    // FileBean created at the top of accomplish. Putting it back at removeIndex
                    // keeps the placeholder last, so a retry removes the right element again.
                    super.onError(e)
                    // 请求失败时把占位项放回原位置
                    pathList.add(removeIndex, bean)
                    ToastUtils.showLong(e?.message)
                }
            })
    }
}
