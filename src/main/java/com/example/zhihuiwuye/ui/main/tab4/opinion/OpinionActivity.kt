/*
 * Runs a feedback form: the user enters text, attaches up to three photos and submits everything
 * to a server. A grid shows the photos, with a placeholder "add" item kept at index 0 of pathList
 * and uploaded photos appended after it. Tapping the placeholder opens the album. onActivityResult
 * stamps the chosen or captured picture with the current time, compresses it and passes it to
 * uploadFile, whose success callback appends the returned file to pathList and refreshes the grid.
 * save copies pathList without the placeholder and posts the form to one of two endpoints, chosen
 * by the type extra passed to start.
 */
package com.example.zhihuiwuye.ui.main.tab4.opinion

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ImageView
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
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageYJBean
import com.example.zhihuiwuye.databinding.ActivityOpinionBinding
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

class OpinionActivity : BaseBindingActivity<ActivityOpinionBinding>(ActivityOpinionBinding::inflate) {

    private lateinit var photoAdapter: BaseQuickAdapter<ImageYJBean, BaseViewHolder>

    /**
     * Selects the submit endpoint and area keys in save; the default is replaced in initView
     * before any submit.
     */
    var type = "1"

    /**
     * Backs the photo grid. Index 0 holds the placeholder (empty fileName and url), and uploaded
     * images follow it in upload order.
     */
    private var pathList = ArrayList<ImageYJBean>()

    override fun initView() {

        // A missing extra makes getStringExtra return null, which toString turns into the text
        // "null", so save then takes the non-"1" branch.
        type = intent.getStringExtra("type").toString()
        setNavigationViewBg("意见反馈")
        setRightTextOnClick("历史记录",object :OnNavigationRightTextListener{
            override fun onClick() {
                OpinionListActivity.start(this@OpinionActivity)
            }
        })
    }

    override fun initData() {

        // Three columns with 10dp spacing. This must match the GridLayoutManager span count below.
        val gridItemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(gridItemDecoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object : BaseQuickAdapter<ImageYJBean, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: ImageYJBean) {
                // An empty url marks the placeholder, which shows the add icon with no delete
                // button. Any other item loads its url and can be deleted.
                if (item.url.length > 0) {
                    holder.setVisible(R.id.img_delete, true)
                    ImageUtils.load(this@OpinionActivity, item.url, holder.getView<ImageView>(R.id.img_photo))
                } else {
                    holder.setGone(R.id.img_delete, true)
                    holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                }
            }
        }
        binding.rvPhotos.adapter = photoAdapter
        // The grid starts with only the placeholder. Submitting resets it to this same state.
        pathList.add(ImageYJBean("", ""))
        photoAdapter.setList(pathList)

        // Prefills contact fields from the stored user profile and the community currently
        // selected in mmkv. These fields are display only, because save reads the profile again
        // rather than these inputs.
        binding.etName.setText(UserInfoUtils.getUserInfo().name)
        binding.etXiaoqu.setText(mmkv.decodeString("account_selected_community_name"))
        binding.etPhone.setText(UserInfoUtils.getUserInfo().phone)
    }

    override fun initListener() {

        binding.etOpinion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(text: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Shows the live character count of the feedback text after each edit.
                binding.tvLength.text = editable?.length.toString()
            }
        })

        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // The delete button only appears on uploaded items, so position never points at the
        // placeholder here.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            val imageYJBean = adapter.getItem(position) as ImageYJBean
            pathList.remove(imageYJBean)
            photoAdapter.remove(position)
        }
        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ImageYJBean

            // Urls containing "_cp" are previewed with that marker removed, so "a_cp.jpg" opens
            // "a.jpg". Other non-empty urls preview as is, and the placeholder skips preview.
            if (item.url.contains("_cp")) {
                val replace = item.url.replace("_cp", "")
                imageFD(this, replace)
            } else {
                if (item.url.isNotEmpty()) {
                    imageFD(this, item.url)
                }
            }

            if (item.url.isEmpty()) {
                // A size of 4 means the placeholder plus three photos, so the limit is reached.
                // Smaller sizes open the album below, and the two checks never both apply.
                if (photoAdapter.data.size === 4) {
                    ToastUtils.showLong("最多上传3张图片")
                }
            }
            if (item.url.isEmpty()) {
                if (photoAdapter.data.size < 4) {
                    selectAlbum(this)
                }
            }


        }

        binding.tvSubmitFeedback.setOnClickListener {
            save()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. Request 102 is the camera result and 101 the
        // album result.
        if (resultCode != Activity.RESULT_OK) return

        //拍照
        if (requestCode == 102) {
            // Reads the captured photo from imageUri, which must have been set when the camera was
            // launched.
            var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // The watermark text is the current time at processing, in the form "2024-01-31
            // 09:05:00". It does not come from the photo's own timestamp.
            val sdf2 = sdf.format(Date(Date().getTime()))

            bitmap = WatermarkUtils.createBitmap(bitmap, null, sdf2.toString())
            CompressImageUtils.compressImageForLuBan(this, bitmap,
                object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        val sizes = KBUtil()
                        // Logs the compressed size through KBUtil, which receives 0.0 when the
                        // file is null.
                        val size: String = sizes.getSize(file?.length()?.toDouble() ?: 0.0)
                        Log.e("TAG", "压缩后图片大小: $size")

                        // Throws if compression reports success without a file. Otherwise each
                        // compressed image is uploaded immediately, before the form is submitted.
                        uploadFile(file!!)

                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }

                })
        }

        //相册
        if (requestCode == 101) {

            // The album result must carry a content Uri in data, or this throws.
            val queSelectFile: Uri = data?.data!!

            var bitmap = MediaStore.Images.Media.getBitmap(contentResolver, queSelectFile)
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val sdf2 = sdf.format(Date(Date().getTime()))

            bitmap = WatermarkUtils.createBitmap(bitmap, null, sdf2.toString())
            CompressImageUtils.compressImageForLuBan(this, bitmap,
                object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        val sizes = KBUtil()
                        val size: String = sizes.getSize(file?.length()?.toDouble() ?: 0.0)
                        Log.e("TAG", "压缩后图片大小: $size")

                        uploadFile(file!!)

                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }

                })

        }
    }


    //上传文件
    private fun uploadFile(file: File) {
        HttpRequest.getInstance()
            .uploadFile(file, object : SimpleHttpCallBack<FileBean> {
                override fun onStart() {
                    super.onStart()
                    Log.e("uploadFileonError", "onStart")
                    showLoading()
                }

                override fun onCompleted() {
                    Log.e("uploadFileonError", "onCompleted")
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("uploadFileonError", "onError")
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: FileBean?) {
                    super.onSuccess(t)
                    Log.e("uploadFileonError", "onSuccess")
                    if (t != null) {
                        // The server url is copied into imgUrl and used as the ImageYJBean url.
                        // That url is what the grid loads and what marks the item as a real photo
                        // rather than the placeholder.
                        t.imgUrl = t.url
                        pathList.add(ImageYJBean(t.fileName, t.imgUrl))
                        // Rebinds the whole list so the new photo appears after the placeholder.
                        photoAdapter.setList(pathList)
                    }
                }
            })

    }


    private fun save() {
        val etOpinion = binding.etOpinion.text.toString()
        // Blank feedback text is rejected before any request. Attached photos alone are not enough
        // to submit.
        if (etOpinion.isEmpty()) {
            ToastUtils.showLong("请输入反馈问题")
            return
        }

        if (type == "1") {

            val map = HashMap<String, Any>()
            map["userName"] = UserInfoUtils.getUserInfo().name.toString()
            map["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
            map["userPhone"] = UserInfoUtils.getUserInfo().phone.toString()
            map["feedbackContent"] = etOpinion
            // Works on a copy so the placeholder stays on screen. For example, [placeholder, A, B]
            // is sent as [A, B], and a list of only the placeholder becomes empty.
            val imageList = ArrayList(pathList)
            // The first entry is dropped only when both its url and fileName are empty, which
            // matches the placeholder added in initData.
            if (imageList.size > 0 && imageList[0].url == "" && imageList[0].fileName == "") {
                imageList.removeAt(0)
            }
            map["imageDTOList"] = imageList
            // Each field is read again from the stored profile. A null value is sent as the text
            // "null" because of toString.
            map["companyCode"] = UserInfoUtils.getUserInfo().companyCode.toString()
            map["companyName"] = UserInfoUtils.getUserInfo().companyName.toString()
            // Type "1" sends the selected community as manageAreaCode and manageAreaName to
            // problemFeedbackSave.
            map["manageAreaCode"] =
                mmkv.decodeString("account_selected_community_code")
                    .toString()
            map["manageAreaName"] =
                mmkv.decodeString("account_selected_community_name")
                    .toString()
            HttpRequest.getInstance()
                .problemFeedbackSave(map, object : SimpleHttpCallBack<Any> {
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
                        // After a successful submit, the text and photos are cleared and only the
                        // placeholder is restored, ready for a new entry.
                        ToastUtils.showLong("提交成功")
                        binding.etOpinion.setText("")
                        pathList.clear()
                        pathList.add(ImageYJBean("", ""))
                        photoAdapter.setList(pathList)
                    }

                })
        } else {

            // Any type other than "1" builds the same payload, but sends the community as
            // organCode and organName to problemFeedbackSaveZwd.
            val map = HashMap<String, Any>()
            map["userName"] = UserInfoUtils.getUserInfo().name.toString()
            map["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
            map["userPhone"] = UserInfoUtils.getUserInfo().phone.toString()
            map["feedbackContent"] = etOpinion
            val imageList = ArrayList(pathList)
            if (imageList.size > 0 && imageList[0].url == "" && imageList[0].fileName == "") {
                imageList.removeAt(0)
            }
            map["imageDTOList"] = imageList
            map["companyCode"] = UserInfoUtils.getUserInfo().companyCode.toString()
            map["companyName"] = UserInfoUtils.getUserInfo().companyName.toString()
            map["organCode"] =
                mmkv.decodeString("account_selected_community_code")
                    .toString()
            map["organName"] =
                mmkv.decodeString("account_selected_community_name")
                    .toString()

            // Logs the full payload as JSON before sending.
            Log.e("apply", JSON.toJSONString(map))

            HttpRequest.getInstance()
                .problemFeedbackSaveZwd(map, object : SimpleHttpCallBack<Any> {
                    override fun onStart() {
                        showLoading()

                    }

                    override fun onCompleted() {
                        hideLoading()
                    }

                    override fun onError(e: ApiException?) {
                        ToastUtils.showLong(e?.message)
                    }

                    // Resets the form the same way as the type "1" branch.
                    override fun onSuccess(t: Any?) {
                        ToastUtils.showLong("提交成功")
                        binding.etOpinion.setText("")
                        pathList.clear()
                        pathList.add(ImageYJBean("", ""))
                        photoAdapter.setList(pathList)
                    }

                })
        }

    }


    companion object {
        /**
         * The type passed here becomes the "type" extra read in initView, which decides the
         * endpoint save uses.
         */
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, OpinionActivity::class.java).putExtra("type", type))
        }
    }
}
