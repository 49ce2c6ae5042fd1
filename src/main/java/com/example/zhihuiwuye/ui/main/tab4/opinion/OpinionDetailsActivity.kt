/*
 * Shows one feedback entry, fetched by the id passed through start. initData first sets up a
 * three-column image grid and then requests the entry. The response fills the time, content, reply
 * text and grid. The feedbackPicture field is a comma-separated list of image URLs, and each URL
 * becomes a grid item. Tapping a grid item calls imageFD, which opens a bottom dialog with that
 * image. The loading overlay stays from request start until completion, and errors only raise a
 * toast.
 */
package com.example.zhihuiwuye.ui.main.tab4.opinion

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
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
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.OpinionDetailsBean
import com.example.zhihuiwuye.databinding.ActivityOpinionDetailBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

class OpinionDetailsActivity : BaseBindingActivity<ActivityOpinionDetailBinding>(ActivityOpinionDetailBinding::inflate) {
    private lateinit var oneAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>

    companion object {
        // Callers pass the entry id as the "id" extra, which initData reads back to build the
        // detail request.
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, OpinionDetailsActivity::class.java).putExtra("id", id))
        }
    }

    override fun initView() {
        setNavigationViewBg("反馈详情")
    }

    override fun initData() {
        // Ten dp converted to pixels is the gap used by the decoration; its column count of 3
        // matches the span count of the GridLayoutManager below.
        val spacing = SizeUtils.dp2px(10f)
        val decoration = GridItemDecoration(3, spacing, true, true)
        binding.rv.addItemDecoration(decoration)
        binding.rv.layoutManager = GridLayoutManager(this, 3)
        oneAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_image_work) {
            // Empty URLs are skipped, so an empty piece of the picture list produces a cell with
            // no image loaded.
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                Log.e("addImgListOne2", item.imgUrl)
                if (item.imgUrl.isNotEmpty()) {
                    ImageUtils.load(this@OpinionDetailsActivity, item.imgUrl, holder.getView<ImageView>(R.id.img_icon))
                }
            }
        }
        binding.rv.adapter = oneAdapter
        oneAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ImageBean
            // Preview the image without its "_cp" marker
            if (item.imgUrl.contains("_cp")) {
                // Every occurrence is removed, e.g. "x_cp.jpg" becomes "x.jpg"; such a URL can
                // never be empty, so it needs no empty check.
                imageFD(item.imgUrl.replace("_cp", ""))
            } else {
                // An empty URL opens no preview.
                if (item.imgUrl.isNotEmpty()) {
                    imageFD(item.imgUrl)
                }
            }
        }
        HttpRequest.getInstance().problemFeedbackRead(HashMap<String, Any>().also {
            // A missing extra becomes the text "null" through toString, so the request is still
            // sent.
            it["id"] = intent.getStringExtra("id").toString()
        }, object : SimpleHttpCallBack<OpinionDetailsBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            // A null body changes nothing on screen.
            override fun onSuccess(t: OpinionDetailsBean?) {
                Log.e("problemFeedbackRead", JSON.toJSONString(t))
                t?.let {
                    binding.tvType.visibility = View.GONE
                    binding.tvTime.text = "反馈时间：" + it.updateDate
                    var list = ArrayList<ImageBean>()
                    if (!it.feedbackPicture.isNullOrEmpty()) {
                        // Splitting never returns an empty list, so the check below always passes;
                        // e.g. "a.jpg,b.jpg" gives two cells, while "a.jpg," gives a second cell
                        // with an empty URL.
                        val split = it.feedbackPicture.orEmpty().split(",")
                        if (split.isNotEmpty()) {
                            binding.rv.visibility = View.VISIBLE
                            split.map {
                                // The first ImageBean argument is left empty; only imgUrl is read
                                // by the adapter and the click handler.
                                list.add(ImageBean("", it))
                            }
                            oneAdapter.setList(list)
                        }
                    } else {
                        binding.rv.visibility = View.GONE
                    }
                    binding.tvContent.text = "反馈内容：" + it.feedbackContent
                    // A null or empty reply shows the fixed pending message; otherwise the reply
                    // text follows a fixed prefix.
                    binding.tv.text = if (TextUtils.isEmpty(it.questionsReply)) {
                        "【待回复】您的反馈已收到，我们会尽快处理"
                    } else {
                        "【官方回复】" + it.questionsReply
                    }
                }
            }
        })
    }

    override fun initListener() {

    }

    /**
     * Opens a dimmed dialog that slides in from the bottom and shows the image at url; tapping the
     * image view dismisses it.
     */
    private fun imageFD(url: String) {
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .contentView(R.layout.dialog_more_features_on_user)
            .onShowListener(object : Layer.OnShowListener {
                override fun onShowing(layer: Layer) {
                }

                override fun onShown(layer: Layer) {

                }
            })
            .bindData {
                val iv = it.getView<ImageView>(R.id.image_view)
                // The view lookup may return null, in which case nothing is loaded and the dialog
                // opens without an image.
                iv?.let {
                    ImageUtils.load(this, url, iv)
                }

            }
            .onClick({ layer, _ ->
                layer.dismiss()
            }, R.id.image_view)
            .show()
    }
}
