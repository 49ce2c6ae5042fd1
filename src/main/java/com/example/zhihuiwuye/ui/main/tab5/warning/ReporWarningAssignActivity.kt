/*
 * Lets the user pick one member from a searchable list and assign a work order to that member.
 * start() puts the work-order id and remarks into the intent, and initView reads them back. Each
 * onResume and each search tap loads the member list for the logged-in user's code and the current
 * search text. Tapping a row makes it the only selection and records it in checkMap. Confirm sends
 * the work-order id, the remarks and the selected member to the dispatch request; on success it
 * posts an EventBus event and closes the screen.
 */
package com.example.zhihuiwuye.ui.main.tab5.warning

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
import com.example.zhihuiwuye.bean.UserInfoListBean
import com.example.zhihuiwuye.databinding.ActivityDispatchPersonnelBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import org.greenrobot.eventbus.EventBus

class ReporWarningAssignActivity :
    BaseBindingActivity<ActivityDispatchPersonnelBinding>(ActivityDispatchPersonnelBinding::inflate) {

    private lateinit var adapter: BaseQuickAdapter<UserInfoBean, BaseViewHolder>
    /**
     * Work-order id taken from the intent and sent as "id" when dispatching.
     */
    private lateinit var workOrderBean: String//工单id
    private var search = ""
    /**
     * Keyed by adapter position; a row tap clears it before inserting, so it holds at most one
     * entry.
     */
    private val checkMap = HashMap<Int, UserInfoBean>()
    private var remarks = ""
    /**
     * Both indices use -1 for "no row"; checkedIndex is the row convert() draws as checked.
     */
    private var preCheckIndex = -1
    private var checkedIndex = -1
    private var dispatchCode = ""
    private var dispatchUserName = ""
    private var dispatchUserPhone = ""

    companion object {
        /**
         * A null id is allowed here; initView turns it into the text "null".
         */
        fun start(context: Context, workOrderBeanId: String?, remarks: String) {
            context.startActivity(
                Intent(context, ReporWarningAssignActivity::class.java).putExtra(
                    "remarks",
                    remarks
                )
                    .putExtra("workOrderBean", workOrderBeanId)
            )
        }
    }

    override fun initView() {
        // getStringExtra returns null when the extra is absent, and toString() on that null gives
        // the string "null" instead of throwing.
        workOrderBean = intent.getStringExtra("workOrderBean").toString()
        remarks = intent.getStringExtra("remarks").toString()
        setNavigationViewBg("派工")
    }

    override fun initData() {
        binding.rvPersons.layoutManager = LinearLayoutManager(this)
        adapter =
            object :
                BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.adapter_dispatch_person) {
                override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                    holder.setText(R.id.tv_user_name, item.name)
                    holder.setText(R.id.tv_user_phone, item.phone)
                    // Every row gets an explicit icon: unchecked unless it is the current
                    // selection, which gets the checked icon.
                    if (checkedIndex != holder.adapterPosition) {
                        holder.setImageResource(R.id.img_check, R.mipmap.icon_person_uncheck)
                    }
                    if (checkedIndex == holder.adapterPosition) {
                        holder.setImageResource(R.id.img_check, R.mipmap.icon_checked)
                    }
                }
            }
        binding.rvPersons.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            binding.tvSelectedCount.text = 1.toString()
            // Redraws the previously checked row so convert() gives it the unchecked icon.
            // Example: row 0 checked, then row 2 tapped: row 0 is redrawn unchecked, checkedIndex
            // becomes 2, and row 2 is redrawn checked.
            if (checkedIndex != -1) {
                preCheckIndex = checkedIndex
                if (preCheckIndex != -1) {
                    adapter.notifyItemChanged(preCheckIndex)
                }
            }
            checkedIndex = position
            adapter.notifyItemChanged(position)
            val itemData = adapter.getItem(position) as UserInfoBean
            checkMap.clear()
            checkMap[position] = itemData
            dispatchCode = itemData.userCode.toString()
            dispatchUserName = itemData.name.toString()
            dispatchUserPhone = itemData.phone.toString()
        }

        // A new search drops the current selection before reloading, because positions in the new
        // list refer to different people.
        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString()
            checkedIndex = -1
            checkMap.clear()
            queryList()
        }

        binding.tvConfirm.setOnClickListener {
            confirmDispatch()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again whenever the screen comes back to the front, so the list
        // is reloaded each time.
        queryList()
    }

    private fun queryList() {
        HttpRequest.getInstance()
            .queryManageAreaMemberList(
                HashMap<String, Any>().apply {
                    // The member list is scoped by the logged-in user's code; condition is the
                    // last searched text, empty until a search is made.
                    put("userCode", UserInfoUtils.getUserInfo().userCode.toString())
                    put("condition", search)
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
                        Log.e("TAG", "DispatchPersonnelActivity: ${JSON.toJSONString(t)}")
                        // setList replaces the whole list. checkedIndex keeps its position across
                        // a reload of the same search; a new search clears it.
                        adapter.setList(t)
                    }
                })
    }

    private fun confirmDispatch() {
        // If no row was selected, checkMap is empty and the request is still sent with an empty
        // userInfoList.
        val result = ArrayList<UserInfoListBean>()
        if (checkMap.size > 0) {
            for (entry in checkMap) {
                val key = entry.key
                val person = entry.value
                // Converts the selected member into the shape sent as userInfoList; the map key
                // (position) is not sent.
                result.add(UserInfoListBean(person.name, person.phone, person.userCode))
            }
        }
        Log.e("confirmDispatch", result.toString())

        HttpRequest.getInstance()
            .dispatchWorkers(
                HashMap<String, Any>().apply {
                    put(
                        "createBy", UserInfoUtils.getUserInfo().userCode.toString()
                    )
                    put("id", workOrderBean.toString())
                    put("assignRemark", remarks)
                    // memberCode and createBy both carry the logged-in user's code, not the
                    // selected person's.
                    put("memberCode", UserInfoUtils.getUserInfo().userCode.toString())
                    put("userInfoList", result)
                },
                object : SimpleHttpCallBack<Any> {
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
                        // Listeners on the default EventBus receive this type string after a
                        // successful dispatch; the screen then closes.
                        EventBus.getDefault().post(EventBean().apply {
                            type = "patrol_dispatch_person"
                        })
                        finish()
                    }
                })
    }
}
