/*
 * Builds a 3000 x 2000 noisy gradient bitmap and hands it to
 * CompressImageUtils.compressImageForLuBan with a listener that records the start, the resulting
 * file and any error. The main looper is then pumped until a file or an error arrives. The file
 * must be a JPEG smaller than a quality-100 encoding of the same bitmap, no larger than 300 KB,
 * and scaled down to 750 x 500.
 */
package com.example.zhihuiwuye.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Random

/**
 * Every photo is compressed before upload, and SkillSignUpThree refuses a result of 1 MB or more.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompressImageUtilsTest {

    @Test
    fun writesASmallerBoundedJpeg() {
        // a gradient with some noise, like a photo
        val random = Random(1)
        // Pixel i sits at column i % 3000 and row i / 3000; v is (column + row) / 20 mod 256, e.g.
        // column 500, row 100 gives 600 / 20 = 30.
        val pixels = IntArray(3000 * 2000) { i ->
            val v = (i % 3000 + i / 3000) / 20 % 256
            Color.rgb(v, (v + random.nextInt(40)) % 256, 255 - v)
        }
        val photo = Bitmap.createBitmap(pixels, 3000, 2000, Bitmap.Config.ARGB_8888)
        // Size at quality 100, the upper bound the compressed file has to beat.
        val full = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 100, it) }.size()

        var started = false
        var result: File? = null
        var error: Throwable? = null
        // The result is polled below and not read on return, so the test holds whether the
        // listener runs during this call or later on the main looper.
        CompressImageUtils.compressImageForLuBan(
            RuntimeEnvironment.getApplication(), photo,
            object : CompressImageUtils.OnCompressImageListener {
                override fun onStart() {
                    started = true
                }

                override fun onFinish(file: File?) {
                    result = file
                }

                override fun onError(e: Throwable?) {
                    error = e
                }
            })
        // Up to 1000 rounds of idle plus 20 ms, about 20 s at most; a timeout leaves both fields
        // null and fails at assertNotNull.
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (result != null || error != null) break
            Thread.sleep(20)
        }

        assertTrue(started)
        assertNull(error)
        val file = result
        assertNotNull(file)
        file!!
        assertTrue(file.length() in 1 until full)
        assertTrue(file.length() <= 300 * 1024)
        assertTrue(!KBUtil().getSize(file.length().toDouble()).contains("MB"))
        // inJustDecodeBounds reads only the header, giving the size and MIME type without decoding
        // pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val bytes = file.readBytes()
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        assertEquals("image/jpeg", bounds.outMimeType)
        // 3000 x 2000 halved once to 1500 x 1000 is still over 1280, so halved twice
        assertEquals(750, bounds.outWidth)
        assertEquals(500, bounds.outHeight)
    }
}
