package com.example.zhihuiwuye.ui.login

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.settle
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start: nothing stored → identity screen; property staff signs in → the five tabs, home data. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun launchLeadsThroughSignInToTheHomeTab() {
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        settle()
        val identity = openNext<SelectIdentityActivity>()
        identity.click(R.id.tv_property_staff)
        identity.click(R.id.tv_next_step)
        val login = openNext<LoginActivity>()
        login.type(R.id.et_company_code, "ZHWY001")
        login.type(R.id.et_phone, "wuye01")
        login.type(R.id.et_password, "123456")
        login.click(R.id.img_check_policy)
        login.click(R.id.mShadowLayout)
        idleUntil { login.isFinishing }
        val main = openNext<MainActivity>()
        val tabs = listOf(R.id.ll_tab1, R.id.ll_tab5, R.id.ll_tab2, R.id.ll_tab3, R.id.ll_tab4)
        assertTrue(tabs.all { main.findViewById<View>(it).visibility == View.VISIBLE })
        val notices = main.findViewById<RecyclerView>(R.id.rv_notice)
        idleUntil { (notices.adapter?.itemCount ?: 0) > 0 }
        assertTrue(notices.adapter!!.itemCount >= 2)
    }
}
