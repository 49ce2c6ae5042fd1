/*
 * Covers the sticky-note list: two seeded notes, an add, an edit through the details menu, and a
 * delete. The add is refused first for a missing title and then for missing content. After each
 * change the list or details screen is resumed and awaited. The server's userMemo records are
 * checked so that the edit replaces the note rather than adding one, and the delete removes it.
 */
package com.example.zhihuiwuye.jobs.approval

import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.count
import com.example.zhihuiwuye.dialogView
import com.example.zhihuiwuye.idleUntil
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.resumeAgain
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.texts
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.note.AddStickyNoteActivity
import com.example.zhihuiwuye.ui.main.tab2.note.MyStickyNoteActivity
import com.example.zhihuiwuye.ui.main.tab2.note.MyStickyNoteDetailsActivity
import com.example.zhihuiwuye.work
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 28: sticky notes from the work tab's 我的便签. */
@RunWith(RobolectricTestRunner::class)
class StickyNoteTest {
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    @Test
    fun notesListAddEditDelete() {
        signIn(1).work("我的便签")
        val notes = openNext<MyStickyNoteActivity>()
        val list = notes.rv(R.id.rv_note).awaitRows(2)
        assertTrue(list.texts().any { it.contains("周例会") } && list.texts().any { it.contains("消防检查") })

        // add: the empty title is refused
        notes.click(R.id.ll_new_add)
        val add = openNext<AddStickyNoteActivity>()
        add.click(R.id.tv_submit)
        // Title is checked before content, so a title alone still gets the content toast.
        assertEquals("请输入标题", toast())
        add.type(R.id.et_title, "交接班")
        add.click(R.id.tv_submit)
        assertEquals("请输入内容", toast())
        add.type(R.id.et_content, "夜班交接钥匙")
        add.click(R.id.tv_submit)
        idleUntil { add.isFinishing }
        assertEquals("添加成功", toast())
        // The list screen is resumed again once the add form finishes, and the wait below gives
        // its rows time to show the new note.
        notes.resumeAgain()
        // The RecyclerView is looked up afresh on each use rather than held from before the add.
        notes.rv(R.id.rv_note).let { idleUntil { it.texts().any { t -> t.contains("交接班") } } }
        val rows = notes.rv(R.id.rv_note).texts()
        assertTrue(rows.toString(), rows.any { it.contains("交接班") })

        // edit it from its details
        notes.rv(R.id.rv_note).tap(rows.indexOfFirst { it.contains("交接班") })
        val details = openNext<MyStickyNoteDetailsActivity>()
        idleUntil { details.text(R.id.tv_article_name) == "交接班" }
        // iv_right opens a dialog offering modify and delete.
        details.click(R.id.iv_right)
        dialogView(R.id.tv_modify).performClick()
        // Editing opens the same add form, filled with the note's current title.
        val edit = openNext<AddStickyNoteActivity>()
        assertEquals("交接班", edit.text(R.id.et_title))
        edit.type(R.id.et_title, "交接班（改）")
        edit.click(R.id.tv_submit)
        idleUntil { edit.isFinishing }
        assertEquals("修改成功", toast())
        details.resumeAgain()
        idleUntil { details.text(R.id.tv_article_name) == "交接班（改）" }
        assertEquals("交接班（改）", details.text(R.id.tv_article_name))
        // Exactly one record carries the new title, so the edit changed the note rather than
        // adding a second.
        assertEquals(1, server.records("userMemo").count { it.getString("memoTopic") == "交接班（改）" })

        // delete it
        details.click(R.id.iv_right)
        dialogView(R.id.tv_delete).performClick()
        idleUntil { details.isFinishing }
        assertEquals("删除成功", toast())
        // startsWith covers both the first title and the edited one.
        assertFalse(server.records("userMemo").any { it.getString("memoTopic").startsWith("交接班") })
    }
}
