/*
 * Shows one patrol site's equipment details and its open questions, and lets the user mark
 * questions solved or complete the sign-in for the site. Callers launch it through start, which
 * packs the route bean, schedule code and schedule name into the intent. initView and initData
 * read those extras and fill the header, then build the list and query open questions. The fields
 * siteCode, scheduleCode and scheduleName, set during that setup, feed every later request. A
 * "record_question" event re-runs the query, and a successful completion posts
 * "facility_equipment_completed" before closing the screen.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment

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
import com.example.zhihuiwuye.bean.PatrolRouteBean
import com.example.zhihuiwuye.bean.QuestionBean
import com.example.zhihuiwuye.databinding.ActivityPatrolEquipmentBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.question.SubmitQuestionActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * @Describe    设备详情
 */
class PatrolEquipmentActivity : BaseBindingActivity<ActivityPatrolEquipmentBinding>(ActivityPatrolEquipmentBinding::inflate) {
    private var patrolRouteBean:PatrolRouteBean? = null
    private lateinit var questionAdapter:BaseQuickAdapter<QuestionBean,BaseViewHolder>
    private var siteCode = ""
    private var scheduleCode = ""
    private var scheduleName = ""
    override fun initView() {
        initEventBus()
        // The "data" extra must be present, because the non-nullable cast throws if it is missing
        // or of another type.
        patrolRouteBean = intent.getSerializableExtra("data") as PatrolRouteBean
        // If the "code" extra is missing, getStringExtra yields null and toString turns it into
        // the text "null", which is then sent in requests.
        scheduleCode = intent.getStringExtra("code").toString()
        setNavigationViewBg("设备详情")
    }

    /**
     * This depends on patrolRouteBean already being read from the intent in initView; if it is
     * still null, the header stays empty and siteCode stays "".
     */
    override fun initData() {
        patrolRouteBean?.apply {
            // The label is needed because inside apply a bare siteCode resolves to the bean's own
            // property, so the assignment would not reach the activity field.
            this@PatrolEquipmentActivity.siteCode = this.siteCode
            this@PatrolEquipmentActivity.scheduleName = intent.getStringExtra("schedule_name").toString()
            binding.tvEquipmentName.text = "设备名称：" + this.siteName
            binding.tvEquipmentAddress.text = "设备位置：" + this.installAddress
            binding.tvCheckPoint.text = this.unkeepPoint
        }
        // The adapter must exist before the query starts, since its onSuccess writes to the
        // lateinit questionAdapter.
        initAdapter()
        queryAboutQuestion()
    }

    override fun initListener() {
        binding.tvRecordQuestion.setOnClickListener {
            // Passes the site and schedule codes so the new question is tied to this site; the
            // resulting "record_question" event refreshes this list.
            SubmitQuestionActivity.start(this,1,2,siteCode,scheduleCode,scheduleName)
        }
        binding.tvCompleted.setOnClickListener {
            complete()
        }
    }

    private fun initAdapter(){
        binding.rvAboutQuestion.layoutManager = LinearLayoutManager(this)
        questionAdapter = object : BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.adapter_about_question){
            override fun convert(holder: BaseViewHolder, item: QuestionBean) {
                holder.setText(R.id.tv_question,item.questionDescribe)
                holder.setText(R.id.tv_submit_user,item.createByName)
                holder.setText(R.id.tv_submit_time,item.createDate)
                // Only status "0" shows the mark-solved button, and any other value, including
                // null, hides it; putting the literal first avoids calling equals on a null
                // status.
                if ("0" == item.status){
                    holder.setVisible(R.id.tv_mark_solve,true)
                }else{
                    holder.setGone(R.id.tv_mark_solve,true)
                }
                val attachList = item.attachList
                val size = attachList?.size ?: 0
                // All three image views are hidden first because view holders are recycled, and a
                // row with fewer attachments would otherwise keep images from an earlier item.
                holder.setGone(R.id.img_question1,true)
                holder.setGone(R.id.img_question2,true)
                holder.setGone(R.id.img_question3,true)
                // Image slots are filled for 1, 2 or 3 attachments; more than three show the first
                // three, and size becomes 0 when attachList is null.
                if (size > 0){
                    val images = item.attachList ?: ArrayList()
                    if (1 == size){
                        holder.setVisible(R.id.img_question1,true)
                        ImageUtils.load(this@PatrolEquipmentActivity,images[0].imgUrl,holder.getView(R.id.img_question1))

                    }
                    if (2 == size){
                        holder.setVisible(R.id.img_question1,true)
                        holder.setVisible(R.id.img_question2,true)
                        ImageUtils.load(this@PatrolEquipmentActivity,images[0].imgUrl,holder.getView(R.id.img_question1))
                        ImageUtils.load(this@PatrolEquipmentActivity,images[1].imgUrl,holder.getView(R.id.img_question2))
                    }
                    if (size >= 3){
                        holder.setVisible(R.id.img_question1,true)
                        holder.setVisible(R.id.img_question2,true)
                        holder.setVisible(R.id.img_question3,true)
                        ImageUtils.load(this@PatrolEquipmentActivity,images[0].imgUrl,holder.getView(R.id.img_question1))
                        ImageUtils.load(this@PatrolEquipmentActivity,images[1].imgUrl,holder.getView(R.id.img_question2))
                        ImageUtils.load(this@PatrolEquipmentActivity,images[2].imgUrl,holder.getView(R.id.img_question3))
                    }
                }
            }

        }
        // Registering the id is what makes the child-click listener below fire for the mark-solved
        // button.
        questionAdapter.addChildClickViewIds(R.id.tv_mark_solve)
        questionAdapter.setOnItemChildClickListener { adapter, _, position ->
            markSolve(adapter.getItem(position) as QuestionBean,position)
        }
        binding.rvAboutQuestion.adapter = questionAdapter
    }

    //标记解决
    private fun markSolve(questionBean: QuestionBean,position:Int){
        // Sends the question id with status "1". The list only holds status "0" questions, so on
        // success the row is dropped locally instead of re-querying.
        HttpRequest.getInstance().markQuestionSolve(HashMap<String, Any>().apply {
            put("id",questionBean.id.toString())
            put("status","1")
        },object : SimpleHttpCallBack<Any>{
            override fun onStart() {
                showLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onSuccess(t: Any?) {
                ToastUtils.showLong("问题已解决")
                // position is the adapter index captured when the button was tapped.
                questionAdapter.removeAt(position)
                questionAdapter.notifyItemChanged(position)
            }
        })
    }

    private fun complete(){
        // memberCode comes from the logged-in user's info, while the schedule and site codes come
        // from the launch extras.
        HttpRequest.getInstance().saveSign(HashMap<String, Any>().apply {
            put("scheduleCode",scheduleCode)
            put("siteCode",siteCode)
            put("memberCode",UserInfoUtils.getUserInfo().userCode.toString())
        },object : SimpleHttpCallBack<Any>{
            override fun onSuccess(t: Any?) {
                ToastUtils.showLong("完成")
                val bean = EventBean()
                // Any subscriber that filters on this type string learns that the site is done.
                // finish() runs only on success, so on error the screen stays open with a toast.
                bean.type = "facility_equipment_completed"
                EventBus.getDefault().post(bean)
                finish()
            }

            override fun onStart() {
                showLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onCompleted() {
                hideLoading()
            }
        })
    }

    private fun queryAboutQuestion(){
        // Status "0" restricts the result to questions still open for this schedule and site.
        HttpRequest.getInstance().queryPatrolData(HashMap<String, Any>().apply {
            put("scheduleCode",scheduleCode)
            put("siteCode",siteCode)
            put("status","0")
        },object : SimpleHttpCallBack<PatrolPointBean>{
            override fun onStart() {
                showLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onSuccess(t: PatrolPointBean?) {
                Log.e("TAG", "PatrolEquipmentActivity: " + JSON.toJSONString(t) )
                // setList replaces the whole list, so repeated queries after a new question
                // refresh the rows instead of appending duplicates.
                questionAdapter.setList(t?.questionList)
            }
        })
    }

    /**
     * Any EventBean delivered here is checked by type, and only "record_question" triggers a
     * re-query; all other types are ignored.
     */
    @Subscribe
    fun onRefreshQuestion(eventBean: EventBean){
        if ("record_question" == eventBean.type){
            queryAboutQuestion()
        }
    }

    companion object{
        /**
         * The extra keys "data", "code" and "schedule_name" must stay in step with the reads in
         * initView and initData.
         */
        fun start(context:Context,data:PatrolRouteBean,scheduleCode:String,scheduleName:String){
            context.startActivity(Intent(context,PatrolEquipmentActivity::class.java)
                    .putExtra("data",data)
                    .putExtra("code",scheduleCode)
                    .putExtra("schedule_name",scheduleName)
            )
        }
    }
}
