/*
 * Collects an equipment-repair request (device name, fault description, repair time, watermarked
 * photos, ordered approvers and copy recipients) and posts it as one audit application. Photos
 * come back through onActivityResult, are stamped with the current time, compressed and uploaded,
 * and each uploaded URL goes into pathList for the grid and the attachment string. People picked
 * in TravelApproverActivity arrive through the EventBus handler, which inserts them ahead of a
 * blank placeholder entry kept at the end of each person list. submit strips those placeholders
 * before sending and restores them when the copy-recipient check or the request fails.
 */
package com.example.zhihuiwuye.ui.main.tab1.government.approve

import android.annotation.SuppressLint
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
import com.example.zhihuiwuye.databinding.ActivityItemMaintenanceBinding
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

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe

/**
 * Views come from the ActivityItemMaintenanceBinding inflated by the base class; the three lists
 * below are the form's only state.
 */
class ItemMaintenanceActivity : BaseBindingActivity<ActivityItemMaintenanceBinding>(ActivityItemMaintenanceBinding::inflate) {

    companion object {
        /**
         * Opens the form with no extras, so every field starts empty.
         */
        fun start(context: Context) {
            val intent = Intent(context, ItemMaintenanceActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Newest upload first, because uploadFile inserts at index 0; its order is the order of the
     * attachment string.
     */
    private val pathList = ArrayList<ImageBean>()
    private lateinit var photoAdapter: PhotoAdapter

    /**
     * Invariant: the last element is always the blank EvectionApplyBean placeholder, so a size of
     * 1 means no approver has been chosen yet.
     */
    private val approverList = ArrayList<EvectionApplyBean>() //审批人集合
    private lateinit var approverAdapter: SelectedAdapter

    /**
     * Same trailing-placeholder rule as approverList; submit and onEvent both depend on it.
     */
    private val escortOfficerList = ArrayList<EvectionApplyBean>() //抄送人集合
    private lateinit var escortOfficerAdapter: SelectedAdapter

    override fun initView() {
        initEventBus()
        setNavigationViewBg("物品维修")
    }

    /**
     * Must run before initListener, which reads the lateinit adapters created in showApproval and
     * showSend; reading them earlier throws UninitializedPropertyAccessException.
     */
    override fun initData() {
        showPhoto()
        showApproval()
        showSend()
    }

    override fun initListener() {
        binding.ivAddName.setOnClickListener {
            selectAlbum(this)
        }
        // The repair time the submit check asks for is picked here, as on the other forms.
        binding.tvTime.setOnClickListener {
            // The chosen date is written as text, and submit later reads that text back unchanged
            // as startDate.
            PickerViewUtils.getInstance(this).selectTime {
                binding.tvTime.text = TimeUtils.dateFormatString(it, "yyyy-MM-dd HH:mm:ss")
            }
        }

        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        // Set after the listener registered in showApproval. Besides deleting, this version also
        // refreshes the approver heading.
        approverAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_delete) {
                val bean = adapter.getItem(position) as EvectionApplyBean
                approverList.remove(bean)
                approverAdapter.remove(position)
                // Size counts the placeholder, so "greater than 2" means at least two real
                // approvers remain; for example, two approvers plus the placeholder gives 3, which
                // shows the sequential-approval hint.
                if (approverList.size > 2) {
                    binding.tvApprover.text = Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                } else {
                    binding.tvApprover.text = "审批人"
                }
            } else {
                // Passes the live list, placeholder included, to the picker screen.
                TravelApproverActivity.start(this, "审批人", approverList)
            }
        }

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

        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    private fun showPhoto() {
        // Three columns with 10dp spacing; the two person grids use 5dp.
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(itemDecoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = PhotoAdapter()
        binding.rvPhotos.adapter = photoAdapter

        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // Deletion drops the image from both pathList and the grid, so it is also left out of the
        // attachment string.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ImageBean
            pathList.remove(bean)
            photoAdapter.remove(position)
        }
        // Nothing opens for a photo with a null or empty URL.
        photoAdapter.setOnItemClickListener { adapter, _, position ->
            var url = photoAdapter.getItem(position).imgUrl
            if (!url.isNullOrEmpty()) {
                // replace removes every "_cp", so "a_cp.jpg" is opened as "a.jpg".
                if (url.contains("_cp")) {
                    url = url.replace("_cp", "")
                }
                imageFD(this, url)
            }

        }
    }

    private fun showApproval() {
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(itemDecoration)
        val manager = MyLayoutManager()
        manager.setAutoMeasureEnabled(true)
        // The approver grid uses a 3-column GridLayoutManager, while the copy grid below uses
        // MyLayoutManager.
        binding.rvApprover.layoutManager = GridLayoutManager(this, 3)
        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter

        //默认给一个加号
        approverList.add(EvectionApplyBean("", ""))
        // The adapter starts showing only the placeholder, which becomes the add button.
        approverAdapter.setList(approverList)
        approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
        // Picking a person goes through TravelApproverActivity, and the result comes back in
        // onEvent, not here.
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

    private fun showSend() {
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvCarbonCopy.addItemDecoration(itemDecoration)

        val manager = MyLayoutManager()
        manager.setAutoMeasureEnabled(true)
        binding.rvCarbonCopy.layoutManager = manager
        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter

        //默认给一个加号
        escortOfficerList.add(EvectionApplyBean("", ""))
        escortOfficerAdapter.setList(escortOfficerList)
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
     * Checks name, description and time in that order and stops at the first empty one with a
     * toast, before it touches either person list.
     */
    private fun submit() {
        val name = binding.etName.text
        val describe = binding.etDescribe.text
        val time = binding.tvTime.text
        if (name.isNullOrEmpty()) {
            ToastUtils.showLong("请填写故障设备名称")
            return
        }
        if (describe.isNullOrEmpty()) {
            ToastUtils.showLong("请填写故障描述")
            return
        }
        if (time.isNullOrEmpty()) {
            ToastUtils.showLong("请选择报修时间")
            return
        }

        val builder = StringBuilder()
        if (pathList.size > 0) {
            if (pathList.size > 0) {
                // Each URL is followed by a ";" so that two uploads "a" and "b" give "a;b;", and
                // no photos give an empty string.
                for (bean in pathList) {
                    builder.append(bean.imgUrl)
                    builder.append(";")
                }
            }
        }

        // Only the placeholder is left, so there is no real approver and nothing has been removed
        // yet.
        if (approverList.size <= 1) {
            ToastUtils.showLong("请选择审批人")
            return
        }
        // Drops the trailing placeholder so auditList holds only real approvers.
        approverList.removeAt(approverList.size - 1)

        if (escortOfficerList.size <= 1) {
            // restore the approver placeholder removed above
            approverList.add(EvectionApplyBean("", ""))
            ToastUtils.showLong("请选择抄送人")
            return
        }
        // From here both lists lack their placeholders until onError adds them back or the
        // activity finishes.
        escortOfficerList.removeAt(escortOfficerList.size - 1)


        // startDate is the repair time picked into tvTime and checked above.
        HttpRequest.getInstance().auditApplyAuditApply(hashMapOf<String, Any>(
            "applyContent" to hashMapOf(
                "name" to name.toString(),
                "describe" to describe.toString(),
                "startDate" to time.toString(),
                "attachment" to builder
            ),
            "auditApplyType" to "3",
            "applyUserCode" to UserInfoUtils.getUserInfo().userCode.toString(),
            "applyUserName" to UserInfoUtils.getUserInfo().name.toString(),
            "organCode" to UserInfoUtils.getUserInfo().organCode.toString(),
            "organName" to UserInfoUtils.getUserInfo().organName.toString(),
            "companyCode" to UserInfoUtils.getUserInfo().companyCode.toString(),
            "companyName" to UserInfoUtils.getUserInfo().companyName.toString(),
            "auditList" to approverList,
            "sendList" to escortOfficerList,
        ), object : SimpleHttpCallBack<Any> {
            // showLoading and hideLoading bracket the request.
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            // Adding the placeholders back restores the trailing-placeholder invariant, so
            // onEvent's insert position and the size checks work again on the next submit.
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
                approverList.add(EvectionApplyBean("", ""))
                escortOfficerList.add(EvectionApplyBean("", ""))
            }

            // The activity closes, so the placeholder-free lists are not used again.
            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("提交成功")
                finish()
            }
        })
    }

    @SuppressLint("SimpleDateFormat")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            // This request reads the picture from the activity's imageUri rather than from the
            // returned intent.
            if (requestCode == 102) {
                val bitmap =
                    MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                //加水印
                val currentTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    Date().time
                )
                // The watermark text is the local time when the result arrives, formatted as
                // yyyy-MM-dd HH:mm:ss.
                val newBitmap = WatermarkUtils.createBitmap(bitmap, null, currentTime)

                //压缩图片
                CompressImageUtils.compressImageForLuBan(this, newBitmap, object :
                    CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    // The size log falls back to 0.0 for a null file, but the upload call that
                    // follows still requires a non-null file.
                    override fun onFinish(file: File?) {
                        Log.e(
                            "TAG",
                            "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)
                        )
                        uploadFile(file!!)
                    }

                    // A compression failure is only logged; no upload happens and pathList is
                    // unchanged.
                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }

            // This request takes the picture from the result intent's data Uri; the cast fails if
            // the intent or its data is null.
            if (requestCode == 101) {
                val imageUri = data?.data as Uri
                val bitmap =
                    MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                //加水印
                val currentTime: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                    Date().time
                )
                val newBitmap = WatermarkUtils.createBitmap(bitmap, null, currentTime)

                //压缩图片
                CompressImageUtils.compressImageForLuBan(this, newBitmap, object :
                    CompressImageUtils.OnCompressImageListener {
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
     * Sends one compressed image; the loading indicator covers the upload, and errors are shown as
     * a toast.
     */
    private fun uploadFile(file: File) {
        HttpRequest.getInstance().uploadFile(
            file, object : SimpleHttpCallBack<FileBean?> {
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

                // A null response adds nothing; otherwise the file's url is copied into imgUrl
                // before it is stored.
                override fun onSuccess(t: FileBean?) {
                    super.onSuccess(t)
                    if (t != null) {
                        t.imgUrl = t.url
                        // Index 0 puts the newest upload first in both the grid and the attachment
                        // string.
                        pathList.add(0, ImageBean(t.fileName, t.imgUrl))
                        photoAdapter.setList(pathList)
                    }
                }
            }
        )
    }

    /**
     * Received through EventBus with the default thread mode, so it runs on the posting thread and
     * updates the adapters there.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        // Only this type goes to approvers; every other event type goes to the copy recipients,
        // and the content must be a UserInfoBean or the cast throws.
        if ("action_assessing_officer" == eventBean.type) {
            val bean = eventBean.content as UserInfoBean
            // Inserting at size - 1 keeps the placeholder last: [placeholder] becomes [picked,
            // placeholder].
            approverList.add(approverList.size - 1, EvectionApplyBean(bean.name.toString(), bean.userCode.toString()))
            approverAdapter.setList(approverList)
        } else {
            val bean = eventBean.content as UserInfoBean
            // The same insert-before-placeholder rule applied to the copy list.
            escortOfficerList.add(escortOfficerList.size - 1, EvectionApplyBean(bean.name.toString(), bean.userCode.toString()))
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }
}
