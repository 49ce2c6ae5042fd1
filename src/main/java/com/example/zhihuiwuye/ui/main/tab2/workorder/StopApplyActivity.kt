/*
 * Lets a user request that a work order be stopped. The request carries a reason, the starter's
 * name, up to three watermarked photos, one approver and any number of copied users, and is posted
 * as audit application type "6". Each of the three lists (pathList, approverList,
 * escortOfficerList) keeps an empty placeholder bean as its last entry, which its adapter shows as
 * the add slot. New photos, approvers and copied users are inserted ahead of that placeholder.
 * submit() strips the placeholders before sending and puts them back if the request fails.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityStopApplyBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class StopApplyActivity :
    BaseBindingActivity<ActivityStopApplyBinding>(ActivityStopApplyBinding::inflate) {
    /**
     * Taken from the "order_num" extra set by start(). A missing extra becomes the string "null"
     * through toString().
     */
    private var orderNum = ""
    /**
     * Uploaded images, newest first, followed by the ImageBean("", "") placeholder added in
     * initAccessoryAdapter.
     */
    private val pathList: ArrayList<ImageBean> = arrayListOf()

    private lateinit var photoAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>
    /**
     * Chosen approvers plus a trailing placeholder. onEvent keeps at most one real approver here.
     */
    private val approverList = ArrayList<EvectionApplyBean>()
    private lateinit var approverAdapter: SelectedAdapter          //审批人适配器
    /**
     * Copied users plus a trailing placeholder. onEvent appends each pick in front of it, so
     * several are allowed.
     */
    private val escortOfficerList = ArrayList<EvectionApplyBean>()
    private lateinit var escortOfficerAdapter: SelectedAdapter     //抄送人适配器

    companion object {
        fun start(context: Context, orderNum: String) {
            context.startActivity(
                Intent(context, StopApplyActivity::class.java).putExtra(
                    "order_num", orderNum
                )
            )
        }
    }

    override fun initView() {
        // Registers this activity so picks made in TravelApproverActivity reach onEvent.
        initEventBus()
        orderNum = intent.getStringExtra("order_num").toString()
        setNavigationViewBg("终止申请")
    }

    override fun initData() {
        initAccessoryAdapter()               //初始化上传适配器
        initApproverAdapter()                //初始化审批人适配器
        initCopyAdapter()                    //初始化抄送人适配器
    }

    /**
     * Uses the lateinit adapters, so it needs initData to have run first.
     */
    override fun initListener() {
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_delete -> {
                    // Removes the bean from the backing list by equality and the row from the
                    // adapter by position, so both stay aligned.
                    val item = adapter.getItem(position) as EvectionApplyBean
                    approverList.remove(item)
                    approverAdapter.remove(position)
                    // Counts the placeholder too, so the sequential-approval note appears only
                    // while at least two real approvers remain; otherwise the plain label is
                    // restored.
                    if (approverList.size > 2){
                        binding.tvApprover.text =
                            Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                    }else{
                        binding.tvApprover.text = "审批人"
                    }
                }
                else -> TravelApproverActivity.start(this, "审批人", approverList)
            }
        }
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_delete->{
                    val item = adapter.getItem(position) as EvectionApplyBean
                    escortOfficerList.remove(item)
                    escortOfficerAdapter.remove(position)
                }
                else->TravelApproverActivity.start(this, "抄送人", escortOfficerList)
            }
        }
        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    //初始化上传适配器
    private fun initAccessoryAdapter() {
        // Placeholder with an empty URL; convert() draws it as the add icon with no delete button.
        pathList.add(ImageBean("", ""))
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvAccessory.layoutManager = LinearLayoutManager(this)
        binding.rvAccessory.addItemDecoration(itemDecoration)
        // Replaces the linear manager set two lines up, so the grid has three columns. The
        // decoration's 3 matches that span.
        binding.rvAccessory.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                // Real images show the delete button and load the URL. The placeholder hides the
                // delete button, so a child click never removes it.
                if (item.imgUrl.isNotEmpty()) {
                    holder.setVisible(R.id.img_delete, true)
                    ImageUtils.load(
                        this@StopApplyActivity,
                        item.imgUrl,
                        holder.getView(R.id.img_photo)
                    )
                } else {
                    holder.setGone(R.id.img_delete, true)
                    holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                }
            }
        }
        binding.rvAccessory.adapter = photoAdapter
        photoAdapter.setList(pathList)
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = photoAdapter.getItem(position)
            if (item.imgUrl.isNullOrEmpty()) {
                // Four entries means three photos plus the placeholder, so the add slot does
                // nothing at that point.
                if (pathList.size >= 4) return@setOnItemClickListener
                selectAlbum(this)
            } else {
                var imgUrl = item.imgUrl
                // Every "_cp" in the URL is removed before preview, e.g. "a/x_cp.jpg" becomes
                // "a/x.jpg".
                if (imgUrl.contains("_cp")) {
                    imgUrl = imgUrl.replace("_cp", "")
                }
                imageFD(this, imgUrl)
            }
        }
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            pathList.removeAt(position)
            photoAdapter.removeAt(position)
        }
    }

    //初始化审批人适配器
    private fun initApproverAdapter(){
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(itemDecoration)
        val myLayoutManager = MyLayoutManager()
        myLayoutManager.isAutoMeasureEnabled = true
        binding.rvApprover.layoutManager = myLayoutManager
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
        // Seeds the add slot; real approvers are inserted at index 0 by onEvent.
        approverList.add(EvectionApplyBean("", ""))
        approverAdapter.setList(approverList)
    }

    //初始化抄送人适配器
    private fun initCopyAdapter(){
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvCarbonCopy.addItemDecoration(itemDecoration)
        val myLayoutManager = MyLayoutManager()
        myLayoutManager.isAutoMeasureEnabled = true
        binding.rvCarbonCopy.layoutManager = myLayoutManager
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
        // Seeds the add slot; copied users go in front of it in onEvent.
        escortOfficerList.add(EvectionApplyBean("", ""))
        escortOfficerAdapter.setList(escortOfficerList)
    }

    private fun submit(){
        val createName = binding.etStartName.text.toString()
        val workOrderStopReason = binding.etStopReason.text.toString()
        // Size 1 means only the placeholder is left, so nobody has been picked yet.
        if (approverList.size <= 1) return ToastUtils.showLong("请选择审批人")
        if (escortOfficerList.size <= 1) return ToastUtils.showLong("请选择抄送人")
        // Drops the trailing placeholders so only real people are sent in auditList and sendList.
        // onError adds them back.
        approverList.removeAt(approverList.size - 1)
        escortOfficerList.removeAt(escortOfficerList.size - 1)
        var workOrderStopImg = ""
        // Joins non-empty URLs with semicolons and skips the placeholder. With URLs "b" (newest)
        // and "a" the result is "b;a", and with no photos it stays "".
        pathList.onEach {
            if (!it.imgUrl.isNullOrEmpty()){
                workOrderStopImg = if(workOrderStopImg.isEmpty()){
                    it.imgUrl
                } else "${workOrderStopImg};${it.imgUrl}"
            }
        }
        // The reason, order number and image string are nested under applyContent. The applicant
        // and organisation fields come from the stored user info.
        HttpRequest.getInstance().auditApplyAuditApply(HashMap<String, Any>().apply {
            put("applyContent", HashMap<String, String>().apply {
                put("workOrderStopReason", workOrderStopReason)    //终止原因
                put("orderNum", orderNum)                          //工单编号
                put("workOrderStopImg", workOrderStopImg)          //图片分号分隔
            })
            put("createName", createName)   //发起人
            put("auditApplyType", "6") //申请类型
            put("applyUserCode", UserInfoUtils.getUserInfo().userCode.toString())
            put("applyUserName", UserInfoUtils.getUserInfo().name.toString())
            put("organCode", UserInfoUtils.getUserInfo().organCode.toString())
            put("organName", UserInfoUtils.getUserInfo().organName.toString())
            put("companyCode", UserInfoUtils.getUserInfo().companyCode.toString())
            put("companyName", UserInfoUtils.getUserInfo().companyName.toString())
            put("auditList", approverList)
            put("sendList", escortOfficerList)
        }, object :SimpleHttpCallBack<Any>{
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
                // Restores the placeholders removed before sending, so the add slots work again
                // and a retry passes the size checks.
                approverList.add(EvectionApplyBean("", ""))
                escortOfficerList.add(EvectionApplyBean("", ""))
            }
            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("提交成功")
                // Closes the screen only after the server accepts the request.
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 102 is the camera result, read from imageUri. Request 101 is the album
        // pick, read from data.data. Each is watermarked with the current time, compressed, then
        // uploaded.
        if (resultCode == RESULT_OK) {
            //打开相机后回调
            if (requestCode == 102) {
                // Reads the full-size photo from imageUri, not from the result intent.
                val bitmap = MediaStore.Images.Media.getBitmap(
                    contentResolver,
                    imageUri
                )
                // The capture time becomes the watermark text stamped onto the bitmap.
                val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                //加水印
                val waterMarkBitmap = WatermarkUtils.createBitmap(bitmap, null, currentTime)
                //压缩图片
                CompressImageUtils.compressImageForLuBan(this, waterMarkBitmap, object : CompressImageUtils.OnCompressImageListener{
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }
                    override fun onFinish(compressedImage: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(compressedImage?.length()?.toDouble() ?: 0.0)}")
                        // Upload starts only after compression finishes, so each photo is sent
                        // once, already watermarked and compressed.
                        uploadFile(compressedImage!!)
                    }
                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }
            //从相册返回
            if (requestCode == 101) {
                // The album pick returns the chosen image's URI in the result intent.
                val imgUri = data?.data as Uri
                val bitmap =
                    MediaStore.Images.Media.getBitmap(this.contentResolver, imgUri)
                val currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time) //格式化时间
                //加水印
                val waterMarkBitmap = WatermarkUtils.createBitmap(bitmap, null, currentTime)
                //压缩图片
                CompressImageUtils.compressImageForLuBan(this, waterMarkBitmap, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(compressedImage: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(compressedImage?.length()?.toDouble() ?: 0.0)}")
                        // Same path as the camera branch: the compressed file goes to uploadFile.
                        uploadFile(compressedImage!!)
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })

            }
        }
    }

    //上传图片
    private fun uploadFile(file: File) {
        // showLoading and hideLoading bracket the request. Failures only show a toast, so no entry
        // is added.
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
                t?.let {
                    // Copies the server URL into imgUrl before building the ImageBean, so the grid
                    // and submit() read the uploaded address.
                    it.imgUrl = it.url
                    // Inserting at index 0 keeps the placeholder last and lists the newest photo
                    // first.
                    pathList.add(0, ImageBean(it.fileName, it.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }
        })
    }

    /**
     * Receives picks posted while TravelApproverActivity is open.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        // Only "action_assessing_officer" updates approvers; every other event type is treated as
        // a copied user.
        if ("action_assessing_officer" == eventBean.type) {
            val bean = eventBean.content as UserInfoBean
            // Above size 1 a real approver already sits at index 0, so it is replaced rather than
            // added to. For example [A, placeholder] becomes [B, placeholder].
            if (approverList.size > 1) {
                approverList.removeAt(0)
            }
            approverList.add(0, EvectionApplyBean("${bean.name}", "${bean.userCode}"))
            approverAdapter.setList(approverList)
        } else {
            val bean = eventBean.content as UserInfoBean
            // Inserting at size - 1 puts the new user just before the placeholder, so [A,
            // placeholder] becomes [A, B, placeholder].
            escortOfficerList.add(escortOfficerList.size - 1, EvectionApplyBean("${bean.name}", "${bean.userCode}"))
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }
}
