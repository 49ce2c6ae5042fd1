/*
 * Collects a patrol score, a remark and up to three photos for one site and schedule, then sends
 * them through saveSign. The start helper passes the site code, schedule code and maximum score as
 * extras, and initView reads them back. Photos return through onActivityResult, where they are
 * timestamp-watermarked, compressed and uploaded. Each uploaded FileBean is put at the front of
 * pathList, the list shared with the grid adapter, whose last entry is an empty FileBean standing
 * for the add button. submit strips that placeholder before sending, and a failed request puts it
 * back.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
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
import com.example.zhihuiwuye.databinding.ActivityPatrolScoreBinding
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

class PatrolScoreActivity : BaseBindingActivity<ActivityPatrolScoreBinding>(ActivityPatrolScoreBinding::inflate) {
    /**
     * Uploaded files come first and the empty-url placeholder comes last; each change is pushed to
     * the adapter with setList or removeAt.
     */
    private var pathList: ArrayList<FileBean> = arrayListOf()
    private var scheduleCode: String = ""
    private var siteCode: String = ""
    private var maxScore: String = ""
    private lateinit var photoAdapter: BaseQuickAdapter<FileBean, BaseViewHolder>

    companion object {
        fun start(
            context: Context,
            siteCode: String,
            scheduleCode: String,
            maxScore: String,
        ) {
            context.startActivity(
                Intent(context, PatrolScoreActivity::class.java)
                    .putExtra("site_code", siteCode)
                    .putExtra("schedule_code", scheduleCode)
                    .putExtra("max_score", maxScore)
            )
        }
    }

    override fun initView() {
        // The string template turns a missing extra into the text "null". For maxScore,
        // toBigDecimalOrNull later returns null for that text, so the upper-bound check is
        // skipped.
        siteCode = "${intent.getStringExtra("site_code")}"
        scheduleCode = "${intent.getStringExtra("schedule_code")}"
        maxScore = "${intent.getStringExtra("max_score")}"

        setNavigationViewBg("巡查打分")//头部
    }

    override fun initData() {
        binding.tvNodeName.text = "最高${maxScore}分"

        // Three columns with 10dp spacing; the span count matches the GridLayoutManager below.
        binding.rvPhotos.addItemDecoration(GridItemDecoration(3, SizeUtils.dp2px(10f), true, true))
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: FileBean) {
                // An item with a url is a real photo and shows its delete icon; an empty url marks
                // the placeholder, which shows the add icon instead.
                if (item.url.isNotEmpty()) {
                    holder.setVisible(R.id.img_delete, true)
                    ImageUtils.load(this@PatrolScoreActivity, item.url, holder.getView(R.id.img_photo))
                } else {
                    holder.setGone(R.id.img_delete, true)
                    holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                }
            }
        }
        binding.rvPhotos.adapter = photoAdapter

        //末尾的空项作为添加图片的占位
        pathList.add(FileBean("", "", "", "", "", ""))
        photoAdapter.setList(pathList)

    }

    override fun initListener() {
        binding.etRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows a live length against 200; this only displays the count and does not stop
                // longer input. A null Editable would print "null/200".
                binding.tvRemarksLength.text = "${s?.length}/200"
            }
        })
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // Only the delete icon is registered for child clicks, so i is the position of an uploaded
        // photo, never the placeholder.
        photoAdapter.setOnItemChildClickListener { adapter, view, i ->
            pathList.removeAt(i)
            photoAdapter.removeAt(i)
        }

        photoAdapter.setOnItemClickListener { adapter, view, i ->
            val item = adapter.getItem(i) as FileBean
            // The size includes the placeholder, so 3 photos plus the placeholder gives 4 and
            // blocks a fourth photo. Tapping an existing photo matches neither branch and does
            // nothing.
            if (item.url.isEmpty() && photoAdapter.data.size == 4) {
                ToastUtils.showLong("最多上传3张图片")
            }
            if (item.url.isEmpty() && photoAdapter.data.size < 4) {
                (selectAlbum(this))
            }
        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        //相机返回
        if (resultCode == RESULT_OK) {
            // Request 102 decodes the image from imageUri, a field not declared in this class,
            // instead of from the result Intent.
            if (requestCode == 102) {
                val bitmap =
                    MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                // The current time becomes the watermark text; the second argument to createBitmap
                // is passed as null.
                val time = (SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time))
                val createBitmap = WatermarkUtils.createBitmap(bitmap, null, time)
                CompressImageUtils.compressImageForLuBan(this, createBitmap, object :
                    CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e(
                            "TAG",
                            "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}"
                        )
                        // A null file from the compressor would throw here; otherwise the
                        // compressed file goes straight to upload.
                        uploadFile(file!!)

                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })

            }
            //相册返回
            if (requestCode == 101) {
                // Request 101 takes the picked image URI from the result Intent; a missing Intent
                // or URI throws.
                val photoUri = data!!.data!!
                val bitmap =
                    MediaStore.Images.Media.getBitmap(contentResolver, photoUri)
                val time = (SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time))
                val createBitmap = WatermarkUtils.createBitmap(bitmap, null, time)
                CompressImageUtils.compressImageForLuBan(this, createBitmap, object :
                    CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e(
                            "TAG",
                            "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}"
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
     * Uploads one file. On success it copies url into imgUrl and inserts the result at index 0, so
     * the placeholder stays last. A null result is ignored, and a failure only shows a toast.
     */
    private fun uploadFile(file: File) {
        HttpRequest.getInstance()
            .uploadFile(file, object : SimpleHttpCallBack<FileBean> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: FileBean?) {
                    Log.e("TAG", "uploadFile: ${JSON.toJSONString(t)}")
                    t?.let {
                        it.imgUrl = it.url
                        pathList.add(0, it)
                        photoAdapter.setList(pathList)
                    }
                }
            })
    }

    /**
     * Validates the score, removes the placeholder, then posts the form. Loading is shown while
     * the request runs.
     */
    private fun submit() {
        val score = binding.etScore.text.toString()
        val remark = binding.etRemarks.text.toString()

        // An empty score stops submission before any range check.
        if (score.isEmpty()) {
            ToastUtils.showLong("请输入巡检分数")
            return
        }
        if (maxScore.isNotEmpty()) {
            // Both values are read as decimals; a score that is not a number shows the message,
            // and the check is skipped when maxScore is empty or not a number.
            val scoreValue = score.toBigDecimalOrNull()
            // compareTo ignores scale. With maxScore "10", a score of "10.0" passes, "10.5" is
            // rejected, and "abc" is rejected because it does not parse.
            val maxValue = maxScore.toBigDecimalOrNull()
            if (scoreValue == null || (maxValue != null && scoreValue > maxValue)) {
                ToastUtils.showLong("最高分数${maxScore}分，请重新输入")
                return
                }
        }
        //移除末尾的添加图片占位项
        if (pathList.isNotEmpty() && pathList.last().url.isEmpty()) {
            // With two photos plus the placeholder, attachList is sent with exactly the two
            // uploaded FileBeans.
            pathList.removeAt(pathList.size - 1)
        }


        HttpRequest.getInstance().saveSign(HashMap<String, Any>().apply {
            put("scheduleCode", scheduleCode)
            put("siteCode", siteCode)
            // A null userCode would be sent as the text "null" because of the template.
            put("memberCode", "${UserInfoUtils.getUserInfo().userCode}")
            // The score is sent as the raw text typed by the user, not as the parsed number.
            put("checkScore", score)
            put("remark", remark)
            put("attachList", pathList)
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
                // Re-adds the placeholder only when it is missing, so repeated failures do not
                // stack empty entries.
                if (pathList.isEmpty() || pathList.last().url.isNotEmpty()) {
                    pathList.add(FileBean("", "", "", "", "", ""))
                    photoAdapter.setList(pathList)
                }
            }

            override fun onSuccess(t: Any?) {
                // Other screens can react to the "patrol_score" type before this one closes. The
                // placeholder is not restored here because the activity finishes.
                EventBus.getDefault().post(EventBean().apply {
                    type = "patrol_score"
                })
                finish()
            }

        })
    }

}
