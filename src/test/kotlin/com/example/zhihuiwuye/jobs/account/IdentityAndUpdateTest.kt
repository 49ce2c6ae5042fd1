/*
 * Checks the identity screen reached from LaunchActivity in three ways: the update dialog raised
 * when the server lists a newer Android version, the download that ends in an install intent, and
 * where each of the four identity choices leads. identityScreen returns only once a dialog is
 * showing. Each test therefore starts with the version check answered and its prompt present.
 */
package com.example.zhihuiwuye.jobs.account

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.ui.login.LaunchActivity
import com.example.zhihuiwuye.ui.login.LoginActivity
import com.example.zhihuiwuye.ui.login.MemberLoginActivity
import com.example.zhihuiwuye.ui.login.SelectIdentityActivity
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Job 1: the identity screen at the start, its update check and the package download. */
@RunWith(RobolectricTestRunner::class)
class IdentityAndUpdateTest {
    private val server = startStandIn()

    /** FileProvider caches its roots (this test's folders) in a static that outlives the test here. */
    @After
    fun stop() {
        server.stop()
        ReflectionHelpers.setStaticField(FileProvider::class.java, "sCache", HashMap<String, Any>())
    }

    private fun identityScreen(): SelectIdentityActivity {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        // Waiting for the dialog here keeps the version-check reply from landing in the middle of
        // a test's clicks.
        return openNext<SelectIdentityActivity>().also { idleUntil { ShadowDialog.getLatestDialog() != null } }
    }

    @Test
    fun theNewerVersionIsOfferedAndItsPackageDownloadedToTheInstaller() {
        val identity = identityScreen()
        // app 1.1.0 (code 2), newest Android record 1.2.0 (code 3): its change lines are listed
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(listOf("工单详情支持查看处理图片", "巡查任务支持记录问题和备注"),
            dialog.findViewById<RecyclerView>(R.id.rv_content).texts())
        tapDialog(R.id.tv_update)
        // The progress row shows as soon as update is tapped, before the download ends.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.rl_progress).visibility)
        // The identity screen finishing marks the end of the download and the hand-off to the
        // installer.
        idleUntil { identity.isFinishing }
        assertEquals("正在安装程序", toast())
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is saved in the cache folder under a name built from the newer version name.
        val apk = File(identity.cacheDir, "zhihuiwuye-1.2.0.apk")
        assertTrue(apk.readText().isNotEmpty())
    }

    @Test
    fun theFourIdentitiesLeadToTheirSignInAndNoChoiceIsRefused() {
        var identity = identityScreen()
        identity.click(R.id.tv_next_step)
        assertEquals("请选择身份", toast())
        assertTrue(!identity.isFinishing)
        val views = listOf(R.id.tv_property_staff, R.id.tv_administrative_staff, R.id.tv_merchant_staff, R.id.tv_member_unit)
        for ((i, id) in views.withIndex()) {
            // Choosing an identity finishes the screen, so from the second pass on a fresh
            // SelectIdentityActivity is built.
            if (i > 0) identity = Robolectric.buildActivity(SelectIdentityActivity::class.java).setup().get()
            identity.click(id)
            identity.click(R.id.tv_next_step)
            // The stored identity type is the one-based position in views: property staff is 1 and
            // member unit is 4.
            assertEquals(i + 1, MMKV.defaultMMKV().decodeInt("account_identity_type"))
            val next = openNext<android.app.Activity>()
            // Only the member unit (index 3) goes to MemberLoginActivity; the other three share
            // LoginActivity.
            if (i == 3) {
                assertTrue(next is MemberLoginActivity)
            } else {
                assertTrue(next is LoginActivity)
                // government staff give no company code
                assertEquals(if (i == 1) View.GONE else View.VISIBLE, next.findViewById<View>(R.id.rl_management_area).visibility)
            }
        }
    }
}
