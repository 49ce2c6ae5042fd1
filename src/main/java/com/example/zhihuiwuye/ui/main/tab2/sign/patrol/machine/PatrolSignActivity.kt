/*
 * Shows one patrol point of a schedule and the questions recorded against it, and lets the user
 * sign in, record a new question or mark an open one solved. initView reads the launch arguments
 * written by start, and initData uses them to build the question list and call querySite.
 * querySite's callback fills that list and the point's labels. Both buttons hand off to
 * SubmitQuestionActivity with a mode number. EventBus messages of type "selfie_and_sign_in" close
 * the screen, and "record_question" messages trigger another query.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PatrolPointBean
import com.example.zhihuiwuye.bean.QuestionBean
import com.example.zhihuiwuye.databinding.ActivityPatrolSignBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import org.greenrobot.eventbus.Subscribe

/**
 * Description: 巡逻：签到和巡更节点
 */
class PatrolSignActivity : BaseBindingActivity<ActivityPatrolSignBinding>(ActivityPatrolSignBinding::inflate) {

    /**
     * The launch arguments from start; the codes go with every server query and with both
     * hand-offs.
     */
    private var siteCode: String = ""
    private var patrolType: Int = 0
    private var scheduleCode: String = ""
    private var scheduleName: String = ""

    private lateinit var questionAdapter: BaseQuickAdapter<QuestionBean, BaseViewHolder>


    override fun initView() {

        initEventBus()
        // Keys must match those written in start; a missing patrol_type falls back to 0.
        siteCode = intent.getStringExtra("site_code").toString()
        scheduleCode = intent.getStringExtra("schedule_code").toString()
        scheduleName = intent.getStringExtra("schedule_name").toString()
        patrolType = intent.getIntExtra("patrol_type", 0)

        setNavigationViewBg("签到")
    }

    override fun initData() {

        // Type 1 switches the labels to cleaning-task wording; any other value keeps the layout's
        // own text.
        if (patrolType == 1) {
            binding.tvFirstNode.text = "保洁任务"
            binding.tvFirstTips.text = "保洁区域"
            binding.tvSecondTips.text = "工作要求"
        }

        // The adapter has to exist before querySite runs, because its success callback calls
        // setList on the lateinit field.
        initAdapter()

        querySite()
    }

    override fun initListener() {

        binding.tvSign.setOnClickListener {

            // Mode 2 with an empty schedule name is the sign-in hand-off.
            SubmitQuestionActivity.start(this, 2, patrolType, siteCode, scheduleCode, "")
        }

        binding.tvRecord.setOnClickListener {

            // Mode 1, with the schedule name, opens the question-recording form.
            SubmitQuestionActivity.start(this, 1, patrolType, siteCode, scheduleCode, scheduleName)
        }
    }

    /**
     * 初始化关于问题的适配器
     */
    private fun initAdapter() {

        val mLinearLayoutManager = LinearLayoutManager(this)
        binding.rvAboutQuestion.layoutManager = mLinearLayoutManager

        questionAdapter = object : BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.adapter_about_question) {
            override fun convert(holder: BaseViewHolder, item: QuestionBean) {

                holder.setText(R.id.tv_question, item.questionDescribe)
                holder.setText(R.id.tv_submit_user, item.createBy)
                holder.setText(R.id.tv_submit_time, item.createDate)

                // The mark-solved button shows only for status "0"; any other value, including
                // null, hides it.
                if ("0" == item.status) {
                    holder.setVisible(R.id.tv_mark_solve, true)
                } else {
                    holder.setGone(R.id.tv_mark_solve, true)
                }

                val pics = item.attachList
                // A null attachment list counts as zero pictures, so every image view stays
                // hidden.
                val size = pics?.size ?: 0
                // Image views are hidden first so a recycled row does not keep pictures from an
                // earlier item. More than three attachments show the first three.
                holder.setGone(R.id.img_question1, true)
                holder.setGone(R.id.img_question2, true)
                holder.setGone(R.id.img_question3, true)
                if (size > 0) {

                    val picList = item.attachList ?: ArrayList()

                    // The three size checks exclude each other; for example, two attachments match
                    // only the size-2 branch and fill the first two views.
                    if (1 == size) {
                        holder.setVisible(R.id.img_question1, true)
                        ImageUtils.load(this@PatrolSignActivity, picList[0].imgUrl, holder.getView(R.id.img_question1))
                    }

                    if (2 == size) {
                        holder.setVisible(R.id.img_question1, true)
                        holder.setVisible(R.id.img_question2, true)

                        ImageUtils.load(this@PatrolSignActivity, picList[0].imgUrl, holder.getView(R.id.img_question1))
                        ImageUtils.load(this@PatrolSignActivity, picList[1].imgUrl, holder.getView(R.id.img_question2))
                    }

                    if (size >= 3) {
                        holder.setVisible(R.id.img_question1, true)
                        holder.setVisible(R.id.img_question2, true)
                        holder.setVisible(R.id.img_question3, true)

                        ImageUtils.load(this@PatrolSignActivity, picList[0].imgUrl, holder.getView(R.id.img_question1))
                        ImageUtils.load(this@PatrolSignActivity, picList[1].imgUrl, holder.getView(R.id.img_question2))
                        ImageUtils.load(this@PatrolSignActivity, picList[2].imgUrl, holder.getView(R.id.img_question3))
                    }
                }
            }
        }.apply { addChildClickViewIds(R.id.tv_mark_solve) }

        // Taps on tv_mark_solve, registered via addChildClickViewIds, arrive here with the row
        // position, which is passed on so the row can be removed later.
        questionAdapter.setOnItemChildClickListener { _, _, position ->

            val itemData = questionAdapter.getItem(position)
            markSolve(itemData, position)
        }

        binding.rvAboutQuestion.adapter = questionAdapter
    }

    /**
     * 标记问题已解决
     */
    private fun markSolve(questionBean: QuestionBean, position: Int) {

        // The server gets the question id as text and status "1", the opposite of the "0" that
        // shows the button.
        val map = HashMap<String, Any>()
        map["id"] = questionBean.id.toString()
        map["status"] = "1"
        HttpRequest.getInstance().markQuestionSolve(map, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(model: Any?) {

                ToastUtils.showLong("问题已解决")

                // After a successful update the row is dropped locally instead of querying the
                // server again.
                questionAdapter.removeAt(position)
                questionAdapter.notifyItemChanged(position)
            }
        })
    }

    /**
     * 查询巡更点信息及相关问题
     */
    private fun querySite() {

        val map = HashMap<String, Any>()
        map["scheduleCode"] = scheduleCode
        map["siteCode"] = siteCode
        HttpRequest.getInstance().queryPatrolData(map, object : SimpleHttpCallBack<PatrolPointBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(model: PatrolPointBean?) {

                // Logs the whole response as JSON under the tag "TAG".
                Log.e("TAG", "PatrolSignActivity: " + JSON.toJSONString(model))

                // setList replaces all rows, so a reload after a new question is recorded does not
                // repeat earlier entries.
                questionAdapter.setList(model?.questionList)

                model?.siteVo?.let {
                    // Both a null name and the literal text "null" are shown as an empty label;
                    // the check point label follows the same rule.
                    binding.tvNodeName.text = if (it.siteName == null || "null" == it.siteName) "" else it.siteName
                    binding.tvCheckPoint.text =
                        if (it.unkeepPoint == null || "null" == it.unkeepPoint) "" else it.unkeepPoint
                }
            }
        })
    }

    @Subscribe
    fun onSignSuccess(eventBean: EventBean) {
        // A finished selfie sign-in closes this screen; every other event type is ignored here.
        if ("selfie_and_sign_in" == eventBean.type) {
            finish()
        }
    }

    @Subscribe
    fun onRefreshQuestion(eventBean: EventBean) {
        // A newly recorded question reloads both the point details and the question list.
        if ("record_question" == eventBean.type) {
            querySite()
        }
    }


    companion object {

        /**
         * Writes the four extras under the keys that initView reads back.
         */
        fun start(context: Context, siteCode: String, scheduleCode: String, scheduleName: String, patrolType: Int) {
            context.startActivity(
                Intent(context, PatrolSignActivity::class.java)
                    .putExtra("site_code", siteCode)
                    .putExtra("schedule_code", scheduleCode)
                    .putExtra("schedule_name", scheduleName)
                    .putExtra("patrol_type", patrolType)
            )
        }
    }
}
