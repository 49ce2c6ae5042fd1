/*
 * Drives the order and hygiene patrols from the worktable through the QR check-in step.
 * startAndScan does the shared work: it signs in, picks the named task from the entry's 待处理 tab
 * and starts it, then opens the scan screen with a PNG from qr in place of a camera frame. Each
 * test then checks what follows, which is the sign screen and its questions, the problem form, or
 * a refusal. The checks cover both the screens and the records held by the server from
 * startStandIn. That server is made per test instance and stopped after each test.
 */
package com.example.zhihuiwuye.jobs.patrol

import android.app.Activity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.libbase.activity.ScanActivity
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.all
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.laidOut
import com.example.zhihuiwuye.open
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.quick
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.PatrolSignActivity
import com.example.zhihuiwuye.work
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 19: order (秩序维护) and hygiene (环境卫生) patrols, checked in at a site by its QR code. The
 * camera is a device: the scan screen is handed a QR image in place of the camera frame.
 * NATIVE graphics so that the image's pixels are really decoded.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrPatrolTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Writes a 240 by 240 PNG into the app cache dir and returns its path. A null text gives an
     * image with no code in it, which anImageWithoutACodeIsRefused relies on.
     */
    private fun qr(text: String?): String {
        val image = BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB)
        // The matrix is asked for at the same 240 by 240 size as the image, so the loop below
        // reads one cell per pixel.
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, 240, 240) }
        for (x in 0 until 240) for (y in 0 until 240) {
            // Set cells become black and all others white; with no matrix, every pixel is white.
            image.setRGB(x, y, if (matrix != null && matrix[x, y]) 0x000000 else 0xFFFFFF)
        }
        // nanoTime in the name keeps files from separate calls apart.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "qr_${System.nanoTime()}.png")
        ImageIO.write(image, "png", file)
        return file.path
    }

    /** Opens the worktable entry, the "待处理" tab's task [name], starts it and taps 签到 (the scan). */
    private fun startAndScan(entry: String, name: String, site: String?): Activity {
        // The entry label picks which patrol list opens, so the screen is taken as a plain
        // Activity for both kinds.
        signIn(1).work(entry)
        val screen = openNext<Activity>()
        val pager = screen.window.decorView.all(ViewPager::class.java).first()
        // Position 1 of the pager is the 待处理 tab named in the doc comment.
        val todo = (pager.adapter as FragmentPagerAdapter).getItem(1)
        // The fragment's first RecyclerView is found, then looked up again by its id.
        val rows = todo.requireView().findViewById<RecyclerView>(
            todo.requireView().all(RecyclerView::class.java).first().id).awaitRows()
        // The row is matched by scheduleName, not by position, so the tap does not depend on list
        // order.
        rows.tap(rows.quick.data.indexOfFirst { (it as PatrolBean).scheduleName == name })
        val details = openNext<Activity>()
        assertEquals("待处理", details.text(R.id.tv_status_type))
        // The first tap moves the task from 待处理 to 处理中.
        details.click(R.id.tv_start_deal_with)
        assertEquals("处理中", details.text(R.id.tv_status_type))
        // The second tap, now that the task is in hand, starts the scan screen; it is read from
        // the started intents instead of being opened directly.
        details.click(R.id.tv_start_deal_with)
        val scan = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ScanActivity::class.java.name, scan.component!!.className)
        // A null site sends an all-white image.
        open<Activity>(scan.putExtra(ScanActivity.EXTRA_IMAGE, qr(site)))
        return details
    }

    /**
     * Finds the site entry [site] inside schedule [code] among the travelSchedule records; first
     * throws if either is absent.
     */
    private fun site(code: String, site: String) = server.records("travelSchedule").first { it.getString("scheduleCode") == code }
        .getJSONArray("siteVoList").map { it as com.alibaba.fastjson.JSONObject }.first { it.getString("siteCode") == site }

    @Test
    fun orderPatrolScanMarkSolvedAndSign() {
        // Site ZD008 leads to the sign screen for 地下车库.
        val details = startAndScan("秩序维护", "夜间安全巡逻", "ZD008")
        val sign = openNext<PatrolSignActivity>()
        assertEquals("地下车库", sign.text(R.id.tv_node_name))
        val questions = sign.findViewById<RecyclerView>(R.id.rv_about_question).awaitRows()
        assertEquals("B区消防通道有电动车停放", (questions.quick.data[0] as com.example.zhihuiwuye.bean.QuestionBean).questionDescribe)
        // Marks the first related question solved from its row, and settle runs before the toast
        // and the record are read.
        questions.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_mark_solve).performClick()
        com.example.zhihuiwuye.settle()
        assertEquals("问题已解决", toast())
        // The server's record of that question now holds status 1.
        assertEquals("1", server.records("travelQuestion").first { it.getString("questionCode") == "WT20240001" }.getString("status"))

        sign.click(R.id.tv_sign)
        // Signing goes through SubmitQuestionActivity. Submitting it with nothing typed is enough
        // for 签到成功, and the sign screen finishes.
        val note = openNext<SubmitQuestionActivity>()
        note.click(R.id.tv_submit)
        assertEquals("签到成功", toast())
        assertTrue(sign.isFinishing)
        // The site record of schedule XC20240005 now has signStatus 1.
        assertEquals("1", site("XC20240005", "ZD008").getString("signStatus"))
        // On the details route, row 1 shows 已签到 while row 0 stays 未签到.
        val route = details.findViewById<RecyclerView>(R.id.rv_patrol_route).laidOut()
        assertEquals("已签到", route.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_sign).text)
        assertEquals("未签到", route.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_sign).text)
    }

    @Test
    fun hygienePatrolScanAndRecordAProblem() {
        // ZD001 opens the sign screen for 1幢大堂 in the hygiene task.
        startAndScan("环境卫生", "1幢楼道保洁", "ZD001")
        val sign = openNext<PatrolSignActivity>()
        assertEquals("1幢大堂", sign.text(R.id.tv_node_name))
        assertEquals("保洁任务", sign.text(R.id.tv_first_node))
        sign.click(R.id.tv_record)
        val problem = openNext<SubmitQuestionActivity>()
        // The 5-character remark falls under the 10-character minimum. The second remark has 13
        // characters and is recorded.
        problem.type(R.id.et_remarks, "地面有积水")
        problem.click(R.id.tv_submit)
        assertEquals("问题描述不少于10个字符", toast())
        problem.type(R.id.et_remarks, "大堂地面有积水，需尽快清理")
        problem.click(R.id.tv_submit)
        assertEquals("记录成功", toast())
        // The recorded problem appears as the first row of the sign screen's question list.
        val questions = sign.findViewById<RecyclerView>(R.id.rv_about_question).awaitRows()
        assertEquals("大堂地面有积水，需尽快清理", (questions.quick.data[0] as com.example.zhihuiwuye.bean.QuestionBean).questionDescribe)
    }

    @Test
    fun anImageWithoutACodeIsRefused() {
        // With no code in the image, the scan screen toasts 未识别到二维码 and starts no further screen.
        startAndScan("秩序维护", "夜间安全巡逻", null)
        assertEquals("未识别到二维码", toast())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
