package com.example.libbase.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * EasyPhotos' image loading, done by Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
        // Glide.with(context) follows that context's lifecycle, so pending loads for a destroyed
        // screen are dropped.
        Glide.with(context).load(uri).transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Shows only the first frame of a GIF, for the album grid.
     */
    override fun loadGifAsBitmap(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).asBitmap().load(uri).into(imageView)
    }

    override fun loadGif(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context).asGif().load(uri).transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * Blocks until the image is loaded, so it must not be called on the main thread.
     */
    override fun getCacheBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap? {
        // submit(width, height) loads at those bounds. A failed load makes get() throw instead of
        // returning null.
        return Glide.with(context).asBitmap().load(uri).submit(width, height).get()
    }

    companion object {
        /**
         * One shared engine, created on first use; it keeps no state of its own.
         */
        private val engine: GlideEngine by lazy { GlideEngine() }

        @JvmStatic
        fun getInstance(): GlideEngine = engine
    }
}
