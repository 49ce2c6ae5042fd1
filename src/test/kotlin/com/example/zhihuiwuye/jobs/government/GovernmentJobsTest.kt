/*
 * Runs the government-side jobs as user 2: the information portal, member management, audits,
 * activities and training, and verification tasks. Each test walks from the main screen through
 * openNext to list and detail screens, waiting with awaitRows or idleUntil before reading views.
 * Several tests then check records the server holds after a pass, reject or submit. Robolectric's
 * log goes to standard output, and a fresh server is started for each test instance and stopped
 * after each test.
 */
package com.example.zhihuiwuye.jobs.government

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.dialogPick
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.open
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.row
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.textOf
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.ui.main.tab1.government.MessageGovernmentDetailsActivity
import com.example.zhihuiwuye.ui.main.tab1.government.NoMembershipDetailActivity
import com.example.zhihuiwuye.ui.main.tab2.government.TrainingActivity
import com.example.zhihuiwuye.ui.main.tab2.government.TrainingDetailActivity
import com.example.zhihuiwuye.ui.main.tab2.government.WorkBenchDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.government.audit.ExamineActivity
import com.example.zhihuiwuye.ui.main.tab2.government.audit.ExamineDetailActivity
import com.example.zhihuiwuye.ui.main.tab2.government.audit.IntoGroupDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.government.audit.JobSkillLevelSureAuditActivity
import com.example.zhihuiwuye.ui.main.tab2.government.member.MembershipActivity
import com.example.zhihuiwuye.ui.main.tab2.government.member.details.MembershipDetailsActivity
import com.example.zhihuiwuye.ui.main.tab4.agentmatters.AgentmattersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GovernmentJobsTest {
    private val server = startStandIn()

    init {
        // Runs for every test instance, since JUnit builds one instance per test.
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    @After
    fun stop() = server.stop()

    /**
     * These jobs sign in with 2, where the finance tests use 1.
     */
    private fun main() = signIn(2)

    /** Job 36: home previews; a shortcut row opens the list; an item opens its article. */
    @Test
    fun informationPortalListsAndDetails() {
        val main = main()
        // awaitRows returns the RecyclerView itself, so the rows can be read straight after.
        val party = main.findViewById<RecyclerView>(R.id.rv_party_grv).awaitRows(2)
        assertTrue(textOf(party.row(0)).contains("党建引领物业服务提质增效"))
        assertEquals(2, main.findViewById<RecyclerView>(R.id.rv_industry_dnc).awaitRows(2).count())

        // Each pair is a home shortcut row and an article title that must appear in the list it
        // opens.
        for ((row, title) in listOf(R.id.ll_item_notice to "关于开展物业服务质量检查的通知", R.id.ll_policy to "物业管理条例（修订）解读",
            R.id.ll_info_public to "第二季度物业服务投诉处理情况公示")) {
            main.click(row)
            val list = openNext<Activity>()
            val rv = list.findViewById<RecyclerView>(R.id.rv_announcement).awaitRows(2)
            // first throws if no row holds the title, which fails the test.
            val at = (0 until rv.count()).first { textOf(rv.row(it)).contains(title) }
            rv.tap(at)
            val details = openNext<MessageGovernmentDetailsActivity>()
            idleUntil { details.findViewById<TextView>(R.id.tv_article_name).text.isNotEmpty() }
            assertEquals(title, details.findViewById<TextView>(R.id.tv_article_name).text.toString())
            // Closes this list before the next shortcut is tapped.
            list.finish()
        }
    }

    /** Job 37: members and non-members, searched, with their details tabs. */
    @Test
    fun memberManagementListsSearchAndDetails() {
        val main = main()
        main.click(R.id.ll_tab2)
        main.click(R.id.ll_membership_management)
        val members = openNext<MembershipActivity>()
        // fragments[0] is searched and tapped as the member tab; fragments[1] is read below as the
        // non-members.
        val memberFragment = members.fragments[0]
        val list = memberFragment.rv(R.id.rv_patrol_list).awaitRows(2)
        assertEquals(2, list.count())
        // A keyword that matches nobody empties the list to the no-data row.
        memberFragment.requireView().findViewById<EditText>(R.id.et_search).setText("不存在的单位")
        memberFragment.requireView().findViewById<View>(R.id.tv_search).performClick()
        // A keyword that matches nobody takes the counted rows to zero.
        idleUntil { list.count() == 0 }
        memberFragment.requireView().findViewById<EditText>(R.id.et_search).setText("安心")
        memberFragment.requireView().findViewById<View>(R.id.tv_search).performClick()
        list.awaitRows(1)
        assertEquals(1, list.count())
        list.tap(0)
        val details = openNext<MembershipDetailsActivity>()
        // The safe calls allow the view or its text to be missing while the details are still
        // loading.
        idleUntil { details.findViewById<TextView>(R.id.tv_company_name)?.text?.isNotEmpty() == true }
        assertEquals("杭州安心物业服务有限公司", details.findViewById<TextView>(R.id.tv_company_name).text.toString())
        assertEquals("91330106MA2H000001", details.findViewById<TextView>(R.id.tv_credit_code).text.toString())
        // Tabs 2 and 3 of the details each list two rows: the certificates and the sign-ups.
        val certificates = details.fragments[2].rv(R.id.rv_list).awaitRows(2)
        assertEquals(2, certificates.count())
        val signUps = details.fragments[3].rv(R.id.rv_list).awaitRows(2)
        assertEquals(2, signUps.count())

        val nonMembers = members.fragments[1].rv(R.id.rv_list).awaitRows(1)
        // The row may show either the contact's name or the company's name.
        assertTrue(textOf(nonMembers.row(0)).contains("刘洋") || textOf(nonMembers.row(0)).contains("宜居"))
        nonMembers.tap(0)
        val nonMember = openNext<NoMembershipDetailActivity>()
        settle()
        assertEquals("杭州宜居物业有限公司", nonMember.findViewById<TextView>(R.id.tv_company_name).text.toString())
    }

    /** Job 38: pending audits of each kind open their screens; pass, reject; done and copied tabs. */
    @Test
    fun auditsPassAndReject() {
        val main = main()
        main.click(R.id.ll_tab2)
        main.click(R.id.ll_examine)
        val examine = openNext<ExamineActivity>()
        val pending = examine.fragments[0].rv(R.id.rv_patrol_list).awaitRows(3)
        assertEquals(3, pending.count())
        assertEquals(2, examine.fragments[1].rv(R.id.rv_patrol_list).awaitRows(2).count())
        // A baseline: no rejected (auditStatus 3) record of U2001 exists before any audit here.
        assertEquals(0, server.records("userMemberZhengwuAuditApplyUser").count { it["userCode"] == "U2001" && it["auditStatus"] == 3 })

        // Finds the first pending row naming the kind, taps it and returns the screen it opens.
        // The row is looked up anew each time because handled items leave the list.
        fun open(kind: String): Activity {
            val at = (0 until pending.count()).first { textOf(pending.row(it)).contains(kind) }
            pending.tap(at)
            return openNext()
        }
        // Skill level: pass.
        val skill = open("职业技能") as JobSkillLevelSureAuditActivity
        idleUntil { skill.findViewById<TextView>(R.id.tv_apply_person).text.isNotEmpty() }
        assertEquals("陈明", skill.findViewById<TextView>(R.id.tv_apply_person).text.toString())
        skill.click(R.id.tv_yes)
        // The toast is read only after the screen starts finishing.
        idleUntil { skill.isFinishing }
        assertEquals("审核通过", toast())
        // One handled item takes pending from 3 to 2.
        idleUntil { pending.count() == 2 }
        assertEquals(2, pending.count())

        // Joining: reject with a reason.
        val join = open("入会") as IntoGroupDetailsActivity
        idleUntil { join.findViewById<TextView>(R.id.tv_apply_unit).text.isNotEmpty() }
        assertEquals("杭州和家物业管理有限公司", join.findViewById<TextView>(R.id.tv_apply_unit).text.toString())
        join.click(R.id.tv_no)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_content).setText("材料不全")
        // The reason typed in the dialog is submitted with the rejection.
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        idleUntil { join.isFinishing }
        assertEquals("审核已拒绝", toast())
        // The record of the rejected application keeps the typed reason in content.
        val rejected = server.records("userMemberZhengwuAuditApplyUser").first { it["id"] == "SU003" }
        assertEquals("材料不全", rejected["content"])

        // Matter: details, pass.
        val matter = open("事项") as ExamineDetailActivity
        idleUntil { matter.findViewById<TextView>(R.id.tv_apply_event).text.isNotEmpty() }
        assertEquals("物业服务合同备案", matter.findViewById<TextView>(R.id.tv_apply_event).text.toString())
        matter.click(R.id.tv_yes)
        idleUntil { matter.isFinishing }
        // All three pending items are now handled.
        idleUntil { pending.count() == 0 }
        // "Done" lists the handled ones, passed (auditStatus 2) and rejected (3): the two seeded
        // ones and the three handled here.
        val done = examine.fragments[1].rv(R.id.rv_patrol_list)
        // 2 seeded done items plus the 3 handled here = 5.
        idleUntil { done.count() == 5 }
        assertEquals(5, done.count())
        // The person copied now sees the rejected application too.
        assertEquals(1, server.records("userMemberZhengwuAuditApplyUser").count { it["id"] == "SU004" && it["sendStatus"] == 1 })
    }

    /** Job 38: re-created, as after a rotation, the audit tabs keep their lists and the type filter. */
    @Test
    fun auditTabsSurviveReCreation() {
        main()
        // setup runs the activity through to resumed, recreate tears it down and builds it again,
        // and get returns the new instance, so the tabs read are the rebuilt ones. The main() call
        // before it signs in, and its result is not used.
        val examine = Robolectric.buildActivity(ExamineActivity::class.java).setup().recreate().get()
        val pending = examine.fragments[0].rv(R.id.rv_patrol_list).awaitRows(3)
        examine.click(R.id.ll_audit_type)
        dialogPick("入会")
        // The 入会 type filter leaves 1 of the 3 pending items.
        idleUntil { pending.count() == 1 }
        assertTrue(textOf(pending.row(0)).contains("入会"))
    }

    /** Job 39: activities, search, a detail with its roster. */
    @Test
    fun activitiesAndTrainingWithRoster() {
        val main = main()
        main.click(R.id.ll_tab2)
        main.click(R.id.ll_activity_training)
        val training = openNext<TrainingActivity>()
        // The task list is the first fragment of the support fragment manager.
        val list = training.supportFragmentManager.fragments[0].rv(R.id.rv_patrol_list).awaitRows(2)
        assertEquals(2, list.count())
        val at = (0 until list.count()).first { textOf(list.row(it)).contains("物业服务标准化宣讲会") }
        list.tap(at)
        val detail = openNext<TrainingDetailActivity>()
        val roster = detail.findViewById<RecyclerView>(R.id.rv_people_List).awaitRows(1)
        assertTrue(textOf(roster.row(0)).contains("吴刚"))
        assertEquals("物业服务标准化宣讲会", detail.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("免费", detail.findViewById<TextView>(R.id.tv_amount).text.toString())
    }

    /** Job 40: counts, the task list, a pending task completed with a camera photo. */
    @Test
    fun verificationTaskCompletedWithPhoto() {
        val main = main()
        main.click(R.id.ll_tab4)
        // The waiting count is read once it shows, and checked as non-empty at the end.
        idleUntil { main.findViewById<TextView>(R.id.tv_wait_handle).text.toString() != "" }
        val waiting = main.findViewById<TextView>(R.id.tv_wait_handle).text.toString()
        main.click(R.id.ll_wait_handle)
        val tasks = openNext<AgentmattersActivity>()
        val list = tasks.supportFragmentManager.fragments[0].rv(R.id.rv_patrol_list).awaitRows(2)
        assertEquals(2, list.count())
        // 搜索 keeps the tasks that hold the text, and the loading dialog goes.
        tasks.type(R.id.et_search, "物业收费")
        tasks.click(R.id.tv_search)
        // The 物业收费 search keeps one of the two tasks.
        idleUntil { list.count() == 1 }
        assertEquals(1, list.count())
        // The newest dialog, shown while loading, must be gone after the search.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val at = (0 until list.count()).first { textOf(list.row(it)).contains("物业收费投诉核查") }
        list.tap(at)
        val details = openNext<WorkBenchDetailsActivity>()
        // The submit button reads 完成 once the pending task's details have loaded.
        idleUntil { details.findViewById<TextView>(R.id.tv_submit).text.toString() == "完成" }
        assertEquals("物业收费投诉核查", details.findViewById<TextView>(R.id.tv_name_phone).text.toString())

        // The add-photo cell opens the camera; the photo it writes is stamped and uploaded.
        val photos = details.findViewById<RecyclerView>(R.id.rc_item)
        // Row 0 is the add-photo cell.
        photos.row(0).performClick()
        // nextStartedActivity is the intent the app fired, here the camera request.
        val camera = shadowOf(RuntimeEnvironment.getApplication() as Application).nextStartedActivity
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val uri = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes a 40×30 PNG to the output URI, as a camera would, before reporting the result.
        details.contentResolver.openOutputStream(uri)!!.use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // The Intent carries no data because the photo is already at EXTRA_OUTPUT.
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK, Intent())
        // The grid holds two cells once the photo is added.
        idleUntil { photos.count() == 2 }
        assertEquals(2, photos.count())

        details.findViewById<EditText>(R.id.et_process_describe_tow).setText("已核实，收费标准已公示")
        details.click(R.id.tv_submit)
        idleUntil { details.isFinishing }
        assertEquals("处理成功", toast())
        val task = server.records("complainVerifyTask").first { it["taskCode"] == "HC20240001" }
        // toString lets the check pass whether the status is stored as a number or as text.
        assertEquals("2", task["status"].toString())
        assertEquals("已核实，收费标准已公示", task["handleResult"])
        // The one attachment is the photo taken above.
        assertEquals(1, (task["dealAttachList"] as List<*>).size)
        assertTrue(waiting.isNotEmpty())
    }
}
