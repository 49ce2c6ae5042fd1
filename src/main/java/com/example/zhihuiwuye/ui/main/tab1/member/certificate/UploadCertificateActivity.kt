/*
 * Lets the user enter a certificate name for a given level, attach a photo, and save both to the
 * server. The level code arrives as the "type" extra via start; initData shows it as a label and
 * save sends it unchanged. A chosen or captured image returns through onActivityResult, gets a
 * timestamp watermark, is compressed, then uploaded by uploadFile. Upload success stores the
 * returned url, which save later sends as certImgUrl. A successful save posts a string event on
 * EventBus and closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.certificate

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.databinding.ActivityUploadCertificateBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

//上传证书
class UploadCertificateActivity :
    BaseBindingActivity<ActivityUploadCertificateBinding>(ActivityUploadCertificateBinding::inflate) {

    /**
     * Level code from the launching Intent: "1" to "4" map to national, provincial, city and
     * school certificates in initData.
     */
    private var type: String = ""
    /**
     * Set only when uploadFile succeeds with a non-null FileBean, so it stays empty until an
     * upload completes.
     */
    private var url: String = ""

    companion object {
        fun start(context: Context, type: String) {
            context.startActivity(
                Intent(context, UploadCertificateActivity::class.java)
                    .putExtra("type", type)
            )
        }
    }

    override fun initView() {
        // If the extra is missing, toString() on null gives "null", which initData maps to an
        // empty label.
        type = intent.getStringExtra("type").toString()
        setNavigationViewBg("上传证书")
    }

    override fun initData() {
        binding.tvType.text = when (type) {
            "1" -> "国家级证书"
            "2" -> "省级证书"
            "3" -> "市级证书"
            "4" -> "校级证书"
            else -> ""
        }
    }

    override fun initListener() {
        binding.rlPhoto.setOnClickListener {
            selectAlbum(this)
        }
        binding.tvSave.setOnClickListener {
            save()
        }
    }

    /**
     * A blank name stops here with a toast and no request; otherwise the user fields, name, url
     * and type are posted together.
     */
    private fun save() {
        val certificateName = binding.etName.text.toString()
        if (certificateName.isEmpty()) {
            ToastUtils.showLong("请输入证书名称")
            return
        }
        HttpRequest.getInstance().saveCertificate(hashMapOf<String, Any>("userCode" to UserInfoUtils.getUserInfo().userCode.toString(),
            "userName" to UserInfoUtils.getUserInfo().name.toString(),
            "certName" to certificateName,
            "certImgUrl" to url,
            "type" to type), object : SimpleHttpCallBack<Any> {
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
                ToastUtils.showLong("证书保存成功")
                // Screens subscribed on the default bus can match this exact string to react to
                // the save.
                EventBus.getDefault().post("action_certificate_save_success")
                finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed pickers fall through untouched, so any earlier url and preview stay
        // as they were.
        if (resultCode == RESULT_OK) {
            // Request code 102 takes the image from imageUri rather than from data, since
            // this branch never reads the result Intent.
            if (requestCode == 102) {
                // 获取拍摄的图片的Uri
                val imageUri = imageUri
                // 根据Uri获取Bitmap对象
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                // The capture time is formatted as year-month-day hour:minute:second and drawn
                // onto the image as the watermark text.
                val mData = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                val waterMask = WatermarkUtils.createBitmap(bitmap, null, mData)
                // Compression runs through the listener, so the upload starts only from onFinish
                // and never inline here.
                CompressImageUtils.compressImageForLuBan(
                    this,
                    waterMask,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            // A null file is logged as size 0 before the non-null assertion below.
                            Log.e(
                                "TAG", "压缩后图片大小: " + KBUtil().getSize(
                                    (file?.length() ?: 0).toDouble()
                                )
                            )
                            // Throws if compression reports a null file.
                            uploadFile(file!!)
                        }

                        // A compression failure is only logged, so no upload happens and url keeps
                        // its previous value.
                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }
            // The album result carries the picked image's Uri in the returned Intent, unlike
            // request 102.
            if (requestCode == 101) {
                // 获取选择的图片的Uri
                val imageUri = data?.data
                // 根据Uri获取Bitmap对象
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri!!)
                val mData = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                val waterMask = WatermarkUtils.createBitmap(bitmap, null, mData)
                CompressImageUtils.compressImageForLuBan(
                    this,
                    waterMask,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG", "压缩后图片大小: " + KBUtil().getSize(
                                    (file?.length() ?: 0).toDouble()
                                )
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
     * Each successful upload replaces url, so only the latest uploaded image is saved with the
     * certificate.
     */
    private fun uploadFile(file: File) {
        HttpRequest.getInstance().uploadFile(file, object : SimpleHttpCallBack<FileBean?> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            // A null body leaves both url and the preview unchanged.
            override fun onSuccess(t: FileBean?) {
                if (t!=null){
                    url = t.url
                    ImageUtils.load(this@UploadCertificateActivity,
                        t.url,
                        binding.sivCover)
                }
            }
        })
    }
}
