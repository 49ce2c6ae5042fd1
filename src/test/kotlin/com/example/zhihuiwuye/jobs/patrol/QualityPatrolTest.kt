/*
 * Takes the 物业品质 quality patrol through three flows: scoring a task with a remark and a photo,
 * adding a remark on its own, and dispatching an unassigned task. patrolTab signs in, opens
 * MachinePatrolActivity and returns the PatrolFragment for one pager position. Each test taps a
 * row, acts on TaskDetailsActivity and the screens it opens, and checks the screen text. It also
 * checks the travelSchedule records held by the server from startStandIn, where XC20240008 is the
 * to-do task and XC20240009 the unassigned one.
 */
package com.example.zhihuiwuye.jobs.patrol

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.all
import com.example.zhihuiwuye.awaitRows
import com.example.zhihuiwuye.bean.PatrolBean
import com.example.zhihuiwuye.click
import com.example.zhihuiwuye.laidOut
import com.example.zhihuiwuye.openNext
import com.example.zhihuiwuye.pickPhoto
import com.example.zhihuiwuye.quick
import com.example.zhihuiwuye.rv
import com.example.zhihuiwuye.signIn
import com.example.zhihuiwuye.startStandIn
import com.example.zhihuiwuye.tap
import com.example.zhihuiwuye.text
import com.example.zhihuiwuye.toast
import com.example.zhihuiwuye.type
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.DispatchPersonnelActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.MachinePatrolActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.PatrolFragment
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.PatrolScoreActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.TaskDetailsActivity
import com.example.zhihuiwuye.work
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 18 (quality patrol with score, remark and photos), 21 (a remark) and 22 (reassign). */
@RunWith(RobolectricTestRunner::class)
class QualityPatrolTest {
    /**
     * One server per test instance, so changes made by one test do not reach another; stop shuts
     * it after each test.
     */
    private val server = startStandIn()

    @After
    fun stop() = server.stop()

    /** The 物业品质 screen and its tab [n] (0 all, 1 to do, ...). */
    private fun patrolTab(n: Int): Pair<MachinePatrolActivity, PatrolFragment> {
        signIn(1).work("物业品质")
        val screen = openNext<MachinePatrolActivity>()
        val pager = screen.window.decorView.all(ViewPager::class.java).first()
        // The fragment comes from the adapter's getItem at position [n] and is cast to
        // PatrolFragment. The screen is returned too, though every test discards it.
        return screen to (pager.adapter as FragmentPagerAdapter).getItem(n) as PatrolFragment
    }

    /**
     * The travelSchedule record with this scheduleCode; first throws if none matches.
     */
    private fun task(code: String) = server.records("travelSchedule").first { it.getString("scheduleCode") == code }

    @Test
    fun scoreATaskWithRemarkAndPhoto() {
        val (_, todo) = patrolTab(1)
        val rows = todo.rv(R.id.rv_patrol_list).awaitRows()
        // The to-do tab holds exactly one task.
        assertEquals(listOf("绿化养护品质检查"), rows.quick.data.map { (it as PatrolBean).scheduleName })
        rows.tap(0)
        val details = openNext<TaskDetailsActivity>()
        assertEquals("待处理", details.text(R.id.tv_status_type))
        assertEquals("最高分值：100", details.text(R.id.tv_high_score))
        // Starting moves the task to 处理中 and relabels the same button 拍照完成, so the next click
        // opens scoring.
        details.click(R.id.tv_start_deal_with)
        assertEquals("处理中", details.text(R.id.tv_status_type))
        assertEquals("拍照完成", details.text(R.id.tv_start_deal_with))

        details.click(R.id.tv_start_deal_with)
        val score = openNext<PatrolScoreActivity>()
        assertEquals("最高100分", score.text(R.id.tv_node_name))
        // An empty score is refused first, then 120 is refused for being over the 100 maximum,
        // before a valid submit.
        score.click(R.id.tv_submit)
        assertEquals("请输入巡检分数", toast())
        score.type(R.id.et_score, "120")
        score.click(R.id.tv_submit)
        assertEquals("最高分数100分，请重新输入", toast())
        // One photo picked into slot 0 becomes the single attachList entry checked below.
        pickPhoto(score) { score.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_photos).tap(0) }
        score.type(R.id.et_score, "95")
        score.type(R.id.et_remarks, "修剪整齐")
        score.click(R.id.tv_submit)
        assertTrue(score.isFinishing)

        // The score is saved in the first signList entry of the task.
        val saved = task("XC20240008")
        val sign = saved.getJSONArray("signList").getJSONObject(0)
        assertEquals("95", sign.getString("checkScore"))
        assertEquals(1, sign.getJSONArray("attachList").size)
        // Whether the finish is late depends on the clock, so the expected status is worked out
        // here. Both this time and planEndDate use the fixed-width pattern yyyy-MM-dd HH:mm:ss, so
        // comparing them as strings orders them as times. A now that sorts after planEndDate
        // expects 超时完成, and any other now expects 正常完成.
        val now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val late = now > saved.getString("planEndDate")
        assertEquals(if (late) "超时完成" else "正常完成", details.text(R.id.tv_status_type))
        val progress = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_operation_record)
        // The newest progress row joins the user's name, the site, the score and the remark.
        assertEquals("张伟 签到：小区绿化带，得分95，修剪整齐",
            progress.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_record_node).text)
    }

    @Test
    fun remarkNeedsTwoCharacters() {
        val (_, todo) = patrolTab(1)
        todo.rv(R.id.rv_patrol_list).awaitRows().tap(0)
        val details = openNext<TaskDetailsActivity>()
        details.click(R.id.tv_remarks)
        val remark = openNext<SubmitQuestionActivity>()
        // A one-character remark is refused by the 2-character minimum; the 5-character one is
        // added.
        remark.type(R.id.et_remarks, "好")
        remark.click(R.id.tv_submit)
        assertEquals("备注信息不少于2个字符", toast())
        remark.type(R.id.et_remarks, "草坪需补种")
        remark.click(R.id.tv_submit)
        assertEquals("添加成功", toast())
        // The remark is stored as the first progressList entry, prefixed 备注：, and the details row
        // puts the user's name before it.
        assertEquals("备注：草坪需补种", task("XC20240008").getJSONArray("progressList").getJSONObject(0).getString("content"))
        val progress = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_operation_record)
        assertEquals("张伟 备注：草坪需补种",
            progress.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_record_node).text)
    }

    @Test
    fun dispatchAnUnassignedTask() {
        val (_, all) = patrolTab(0)
        val rows = all.rv(R.id.rv_patrol_list).awaitRows()
        val names = rows.quick.data.map { (it as PatrolBean).scheduleName }
        // The all tab holds both tasks in this order, so row 1 is the unassigned XC20240009.
        assertEquals(listOf("绿化养护品质检查", "保安岗亭品质检查"), names)
        rows.tap(1)
        val details = openNext<TaskDetailsActivity>()
        assertEquals("未分派", details.text(R.id.tv_status_type))
        // On an unassigned task the same button opens the personnel picker.
        details.click(R.id.tv_start_deal_with)
        val persons = openNext<DispatchPersonnelActivity>()
        // Confirming with nobody chosen leaves the picker open.
        persons.click(R.id.tv_confirm)
        assertTrue(!persons.isFinishing)
        val people = persons.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_persons).awaitRows()
        // At least two people are needed, because row 1 is the one chosen.
        assertTrue(people.quick.data.size > 1)
        people.tap(1)
        val chosen = people.quick.data[1] as com.example.zhihuiwuye.bean.UserInfoBean
        persons.click(R.id.tv_confirm)
        assertEquals("派工成功", toast())
        // The chosen person's userCode becomes the task's executeBy, and the task returns to 待处理.
        assertEquals(chosen.userCode, task("XC20240009").getString("executeBy"))
        assertEquals("待处理", details.text(R.id.tv_status_type))
    }
}
