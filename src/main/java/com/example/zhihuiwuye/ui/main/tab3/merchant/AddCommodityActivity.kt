/*
 * Lets a merchant create or edit a product: it collects name, price, spec, stock, a category, a
 * main photo and up to three detail photos, then posts them all in one save request. start passes
 * a product id (empty for a new product) and the release flag. initView reads them and, when
 * editing, loads the product; initData builds the photo grid and fetches the categories for the
 * bottom dialog. Chosen images come back through onActivityResult and are compressed and uploaded;
 * the shared type field decides whether the returned url becomes the main photo or a detail photo.
 * pathList keeps an empty placeholder as its last entry, and save strips it before joining the
 * urls.
 */
package com.example.zhihuiwuye.ui.main.tab3.merchant

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.libbase.util.SizeUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.CommodityCompileBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ProductCategoryBean
import com.example.zhihuiwuye.databinding.ActivityAddCommodityBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.ktx.setContentView

/**
 * 添加商品
 */
class AddCommodityActivity : BaseBindingActivity<ActivityAddCommodityBinding>(ActivityAddCommodityBinding::inflate) {
    private lateinit var photoAdapter: BaseQuickAdapter<FileBean, BaseViewHolder>
    /**
     * Built only once the category list has loaded; until then it is null.
     */
    private var dialogLayer: DialogLayer? = null
    /**
     * Every main photo url that is loaded or uploaded is appended here; only the last one is sent
     * as bigImg.
     */
    private var mainPaths = ArrayList<String>()
    /**
     * 1 means the next uploaded image is the main photo and 2 means a detail photo; it is set just
     * before selectAlbum and read in upload's onSuccess.
     */
    private var type: Int = 1
    /**
     * Holds "0" or "1"; it drives the switch icon and is sent unchanged as isRelease.
     */
    private var isRelease = "0"
    /**
     * Empty for a new product; otherwise the product id, which switches the screen to edit mode
     * and is sent as id on save.
     */
    private var addSoopId = ""
    private var productCode = ""
    /**
     * Detail photos in display order, with an empty FileBean as the last entry standing for the
     * add tile.
     */
    private var pathList = ArrayList<FileBean>()

    companion object {
        fun start(context: Context, addSoopId: String, isRelease: String) {
            context.startActivity(Intent(context, AddCommodityActivity::class.java).putExtra("addSoopId", addSoopId).putExtra("isRelease", isRelease))
        }
    }

    override fun initView() {
        addSoopId = intent.getStringExtra("addSoopId").toString()
        isRelease = intent.getStringExtra("isRelease").toString()

        if (isRelease == "0") {
            binding.ivIsShelf.setImageResource(R.mipmap.icon_meter_close)
        } else {
            binding.ivIsShelf.setImageResource(R.mipmap.icon_meter_open)
        }

        // An empty id means adding; any other value loads the existing product through
        // getParticulars.
        if (addSoopId == "") {
            setNavigationViewBg("添加商品")
        } else {
            setNavigationViewBg("编辑商品")
            getParticulars()
        }
    }

    override fun initData() {
        // Three columns with 10dp spacing, matching the span of the GridLayoutManager below.
        val itemDecoration = GridItemDecoration(
            3,
            SizeUtils.dp2px(10f),
            false,
            true
        )
        binding.rvDetailsPhoto.addItemDecoration(itemDecoration)
        binding.rvDetailsPhoto.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object : BaseQuickAdapter<FileBean, BaseViewHolder>(
            R.layout.adapter_photo
        ) {
            override fun convert(holder: BaseViewHolder, item: FileBean) {
                // An entry with a url is a real photo and shows the delete icon; the empty
                // placeholder hides it and shows the add image instead.
                if (item.url.isNotEmpty()) {
                    holder.setVisible(R.id.img_delete, true)
                    ImageUtils.load(this@AddCommodityActivity, item.url, holder.getView(R.id.img_photo))
                } else {
                    holder.setGone(R.id.img_delete, true)
                    holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                }
            }
        }
        binding.rvDetailsPhoto.adapter = photoAdapter

        // Seeds the add placeholder; detail photos are later inserted at index 0, ahead of it, so
        // it stays last.
        pathList.add(FileBean("","","","","",""))
        photoAdapter.setList(pathList)

        // Fetches the categories now so the dialog can exist before the user taps the category
        // row.
        selectedCategory()
    }

    override fun initListener() {
        // Taps before the category list arrives do nothing, because dialogLayer is still null.
        binding.rlGoodCategory.setOnClickListener { dialogLayer?.show() }

        binding.imgMainPhoto.setOnClickListener {
            type = 1
            selectAlbum(this@AddCommodityActivity)
        }

        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // Only real photos show img_delete, so delete taps come from real entries; the same
        // position is removed from pathList and from the adapter.
        photoAdapter.setOnItemChildClickListener { adapter, view, position ->
            pathList.removeAt(position)
            photoAdapter.removeAt(position)
        }

        photoAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as FileBean
            // A url containing _cp is previewed with that marker removed; any other non-empty url
            // is previewed as it is.
            if (item.url.contains("_cp")) {
                val replace = item.url.replace("_cp", "")
                imageFD(this@AddCommodityActivity, replace)
            } else {
                if (item.url.isNotEmpty()) {
                    imageFD(this@AddCommodityActivity, item.url)
                }
            }

            if (item.url.isEmpty()) {
                // Size 4 means three photos plus the placeholder, the limit, so tapping the
                // placeholder then only shows a toast.
                if (photoAdapter.data.size == 4) {
                    ToastUtils.showLong("最多上传3张图片")
                }
            }

            // Below the limit, tapping the placeholder picks a detail photo, so type is set to 2
            // before selectAlbum.
            if (item.url.isEmpty() && photoAdapter.data.size < 4) {
                type = 2
                selectAlbum(this)

            }
        }

        // Flips isRelease between "0" and "1" and swaps the icon to match.
        binding.ivIsShelf.setOnClickListener {
            isRelease = if (isRelease == "0") {
                binding.ivIsShelf.setImageResource(R.mipmap.icon_meter_open)
                "1"
            } else {
                binding.ivIsShelf.setImageResource(R.mipmap.icon_meter_close)
                "0"
            }
        }

        binding.tvSave.setOnClickListener { save() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Request 102 is assumed to be the camera, writing to imageUri. Request 101 is
            // assumed to be the album, which returns its uri in data.
            if (requestCode == 102) {
                // The captured image is decoded to a bitmap and compressed with Luban before it is
                // uploaded.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                //使用鲁班压缩
                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG",
                                "压缩后图片大小: ${
                                    KBUtil().getSize(
                                        file?.length()?.toDouble() ?: 0.0
                                    )
                                }"
                            )
                            // Upload starts only after compression finishes; type, set when the
                            // picker was opened, decides where the url goes.
                            upload(file!!)
                        }

                        // A failed compression is only logged, so nothing is uploaded and the
                        // screen stays unchanged.
                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }

            if (requestCode == 101) {
                // The album result carries the uri of the picked image in data.
                val uri = data!!.data!!
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                CompressImageUtils.compressImageForLuBan(
                    this,
                    bitmap,
                    object : CompressImageUtils.OnCompressImageListener {
                        override fun onStart() {
                            Log.e("TAG", "开始压缩: ")
                        }

                        override fun onFinish(file: File?) {
                            Log.e(
                                "TAG",
                                "压缩后图片大小: ${
                                    KBUtil().getSize(
                                        file?.length()?.toDouble() ?: 0.0
                                    )
                                }"
                            )
                            upload(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            Log.e("TAG", "压缩图片失败: $e")
                        }
                    })
            }
        }
    }

    /**
     * 选择分类
     */
    private fun selectedCategory() {
        // Requests the categories of the current merchant; on success the list builds the dialog,
        // on error only a toast appears and dialogLayer stays null.
        HttpRequest.getInstance().merchantProductCategoryList(
            object : HashMap<String, Any>() {
                init {
                    put("merchantCode", UserInfoUtils.getUserInfo().merchantCode.toString())
                }
            }, object : SimpleHttpCallBack<ArrayList<ProductCategoryBean>> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<ProductCategoryBean>?) {
                    showDialog(t)
                }
            })
    }

    /**
     * 商品详情
     */
    private fun getParticulars() {
        HttpRequest.getInstance()
            .merchantProductQueryOne(object : HashMap<String, Any>() {
                init {
                    put("id", addSoopId)
                }
            }, object : SimpleHttpCallBack<CommodityCompileBean> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: CommodityCompileBean?) {
                    Log.e("productCode", JSON.toJSONString(t))
                    // Fills the form from the product; the category code goes into the view's tag,
                    // which save reads back.
                    if (t != null) {
                        binding.tvCommodityCategory.text = t.firstProductCategoryName
                        binding.tvCommodityCategory.setTag(t.firstProductCategoryCode)
                        binding.etProductName.setText(t.productName)
                        binding.etSellingPrice.setText(t.sellPrice)
                        binding.etProductSpec.setText(t.specification)
                        binding.etProductNumber.setText(t.stockNum)
                        // Seeds mainPaths so that save still sends the existing main image when no
                        // new one is uploaded.
                        mainPaths.add(t.bigImg.toString())
                        ImageUtils.load(this@AddCommodityActivity, t.bigImg.toString(), binding.imgMainPhoto)

                        val smallImg = t.smallImg
                        // A null smallImg is read as empty. split always returns at least one
                        // element, so the else branch never runs. Empty pieces are skipped so
                        // that no second placeholder is added.
                        val split = smallImg.orEmpty().split(";")
                        if (split.isNotEmpty()) {
                            for (i in split.indices) {
                                // Each url is inserted at index 0, ahead of the placeholder, so
                                // "a;b" yields pathList [b, a, placeholder].
                                if (split[i].isNotEmpty()) pathList.add(0, FileBean("", "", "", "", split[i], ""))
                            }
                            photoAdapter.setList(pathList)
                        } else {
                            pathList.add(0, FileBean("", "", "", "", t.smallImg.toString(), ""))
                            photoAdapter.setList(pathList)
                        }
                    }
                }
            })
    }

    /**
     * 选择分类底部弹出框
     *
     * @param list 初始化数据
     */
    private fun showDialog(list: ArrayList<ProductCategoryBean>?) {

        // A new dialog is built each time the category list loads successfully.
        dialogLayer = AnyLayer.dialog()
        dialogLayer?.backgroundDimDefault()?.setContentView(R.layout.item_dialog_category)
            ?.gravity(Gravity.BOTTOM)
            // 8：向下滑动关闭
            ?.swipeDismiss(8)
            ?.bindData {
                val rvCategory = it.getView<RecyclerView>(R.id.rv_category)
                rvCategory?.let { rv ->
                    rv.layoutManager = LinearLayoutManager(this)
                    val categoryAdapter = CategoryAdapter(list)
                    rv.adapter = categoryAdapter
                    categoryAdapter.setOnItemClickListener { adapter, view, position ->
                        val item = adapter.getItem(position) as ProductCategoryBean
                        // The name is shown and the code is stored as the tag; save sends both as
                        // the first product category.
                        binding.tvCommodityCategory.text = item.categoryName
                        binding.tvCommodityCategory.setTag(item.categoryCode)
                        it.dismiss()
                    }
                }
            }
    }

    /**
     * 保存修改
     */
    private fun save() {

        val name = binding.etProductName.text.toString()
        val money = binding.etSellingPrice.text.toString()
        val specification = binding.etProductSpec.text.toString()
        val number = binding.etProductNumber.text.toString()
        val category = binding.tvCommodityCategory.text.toString()
        val tag: String
        // A tag that is set but empty stops the save with a toast; with no tag at all, an empty
        // category code is sent.
        if (binding.tvCommodityCategory.getTag() != null) {
            tag = binding.tvCommodityCategory.getTag().toString()
            if (tag.isEmpty()) {
                ToastUtils.showLong("请选择分类")
                return
            }
        } else {
            tag = ""
        }

        Log.e("pathList", JSON.toJSONString(pathList))

        // Drops the trailing placeholder so only real photo urls are joined; lastIndex is kept so
        // the placeholder can be restored if saving fails.
        val lastIndex: Int = pathList.size - 1
        pathList.removeAt(lastIndex)

        val buffer = StringBuffer()

        // Urls are joined by ';' and the trailing separator is removed, so photos a and b give
        // "a;b"; with no photos smallImg is an empty buffer.
        if (pathList.size > 0) {
            for (i in pathList.indices) {
                buffer.append(pathList[i].url)
                buffer.append(";")
            }
            buffer.deleteCharAt(buffer.length - 1)
        }

        val value = object : HashMap<String, Any>() {
            init {
                if (addSoopId != "") {
                    put("id", addSoopId)
                }
                put("merchantCode", UserInfoUtils.getUserInfo().merchantCode.toString())
                put("merchantName", UserInfoUtils.getUserInfo().merchantName.toString())
                // These category fields come from the logged-in user's info, separate from the
                // product category chosen in the dialog.
                put("categoryCode", UserInfoUtils.getUserInfo().categoryCode.toString())
                put("categoryName", UserInfoUtils.getUserInfo().categoryName.toString())
                put("productName", name)
                put("sellPrice", money)
                put("specification", specification)
                // Empty when no main photo was ever loaded or uploaded.
                put("bigImg", mainPaths.lastOrNull() ?: "")
                put("smallImg", buffer)
                put("isRelease", isRelease)
                put("stockNum", number)
                put("firstProductCategoryCode", tag)
                put("firstProductCategoryName", category)
            }
        }

        Log.e("apply", JSON.toJSONString(value))

        // Loading is shown on start and hidden on completion; success closes the screen.
        HttpRequest.getInstance()
            .saveProduct(value, object : SimpleHttpCallBack<Any> {
                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Puts the placeholder back where save removed it, restoring the list's
                    // earlier shape for another attempt.
                    pathList.add(lastIndex, FileBean("","","","","",""))
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    ToastUtils.showLong("保存成功")
                    finish()
                }
            })
    }

    /**
     * Uploads one compressed image, with the loading indicator covering the request.
     */
    private fun upload(file: File) {
        HttpRequest.getInstance()
            .uploadFile(file, object : SimpleHttpCallBack<FileBean> {
                override fun onCompleted() {
                    hideLoading()
                }

                override fun onStart() {
                    showLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: FileBean?) {
                    // Type 1 shows the url as the main photo and appends it to mainPaths;
                    // otherwise the file goes first in pathList, ahead of the placeholder, with
                    // imgUrl copied from url.
                    if (1 == type) {
                        mainPaths.add(t?.url.toString())
                        ImageUtils.load(
                            this@AddCommodityActivity,
                            t?.url.toString(),
                            binding.imgMainPhoto
                        )
                    } else if (t != null) {
                        t.imgUrl = t.url
                        pathList.add(0, t)
                        photoAdapter.setList(pathList)
                    }
                }
            })
    }
}
