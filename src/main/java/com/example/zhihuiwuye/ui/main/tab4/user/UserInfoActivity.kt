/*
 * Profile screen that shows the cached user's data, lets the user replace the avatar and saves the
 * nickname and avatar URL to the server. A gallery result (101) gets a time watermark and is
 * compressed before upload. A camera result (102) is first cropped square by UCrop, and the crop
 * result is then uploaded. A successful upload stores the returned URL in headPath, which is the
 * state the image results and save share. save sends headPath with the nickname, and on success
 * copies both into the local user cache.
 */
package com.example.zhihuiwuye.ui.main.tab4.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.databinding.ActivityUserInfoBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.yalantis.ucrop.UCrop
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class UserInfoActivity : BaseBindingActivity<ActivityUserInfoBinding>(ActivityUserInfoBinding::inflate) {

    /**
     * 用户类型
     */
    private var type: Int = 0

    /**
     * 头像路径
     */
    private var headPath: String = ""

    /**
     * 初始化view
     */
    override fun initView() {
        setNavigationViewBg("个人资料")
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // The value read here decides which rows are shown below; if the key has never been
        // stored, MMKV returns 0, so the extra rows stay hidden.
        type = mmkv.decodeInt("account_identity_type")

        //用户信息
        val userInfo = UserInfoUtils.getUserInfo()
        headPath = userInfo.logo.toString()
        ImageUtils.load(this, userInfo.logo.toString(), binding.imgHead)
        binding.etNickName.setText(userInfo.name)
        // The extra rows are only filled in here; save reads just the nickname field, so they are
        // never sent.
        if (2 == type){
            binding.etDepartment.visibility = View.VISIBLE
            binding.tvDepartment.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            binding.etDepartment.setText(userInfo.departmentName)
            binding.etName.visibility = View.VISIBLE
            binding.tvName.visibility = View.VISIBLE
            binding.viewLineName.visibility = View.VISIBLE
            // The name row is filled with the same userInfo.name as the nickname field.
            binding.etName.setText(userInfo.name)
            binding.etNumbers.visibility = View.VISIBLE
            binding.tvNumbers.visibility = View.VISIBLE
            binding.viewLineNumbers.visibility = View.VISIBLE
            binding.etNumbers.setText(userInfo.phone)
        }
        binding.tvAccount.text = userInfo.loginName
        binding.tvPhone.text = userInfo.phone
    }

    /**
     * 初始化监听器
     */
    override fun initListener() {
        //头像
        binding.imgHead.setOnClickListener {
           selectAlbum(this)
        }

        //保存
        binding.tvSave.setOnClickListener {
            save()
        }
    }

    /**
     * 保存
     */
    private fun save(){
        val instance = HttpRequest.getInstance()
        val map = HashMap<String, Any>()
        map["userCode"] = UserInfoUtils.getUserInfo().userCode.toString() //用户编码
        map["name"] = binding.etNickName.text.toString() //昵称
        // headPath changes to a new server URL only after an upload has succeeded; while an upload
        // is still running it keeps the previous value.
        map["logo"] = headPath //头像
        // On success the cache is updated from the current field text, so it holds what the field
        // contains when the response arrives.
        instance.updateUserInfo(map, object : SimpleHttpCallBack<Any> {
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
                ToastUtils.showLong("修改成功")
                UserInfoUtils.updateUserHead(headPath)
                UserInfoUtils.updateUserName(binding.etNickName.text.toString())
            }

        })
    }

    /**
     * 处理拍照、裁剪和相册选择的返回结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result that is not RESULT_OK, such as a cancelled pick or crop, is ignored, and the
        // avatar stays as it was.
        if (resultCode == RESULT_OK) {
            //相机返回结果时，进入裁剪功能
            if (requestCode == 102) {
                // Request 102 is the camera result; the photo is read back through imageUri
                // rather than from the returned Intent.
                val imageUri =
                    imageUri
                // The name is the current time in milliseconds, so each crop writes a new file in
                // cacheDir.
                val destinationUri: Uri = Uri.fromFile(
                    File(
                        cacheDir,
                        System.currentTimeMillis().toString() + ".png"
                    )
                )
                // The crop is locked to a 1:1 ratio and capped at 200×200 pixels. UCrop returns
                // the result with REQUEST_CROP, which the next branch handles.
                UCrop.of(imageUri!!, destinationUri) //比例
                    .withAspectRatio(1F, 1F)
                    .withMaxResultSize(200, 200)
                    .start(this)
            }
            //裁剪返回
            if (requestCode == UCrop.REQUEST_CROP) {
                val output = UCrop.getOutput(data!!)
                val localPath = output?.path.toString()
                // The local cropped file is shown at once as a preview, before the upload result
                // arrives.
                ImageUtils.load(this,localPath,binding.imgHead)
                //更新头像
                uploadFile(File(localPath))
            }
            //相册返回
            if (requestCode == 101) {
                val selectedImage: Uri = data?.data!!
                // Gallery images are not cropped; the full bitmap is loaded and then watermarked.
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
                // The watermark text is the current time in the form year-month-day
                // hour:minute:second.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time = simpleDateFormat.format(Date().time)
                //加水印
                val withWatermarkBitmap: Bitmap = WatermarkUtils.createBitmap(bitmap, null, time)
                // Compression reports back through the listener, and only onFinish goes on to the
                // upload.
                CompressImageUtils.compressImageForLuBan(this, withWatermarkBitmap, object : CompressImageUtils.OnCompressImageListener{
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                        //上传文件
                        uploadFile(file!!)
                    }

                    // A failed compression is only logged; nothing is uploaded and headPath keeps
                    // its old value.
                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }

                })
            }
        }
    }


    //上传文件
    private fun uploadFile(file: File){
        HttpRequest.getInstance().uploadFile(file, object: SimpleHttpCallBack<FileBean> {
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
                // This is the only place headPath changes. The user cache is not touched here; it
                // is updated only when save succeeds.
                headPath = t?.url.toString()
                // Reloads the avatar from the server URL, which replaces the local preview shown
                // after cropping.
                ImageUtils.load(this@UserInfoActivity, headPath, binding.imgHead)
            }

        })
    }

    companion object {
        fun start(context: Context) {
            // The screen takes no extras; initData reads everything it needs from UserInfoUtils
            // and mmkv.
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }
}
