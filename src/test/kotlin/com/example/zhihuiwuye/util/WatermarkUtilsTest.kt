package com.example.zhihuiwuye.util

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Photos are stamped with the time before upload: the text must really be drawn, at the bottom
 * right, on a copy of the photo.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WatermarkUtilsTest {

    @Test
    fun drawsTheTimeAtTheBottomRightOfACopy() {
        val width = 800
        val height = 600
        val photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        photo.eraseColor(Color.BLACK)

        // The stamped bitmap is compared below with the untouched original.
        val stamped = WatermarkUtils.createBitmap(photo, null, "2024-05-06 07:08:09")

        assertEquals(width, stamped.width)
        assertEquals(height, stamped.height)
        // bottom right quarter: white text pixels now
        assertTrue(brightPixels(stamped, width / 2, height * 3 / 4, width, height) > 200)
        // top half untouched
        assertEquals(0, brightPixels(stamped, 0, 0, width, height / 2))
        // the original photo is left as it was
        assertEquals(0, brightPixels(photo, 0, 0, width, height))
    }

    private fun brightPixels(bitmap: Bitmap, left: Int, top: Int, right: Int, bottom: Int): Int {
        var count = 0
        for (x in left until right) for (y in top until bottom) {
            // On a black photo, a red channel over 200 can only come from the light text.
            if (Color.red(bitmap.getPixel(x, y)) > 200) count++
        }
        return count
    }
}
