package com.example.zhihuiwuye.jobs.approval

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.dialogPick
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.dialogView
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab1.announcement.AnnouncementActivity
import com.example.zhihuiwuye.ui.main.tab1.announcement.ReleaseNoticeActivity
import com.example.zhihuiwuye.ui.main.tab4.notice.MessageDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 27: property notices from the work tab's 通知公告. */
@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun noticesListReadPublishDelete() {
        signIn(1).work("通知公告")
        val notices = openNext<AnnouncementActivity>()
        val list = notices.rv(R.id.rv_announcement).awaitRows(2)
        assertEquals(3, list.count())
        assertTrue(list.texts()[0].contains("关于小区停水的通知"))

        // read one
        list.tap(0)
        val details = openNext<MessageDetailsActivity>()
        // The details screen fills its title after its load, so the wait runs before the title is
        // compared.
        idleUntil { details.text(R.id.tv_article_name) == "关于小区停水的通知" }
        assertEquals("关于小区停水的通知", details.text(R.id.tv_article_name))
        // Opening the details leaves a read record under U1001 on the server.
        assertTrue(server.records("noticeAnnouncementReadLog").any { it.getString("readCode") == "U1001" })

        // publish: no title is refused by the server
        notices.click(R.id.tv_right)
        val form = openNext<ReleaseNoticeActivity>()
        form.click(R.id.tv_submit)
        assertEquals("请输入通知标题", toast())
        form.click(R.id.ll_type)
        dialogPick("设备维护")
        form.click(R.id.ll_send_who)
        dialogPick("翠湖名苑")
        // reopened and closed without a pick, the picked area stays
        form.click(R.id.ll_send_who)
        dialogView(R.id.tv_cancel).performClick()
        // settle lets the cancelled dialog close before the form is touched again.
        settle()
        // The checkbox is set on the view directly rather than clicked.
        form.findViewById<android.widget.CheckBox>(R.id.cb_type1).isChecked = true
        form.type(R.id.et_notice_title, "绿化修剪通知")
        form.type(R.id.et_notice_content, "本周三修剪小区绿化。")
        pickPhoto(form) { form.click(R.id.rl_notice_cover) }
        form.click(R.id.tv_submit)
        idleUntil { form.isFinishing }
        assertEquals("提交成功", toast())
        val saved = server.records("noticeAnnouncement").first { it.getString("noticeTopic") == "绿化修剪通知" }
        assertEquals("设备维护", saved.getString("categoryType"))
        // A cover holding a path under files/ shows the picked photo went through an upload.
        assertTrue(saved.getString("coverImg").contains("files/"))
        // The area picked as 翠湖名苑 is sent by its code, XQ002, so the cancelled reopening kept it.
        assertEquals("XQ002", saved.getJSONArray("organCodeList").getString(0))
        // The list screen stays open under the form, so the same list is awaited until it shows
        // the new notice.
        idleUntil { list.texts().any { it.contains("绿化修剪通知") } }
        val rows = list.texts()
        assertTrue(rows.toString(), rows.any { it.contains("绿化修剪通知") })

        // delete it from its details
        list.tap(rows.indexOfFirst { it.contains("绿化修剪通知") })
        val mine = openNext<MessageDetailsActivity>()
        idleUntil { mine.text(R.id.tv_article_name) == "绿化修剪通知" }
        mine.click(R.id.tv_delete)
        idleUntil { mine.isFinishing }
        assertEquals("删除成功", toast())
        assertFalse(server.records("noticeAnnouncement").any { it.getString("noticeTopic") == "绿化修剪通知" })
    }
}
