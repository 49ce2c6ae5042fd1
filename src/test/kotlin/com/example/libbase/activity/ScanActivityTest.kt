/*
 * Robolectric tests of ScanActivity that bypass the camera. png draws a 240-pixel square image,
 * either a QR code of a text or plain white. scan starts ScanActivity through its own start method
 * and adds EXTRA_IMAGE to that intent. Receiver, registered on the default EventBus, collects
 * every EventBean posted. The tests check that type "1" and type "2" post different event types,
 * that a blank or missing image posts nothing but still finishes, and that without an image the
 * barcode view opens and the camera permission is requested.
 */
package com.example.libbase.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.example.libbase.bean.EventBean
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

// NATIVE graphics: BitmapFactory really decodes the PNG's pixels.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanActivityTest {

    class Receiver {
        val events = ArrayList<EventBean>()

        @Subscribe
        fun onEvent(eventBean: EventBean) {
            events.add(eventBean)
        }
    }

    private val receiver = Receiver()
    private lateinit var host: Activity

    @Before
    fun setUp() {
        // A plain activity that serves as the caller of start and supplies the cache directory for
        // the images.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBus.getDefault().register(receiver)
    }

    @After
    fun tearDown() {
        // The default bus lives across tests, so each receiver is removed; otherwise earlier
        // receivers would keep collecting later posts.
        EventBus.getDefault().unregister(receiver)
    }

    private fun png(name: String, text: String?): File {
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // A null text leaves matrix null, so every pixel below is white and the image holds no
        // code.
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 240, 240) }
        for (x in 0 until 240) for (y in 0 until 240) {
            // A set bit of the BitMatrix is a dark module and is drawn black.
            image.setRGB(x, y, if (matrix != null && matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        return File(host.cacheDir, name).also { ImageIO.write(image, "png", it) }
    }

    /** Starts the scan as the callers do, then hands it the image instead of a camera frame. */
    private fun scan(type: String, image: String): Activity {
        ScanActivity.start(host, type)
        // Takes the exact intent that start built, so the test runs with the same extras the
        // callers send.
        val intent: Intent = shadowOf(host).nextStartedActivity
        intent.putExtra(ScanActivity.EXTRA_IMAGE, image)
        return Robolectric.buildActivity(ScanActivity::class.java, intent).setup().get()
    }

    @Test
    fun patrolSignInScanPostsTheSiteCode() {
        // The image goes in as a plain file path here, while the URL test passes a file Uri
        // string; the activity accepts both forms.
        val activity = scan("1", png("site.png", "XJD-0042").path)

        // Exactly one post: the decoded text arrives once, as content.
        assertEquals(1, receiver.events.size)
        assertEquals("action_scan_result", receiver.events[0].type)
        assertEquals("XJD-0042", receiver.events[0].content)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun workTableScanPostsTheActivityUrl() {
        val url = "http://127.0.0.1:8080/activity/detail?id=17"
        val activity = scan("2", Uri.fromFile(png("url.png", url)).toString())

        assertEquals(1, receiver.events.size)
        assertEquals("action_scan_activity_result", receiver.events[0].type)
        assertEquals(url, receiver.events[0].content)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun imageWithoutQrCodePostsNothing() {
        val activity = scan("1", png("blank.png", null).path)

        assertTrue(receiver.events.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun missingImagePostsNothingAndFinishes() {
        // The file is never written, so the decode has nothing to read.
        val activity = scan("1", File(host.cacheDir, "missing.png").path)

        assertTrue(receiver.events.isEmpty())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutImageItOpensTheCameraViewAndAsksForTheCamera() {
        ScanActivity.start(host, "1")
        val activity = Robolectric.buildActivity(ScanActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()

        // The first child of the content view is the scanner view itself.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) is DecoratedBarcodeView)
        assertEquals(listOf(Manifest.permission.CAMERA),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // Unlike the image cases, the activity stays open while it waits for the camera.
        assertFalse(activity.isFinishing)
        assertTrue(receiver.events.isEmpty())
    }
}
