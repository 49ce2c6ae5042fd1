/*
 * Lets the user pick one person as approver or carbon-copy recipient and reports the choice
 * through EventBus. The start extras give the mode as "type" and the entries already chosen;
 * initView reads them, initData builds the adapter, initListener wires clicks, and every onResume
 * reloads candidates from the server with the current keyword. Tapping a person whose userCode
 * equals an existing auditUserCode only shows a warning. Otherwise an EventBean carrying that user
 * is posted with a type string tied to the mode and the screen closes. The signed-in user is
 * removed from each fetched list.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityDispatchPersonnelBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class TravelApproverActivity : BaseBindingActivity<ActivityDispatchPersonnelBinding>
    (ActivityDispatchPersonnelBinding::inflate) {
    companion object {
        /**
         * The list is cast to Serializable so the Serializable putExtra overload is used, and
         * initView casts the extra back to ArrayList<EvectionApplyBean>.
         */
        fun start(context: Context, type: String, approverList: ArrayList<EvectionApplyBean>) {
            context.startActivity(
                Intent(
                    context,
                    TravelApproverActivity::class.java
                ).putExtra("type", type)
                    .putExtra("approver_list", approverList as Serializable))
        }
    }

    private lateinit var adapter: BaseQuickAdapter<UserInfoBean, BaseViewHolder>
    private var userInfoBean: UserInfoBean?=null
    private var scheduleCode = ""
    /**
     * Set only when the search button is tapped, so the first load uses an empty keyword and later
     * onResume reloads reuse the last one.
     */
    private var search = ""
    private var approverList = arrayListOf<EvectionApplyBean>()
    private var userInfoBeanList = arrayListOf<UserInfoBean>()
    private var type=""

    override fun initView() {
        scheduleCode = (intent.getStringExtra("schedule_code") as String?).toString()
        type = intent.getStringExtra("type").toString()
        approverList = intent.getSerializableExtra("approver_list") as ArrayList<EvectionApplyBean>
        // Any type other than "审批人" gets the second title, while the click handler acts only on
        // the two exact strings.
        if("审批人"==type)
        {
            setNavigationViewBg("审批人")
        }else
        {
            setNavigationViewBg("抄送人")
        }
        binding.llBottom.visibility=View.GONE
    }

    override fun initData() {
        binding.rvPersons.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.adapter_dispatch_person) {
            override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                holder.setText(R.id.tv_user_name, item.name)
                holder.setText(R.id.tv_user_phone, item.phone)
                // The check mark is always hidden, because the tap itself completes the selection.
                holder.setGone(R.id.img_check, true)
            }
        }
        binding.rvPersons.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            userInfoBean=adapter.getItem(position)as UserInfoBean
            var isHaved=false
            // Compares the tapped user against every already chosen entry, so one match is enough
            // to block posting.
            for(index in 0 until approverList.size)
            {
                if(userInfoBean!!.userCode==approverList[index].auditUserCode)
                {
                    isHaved=true
                    ToastUtils.showLong("不能重复选择")
                }
            }
            if(!isHaved)
            {
                when (type) {
                    "审批人" -> {
                        val bean = EventBean()
                        // Receivers tell approver picks from CC picks by this type string, which
                        // must match what they check.
                        bean.type = "action_assessing_officer"
                        bean.content=userInfoBean
                        // Posted before finish so the chosen user is sent out before this screen
                        // closes.
                        EventBus.getDefault().post(bean)
                        finish()
                    }
                    "抄送人" -> {
                        val bean = EventBean()
                        bean.type = "action_carbon_recipients"
                        bean.content=userInfoBean
                        EventBus.getDefault().post(bean)
                        finish()
                    }
                }
            }
        }
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString()
            queryList()
        }
    }

    /**
     * Because the query runs here rather than only once in initData, coming back to this screen
     * refreshes the list with the last keyword.
     */
    override fun onResume() {
        super.onResume()
        queryList()
    }

    private fun queryList()
    {
        HttpRequest.getInstance().queryAuditAndSendList(
            hashMapOf<String, Any>().apply {
                this["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
                this["keyWord"] = search
            },
            object : SimpleHttpCallBack<ArrayList<UserInfoBean>> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<UserInfoBean>?) {
                    Log.e("TAG", "DispatchPersonnelActivity: ${JSON.toJSONString(t)}", )
                    // Clearing first stops repeated queries from stacking rows; for example, 5
                    // returned users that include the signed-in user leave 4 rows.
                    userInfoBeanList.clear()
                    for(index in 0 until t!!.size)
                    {
                        if(t[index].userCode!=UserInfoUtils.getUserInfo().userCode)
                        {
                            userInfoBeanList.add(t[index])
                        }
                    }
                    // The same list instance is handed to the adapter on each reload, refilled in
                    // place.
                    adapter.setList(userInfoBeanList)
                }
            }
        )
    }
}
