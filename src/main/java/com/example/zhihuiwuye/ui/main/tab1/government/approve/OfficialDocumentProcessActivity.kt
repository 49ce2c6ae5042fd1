/*
 * Collects a document-routing form (name, description, time, uploaded photos, approvers and copy
 * recipients) and posts it as an audit application. Photos come back through onActivityResult, are
 * stamped with the current time, compressed and uploaded, and each returned URL is put at the
 * front of pathList, which feeds the photo grid. The approver and copy lists each end with an
 * empty EvectionApplyBean that acts as the add cell, and people picked in TravelApproverActivity
 * arrive as EventBus events that are inserted just before it. submit checks the fields, removes
 * the trailing placeholders, sends the request, and adds the placeholders back if the request
 * fails.
 */
package com.example.zhihuiwuye.ui.main.tab1.government.approve

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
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
import com.example.zhihuiwuye.databinding.ActivityOfficialDocumentProcessBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.approve.TravelApproverActivity
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.TimeUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 公文流转
 */
class OfficialDocumentProcessActivity :
    BaseBindingActivity<ActivityOfficialDocumentProcessBinding>(
        ActivityOfficialDocumentProcessBinding::inflate
    ) {
    // 审批人
    private lateinit var approverAdapter: SelectedAdapter

    // 抄送人
    private lateinit var escortOfficerAdapter: SelectedAdapter

    // 照片
    private lateinit var photoAdapter: PhotoAdapter

    // 存放上传图片的url
    private var pathList = ArrayList<ImageBean>()

    // 审批人
    private var approverList = ArrayList<EvectionApplyBean>()

    // 抄送人
    private var escortOfficerList = ArrayList<EvectionApplyBean>()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, OfficialDocumentProcessActivity::class.java))
        }
    }

    override fun initView() {
        initEventBus()
        setNavigationViewBg("公文流转")
    }

    /**
     * showApproval and showSend create approverAdapter and escortOfficerAdapter, and initListener
     * uses both. If initListener ran before this, reading those lateinit fields would throw.
     */
    override fun initData() {
        // 展示上传图片
        showPhoto()
        // 展示审批人
        showApproval()
        // 展示抄送人
        showSend()
    }

    override fun initListener() {
        binding.ivAddName.setOnClickListener {
            selectAlbum(this)
        }
        // The repair time the submit check asks for is picked here, as on the other forms.
        binding.tvTime.setOnClickListener {
            // The chosen date is formatted as yyyy-MM-dd HH:mm:ss, and submit sends this text
            // unchanged as startDate.
            PickerViewUtils.getInstance(this).selectTime {
                binding.tvTime.text = TimeUtils.dateFormatString(it, "yyyy-MM-dd HH:mm:ss")
            }
        }
        // 审批人
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        // This listener is set after the one in showApproval. If the adapter keeps a single
        // child-click listener, this body is the one that runs, so any change to the approver
        // click behaviour belongs here.
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(bean)
                // 移除
                approverAdapter.remove(position)

                // The size counts the trailing placeholder, so more than 2 means at least two real
                // approvers. For example, [A, B, placeholder] has size 3 and shows the blue
                // sequential-approval hint. The label is only recomputed here, when an entry is
                // deleted.
                if (approverList.size > 2) {
                    binding.tvApprover.text =
                        Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                } else {
                    binding.tvApprover.text = "审批人"
                }
            } else {
                // The list is passed with its placeholder still at the end.
                TravelApproverActivity.start(this, "审批人", approverList)
            }
        }
        // 抄送人
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        // Like the approver listener above, this is set after the one in showSend, but it has no
        // label to update.
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                escortOfficerList.remove(bean)
                // 移除
                escortOfficerAdapter.remove(position)
            } else {
                TravelApproverActivity.start(this, "抄送人", escortOfficerList)
            }
        }

        // 提交
        binding.tvSubmit.setOnClickListener {
            submit()
        }

    }

    /**
     * Sets up a three-column grid with 10dp spacing. A delete removes the bean from pathList by
     * equality and from the adapter by position, and keeping both in step is what keeps the
     * attachment string in submit accurate.
     */
    private fun showPhoto() {
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(itemDecoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = PhotoAdapter()
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // 删除图片
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ImageBean
            pathList.remove(bean)
            photoAdapter.remove(position)

        }
        // 查看图片（预览）
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            var img = photoAdapter.getItem(position).imgUrl
            // Every "_cp" in the URL is removed before the preview, so "a_cp.jpg" opens as
            // "a.jpg". Empty or null URLs open nothing.
            if (!img.isNullOrEmpty()) {
                if (img.contains("_cp")) {
                    img = img!!.replace("_cp", "")
                }
                imageFD((this), img)
            }

        }
    }

    private fun showApproval() {
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(itemDecoration)
        val layoutManager = MyLayoutManager()

        layoutManager.setAutoMeasureEnabled(true)
        binding.rvApprover.layoutManager = GridLayoutManager(this, 3)
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
        // 初始添加一个数据用于设置点击事件添加审批人
        approverList.add(EvectionApplyBean("", ""))
        approverAdapter.setList(approverList)

        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        // 展示审批人
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(bean)
                // 移除
                approverAdapter.remove(position)
            } else {
                // 选择人员
                TravelApproverActivity.start(this, "审批人", approverList)
            }
        }
    }

    private fun showSend() {
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvCarbonCopy.addItemDecoration(itemDecoration)
        val layoutManager = MyLayoutManager()

        layoutManager.setAutoMeasureEnabled(true)
        // Unlike the approver grid, the copy list is laid out by MyLayoutManager with auto-measure
        // enabled.
        binding.rvCarbonCopy.layoutManager = layoutManager
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
        // 初始添加一个数据用于设置点击事件添加抄送人
        escortOfficerList.add(EvectionApplyBean("", ""))
        escortOfficerAdapter.setList(escortOfficerList)
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                escortOfficerList.remove(bean)
                // 移除
                escortOfficerAdapter.remove(position)
            } else {
                // 选择人员
                TravelApproverActivity.start(this, "抄送人", escortOfficerList)
            }
        }
    }

    /**
     * The fields are checked in order, and the first empty one shows a toast and stops submission
     * before any list is changed.
     */
    private fun submit() {
        val name = binding.etName.text
        val des = binding.etDescribe.text
        val time = binding.tvTime.text
        if (name.isNullOrEmpty()) {
            ToastUtils.showLong("请填写故障设备名称")
            return
        }
        if (des.isNullOrEmpty()) {
            ToastUtils.showLong("请填写故障描述")
            return
        }
        if (time.isNullOrEmpty()) {
            ToastUtils.showLong("请选择报修时间")
            return
        }
        // Each URL is followed by a semicolon, so the images a and b give "a;b;". With no photos
        // the attachment is empty.
        var str = StringBuilder()
        if (pathList.size > 0) {
            if (pathList.size > 0) {
                pathList.forEach {
                    str.append(it.imgUrl)
                    str.append(";")

                }
            }
        }
        // A size above 1 means at least one real approver besides the placeholder. For example,
        // [A, B, placeholder] becomes [A, B] once the last element is removed.
        if (approverList.size > 1) {
            // 删除初始添加的
            approverList.removeAt(approverList.size - 1)
            if (escortOfficerList.size > 1) {
                // The copy placeholder is removed only once both lists have passed the check, so a
                // failed check leaves this list unchanged.
                escortOfficerList.removeAt(escortOfficerList.size - 1)
                // 请求网络
                val instance = HttpRequest.getInstance()
                val bodyMap = java.util.HashMap<String, Any>()
                var errdata = HashMap<String, Any>()
                errdata.put("name", name.toString())
                errdata.put("describe", des.toString())
                // 故障日期
                errdata.put("startDate", time.toString())
                // 附件
                errdata.put("attachment", str)
                // 提交
                bodyMap["applyContent"] = errdata
                // applyContent holds the nested form map, and the user fields below are read from
                // UserInfoUtils at the moment of submission.
                bodyMap["auditApplyType"] = "3"
                bodyMap["applyUserCode"] = "${UserInfoUtils.getUserInfo().userCode}"
                bodyMap["applyUserName"] = "${UserInfoUtils.getUserInfo().name}"
                bodyMap["organCode"] = "${UserInfoUtils.getUserInfo().organCode}"
                bodyMap["organName"] = "${UserInfoUtils.getUserInfo().organName}"
                bodyMap["companyCode"] = "${UserInfoUtils.getUserInfo().companyCode}"
                bodyMap["companyName"] = "${UserInfoUtils.getUserInfo().companyName}"
                // Both lists are sent without their placeholders, which were removed above.
                bodyMap["auditList"] = approverList
                bodyMap["sendList"] = escortOfficerList
                instance.auditApplyAuditApply(bodyMap, object : SimpleHttpCallBack<Any> {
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
                        // 提交失败重新添加数据用于添加审核人页面
                        approverList!!.add(EvectionApplyBean("", ""))
                        escortOfficerList!!.add(EvectionApplyBean("", ""))
                    }

                    override fun onSuccess(bean: Any?) {
                        super.onSuccess(bean)
                        ToastUtils.showLong("提交成功")
                        // On success the activity closes, so the placeholders are not restored.
                        finish()
                    }

                })
            } else {
                // 恢复已删除的审批人占位数据
                approverList.add(EvectionApplyBean("", ""))
                ToastUtils.showLong("请选择抄送人")
            }
        } else {
            ToastUtils.showLong("请选择审批人")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. Cancelled or failed picks leave pathList unchanged.
        if (resultCode == RESULT_OK) {
            // Request 102 reads the image from imageUri, not from the intent. Request 101
            // reads the picked image's Uri from data.
            if (requestCode == 102) {
                var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                // The current time is stamped onto the bitmap before compression, so the uploaded
                // image carries the time the result was received.
                val currentTime:String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                bitmap = WatermarkUtils.createBitmap(bitmap,null,currentTime)
                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            // The size log falls back to 0.0 for a null file, but the upload that
                            // follows requires a non-null file.
                            Log.e("TAG", "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                            // 上传图片
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: " + e)
                        }
                    })
            }
            if (requestCode == 101) {
                // This requires the result intent to carry a Uri, since the cast throws for a null
                // intent or a null data Uri.
                val uriData = data?.data as Uri
                var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uriData)
                val currentTime:String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                bitmap = WatermarkUtils.createBitmap(bitmap,null,currentTime)

                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e("TAG", "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                            // 上传图片
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: " + e)
                        }
                    })
            }
        }

    }

    /**
     * 上传图片
     */
    private fun uploadFile(file: File) {
        val instance = HttpRequest.getInstance()
        instance.uploadFile(file, object : SimpleHttpCallBack<FileBean> {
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
                // A null response body adds nothing.
                bean?.let {
                    // The server's url is copied into imgUrl because the photo list and submit
                    // both read imgUrl.
                    it.imgUrl = it.url
                    // New uploads go to index 0, so the newest photo appears first and its URL
                    // comes first in the attachment string.
                    pathList.add(0, ImageBean(it?.fileName, it?.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }

        })
    }

    /**
     * Events with the type "action_assessing_officer" go to the approver list, and every other
     * type goes to the copy list.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        if (eventBean.type == "action_assessing_officer") {
            var content = eventBean.content as UserInfoBean
            // The new person is inserted before the placeholder. For example, [A, placeholder] has
            // size 2, so B is inserted at index 1, giving [A, B, placeholder].
            approverList.add(
                approverList.size - 1, EvectionApplyBean(
                    "${content.name}", "${content.userCode}"
                )
            )
            // 刷新列表
            approverAdapter.setList(approverList)
        } else {
            // The content is cast to UserInfoBean here as well, so an event with any other content
            // type throws.
            var content = eventBean.content as UserInfoBean
            escortOfficerList.add(
                escortOfficerList.size - 1, EvectionApplyBean(
                    "${content.name}", "${content.userCode}"
                )
            )
            // 刷新列表
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }

}
