/*
 * Collects a text note and up to three watermarked, compressed and uploaded photos, then sends
 * them as a remark, a question record or a sign-in, depending on the type it was started with. The
 * photo grid and the payload share one list. That list holds the uploaded FileBeans followed by
 * one placeholder with an empty url, which draws as the "add" tile. Uploads insert at the front so
 * the placeholder stays last. Each submit method removes the placeholder before sending the list
 * as attachList and puts it back if the request fails.
 */
package com.example.zhihuiwuye.ui.main.tab2.question

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.databinding.ActivitySubmitQuestionBinding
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
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class SubmitQuestionActivity : BaseBindingActivity<ActivitySubmitQuestionBinding>(ActivitySubmitQuestionBinding::inflate) {

    /**
     * These three values are filled from the launch intent in initView and are sent unchanged in
     * the request bodies.
     */
    private var scheduleCode = ""
    private var scheduleName = ""
    private var siteCode = ""
    private var type = 0// 0 添加备注  1 是问题记录   2 是签到
    /**
     * This is sent as scheduleType when a question is recorded, and the value 1 skips the
     * empty-content and two-character checks in submit.
     */
    private var patrolType = 0

    /**
     * Invariant: the uploaded photos come first and one empty-url placeholder is the last element,
     * except while a submit request is in flight.
     */
    private val pathList = arrayListOf<FileBean>()

    private lateinit var photoAdapter: BaseQuickAdapter<FileBean, BaseViewHolder>

    companion object {
        // The extra keys written here must match the ones initView reads back.
        fun start(
            context: Context,
            type: Int,
            patrolType: Int,
            siteCode: String,
            scheduleCode: String,
            scheduleName: String
        ) {
            context.startActivity(
                Intent(context, SubmitQuestionActivity::class.java)
                    .putExtra("type", type)
                    .putExtra("patrol_type", patrolType)
                    .putExtra("site_code", siteCode)
                    .putExtra("schedule_code", scheduleCode)
                    .putExtra("schedule_name", scheduleName)
            )
        }
    }


    override fun initView() {
        type = intent.getIntExtra("type", 0)
        patrolType = intent.getIntExtra("patrol_type", 0)
        // A missing string extra still yields a non-null value here, because a null inside a
        // string template becomes the text "null".
        siteCode = "${intent.getStringExtra("site_code")}"
        scheduleCode = "${intent.getStringExtra("schedule_code")}"
        scheduleName = "${intent.getStringExtra("schedule_name")}"
        // Any type other than 0, 1 or 2 leaves the title and hint unset, and submit then sends
        // nothing.
        when (type) {
            0 -> {
                setNavigationViewBg("添加备注")
                binding.etRemarks.hint = "请填写备注信息（不少于2个字符）"
            }
            1 -> {
                setNavigationViewBg("记录问题")
                binding.etRemarks.hint = "问题描述（不少于10个字符）"
            }
            2 -> {
                setNavigationViewBg("签到")
                binding.etRemarks.hint = "完成说明（非必填）"
            }
        }
    }

    override fun initData() {
        // The decoration and the layout manager both use 3 columns, so the photos and the add tile
        // tile evenly in a three-wide grid.
        binding.rvPhotos.addItemDecoration(GridItemDecoration(3,SizeUtils.dp2px(10f),true,true))
        binding.rvPhotos.layoutManager = GridLayoutManager(this,3)

        photoAdapter = object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: FileBean) {
                // An empty url marks the placeholder. It shows the add icon and hides the delete
                // button, so only real uploads can be removed.
                if (item.url.isNotEmpty()){
                    holder.setVisible(R.id.img_delete,true)
                    ImageUtils.load(this@SubmitQuestionActivity,item.url,holder.getView(R.id.img_photo))
                }else{
                    holder.setGone(R.id.img_delete,true)
                    holder.setImageResource(R.id.img_photo,R.mipmap.icon_add)
                }
            }
        }
        binding.rvPhotos.adapter = photoAdapter

        // This seeds the single add-tile placeholder before any photo exists.
        pathList.add(FileBean("","","","","",""))
        photoAdapter.setList(pathList)
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        binding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against a 200-character limit.
                binding.tvRemarksLength.text = "${s?.length}/200"
            }

        })

        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // The delete button is visible only on uploaded photos, so the position removed here is
        // always a real photo and never the placeholder.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            pathList.removeAt(position)
            photoAdapter.removeAt(position)
        }

        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as FileBean
            // Tapping an uploaded photo previews it, with "_cp" stripped from the url when
            // present. For example, "a_cp.jpg" is shown as "a.jpg".
            if (item.url.contains("_cp")){
                imageFD(item.url.replace("_cp",""))
            } else if (item.url.isNotEmpty()) {
                imageFD(item.url)
            }

            // The adapter size counts the placeholder. A size of 4 means 3 photos plus the add
            // tile, so the limit is reached. A size of 2, meaning 1 photo, still opens the album.
            if (item.url.isEmpty() &&  photoAdapter.data.size == 4){
                ToastUtils.showLong("最多上传3张图片")
            }

            if (item.url.isEmpty() && photoAdapter.data.size < 4){
                selectAlbum(this) //选择图片
            }

        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    /**
     * This shows the image in a bottom-anchored dialog with a dimmed background, and tapping the
     * image dismisses the dialog.
     */
    private fun imageFD(url: String) {
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .contentView(R.layout.dialog_more_features_on_user)
            .onShowListener(object : Layer.OnShowListener {
                override fun onShowing(layer: Layer) {}
                override fun onShown(layer: Layer) {}
            })
            .bindData {
                it.getView<ImageView>(R.id.image_view)?.also { imageView ->
                    ImageUtils.load(this, url, imageView)
                }
            }
            .onClick(
                { layer, _ -> layer.dismiss() },
                R.id.image_view
            )
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            // Request code 102 reads the image at imageUri. It then takes the same watermark,
            // compress and upload path as an album pick.
            if (requestCode == 102) {
                val bmp = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                // The current time, formatted as "yyyy-MM-dd HH:mm:ss", is drawn onto the bitmap
                // as the watermark text before compression.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val currentTime: String = sdf.format(Date(System.currentTimeMillis()))
                val bitmap = WatermarkUtils.createBitmap(bmp, null, currentTime)
                CompressImageUtils.compressImageForLuBan(this,bitmap,object :
                    CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${
                            KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)
                        }")
                        // A successful compression hands the file straight to uploadFile. A
                        // compression error is only logged, so no tile is added.
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }

                })
            }
            // Request code 101 takes the picked image's Uri from the result intent, and the Uri is
            // required to be non-null.
            if (requestCode == 101) {//相册返回数据
                val uri: Uri? = data?.data

                val bmp = MediaStore.Images.Media.getBitmap(contentResolver, uri!!)
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val currentTime: String = sdf.format(Date(System.currentTimeMillis()))
                val bitmap = WatermarkUtils.createBitmap(bmp, null, currentTime)
                CompressImageUtils.compressImageForLuBan(this,bitmap,object :
                    CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${
                            KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)
                        }")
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
     * This uploads one compressed file. The loading indicator is shown on start and hidden on
     * either success or error.
     */
    private fun uploadFile(imgPath:File){
        HttpRequest.getInstance().uploadFile(imgPath,object : SimpleHttpCallBack<FileBean>{
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
            }

            override fun onError(e: ApiException?) {
                hideLoading()
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: FileBean?) {
                hideLoading()
                Log.e("TAG", "uploadFile: ${JSON.toJSONString(t)}")
                t?.apply {
                    // The returned url is copied into imgUrl on the same bean before the bean is
                    // stored.
                    imgUrl = url
                }?.let {
                    // Inserting at index 0 keeps the placeholder at the end, so the newest photo
                    // appears first in the grid.
                    pathList.add(0,it)
                    photoAdapter.setList(pathList)
                }

            }

        })
    }


    //提交
    private fun submit(){
        // This checks the content against the rules for the current type. Only a request whose
        // content passes is dispatched.
        val content = binding.etRemarks.text.toString()
        Log.e("patrolType","${patrolType}-------$type------${pathList.size}")
        // When patrolType is not 1, empty content is rejected for types 0 and 1, and type 0 also
        // needs at least 2 characters. With patrolType 1, a type 0 remark may be empty. For
        // example, patrolType 1, type 0 and "" go straight to addRemarks.
        if (patrolType != 1){
            if (content.isEmpty() && type != 2) {
                ToastUtils.showLong(
                    if (type == 0) {
                        "备注信息不少于2个字符"
                    }else{
                        "问题描述不少于10个字符"
                    }
                )
                return
            }else if (type == 0 && content.length < 2){
                ToastUtils.showLong("备注信息不少于2个字符")
                return
            }

        }
        // This check runs for every patrolType, so a question always needs 10 or more characters.
        // For example, "leak" (4 characters) is rejected.
        if (type == 1 && content.length < 10) {
            ToastUtils.showLong("问题描述不少于10个字符")
            return
        }
        when(type){
            0 -> addRemarks(content)
            1 -> addRecordQuestion(content)
            2 -> addSign(content)
        }
    }

    /**
     * 添加备注
     */
    private fun addRemarks(content:String){
        // This drops the trailing placeholder so that attachList carries only uploaded photos. The
        // index is kept so that a failure can restore the placeholder in the same place.
        val index = pathList.size - 1
        pathList.removeAt(index)

        // Here the loading indicator is shown before the request is made, while the other two
        // submit methods show it from onStart. All three hide it in onCompleted.
        showLoading()

        HttpRequest.getInstance().saveRemark(
            hashMapOf(
                "scheduleCode" to scheduleCode,
                "memberCode" to UserInfoUtils.getUserInfo()!!.userCode.toString(),
                "content" to content,
                "attachList" to pathList),
            object : SimpleHttpCallBack<Any> {
                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    // Putting the placeholder back restores the list invariant, so the user can
                    // add photos and submit again.
                    pathList.add(index,FileBean("","","","","",""))
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: Any?) {
                    ToastUtils.showLong("添加成功")
                    // The event type string tells subscribers which kind of record was added
                    // before this screen closes.
                    EventBus.getDefault().post(EventBean().apply {
                        type = "patrol_add_remarks"
                    })
                    finish()
                }

            }
        )
        
    }

    /**
     * 记录问题
     */
    private fun addRecordQuestion(content:String){
        // This follows the same placeholder removal and restore pattern as addRemarks. The body
        // additionally carries scheduleName, siteCode and patrolType as scheduleType, and it sends
        // the user code as createBy.
        val index = pathList.size - 1
        pathList.removeAt(index)
        HttpRequest.getInstance().saveTravelQuestion(
            hashMapOf(
                "scheduleCode" to scheduleCode,
                "scheduleName" to scheduleName,
                "siteCode" to siteCode,
                "scheduleType" to patrolType.toString(),
                "questionDescribe" to content,
                "attachList" to pathList,
                "createBy" to UserInfoUtils.getUserInfo()!!.userCode.toString()),
            object : SimpleHttpCallBack<Any> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    pathList.add(index,FileBean("","","","","",""))
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: Any?) {
                    ToastUtils.showLong("记录成功")
                    // Subscribers receive "record_question" after a question is saved, and then
                    // the screen finishes.
                    EventBus.getDefault().post(EventBean().apply {
                        type = "record_question"
                    })
                    finish()
                }

            })
    }

    /**
     * 自拍签到
     */
    private fun addSign(content:String){
        // The sign-in sends the content as remark, and the content may be empty because type 2
        // skips the length checks in submit.
        val index = pathList.size - 1
        pathList.removeAt(index)


        HttpRequest.getInstance().saveSign(
            hashMapOf(
                "scheduleCode" to scheduleCode,
                "siteCode" to siteCode,
                "memberCode" to UserInfoUtils.getUserInfo()!!.userCode.toString(),
                "remark" to content,
                "attachList" to pathList
            ),
             object : SimpleHttpCallBack<Any> {
                 override fun onStart() {
                     showLoading()
                 }

                 override fun onCompleted() {
                    hideLoading()
                 }

                 override fun onError(e: ApiException?) {
                     pathList.add(index,FileBean("","","","","",""))
                     ToastUtils.showLong(e?.message)
                 }

                 override fun onSuccess(t: Any?) {
                     ToastUtils.showLong("签到成功")
                     // Subscribers receive "selfie_and_sign_in" after a successful sign-in, and
                     // then the screen finishes.
                     EventBus.getDefault().post(EventBean().apply {
                         type = "selfie_and_sign_in"
                     })
                     finish()
                 }

            })
    }
}
