/*
 * Covers sign-in for the four identities: which bottom tabs and profile each gets, the staff
 * form's checks in the order the app applies them, the member unit's SMS sign-up and password
 * sign-in, and the automatic sign-in at launch. Several tests sign in more than once against one
 * server. forgetStoredAccount runs between those sign-ins so the next launch does not sign the
 * previous account in again. MMKV keys are read or written directly to check or steer what the app
 * stored.
 */
package com.example.zhihuiwuye.jobs.account

import android.view.View
import android.widget.TextView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.fragment
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.login.LaunchActivity
import com.example.zhihuiwuye.ui.login.LoginActivity
import com.example.zhihuiwuye.ui.login.MemberLoginActivity
import com.example.zhihuiwuye.ui.login.SelectIdentityActivity
import com.example.zhihuiwuye.ui.main.MainActivity
import com.example.zhihuiwuye.ui.main.tab1.member.MemberMyFragment
import com.example.zhihuiwuye.ui.main.tab4.MyFragment
import com.example.zhihuiwuye.ui.main.tab4.PersonalCenterFragment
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

/** Jobs 2-4: staff sign-in, member-unit sign-in, and the automatic sign-in at start. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /** Signs out as the app does, and drops the stored account that would sign in again at start. */
    private fun forgetStoredAccount() {
        UserInfoUtils.setUserInfo(com.example.zhihuiwuye.bean.UserInfoBean())
        // Only the password is blanked; login_account stays stored.
        MMKV.defaultMMKV().encode("login_password", "")
    }

    /**
     * Lists the tab views in the order the asserts use (tab5 second) and keeps only the visible
     * ones.
     */
    private fun MainActivity.shownTabs(): List<Int> =
        listOf(R.id.ll_tab1, R.id.ll_tab5, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4)
            .filter { findViewById<View>(it).visibility == View.VISIBLE }

    @Test
    fun eachStaffIdentityReachesItsOwnTabsAndProfile() {
        val property = signIn(1)
        assertEquals(listOf(R.id.ll_tab1, R.id.ll_tab5, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4), property.shownTabs())
        property.click(R.id.ll_tab4)
        assertEquals("张伟（项目经理）", property.fragment(MyFragment::class.java).v<TextView>(R.id.tv_user_name).text.toString())
        // A staff sign-in stores the login name and the selected community's name in MMKV.
        assertEquals("wuye01", MMKV.defaultMMKV().decodeString("login_account"))
        assertEquals("阳光花园小区", MMKV.defaultMMKV().decodeString("account_selected_community_name"))

        forgetStoredAccount()
        val government = signIn(2)
        assertEquals(listOf(R.id.ll_tab1, R.id.ll_tab2, R.id.ll_tab4), government.shownTabs())
        government.click(R.id.ll_tab4)
        assertEquals("赵敏", UserInfoUtils.getUserInfo().name)
        assertTrue(government.fragment(PersonalCenterFragment::class.java).v<TextView>(R.id.tv_user_name).text.contains("赵敏"))

        forgetStoredAccount()
        val merchant = signIn(3)
        // Merchants keep tabs 1, 5 and 4, and their first tab is titled as the product catalogue.
        assertEquals(listOf(R.id.ll_tab1, R.id.ll_tab5, R.id.ll_tab4), merchant.shownTabs())
        assertEquals("商品目录", merchant.text(R.id.tv_tab1))
        merchant.click(R.id.ll_tab4)
        assertEquals("邻里便利店", merchant.fragment(MyFragment::class.java).v<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun staffSignInRefusesMissingConsentCompanyAndWrongPassword() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        val identity = openNext<SelectIdentityActivity>()
        identity.click(R.id.tv_property_staff)
        identity.click(R.id.tv_next_step)
        val login = openNext<LoginActivity>()
        login.type(R.id.et_phone, "wuye01")
        login.type(R.id.et_password, "123456")
        login.click(R.id.mShadowLayout)
        // Consent is checked before the company code: with neither given, only the consent toast
        // shows.
        assertEquals("请同意隐私协议和注册协议", toast())
        login.click(R.id.img_check_policy)
        login.click(R.id.mShadowLayout)
        assertEquals("请选择公司编码", toast())
        login.type(R.id.et_company_code, "ZHWY001")
        // With consent and company code in place, a wrong password is the only fault left, so the
        // server's refusal is what shows.
        login.type(R.id.et_password, "654321")
        login.click(R.id.mShadowLayout)
        idleUntil { toast() == "账号或密码错误" }
        assertEquals("账号或密码错误", toast())
        assertTrue(!login.isFinishing)
        // A refused sign-in leaves no user stored.
        assertNull(UserInfoUtils.getUserInfo().name)
    }

    private fun memberLogin(): MemberLoginActivity {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        val identity = openNext<SelectIdentityActivity>()
        identity.click(R.id.tv_member_unit)
        identity.click(R.id.tv_next_step)
        // The activity type for openNext is inferred from the function's return type.
        return openNext()
    }

    @Test
    fun aNewPhoneSignsUpWithAnSmsCodeAndANonMemberSignsInWithItsPassword() {
        val login = memberLogin()
        login.click(R.id.img_check_policy)
        login.type(R.id.et_phone, "13900000009")
        login.type(R.id.et_password, "abc123")
        login.click(R.id.mShadowLayout)
        // On the SMS way in, a password typed without a code is refused until a code is requested.
        assertEquals("请获取验证码", toast())
        login.click(R.id.tv_get_verification_code)
        idleUntil { server.records("smsCode").isNotEmpty() }
        // The typed code is the first one the server recorded in this test.
        login.type(R.id.et_verification_code, server.records("smsCode")[0].getString("smsCode"))
        login.click(R.id.mShadowLayout)
        idleUntil { login.isFinishing }
        assertEquals("登录成功", toast())
        // An unknown phone becomes a new userMember record on the server during sign-in.
        assertTrue(server.records("userMember").any { it.getString("phone") == "13900000009" })
        val main = openNext<MainActivity>()
        assertEquals(4, MMKV.defaultMMKV().decodeInt("account_identity_type"))
        main.click(R.id.ll_tab4)
        val my = main.fragment(MemberMyFragment::class.java)
        // The member profile fills in after a later reply, so the test waits for the account id
        // first.
        idleUntil { my.v<TextView>(R.id.tv_account_id).text.isNotEmpty() }
        assertEquals("13900000009", my.v<TextView>(R.id.tv_account_id).text.toString())
        assertEquals("非会员", my.v<TextView>(R.id.tv_is_member).text.toString())

        // a non-member with a password: switch to the password way in
        forgetStoredAccount()
        val again = memberLogin()
        again.click(R.id.img_check_policy)
        // tv_account_password_login switches the member form from the SMS code to a password.
        again.click(R.id.tv_account_password_login)
        again.type(R.id.et_phone, "13900000002")
        again.type(R.id.et_password, "123456")
        again.click(R.id.mShadowLayout)
        idleUntil { again.isFinishing }
        assertEquals("刘洋", UserInfoUtils.getUserInfo().name)
    }

    @Test
    fun anEnterpriseSignsInWithItsCreditCode() {
        val main = signIn(4)
        assertEquals(listOf(R.id.ll_tab1, R.id.ll_tab5, R.id.ll_tab4), main.shownTabs())
        main.click(R.id.ll_tab4)
        val my = main.fragment(MemberMyFragment::class.java)
        idleUntil { my.v<TextView>(R.id.tv_user_name).text.isNotEmpty() }
        assertEquals("陈明", my.v<TextView>(R.id.tv_user_name).text.toString())
        // An enterprise signed in as identity 4 gets the enterprise member label and the same
        // three tabs as a merchant.
        assertEquals("企业会员", my.v<TextView>(R.id.tv_is_member).text.toString())
    }

    @Test
    fun aMerchantWhoseAreaHasNoNameSignsInAndStaysSignedIn() {
        // Removes managementAreaName from the merchant's first organ before sign-in. The test then
        // shows that neither sign-in nor the later start-up sign-in needs that name.
        server.records("userInfo").first { it["userCode"] == "U3001" }
            .getJSONArray("organList").getJSONObject(0).remove("managementAreaName")
        signIn(3)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        assertEquals("商品目录", openNext<MainActivity>().text(R.id.tv_tab1))
    }

    @Test
    fun aStoredAccountSignsInAtStartAndAWrongOneReturnsToTheIdentities() {
        signIn(3)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        val main = openNext<MainActivity>()
        assertEquals("周杰", UserInfoUtils.getUserInfo().name)
        assertEquals("商品目录", main.text(R.id.tv_tab1))

        // Overwriting the stored password makes the next start-up sign-in fail on the server.
        MMKV.defaultMMKV().encode("login_password", "654321")
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        idleUntil { toast() == "账号或密码错误" }
        openNext<SelectIdentityActivity>()
        // After that failure no user is held and the identity screen is open again.
        assertNull(UserInfoUtils.getUserInfo().name)

        // a member unit is kept signed in by its stored account alone
        forgetStoredAccount()
        signIn(4)
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        openNext<MainActivity>()
        assertEquals("陈明", UserInfoUtils.getUserInfo().name)
    }
}
