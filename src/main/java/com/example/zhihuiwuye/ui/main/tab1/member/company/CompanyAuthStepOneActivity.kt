/*
 * Collects the first page of a company certification: three coded dropdown choices, five text
 * fields and three uploaded photos. When the user taps next, it hands all of them to the second
 * step as one CompanyCertificationBean. Each photo slot sets photoType and then opens a picture
 * picker. The returned picture, from either the album or the camera request code, gets a time
 * watermark, is compressed and is uploaded. A successful upload stores the returned URL in the
 * slot that photoType names at that moment and shows a preview. The activity closes itself when an
 * EventBus string action reports that the submission succeeded.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.company

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.CompanyCertificationBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.databinding.ActivityCompanyAuthStepOneBinding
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

class CompanyAuthStepOneActivity :
    BaseBindingActivity<ActivityCompanyAuthStepOneBinding>(ActivityCompanyAuthStepOneBinding::inflate) {

    /**
     * The three dropdown codes are 1-based positions in their string arrays. Each stays at 1 if
     * the user never opens that dropdown, so the bean always carries a code.
     */
    var memberLevel = 1
    /**
     * Each list is filled once in initData from a resource array and given unchanged to
     * bottomDialog, so a dialog index follows the array order.
     */
    private val memberLevelList = ArrayList<String>()
    var economicNature = 1
    private val economicNatureList = ArrayList<String>()
    var intoGroupType = 1
    private val intoGroupTypeList = ArrayList<String>()

    /**
     * The three photo slots set this to 1, 2 or 3 before picking a picture. Only the upload
     * success callback reads it.
     */
    private var photoType = 1   //营业执照/身份证正面/身份证反面
    /**
     * Each path stays empty until an upload for its slot succeeds. A successful response without a
     * url also sets it back to empty.
     */
    private var licensePath = ""    //营业执照路径
    private var idNumberAPath = ""  //身份证正面路径
    private var idNumberBPath = ""  //身份证反面路径

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CompanyAuthStepOneActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        initEventBus()
        setNavigationViewBg("企业认证")
    }

    override fun initData() {
        memberLevelList.addAll(resources.getStringArray(R.array.memberLevel))
        economicNatureList.addAll(resources.getStringArray(R.array.economicNature))
        intoGroupTypeList.addAll(resources.getStringArray(R.array.intoGroupType))
    }

    override fun initListener() {

        binding.apply {

            // Each dropdown first hides the soft keyboard, then shows its list. The chosen index
            // is stored plus one: for example, picking the third entry (index 2) stores 3, and the
            // entry's text is shown in the row.
            llMemberLevel.setOnClickListener {
                KeyboardUtils.hideSoftInput(this@CompanyAuthStepOneActivity)
                bottomDialog(memberLevelList, object : OnDialogSelectListener {
                    override fun onCallBack(index: Int, text: String) {
                        memberLevel = index + 1
                        tvMemberLevel.text = text
                    }
                })
            }
            llEconomicNature.setOnClickListener {
                KeyboardUtils.hideSoftInput(this@CompanyAuthStepOneActivity)
                bottomDialog(economicNatureList, object : OnDialogSelectListener {
                    override fun onCallBack(index: Int, text: String) {
                        economicNature = index + 1
                        tvEconomicNature.text = text
                    }
                })
            }
            llIntoGroupType.setOnClickListener {
                KeyboardUtils.hideSoftInput(this@CompanyAuthStepOneActivity)
                bottomDialog(intoGroupTypeList, object : OnDialogSelectListener {
                    override fun onCallBack(index: Int, text: String) {
                        intoGroupType = index + 1
                        tvIntoGroupType.text = text
                    }
                })
            }
            //营业执照
            rlBusinessLicense.setOnClickListener {
                // The slot number has to be set before selectAlbum, because the upload callback
                // picks the target slot from photoType alone.
                photoType = 1
                selectAlbum(this@CompanyAuthStepOneActivity)
            }
            //身份证正面
            rlIdNumberA.setOnClickListener {
                photoType = 2
                selectAlbum(this@CompanyAuthStepOneActivity)
            }
            //身份证反面
            rlIdNumberB.setOnClickListener {
                photoType = 3
                selectAlbum(this@CompanyAuthStepOneActivity)
            }

            // The inputs are read without any check, so empty fields and photos that were never
            // uploaded go forward as empty strings.
            tvNext.setOnClickListener {
                val companyName = etCompanyName.text.toString()                     //企业名称
                val creditCode = etUnifySocialCreditCode.text.toString()            //统一社会信用代码
                val legalPerson = etLegalPerson.text.toString()                     //法人
                val legalPhone = etLegalPhone.text.toString()                       //联系电话
                val contactAddress = etContactAddress.text.toString()               //联系地址

                val bean = CompanyCertificationBean().apply {
                    this.memberLevel = this@CompanyAuthStepOneActivity.memberLevel
                    this.workName = companyName
                    this.creditcode = creditCode
                    this.linkName = legalPerson
                    this.linkPhone = legalPhone
                    this.economicNature = this@CompanyAuthStepOneActivity.economicNature
                    this.associationType = this@CompanyAuthStepOneActivity.intoGroupType
                    this.linkAddress = contactAddress
                    this.licenseValidity = this@CompanyAuthStepOneActivity.licensePath
                    // The front and back URLs are joined with one comma. For example, a.jpg and
                    // b.jpg give "a.jpg,b.jpg", and with only the front uploaded the result is
                    // "a.jpg,".
                    this.linkIdcardImg = this@CompanyAuthStepOneActivity.idNumberAPath + "," + this@CompanyAuthStepOneActivity.idNumberBPath
                }
                // This screen stays open behind step two. In this code, only onSubmitSuccess
                // finishes it.
                CompanyAuthStepTwoActivity.start(this@CompanyAuthStepOneActivity, bean)
            }
        }
    }

    /**
     * Both request codes run the same chain: read the bitmap, stamp the current time on it,
     * compress it, then upload it. Any result other than RESULT_OK is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            //调用相机后返回
            if (requestCode == 102) {
                // The camera branch reads the picture from imageUri, not from the result Intent.
                val picture: Bitmap = MediaStore.Images.Media.getBitmap(
                    this.contentResolver,
                    imageUri
                )
                // The watermark text is the current time formatted with the default locale and
                // time zone.
                val createDate: String =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                val bmp = WatermarkUtils.createBitmap(
                    picture,
                    null, createDate
                )
                // Compression reports back through its listener, and uploading starts only from
                // onFinish.
                CompressImageUtils.compressImageForLuBan(this, bmp,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }
                        override fun onFinish(file: File?) {
                            Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                            uploadFile(file!!)
                        }

                        // A failed compression is only logged. No upload starts, and the slot
                        // keeps its earlier path and preview.
                        override fun onError(e: Throwable) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    }
                )
            }
            //调用相册后返回
            if (requestCode == 101) {
                // The album branch takes the picked image's Uri from the result Intent and then
                // follows the same watermark, compress and upload steps.
                val imgUri = data?.data as Uri
                val picture = MediaStore.Images.Media.getBitmap(this.contentResolver, imgUri)
                val createDate: String =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                val bmp = WatermarkUtils.createBitmap(
                    picture,
                    null, createDate
                )
                CompressImageUtils.compressImageForLuBan(this, bmp,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }
                        override fun onFinish(file: File?) {
                            Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                            uploadFile(file!!)
                        }

                        override fun onError(e: Throwable) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    }
                )
            }
        }
    }

    /**
     * Uploads one compressed image. onStart shows the loading indicator and onCompleted hides it,
     * while onError shows the failure message as a long toast and leaves every stored path
     * unchanged.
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

            // The target slot is whatever photoType holds when the response arrives, not the value
            // it held when the picture was picked.
            override fun onSuccess(t: FileBean?) {
                when (photoType) {
                    1 -> {
                        // This URL goes into the bean's licenseValidity in step two, and its
                        // preview is shown in sivPersonId.
                        licensePath = t?.url ?: ""
                        val imageView = binding.sivPersonId

                        ImageUtils.load(
                            this@CompanyAuthStepOneActivity,
                            licensePath,
                            imageView
                        )
                    }
                    2 -> {
                        // The front ID URL becomes the first half of linkIdcardImg.
                        idNumberAPath = t?.url ?: ""
                        val imageView = binding.sivIdNumberA

                        ImageUtils.load(
                            this@CompanyAuthStepOneActivity,
                            idNumberAPath,
                            imageView
                        )
                    }
                    3 -> {
                        // The back ID URL becomes the second half of linkIdcardImg, after the
                        // comma.
                        idNumberBPath = t?.url ?: ""
                        val imageView = binding.sivIdNumberB

                        ImageUtils.load(
                            this@CompanyAuthStepOneActivity,
                            idNumberBPath,
                            imageView
                        )
                    }
                }
            }

        })
    }

    /**
     * Receives String events posted on EventBus. Any action string other than the submit-success
     * one is ignored.
     */
    @Subscribe
    fun onSubmitSuccess(action: String) {
        if ("action_company_auth_submit_success" == action) {
            // Closing here removes the first step from the back stack once the whole certification
            // has been submitted.
            finish()
        }
    }
}
