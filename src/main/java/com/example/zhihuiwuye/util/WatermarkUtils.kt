package com.example.zhihuiwuye.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import kotlin.math.max
import kotlin.math.min

/**
 * Stamps photos before upload.
 */
object WatermarkUtils {

    /**
     * Returns a copy of src with the watermark image, if any, at the top left and the title (the
     * screens pass the current time) at the bottom right, in white with a dark shadow so it stays
     * readable on light photos. The text height is 1/25 of the shorter side. src is left unchanged.
     */
    fun createBitmap(src: Bitmap, watermark: Bitmap?, title: String): Bitmap {
        val width = src.width
        val height = src.height
        // Drawing onto a new bitmap leaves src untouched and works even when src is immutable.
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(src, 0f, 0f, null)

        // The margin is 1/40 of the shorter side, at least 4 px. For 1080×1920 that gives a 27 px
        // margin and 43.2 px text.
        val margin = max(min(width, height) / 40f, 4f)
        if (watermark != null) {
            // The watermark is drawn at its own pixel size, unscaled.
            canvas.drawBitmap(watermark, margin, margin, null)
        }

        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = max(min(width, height) / 25f, 12f)
            textAlign = Paint.Align.RIGHT
            setShadowLayer(textSize / 15f, 1f, 1f, Color.BLACK)
        }
        // y is the baseline; subtracting the descent keeps the descenders above the bottom margin.
        canvas.drawText(title, width - margin, height - margin - paint.descent(), paint)
        return result
    }
}
