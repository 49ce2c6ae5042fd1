/*
 * Covers two member flows from the main screen, each checked on screen and then in the records of
 * the server started for the test. In the first, the user signs up for a free event through its
 * detail and form pages to the success page, then finds the event again under their own sign-ups.
 * In the second, the user submits a matter application with the required fields empty, so the
 * validation toasts can be checked in order, then sends it with a photo and opens it from their
 * application list. Rows are chosen by text or by adapter data rather than by position, so the
 * tests don't depend on row order.
 */
package com.example.zhihuiwuye.jobs.member

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.row
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.textOf
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab1.member.ApplyDetailsActivity
import com.example.zhihuiwuye.ui.main.tab1.member.FillInformationActivity
import com.example.zhihuiwuye.ui.main.tab1.member.ItemApplyActivity
import com.example.zhihuiwuye.ui.main.tab1.member.MyApplyActivity
import com.example.zhihuiwuye.ui.main.tab1.member.SuccessfulRegistrationActivity
import com.example.zhihuiwuye.ui.main.tab1.member.event.EventRegistrationActivity
import com.example.zhihuiwuye.ui.main.tab1.member.event.EventRegistrationDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberApplicationsTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /** Job 45: a free event signed up for shows the success page and then under "my sign-ups". */
    @Test
    fun eventRegistrationAndMySignUps() {
        // signIn(4) returns the main screen, which stays live and is used again in the second half
        // of the test after the other screens have opened.
        val main = signIn(4)
        main.click(R.id.iv_item2)
        val events = openNext<EventRegistrationActivity>()
        // awaitRows(2) waits for the first tab's list to load its two rows before they are
        // counted.
        val list = events.fragments[0].rv(R.id.rv_patrol_list).awaitRows(2)
        assertEquals(2, list.count())
        list.tap((0 until 2).first { textOf(list.row(it)).contains("物业服务标准化宣讲会") })
        val detail = openNext<EventRegistrationDetailActivity>()
        assertEquals("免费", detail.findViewById<TextView>(R.id.tv_amount).text.toString())
        detail.click(R.id.tv_now_sign_up)
        val form = openNext<FillInformationActivity>()
        // The event is free, so the form's button reads as sign-up rather than pay, and tapping it
        // leads straight to the success page.
        assertEquals("立即报名", form.findViewById<TextView>(R.id.tv_now_pay).text.toString())
        form.type(R.id.et_company_name, "杭州安心物业服务有限公司")
        form.type(R.id.et_applicants_number, "2")
        form.type(R.id.et_duty_number, "1")
        form.type(R.id.et_linkman, "陈明")
        form.type(R.id.et_sex, "男")
        form.type(R.id.et_link_phone, "13900000001")
        form.click(R.id.tv_now_pay)
        idleUntil { form.isFinishing }
        val done = openNext<SuccessfulRegistrationActivity>()
        assertEquals("物业服务标准化宣讲会", done.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("陈明", done.findViewById<TextView>(R.id.tv_contact_name).text.toString())
        // Finds the saved applicant by event and user; comparing applicatsNum through toString
        // lets the stored count be either a number or a string.
        val saved = server.records("userMemberActivityApplicants").first { it["activityId"] == "HD001" && it["signUpUserCode"] == "M4001" }
        assertEquals("2", saved["applicatsNum"].toString())

        main.click(R.id.ll_tab4)
        main.click(R.id.ll_apply)
        val mine = openNext<EventRegistrationActivity>()
        // Tab order for "mine": training, meeting, event, skill level.
        val signed = mine.fragments[2].rv(R.id.rv_list).awaitRows(2)
        assertEquals(2, signed.count())
        assertTrue((0 until 2).any { textOf(signed.row(it)).contains("物业服务标准化宣讲会") })
    }

    /** Job 47: a matter application needs its fields; sent with a file, it shows in "my applications". */
    @Test
    fun matterApplicationSubmittedAndListed() {
        val main = signIn(4)
        main.click(R.id.iv_item3)
        val apply = openNext<ItemApplyActivity>()
        // Waits for the approver list to load, so the screen is fully loaded before the empty form
        // is submitted.
        idleUntil { apply.findViewById<RecyclerView>(R.id.rv_approver).count() > 0 }
        apply.click(R.id.tv_submit)
        // The explanation is checked before the unit, so each toast shows which field is refused
        // first.
        assertEquals("请输入申请说明", toast())
        apply.type(R.id.et_apply_explain, "物业服务项目备案")
        apply.click(R.id.tv_submit)
        assertEquals("请输入申请单位", toast())
        apply.type(R.id.et_apply_unit, "杭州安心物业服务有限公司")
        apply.type(R.id.et_apply_person, "陈明")
        apply.type(R.id.et_describe, "新接管翠湖名苑项目备案")
        pickPhoto(apply) { apply.click(R.id.iv_add_photo) }
        // The photo list having one row shows that the picked picture was added before submitting.
        idleUntil { apply.findViewById<RecyclerView>(R.id.rv_photos).count() == 1 }
        apply.click(R.id.tv_submit)
        idleUntil { apply.isFinishing }
        assertEquals("提交成功", toast())
        val sent = server.records("userMemberZhengwuAuditApply").first { it["applyContent"].toString().contains("物业服务项目备案") }
        // The file path is carried inside applyContent, so the uploaded file and the text sit in
        // the same stored field.
        assertTrue(sent["applyContent"].toString().contains("/files/"))

        main.click(R.id.iv_item4)
        val mine = openNext<MyApplyActivity>()
        val list = mine.findViewById<RecyclerView>(R.id.rv_list).awaitRows(3)
        assertEquals(3, list.count())
        // Finds the row through the adapter's data, then checks that the row's displayed text
        // carries the applicant's name.
        val at = (list.adapter as com.example.zhihuiwuye.adapter.ApplyAdapter).data.indexOfFirst { it.applyContent.toString().contains("物业服务项目备案") }
        assertTrue(textOf(list.row(at)).contains("申请人：陈明"))
        list.tap(at)
        val details = openNext<ApplyDetailsActivity>()
        // The details load after the screen opens, so the type text is waited for before it is
        // compared.
        idleUntil { details.findViewById<TextView>(R.id.tv_leave_type).text.isNotEmpty() }
        assertEquals("物业服务项目备案", details.findViewById<TextView>(R.id.tv_leave_type).text.toString())
        assertEquals("新接管翠湖名苑项目备案", details.findViewById<TextView>(R.id.tv_leave_reason).text.toString())
    }
}
