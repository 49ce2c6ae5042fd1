/*
 * Runs a general approval request form: the user enters a title and content, attaches photos, and
 * picks approvers and CC recipients, then submits it all in one request. Photos come back through
 * onActivityResult, get a timestamp watermark and compression, and are uploaded by uploadFile. The
 * returned URLs are kept in pathList for the attachment string. Approvers and CC recipients are
 * picked in TravelApproverActivity and arrive through onEvent, which inserts them ahead of a blank
 * placeholder entry that each list keeps last. submit strips those placeholders before sending and
 * puts them back if a check or the request fails, so the lists stay ready for another try.
 */
package com.example.zhihuiwuye.ui.main.tab1.government.approve

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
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
import com.example.zhihuiwuye.databinding.ActivityUniversalApprovalBinding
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

/**
 * Opened through start. initData creates the three adapters and seeds the placeholders, and
 * initListener wires clicks onto those adapters, so initData must already have run or the lateinit
 * adapters throw when accessed.
 */
class UniversalApprovalActivity :
    BaseBindingActivity<ActivityUniversalApprovalBinding>(ActivityUniversalApprovalBinding::inflate) {
    /**
     * Grid of chosen approvers, showing approverList including its trailing blank entry; clicking
     * anything but delete opens the picker.
     */
    private lateinit var approverAdapter: SelectedAdapter
    private lateinit var escortOfficerAdapter: SelectedAdapter
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * Uploaded photos, newest first, because uploadFile inserts at index 0; their imgUrl values
     * become the attachment string in submit.
     */
    private var pathList: ArrayList<ImageBean> = ArrayList()
    /**
     * Chosen approvers in order, followed by one blank EvectionApplyBean placeholder; onEvent
     * inserts before it and submit removes it before sending.
     */
    private var approverList: ArrayList<EvectionApplyBean> = ArrayList()
    /**
     * Same layout as approverList, holding the CC recipients.
     */
    private var escortOfficerList: ArrayList<EvectionApplyBean> = ArrayList()

    override fun initView() {
        initEventBus()
        setNavigationViewBg("通用审批")
    }

    /**
     * Builds the photo, approver and CC grids; this creates the adapters that initListener then
     * uses.
     */
    override fun initData() {
        showPhoto()
        showApproval()
        showSend()
    }

    /**
     * The approver and CC child-click handlers set here cover the same view ids as those set in
     * showApproval and showSend; the approver one also relabels the header after a delete.
     */
    override fun initListener() {
        //照片 添加
        binding.ivAddName.setOnClickListener { selectAlbum(this) }

        //1.点击接口
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(bean)
                approverAdapter.remove(position)
                // The list still holds the placeholder, so a size above 2 means at least two real
                // approvers, e.g. [A, B, blank] has size 3; then the header gains a blue "(approve
                // in order)" note. With one approver or none it falls back to plain text.
                if (approverList.size > 2) {
                    binding.tvApprover.text = Html.fromHtml("<html>" +
                            "<font color=\"#333333\">" + "审批人" + "</font>" +
                            "<font color=\"#2788F6\">" + "(依次审批)" + "</font>" +
                            "</html>")
                } else {
                    binding.tvApprover.text = "审批人"
                }
            } else {
                // Any click other than delete, including on the placeholder, opens the picker with
                // the current list; the choice comes back through onEvent.
                TravelApproverActivity.start(this, "审批人", approverList)
            }
        }
        //2.点击接口
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                escortOfficerList.remove(bean)
                escortOfficerAdapter.remove(position)
            } else {
                // Same as the approver picker but titled for CC recipients; onEvent routes these
                // picks into escortOfficerList.
                TravelApproverActivity.start(this, "抄送人", escortOfficerList)
            }
        }
        //提交
        binding.tvSubmit.setOnClickListener { submit() }
    }

    companion object {
        /**
         * Only a Context is needed; the form always starts empty.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UniversalApprovalActivity::class.java))
        }
    }

    /**
     * Sets up a three-column photo grid with 10dp spacing. Deleting removes the item from both
     * pathList and the adapter, so the attachment string in submit matches what is shown.
     */
    private fun showPhoto() {
        //Recycler
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(itemDecoration)

        val manager = GridLayoutManager(this, 3)
        binding.rvPhotos.layoutManager = manager
        photoAdapter = PhotoAdapter()
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ImageBean
            pathList.remove(bean)
            photoAdapter.remove(position)
        }
        // Tapping a photo previews it with every "_cp" removed from its URL, e.g. "x_cp.jpg" opens
        // "x.jpg". A null or empty URL does nothing.
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            var url = photoAdapter.getItem(position).imgUrl
            if (!url.isNullOrEmpty()) {
                if (url.contains("_cp")) {
                    url = url.replace("_cp", "")
                }
                imageFD(this, url)
            }
        }
    }

    private fun showApproval() {
        //Recycler
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(itemDecoration)

        val layoutManager = MyLayoutManager()
        layoutManager.isAutoMeasureEnabled = true
        binding.rvApprover.layoutManager = GridLayoutManager(this, 3)
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
        // Seeds the blank placeholder, so the grid always shows one slot for opening the picker,
        // even before anyone is chosen.
        approverList.add(EvectionApplyBean("", ""))
        approverAdapter.setList(approverList)

        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        // Delete removes the entry from both approverList and the adapter; any other click opens
        // the approver picker.
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(bean)
                approverAdapter.remove(position)
            } else {
                TravelApproverActivity.start(this, "审批人", approverList)
            }
        }
    }

    /**
     * Same pattern as showApproval for CC recipients, except this grid uses MyLayoutManager with
     * auto-measure.
     */
    private fun showSend() {
        //Recycler
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvCarbonCopy.addItemDecoration(itemDecoration)

        val layoutManager = MyLayoutManager()
        layoutManager.isAutoMeasureEnabled = true
        binding.rvCarbonCopy.layoutManager = layoutManager
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
        escortOfficerList.add(EvectionApplyBean("", ""))
        escortOfficerAdapter.setList(escortOfficerList)

        //1.点击接口
        escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                escortOfficerList.remove(bean)
                escortOfficerAdapter.remove(position)
            } else {
                TravelApproverActivity.start(this, "抄送人", escortOfficerList)
            }
        }
    }

    /**
     * Sends the whole form as one audit-apply request. The order of checks matters, because the
     * placeholder removals below change the lists.
     */
    private fun submit() {
        val title = binding.etTitle.text
        val content = binding.etContent.text
        // Title and content are checked before any list is changed, so these early returns need
        // nothing restored.
        if (title.isNullOrEmpty()) {
            ToastUtils.showLong("请输入申请事项")
            return
        }
        if (content.isNullOrEmpty()) {
            ToastUtils.showLong("请填写申请内容")
            return
        }

        //附件
        val builder = StringBuilder()
        // Each URL is followed by ";". For example, [a, b, c] is sent as "a;b;c;".
        if (pathList.size > 0) {
            if (pathList.size > 0) {
                for (bean in pathList) {
                    builder.append(bean.imgUrl)
                    builder.append(";")
                }
            }
        }
        // A size of at least 2 means one real approver besides the placeholder. Removing the last
        // item drops that placeholder, e.g. [A, blank] becomes [A]. A lone placeholder means
        // nobody was chosen.
        if (approverList.size > 1) {
            approverList.removeAt(approverList.size - 1)
        } else {
            ToastUtils.showLong("请选择审批人")
            return
        }
        // Same check for CC recipients. By this point the approver placeholder is already gone. If
        // it were not put back, the next submit would drop the last real approver instead.
        if (escortOfficerList.size > 1) {
            escortOfficerList.removeAt(escortOfficerList.size - 1)
        } else {
            // restore the approver placeholder removed above
            approverList.add(EvectionApplyBean("", ""))
            ToastUtils.showLong("请选择抄送人")
            return
        }

        // The body nests title, content, start date and the attachment string under applyContent.
        // It adds the applicant's user, organ and company fields and sends the stripped lists as
        // auditList and sendList. auditApplyType is sent as the string "3".
        HttpRequest.getInstance().auditApplyAuditApply(hashMapOf<String, Any>().apply {
            put(
                "applyContent",
                hashMapOf("title" to title.toString(), "content" to content.toString(), "startDate" to "${EasyPhotosActivity.startTime}", "attachment" to builder)
            )
            put("auditApplyType", "3")
            put("applyUserCode", "${UserInfoUtils.getUserInfo().userCode}")
            put("applyUserName", "${UserInfoUtils.getUserInfo().name}")
            put("organCode", "${UserInfoUtils.getUserInfo().organCode}")
            put("organName", "${UserInfoUtils.getUserInfo().organName}")
            put("companyCode", "${UserInfoUtils.getUserInfo().companyCode}")
            put("companyName", "${UserInfoUtils.getUserInfo().companyName}")
            put("auditList", approverList)
            put("sendList", escortOfficerList)
        }, object : SimpleHttpCallBack<Any> {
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
                // Puts back both placeholders so each list again ends in a blank entry, ready for
                // onEvent inserts and another submit.
                approverList.add(EvectionApplyBean("", ""))
                escortOfficerList.add(EvectionApplyBean("", ""))
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("提交成功")
                // On success the screen closes, so the stripped lists are never reused.
                finish()
            }
        })
    }

    /**
     * Only RESULT_OK results are handled. Code 102 reads the image from imageUri and 101 from the
     * returned data URI. Both paths stamp the current time as a watermark, compress the result and
     * upload the file.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                // 照相结束后通过拍照时的uri文件地址获取bitmap大图
                val bitmap: Bitmap =
                    MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                val systemTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                val bitmap1 =
                    WatermarkUtils.createBitmap(bitmap, null, systemTime)

                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap1,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG",
                                "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}"
                            )
                            // Each compressed file is uploaded right away; its URL joins pathList
                            // only once the upload succeeds.
                            uploadFile(file!!)
                        }

                        // A failed compression is only logged, and no photo is added.
                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }
            if (requestCode == 101) {
                val uri = data?.data
                val bitmap: Bitmap =
                    MediaStore.Images.Media.getBitmap(this.contentResolver, uri!!)
                val systemTime =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                val bitmap1 =
                    WatermarkUtils.createBitmap(bitmap, null, systemTime)
                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap1,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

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

    /**
     * Shows loading for the length of the upload. On failure only the error message is shown and
     * nothing is added.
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
                // The server url is copied into imgUrl, and the photo goes to the front of
                // pathList, so the grid shows newest first. A null result adds nothing.
                if (t != null) {
                    t.imgUrl = t.url
                    pathList.add(0, ImageBean(t.fileName, t.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }
        })
    }

    /**
     * Every event whose type is not action_assessing_officer is treated as a CC pick. In both
     * branches the content must be a UserInfoBean.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        if ("action_assessing_officer" == eventBean.type) {
            val bean: UserInfoBean = eventBean.content as UserInfoBean
            // Inserting at size - 1 keeps the placeholder last, e.g. [A, blank] plus B gives [A,
            // B, blank]. Nothing here checks whether the user is already in the list.
            approverList.add(
                approverList.size - 1,
                EvectionApplyBean("${bean.name}", "${bean.userCode}")
            )
            approverAdapter.setList(approverList)
        } else {
            val bean: UserInfoBean = eventBean.content as UserInfoBean
            escortOfficerList.add(
                escortOfficerList.size - 1,
                EvectionApplyBean("${bean.name}", "${bean.userCode}")
            )
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }
}
