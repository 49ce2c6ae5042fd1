/*
 * Exercises the My tab screens for a signed-in staff user (identity 1) and a government user
 * (identity 2): profile photo and name, feedback with a photo and its history, version history,
 * help and message notices. Each change is checked on both sides, in the server's records and in
 * the app's stored user info or views. myTab signs in, opens the fourth tab and returns the
 * activity with its fragment. comeBack replays a pause and resume on MainActivity, so work the app
 * does on resume runs without rebuilding the activity.
 */
package com.example.zhihuiwuye.jobs.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.fragment
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.ui.main.tab4.MyFragment
import com.example.zhihuiwuye.ui.main.tab4.PersonalCenterFragment
import com.example.zhihuiwuye.ui.main.tab4.help.HelpActivity
import com.example.zhihuiwuye.ui.main.tab4.notice.MessageNoticeActivity
import com.example.zhihuiwuye.ui.main.tab4.opinion.OpinionActivity
import com.example.zhihuiwuye.ui.main.tab4.opinion.OpinionDetailsActivity
import com.example.zhihuiwuye.ui.main.tab4.opinion.OpinionListActivity
import com.example.zhihuiwuye.ui.main.tab4.user.UserInfoActivity
import com.example.zhihuiwuye.ui.main.tab4.version.VersionDescriptionActivity
import com.example.zhihuiwuye.ui.main.tab4.version.VersionDescriptionDetailsActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Jobs 32-35 from the My tab: profile, feedback, version history, help and message notices. */
@RunWith(RobolectricTestRunner::class)
class MyScreensTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    private fun myTab(): Pair<MainActivity, MyFragment> {
        val main = signIn(1)
        main.click(R.id.ll_tab4)
        return main to main.fragment(MyFragment::class.java)
    }

    /** The user leaves the main screen for another and comes back to it. */
    private fun MainActivity.comeBack() {
        // Activity's performPause and performResume are called by reflection. performResume takes
        // a boolean and a reason string, here false and "back".
        ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, this, "performPause")
        ReflectionHelpers.callInstanceMethod<Unit>(android.app.Activity::class.java, this, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back"))
        settle()
    }

    @Test
    fun staffChangeTheirPhotoAndName() {
        val (main, my) = myTab()
        my.tap(R.id.img_head)
        val profile = openNext<UserInfoActivity>()
        assertEquals("张伟", profile.text(R.id.et_nick_name))
        assertEquals("wuye01", profile.text(R.id.tv_account))
        pickPhoto(profile) { profile.click(R.id.img_head) }
        // The upload record appearing means the photo was sent; settle then lets the app take the
        // returned url before the save.
        idleUntil { server.records("upload").isNotEmpty() }
        settle()
        profile.type(R.id.et_nick_name, "张伟明")
        profile.click(R.id.tv_save)
        idleUntil { toast() == "修改成功" }
        val user = server.records("userInfo").first { it.getString("userCode") == "U1001" }
        assertEquals("张伟明", user.getString("name"))
        // The logo saved on the user is the url the upload returned, and the same value is kept in
        // the local user info.
        assertEquals(server.records("upload")[0].getString("url"), user.getString("logo"))
        assertEquals(user.getString("logo"), UserInfoUtils.getUserInfo().logo)
        main.comeBack()
        // The header is read after comeBack, with the role appended in full-width brackets.
        assertEquals("张伟明（项目经理）", my.v<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun staffSendFeedbackWithAPhotoAndReadItInTheHistory() {
        val (_, my) = myTab()
        my.tap(R.id.ll_opinion)
        val form = openNext<OpinionActivity>()
        form.click(R.id.tv_submit_feedback)
        assertEquals("请输入反馈问题", toast())
        form.type(R.id.et_opinion, "巡查记录希望能导出")
        val photos = form.findViewById<RecyclerView>(R.id.rv_photos)
        // Row 0 of the photo grid starts the pick. The grid grows to two rows once the photo is
        // in, and it is back to one after a successful submit.
        pickPhoto(form) { photos.tap(0) }
        idleUntil { photos.count() == 2 }
        form.click(R.id.tv_submit_feedback)
        idleUntil { toast() == "提交成功" }
        val saved = server.records("problemFeedback").first { it.getString("feedbackContent") == "巡查记录希望能导出" }
        assertEquals("U1001", saved.getString("userCode"))
        // feedbackPicture holds the uploaded file's url, and this photo is the test's first
        // upload.
        assertEquals(server.records("upload")[0].getString("url"), saved.getString("feedbackPicture"))
        assertEquals(1, photos.count())

        form.click(R.id.tv_right)
        val history = openNext<OpinionListActivity>()
        val rows = history.findViewById<RecyclerView>(R.id.rv_list)
        // Waits for at least three rows, then requires exactly three: the two earlier feedbacks
        // plus the new one.
        idleUntil { rows.count() >= 3 }
        val texts = rows.texts()
        assertEquals(3, texts.size)
        assertTrue(texts.any { "签到页面定位偶尔不准确" in it && "待回复" in it })
        assertTrue(texts.any { "工单列表希望能按报修时间排序" in it && "已回复" in it })
        rows.tap(texts.indexOfFirst { "巡查记录希望能导出" in it })
        val details = openNext<OpinionDetailsActivity>()
        idleUntil { details.text(R.id.tv_content).isNotEmpty() }
        assertEquals("反馈内容：巡查记录希望能导出", details.text(R.id.tv_content))
        // Feedback without a reply shows the pending label with a default text, and its one photo
        // is listed in rv.
        assertEquals("【待回复】您的反馈已收到，我们会尽快处理", details.text(R.id.tv))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.rv).visibility)
        assertEquals(1, details.findViewById<RecyclerView>(R.id.rv).count())
    }

    @Test
    fun governmentStaffSendFeedbackFromThePersonalCentre() {
        val main = signIn(2)
        main.click(R.id.ll_tab4)
        main.fragment(PersonalCenterFragment::class.java).tap(R.id.ll_opinion)
        val form = openNext<OpinionActivity>()
        form.type(R.id.et_opinion, "希望增加会员导出")
        form.click(R.id.tv_submit_feedback)
        idleUntil { toast() == "提交成功" }
        val saved = server.records("problemFeedback").first { it.getString("feedbackContent") == "希望增加会员导出" }
        // Feedback from PersonalCenterFragment carries feedbackType "2" and the government user's
        // code.
        assertEquals("2", saved.getString("feedbackType"))
        assertEquals("U2001", saved.getString("userCode"))
    }

    @Test
    fun theVersionHistoryAndARecordsChanges() {
        val (_, my) = myTab()
        // The version line shows the app's version name after a V and a space.
        assertEquals("V 1.1.0", my.v<TextView>(R.id.tv_version).text.toString())
        my.tap(R.id.ll_version)
        val list = openNext<VersionDescriptionActivity>()
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        idleUntil { rows.count() >= 3 }
        val texts = rows.texts()
        assertEquals(3, texts.size)
        // Only the first row's position is asserted; the row to open is then found by its title
        // wherever it sits.
        assertTrue(texts[0].startsWith("工单与巡查优化"))
        assertTrue(texts.any { it.startsWith("新增审批功能") })
        rows.tap(texts.indexOfFirst { it.startsWith("新增审批功能") })
        val details = openNext<VersionDescriptionDetailsActivity>()
        idleUntil { details.text(R.id.tv_content).isNotEmpty() }
        // The detail text is trimmed before comparing, and its items are separated by newlines.
        assertEquals("1.新增请假、出差、报销审批\n2.首页增加待办事项", details.text(R.id.tv_content).trim())
    }

    @Test
    fun theHelpPageAndTheMessageNotices() {
        val (_, my) = myTab()
        my.tap(R.id.ll_help)
        val help = openNext<HelpActivity>()
        // the X5 view shows the page in the system's web view it holds
        fun web(v: View): android.webkit.WebView? = v as? android.webkit.WebView ?: (v as? android.view.ViewGroup)
            ?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // The help page loads the url from the help_url string resource.
        assertEquals(help.getString(R.string.help_url), shadowOf(web(help.findViewById(R.id.webView))!!).lastLoadedUrl)
        my.tap(R.id.ll_message_notice)
        val notices = openNext<MessageNoticeActivity>()
        // The notice list's adapter is expected to hold no items for this user.
        assertEquals(0, (notices.findViewById<RecyclerView>(R.id.rv_msg_notice).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }
}
