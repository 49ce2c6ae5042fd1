/*
 * Opens the 信息公示 list straight over the signed-in main screen, waits for its two served rows and
 * checks their order. Tapping the second row must open the details of that item, whose title and
 * source are filled after its own load.
 */
package com.example.zhihuiwuye.jobs.approval

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.ui.main.tab1.announcement.InformationActivity
import com.example.zhihuiwuye.ui.main.tab1.government.MessageGovernmentDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 27: the 信息公示 list and its details. Nothing in the app starts InformationActivity (no menu
 * name or shortcut leads to it), so the test starts it over the signed-in main screen.
 */
@RunWith(RobolectricTestRunner::class)
class PublicityTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun publicityListOpensTheTappedItem() {
        InformationActivity.start(signIn(1))
        val list = openNext<InformationActivity>().rv(R.id.rv_policy).awaitRows(2)
        val rows = list.texts()
        assertEquals(rows.toString(), 2, rows.size)
        assertTrue(rows.toString(), rows[0].contains("第二季度物业服务投诉处理情况公示"))

        // Index 1 is the second row, so the expected details are those of 优秀物业服务项目名单公示, not the
        // first row's.
        list.tap(1)
        val details = openNext<MessageGovernmentDetailsActivity>()
        // Waits until the title has any text, since the details are filled after their load.
        idleUntil { details.text(R.id.tv_article_name).isNotEmpty() }
        assertEquals("优秀物业服务项目名单公示", details.text(R.id.tv_article_name))
        // The source text includes its 来源： label.
        assertEquals("来源：市住建局", details.text(R.id.tv_article_source))
    }
}
