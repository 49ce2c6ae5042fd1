/*
 * Tests member screens for fees, certificates, account data, messages and invoices, each test
 * signed in with signIn(4) against the seeded server started for it. Each test moves through the
 * screens with taps and typed text, waits for lists to fill with awaitRows or idleUntil, and
 * checks toasts and row text. It then reads the server's records to confirm what was stored. The
 * fee test shows that both pay paths end without changing payStatus, and the certificate and
 * account tests check that a missing required field is refused before a save goes through.
 */
package com.example.zhihuiwuye.jobs.member

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.all
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.row
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.textOf
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab1.member.AccountInfoActivity
import com.example.zhihuiwuye.ui.main.tab1.member.InvoiceDetailsActivity
import com.example.zhihuiwuye.ui.main.tab1.member.MemberDetailsActivity
import com.example.zhihuiwuye.ui.main.tab1.member.MyInvoiceActivity
import com.example.zhihuiwuye.ui.main.tab1.member.WaitDoneMoreActivity
import com.example.zhihuiwuye.ui.main.tab1.member.certificate.CertificateDetailsActivity
import com.example.zhihuiwuye.ui.main.tab1.member.certificate.CertificateListActivity
import com.example.zhihuiwuye.ui.main.tab1.member.certificate.MyCertificateActivity
import com.example.zhihuiwuye.ui.main.tab1.member.certificate.UploadCertificateActivity
import com.example.zhihuiwuye.ui.main.tab1.member.event.EventRegistrationPayInfoActivity
import com.example.zhihuiwuye.ui.main.tab2.member.MemberMessageActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemberJobsTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Reads the fee record with the given id; first throws if there is no such id, and each call
     * reads the current records, so a later check sees any changes made since.
     */
    private fun fee(id: String) = server.records("userMemberPayInfo").first { it["id"] == id }

    /** Job 43: the home shows the unpaid fees; "more" lists them all. */
    @Test
    fun homeShowsPendingFees() {
        val main = signIn(4)
        // The home to-do list must hold exactly the two unpaid fees, one for an activity and one
        // for membership; rows are matched by text, so their order doesn't matter.
        val todo = main.findViewById<RecyclerView>(R.id.rv_to_do).awaitRows(2)
        assertEquals(2, todo.count())
        assertTrue((0 until 2).any { textOf(todo.row(it)).contains("活动费用：待支付") })
        assertTrue((0 until 2).any { textOf(todo.row(it)).contains("会费：待支付") })
        // The second home list must also reach two rows.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.rv_party_grv).awaitRows(2).count())
        main.click(R.id.ll_to_do)
        val more = openNext<WaitDoneMoreActivity>()
        val list = more.findViewById<RecyclerView>(R.id.rv_wait).awaitRows(2)
        assertEquals(2, list.count())
        assertTrue((0 until 2).any { textOf(list.row(it)).contains("活动费用：待支付") })
    }

    /** Job 44: an activity fee and the membership fee run to the pay request; nothing is paid. */
    @Test
    fun paymentRunsToThePayRequestAndStaysUnpaid() {
        val main = signIn(4)
        val todo = main.findViewById<RecyclerView>(R.id.rv_to_do).awaitRows(2)
        // The activity-fee row opens the event pay screen; the other fee row, tapped below, opens
        // the member details screen.
        todo.tap((0 until 2).first { textOf(todo.row(it)).contains("活动费用") })
        val event = openNext<EventRegistrationPayInfoActivity>()
        idleUntil { event.findViewById<TextView>(R.id.tv_amount).text.isNotEmpty() }
        assertEquals("200.00", event.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("（活动报名费）", event.findViewById<TextView>(R.id.tv_tips).text.toString())
        event.click(R.id.tv_pay)
        idleUntil { event.isFinishing }
        // payStatus is compared with the Int 0, so the stored value is an integer, and pressing
        // pay left the fee unpaid.
        assertEquals(0, fee("JF001")["payStatus"])

        todo.tap((0 until 2).first { !textOf(todo.row(it)).contains("活动费用") })
        val member = openNext<MemberDetailsActivity>()
        idleUntil { member.findViewById<TextView>(R.id.tv_company_name).text.isNotEmpty() }
        assertEquals("杭州安心物业服务有限公司", member.findViewById<TextView>(R.id.tv_company_name).text.toString())
        assertEquals("2000.00", member.findViewById<TextView>(R.id.tv_amount).text.toString())
        // Tapping renew is what makes the pay button visible, as the next assertion checks.
        member.click(R.id.tv_renew)
        assertEquals(View.VISIBLE, member.findViewById<View>(R.id.tv_pay).visibility)
        member.click(R.id.tv_pay)
        idleUntil { member.isFinishing }
        assertEquals(0, fee("JF002")["payStatus"])
        // Both seeded fees still read 0 after both pay paths have run.
        assertEquals(2, server.records("userMemberPayInfo").count { it["payStatus"] == 0 })
    }

    /** Job 49: a certificate uploaded with its picture shows in its level's list; a name is required. */
    @Test
    fun certificatesListUploadAndDetails() {
        val main = signIn(4)
        main.click(R.id.ll_tab4)
        main.click(R.id.ll_to_done)
        val levels = openNext<MyCertificateActivity>()
        levels.click(R.id.siv_nation)
        val list = openNext<CertificateListActivity>()
        // rows is kept as the live list, so the reload after returning from the upload screen can
        // be counted.
        val rows = list.findViewById<RecyclerView>(R.id.rv_list).awaitRows(1)
        assertEquals(1, rows.count())
        list.click(R.id.ll_manager_area)
        val upload = openNext<UploadCertificateActivity>()
        upload.click(R.id.tv_save)
        // Saving with nothing filled in is refused for the missing name.
        assertEquals("请输入证书名称", toast())
        pickPhoto(upload) { upload.click(R.id.rl_photo) }
        upload.type(R.id.et_name, "高级物业管理师证书")
        // Settles after typing, so the name and the picked photo are both in place before saving.
        settle()
        upload.click(R.id.tv_save)
        idleUntil { upload.isFinishing }
        assertEquals("证书保存成功", toast())
        // The level's list grows from one row to two once the upload screen closes.
        idleUntil { rows.count() == 2 }
        val saved = server.records("userMemberZhengwuCert").first { it["certName"] == "高级物业管理师证书" }
        // A certificate entered through the siv_nation entry is stored with type "1".
        assertEquals("1", saved["type"])
        assertTrue(saved["certImgUrl"].toString().contains("/files/"))
        rows.tap((0 until 2).first { textOf(rows.row(it)).contains("高级物业管理师证书") })
        openNext<CertificateDetailsActivity>()
    }

    /** Job 50: account info saved after the required fields; the stored profile follows. */
    @Test
    fun accountInfoSaved() {
        val main = signIn(4)
        main.click(R.id.ll_tab4)
        main.click(R.id.ll_account_info)
        val info = openNext<AccountInfoActivity>()
        // Typing an empty string clears the loaded name, so the name check can fire.
        info.type(R.id.et_name, "")
        info.click(R.id.tv_save)
        assertEquals("请输入姓名", toast())
        info.type(R.id.et_name, "陈明明")
        // The stored sex "1" shows as 男; a switch to 女 keeps the one picked last.
        assertTrue(info.findViewById<RadioButton>(R.id.rb_man).isChecked)
        info.findViewById<RadioButton>(R.id.rb_woman).isChecked = true
        info.type(R.id.et_work_unit, "杭州安心物业服务有限公司")
        info.click(R.id.tv_save)
        idleUntil { info.isFinishing }
        assertEquals("保存成功", toast())
        val member = server.records("userMember").first { it["userCode"] == "M4001" }
        assertEquals("陈明明", member["name"])
        // Picking rb_woman stores sex "2" in place of the loaded "1".
        assertEquals("2", member["sex"])
        // The profile cached locally through UserInfoUtils is updated as well as the server
        // record.
        assertEquals("陈明明", UserInfoUtils.getUserInfo().name)
    }

    /** Job 51: system messages, all marked read. */
    @Test
    fun systemMessagesMarkedRead() {
        val main = signIn(4)
        main.click(R.id.ll_tab5)
        main.click(R.id.ll_system_msg)
        val messages = openNext<MemberMessageActivity>()
        val list = messages.findViewById<RecyclerView>(R.id.rv_msg_notice).awaitRows(2)
        assertEquals(2, list.count())
        // tv_right marks every message as read; the test waits for the toast because the request
        // finishes later.
        messages.click(R.id.tv_right)
        idleUntil { toast() == "已读成功" }
        assertTrue(server.records("userMemberZhengwuNotice").all { it["isRead"] == 1 })
    }

    /** Job 52: invoices: the rows the code fills in, each opening the details. */
    @Test
    fun invoicesShowTheirRows() {
        val main = signIn(4)
        main.click(R.id.ll_tab4)
        main.click(R.id.ll_invoice)
        val invoices = openNext<MyInvoiceActivity>()
        val list = invoices.findViewById<RecyclerView>(R.id.rv_invoice)
        // The rows are counted at once without awaitRows, since they are present as soon as the
        // screen opens.
        assertEquals(5, list.count())
        list.tap(1)
        openNext<InvoiceDetailsActivity>()
    }
}
