package com.example.zhihuiwuye.jobs.member

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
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
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.textOf
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab1.member.skill.FormPromiseActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillDetailActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillSignUpOneActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillSignUpThreeActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillSignUpTwoActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillSubmitSuccessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SkillSignUpTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Clicks the first row of the list in the most recent dialog and lets pending work run; it
     * relies on the sheet just opened being the latest dialog.
     */
    private fun pickFirstInSheet() {
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_list).row(0).performClick()
        settle()
    }

    /** Job 46: skill-level sign-up through its three steps; each step refuses a missing field. */
    @Test
    fun skillLevelSignUpAllSteps() {
        val main = signIn(4)
        main.click(R.id.iv_item1)
        val skills = openNext<SkillActivity>()
        // Rows come from the server, so the list is awaited until two are present before they are
        // counted.
        val list = skills.fragments[0].rv(R.id.rv_patrol_list).awaitRows(2)
        assertEquals(2, list.count())
        // The 四级 row is found by its text, so the order in which skills arrive does not matter.
        list.tap((0 until 2).first { textOf(list.row(it)).contains("四级") })
        val detail = openNext<SkillDetailActivity>()
        assertEquals("物业管理员（四级）职业技能等级认定", detail.text(R.id.tv_name))
        detail.click(R.id.tv_now_sign_up)

        val one = openNext<SkillSignUpOneActivity>()
        one.click(R.id.tv_next)
        assertEquals("请输入考生姓名", toast())
        one.type(R.id.et_candidate_name, "陈明")
        one.type(R.id.et_sex, "男")
        one.type(R.id.et_id_number, "330106198506120011")
        one.type(R.id.et_link_phone, "13900000001")
        one.click(R.id.tv_next)

        val two = openNext<SkillSignUpTwoActivity>()
        two.type(R.id.et_apply_work, "物业管理员")
        two.click(R.id.tv_next)
        assertEquals("请输入申报等级", toast())
        two.type(R.id.et_apply_level, "四级")
        two.click(R.id.ll_examination_course)
        // The subject sheet is refused until an exam type is chosen, so the type is picked first.
        assertEquals("请选择报考类型", toast())
        two.click(R.id.ll_examination_type)
        pickFirstInSheet()
        // The first type takes several subjects: tick one, then close the sheet.
        two.click(R.id.ll_examination_course)
        pickFirstInSheet()
        // Closing with tv_cancel keeps the ticked subject in tv_examination_course, as the next
        // assertion checks.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        settle()
        assertTrue(two.findViewById<android.widget.TextView>(R.id.tv_examination_course).text.isNotEmpty())
        two.type(R.id.et_live_city, "杭州市")
        two.type(R.id.et_promise_work_unit, "杭州安心物业服务有限公司")
        two.click(R.id.ll_promise_into_work_time)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months count from zero, so this date is 1 March 2015.
            updateDate(2015, 2, 1)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle()
        two.type(R.id.et_promise_work_years, "9")
        two.click(R.id.tv_next)
        assertEquals("请填写工作经历", toast())
        val work = two.findViewById<RecyclerView>(R.id.rv_work)
        // The first work-history row is filled through its own EditTexts; the refusal above shows
        // the list starts with an empty row.
        work.row(0).findViewById<EditText>(R.id.et_work_unit).setText("杭州安心物业服务有限公司")
        work.row(0).findViewById<EditText>(R.id.et_work_job).setText("项目经理")
        two.click(R.id.tv_next)

        val three = openNext<SkillSignUpThreeActivity>()
        pickPhoto(three) { three.click(R.id.rl_person_ID) }
        three.click(R.id.tv_submit)
        // Submit is refused until the agreement is ticked; here the promise screen is opened
        // before iv_agree is clicked.
        assertEquals("请阅读并同意《填表承诺》", toast())
        three.click(R.id.tv_form_promise)
        openNext<FormPromiseActivity>()
        three.click(R.id.iv_agree)
        three.click(R.id.tv_submit)
        idleUntil { three.isFinishing }
        openNext<SkillSubmitSuccessActivity>().click(R.id.tv_go_home)
        // 返回首页 closes every step, the first one too.
        assertTrue(one.isFinishing && two.isFinishing)

        // The applicant record is matched by activity HD004 and user M4001; its text must hold the
        // declared work and an uploaded file path.
        val signUp = server.records("userMemberActivityApplicants").first { it["activityId"] == "HD004" && it["signUpUserCode"] == "M4001" }
        assertTrue(signUp.toString().contains("物业管理员"))
        assertTrue(signUp.toString().contains("/files/"))
        // AA20240104 is excluded so that an existing type 4 request by M4001 cannot pass for the
        // one just submitted.
        assertTrue(server.records("userMemberZhengwuAuditApply").any { it["type"] == "4" && it["createCode"] == "M4001" && it["auditApplyCode"] != "AA20240104" })
    }
}
