/*
 * Second step of the company certification form. It takes a partly filled CompanyCertificationBean
 * from the launching intent and collects a logo image, an establishment time, contact details,
 * headcounts, a former member level and an outside contact. A logo image returned through
 * onActivityResult is watermarked with the current time, compressed and uploaded, and the returned
 * URL becomes the logo path. Next only proceeds once the logo is uploaded and the required text
 * fields are filled. It then copies every field into the same bean and opens step three. The
 * screen finishes itself when an EventBus string reports that the whole submission succeeded.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.company

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.CompanyCertificationBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.databinding.ActivityCompanyAuthStepTwoBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.listener.OnDialogSelectListener
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 企业认证（2）
 */
class CompanyAuthStepTwoActivity : BaseBindingActivity<ActivityCompanyAuthStepTwoBinding>(ActivityCompanyAuthStepTwoBinding::inflate) {

    /**
     * Set in initView from the "certificate_bean" extra, so it must not be read before initView
     * runs; Next fills this same instance and passes it on.
     */
    private lateinit var companyCertificationBean: CompanyCertificationBean
    /**
     * Holds the server URL of the uploaded logo, not a local file path; it stays empty until an
     * upload succeeds, and Next refuses to continue while it is empty.
     */
    private var companyLogoPath = ""

    /**老会员等级*/
    var oldMemberLevel = 1

    /**
     * Filled from the oldMemberLevel string array in initData; a position in this list maps to
     * level position + 1.
     */
    private val oldMemberLevelList = ArrayList<String>()

    override fun initView() {
        initEventBus()
        setNavigationViewBg("企业认证")
        // The key must match the one written by start(); the cast assumes the extra is present and
        // is a CompanyCertificationBean.
        companyCertificationBean = intent.getSerializableExtra("certificate_bean") as CompanyCertificationBean
    }

    override fun initData() {
        oldMemberLevelList.addAll(resources.getStringArray(R.array.oldMemberLevel))
    }

    override fun initListener() {
        binding.run {
            // 上传单位头像
            llCompanyLogo.setOnClickListener {
                // Starts picking a logo image; the picture comes back through onActivityResult,
                // which uploads it.
                selectAlbum(this@CompanyAuthStepTwoActivity)
            }
            // 成立时间
            llEstablishedTime.setOnClickListener {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(this@CompanyAuthStepTwoActivity)

                // The chosen date is shown as text in the "yyyy-MM-dd HH:mm" pattern, and Next
                // sends that text unchanged as workEstablishDate.
                PickerViewUtils.getInstance(this@CompanyAuthStepTwoActivity)
                    .selectTime { date -> tvEstablishedTime.text = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm") }
            }
            // 老会员等级
            llOldMemberLevel.setOnClickListener {
                // 隐藏键盘
                KeyboardUtils.hideSoftInput(this@CompanyAuthStepTwoActivity)
                bottomDialog(oldMemberLevelList, object : OnDialogSelectListener {
                    override fun onCallBack(index: Int, text: String) {
                        // Dialog positions are 0-based and levels are 1-based, so the first entry
                        // gives level 1; if the dialog is never used the default of 1 is sent.
                        oldMemberLevel = index + 1
                        tvOldMemberLevel.text = text
                    }
                })
            }
            // 下一步
            tvNext.setOnClickListener {
                // 成立时间
                val establishTime = tvEstablishedTime.text.toString()
                // 电子邮箱
                val email = etEmail.text.toString()
                // 联系人
                val contractName = etContractName.text.toString()
                // 联系电话
                val contractPhone = etContractPhone.text.toString()
                // 联系人职务
                val contractJobName = etContractJobName.text.toString()
                // 目前在岗人员
                val nowPeopleNum = etNowPeopleNum.text.toString()
                // 临时工数量
                val temporaryPeopleNum = etTemporaryPeopleNum.text.toString()
                // 人员姓名
                val outName = etOutName.text.toString()
                // 人员职务
                val outJobName = etOutJobName.text.toString()
                // 人员联系方式
                val outPhone = etOutPhone.text.toString()

                // Checks run in this order and only the first failure is toasted; the headcount
                // and outside-personnel fields are optional and are sent as empty strings when
                // left blank.
                if (companyLogoPath.isEmpty()) {
                    ToastUtils.showLong("请选择单位头像")
                } else if (establishTime.isEmpty()) {
                    ToastUtils.showLong("请选择成立时间")
                } else if (email.isEmpty()) {
                    ToastUtils.showLong("请输入电子邮箱")
                } else if (contractName.isEmpty()) {
                    ToastUtils.showLong("请输入联系人")
                } else if (contractPhone.isEmpty()) {
                    ToastUtils.showLong("请输入联系电话")
                } else if (contractJobName.isEmpty()) {
                    ToastUtils.showLong("请输入联系人职务")
                } else {
                    // All values are written into the bean received from step one, so that earlier
                    // data is carried forward together with these fields.
                    companyCertificationBean.workLogo = companyLogoPath
                    companyCertificationBean.workEstablishDate = establishTime
                    companyCertificationBean.workEmail = email
                    companyCertificationBean.workUserName = contractName
                    companyCertificationBean.workPhone = contractPhone
                    companyCertificationBean.workPost = contractJobName
                    companyCertificationBean.onJobNum = nowPeopleNum
                    companyCertificationBean.temporaryNum = temporaryPeopleNum
                    companyCertificationBean.beforeMemeberLevel = oldMemberLevel
                    companyCertificationBean.personnelName = outName
                    companyCertificationBean.personnelPost = outJobName
                    companyCertificationBean.personnelPhone = outPhone
                    CompanyAuthStepThreeActivity.start(this@CompanyAuthStepTwoActivity, companyCertificationBean)
                }
            }
        }
    }

    /**
     * 在 Activity 中的 onActivityResult 中获取图片
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, and the current logo is kept.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 102 reads the image from imageUri instead of the result intent, so
            // that URI must be the one the capture request wrote to.
            if (requestCode == 102) {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                // The watermark records the time of processing, formatted as "yyyy-MM-dd
                // HH:mm:ss", not the time the photo was taken.
                val watermarkBitmap = WatermarkUtils.createBitmap(
                    bitmap,
                    null,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                )
                // Compression reports back through the listener, and only onFinish starts the
                // upload; a compression error is only logged, so the logo stays unchanged.
                CompressImageUtils.compressImageForLuBan(this, watermarkBitmap, object : CompressImageUtils.OnCompressImageListener {

                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }

                    override fun onFinish(file: File?) {
                        // A null file is logged as size 0.0 before the upload call.
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                        uploadFile(file!!)
                    }
                })
            }

            // Request code 101 takes the picked image's URI from the result intent; the rest of
            // the steps match the 102 branch.
            if (requestCode == 101) {
                // 如果是直接从相册获取
                val uri = data?.data as Uri
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                val watermarkBitmap = WatermarkUtils.createBitmap(
                    bitmap,
                    null,
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                )
                CompressImageUtils.compressImageForLuBan(this, watermarkBitmap, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                        uploadFile(file!!)
                    }
                })
            }
        }
    }

    /**
     * Uploads the compressed logo and shows a loader from onStart until onCompleted. On success it
     * stores the returned URL and previews it in sivCompanyLogo. On error it only shows a toast,
     * so companyLogoPath keeps its previous value.
     */
    private fun uploadFile(file: File) {
        HttpRequest.getInstance().uploadFile(file, object : SimpleHttpCallBack<FileBean?> {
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
                // A missing URL becomes "", which blocks Next again even though the upload call
                // succeeded.
                companyLogoPath = t?.url ?: ""
                ImageUtils.load(this@CompanyAuthStepTwoActivity, companyLogoPath, binding.sivCompanyLogo)
            }
        })
    }

    /**
     * Receives String events on the EventBus registered in initView; when a later step posts the
     * submit-success action, this step closes so it is not left on the back stack.
     */
    @Subscribe
    fun onSubmitSuccess(action: String) {
        if ("action_company_auth_submit_success" == action) {
            finish()
        }
    }

    companion object {
        /**
         * Writes the bean under "certificate_bean", the key that initView reads back.
         */
        fun start(context: Context, certificateBean: CompanyCertificationBean) {
            context.startActivity(
                Intent(context, CompanyAuthStepTwoActivity::class.java).putExtra(
                    "certificate_bean",
                    certificateBean
                )
            )
        }
    }
}
