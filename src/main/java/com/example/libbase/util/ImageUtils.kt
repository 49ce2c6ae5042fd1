/*
 * Glide helpers that load an image into an ImageView, with a default placeholder and error image,
 * optional rounded corners, or GIF decoding.
 */
package com.example.libbase.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.libbase.R

object ImageUtils {

    @JvmStatic
    fun load(context: Context, img: String, imageView: ImageView) {
        loadBase(context, img, imageView, 0)
    }

    /**
     * Passing 0 for show selects the default image; the chosen resource serves as both the
     * placeholder and the error image.
     */
    fun loadBase(context: Context, url: String, imageView: ImageView, show: Int) {
        var show = show
        if (show == 0) {
            show = R.mipmap.icon_default_image
        }
        Glide.with(context).load(url)
            .placeholder(show)
            .error(show)
            .into(imageView)
    }

    /**
     * RoundedCorners takes the radius in pixels, so callers must convert from dp first.
     */
    fun loadForRadius(context: Context, url: String, imageView: ImageView, radius: Int) {
        Glide.with(context).load(url)
            .transform(RoundedCorners(radius))
            .placeholder(R.mipmap.icon_default_image).error(R.mipmap.icon_default_image)
            .into(imageView)
    }

    fun loadGif(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).asGif().load(resId).into(imageView)
    }
}
