/*
 * Feeds file image URLs to a banner carousel, inflating one image view per page and loading each
 * page's image into it.
 */
package com.example.zhihuiwuye.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.FileBean
import com.google.android.material.imageview.ShapeableImageView
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

import java.util.ArrayList

class BannerImageAdapter(list: ArrayList<FileBean>) :
    BannerAdapter<FileBean, BannerImageAdapter.BannerViewHolder>(list) {
    /**
     * Captured from the parent in onCreateHolder and read with !! in onBindView, so binding
     * depends on a holder having been created first.
     */
    var context: Context?=null
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        context=parent?.context
        val imageView = BannerUtils.getView(parent!!, R.layout.banner_adapter_iamge) as ShapeableImageView
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: FileBean?, position: Int, size: Int) {
        // A null item or URL reaches the loader as the text "null", since toString on a null
        // receiver returns that string.
        ImageUtils.load(context!!,data?.imgUrl.toString(),holder?.imageView!!)
    }

    class BannerViewHolder(var imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
