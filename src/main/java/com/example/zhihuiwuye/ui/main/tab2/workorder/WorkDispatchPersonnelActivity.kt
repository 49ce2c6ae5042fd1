/*
 * Shows a searchable list of members, lets the user tick any number of them, and dispatches a work
 * order to the ticked people. Callers use start() to put the order id, the remarks and,
 * optionally, an order number into the intent. initView reads those extras, initData builds the
 * adapter, and initListener wires the taps. onResume reloads the list every time the screen comes
 * back. Ticks live in checkMap, keyed by row position: convert reads it to draw the icons, a row
 * tap toggles it, and confirmDispatch turns it into the request body. Whether an order number is
 * present decides which of two dispatch calls is sent.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder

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

/**
 * @Description:派工
 */
class WorkDispatchPersonnelActivity : BaseBindingActivity<ActivityDispatchPersonnelBinding>(ActivityDispatchPersonnelBinding::inflate) {

    //工单id
    private var workOrderBean:String? = null
    /**
     * Holds "" when the extra is absent, and confirmDispatch treats that the same as null.
     */
    private var orderNum:String? = null
    //搜索
    private var search = ""
    //选中列表
    private val checkMap = HashMap<Int, UserInfoBean>()
    //适配器
    private lateinit var adapter: BaseQuickAdapter<UserInfoBean, BaseViewHolder>
    /**
     * Sent as assignRemark, but only on the dispatchWorkers path.
     */
    private var remarks = ""
    companion object {
        @JvmStatic
        fun start(context: Context, workOrderBeanId: String?, remarks:String) {
            // Puts no orderNum extra, so initView stores "" and confirmDispatch takes the
            // dispatchWorkers branch.
            context.startActivity(
                Intent(context, WorkDispatchPersonnelActivity::class.java).putExtra("Remarks", remarks)
                    .putExtra("workOrderBean",workOrderBeanId))
        }

        @JvmStatic
        fun start(context: Context, workOrderBeanId: String?,orderNum:String?, remarks:String) {
            // A null orderNum here still ends in the dispatchWorkers branch, because initView maps
            // a missing extra to "".
            context.startActivity(
                Intent(context, WorkDispatchPersonnelActivity::class.java).putExtra("Remarks", remarks)
                    .putExtra("orderNum",orderNum)
                    .putExtra("workOrderBean",workOrderBeanId))
        }
    }

    override fun initView() {
        // Calling toString() on a missing extra gives the text "null", so workOrderBean is never
        // null after this line.
        workOrderBean = intent.getStringExtra("workOrderBean").toString()
        // An absent orderNum becomes "" rather than null.
        orderNum = intent.getStringExtra("orderNum") ?: ""
        // A missing remark becomes the text "null", which is then sent as assignRemark.
        remarks = intent.getStringExtra("Remarks").toString()
        setNavigationViewBg("派工")
    }

    override fun initData() {
        binding.rvPersons.layoutManager = LinearLayoutManager(this)
        adapter = object : BaseQuickAdapter<UserInfoBean, BaseViewHolder>(R.layout.adapter_dispatch_person) {
            override fun convert(holder: BaseViewHolder, item: UserInfoBean) {
                holder.setText(R.id.tv_user_name, item.name)
                holder.setText(R.id.tv_user_phone, item.phone)
                // Uses the same position the click listener stores as its key. For example,
                // tapping the third row stores key 2, so this row shows the checked icon.
                if (checkMap.containsKey(holder.adapterPosition)) {
                    holder.setImageResource(R.id.img_check, R.mipmap.icon_checked)
                } else {
                    holder.setImageResource(R.id.img_check, R.mipmap.icon_person_uncheck)
                }
            }
        }
        binding.rvPersons.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            if (checkMap.containsKey(i)) {
                checkMap.remove(i)
            } else {
                val bean = baseQuickAdapter.getItem(i) as UserInfoBean
                checkMap[i] = bean
            }
            // The counter always equals the number of entries in checkMap.
            binding.tvSelectedCount.text = checkMap.size.toString()
            // Redraws only the tapped row, so convert runs again and swaps the icon.
            baseQuickAdapter.notifyItemChanged(i)
        }

        binding.tvSearch.setOnClickListener {
            search = binding.etSearch.text.toString()
            // Keys are row positions, and a new result list can put different people at those
            // positions, so the old ticks are dropped.
            checkMap.clear()
            binding.tvSelectedCount.text = checkMap.size.toString()
            queryList()
        }

        binding.tvConfirm.setOnClickListener {
            confirmDispatch()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first show too, after initData and initListener have set up the adapter.
        queryList()
    }

    private fun queryList() {
        HttpRequest.getInstance().queryManageAreaMemberList(HashMap<String, Any>().apply {
            // The logged-in user's code scopes the member list, and condition carries the last
            // searched text, which is "" before any search.
            put("userCode", UserInfoUtils.getUserInfo().userCode.toString())
            put("condition", search)
        }, object : SimpleHttpCallBack<ArrayList<UserInfoBean>?> {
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
                // The new list replaces the old rows. Selected positions stay as they were; a new
                // search clears them.
                adapter.setList(t)
            }
        })
    }

    private fun confirmDispatch() {
        val list = ArrayList<UserInfoListBean>()
        // With nothing ticked, the list stays empty and the request is still sent.
        if (checkMap.size > 0) {
            // HashMap iteration does not follow row order, so userInfoList may not match the
            // on-screen order.
            for (mutableEntry in checkMap) {
                val key = mutableEntry.key
                val bean = mutableEntry.value
                list.add(UserInfoListBean(bean.name, bean.phone, bean.userCode))
            }
        }
        Log.e("confirmDispatch",orderNum.toString())
        // Covers all three forms a missing order number can take here: null, empty, and the
        // literal text "null".
        if (orderNum == null || orderNum == ""||orderNum == "null"){
            HttpRequest.getInstance().dispatchWorkers(HashMap<String, Any>().apply {
                put("createBy", UserInfoUtils.getUserInfo().userCode.toString())
                put("id", workOrderBean.toString())
                put("assignRemark",remarks)
                put("memberCode",UserInfoUtils.getUserInfo().userCode.toString())
                put("userInfoList", list)
            }, object : SimpleHttpCallBack<Any?> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                // Posts an EventBean of type patrol_dispatch_person so subscribers can refresh
                // before this screen closes.
                override fun onSuccess(t: Any?) {
                    ToastUtils.showLong("派工成功")
                    val bean = EventBean()
                    bean.type = "patrol_dispatch_person"
                    EventBus.getDefault().post(bean)
                    finish()
                }

            })
        }else{
            // This branch adds orderNum and updateBy but sends no assignRemark.
            HttpRequest.getInstance().appWarnDealWithOrder(HashMap<String, Any>().apply {
                put("createBy", UserInfoUtils.getUserInfo().userCode.toString())
                put("id", workOrderBean.toString())
                put("orderNum", orderNum.toString())
                put("memberCode",UserInfoUtils.getUserInfo().userCode.toString())
                put("updateBy",UserInfoUtils.getUserInfo().userCode.toString())
                put("userInfoList", list)
            }, object : SimpleHttpCallBack<Any?> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                // Unlike the other branch, this one posts no EventBus event before finishing.
                override fun onSuccess(t: Any?) {
                    ToastUtils.showLong("派工成功")
                    finish()
                }

            })
        }

    }
}
