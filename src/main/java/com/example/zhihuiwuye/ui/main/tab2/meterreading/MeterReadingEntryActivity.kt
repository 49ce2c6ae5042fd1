/*
 * Screen for entering a meter reading with a photo. Tapping imgList opens the album through
 * openAlbum(1). When the album returns a result, onActivityResult keeps the first photo's path in
 * path and loads it into the same image view. The save button calls save.
 */
package com.example.zhihuiwuye.ui.main.tab2.meterreading

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.databinding.ActivityMeterReadingEntryBinding
import com.huantansheng.easyphotos.models.album.entity.Photo

class MeterReadingEntryActivity : BaseBindingActivity<ActivityMeterReadingEntryBinding>(ActivityMeterReadingEntryBinding::inflate) {

    /**
     * Empty until a photo comes back from the album. After that it holds the file path of the
     * first selected photo.
     */
    private var path = ""

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MeterReadingEntryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setNavigationViewBg("抄表录入")
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.imgList.setOnClickListener {
            openAlbum(1)
        }
        binding.tvSave.setOnClickListener {
            save()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10001 with RESULT_OK is handled. Other results go to super alone.
        if (10001 == requestCode && resultCode == Activity.RESULT_OK) {
            // The as-cast throws if data is null or the extra is missing. Indexing [0] throws if
            // the returned list is empty.
            val resultPhotos: ArrayList<Photo> =
                data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult") as ArrayList<Photo>
            // Only the first photo is kept, and a later pick overwrites the path.
            path = resultPhotos[0].path
            ImageUtils.load(this, path, binding.imgList)
        }
    }


    private fun save(){

    }
    private fun uploadFile() {
    }

}
