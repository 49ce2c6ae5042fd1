/*
 * Drives the enterprise membership application end to end in Robolectric, against the server that
 * startStandIn starts for each test instance and stop() shuts after the test. A seeded non-member
 * signs in through the launch, role-select and password-login screens, then opens the apply button
 * on the fourth tab and fills in three form steps. Step two's checks are set off on purpose so
 * that their toasts are asserted in order. After submitting, the test reads the server's
 * userMember and audit-apply records, so the screen flow and the stored data are checked together.
 */
package com.example.zhihuiwuye.jobs.member

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.row
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.tapChild
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.login.LaunchActivity
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.ui.main.tab1.member.company.CompanyAuthStepOneActivity
import com.example.zhihuiwuye.ui.main.tab1.member.company.CompanyAuthStepThreeActivity
import com.example.zhihuiwuye.ui.main.tab1.member.company.CompanyAuthStepTwoActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillSubmitSuccessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EnterpriseJoinTest {
    /**
     * Created with each test instance, so every test starts from freshly seeded data, and the
     * records read at the end come from this instance.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /** The seeded non-member signs in with phone and password. */
    private fun signInNonMember(): MainActivity {
        // setup() runs the launch screen through its lifecycle; each later screen is taken with
        // openNext only after the tap before it has started that screen.
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        val select = openNext<Activity>()
        select.click(R.id.tv_member_unit)
        select.click(R.id.tv_next_step)
        val login = openNext<Activity>()
        login.click(R.id.tv_account_password_login)
        login.type(R.id.et_phone, "13900000002")
        login.type(R.id.et_password, "123456")
        login.click(R.id.img_check_policy)
        login.click(R.id.mShadowLayout)
        // Waits for the login screen to finish, so that the screen openNext returns is the main
        // screen that login starts.
        idleUntil { login.isFinishing }
        return openNext()
    }

    /**
     * Taps row n of the list in the most recent dialog, then settles; a sheet with rv_list must
     * already be showing, here the member-level sheet opened just before the call.
     */
    private fun pickInSheet(n: Int) {
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list).row(n).performClick()
        settle()
    }

    /** Job 48: a non-member applies to join through the three steps; the application awaits audit. */
    @Test
    fun nonMemberAppliesToJoin() {
        val main = signInNonMember()
        main.click(R.id.ll_tab4)
        // The test waits for this button's text before tapping, because the tab fills it in only
        // after loading.
        idleUntil { main.findViewById<TextView>(R.id.tv_apply_into_group).text.toString() == "申请入会" }
        main.click(R.id.tv_apply_into_group)

        val one = openNext<CompanyAuthStepOneActivity>()
        one.type(R.id.et_company_name, "杭州宜居物业有限公司")
        one.type(R.id.et_unify_social_credit_code, "91330106MA2H000002")
        one.type(R.id.et_legal_person, "刘洋")
        one.type(R.id.et_legal_phone, "13900000002")
        one.type(R.id.et_contact_address, "杭州市西湖区天目山路1号")
        one.click(R.id.ll_member_level)
        pickInSheet(2)
        pickPhoto(one) { one.click(R.id.rl_business_license) }
        one.click(R.id.tv_next)

        val two = openNext<CompanyAuthStepTwoActivity>()
        two.click(R.id.tv_next)
        // Pressing next with no logo gives the logo toast first, so this check runs ahead of the
        // date and contact fields.
        assertEquals("请选择单位头像", toast())
        pickPhoto(two) { two.click(R.id.ll_company_logo) }
        two.click(R.id.ll_established_time)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Months are zero-based, so 4 is the fifth month; confirming the date brings up the
            // time dialog, which is confirmed next.
            updateDate(2018, 4, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
            updateTime(9, 0)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        two.type(R.id.et_email, "yiju@example.com")
        two.click(R.id.tv_next)
        // With the logo, the date and the email set, the contact name is the next field refused.
        assertEquals("请输入联系人", toast())
        two.type(R.id.et_contract_name, "刘洋")
        two.type(R.id.et_contract_phone, "13900000002")
        two.type(R.id.et_contract_job_name, "总经理")
        two.type(R.id.et_now_people_num, "30")
        two.type(R.id.et_temporary_people_num, "5")
        two.click(R.id.tv_next)

        val three = openNext<CompanyAuthStepThreeActivity>()
        // three service projects, the middle one deleted: the other two keep their names
        val projects = three.rv(R.id.rv_list)
        fun name(row: Int, text: String) = projects.row(row).findViewById<EditText>(R.id.et_project_name).setText(text)
        name(0, "A")
        // Add is always tapped on row 0, and rows 0, 1 and 2 then hold A, B and C; deleting row 1
        // removes B, which is why the stored list must read A then C.
        projects.tapChild(0, R.id.tv_add)
        name(1, "B")
        projects.tapChild(0, R.id.tv_add)
        name(2, "C")
        projects.tapChild(1, R.id.tv_delete)
        three.click(R.id.tv_submit)
        idleUntil { three.isFinishing }
        assertEquals("提交成功", toast())
        openNext<SkillSubmitSuccessActivity>()

        // M4002 is the user code on the signed-in non-member's records; first throws if no such
        // record was written.
        val member = server.records("userMember").first { it["userCode"] == "M4002" }
        assertEquals("1", member["status"])
        assertEquals("91330106MA2H000002", member["creditCode"])
        // The uploaded logo is stored as a server path containing /files/, not as the local
        // picture.
        assertTrue(member["workLogo"].toString().contains("/files/"))
        assertEquals(listOf("A", "C"), (member["projectList"] as List<*>).map { (it as Map<*, *>)["projectName"] })
        assertTrue(server.records("userMemberZhengwuAuditApply").any { it["type"] == "5" && it["createCode"] == "M4002" })
    }
}
