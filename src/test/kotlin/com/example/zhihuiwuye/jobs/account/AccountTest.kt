/*
 * Walks the account flows through real activities under Robolectric while the server records what
 * the app sends. It covers sign-out from the My tab, setting a password with an SMS code, and the
 * privacy and registration texts. The SMS code is never typed from a fixed value. It is read back
 * from the server's smsCode records, so setPassword must wait until such a record exists.
 */
package com.example.zhihuiwuye.jobs.account

import com.blankj.utilcode.util.EncryptUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.fragment
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.login.ForgetPasswordActivity
import com.example.zhihuiwuye.ui.login.LaunchActivity
import com.example.zhihuiwuye.ui.login.MemberLoginActivity
import com.example.zhihuiwuye.ui.login.SelectIdentityActivity
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.ui.main.tab4.MyFragment
import com.example.zhihuiwuye.ui.main.tab4.set.PrivacyActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 5: sign-out, a new password by SMS code (staff and member units), the privacy page. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /**
     * Runs the whole form: phone, code request, wait for the server to record it, then type the
     * first recorded code and the new password and submit.
     */
    private fun ForgetPasswordActivity.setPassword(phone: String, password: String) {
        type(R.id.et_phone, phone)
        click(R.id.tv_get_verification)
        idleUntil { server.records("smsCode").isNotEmpty() }
        type(R.id.et_verification_code, server.records("smsCode")[0].getString("smsCode"))
        type(R.id.et_password, password)
        click(R.id.tv_set)
        // The activity finishing marks the server's acceptance, and the toast is read only after
        // that.
        idleUntil { isFinishing }
        assertEquals("密码修改成功", toast())
    }

    @Test
    fun staffSignOutFromTheMyTab() {
        val main = signIn(1)
        main.click(R.id.ll_tab4)
        val my = main.fragment(MyFragment::class.java)
        my.tap(R.id.tv_logout)
        // Cancelling the confirm dialog must leave the signed-in user in place; only the
        // confirming button clears it.
        tapDialog(R.id.tv_cancel)
        assertEquals("张伟", UserInfoUtils.getUserInfo().name)
        my.tap(R.id.tv_logout)
        tapDialog(R.id.tv_know)
        openNext<SelectIdentityActivity>()
        assertNull(UserInfoUtils.getUserInfo().name)
        // Signing out stores an empty string for the community code instead of leaving the old
        // one.
        assertEquals("", MMKV.defaultMMKV().decodeString("account_selected_community_code"))
    }

    @Test
    fun staffChangeThePasswordFromTheMyTabAndSignInWithIt() {
        val main = signIn(1)
        main.click(R.id.ll_tab4)
        main.fragment(MyFragment::class.java).tap(R.id.ll_modify_pwd)
        val change = openNext<ForgetPasswordActivity>()
        // a missing code is refused before anything is sent
        change.type(R.id.et_phone, "13800000001")
        change.type(R.id.et_password, "654321")
        change.click(R.id.tv_set)
        assertEquals("请输入验证码", toast())
        change.setPassword("13800000001", "654321")
        // The comparison ignores letter case, so the MD5 hex matches whatever case the stored
        // password uses.
        val stored = server.records("userInfo").first { it.getString("loginName") == "wuye01" }
        assertTrue(EncryptUtils.encryptMD5ToString("654321").equals(stored.getString("password"), true))

        // the next start replays the old stored password: back to the identities; the new one signs in
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        // This toast comes from the launch screen's own sign-in with the old stored password,
        // which the server now refuses.
        idleUntil { toast() == "账号或密码错误" }
        val identity = openNext<SelectIdentityActivity>()
        identity.click(R.id.tv_property_staff)
        identity.click(R.id.tv_next_step)
        // Only the password is typed, so the form must still hold the account and company code
        // from the earlier sign-in.
        val login = openNext<com.example.zhihuiwuye.ui.login.LoginActivity>()
        login.type(R.id.et_password, "654321")
        login.click(R.id.img_check_policy)
        login.click(R.id.mShadowLayout)
        idleUntil { login.isFinishing }
        openNext<MainActivity>()
        assertEquals("张伟", UserInfoUtils.getUserInfo().name)
    }

    @Test
    fun aMemberUnitThatForgotItsPasswordSetsANewOneAndSignsIn() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        val identity = openNext<SelectIdentityActivity>()
        identity.click(R.id.tv_member_unit)
        identity.click(R.id.tv_next_step)
        val login = openNext<MemberLoginActivity>()
        login.click(R.id.ll_member)
        login.click(R.id.tv_forget_password)
        val forgot = openNext<ForgetPasswordActivity>()
        // The reset opens from the member login and returns to it, so the same login activity is
        // used afterwards.
        forgot.setPassword("13900000001", "abc12345")
        // The old password is tried first to show that the reset replaced it.
        login.type(R.id.et_phone, "91330106MA2H000001")
        login.type(R.id.et_password, "123456")
        login.click(R.id.img_check_policy)
        login.click(R.id.mShadowLayout)
        idleUntil { toast() == "账号或密码错误" }
        login.type(R.id.et_password, "abc12345")
        login.click(R.id.mShadowLayout)
        idleUntil { login.isFinishing }
        openNext<MainActivity>()
        assertEquals("陈明", UserInfoUtils.getUserInfo().name)
    }

    @Test
    fun thePrivacyPageFromTheMyTabAndTheRegistrationTermsFromSignIn() {
        val main = signIn(1)
        main.click(R.id.ll_tab4)
        main.fragment(MyFragment::class.java).tap(R.id.ll_privacy)
        val privacy = openNext<PrivacyActivity>()
        // Both pages are PrivacyActivity, and the string resource in tv_xy depends on which screen
        // opened it.
        assertEquals(privacy.getString(R.string.privacy_agreement), privacy.text(R.id.tv_xy))
        val login = Robolectric.buildActivity(com.example.zhihuiwuye.ui.login.LoginActivity::class.java).setup().get()
        login.click(R.id.tv_privacy)
        val terms = openNext<PrivacyActivity>()
        assertEquals(terms.getString(R.string.register_agreement), terms.text(R.id.tv_xy))
    }
}
