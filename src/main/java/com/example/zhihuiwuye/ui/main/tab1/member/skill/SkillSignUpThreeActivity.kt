/*
 * Collects seven document images and a promise checkbox on the third step of a skill sign-up form,
 * then sends them to the server with the earlier form data carried in a TempBean. Each image row
 * sets photoType and opens selectAlbum. onActivityResult loads the chosen bitmap, stamps the
 * current time on it, compresses it and passes the file to uploadFile. The upload callback reads
 * photoType to decide which urlPath field and preview get the returned URL, so photoType must stay
 * unchanged until that upload returns. submit requires the agree flag, posts the map built by
 * signUpActivity, and opens the success screen.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.skill

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.PayInfoBean
import com.example.zhihuiwuye.bean.TempBean
import com.example.zhihuiwuye.databinding.ActivitySkillSignUpThreeBinding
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
import org.greenrobot.eventbus.Subscribe

/**
 * Finishes on either of two paths: after a successful submit, or when the string event
 * action_Skill_submit_success arrives.
 */
class SkillSignUpThreeActivity :
    BaseBindingActivity<ActivitySkillSignUpThreeBinding>(ActivitySkillSignUpThreeBinding::inflate) {
    /**
     * Toggled only by ivAgree. While false, submit shows a toast and sends nothing.
     */
    private var isAgreePromise = false
    /**
     * Values 1 to 7 each map to one image row and one urlPath field. It starts at 1, so an upload
     * before any row tap goes to urlPath1.
     */
    private var photoType = 1
    /**
     * An empty string means no upload has succeeded for that slot yet. It is still sent as an
     * empty value, because signUpActivity does not check these fields.
     */
    private var urlPath1 = ""
    private var urlPath2 = ""
    private var urlPath3 = ""
    private var urlPath4 = ""
    private var urlPath5 = ""
    private var urlPath6 = ""
    private var urlPath7 = ""
    /**
     * Filled in initView from the intent extra. Any access before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tempBean: TempBean

    companion object {
        /**
         * TempBean travels as a Serializable extra under temp_bean, which is the key initView
         * reads back.
         */
        fun start(context: Context, tempBean: TempBean) {
            context.startActivity(Intent(context, SkillSignUpThreeActivity::class.java)
                .putExtra("temp_bean", tempBean))
        }
    }


    override fun initView() {
        initEventBus()
        setNavigationViewBg("填写资料")
        // The cast throws if the activity is started without the extra, for example by any route
        // other than start.
        tempBean = intent.getSerializableExtra("temp_bean") as TempBean
    }

    override fun initListener() {
        // The seven row listeners differ only in the photoType they set. The binding between
        // number, field and preview lives in uploadFile's when block.
        binding.rlPersonID.setOnClickListener {
            photoType = 1
            selectAlbum(this)
        }
        binding.rlAudit.setOnClickListener {
            photoType = 2
            selectAlbum(this)
        }
        binding.rlWorkYears.setOnClickListener {
            photoType = 3
            selectAlbum(this)
        }
        binding.rlScanIdA.setOnClickListener {
            photoType = 4
            selectAlbum(this)
        }
        binding.rlScanIdB.setOnClickListener {
            photoType = 5
            selectAlbum(this)
        }
        binding.rlScanXlzs.setOnClickListener {
            photoType = 6
            selectAlbum(this)
        }
        binding.rlScanXlzsba.setOnClickListener {
            photoType = 7
            selectAlbum(this)
        }
        // Keeps the flag and the icon in step. The icon is the only visible sign of the current
        // state.
        binding.ivAgree.setOnClickListener {
            if (isAgreePromise) {
                isAgreePromise = false
                binding.ivAgree.setImageResource(R.mipmap.icon_gray_bg)
            } else {
                isAgreePromise = true
                binding.ivAgree.setImageResource(R.mipmap.icon_checked)
            }
        }
        binding.tvFormPromise.setOnClickListener {
            FormPromiseActivity.start(this)
        }
        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    /**
     * Checks the promise flag, then posts the form. Loading is shown only during the request, and
     * the screen finishes only on success.
     */
    private fun submit() {
        if (!isAgreePromise) {
            ToastUtils.showLong("请阅读并同意《填表承诺》")
            return
        }
        // The cast holds because signUpActivity always builds a HashMap.
        HttpRequest.getInstance()
            .signUpActivity(signUpActivity() as HashMap<String, Any>, object : SimpleHttpCallBack<PayInfoBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(p0: ApiException?) {
                    ToastUtils.showLong(p0?.message)
                }

                // A null body still counts as success here, because the PayInfoBean is not read.
                override fun onSuccess(data: PayInfoBean?) {
                    SkillSubmitSuccessActivity.start(this@SkillSignUpThreeActivity, 1)
                    finish()
                }

            })
    }

    /**
     * Copies the TempBean fields and user info into request keys. Some keys differ from the bean
     * names: certificate comes from aboutLevel, certificateArea from liveCity, and certificatecode
     * from joinEvaluateBatchNumber.
     */
    private fun signUpActivity(): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        map["activityId"] = tempBean.activityId //活动id
        // The user info is read twice, and a null userCode or name becomes the text "null" through
        // toString.
        map["signUpUserCode"] = UserInfoUtils.getUserInfo().userCode.toString()	//报名用户编码
        map["signUpUserName"] = UserInfoUtils.getUserInfo().name.toString()	//报名用户名字
        map["linkName"] = tempBean.linkName	//联系人姓名
        map["linkSex"] = tempBean.linkSex	//联系人性别
        map["birthday"] = tempBean.birthday	//联系人生日
        map["educate"] = tempBean.educate	//联系人学历
        map["linkIdcard"] = tempBean.linkIdcard	//联系人身份证号
        map["registration"] = tempBean.registration	//毕业院校
        map["specialized"] = tempBean.specialized	//联系人专业
        map["diplomaNo"] = tempBean.diplomaNo	//毕业证编号
        map["diplomaDate"] = tempBean.diplomaDate	//毕业时间
        map["linkPhone"] = tempBean.linkPhone	//联系人电话
        map["workName"] = tempBean.workName	//单位名称
        map["theme"] = tempBean.theme
        map["type"] = tempBean.type	//考核类别
        map["methodType"] = tempBean.methodType	//方式类型
        map["method"] = tempBean.method
        map["certificate"] = tempBean.aboutLevel	//您所持有的证书等级
        map["certificateNo"] = tempBean.certificateNumber	//您所持有的证书编号
        map["certificateArea"] = tempBean.liveCity	//您所持有的证书地区
        map["certificatecode"] = tempBean.joinEvaluateBatchNumber	//您所持有的证书编码
        map["promiseWork"] = tempBean.promiseWork
        map["promiseDate"] = tempBean.promiseDate
        map["promiseNum"] = tempBean.promiseNum
        // A null workList is sent as an empty string, not left out.
        map["workList"] = tempBean.workList ?: ""	//本人工作经历
        map["cateImg"] = urlPath1
        map["opinionImg"] = urlPath2
        map["promiseNumImg"] = urlPath3	//工作年限 图片路径
        // Both ID sides go in one comma-joined value. For example, a.jpg and b.jpg give
        // "a.jpg,b.jpg", and only the front uploaded gives "a.jpg,".
        map["idcardImg"] = "$urlPath4,$urlPath5"	//证件 图片 A+B
        map["certificateImg"] = urlPath6	//证书证件照
        map["certificateRemarkImg"] = urlPath7	//证书证件照 附加项
        return map
    }

    /**
     * Handles both image sources the same way, apart from where the bitmap comes from. Cancelled
     * or failed results are ignored by the RESULT_OK check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 102) {
                // Request 102 reads from imageUri, not from the result intent.
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                // The watermark text is the local time at the moment the result arrives, in the
                // form 2024-01-31 14:05:09. It is not the time the photo was taken.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time1: String = dateFormat.format(Date().time)
                val waterMark = WatermarkUtils.createBitmap(bitmap, null, time1)
                CompressImageUtils.compressImageForLuBan(this, waterMark,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        // Runs after compression. A null file skips both the upload and the size
                        // check's effect, since its length is treated as 0.
                        override fun onFinish(file: File?) {
                            //压缩后大小
                            val mFileSize = KBUtil().getSize(file?.length()?.toDouble()?:0.toDouble())
                            Log.e("TAG", "压缩后图片大小: $mFileSize")
                            // The limit depends on KBUtil's text format. Any size string
                            // containing MB is rejected, and the URL for that row is left as it
                            // was.
                            if (mFileSize.contains("MB")) {
                                ToastUtils.showLong("图片尺寸大于1MB")
                                return
                            }
                            file?.let {
                                uploadFile(it)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }
            if (requestCode == 101) {
                // Request 101 takes the Uri from the returned intent. A null intent or Uri throws
                // here.
                val uri = data?.data!!
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val time1: String = dateFormat.format(Date().time)
                val waterMark = WatermarkUtils.createBitmap(bitmap, null, time1)
                CompressImageUtils.compressImageForLuBan(this, waterMark,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            //压缩后大小
                            val mFileSize = KBUtil().getSize(file?.length()?.toDouble()?:0.toDouble())
                            Log.e("TAG", "压缩后图片大小: $mFileSize")
                            if (mFileSize.contains("MB")) {
                                ToastUtils.showLong("图片尺寸大于1MB")
                                return
                            }
                            file?.let {
                                uploadFile(it)
                            }
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }
        }
    }

    /**
     * Uploads one compressed file and routes the URL by the current photoType. Loading is shown
     * for the upload only, and errors leave the existing URL in place.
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

            override fun onError(p0: ApiException?) {
                super.onError(p0)
                ToastUtils.showLong(p0?.message)
            }

            override fun onSuccess(data: FileBean?) {
                // Values outside 1 to 7 match no branch, so the URL is dropped. For example, after
                // a tap on rlScanIdB sets 5, the URL fills urlPath5 and shows in sivScanIdB.
                when (photoType) {
                    1 -> {
                        // A null body stores an empty string, which clears any earlier URL for
                        // this slot.
                        urlPath1 = data?.url ?: ""
                        ImageUtils.load(this@SkillSignUpThreeActivity, urlPath1, binding.sivPersonId)
                    }
                    2 -> {
                        urlPath2 = data?.url ?: ""
                        ImageUtils.load(this@SkillSignUpThreeActivity, urlPath2, binding.sivAudit)
                    }
                    3 -> {
                        urlPath3 = data?.url ?: ""
                        ImageUtils.load(
                            this@SkillSignUpThreeActivity,
                            urlPath3,
                            binding.sivWorkYears
                        )
                    }
                    4 -> {
                        urlPath4 = data?.url ?: ""
                        ImageUtils.load(this@SkillSignUpThreeActivity, urlPath4, binding.sivScanIdA)
                    }
                    5 -> {
                        urlPath5 = data?.url ?: ""
                        ImageUtils.load(this@SkillSignUpThreeActivity, urlPath5, binding.sivScanIdB)
                    }
                    6 -> {
                        urlPath6 = data?.url ?: ""
                        ImageUtils.load(this@SkillSignUpThreeActivity, urlPath6, binding.sivScanXlzs)
                    }
                    7 -> {
                        urlPath7 = data?.url ?: ""
                        ImageUtils.load(this@SkillSignUpThreeActivity, urlPath7, binding.sivScanXlzsba)
                    }
                }
            }

        })
    }

    //提交成功
    @Subscribe
    fun onSubmitSuccess(action: String) {
        // Any other String posted to this handler is ignored.
        if (action == "action_Skill_submit_success")
            finish()
    }

    /**
     * Nothing to load, because all the data arrives through the intent in initView.
     */
    override fun initData() {
    }
}
