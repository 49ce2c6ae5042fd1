/*
 * Collects a leave request and submits it for approval. On start it loads leave types from the
 * server into typeList and sets up the photo grid plus the approver and cc grids, each seeded with
 * an empty placeholder entry at its end. People picked in TravelApproverActivity arrive through
 * onEvent and are inserted before that placeholder. Picked images return through onActivityResult,
 * get a time watermark, are compressed and uploaded, and each uploaded URL is prepended to
 * pathList. submit validates the form, strips the placeholders, posts everything in one map and
 * restores the placeholders if the request fails.
 */
package com.example.zhihuiwuye.ui.main.tab1.government.approve

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.PhotoAdapter
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ApprovalBean
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityLeaveBinding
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
import per.goweii.anylayer.AnyLayer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * 请假
 */
class LeaveActivity : BaseBindingActivity<ActivityLeaveBinding>(ActivityLeaveBinding::inflate) {

    /**
     * Registers this activity with EventBus so that onEvent can receive the people chosen in
     * TravelApproverActivity.
     */
    override fun initView() {
        initEventBus()
        setNavigationViewBg("请假")
    }

    /**
     * queryType only starts a request, and typeList fills later. showApproval and showSend create
     * approverAdapter and escortOfficerAdapter, which are lateinit, so they must run before
     * initListener reads them.
     */
    override fun initData() {
        queryType()
        showPhoto()
        showApproval()
        showSend()
    }

    override fun initListener() {
        binding.llLeaveMode.setOnClickListener { selectLeaveType() }
        binding.llStartTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            PickerViewUtils.getInstance(this).selectTime { date ->
                val startTime = TimeUtils.dateFormatString(date, "yyyy-MM-dd HH:mm:ss")
                val endTime = binding.tvEndTime.text.toString()
                // When an end time is already set, the start time is only kept if checkDates
                // accepts the pair, and the duration is then computed again.
                if (endTime != "") {
                    if (TimeUtils.checkDates(startTime, endTime)) {
                        binding.tvStartTime.text = startTime
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        val firstDate = dateFormat.parse(endTime)
                        val secondDate = dateFormat.parse(startTime)
                        // The millisecond gap is cut to whole minutes by integer division before
                        // dividing by 60 gives hours. For example, 09:00 to 17:30 on the same day
                        // is 510 minutes, which is shown as 8.5.
                        val differentDay = ((firstDate.time - secondDate.time) / 1000 / 60).toDouble() / 60
                        binding.tvLeaveDuration.text = String.format("%.1f", differentDay)
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    // With no end time yet, the start time is stored without a check and no
                    // duration is shown.
                    binding.tvStartTime.text = startTime
                }
            }
        }
        binding.llEndTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            PickerViewUtils.getInstance(this).selectTime { date ->
                val startTime = binding.tvStartTime.text.toString()
                // The same format and duration formula as the start picker, with the new value on
                // the end side of the check.
                val endTime = TimeUtils.dateFormatString(date, "yyyy-MM-dd HH:mm:ss")

                // With no start time yet, the end time is stored without a check; the start picker
                // then checks the order and computes the duration.
                if (startTime != "") {
                    if (TimeUtils.checkDates(startTime, endTime)) {
                        binding.tvEndTime.text = endTime
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                        val firstDate = dateFormat.parse(endTime)
                        val secondDate = dateFormat.parse(startTime)
                        val differentDay = ((firstDate.time - secondDate.time) / 1000 / 60).toDouble() / 60
                        binding.tvLeaveDuration.text = String.format("%.1f", differentDay)
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }
                } else {
                    // no start time yet, so no duration can be computed
                    binding.tvEndTime.text = endTime
                }
            }
        }
        // The picked image comes back through onActivityResult. Request 101 there reads its Uri
        // from the result intent.
        binding.ivAddName.setOnClickListener { selectAlbum(this) }

        // The listener set here replaces the one registered in showApproval, and adds a refresh of
        // the approver header after a delete.
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val item = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(item)
                approverAdapter.remove(position)
                // The trailing placeholder is counted, so a size above 2 means two or more chosen
                // approvers. Only then is the sequential-approval hint shown.
                if (approverList.size > 2) {
                    binding.tvApprover.text = Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                } else {
                    binding.tvApprover.text = "审批人"
                }
            } else {
                // Tapping an item's name opens the picker with the current list. The choice comes
                // back through onEvent, not as an activity result.
                TravelApproverActivity.start(this, "审批人", approverList)
            }
        }
        // Replaces the cc listener from showSend with the same delete and pick behaviour. The cc
        // list has no header hint to refresh.
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val item = adapter.getItem(position) as EvectionApplyBean
                escortOfficerList.remove(item)
                escortOfficerAdapter.remove(position)
            } else {
                TravelApproverActivity.start(this, "抄送人", escortOfficerList)
            }
        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    /**
     * A three-column grid of uploaded photos backed by pathList. A delete removes the entry from
     * both pathList and the adapter, so that the list sent by submit matches what is shown.
     */
    private fun showPhoto() {
        val spacingDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(spacingDecoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = PhotoAdapter()
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ImageBean
            pathList.remove(item)
            photoAdapter.remove(position)
        }
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            var fileUrl = photoAdapter.getItem(position).imgUrl
            if (!fileUrl.isNullOrEmpty()) {
                if (fileUrl.contains("_cp")) fileUrl = fileUrl.replace("_cp", "")
                imageFD(this, fileUrl)
            }
        }
    }

    private lateinit var approverAdapter: SelectedAdapter
    /**
     * Builds the three-column approver grid and seeds approverList with one empty
     * EvectionApplyBean. onEvent inserts before this placeholder, and submit strips it before
     * sending.
     */
    private fun showApproval() {
        val spacingDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(spacingDecoration)
        val layoutManager = MyLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        binding.rvApprover.layoutManager = GridLayoutManager(this, 3)
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
        approverList.add(EvectionApplyBean("", ""))
        approverAdapter.setList(approverList)
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val item = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(item)
                approverAdapter.remove(position)
            } else {
                TravelApproverActivity.start(this, "审批人", approverList)
            }
        }
    }

    private lateinit var escortOfficerAdapter: SelectedAdapter
    /**
     * The same setup for the cc list, except that it uses MyLayoutManager with auto-measure
     * enabled instead of a fixed grid. It is seeded with its own placeholder.
     */
    private fun showSend() {
        val spacingDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvCarbonCopy.addItemDecoration(spacingDecoration)
        val layoutManager = MyLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        binding.rvCarbonCopy.layoutManager = layoutManager

        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
        escortOfficerList.add(EvectionApplyBean("", ""))
        escortOfficerAdapter.setList(escortOfficerList)
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val item = adapter.getItem(position) as EvectionApplyBean
                escortOfficerList.remove(item)
                escortOfficerAdapter.remove(position)
            } else {
                TravelApproverActivity.start(this, "抄送人", escortOfficerList)
            }
        }
    }

    /**
     * Leave types from the server. The dialog in selectLeaveType reads this list directly, so it
     * shows nothing until queryType's request has succeeded.
     */
    val typeList = ArrayList<ApprovalBean>()
    /**
     * Requests the dictionary entries for type code audit_vacate_type. Results are appended to
     * typeList rather than replacing it. On failure the server message is toasted and typeList is
     * left unchanged.
     */
    private fun queryType() {
        val paramMap = HashMap<String, Any>()
        paramMap["dictTypeCode"] = "audit_vacate_type"
        HttpRequest.getInstance().queryTypeMode(paramMap, object : SimpleHttpCallBack<ArrayList<ApprovalBean>> {

            override fun onCompleted() {
                super.onCompleted()
            }

            override fun onStart() {
                super.onStart()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<ApprovalBean>?) {
                super.onSuccess(t)
                Log.e("TAG", "onSuccess: " + JSON.toJSONString(t))
                t?.let { typeList.addAll(it) }
            }
        })
    }

    /**
     * A bottom sheet that lists typeList by dictName. Only the chosen dictName is written to
     * tvLeaveMode, and that text is what submit sends as vacateType. tv_cancel closes it without
     * any change.
     */
    private fun selectLeaveType() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            // swipe direction flag
            .swipeDismiss(8)
            .contentView(R.layout.dialog_report_order)
            .bindData {
                val rvCategory = it.getView<RecyclerView?>(R.id.rv_list)
                if (rvCategory != null) {
                    rvCategory.layoutManager = LinearLayoutManager(this)
                    val categoryAdapter =
                        object : BaseQuickAdapter<ApprovalBean, BaseViewHolder>(R.layout.item_category, typeList) {
                            override fun convert(holder: BaseViewHolder, item: ApprovalBean) {
                                holder.setText(R.id.tv_category_name, item.dictName)
                            }
                        }
                    rvCategory.adapter = categoryAdapter
                    categoryAdapter.setOnItemClickListener { adapter, _, position ->
                        val item = adapter.getItem(position) as ApprovalBean
                        binding.tvLeaveMode.text = item.dictName
                        it.dismiss()
                    }
                }
            }
            .onClickToDismiss(intArrayOf(R.id.tv_cancel))
            .show()
    }

    /**
     * Checks type, start time, end time and reason in that order, and stops at the first empty one
     * with a toast. The duration field is not checked.
     */
    private fun submit() {
        val leaveMode = binding.tvLeaveMode.text
        val startTime = binding.tvStartTime.text
        val endTime = binding.tvEndTime.text
        val leaveDuration = binding.tvLeaveDuration.text
        val leaveReason = binding.etLeaveReason.text

        if (leaveMode.isNullOrEmpty()) {
            ToastUtils.showLong("请选择请假类型")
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
        if (leaveReason.isNullOrEmpty()) {
            ToastUtils.showLong("请填写请假事由")
            return
        }

        // Attachment URLs are joined with a ';' after each one, newest first, because uploads are
        // prepended. Uploading a and then b gives "b;a;", and with no photos the value is empty.
        val sb = StringBuilder()
        if (pathList.size > 0) {
            if (pathList.size > 0) {
                pathList.forEach {
                    sb.append(it.imgUrl)
                    sb.append(";")
                }
            }
        }
        // A size above 1 means at least one real approver besides the placeholder. Removing the
        // last element drops that placeholder, so only chosen people are sent.
        if (approverList.size > 1) {
            approverList.removeAt(approverList.size - 1)
        } else {
            ToastUtils.showLong("请选择审批人")
            return
        }
        // If cc is missing, the approver placeholder was already removed above, so it is added
        // back before returning.
        if (escortOfficerList.size > 1) {
            escortOfficerList.removeAt(escortOfficerList.size - 1)
        } else {
            // restore the approver placeholder removed above
            approverList.add(EvectionApplyBean("", ""))
            ToastUtils.showLong("请选择抄送人")
            return
        }
        // applyContent is nested as a map inside the request. User fields come from UserInfoUtils,
        // and toString() turns a null field into the text null rather than failing.
        val paramMap = HashMap<String, Any>()
        val applyContentMap = HashMap<String, Any?>()
        applyContentMap["vacateType"] = leaveMode
        applyContentMap["startDate"] = startTime.toString()
        applyContentMap["endDate"] = endTime.toString()
        applyContentMap["vacateDuration"] = leaveDuration
        applyContentMap["vacateMatter"] = leaveReason.toString()
        applyContentMap["attachment"] = sb
        paramMap["applyContent"] = applyContentMap
        paramMap["auditApplyType"] = "3"
        paramMap["applyUserCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        paramMap["applyUserName"] = UserInfoUtils.getUserInfo().name.toString()
        paramMap["organCode"] = UserInfoUtils.getUserInfo().organCode.toString()
        paramMap["organName"] = UserInfoUtils.getUserInfo().organName.toString()
        paramMap["companyCode"] = UserInfoUtils.getUserInfo().companyCode.toString()
        paramMap["companyName"] = UserInfoUtils.getUserInfo().companyName.toString()
        paramMap["auditList"] = approverList
        paramMap["sendList"] = escortOfficerList

        // Loading is shown for the whole request. On failure both placeholders are re-added, so
        // the grids and onEvent keep working and the form can be submitted again. On success the
        // activity closes.
        HttpRequest.getInstance().auditApplyAuditApply(paramMap, object : SimpleHttpCallBack<Any> {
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
                approverList.add(EvectionApplyBean("", ""))
                escortOfficerList.add(EvectionApplyBean("", ""))
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("提交成功")
                finish()
            }
        })

    }

    /**
     * 上传选中的图片
     */
    private var pathList = ArrayList<ImageBean>()
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * Only RESULT_OK is handled. Request 102 reads the bitmap from imageUri, and request 101 reads
     * it from the Uri in the returned intent. Both paths stamp the current time onto the bitmap,
     * compress it and upload the resulting file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                val date = Date()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val string = sdf.format(date.time)
                val createBitmap = WatermarkUtils.createBitmap(bitmap, null, string)
                CompressImageUtils.compressImageForLuBan(this,
                    createBitmap, object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            val kbUtil = KBUtil()
                            // Logs the compressed size through KBUtil and then hands the file to
                            // uploadFile.
                            val size = kbUtil.getSize(file?.length()?.toDouble() ?: 0.0)
                            Log.e("TAG", "压缩后图片大小: $size")
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }

                    })

            }
            if (requestCode == 101) {
                val uri = data?.data as Uri
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                val date = Date()
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val string = sdf.format(date.time)
                val createBitmap = WatermarkUtils.createBitmap(bitmap, null, string)
                CompressImageUtils.compressImageForLuBan(this,
                    createBitmap, object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            val kbUtil = KBUtil()
                            val size = kbUtil.getSize(file?.length()?.toDouble() ?: 0.0)
                            Log.e("TAG", "压缩后图片大小: $size")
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
     * Uploads one compressed image while showing loading. On success the returned url is copied
     * into imgUrl, a new ImageBean is inserted at index 0 of pathList and the grid is refreshed.
     * On failure only a toast is shown and nothing is added.
     */
    private fun uploadFile(file: File) {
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

            override fun onSuccess(t: FileBean?) {
                super.onSuccess(t)
                if (t != null) {
                    t.imgUrl = t.url
                    pathList.add(0,ImageBean(t.fileName, t.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }
        })
    }


    /**
     * 获取通知  选择的人
     */
    private var approverList = ArrayList<EvectionApplyBean>()
    /**
     * Both lists end with the placeholder added in showApproval and showSend, which onEvent relies
     * on for its insert index.
     */
    private var escortOfficerList = ArrayList<EvectionApplyBean>()
    /**
     * Events typed action_assessing_officer go to the approvers, and every other EventBean type
     * goes to the cc list. The person is inserted at size - 1, just before the placeholder: [A,
     * placeholder] plus B gives [A, B, placeholder]. Nothing prevents the same person from being
     * added twice.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        if ("action_assessing_officer" == eventBean.type) {
            val bean = eventBean.content as UserInfoBean
            approverList.add(approverList.size - 1, EvectionApplyBean(bean.name.toString(), bean.userCode.toString()))
            approverAdapter.setList(approverList)
        } else {
            val bean = eventBean.content as UserInfoBean
            escortOfficerList.add(
                escortOfficerList.size - 1, EvectionApplyBean(bean.name.toString(), bean.userCode.toString())
            )
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }

    companion object {
        /**
         * Opens the form with no extras, and all its state is built fresh in initData.
         */
        fun start(context: Context) {
            val starter = Intent(context, LeaveActivity::class.java)
            context.startActivity(starter)
        }
    }
}
