package com.example.libbase.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.libbase.bean.EventBean
import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.IOException

/**
 * 扫一扫: scans one QR code with the camera and posts its text on EventBus, then closes.
 * The callers wait for it as an EventBean: type "1" (patrol sign-in) gets "action_scan_result",
 * type "2" (work table) gets "action_scan_activity_result"; content is the scanned text.
 * Given a QR image in EXTRA_IMAGE (a file path or uri) instead, it decodes that image with the
 * same decoder and delivers the result the same way, without opening the camera.
 */
class ScanActivity : AppCompatActivity() {

    /**
     * QR codes only. The same factory decodes both camera frames and picked images, so both paths
     * accept the same codes.
     */
    private val decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.QR_CODE))
    /**
     * Stays null when an image is decoded instead of the camera, so the lifecycle forwards below
     * do nothing.
     */
    private var capture: CaptureManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An image extra bypasses the camera completely: no view is set, and the activity finishes
        // after one decode attempt.
        val image = intent.getStringExtra(EXTRA_IMAGE)
        if (image != null) {
            decodeImage(image)
            return
        }
        val barcodeView = DecoratedBarcodeView(this)
        barcodeView.decoderFactory = decoderFactory
        barcodeView.setStatusText("将二维码放入框内，即可自动扫描")
        setContentView(barcodeView)
        // CaptureManager asks for the camera permission, runs the preview and beeps on a result;
        // the result itself goes to the callers over EventBus instead of an activity result.
        capture = object : CaptureManager(this, barcodeView) {
            override fun returnResult(rawResult: BarcodeResult) {
                onScanResult(rawResult.text)
            }
        }.apply { decode() }
    }

    private fun decodeImage(image: String) {
        // A string with no scheme, such as "/sdcard/a.png", is treated as a path and turned into a
        // file uri. A content uri is used as given.
        val uri = Uri.parse(image).let { if (it.scheme == null) Uri.fromFile(File(image)) else it }
        val bitmap = try {
            // A null stream or undecodable data gives a null bitmap, which is reported the same
            // way as no code found.
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
        val result = bitmap?.let {
            // One ARGB int per pixel, row by row with a stride of width, which is the layout
            // RGBLuminanceSource reads. For example, 100x50 gives 5000 ints.
            val pixels = IntArray(it.width * it.height)
            it.getPixels(pixels, 0, it.width, 0, 0, it.width, it.height)
            decoderFactory.createDecoder(emptyMap<DecodeHintType, Any>())
                .decode(RGBLuminanceSource(it.width, it.height, pixels))
        }
        if (result == null) {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
            finish()
        } else {
            onScanResult(result.text)
        }
    }

    private fun onScanResult(text: String) {
        EventBus.getDefault().post(EventBean().apply {
            // Any type other than "2", including a missing one, posts action_scan_result.
            type = if ("2" == intent.getStringExtra("type")) {
                "action_scan_activity_result"
            } else {
                "action_scan_result"
            }
            content = text
        })
        // One scan per launch: the screen closes after the first result.
        finish()
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        capture?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // CaptureManager opens the camera only after it sees the permission granted here.
        capture?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /** A QR image (file path or uri) to decode in place of a camera frame. */
        const val EXTRA_IMAGE = "image"

        /**
         * type decides which event the result is posted under: "2" for the work table, anything
         * else for patrol sign-in.
         */
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, ScanActivity::class.java).putExtra("type", type))
        }
    }
}
