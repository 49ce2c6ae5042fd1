/*
 * Lets the user pick people from a server-fetched member list, with the screen title and selection
 * mode chosen by the "type" extra. initData builds the adapter, onResume loads the list through
 * queryList, and item taps add to or replace entries in checkMap. The adapter draws each row's
 * checked icon from checkMap. On confirm, the "action_paigong_person" type sends the one chosen
 * person to allotSchedule; every other type posts an EventBean carrying its type and the chosen
 * people. checkMap is never cleared by a reload, so choices survive searches and the list
 * refreshes in onResume.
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
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityDispatchPersonnelBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.ArrayList

class DispatchPersonnelActivity :
    BaseBindingActivity<ActivityDispatchPersonnelBinding>(ActivityDispatchPersonnelBinding::inflate) {
    /**
     * Assigned in initData; initListener and queryList both use it, so they rely on initData
     * having run first.
     */
    private lateinit var adapter: BaseQuickAdapter<UserInfoBean, BaseViewHolder>

    private var scheduleCode = ""
    private var search = ""
    /**
     * Selected people keyed by userCode as a string; the row icons, the count label and both
     * confirm paths all read from this map.
     */
    private val checkMap = hashMapOf<String, UserInfoBean>()
    private var type = ""
    override fun initView() {
        // A missing extra is turned into the text "null" by toString(), which matches no branch
        // below, so no title is set.
        scheduleCode = intent.getStringExtra("schedule_code").toString()
        type = intent.getStringExtra("type").toString()
        when (type) {
            "action_zhipai_person" -> {
                setNavigationViewBg("指派人员")
            }

            "ACTION_COMPLAINT_SUGGESTION_ALLOT_PERSONS" -> {
                setNavigationViewBg("分配人员")
            }

            "action_handled_by_data" -> {
                setNavigationViewBg("选择经办人")
            }

            "action_paigong_person" -> {
                setNavigationViewBg("派工")
            }
        }

    }

    override fun initData() {
        binding.rvPersons.layoutManager = LinearLayoutManager(this)
        adapter = object :
            BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.adapter_dispatch_person) {
            override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                // Rows are rebound after every tap, so the icon always reflects the current
                // contents of checkMap.
                holder.setText(R.id.tv_user_name, item.name)
                holder.setText(R.id.tv_user_phone, item.phone)
                if (checkMap.containsKey(item.userCode)) {
                    holder.setImageResource(R.id.img_check, R.mipmap.icon_checked)
                } else {
                    holder.setImageResource(R.id.img_check, R.mipmap.icon_person_uncheck)
                }
            }

        }
        binding.rvPersons.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        queryList()
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            when (type) {
                // multiple selection: toggle the tapped person
                "action_zhipai_person", "ACTION_COMPLAINT_SUGGESTION_ALLOT_PERSONS" -> {
                    if (checkMap.containsKey(bean.userCode)) {
                        checkMap.remove(bean.userCode)
                    } else {
                        // Stored under the string form of userCode, so each person occupies at
                        // most one entry however often they are tapped.
                        checkMap[bean.userCode.toString()] = bean
                    }
                    binding.tvSelectedCount.text = checkMap.size.toString()
                    // Rebinds every row, because a tap can change the icon of more than the tapped
                    // row.
                    adapter.notifyDataSetChanged()
                }

                // single selection: replace any previous choice
                "action_handled_by_data", "action_paigong_person" -> {
                    // The count is fixed at 1 because the map is cleared and refilled with exactly
                    // one entry.
                    binding.tvSelectedCount.text = "1"
                    checkMap.clear()
                    checkMap[bean.userCode.toString()] = bean
                    adapter.notifyDataSetChanged()
                }

            }

        }
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString()
            queryList()
        }
        binding.tvConfirm.setOnClickListener {
            // Only this type talks to the server on confirm; the others hand the selection back
            // through EventBus.
            if (type == "action_paigong_person") {
               confirmDispatch()
            } else {
                val list = arrayListOf<UserInfoBean>()
                // The list follows HashMap iteration order, not the order in which people were
                // tapped.
                checkMap.forEach { key, value ->
                    list.add(value)
                }
                val bean = EventBean()
                bean.type = type
                bean.content = list
                // Posted with the launch type so a receiver can tell which caller the selection
                // belongs to.
                org.greenrobot.eventbus.EventBus.getDefault().post(bean)
                finish()
            }

        }

    }

    /**
     * Queries members for the logged-in user, filtered by the last searched text. An empty search
     * sends an empty condition, and the result replaces the whole list.
     */
    private fun queryList() {
        HttpRequest.getInstance()
            .queryManageAreaMemberList(hashMapOf<String, Any>().apply {
                put("userCode", UserInfoUtils.getUserInfo().userCode.toString())
                put("condition", search)
            }, object : SimpleHttpCallBack<ArrayList<UserInfoBean>> {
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
                    Log.e("TAG", "DispatchPersonnelActivity: ${JSON.toJSONString(t)}")
                    adapter.setList(t)
                }
            })
    }

    private fun confirmDispatch() {
        if (checkMap.isEmpty()) {
            return
        }
        // On this path the tap handler keeps at most one entry, so the first value is the chosen
        // person. An empty map returns above without any message.
        val bean = checkMap.values.iterator().next()
        HttpRequest.getInstance()
            .allotSchedule(hashMapOf<String, Any>().apply {
                put("scheduleCode", scheduleCode)
                // memberCode is the logged-in user doing the dispatch, and executeBy is the
                // selected person.
                put("memberCode", UserInfoUtils.getUserInfo().userCode.toString())
                put("executeBy", bean.userCode.toString())
                put("executeByName", bean.name.toString())
                put("executeByPhone", bean.phone.toString())
            }, object : SimpleHttpCallBack<Any> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: Any?) {
                    ToastUtils.showLong("派工成功")
                    val event = EventBean()
                    event.type = "patrol_dispatch_person"
                    org.greenrobot.eventbus.EventBus.getDefault().post(event)
                    finish()
                }
            })
    }

    companion object {
        /**
         * Both values travel as extras, and initView reads them back under the same keys.
         */
        fun start(context: Context, scheduleCode: String, type:String) {
            context.startActivity(
                Intent(
                    context,
                    DispatchPersonnelActivity::class.java
                ).putExtra("schedule_code", scheduleCode) .putExtra("type", type)
            )
        }

    }
}
