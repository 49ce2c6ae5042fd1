/*
 * Runs a JDK HttpServer on a free loopback port and points RetrofitUtil.baseUrl at it. The server
 * answers every path with the JSON in answer and keeps the last request body in lastBody. Each
 * test sets answer, makes a request through HttpRequest with a Calls collector, and waits with
 * await; events then lists the callbacks in order. The tests pin which code and message pairs
 * count as success for login and for workSignPunch. They also check that a stopped server still
 * ends in error, then completed.
 */
package com.norravio.librequest

import com.alibaba.fastjson.JSON
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.Calls
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of HttpRequest + Observe against a local handler that answers a set envelope. */
@RunWith(RobolectricTestRunner::class)
class RequestLayerTest {
    private lateinit var server: HttpServer
    private var answer = ""
    private var lastBody = ""

    @Before
    fun start() {
        // Port 0 lets the system choose a free port, which is read back from server.address.port
        // below.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            lastBody = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val bytes = answer.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // The declared length equals the body's byte count, so the client reads the whole
            // reply.
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        RetrofitUtil.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stop() = server.stop(0)

    private fun login(code: Int, message: String): Calls<UserInfoBean> {
        // message is spliced into the JSON unescaped, so it must not contain quotes or
        // backslashes.
        answer = """{"code":$code,"message":"$message","data":{"userCode":"U1","name":"张三"}}"""
        val calls = Calls<UserInfoBean>()
        HttpRequest.getInstance().login(hashMapOf("loginName" to "zhangsan", "password" to "X"), calls)
        return calls.await()
    }

    @Test
    fun observe2TakesCode200And400WithSuccessAndSendsTheMapAsJson() {
        val ok = login(200, "SUCCESS")
        assertEquals(listOf("start", "success", "completed"), ok.events)
        assertEquals("张三", ok.data?.name)
        val sent = JSON.parseObject(lastBody)
        assertEquals("zhangsan", sent.getString("loginName"))
        assertEquals("X", sent.getString("password"))

        // For login, code 400 with message SUCCESS still delivers data as a success.
        assertEquals("U1", login(400, "SUCCESS").data?.userCode)
        // For login, code 200 with any other message is an error carrying the server's message
        // text.
        val refused = login(200, "账号或密码错误")
        assertEquals(listOf("start", "error", "completed"), refused.events)
        assertEquals("账号或密码错误", refused.error?.message)
    }

    @Test
    fun observe3RefusesCode400() {
        // The same 400 and SUCCESS pair that login accepts makes workSignPunch fail.
        answer = """{"code":400,"message":"SUCCESS","data":null}"""
        val calls = Calls<Any>()
        HttpRequest.getInstance().workSignPunch(hashMapOf("userCode" to "U1"), calls)
        calls.await()
        assertEquals(listOf("start", "error", "completed"), calls.events)
    }

    @Test
    fun transportFailureReachesOnErrorThenOnCompleted() {
        // Stopping first makes the connection fail; the error must still carry a non-empty
        // message.
        server.stop(0)
        val calls = Calls<UserInfoBean>()
        HttpRequest.getInstance().login(hashMapOf("loginName" to "a"), calls)
        calls.await()
        assertEquals(listOf("start", "error", "completed"), calls.events)
        assertTrue(calls.error?.message.orEmpty().isNotEmpty())
    }
}
