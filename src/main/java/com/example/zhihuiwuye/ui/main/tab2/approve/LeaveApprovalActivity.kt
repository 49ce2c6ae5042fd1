/*
 * Collects a leave request and sends it to the server: leave type, start and end time, reason,
 * urgency, photo attachments, approvers and carbon-copy recipients. Each of pathList, approverList
 * and escortOfficerList ends in an empty placeholder entry that its adapter shows as an add
 * button. New photos are inserted at the front of pathList, and new people are inserted just
 * before the placeholder, so that entry stays last. Photos come back through onActivityResult, get
 * a timestamp watermark, are compressed and uploaded, and the returned URL goes into pathList.
 * People arrive through onEvent. submit checks the form, strips the placeholders, posts the
 * request, and puts the placeholders back if the post fails. initListener uses the lateinit
 * adapters that the init*Adapter methods create in initData, so initData must run first.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve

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
import com.example.libbase.util.ImageUtils
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ApprovalBean
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityLeaveApprovalBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.TimeUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe

import per.goweii.anylayer.AnyLayer

class LeaveApprovalActivity : BaseBindingActivity<ActivityLeaveApprovalBinding>(ActivityLeaveApprovalBinding::inflate) {

    /**
     * Attachment entries for the photo grid. The last element is an ImageBean with an empty imgUrl
     * that draws the add-photo tile, and uploads are inserted at index 0 to keep it last.
     */
    private var pathList: ArrayList<ImageBean> = arrayListOf()
    private lateinit var photoAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>
    private lateinit var approverAdapter: SelectedAdapter
    /**
     * Approvers in list order, ending in an empty EvectionApplyBean placeholder. After submit
     * removes that placeholder, the list is sent as auditList.
     */
    private var approverList: ArrayList<EvectionApplyBean> = arrayListOf()
    private lateinit var escortOfficerAdapter: SelectedAdapter
    /**
     * Carbon-copy recipients, kept the same way as approverList with a trailing placeholder, and
     * sent as sendList.
     */
    private var escortOfficerList: ArrayList<EvectionApplyBean> = arrayListOf()
    /**
     * Filled by queryMode when its request returns. selectLeaveType lists whatever has arrived by
     * the time the dialog opens.
     */
    val typeList = arrayListOf<ApprovalBean>()
    /**
     * Urgency code chosen in the urgency dialog. An empty value means none was chosen, and submit
     * rejects that.
     */
    private var exigencyDegree = ""

    override fun initView() {
        initEventBus()
        setNavigationViewBg("请假审批")
    }

    override fun initData() {
        // queryMode only starts a request, so typeList may still be empty after this method
        // returns. Each adapter method seeds its list with the placeholder entry.
        queryMode()
        initAccessoryAdapter()
        initApproverAdapter()
        initCopyAdapter()
    }

    override fun initListener() {
        binding.llLeaveMode.setOnClickListener {
            selectLeaveType()
        }
        binding.llStartTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Once an end time exists, a new start time is kept only if checkDates accepts the
            // pair, and the duration is then recomputed. Otherwise a toast is shown and the old
            // start time stays.
            PickerViewUtils.getInstance(this).selectTime {
                val startTime = TimeUtils.dateFormatString(it, "yyyy-MM-dd HH:mm:ss")
                val endTime = binding.tvEndTime.text.toString()
                // With no end time there is nothing to measure against, so the start time is
                // stored and the duration is left as it is.
                if (endTime == "") {
                    binding.tvStartTime.text = startTime
                } else if (TimeUtils.checkDates(startTime, endTime)) {
                    binding.tvStartTime.text = startTime
                    binding.tvLeaveDuration.text = leaveHours(startTime, endTime)
                } else {
                    ToastUtils.showLong("结束时间不能小于开始时间")
                }
            }
        }
        binding.llEndTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            PickerViewUtils.getInstance(this).selectTime {
                val startTime = binding.tvStartTime.text.toString()
                val endTime = TimeUtils.dateFormatString(it, "yyyy-MM-dd HH:mm:ss")
                if (startTime == "") {
                    // no start time yet, so no duration can be computed
                    binding.tvEndTime.text = endTime
                } else {
                    // Does the same sum as leaveHours. The pattern stops at minutes, and parse
                    // ignores the trailing seconds text. For example, 09:00 to 13:30 is 16,200,000
                    // ms, which is 270 minutes, 4.5 hours, and shows as "4.5".
                    if (TimeUtils.checkDates(startTime, endTime)) {
                        binding.tvEndTime.text = endTime
                        val clockSDF =
                            java.text.SimpleDateFormat("yyyy-MM-dd HH:mm")
                        val end: Date = clockSDF.parse(endTime)
                        val start: Date = clockSDF.parse(startTime)
                        val rundayMillisecond = end.time - start.time
                        val second = rundayMillisecond / 1000
                        // The integer divisions drop any leftover seconds before the hours are
                        // taken as a double.
                        val minute = second / 60   //转换分钟
                        val runday = minute.toDouble() / 60
                        binding.tvLeaveDuration.text = "%.1f".format(runday)
                    } else {
                        ToastUtils.showLong("结束时间不能小于开始时间")
                    }

                }
            }
        }
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        // Tapping a chip's image opens the picker with the current list. Tapping its delete
        // control removes that person from approverList, which submit reads, and from the adapter,
        // which redraws.
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_name) {
                TravelApproverActivity.start(this, "审批人", approverList)
            } else {
                val item = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(item)
                approverAdapter.remove(position)
                // A size of two or less means at most one real approver plus the placeholder, so
                // the title is plain. With more, a blue suffix is added to show that approval goes
                // in order.
                if (approverList.size <= 2)
                    binding.tvApprover.text = "审批人"
                else binding.tvApprover.text =
                    Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
            }
        }
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        // Works like the approver chips, but recipients have no ordering, so there is no title to
        // update.
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_name) {
                TravelApproverActivity.start(this, "抄送人", escortOfficerList)
            } else {
                val item = adapter.getItem(position) as EvectionApplyBean
                escortOfficerList.remove(item)
                escortOfficerAdapter.remove(position)
            }
        }
        binding.llExigencyDegree.setOnClickListener {
            // The dialog returns a code and a display name. The code goes into the request as
            // urgeStatus, and the name is only shown.
            exigencyDegreeDialog(object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    exigencyDegree = code.toString()
                    binding.tvExigencyDegree.text = name.toString()
                }
            })
        }
        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    /**
     * Returns the span as hours with one decimal, at minute precision. For example, 08:15 to 09:00
     * is 45 minutes, 0.75 hours, which "%.1f" rounds to "0.8".
     */
    private fun leaveHours(startTime: String, endTime: String): String {
        val clockSDF = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val minute = (clockSDF.parse(endTime).time - clockSDF.parse(startTime).time) / 1000 / 60
        return "%.1f".format(minute.toDouble() / 60)
    }

    /**
     * Builds the three-column photo grid and seeds pathList with the add-photo placeholder. Only
     * the GridLayoutManager assigned last stays in effect.
     */
    private fun initAccessoryAdapter() {
        val imageBean = ImageBean("", "")
        pathList.add(imageBean)
        // 设置分割线
        val gridItemDecoration = GridItemDecoration(
            3, SizeUtils.dp2px(10f),
            true,
            true
        )
        binding.rvAccessory.layoutManager = LinearLayoutManager(this)
        binding.rvAccessory.addItemDecoration(gridItemDecoration)
        binding.rvAccessory.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object :
            BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_photo, null) {
            // An entry with a URL shows its image and the delete icon. The empty placeholder hides
            // the delete icon and shows the add icon instead.
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                val path = item.imgUrl
                if (path.isNotEmpty()) {
                    holder.setVisible(R.id.img_delete, true)
                    ImageUtils.load(this@LeaveApprovalActivity, item.imgUrl, holder.getView(R.id.img_photo))
                } else {
                    holder.setGone(R.id.img_delete, true)
                    holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                }
            }
        }
        binding.rvAccessory.adapter = photoAdapter
        photoAdapter.setList(pathList)
        // Tapping the placeholder opens the album. Tapping a photo opens it with every "_cp"
        // removed from its URL.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = photoAdapter.getItem(position)
            val path = item.imgUrl
            if (path.isNullOrEmpty()) {
                selectAlbum(this@LeaveApprovalActivity)
            } else {
                var newPath = path
                if (newPath.contains("_cp")) {
                    newPath = newPath.replace("_cp", "")
                }
                imageFD(this@LeaveApprovalActivity, newPath)
            }
        }
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // Removing by position works because the adapter rows line up with pathList indexes.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            pathList.removeAt(position)
            photoAdapter.removeAt(position)
        }
    }

    /**
     * Sets up the approver chip row. Auto-measure lets the RecyclerView size itself to its chips,
     * and the trailing placeholder is added here.
     */
    private fun initApproverAdapter() {
        // 设置分割线
        val gridItemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(gridItemDecoration)
        val myLayoutManager = MyLayoutManager()
        myLayoutManager.isAutoMeasureEnabled = true
        binding.rvApprover.layoutManager = myLayoutManager
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
        approverList.add(EvectionApplyBean("", ""))
        approverAdapter.setList(approverList)
    }

    /**
     * Same setup as initApproverAdapter, for the carbon-copy row.
     */
    private fun initCopyAdapter() {
        // 设置分割线
        val gridItemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvCarbonCopy.addItemDecoration(gridItemDecoration)
        val myLayoutManager = MyLayoutManager()
        myLayoutManager.isAutoMeasureEnabled = true
        binding.rvCarbonCopy.layoutManager = myLayoutManager
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
        escortOfficerList.add(EvectionApplyBean("", ""))
        escortOfficerAdapter.setList(escortOfficerList)
    }

    /**
     * Opens a bottom sheet, which can be closed by swiping, listing typeList. A pick writes only
     * dictName to tvLeaveMode, and submit later sends that text as vacateType.
     */
    private fun selectLeaveType() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .contentView(R.layout.dialog_report_order)
            .bindData { holder ->
                holder.getView<RecyclerView>(R.id.rv_list)?.let { view ->
                    view.layoutManager = LinearLayoutManager(this)
                    val adapter = object :
                        BaseQuickAdapter<ApprovalBean, BaseViewHolder>(
                            R.layout.item_category,
                            typeList
                        ) {
                        override fun convert(holder: BaseViewHolder, item: ApprovalBean) {
                            holder.setText(R.id.tv_category_name, item.dictName)
                        }
                    }
                    view.adapter = adapter
                    adapter.setOnItemClickListener { adapter, view, position ->
                        val item = adapter.getItem(position) as ApprovalBean
                        binding.tvLeaveMode.text = item.dictName
                        holder.dismiss()
                    }
                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .show()
    }

    private fun queryMode() {
        // Asks for the dictionary of leave types under the fixed type code.
        val hashMap = hashMapOf<String, Any?>("dictTypeCode" to "audit_vacate_type")
        HttpRequest.getInstance().queryTypeMode(hashMap as HashMap<String, Any>, object :
            SimpleHttpCallBack<ArrayList<ApprovalBean>> {
            override fun onSuccess(t: ArrayList<ApprovalBean>?) {
                super.onSuccess(t)
                Log.e("TAG", "onSuccess: " + JSON.toJSONString(t))
                // Results are appended to typeList, and a null result adds nothing. Calling this
                // twice would list each type twice.
                typeList.addAll(t ?: arrayListOf())
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }
        })
    }

    /**
     * Checks type, start, end, reason and urgency in that order. The first missing field shows a
     * prompt and stops the submit before anything else changes.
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
        if (exigencyDegree.isEmpty()) {
            ToastUtils.showLong("请选择紧急程度")
            return
        }

        // Each uploaded URL is followed by ";", so two photos give "url1;url2;". With only the
        // placeholder, the string stays empty.
        val stringBuilder = StringBuilder()
        if (pathList.size > 0) {
            // Leaves out the trailing add-photo entry, kept in the list for a retry after a refusal.
            if (pathList.size > 1) {
                for (bean in pathList.dropLast(1)) {
                    stringBuilder.append(bean.imgUrl).append(";")
                }
            }
        }
        // Size one means only the placeholder is left, so at least one real approver is required.
        // Otherwise the placeholder is removed, for example [A, placeholder] becomes [A].
        if (approverList.size > 1) {
            approverList.removeAt(approverList.size - 1)
        } else {
            ToastUtils.showLong("请选择审批人")
            return
        }
        // The same rule applies to recipients. On failure, the approver placeholder that was just
        // removed has to go back, or the next try would drop a real approver.
        if (escortOfficerList.size > 1) {
            escortOfficerList.removeAt(escortOfficerList.size - 1)
        } else {
            // restore the approver placeholder removed above
            approverList.add(EvectionApplyBean("", ""))
            ToastUtils.showLong("请选择抄送人")
            return
        }

        // Form fields go under applyContent, while urgency, the fixed apply type "3", and the
        // user's and organisation's codes and names sit at the top level. Calling toString on a
        // null user field sends the text "null".
        val hashMap = hashMapOf<String, Any?>(
            "applyContent" to hashMapOf<String, Any?>(
                "vacateType" to leaveMode,
                "startDate" to startTime.toString(),
                "endDate" to endTime.toString(),
                "vacateDuration" to leaveDuration,
                "vacateMatter" to leaveReason.toString(),
                "attachment" to stringBuilder
            ),
            "urgeStatus" to exigencyDegree,
            "auditApplyType" to "3",
            "applyUserCode" to UserInfoUtils.getUserInfo().userCode.toString(),
            "applyUserName" to UserInfoUtils.getUserInfo().name.toString(),
            "organCode" to UserInfoUtils.getUserInfo().organCode.toString(),
            "organName" to UserInfoUtils.getUserInfo().organName.toString(),
            "companyCode" to UserInfoUtils.getUserInfo().companyCode.toString(),
            "companyName" to UserInfoUtils.getUserInfo().companyName.toString(),
            "auditList" to approverList,
            "sendList" to escortOfficerList
        )
        // A loading indicator is shown between onStart and onCompleted. On success the screen
        // closes, so the stripped lists are never used again.
        HttpRequest.getInstance().auditApplyAuditApply(hashMap as HashMap<String, Any>, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("提交成功")
                finish()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                // Adds back both placeholders that submit removed, so each list again ends with
                // its add entry and the form can be sent again.
                approverList.add(EvectionApplyBean("", ""))
                escortOfficerList.add(EvectionApplyBean("", ""))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result does nothing. Both request codes watermark the image with the current
        // time, compress it, and upload it.
        if (resultCode == RESULT_OK) {
            // 102 reads the photo from imageUri rather than from the intent. 101 takes the
            // picked image from data.data, which is asserted non-null.
            if (requestCode == 102) {
                // Loads the full bitmap from imageUri before the watermark is drawn.
                var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                //添加水印
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateStr: String = format.format(Date(System.currentTimeMillis()))
                bitmap = WatermarkUtils.createBitmap(bitmap, null, dateStr)
                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        // The compressed file is asserted non-null and passed to uploadFile. If
                        // compression fails, only a log line is written.
                        override fun onFinish(file: File?) {
                            Log.e("TAG", "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })

            }
            if (requestCode == 101) {
                val selectedImage: Uri = data?.data!!
                var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
                //添加水印
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val dateStr: String = format.format(Date(System.currentTimeMillis()))
                bitmap = WatermarkUtils.createBitmap(bitmap, null, dateStr)
                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        // Same hand-off as the camera branch: size is logged, then the file is
                        // uploaded.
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
     * Uploads one compressed photo, with a loading indicator shown between onStart and
     * onCompleted.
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

            override fun onSuccess(t: FileBean?) {
                super.onSuccess(t)
                t?.let {
                    // The returned url is copied into imgUrl and inserted at index 0, so the
                    // newest photo comes first and the placeholder stays last. A null result
                    // changes nothing.
                    it.imgUrl = it.url
                    pathList.add(0, ImageBean(it.fileName, it.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }
        })
    }

    /**
     * A picked person arrives here. The type "action_assessing_officer" adds an approver, and any
     * other type adds a recipient. content is cast to UserInfoBean.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        if ("action_assessing_officer" == eventBean.type) {
            val userInfoBean = eventBean.content as UserInfoBean
            // Inserting at size - 1 puts the person before the placeholder: [A, placeholder] has
            // size 2, so B goes in at index 1, giving [A, B, placeholder]. This needs the
            // placeholder to be present.
            approverList.add(
                approverList.size - 1,
                EvectionApplyBean(userInfoBean.name.toString(), userInfoBean.userCode.toString())
            )
            approverAdapter.setList(approverList)
        } else {
            val userInfoBean = eventBean.content as UserInfoBean
            escortOfficerList.add(
                escortOfficerList.size - 1,
                EvectionApplyBean(userInfoBean.name.toString(), userInfoBean.userCode.toString())
            )
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }

    companion object {
        /**
         * Starts the screen with no extras, and every field begins empty.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LeaveApprovalActivity::class.java))
        }
    }
}
