/*
 * Collects a notice's category, target area, audience, title, content and cover image, then
 * submits them all in one request. Category options load once from initData into typeList, which
 * the bottom dialog reads when it opens; picking a row sets typeCode and the visible label. The
 * cover image comes back through onActivityResult, gets the current time stamped on it, is
 * compressed, and is then uploaded; the returned url is kept in coverImg and shown as a preview.
 * save reads every field at click time and sends whatever state each one holds; on success it
 * posts an EventBus string and closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab1.announcement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ApprovalBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.SendToAreaBea
import com.example.zhihuiwuye.databinding.ActivityReleaseNoticeBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.AnyLayer

/**
 * 发布通知公告
 */
class ReleaseNoticeActivity :
    BaseBindingActivity<ActivityReleaseNoticeBinding>(ActivityReleaseNoticeBinding::inflate) {

    /**
     * Opens the screen with no extras, so all of its fields start empty.
     */
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ReleaseNoticeActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Filled by queryType's success callback. typeDialog builds its adapter from this list each
     * time it opens, so the rows show whatever has arrived by then.
     */
    val typeList = arrayListOf<ApprovalBean>()
    /**
     * The chosen category's dictValue as text, sent as categoryTypeCode. It stays empty until a
     * row is picked.
     */
    var typeCode = ""
    /**
     * Sent as manageList, as the list object itself rather than a string.
     */
    var sendList = ArrayList<SendToAreaBea>()
    /**
     * Holds one of the two checkbox labels or an empty string. It is sent as sendToList.
     */
    var sendToWho = ""
    /**
     * Url returned by the last successful upload. It stays empty until then, and each later upload
     * replaces it.
     */
    var coverImg = ""

    override fun initView() {
        setNavigationViewBg("通知公告")
    }

    override fun initData() {
        // Runs once per screen creation, so typeList is filled only once and addAll cannot add
        // duplicate rows.
        queryType()
    }

    override fun initListener() {
        binding.llType.setOnClickListener {
            typeDialog()
        }

        //发送
        binding.llSendWho.setOnClickListener {
            // Hides the keyboard left open by the title or content fields before the area picker
            // appears.
            KeyboardUtils.hideSoftInput(this)
            // Only one target is kept: each result empties the list and adds the picked entry. If
            // the picker is dismissed without a result, the previous target and label remain.
            selectPlot(2, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    sendList.clear()
                    binding.tvSendTo.text = name.toString()
                    sendList.add(SendToAreaBea(name.toString(), code.toString()))
                }
            })
        }

        // The two boxes act as a radio pair. Checking one unchecks the other; unchecking a box
        // clears sendToWho only if it still holds that box's value.
        binding.cbType1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sendToWho = "员工app"
                // Unchecking cbType2 fires its listener with isChecked false. sendToWho already
                // holds "员工app", so that listener's equality check fails and the value just set is
                // kept.
                binding.cbType2.isChecked = false
            } else if (sendToWho == "员工app") {
                sendToWho = ""
            }
        }

        binding.cbType2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sendToWho = "业主端"
                // Mirrors cbType1. For example, if cbType1 was checked, sendToWho becomes "业主端"
                // first; cbType1's listener then sees a value different from its own and leaves it
                // alone.
                binding.cbType1.isChecked = false
            } else if (sendToWho == "业主端") {
                sendToWho = ""
            }
        }

        //选择封面
        binding.rlNoticeCover.setOnClickListener {
            // onActivityResult handles the image this returns, under request codes 101 and 102.
            selectAlbum(this)
        }

        binding.tvSubmit.setOnClickListener { save() }
    }

    /**
     * 通知分类
     */
    private fun queryType() {
        // Asks for the dictionary entries under the notice_announcement_type code. A null success
        // body counts as an empty list, and errors only show a toast.
        HttpRequest.getInstance().queryTypeMode(
            hashMapOf("dictTypeCode" to "notice_announcement_type"),
            object : SimpleHttpCallBack<ArrayList<ApprovalBean>> {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<ApprovalBean>?) {
                    super.onSuccess(t)
                    typeList.addAll(t ?: arrayListOf())
                }
            })
    }

    /**
     * 选择通知分类
     */
    private fun typeDialog() {
        KeyboardUtils.hideSoftInput(this)

        // A bottom sheet with a dim background that can be swiped away; tv_cancel also dismisses
        // it.
        AnyLayer.dialog()
            .backgroundDimDefault().gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .contentView(R.layout.dialog_report_order)
            .bindData {
                it.getView<RecyclerView?>(R.id.rv_list)?.let { dataRyv ->
                    dataRyv.layoutManager = LinearLayoutManager(this)
                    // Each row shows the entry's dictName.
                    val screenAdapter: BaseQuickAdapter<ApprovalBean, BaseViewHolder> =
                        object :
                            BaseQuickAdapter<ApprovalBean, BaseViewHolder>(
                                R.layout.item_category,
                                typeList
                            ) {
                            override fun convert(holder: BaseViewHolder, item: ApprovalBean) {
                                holder.setText(R.id.tv_category_name, item.dictName)

                            }
                        }
                    dataRyv.adapter = screenAdapter
                    //选择分类
                    screenAdapter.setOnItemClickListener { adapter, view, position ->
                        val dictBean = adapter.getItem(position) as ApprovalBean
                        // The code goes into typeCode and the name into tvType. save reads that
                        // label back as categoryType, so both must be set together.
                        typeCode = dictBean.dictValue.toString()
                        binding.tvType.text = dictBean.dictName
                        // it is the dialog layer passed to bindData, so a pick closes the sheet.
                        it.dismiss()
                    }
                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .show()
    }

    private fun save() {

        // Taken from the displayed label, not from typeList. Before any pick it holds whatever
        // tvType shows at start.
        val type = binding.tvType.text.toString()
        val title = binding.etNoticeTitle.text.toString()
        val content = binding.etNoticeContent.text.toString()

        // Company code and name come from the stored user info at submit time; nulls become the
        // text "null" through toString.
        HttpRequest.getInstance().saveNoticeAnnouncementApp(
            hashMapOf(
                "categoryTypeCode" to typeCode,
                "categoryType" to type,
                "manageList" to sendList,
                "companyCode" to UserInfoUtils.getUserInfo().companyCode.toString(),
                "companyName" to UserInfoUtils.getUserInfo().companyName.toString(),
                "sendToList" to sendToWho,
                "noticeTopic" to title,
                "noticeContent" to content,
                "coverImg" to coverImg
            ),
            object : SimpleHttpCallBack<Any> {
                // The loading indicator stays up from request start until onCompleted hides it.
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
                    // Posts a plain string on the default bus before finishing, so any subscriber
                    // matching that string gets it.
                    EventBus.getDefault().post("action_release_notice_success")
                    ToastUtils.showLong("提交成功")
                    finish()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. A cancelled picker leaves coverImg and the preview as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                //调用相机后返回
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                // 将当前时间转换成字符串(加水印)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time = sdf.format(Date().time)
                val watermarkBitmap =
                    WatermarkUtils.createBitmap(
                        bitmap,
                        null, time
                    )
                // Compression is asynchronous. onFinish hands the file to uploadFile, and onError
                // only logs.
                CompressImageUtils.compressImageForLuBan(
                    this,
                    watermarkBitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG",
                                "压缩后图片大小: " + KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)
                            )
                            // A null file from the compressor throws here.
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }

                    })
            }
            // Same as the camera path, except the bitmap comes from the Uri in the returned
            // Intent.
            if (requestCode == 101) {
                //调用相册后返回
                val uri = data?.data as Uri
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                // 将当前时间转换成字符串(加水印)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time = sdf.format(Date().time)
                val watermarkBitmap =
                    WatermarkUtils.createBitmap(
                        bitmap,
                        null, time
                    )
                // Same compress-then-upload chain as the camera branch, so a cover picked this way
                // also ends in uploadFile.
                CompressImageUtils.compressImageForLuBan(
                    this,
                    watermarkBitmap,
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
     * 上传文件
     */
    private fun uploadFile(file: File) {
        // Shows loading while the upload runs. Errors toast the message and leave coverImg
        // unchanged.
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
                // A null body is ignored. Otherwise the url is kept for save and loaded into
                // sivCover as the preview.
                t?.let {
                    coverImg = it.url
                    ImageUtils.load(this@ReleaseNoticeActivity, it.url, binding.sivCover)

                }

            }
        })
    }
}
