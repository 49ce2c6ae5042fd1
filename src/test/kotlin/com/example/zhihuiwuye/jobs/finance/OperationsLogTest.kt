/*
 * Checks the 人员操作日志 list and its name search. The test waits for at least two entries naming both
 * 王芳 and 李强, then searches 李强 and expects one row.
 */
package com.example.zhihuiwuye.jobs.finance

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.work
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.logging.OperationLogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 31: the staff's operation log from the work tab's 人员操作日志. */
@RunWith(RobolectricTestRunner::class)
class OperationsLogTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun operationLogOfTheMonthFilteredByName() {
        signIn(1).work("人员操作日志")
        val screen = openNext<OperationLogActivity>()
        // At least two rows are needed, and more are allowed, since the assertion below checks
        // only that both names appear.
        val list = screen.rv(R.id.rv_patrol_list).awaitRows(2)
        val rows = list.texts()
        assertTrue(rows.toString(), rows.size >= 2 && rows.any { it.contains("王芳") } && rows.any { it.contains("李强") })

        screen.type(R.id.et_search, "李强")
        screen.click(R.id.tv_search)
        // After the search only 李强's entry stays.
        idleUntil { list.texts().size == 1 }
        assertEquals(1, list.texts().size)
        assertTrue(list.texts()[0], list.texts()[0].contains("李强"))
    }
}
