/*
 * Shows one work order's details, marks it read, and lets staff start it, or close it as done or
 * not done with a remark and up to three photos. The intent extras fix the schedule code, order
 * type, status and id. initView builds the photo grid around an empty add slot kept in uris,
 * initData sends the read flag, and onResume reloads the detail on every return. Picked or
 * captured images get a time watermark, are compressed and uploaded, and each returned URL joins
 * uris. The status read at launch decides which buttons show and whether tvComplete calls
 * startDealWith or dealWith; both finish the screen on success.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.WorkOrderBean
import com.example.zhihuiwuye.databinding.ActivityWorkOrderDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import java.util.Date
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

class WorkOrderDetailsActivity :
    BaseBindingActivity<ActivityWorkOrderDetailsBinding>(ActivityWorkOrderDetailsBinding::inflate) {

    /**
     * Grid of photos to send with the result. An empty string is the add tile and any other item
     * is an image URL. It is assigned in initView and used by the listeners and by uploadFile, so
     * initView must run before initListener and before any upload finishes.
     */
    private lateinit var photoAdapter: BaseQuickAdapter<String, BaseViewHolder>
    /**
     * Filled from the launch intent in initView. scheduleCode keys the detail, start and deal
     * requests; orderType picks how the detail is laid out; scheduleStatus picks the visible
     * controls and what tvComplete does; id is sent only with the read flag.
     */
    private var scheduleCode = ""
    private var orderType = ""
    private var scheduleStatus = ""
    private var id = ""
    /**
     * Empty until queryDetails succeeds, then set from the loaded order. The stop-apply button
     * passes it on, so a tap before the first load sends an empty value.
     */
    var orderNum = ""

    companion object {
        /**
         * The extra keys written here must match the ones initView reads back, or the fields end
         * up holding "null".
         */
        fun start(
            context: Context,
            scheduleCode: String,
            orderType: String,
            scheduleStatus: String,
            id: String
        ) {
            context.startActivity(
                Intent(context, WorkOrderDetailsActivity::class.java)
                    .putExtra("schedule_code", scheduleCode)
                    .putExtra("order_type", orderType)
                    .putExtra("schedule_status", scheduleStatus)
                    .putExtra("id", id)
            )
        }
    }

    override fun initView() {
        // getStringExtra returns null for a missing key, and calling toString on that null yields
        // the text "null". The fields are therefore never null, but they can hold "null", which
        // matches no branch of the when blocks below.
        scheduleCode = intent.getStringExtra("schedule_code").toString()
        orderType = intent.getStringExtra("order_type").toString()
        scheduleStatus = intent.getStringExtra("schedule_status").toString()
        id = intent.getStringExtra("id").toString()
        setNavigationViewBg("处理详情")
        // Three columns with 10dp spacing. This decoration is added in initView, unlike the detail
        // grids, which add theirs inside queryDetails behind a count check.
        val decoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(decoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        // An empty item hides the delete button and shows the add icon. Any other item shows the
        // delete button and loads the URL into img_photo.
        photoAdapter =
            object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_photo, null) {
                override fun convert(holder: BaseViewHolder, item: String) {
                    if (item.isNotEmpty()) {
                        holder.setVisible(R.id.img_delete, true)
                        ImageUtils.load(
                            this@WorkOrderDetailsActivity,
                            item,
                            holder.getView(R.id.img_photo)
                        )
                    } else {
                        holder.setGone(R.id.img_delete, true)
                        holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                    }
                }
            }
        binding.rvPhotos.adapter = photoAdapter
        // Seeds the add tile as the first entry of uris. The click limit counts this slot, so 1
        // slot + 3 photos gives size 4. dealWith drops it from index 0 before sending.
        uris.add("")
        photoAdapter.setList(uris)
    }

    override fun initData() {
        // Marks the schedule as read with readStatus "1". A loading view shows while the request
        // runs; success needs no action; errors are toasted. This call does not depend on the
        // detail request in queryDetails.
        HttpRequest.getInstance()
            .userWorkScheduleUpdate(
                HashMap<String, Any>().apply {
                    put("id", id)
                    put("readStatus", "1")
                }, object : SimpleHttpCallBack<Any> {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        hideLoading()
                    }

                    override fun onSuccess(bean: Any?) {
                        super.onSuccess(bean)
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        ToastUtils.showLong(e?.message)
                    }
                })
    }

    override fun initListener() {
        // The stop-apply button is added only when the launch status is neither "8" nor "9". Those
        // are the two statuses the detail view labels as stopped or withdrawn.
        if (scheduleStatus != "8" && scheduleStatus != "9") setRightImgTextShowClick(
            R.mipmap.icon_warning,
            "终止申请",
            Color.parseColor("#d30c0c"),
            object : OnNavigationRightTextListener {
                override fun onClick() {
                    StopApplyActivity.start(this@WorkOrderDetailsActivity, orderNum)
                }
            })
        // What a tap does depends on the status read at launch. "1" starts processing. "2" closes
        // the order as done, sending status "3". Any other status matches no branch, so the tap
        // does nothing. The remark is read even for "1", where it is not used.
        binding.tvComplete.setOnClickListener {
            val remarks = binding.etRemarks.text.toString()
            when (scheduleStatus) {
                "1" -> {
                    startDealWith()
                }

                "2" -> {
                    dealWith(remarks, "3")
                }

            }
        }
        // Always closes the order with status "4". queryDetails shows this button only when the
        // launch status is "2".
        binding.tvNoComplete.setOnClickListener {
            val remarks = binding.etRemarks.text.toString()
            dealWith(remarks, "4")
        }
        // The delete button removes the photo in two places: the first equal string in uris, and
        // the row at this position in the adapter. Both must change so that a later setList in
        // uploadFile and the list sent by dealWith match the grid. The add tile hides its delete
        // button, so it cannot be removed this way.
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val uri = adapter.getItem(position) as String
            uris.remove(uri)
            photoAdapter.remove(position)
        }
        // A non-empty item opens a preview with every "_cp" removed from the URL, e.g.
        // ".../a_cp.jpg" is shown as ".../a.jpg". For the empty add tile, size 4 (the slot plus
        // three photos) gives the limit toast, and anything smaller opens the album picker.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val uri = adapter.getItem(position) as String
            if (uri.contains("_cp")) {
                imageFD(uri.replace("_cp", ""))
            } else {
                if (uri.isNotEmpty()) imageFD(uri)
            }
            if (uri.isEmpty()) {
                if (photoAdapter.data.size == 4) ToastUtils.showLong("最多上传3张图片")
            }
            if (uri.isEmpty()) {
                if (photoAdapter.data.size < 4) {
                    selectAlbum(this)
                }
            }
        }
    }

    /**
     * Bottom dialog that loads the given URL into image_view. Tapping the image dismisses the
     * dialog. Every preview path in this screen calls it after handling "_cp".
     */
    private fun imageFD(replace: String) {
        /**
         * 这里的onCLick的block回调参数是回调清单中的所有需要点击事件的控件
         */
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .contentView(R.layout.dialog_more_features_on_user)
            .bindData { layer ->
                val imageView = layer.getView<ImageView>(R.id.image_view)
                if (imageView != null) {
                    ImageUtils.load(this@WorkOrderDetailsActivity, replace, imageView)
                }
            }
            .onClick(
                { layer, _ ->
                    layer.dismiss()
                },
                R.id.image_view
            )
            .show()
    }

    var uris = ArrayList<String>()

    /**
     * Bottom sheet offered when the requester line is tapped. It receives the same text that the
     * line displays, and each action closes the dialog after it runs.
     */
    private fun easyPhotosTel(repairRequestPhone: String) {
        val dialog = Dialog(this, R.style.DialogTheme)
        val view: View = View.inflate(this, R.layout.dialog_phone_layout, null)
        dialog.setContentView(view)
        val window: Window? = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        val tvTakePhoto: TextView = view.findViewById(R.id.tv_take_photo)
        val tvTakePic: TextView = view.findViewById(R.id.tv_take_pic)
        val tvCancel: TextView = view.findViewById(R.id.tv_cancel)
        // Copies the whole string, not only the number. For type 3 orders that includes the
        // applicant name and the font markup.
        tvTakePhoto.setOnClickListener {
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText(null, repairRequestPhone)
            cm.setPrimaryClip(mClipData)
            ToastUtils.showLong("文本已复制，快去粘贴吧")
            dialog.dismiss()
        }
        tvTakePic.setOnClickListener {
            // Only the number part of the string is appended after "tel:"; any name or markup in
            // it is left out of what is handed to the dialer.
            val number = repairRequestPhone.replace(Regex("<[^>]*>"), "")
                .substringAfterLast(' ').substringAfterLast('：')
                .filter { it.isDigit() || it == '+' }
            // Worked example: for "A 13800000000" the text after the last space is "13800000000".
            // For a type 3 string "B：<font ...>13800000000</font>", the tags go first, leaving
            // "B：13800000000", and the text after the last '：' is "13800000000".
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)))
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Handles only RESULT_OK. Code 102 reads the photo from imageUri, and code 101 reads the album
     * pick from data?.data. Both then run the same watermark, compress and upload pipeline.
     * Cancelled or other results change nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // 拍照返回
            if (requestCode == 102) {
                // The full bitmap is decoded. The current time, formatted as "yyyy-MM-dd
                // HH:mm:ss", is then drawn onto it before compression.
                var bitmap =
                    MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                val date =
                    TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                bitmap = WatermarkUtils.createBitmap(
                    bitmap,
                    null,
                    date
                ) //加上时间水印
                // Compression reports back through the listener. onFinish uploads the file;
                // onError only logs, so a failed compression adds nothing to the grid.
                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG",
                                "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)
                            )

                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }
            // 相册返回
            if (requestCode == 101) {
                // Same pipeline as the camera branch, with the source taken from the picked
                // content URI.
                var bitmap =
                    MediaStore.Images.Media.getBitmap(contentResolver, data?.data)
                val date =
                    TimeUtils.date2String(Date(), "yyyy-MM-dd HH:mm:ss")
                bitmap =
                    WatermarkUtils.createBitmap(bitmap, null, date) //加上时间水印
                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG",
                                "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)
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

    /**
     * On success the returned URL is appended after the add slot and any earlier photos, and the
     * grid is redrawn from uris. So photos appear in upload completion order. On failure the error
     * is toasted and uris is unchanged.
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

                override fun onSuccess(bean: FileBean?) {
                    super.onSuccess(bean)
                    val uri = bean?.url.toString()
                    uris.add(uri)
                    photoAdapter.setList(uris)
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }
            })
    }

    /**
     * Reloads the detail each time the screen returns to the foreground, e.g. after
     * StopApplyActivity closes. This is why the grid setup in queryDetails must tolerate running
     * more than once.
     */
    override fun onResume() {
        super.onResume()
        queryDetails()
    }

    @SuppressLint("SetTextI18n")
    private fun queryDetails() {
        HttpRequest.getInstance()
            .queryWorkOrderDetail(
                HashMap<String, Any>().apply {
                    put("scheduleCode", scheduleCode)
                }, object : SimpleHttpCallBack<WorkOrderBean> {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        hideLoading()
                    }

                    override fun onSuccess(bean: WorkOrderBean?) {
                        super.onSuccess(bean)
                        bean?.let {
                            // Saved for the stop-apply button before any view is filled.
                            this@WorkOrderDetailsActivity.orderNum = bean.orderNum.toString()
                            binding.tvName.text = bean.manageAreaName
                            // The label reads "无" when there are no repair images. Otherwise the
                            // label ends empty and the rcItem1 grid below shows the images.
                            binding.llItem1.text = String.format(
                                "报修图片：%s",
                                if (bean.addImgList.isNullOrEmpty()) "无" else ""
                            )
                            // Types "1" and "2" fill the same views in the same way. Type "3"
                            // reuses many of those views for a renovation application. Any other
                            // type leaves the texts as they were.
                            when (orderType) {
                                "1" -> {
                                    // cvInfoTow is hidden when the loaded order's own orderType is
                                    // "1". The status pass below sets it visible again for
                                    // statuses 3 to 6, 8 and 9.
                                    binding.cvInfoTow.visibility =
                                        if (bean.orderType == "1") View.GONE else View.VISIBLE
                                    // Name and phone are joined by one space. The dial action in
                                    // easyPhotosTel relies on that space to keep only the number.
                                    val repairRequestName =
                                        bean.repairRequestName + " " + bean.repairRequestPhone
                                    binding.tvNamePhone.text = repairRequestName
                                    binding.tvNamePhone.setOnClickListener {
                                        easyPhotosTel(repairRequestName)
                                    }
                                    binding.tvItem1.text =
                                        String.format("报修区域：%s", getArea(bean.repairArea))
                                    // The room text is "无" without a houseName. Otherwise it is
                                    // houseName, with " " + resourceName added when present, e.g.
                                    // "3-201" and "A" become "3-201 A".
                                    if (bean.houseName.isNullOrEmpty())
                                        binding.tvItem21.text = String.format(
                                            "报修房间：%s",
                                            "无"
                                        )
                                    else {
                                        binding.tvItem21.text = String.format(
                                            "报修房间：%s",
                                            if (bean.resourceName.isNullOrEmpty()) bean.houseName else bean.houseName + " " + bean.resourceName
                                        )
                                    }
                                    binding.tvItem2.text = String.format(
                                        "报修来源：%s",
                                        bean.repairSource
                                    )
                                    binding.tvItem5.text = String.format(
                                        "预约时间：%s",
                                        if (bean.appointDate.isNullOrEmpty()) "无" else bean.appointDate
                                    )
                                    binding.tvItem6.text = String.format(
                                        "报修时间：%s",
                                        bean.createDate
                                    )
                                    binding.tvItem4.text = String.format(
                                        "报修详情：%s",
                                        bean.repairDetail
                                    )
                                    binding.etRemarks.hint = "处理详情"
                                    // A null list is treated like an empty one, as llItem1
                                    // above does with "无".
                                    if (!bean.addImgList.isNullOrEmpty()) {
                                        // Empty strings in the list are dropped, so they get no
                                        // tile.
                                        val dataTow2 = ArrayList<ImageBean>()
                                        bean.addImgList!!.forEach {
                                            if (it != "") {
                                                dataTow2.add(ImageBean("", it))
                                            }
                                        }
                                        /**
                                         * 图片九宫格
                                         */
                                        val decoration =
                                            GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
                                        // queryDetails runs on every resume. Without this count
                                        // check, each reload would stack another spacing
                                        // decoration on the grid.
                                        if (binding.rcItem1.itemDecorationCount == 0) binding.rcItem1.addItemDecoration(decoration)
                                        binding.rcItem1.setLayoutManager(GridLayoutManager(this@WorkOrderDetailsActivity, 3))
                                        // A new adapter replaces the previous one on each load.
                                        // Its clicks preview with "_cp" stripped, the same as the
                                        // photo grid.
                                        val adapterTay = OneImageAdapter(this@WorkOrderDetailsActivity)
                                        binding.rcItem1.setAdapter(adapterTay)
                                        adapterTay.setList(dataTow2)
                                        adapterTay.setOnItemClickListener { adapter, view, position ->
                                            val get: ImageBean =
                                                adapter.getItem(position) as ImageBean
                                            Log.e("imageFD1", get.toString())
                                            if (get.imgUrl.contains("_cp")) {
                                                imageFD(get.imgUrl.replace("_cp", ""))
                                            } else {
                                                if (get.imgUrl.isNotEmpty()) imageFD(get.imgUrl)
                                            }
                                        }
                                    }
                                    binding.tvItem12.text = String.format(
                                        "处理人：%s",
                                        if (bean.repairRespName.isNullOrEmpty()) "无" else bean.repairRespName
                                    )
                                    binding.tvItem13.text = String.format(
                                        "处理结果：%s",
                                        if (bean.handleScheduleRemark.isNullOrEmpty()) "无" else bean.handleScheduleRemark
                                    )
                                    // Like llItem1, the label ends empty when handling images
                                    // exist, and rcItem2 below shows them.
                                    binding.tvDeal.text = String.format(
                                        "处理图片：%s",
                                        if (bean.completeHandleImgList.isNullOrEmpty()) "无" else ""
                                    )
                                    // Handling images follow the same steps as the repair images,
                                    // but go into rcItem2 with its own one-time decoration guard.
                                    if (bean.completeHandleImgList.isNullOrEmpty().not()) {
                                        val dataTow3 = ArrayList<ImageBean>()
                                        bean.completeHandleImgList?.forEach {
                                            if (it.isNotEmpty()) {
                                                dataTow3.add(ImageBean("", it))
                                            }
                                        }
                                        /**
                                         * 图片九宫格
                                         */
                                        val decoration =
                                            GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
                                        if (binding.rcItem2.itemDecorationCount == 0) binding.rcItem2.addItemDecoration(decoration)
                                        binding.rcItem2.setLayoutManager(GridLayoutManager(this@WorkOrderDetailsActivity, 3))
                                        val adapterTay2 = TwoImageAdapter(this@WorkOrderDetailsActivity)
                                        binding.rcItem2.setAdapter(adapterTay2)
                                        Log.e("addImgListTow", dataTow3.toString())
                                        adapterTay2.setList(dataTow3)
                                        adapterTay2.setOnItemClickListener { adapter, view, position ->
                                            val get: ImageBean =
                                                adapter.getItem(position) as ImageBean
                                            Log.e("imageFD1", get.toString())
                                            if (get.imgUrl.contains("_cp")) {
                                                imageFD(get.imgUrl.replace("_cp", ""))
                                            } else {
                                                if (get.imgUrl.isNotEmpty()) imageFD(get.imgUrl)
                                            }
                                        }
                                    }
                                    // These views carry the renovation fields of type 3. They are
                                    // hidden for repair orders, and llItem2 is shown instead.
                                    binding.tvItem7.visibility = View.GONE
                                    binding.tvItem8.visibility = View.GONE
                                    binding.tvItem9.visibility = View.GONE
                                    binding.tvItem10.visibility = View.GONE
                                    binding.tvItem11.visibility = View.GONE
                                    binding.llItem2.visibility = View.VISIBLE
                                    binding.tvItem14.visibility = View.GONE
                                }

                                "2" -> {
                                    // Same fields, rules and grids as type "1".
                                    binding.cvInfoTow.visibility =
                                        if (bean.orderType == "1") View.GONE else View.VISIBLE
                                    val repairRequestName =
                                        bean.repairRequestName + " " + bean.repairRequestPhone
                                    binding.tvNamePhone.text = repairRequestName
                                    binding.tvNamePhone.setOnClickListener {
                                        easyPhotosTel(repairRequestName)
                                    }
                                    binding.tvItem1.text = String.format(
                                        "报修区域：%s",
                                        getArea(bean.repairArea)
                                    )
                                    if (bean.houseName.isNullOrEmpty())
                                        binding.tvItem21.text = String.format(
                                            "报修房间：%s",
                                            "无"
                                        )
                                    else {
                                        binding.tvItem21.text = String.format(
                                            "报修房间：%s",
                                            if (bean.resourceName.isNullOrEmpty()) bean.houseName else bean.houseName + " " + bean.resourceName
                                        )
                                    }
                                    binding.tvItem2.text = String.format(
                                        "报修来源：%s",
                                        bean.repairSource
                                    )
                                    binding.tvItem5.text = String.format(
                                        "预约时间：%s",
                                        if (bean.appointDate.isNullOrEmpty()) "无" else bean.appointDate
                                    )
                                    binding.tvItem6.text = String.format(
                                        "报修时间：%s",
                                        bean.createDate
                                    )
                                    binding.tvItem4.text = String.format(
                                        "报修详情：%s",
                                        bean.repairDetail
                                    )
                                    binding.etRemarks.hint = "处理详情"
                                    // Same as for type 1: a null addImgList is treated like an
                                    // empty one when the order type is 2.
                                    if (!bean.addImgList.isNullOrEmpty()) {
                                        val dataTow2 = ArrayList<ImageBean>()
                                        bean.addImgList!!.forEach {
                                            if (it != "") {
                                                dataTow2.add(ImageBean("", it))
                                            }
                                        }
                                        /**
                                         * 图片九宫格
                                         */
                                        val decoration =
                                            GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
                                        // Same guard as for type "1": a repeated resume must not
                                        // add a second decoration.
                                        if (binding.rcItem1.itemDecorationCount == 0) binding.rcItem1.addItemDecoration(decoration)
                                        binding.rcItem1.setLayoutManager(
                                            GridLayoutManager(
                                                this@WorkOrderDetailsActivity,
                                                3
                                            )
                                        )
                                        val adapterTay = OneImageAdapter(this@WorkOrderDetailsActivity)
                                        binding.rcItem1.setAdapter(adapterTay)
                                        adapterTay.setList(dataTow2)
                                        adapterTay.setOnItemClickListener { adapter, view, position ->
                                            val get: ImageBean =
                                                adapter.getItem(position) as ImageBean
                                            Log.e("imageFD1", get.toString())
                                            if (get.imgUrl.contains("_cp")) {
                                                imageFD(get.imgUrl.replace("_cp", ""))
                                            } else {
                                                if (get.imgUrl.isNotEmpty()) imageFD(get.imgUrl)
                                            }
                                        }
                                    }
                                    binding.tvItem12.text = String.format(
                                        "处理人：%s",
                                        if (bean.repairRespName.isNullOrEmpty()) "无" else bean.repairRespName
                                    )
                                    binding.tvItem13.text = String.format(
                                        "处理结果：%s",
                                        if (bean.handleScheduleRemark.isNullOrEmpty()) "无" else bean.handleScheduleRemark
                                    )
                                    binding.tvDeal.text = String.format(
                                        "处理图片：%s",
                                        if (bean.completeHandleImgList.isNullOrEmpty()) "无" else ""
                                    )
                                    if (bean.completeHandleImgList.isNullOrEmpty().not()) {
                                        val dataTow3 = ArrayList<ImageBean>()
                                        bean.completeHandleImgList?.forEach {
                                            if (it.isNotEmpty()) {
                                                dataTow3.add(ImageBean("", it))
                                            }
                                        }
                                        /**
                                         * 图片九宫格
                                         */
                                        val decoration =
                                            GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
                                        if (binding.rcItem2.itemDecorationCount == 0) binding.rcItem2.addItemDecoration(decoration)
                                        binding.rcItem2.setLayoutManager(
                                            GridLayoutManager(
                                                this@WorkOrderDetailsActivity,
                                                3
                                            )
                                        )
                                        val adapterTay2 = TwoImageAdapter(this@WorkOrderDetailsActivity)
                                        binding.rcItem2.setAdapter(adapterTay2)
                                        Log.e("addImgListTow", dataTow3.toString())
                                        adapterTay2.setList(dataTow3)
                                        adapterTay2.setOnItemClickListener { adapter, view, position ->
                                            val get: ImageBean =
                                                adapter.getItem(position) as ImageBean
                                            Log.e("imageFD1", get.toString())
                                            if (get.imgUrl.contains("_cp")) {
                                                imageFD(get.imgUrl.replace("_cp", ""))
                                            } else {
                                                if (get.imgUrl.isNotEmpty()) imageFD(get.imgUrl)
                                            }
                                        }
                                    }
                                    binding.tvItem7.visibility = View.GONE
                                    binding.tvItem8.visibility = View.GONE
                                    binding.tvItem9.visibility = View.GONE
                                    binding.tvItem10.visibility = View.GONE
                                    binding.tvItem11.visibility = View.GONE
                                    binding.llItem2.visibility = View.VISIBLE
                                    binding.tvItem14.visibility = View.GONE
                                }

                                "3" -> {
                                    // The phone is wrapped in a font tag after the name and a
                                    // full-width colon. easyPhotosTel removes the tags and splits
                                    // on that colon to dial, but the text view and the clipboard
                                    // get the raw string.
                                    val name =
                                        bean.applyName + "：<font color='#2788F6'>" + bean.applicantPhone + "</font>"
                                    binding.tvNamePhone.text = name
                                    binding.tvNamePhone.setOnClickListener {
                                        easyPhotosTel(name)
                                    }
                                    binding.tvItem1.text = String.format(
                                        "房间名称：%s",
                                        bean.roomName
                                    )
                                    // Same room rule as the repair types, written as nested ifs:
                                    // "无", then houseName, then houseName plus " " + resourceName.
                                    if (bean.houseName.isNullOrEmpty()) binding.tvItem21.text =
                                        "房间号：无"
                                    else {
                                        if (bean.resourceName.isNullOrEmpty()) binding.tvItem21.text =
                                            String.format("房间号：%s", bean.houseName)
                                        else binding.tvItem21.text = String.format(
                                            "房间号：%s",
                                            bean.houseName + " " + bean.resourceName
                                        )
                                    }
                                    // The three yes/no flags go through getStr. Any value other
                                    // than "0" or "1", including null, shows "无".
                                    binding.tvItem2.text = String.format(
                                        "是否改变房屋结构：%s",
                                        getStr(bean.changeHouseStructureFlag)
                                    )
                                    binding.tvItem3.text = String.format(
                                        "是否改变房屋外立面：%s",
                                        getStr(bean.changeHouseFacadeFlag)
                                    )
                                    binding.tvItem4.text = String.format(
                                        "是否改变安装设施设备：%s",
                                        getStr(bean.changeEquipmentFlag)
                                    )
                                    // The decoration type and company qualification are mapped by
                                    // getDecoration and getQualification. The other fields are
                                    // printed as they come.
                                    binding.tvItem5.text = String.format(
                                        "装修类型：%s",
                                        getDecoration(bean.decorationType)
                                    )
                                    binding.tvItem6.text = String.format(
                                        "备注：%s",
                                        bean.remark
                                    )
                                    binding.tvItem7.text = String.format(
                                        "装修公司：%s",
                                        bean.decorationCompany
                                    )
                                    binding.tvItem8.text = String.format(
                                        "公司资质：%s",
                                        getQualification(bean.companyQualification)
                                    )
                                    binding.tvItem9.text = String.format(
                                        "公司地址：%s",
                                        bean.companyAddress
                                    )
                                    binding.tvItem10.text = String.format(
                                        "公司负责人联系电话：%s",
                                        bean.directorPhone
                                    )
                                    binding.tvItem11.text = String.format(
                                        "申请时间：%s",
                                        bean.createDate
                                    )
                                    binding.tvItem12.text = String.format(
                                        "预约时间：%s",
                                        bean.decorationStartDate
                                    )
                                    binding.tvItem13.text = String.format(
                                        "装修时间：%s",
                                        bean.decorationStartDate
                                    )
                                    binding.tvItem14.text = String.format(
                                        "完结时间：%s",
                                        bean.decorationEndDate
                                    )
                                }
                            }
                            // Sets the controls by the status read at launch, not by anything in
                            // the loaded order. A status outside the listed ones leaves the layout
                            // defaults in place.
                            when (scheduleStatus) {
                                "1" -> {
                                    // Not started: only tvComplete shows, labeled to start
                                    // processing, and its tap calls startDealWith.
                                    binding.tvNoComplete.visibility = View.GONE
                                    binding.viewLine.visibility = View.GONE
                                    binding.llRemarks.visibility = View.GONE
                                    binding.imgUpload.visibility = View.GONE
                                    binding.tvItem3.visibility = View.GONE
                                    binding.tvComplete.text = "开始处理"
                                }

                                "2" -> {
                                    // In progress: the remark box, upload area and not-done button
                                    // appear, and tvComplete closes the order as done.
                                    binding.tvNoComplete.visibility = View.VISIBLE
                                    binding.viewLine.visibility = View.VISIBLE
                                    binding.llRemarks.visibility = View.VISIBLE
                                    binding.imgUpload.visibility = View.VISIBLE
                                    binding.tvItem3.visibility = View.GONE
                                    binding.tvComplete.text = "完成"
                                }

                                "8", "9" -> {
                                    // Stopped or withdrawn: no input is offered, tvComplete turns
                                    // gray, and its label says which of the two happened. Its tap
                                    // matches no action in initListener.
                                    binding.tvNoComplete.visibility = View.GONE
                                    binding.viewLine.visibility = View.GONE
                                    binding.llRemarks.visibility = View.GONE
                                    binding.tvItem3.visibility = View.GONE
                                    binding.imgUpload.visibility = View.GONE
                                    binding.cvInfoTow.visibility = View.VISIBLE
                                    binding.tvComplete.text = if (scheduleStatus == "8") "异常终止" else "已撤销"
                                    binding.tvComplete.background =
                                        getDrawable(R.drawable.shape_corner20_gray_bg)
                                }

                                "3", "4", "5", "6" -> {
                                    // Four finished statuses share one read-only layout. These
                                    // include "3" and "4", the two statuses dealWith sends.
                                    binding.tvNoComplete.visibility = View.GONE
                                    binding.viewLine.visibility = View.GONE
                                    binding.llRemarks.visibility = View.GONE
                                    binding.tvItem3.visibility = View.GONE
                                    binding.imgUpload.visibility = View.GONE
                                    binding.cvInfoTow.visibility = View.VISIBLE
                                    binding.tvComplete.text = "已完成已处理"
                                }

                                else -> {
                                    // 不做处理
                                }
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        ToastUtils.showLong(e?.message)
                    }
                })
    }


    /**
     * Maps "0" to 否 and "1" to 是. Any other value, including null, gives "无".
     */
    private fun getStr(content: String?): String {
        return when (content) {
            "0" -> {
                "否"
            }

            "1" -> {
                "是"
            }

            else -> {
                "无"
            }
        }
    }

    /**
     * Maps "1" to 非自装 and "2" to 自装. Anything else gives "无".
     */
    private fun getDecoration(content: String?): String {
        return when (content) {
            "1" -> {
                "非自装"
            }

            "2" -> {
                "自装"
            }

            else -> {
                "无"
            }
        }
    }

    /**
     * Maps "1" to "3" onto the three qualification grades. Anything else gives "无".
     */
    private fun getQualification(content: String?): String {
        return when (content) {
            "1" -> {
                "甲级"
            }

            "2" -> {
                "乙级"
            }

            "3" -> {
                "丙级"
            }

            else -> {
                "无"
            }
        }
    }

    /**
     * Unlike the other mappers, an unknown or null area gives an empty string. The label then ends
     * right after "报修区域：".
     */
    private fun getArea(content: String?): String {
        return when (content) {
            "1" -> {
                "户内"
            }

            "2" -> {
                "公区"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Asks the server to start processing this schedule. On success it toasts and closes the
     * screen without changing local state, so the new status appears only when the screen is
     * opened again with it.
     */
    private fun startDealWith() {
        HttpRequest.getInstance()
            .startDealWithWorkOrder(
                HashMap<String, Any>().apply {
                    put("scheduleCode", scheduleCode)
                }, object : SimpleHttpCallBack<Any> {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        hideLoading()
                    }

                    override fun onSuccess(bean: Any?) {
                        super.onSuccess(bean)
                        ToastUtils.showLong("开始处理")
                        finish()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        ToastUtils.showLong(e?.message)
                    }
                })
    }

    /**
     * Builds the close request from the current user's code, the schedule code, the target status
     * ("3" done, "4" not done), the remark and the uploaded photo URLs. On success it toasts and
     * finishes; on error it toasts and keeps the screen as it is.
     */
    private fun dealWith(remark: String, status: String) {
        val imgUrl = HashMap<String, Any>()
        imgUrl["updateBy"] = UserInfoUtils.getUserInfo().userCode.toString()
        imgUrl["scheduleCode"] = scheduleCode
        imgUrl["scheduleStatus"] = status
        // The leading add slot is removed from a copy so that only real URLs are sent and the
        // grid keeps it if the request fails.
        val handleImgList = ArrayList(uris)
        if (handleImgList.size > 0 && handleImgList[0] == "") {
            handleImgList.removeAt(0)
        }
        // With no photos uploaded, this sends an empty list, because only the add slot was
        // removed.
        imgUrl["handleImgList"] = handleImgList
        imgUrl["remark"] = remark
        Log.e("condition", imgUrl.toString())
        HttpRequest.getInstance().dealWithWorkOrder(imgUrl, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onSuccess(bean: Any?) {
                super.onSuccess(bean)
                ToastUtils.showLong("处理成功")
                finish()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }
        })
    }

}
