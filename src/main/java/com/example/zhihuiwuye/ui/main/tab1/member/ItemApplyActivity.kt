/*
 * Collects an item application form, made up of four text fields and any number of photos, and
 * posts it to the server together with the current user's code and name. When the screen opens,
 * the approver and carbon-copy lists are loaded from the server and shown read-only. Each photo,
 * whether from the camera (request 102) or the gallery (101), is stamped with the current time,
 * compressed and uploaded. The URL the server returns is then added to the front of pathList. On
 * submit, pathList is joined into a comma-separated annexFile string, so pathList and the photo
 * adapter must stay in step.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.GridItemDecoration
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.PhotoAdapter
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.EventAuditBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.databinding.ActivityItemApplyBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ItemApplyActivity :
    BaseBindingActivity<ActivityItemApplyBinding>(ActivityItemApplyBinding::inflate) {

    /**
     * Created in showApproval, which initData runs before queryAuditPerson; the query callback
     * relies on that order when it calls setList.
     */
    private lateinit var approverAdapter: SelectedAdapter
    private lateinit var escortOfficerAdapter: SelectedAdapter
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * Holds the uploaded images, newest first. uploadFile prepends to it and the delete handler
     * removes from it, and each time the adapter's contents are updated to match, so what submit
     * sends equals what is on screen.
     */
    private var pathList = ArrayList<ImageBean>()
    /**
     * Both lists only grow: onSuccess appends to them, so running queryAuditPerson twice would
     * show each person twice.
     */
    private var approverList = ArrayList<EvectionApplyBean>()
    private var escortOfficerList = ArrayList<EvectionApplyBean>()


    override fun initView() {
        setNavigationViewBg("事项申请")
    }

    /**
     * The three list setups must run before queryAuditPerson, whose success callback fills the
     * adapters they create.
     */
    override fun initData() {
        showPhoto()
        showApproval()
        showSend()
        queryAuditPerson()
    }

    override fun initListener() {
        binding.ivAddPhoto.setOnClickListener {
            // Picked or captured images come back through onActivityResult under request codes 101
            // and 102.
            selectAlbum(this)
        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    private fun showPhoto() {
        // The span count of 3 matches the GridLayoutManager below, giving three photos per row
        // with 10dp gaps.
        val decoration = GridItemDecoration(3, SizeUtils.dp2px(10F), true, true)
        binding.rvPhotos.addItemDecoration(decoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = PhotoAdapter()
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // The bean is removed from pathList by equality and the row from the adapter by position;
        // skipping the first would still send the deleted URL on submit.
        photoAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as ImageBean
            pathList.remove(bean)
            photoAdapter.remove(position)
        }
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            var imgUrl = photoAdapter.getItem(position).imgUrl
            if (!imgUrl.isNullOrEmpty()) {
                // open the original image rather than the compressed copy
                if (imgUrl.contains("_cp")) {
                    // For example "a/b_cp.jpg" becomes "a/b.jpg"; every occurrence of "_cp" in the
                    // URL is removed, not only the last.
                    imgUrl = imgUrl.replace("_cp", "")
                }
                imageFD(this, imgUrl)
            }
        }
    }

    private fun showApproval() {
        val decoration = GridItemDecoration(3, SizeUtils.dp2px(5F), true, true)
        binding.rvApprover.addItemDecoration(decoration)
        val manager = MyLayoutManager()
        manager.setAutoMeasureEnabled(true)
        // Approvers use a plain three-span grid.
        binding.rvApprover.layoutManager = GridLayoutManager(this, 3)
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter
    }

    private fun showSend() {
        val decoration = GridItemDecoration(3, SizeUtils.dp2px(5F), true, true)
        binding.rvCarbonCopy.addItemDecoration(decoration)
        val manager = MyLayoutManager()
        manager.setAutoMeasureEnabled(true)
        // Carbon-copy recipients use MyLayoutManager with auto-measure instead of a grid.
        binding.rvCarbonCopy.layoutManager = manager
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter
    }

    private fun queryAuditPerson() {
        // Sends an empty parameter map; onStart and onCompleted show and hide the loading
        // indicator around the call.
        HttpRequest.getInstance().queryMatterAudit(HashMap(),
            object : SimpleHttpCallBack<EventAuditBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: EventAuditBean?) {
                    // Null names or codes become empty strings. A null response or list adds
                    // nothing, but setList is still called with whatever the list already holds.
                    t?.auditUserList?.forEach {
                        approverList.add(EvectionApplyBean(it.userName ?: "", it.userCode ?: ""))
                    }
                    approverAdapter.setList(approverList)
                    t?.sendUserList?.forEach {
                        escortOfficerList.add(EvectionApplyBean(it.userName ?: "", it.userCode ?: ""))
                    }
                    escortOfficerAdapter.setList(escortOfficerList)
                }
            })
    }

    private fun submit() {
        // Fields are read without trimming, so input made only of spaces passes the checks below.
        val applyExplain = binding.etApplyExplain.text.toString()
        val applyUnit = binding.etApplyUnit.text.toString()
        val applyPerson = binding.etApplyPerson.text.toString()
        val describe = binding.etDescribe.text.toString()
        // The checks run in form order, and only the first empty field gets a toast before
        // returning.
        if (applyExplain.isEmpty()) {
            ToastUtils.showLong("请输入申请说明")
            return
        }
        if (applyUnit.isEmpty()) {
            ToastUtils.showLong("请输入申请单位")
            return
        }
        if (applyPerson.isEmpty()) {
            ToastUtils.showLong("请输入申请人")
            return
        }
        if (describe.isEmpty()) {
            ToastUtils.showLong("请输入事项描述")
            return
        }
        val map = HashMap<String, Any>()
        // A string template turns a null userCode or name into the text "null" instead of leaving
        // the value out.
        map["createCode"] = "${UserInfoUtils.getUserInfo().userCode}"
        map["createName"] = "${UserInfoUtils.getUserInfo().name}"
        var urls = ""
        // Three uploads with URLs a, b and c give "a,b,c"; with no photos, annexFile is the empty
        // string.
        for (bean in pathList) {
            if (urls.isEmpty()) urls = bean.imgUrl else urls = "$urls,${bean.imgUrl}"
        }
        // The form fields go in a nested map under applyContent, next to the creator fields at the
        // top level.
        map["applyContent"] = hashMapOf<Any, Any>(
            "matterApplyDesc" to applyExplain,
            "applyUnit" to applyUnit,
            "applicant" to applyPerson,
            "matterInfo" to describe,
            "annexFile" to urls)
        Log.e("applyContent", JSON.toJSONString(map))
        // The activity closes only on success; on error the toast shows and the form stays filled
        // so it can be sent again.
        HttpRequest.getInstance().addMatterAudit(map, object : SimpleHttpCallBack<Any?> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: Any?) {
                ToastUtils.showLong("提交成功")
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request 102 is a camera capture. The image is read from imageUri rather than
            // from the result intent.
            if (requestCode == 102) {
                // The full-size bitmap is loaded on the main thread before the watermark is
                // applied.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                // The current local time is formatted with this pattern and passed to
                // WatermarkUtils as the stamp text.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val createTime = format.format(Date().time)
                val createBitmap = WatermarkUtils.createBitmap(bitmap, null, createTime)
                // Compression reports back through the listener. onFinish passes the file to
                // uploadFile, while onError only logs, so a failed compression adds no photo and
                // shows no message.
                CompressImageUtils.compressImageForLuBan(this,
                    createBitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e("TAG",
                                "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }
            if (requestCode == 101) {
                // A gallery pick carries the image URI in the result intent's data, unlike the
                // camera branch above.
                val uri = data?.data as Uri
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val createTime = format.format(Date().time)
                val createBitmap = WatermarkUtils.createBitmap(bitmap, null, createTime)
                CompressImageUtils.compressImageForLuBan(this,
                    createBitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e("TAG",
                                "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0))
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }
        }
    }

    private fun uploadFile(file: File) {
        // Uploads one compressed file, and a loading indicator wraps the call like the other
        // requests.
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
                    // The server's url is copied into imgUrl because ImageBean, the preview
                    // handler and submit all read imgUrl.
                    t.imgUrl = t.url
                    // The new image goes in at index 0, so the latest upload comes first in both
                    // the grid and annexFile.
                    pathList.add(0, ImageBean(it.fileName, it.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }

        })
    }

    companion object {
        /**
         * The only way the shown code opens this screen; no extras are passed, since everything it
         * needs is loaded or typed on the screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ItemApplyActivity::class.java))
        }
    }
}
