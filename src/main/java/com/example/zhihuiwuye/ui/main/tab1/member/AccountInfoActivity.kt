/*
 * Edits the signed-in member's profile. initData fills the form from the stored user info and
 * seeds the logo and sex fields. The listeners then update the birthday text, the sex code and the
 * avatar. A chosen image comes back in onActivityResult, gets a timestamp watermark and is
 * compressed, and uploadFile sends it and keeps the returned URL in logo. That URL reaches the
 * profile only when save() validates the form, sends it, copies the same values into the stored
 * user info on success and closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.util.ImageUtils
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityAccountInfoBinding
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
import java.util.HashMap

class AccountInfoActivity : BaseBindingActivity<ActivityAccountInfoBinding>(ActivityAccountInfoBinding::inflate) {
    /**
     * The avatar URL sent by save(). It starts as the stored logo and is replaced by each
     * successful upload.
     */
    private var logo = ""
    /**
     * The sex code sent by save(): "1" for the male button and "2" for the female button. It
     * starts from the stored value, or empty when there is none.
     */
    private var sex = ""

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountInfoActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("账户资料")
    }

    override fun initData() {
        val userinfo = UserInfoUtils.getUserInfo()
        logo = userinfo.logo ?: ""
        sex = userinfo.sex ?: ""
        ImageUtils.load(this, userinfo.logo ?: "", binding.sivHead)
        binding.tvAccount.text = userinfo.phone ?: ""
        binding.etName.setText(userinfo.name ?: "")
        // A null or unknown stored code checks neither button.
        if (userinfo.sex.equals("1")) {
            binding.rbMan.isChecked = true
        } else if (userinfo.sex.equals("2")) {
            binding.rbWoman.isChecked = true
        }
        binding.tvDateBirth.text = userinfo.birthday ?: ""
        binding.etWorkUnit.setText(userinfo.workName ?: "")
        binding.tvRegisterTime.text = userinfo.createTime ?: ""
    }

    override fun initListener() {
        binding.sivHead.setOnClickListener { selectAlbum(this) }

        binding.llBirth.setOnClickListener {
            PickerViewUtils.getInstance(this).selectTime(booleanArrayOf(true, true, true, false, false, false)) {
                // The picked date is written as yyyy-MM-dd, and save() reads that same text back
                // as the birthday.
                binding.tvDateBirth.text = TimeUtils.date2String(it, "yyyy-MM-dd")
            }
        }

        // Only the button that becomes checked writes its code (the other one's unchecking leaves it).
        // If neither button is checked, sex stays empty and save() stops with a prompt.
        binding.rbMan.setOnCheckedChangeListener { buttonView, isChecked -> if (isChecked) sex = "1" }
        binding.rbWoman.setOnCheckedChangeListener { buttonView, isChecked -> if (isChecked) sex = "2" }

        binding.tvSave.setOnClickListener { save() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick or capture fails this check, so nothing is uploaded and logo
        // keeps its current value.
        if (resultCode == RESULT_OK) {
            // camera
            if (requestCode == 102) {
                // The camera result is read through imageUri, which this class does not declare.
                // The Intent passed in is not used here.
                val mBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                // The current time is drawn onto the photo as a watermark before it is compressed.
                val nowTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                val bitmap = WatermarkUtils.createBitmap(mBitmap, null, nowTime)
                // When compression finishes, the file goes straight to uploadFile. A compression
                // error is only logged, so the avatar stays unchanged.
                CompressImageUtils.compressImageForLuBan(this, bitmap!!, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }

            // gallery
            if (requestCode == 101) {
                // For a gallery pick, the image Uri comes from the returned Intent.
                val imageUri = data?.data!!
                val mBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                val nowTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                val bitmap = WatermarkUtils.createBitmap(mBitmap, null, nowTime)
                CompressImageUtils.compressImageForLuBan(this, bitmap!!, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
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
     * Uploading only updates logo and the avatar on screen. The profile record changes only when
     * save() runs afterwards.
     */
    private fun uploadFile(file: File) {
        HttpRequest.getInstance().uploadFile(file, object : SimpleHttpCallBack<FileBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            // A null response leaves logo and the shown avatar as they were.
            override fun onSuccess(t: FileBean?) {
                Log.e("TAG", "uploadFile: ${JSON.toJSONString(t)}")
                t?.let {
                    logo = it.url
                    ImageUtils.load(this@AccountInfoActivity, logo, binding.sivHead)
                }
            }
        })
    }

    private fun save() {
        val name = binding.etName.text.toString()
        val birth = binding.tvDateBirth.text.toString()
        val workUnit = binding.etWorkUnit.text.toString()

        // Checks run in order: name, then sex, then birthday, then work unit. The first empty one
        // shows its prompt and stops the save. Only empty text is rejected, so text made only of
        // spaces passes.
        if (name.isEmpty()) {
            ToastUtils.showLong("请输入姓名")
            return
        }
        if (sex.isEmpty()) {
            ToastUtils.showLong("请选择性别")
            return
        }
        if (birth.isEmpty()) {
            ToastUtils.showLong("请选择出生年月")
            return
        }
        if (workUnit.isEmpty()) {
            ToastUtils.showLong("请填写工作单位")
            return
        }

        HttpRequest.getInstance().updateMember(HashMap<String, Any>().apply {
            // The member id comes from the stored user info, not from the form.
            this["id"] = UserInfoUtils.getUserInfo().id.toString()
            this["logo"] = logo
            this["name"] = name
            this["sex"] = sex
            this["birthday"] = birth
            this["workName"] = workUnit
        }, object : SimpleHttpCallBack<UserInfoBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: UserInfoBean?) {
                ToastUtils.showLong("保存成功")
                // The stored user info gets exactly the values that were sent, so screens reading
                // UserInfoUtils after finish() see the saved profile.
                UserInfoUtils.updateInf(logo, name, sex, birth, workUnit)
                finish()
            }
        })
    }
}
