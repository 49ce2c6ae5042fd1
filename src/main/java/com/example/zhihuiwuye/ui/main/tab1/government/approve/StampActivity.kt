/*
 * Runs a stamp-use application form. The user enters a title and content, attaches photos and
 * picks approvers and CC recipients before submitting an audit request. Each photo flows from
 * onActivityResult through readImage, which adds a timestamp watermark and compresses it, to
 * uploadFile, whose result is prepended to pathList and shown by photoAdapter. People arrive
 * through onEvent. Each of approverList and escortOfficerList keeps a blank entry as its last
 * element, which submit strips before sending and puts back when validation or the request fails.
 */
package com.example.zhihuiwuye.ui.main.tab1.government.approve

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.PhotoAdapter
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityStampBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.Subscribe

class StampActivity : BaseBindingActivity<ActivityStampBinding>(ActivityStampBinding::inflate) {

    private lateinit var photoAdapter: PhotoAdapter
    private lateinit var approverAdapter: SelectedAdapter
    private lateinit var escortOfficerAdapter: SelectedAdapter
    /**
     * Uploaded attachments, newest first because uploadFile inserts at index 0; submit joins their
     * imgUrl values.
     */
    private var pathList = ArrayList<ImageBean>()
    /**
     * Chosen approvers in selection order, followed by one blank EvectionApplyBean seeded in
     * showApproval; onEvent inserts before that last entry so it stays at the end.
     */
    private var approverList = arrayListOf<EvectionApplyBean>()
    /**
     * Same layout for CC recipients, with the blank entry seeded in showSend.
     */
    private var escortOfficerList = arrayListOf<EvectionApplyBean>()

    companion object{
        // Starts with no extras, so the form always opens empty.
        fun start(context: Context){
            val intent = Intent(context,StampActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Registers for the events handled by onEvent; without it, picked people never reach the
        // lists.
        initEventBus()
        setNavigationViewBg("用章")
    }

    override fun initData() {
        showPhoto()
        showApproval()
        showSend()
    }

    /**
     * approverAdapter and escortOfficerAdapter are lateinit and assigned in showApproval and
     * showSend, so this needs initData to have run first or the access throws.
     */
    override fun initListener() {
        binding.ivAddName.setOnClickListener {
            selectAlbum(this)
        }

        approverAdapter.addChildClickViewIds(R.id.img_name,R.id.tv_delete)
        // Replaces the listener set in showApproval and also updates the header after a delete. A
        // size above 2 means at least two real approvers besides the blank entry: [A, B, blank] is
        // 3 and shows the sequential-approval note, while [A, blank] falls back to plain text. The
        // header is recomputed only here, not when onEvent adds people.
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val approverBean = (adapter.getItem(position)) as EvectionApplyBean
                approverList.remove(approverBean)
                approverAdapter.remove(position)
                if (approverList.size>2){
                    binding.tvApprover.text = Html.fromHtml(
                        "<html><font color=\"#333333\">" + "审批人" + "</font>"
                                + "<font color=\"#2788F6\">" + "(依次审批)" + "</font></html>")
                }else{
                    binding.tvApprover.text = "审批人"
                }
            }else{
                // Any registered child tap that is not tv_delete opens the picker with the current
                // list, including a tap on the blank entry.
                TravelApproverActivity.start(this,"审批人",approverList)
            }
        }

        escortOfficerAdapter.addChildClickViewIds(R.id.img_name,R.id.tv_delete)
        // Replaces the listener from showSend with the same delete-or-pick behaviour.
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val approverBean = (adapter.getItem(position)) as EvectionApplyBean
                escortOfficerList.remove(approverBean)
                escortOfficerAdapter.remove(position)
            }else{
                TravelApproverActivity.start(this,"抄送人",escortOfficerList)
            }
        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    private fun showPhoto() {
        //图片
        val itemDecoration1 = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(itemDecoration1)
        val layoutManager1 = GridLayoutManager(this, 3)
        binding.rvPhotos.layoutManager = layoutManager1
        photoAdapter = PhotoAdapter()
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // img_delete is the only child view registered, so every child click removes that image
        // from both pathList and the adapter, keeping the two in step.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ImageBean
            pathList.remove(bean)
            photoAdapter.remove(position)
        }

        photoAdapter.setOnItemClickListener { adapter, view, position ->
            var imgUrl = photoAdapter.getItem(position).imgUrl;
            if (!imgUrl.isNullOrEmpty()) {
                // Strips every "_cp" marker before showing, e.g. "x_cp.jpg" becomes "x.jpg"; null
                // or empty URLs open nothing.
                if (imgUrl.contains("_cp")) {
                    imgUrl = imgUrl.replace("_cp", "");
                }
                imageFD(this,imgUrl);
            }
        }
    }

    private fun showApproval() {
        val itemDecoration1 = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(itemDecoration1)
        val layoutManager1 = MyLayoutManager()
        layoutManager1.isAutoMeasureEnabled = true
        binding.rvApprover.layoutManager = GridLayoutManager(this,3)
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
        // Seeds the trailing blank entry that the rest of the class counts on; tapping its
        // img_name opens the picker for the first approver.
        val bean = EvectionApplyBean("","")
        approverList.add(bean)
        approverAdapter.setList(approverList)

        approverAdapter.addChildClickViewIds(R.id.img_name,R.id.tv_delete)
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val approverBean = (adapter.getItem(position)) as EvectionApplyBean
                approverList.remove(approverBean)
                approverAdapter.remove(position)
            }else{
                TravelApproverActivity.start(this,"审批人",approverList)
            }
        }
    }

    private fun showSend() {
        val itemDecoration1 = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvCarbonCopy.addItemDecoration(itemDecoration1)
        val layoutManager1 = MyLayoutManager()
        layoutManager1.isAutoMeasureEnabled = true
        binding.rvCarbonCopy.layoutManager = layoutManager1
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
        // Same seeding for the CC list.
        val bean = EvectionApplyBean("","")
        escortOfficerList.add(bean)
        escortOfficerAdapter.setList(escortOfficerList)

        escortOfficerAdapter.addChildClickViewIds(R.id.img_name,R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val approverBean = (adapter.getItem(position)) as EvectionApplyBean
                escortOfficerList.remove(approverBean)
                escortOfficerAdapter.remove(position)
            }else{
                TravelApproverActivity.start(this,"抄送人",escortOfficerList)
            }
        }
    }

    private fun submit() {
        val title = binding.etTitle.text
        val content = binding.etContent.text
        // Checks run in order: title, content, approvers, then CC. The first failure shows a toast
        // and stops.
        if (title.isNullOrEmpty()){
            ToastUtils.showLong("请输入申请事项")
            return
        }
        if (content.isNullOrEmpty()){
            ToastUtils.showLong("请填写申请内容")
            return
        }

        // Each URL is followed by a semicolon, so two images give "u1;u2;". With no images the
        // builder stays empty.
        val imgbulid = java.lang.StringBuilder()
        if (pathList.size>0){
            if (pathList.size>0){
                for (bean in pathList){
                    imgbulid.append(bean.imgUrl)
                    imgbulid.append(";")
                }
            }
        }

        // More than one entry means at least one real approver besides the blank. Removing the
        // last entry drops the blank, so only real people are sent.
        if (approverList.size>1){
            approverList.removeAt(approverList.size - 1)
        }else{
            ToastUtils.showLong("请选择审批人")
            return
        }

        // The approver blank is already gone at this point, so the failing branch must add it back
        // to keep the list's shape for later edits and retries.
        if (escortOfficerList.size>1){
            escortOfficerList.removeAt(escortOfficerList.size - 1)
        }else{
            // restore the approver placeholder removed above
            approverList.add(EvectionApplyBean("",""))
            ToastUtils.showLong("请选择抄送人")
            return
        }

        val dataMap = HashMap<String,Any>()
        dataMap["title"] = title.toString()
        dataMap["content"] = content.toString()
        // String concatenation turns whatever EasyPhotosActivity.startTime holds into text.
        dataMap["startDate"] = "" + EasyPhotosActivity.startTime
        dataMap["attachment"] = imgbulid
        // Both lists go in as stored, in selection order, now without their blank entries.
        HttpRequest.getInstance().auditApplyAuditApply(HashMap<String, Any>().apply {
            put("applyContent",dataMap)
            put("auditApplyType","3")
            put("applyUserCode",UserInfoUtils.getUserInfo().userCode.toString())
            put("applyUserName",UserInfoUtils.getUserInfo().name.toString())
            put("organCode",UserInfoUtils.getUserInfo().organCode.toString())
            put("organName",UserInfoUtils.getUserInfo().organName.toString())
            put("companyCode",UserInfoUtils.getUserInfo().companyCode.toString())
            put("companyName",UserInfoUtils.getUserInfo().companyName.toString())
            put("auditList",approverList)
            put("sendList",escortOfficerList)
        },object :SimpleHttpCallBack<Any>{
            override fun onStart() {
                showLoading();
            }

            override fun onCompleted() {
                hideLoading()
            }

            // Restores both blank entries removed before the request so the user can edit and
            // resubmit; without this, a retry would strip a real person as if they were the blank.
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
                approverList.add(EvectionApplyBean("",""))
                escortOfficerList.add(EvectionApplyBean("",""))
            }

            override fun onSuccess(t: Any?) {
                ToastUtils.showLong("提交成功")
                // Closes the form once the server accepts the request.
                finish()
            }

        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                // Request 102 reads from imageUri instead of the result intent, so data may
                // be null here.
                102 -> {
                    readImage(imageUri!!)

                }
                101 -> {
                    // Request 101 expects the picked image's Uri in the result intent, so both the
                    // intent and its data must be present.
                    val imageUri: Uri = data!!.data!!
                    readImage(imageUri)
                }
            }
        }
    }
    private fun readImage(imageUri : Uri) {
        // Loads the full bitmap, stamps it with the current local time formatted as yyyy-MM-dd
        // HH:mm:ss, then compresses it; the upload starts only from onFinish.
        val mybmp = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = format.format(Date().time)
        val bitmap: Bitmap = WatermarkUtils.createBitmap(mybmp, null, date)
        CompressImageUtils.compressImageForLuBan(this,bitmap, object :
            CompressImageUtils.OnCompressImageListener {
            override fun onStart() {
                Log.e("TAG", "开始压缩: ")
            }

            override fun onFinish(file: File?) {
                Log.e("TAG", "压缩后图片大小: "+ KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                uploadFile(file!!)
            }

            override fun onError(e: Throwable?) {
                // On compression failure nothing is uploaded and only a log line is written.
                Log.e("TAG", "压缩图片失败: $e")
            }
        })
    }

    private fun uploadFile(file: File) {
        HttpRequest.getInstance().uploadFile(file,object : SimpleHttpCallBack<FileBean>{
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(fileBean: FileBean?) {
                if (fileBean != null) {
                    // Copies url into imgUrl, which the photo click handler and submit both read.
                    fileBean.imgUrl = fileBean.url
                    // Index 0 puts the newest upload first; setList then refreshes the grid from
                    // the same list object.
                    pathList.add(0,ImageBean(fileBean.fileName,fileBean.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }

        })
    }

    @Subscribe
    fun onEvent(eventBean: EventBean) {
        // Any other event type is treated as a CC pick. content must be a UserInfoBean or the cast
        // throws.
        if (eventBean.type == "action_assessing_officer"){
            val approverBean = eventBean.content as UserInfoBean
            // Inserting at size-1 keeps the blank entry last, e.g. [A, blank] becomes [A, B,
            // blank]. Duplicate picks are not checked.
            approverList.add(approverList.size-1,EvectionApplyBean(approverBean.name.toString(),approverBean.userCode.toString()))
            approverAdapter.setList(approverList)
        }else{
            val sendBean = eventBean.content as UserInfoBean
            escortOfficerList.add(escortOfficerList.size-1,EvectionApplyBean(sendBean.name.toString(),sendBean.userCode.toString()))
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }



}
