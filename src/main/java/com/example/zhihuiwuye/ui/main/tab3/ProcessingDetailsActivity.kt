/*
 * Shows one owner complaint or suggestion, fetched by the id passed to start, and lets staff move
 * it forward. initData builds three 3-column photo grids and then calls queryDetails, whose
 * response sets status and chooses which fields, grids and submit button are shown. For status "1"
 * or "2" the button calls startProcess. For status "6" staff type a description and add photos.
 * Each photo goes through onActivityResult, gets a timestamp watermark and is compressed, and
 * uploadFile stores it in pathFiles and pathList. submitDealWithResult then sends the text and
 * pathFiles.
 */
package com.example.zhihuiwuye.ui.main.tab3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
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
import com.example.zhihuiwuye.bean.ComplaintDetailsBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.databinding.ActivityProcessingDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.CompressImageUtils.OnCompressImageListener
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import kotlin.collections.arrayListOf

/**
 * Displays the complaint and, depending on its server status, either starts processing or collects
 * the processing result with photo evidence.
 */
class ProcessingDetailsActivity :
    BaseBindingActivity<ActivityProcessingDetailsBinding>(ActivityProcessingDetailsBinding::inflate) {
    /**
     * Holds the server status as a string. It stays "" until queryDetails succeeds, so a tap on
     * tvSubmit before then matches no branch and does nothing.
     */
    private var status = ""

    /**
     * Holds one uploaded FileBean for each photo added in this screen. submitDealWithResult needs
     * at least one entry here before it will send.
     */
    private val pathFiles = arrayListOf<FileBean>()
    /**
     * Backs photoAdapter. Index 0 is always the empty placeholder added in initData, and uploaded
     * photos are appended after it.
     */
    private val pathList = arrayListOf<ImageBean>()
    /**
     * The editable grid in rvPhotos. An empty imgUrl draws the add icon, and any other item draws
     * the photo with a delete button.
     */
    private lateinit var photoAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>
    /**
     * Read-only grid in rcItem, filled from dealAttachList for the finished statuses.
     */
    private lateinit var oneAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>
    /**
     * Read-only grid in rcItemComplaint, filled from attachList for the finished statuses.
     */
    private lateinit var towAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>
    /**
     * Reads the "id" extra that start puts on the Intent. initData runs queryDetails with this id,
     * so it must be set first.
     */
    override fun initView() {
        id = intent.getStringExtra("id").toString()
        setNavigationViewBg("处理详情")
    }

    /**
     * Record id used by every request in this screen.
     */
    private var id = ""
    /**
     * Builds the Intent with the "id" extra that initView reads, so callers should open this
     * screen through start.
     */
    companion object {
        fun start(context: Context, id: String) {
            context.startActivity(
                Intent(context, ProcessingDetailsActivity::class.java).putExtra(
                    "id",
                    id
                )
            )
        }
    }

    /**
     * All three grids share one decoration: 3 columns with 10dp spacing. Every adapter is created
     * here before queryDetails fills them and before initListener attaches click handlers to them.
     */
    override fun initData() {
        val decoration = GridItemDecoration(
            3,
            SizeUtils.dp2px(10f),
            true,
            true
        )
        binding.rvPhotos.addItemDecoration(decoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter =
            object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_photo) {
                override fun convert(holder: BaseViewHolder, item: ImageBean) {
                    val url = item.imgUrl
                    // A non-empty URL is a real photo and can be deleted. An empty one is the
                    // placeholder, so its delete button is hidden and it shows the add icon.
                    if (url.isNotEmpty()){
                        holder.setVisible(R.id.img_delete, true)
                        ImageUtils.load(
                            this@ProcessingDetailsActivity,
                            item.imgUrl,
                            holder.getView(
                                R.id.img_photo
                            )
                        )
                    }else{
                        holder.setGone(R.id.img_delete, true)
                        holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                    }

                }
            }
        binding.rvPhotos.adapter = photoAdapter
        // The placeholder goes in before any upload, so it stays as the first cell and the photos
        // follow it.
        pathList.add(ImageBean("",""))
        photoAdapter.setList(pathList)
        binding.rcItem.addItemDecoration(decoration)
        binding.rcItem.layoutManager = GridLayoutManager(this, 3)
        // Rows come only from the server's dealAttachList, with blank URLs already filtered out.
        // The isNotEmpty check just skips loading for an empty item.
        oneAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_image_work) {
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                Log.e("addImgListOne2", item.imgUrl)
                if (item.imgUrl.isNotEmpty()){
                    ImageUtils.load(
                        this@ProcessingDetailsActivity,
                        item.imgUrl,
                        holder.getView(
                            R.id.img_icon
                        )
                    )
                }
            }

        }
        binding.rcItem.adapter = oneAdapter
        binding.rcItemComplaint.addItemDecoration(decoration)
        binding.rcItemComplaint.layoutManager = GridLayoutManager(this, 3)
        // Same layout and loading rule as oneAdapter, but it is fed from the complaint's own
        // attachList.
        towAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_image_work) {
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                Log.e("addImgListOne2", item.imgUrl)
                if (item.imgUrl.isNotEmpty()){
                    ImageUtils.load(
                        this@ProcessingDetailsActivity,
                        item.imgUrl,
                        holder.getView(
                            R.id.img_icon
                        )
                    )
                }
            }

        }
        binding.rcItemComplaint.adapter = towAdapter

        // Runs last, because its success callback calls setList on oneAdapter and towAdapter and
        // they must already exist.
        queryDetails()
    }

    /**
     * Registers the handlers for the description counter, the three grids and the submit button.
     * It relies on the adapters created in initData.
     */
    override fun initListener() {
        binding.etProcessDescribe.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the current length against 200. For example, 15 typed characters show
            // "15/200".
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                binding.tvDescribeLength.text = "${s?.length}/200"
            }
        })
        // Only the delete icon is a child click target, and it is hidden on the placeholder, so
        // the placeholder cannot be deleted.
        photoAdapter.addChildClickViewIds(
            R.id.img_delete
        )
        // Removes the tapped photo from all three places it lives: pathFiles by matching url,
        // pathList by item, and the adapter by position.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val imageBean = adapter.getItem(position) as ImageBean
            // The deleted photo's file is dropped too, so submitDealWithResult no longer sends it.
            pathFiles.removeAll { it.url == imageBean.imgUrl }
            pathList.remove(imageBean)
            photoAdapter.remove(position)
        }
        // Tapping a photo opens it with imageFD. Tapping the placeholder either opens the album or
        // warns that the limit is reached.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ImageBean
            val url = item.imgUrl
            // A URL containing "_cp" is opened with that marker removed. For example, "a_cp.jpg"
            // is passed on as "a.jpg".
            if (url.contains("_cp")) {
                imageFD(
                    this,
                    url.replace("_cp", "")
                )
            } else if (url.isNotEmpty()) {
                imageFD(this, url)
            }
            // Four items means the placeholder plus three photos, which is the limit. The toast
            // shows but nothing else happens.
            if (url.isEmpty()) {
                if (photoAdapter.data.size == 4) {
                    ToastUtils.showLong("最多上传3张图片")
                }
            }

            // With fewer than four items there is room for another photo. For example, the
            // placeholder plus two photos makes 3, so selectAlbum is called.
            if (url.isEmpty()) {
                if (photoAdapter.data.size < 4) {
                    selectAlbum(this)
                }
            }

        }
        // Same "_cp" rule as photoAdapter. An empty URL does nothing here because these grids have
        // no placeholder.
        oneAdapter.setOnItemClickListener { adapter, view, position ->
            val url = (adapter.getItem(position) as ImageBean).imgUrl
            if (url.contains("_cp")) {
                imageFD(
                    this,
                    url.replace("_cp", "")
                )
            } else if (url.isNotEmpty()) {
                imageFD(this, url)
            }
        }
        // Same viewing rule, applied to the complaint attachments.
        towAdapter.setOnItemClickListener { adapter, view, position ->
            val url = (adapter.getItem(position) as ImageBean).imgUrl
            if (url.contains("_cp")) {
                imageFD(
                    this,
                    url.replace("_cp", "")
                )
            } else if (url.isNotEmpty()) {
                imageFD(this, url)
            }
        }

        // Statuses "1" and "2" start processing and "6" submits the result; other statuses hide
        // the button.
        binding.tvSubmit.setOnClickListener { view: View ->
            when (status) {
                "1", "2" -> startProcess()
                "6" -> submitDealWithResult()
            }
        }
    }

    /**
     * Handles results only when resultCode is RESULT_OK. Request 102 reads the bitmap from
     * imageUri, and request 101 reads it from the returned data Uri. Both then follow the same
     * watermark, compress and upload path.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                // Decodes the full bitmap from the content resolver before it is watermarked.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    contentResolver, imageUri
                )
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") //时间格式
                val s = simpleDateFormat.format(Date().time)
                // The watermark text is the current time formatted as yyyy-MM-dd HH:mm:ss, so it
                // records when the photo was added here, not when it was taken.
                val createBitmap = WatermarkUtils.createBitmap(bitmap, null, s)
                // The compressed file comes back in onFinish, and only a finished file reaches
                // uploadFile. A failed compression is only logged, so the grid does not change.
                CompressImageUtils.compressImageForLuBan(
                    this@ProcessingDetailsActivity,
                    createBitmap,
                    object : OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG",
                                "压缩后图片大小: " + KBUtil().getSize(
                                    file?.let { it.length().toDouble() } ?: 0.0)
                            )
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            } else if (requestCode == 101) {
                // Gallery results carry the picked image's Uri in the returned Intent's data.
                val imageUri = data?.data as Uri
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss") //时间格式
                val s = simpleDateFormat.format(Date().time)
                val createBitmap = WatermarkUtils.createBitmap(bitmap, null, s)
                CompressImageUtils.compressImageForLuBan(
                    this@ProcessingDetailsActivity,
                    createBitmap,
                    object : OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG",
                                "压缩后图片大小: " + KBUtil().getSize(
                                    file?.let { it.length().toDouble() } ?: 0.0)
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
     * Uploads one compressed file and shows loading for the length of the request. The grid
     * changes only on success; an error shows a toast and leaves pathList and pathFiles as they
     * were.
     */
    private fun uploadFile(file: File) {
        HttpRequest.getInstance().uploadFile(file, object : SimpleHttpCallBack<FileBean?> {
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

            // On success the FileBean's url is copied into imgUrl. The file's name and URL then
            // become a new ImageBean after the existing items, and the grid is reset to pathList.
            // A null result adds nothing.
            override fun onSuccess(t: FileBean?) {
                super.onSuccess(t)
                // Every uploaded file is kept for attachList on submit, one for each photo shown.
                t?.apply {
                    pathFiles.add(this)
                    imgUrl = this.url
                    pathList.add(ImageBean(this.fileName, imgUrl))
                    photoAdapter.setList(pathList)
                }
            }
        })
    }

    /**
     * Sends two requests one after the other without waiting: first it marks the record as read,
     * then it loads the details.
     */
    private fun queryDetails() {
        // Sends readStatus "1" for this id. Its onSuccess does nothing extra, so an error only
        // shows a toast and does not stop the details request.
        HttpRequest.getInstance().userWorkScheduleUpdate(
            HashMap<String, Any>().apply {
                put("id", id)
                put("readStatus", "1")
            },
            object : SimpleHttpCallBack<Any> {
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

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                }

            }
        )
        // The details request is keyed only by id.
        val map = HashMap<String, Any>().apply {
            put("id", id)
        }
        Log.e("queryDetails", map.toString())
        HttpRequest.getInstance()
            .queryComplaintDetails(map, object : SimpleHttpCallBack<ComplaintDetailsBean?> {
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

                // The submit button is hidden first. It is shown again only for statuses "1", "2"
                // and "6", so any other status, or a null complainPropose, leaves it hidden.
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: ComplaintDetailsBean?) {
                    super.onSuccess(t)
                    Log.e("TAG", "onSuccess: " + JSON.toJSONString(t))
                    binding.tvSubmit.visibility = View.GONE
                    t?.complainPropose?.let {
                        // Saved for the tvSubmit handler, which chooses startProcess or
                        // submitDealWithResult from it.
                        status = it.status.toString()
                        binding.tvName.text = it.managementArea
                        binding.tvNamePhone.text =
                            if ("1" == it.complainProposeType) "业主建议" else "业主投诉"
                        binding.tvType.text = "类型：${it.complainType}"
                        binding.tvComplaintType.text = "业主姓名：${it.merchantName}"
                        binding.tvContactInformation.text = "联系方式：${it.phone}"
                        binding.tvTime.text = "投诉时间：${it.createDate}"
                        binding.tvComplaintDescribe.text = "投诉内容：${it.complainEtails}"
                        when (it.status) {
                            "1" -> {
                                // Statuses "1" and "2" hide both the result input and the result
                                // card, and offer "开始处理", which calls startProcess.
                                binding.disposeShowFlag.visibility = View.GONE
                                binding.cvInfo2.visibility = View.GONE
                                binding.tvSubmit.visibility = View.VISIBLE
                                binding.tvSubmit.setBackgroundDrawable(getDrawable(R.drawable.ripple_submit_deal_with_bg))
                                binding.tvSubmit.text = "开始处理"
                            }
                            "2" -> {
                                binding.disposeShowFlag.visibility = View.GONE
                                binding.cvInfo2.visibility = View.GONE
                                binding.tvSubmit.visibility = View.VISIBLE
                                binding.tvSubmit.setBackgroundDrawable(getDrawable(R.drawable.ripple_submit_deal_with_bg))
                                binding.tvSubmit.text = "开始处理"
                            }
                            "3" -> {
                                // Statuses "3", "4", "5" and "7" show the read-only result card:
                                // the complaint photos in towAdapter, the processing text, and the
                                // processing photos in oneAdapter.
                                binding.disposeShowFlag.visibility = View.GONE
                                binding.cvInfo2.visibility = View.VISIBLE
                                //投诉图片
                                val list = arrayListOf<ImageBean>()
                                // Entries whose url is "" are skipped, so an attachment list
                                // holding only blank URLs leaves the grid empty.
                                for (i in it.attachList!!) {
                                    if (i.url != "") {
                                        list.add(ImageBean("", i.url))
                                    }
                                }
                                towAdapter.setList(list)
                                binding.tvProcessingDetails.text = "处理详情：${it.processingInstructions}"
                                //处理图片
                                val lists = arrayListOf<ImageBean>()
                                for (i in it.dealAttachList!!) {
                                    if (i.url != "") {
                                        lists.add(ImageBean("", i.url))
                                    }
                                }
                                oneAdapter.setList(lists)
                            }
                            "4" -> {
                                binding.disposeShowFlag.visibility = View.GONE
                                binding.cvInfo2.visibility = View.VISIBLE
                                //投诉图片
                                val list = arrayListOf<ImageBean>()
                                for (i in it.attachList!!) {
                                    if (i.url != "") {
                                        list.add(ImageBean("", i.url))
                                    }

                                }
                                towAdapter.setList(list)
                                binding.tvProcessingDetails.text =
                                    "处理详情：${it.processingInstructions}"
                                //处理图片
                                val lists = arrayListOf<ImageBean>()
                                for (i in it.dealAttachList!!) {
                                    if (i.url != "") {
                                        lists.add(ImageBean("", i.url))
                                    }

                                }
                                oneAdapter.setList(lists)
                            }
                            "5" -> {
                                binding.disposeShowFlag.visibility = View.GONE
                                binding.cvInfo2.visibility = View.VISIBLE
                                //投诉图片
                                val list = arrayListOf<ImageBean>()
                                for (i in it.attachList!!) {
                                    if (i.url != "") {
                                        list.add(ImageBean("", i.url))
                                    }

                                }
                                towAdapter.setList(list)
                                binding.tvProcessingDetails.text =
                                    "处理详情：${it.processingInstructions}"
                                //处理图片
                                val lists = arrayListOf<ImageBean>()
                                for (i in it.dealAttachList!!) {
                                    if (i.url != "") {
                                        lists.add(ImageBean("", i.url))
                                    }

                                }
                                oneAdapter.setList(lists)
                            }
                            "6" -> {
                                // Status "6" shows the input area for the result, hides the
                                // read-only card, and labels the button "完成" for
                                // submitDealWithResult.
                                binding.disposeShowFlag.visibility = View.VISIBLE
                                binding.cvInfo2.visibility = View.GONE
                                binding.tvSubmit.visibility = View.VISIBLE
                                binding.tvSubmit.setBackgroundDrawable(getDrawable(R.drawable.ripple_submit_deal_with_bg))
                                binding.tvSubmit.text = "完成"
                            }
                            "7" -> {
                                binding.disposeShowFlag.visibility = View.GONE
                                binding.cvInfo2.visibility = View.VISIBLE
                                //投诉图片
                                val list = arrayListOf<ImageBean>()
                                for (i in it.attachList!!) {
                                    if (i.url != "") {
                                        list.add(ImageBean("", i.url))
                                    }

                                }
                                towAdapter.setList(list)
                                binding.tvProcessingDetails.text = "处理详情：${it.processingInstructions}"
                                //处理图片
                                val lists = arrayListOf<ImageBean>()
                                for (i in it.dealAttachList!!) {
                                    if (i.url != "") {
                                        lists.add(ImageBean("", i.url))
                                    }

                                }
                                oneAdapter.setList(lists)
                            }
                        }
                    }
                }
            })

    }

    /**
     * Checks that a description was typed and that at least one photo was uploaded, shows a toast
     * naming the first thing missing, and only then sends.
     */
    private fun submitDealWithResult() {
        val s = binding.etProcessDescribe.text.toString()
        if (s.isEmpty()) {
            ToastUtils.showLong("请输入处理描述")
            return
        }
        if (pathFiles.isEmpty()) {
            ToastUtils.showLong("请上传凭证")
            return
        }
        // The result is filed against this id with the operator's userCode. The screen closes only
        // after the server accepts it.
        HttpRequest.getInstance().dealWithComplaint(
            HashMap<String, Any>().apply {
                put("id", id)
                put("operator", UserInfoUtils.getUserInfo().userCode.toString())
                put("processingInstructions", s)
                // attachList holds the FileBean of each photo still shown.
                put("attachList", pathFiles)
            },
            object : SimpleHttpCallBack<Any?> {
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

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    ToastUtils.showLong("提交成功")
                    finish()
                }

            }
        )

    }

    /**
     * Sends the id and the operator's userCode. On success the screen simply closes, and errors
     * leave it open with a toast.
     */
    private fun startProcess() {
        HttpRequest.getInstance().processComplainPropose(
            HashMap<String, Any>().apply {
                put("id", id)
                put("operator", UserInfoUtils.getUserInfo().userCode.toString())
            },
            object : SimpleHttpCallBack<Any?> {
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

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    finish()
                }
            }
        )
    }

}
