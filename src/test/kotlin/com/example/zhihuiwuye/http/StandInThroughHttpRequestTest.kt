/*
 * Drives the HttpRequest singleton directly against the backend from startStandIn. Each request
 * gets its own Calls collector, and its await result gives the data, the error and the ordered
 * callback events. Login sends the MD5 hex of the password, so the login helper hashes it first.
 * The note tests sign in to get the user code, save a note, then page through the list two items
 * per page.
 */
package com.example.zhihuiwuye.http

import com.blankj.utilcode.util.EncryptUtils
import com.example.zhihuiwuye.Calls
import com.example.zhihuiwuye.bean.NoteBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.startStandIn
import com.norravio.librequest.PageResponse
import java.util.ArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.BackendStandIn

/** The app's HttpRequest against the backend stand-in: logins, saves seen by lists, paging. */
@RunWith(RobolectricTestRunner::class)
class StandInThroughHttpRequestTest {
    private val server: BackendStandIn = startStandIn()
    private val http = HttpRequest.getInstance()

    @After
    fun stop() = server.stop()

    private fun login(password: String) = Calls<UserInfoBean>().also {
        http.login(hashMapOf("companyCode" to "ZHWY001", "loginName" to "wuye01",
            "password" to EncryptUtils.encryptMD5ToString(password)), it)
    }.await()

    @Test
    fun staffLoginChecksThePassword() {
        assertEquals("张伟", login("123456").data?.name)
        // A refused login still reports completed after error, and it reports no success event.
        val wrong = login("654321")
        assertEquals(listOf("start", "error", "completed"), wrong.events)
        assertEquals("账号或密码错误", wrong.error?.message)
    }

    private fun notes(page: Int) = Calls<PageResponse<ArrayList<NoteBean>>>().also {
        http.queryNoteList(hashMapOf("condition" to hashMapOf("userCode" to userCode()),
            "curPage" to page, "pageSize" to 2), it)
    }.await().data!!

    /**
     * Every call signs in again, so each notes call costs a login request before the list request.
     */
    private fun userCode() = login("123456").data!!.userCode!!

    @Test
    fun aSavedNoteIsListedAndPagesFollow() {
        val saved = Calls<Any>().also {
            http.addNote(hashMapOf("userCode" to userCode(), "memoTopic" to "周会",
                "memoContent" to "周五下午三点开会"), it)
        }.await()
        assertEquals("success", saved.events[1])
        val first = notes(1)
        assertTrue(first.pageCount >= 2)
        // The saved note may sit on any page, so pages 1 to pageCount are all fetched and merged
        // before searching.
        val all = (1..first.pageCount).flatMap { notes(it).data!! }
        assertTrue(all.any { it.memoTopic == "周会" })
        assertEquals(2, notes(1).data!!.size)
        // Page 2 starting with a different id from page 1 shows that curPage moves the window
        // instead of repeating it.
        assertNotEquals(notes(1).data!![0].id, notes(2).data!![0].id)
    }
}
