/*
 * Shows a paged list of user login records for one management area, filtered by date, role and
 * user name. initData reads the saved area, sets today's date, wires the list adapter, requests
 * the role choices and then loads page 1. Every filter change (date picker, role dialog, search
 * button, area picker) and pull-to-refresh calls initDataRoleOperate(1) to replace the list, while
 * load-more asks for curPage + 1 and appends. The filter fields and curPage are shared state read
 * at the moment each request is built, so a handler must set them before calling it.
 */
package com.example.zhihuiwuye.ui.main.tab2.logging

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.PersonnelAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.CodeBean
import com.example.zhihuiwuye.bean.PersonnelBean
import com.example.zhihuiwuye.databinding.ActivityPersonnelLogbookBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.util.Calendar
import java.util.Date
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * 人员登陆日志
 */
class PersonnelLogbookActivity : BaseBindingActivity<ActivityPersonnelLogbookBinding>
    (ActivityPersonnelLogbookBinding::inflate) {
    /**
     * Created in initData before the first request; the response callbacks write into it, so
     * nothing may call initDataRoleOperate before initData.
     */
    private lateinit var adapter: PersonnelAdapter

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonnelLogbookActivity::class.java))
        }
    }

    /**
     * Role options for roleDialog, filled once by initDataRoleCode with a leading entry of empty
     * code; changing the management area later does not refill it.
     */
    private val codeBeans = ArrayList<CodeBean>()
    /**
     * Page most recently requested; onSuccess reads it to choose between replacing and appending,
     * and onError may step it back.
     */
    private var curPage: Int = 1
    private var chooseDate = ""
    private var nameString = ""
    /**
     * Empty means no role filter; picking the first dialog entry resets it to empty.
     */
    private var roleCode = ""
    var managementAreaCode = ""//管理区code

    override fun initView() {
        setNavigationViewBg("人员登陆日志")
    }

    override fun initData() {
        // Read before any request because both the role query and the log query send this code.
        managementAreaCode = mmkv.decodeString("account_selected_community_code").toString()
        binding.tvManagementArea.text = mmkv.decodeString("account_selected_community_name")
        // Uses the same yyyy-MM-dd form that dateSetListener builds, so the date filter looks the
        // same whichever way it was set.
        chooseDate = TimeUtils.date2String(Date(), "yyyy-MM-dd")
        binding.tvData.text = chooseDate
        binding.rvPatrolList.layoutManager = LinearLayoutManager(this)
        adapter = PersonnelAdapter()
        binding.rvPatrolList.adapter = adapter
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
        // The role list and page 1 are two independent requests; the role dialog shows whatever
        // has arrived when it opens.
        initDataRoleCode()
        initDataRoleOperate(1)
    }

    /**
     * Sends the current filters with a page size of 30; for page 1 the response replaces the list,
     * for a later page it is appended.
     */
    internal fun initDataRoleOperate(page: Int) {
        curPage = page
        val condition = HashMap<String, Any?>()
        //查询条件
        condition["manageAreaCode"] = managementAreaCode
        condition["userName"] = nameString
        condition["roleCode"] = roleCode
        condition["chooseDate"] = chooseDate
        val params = HashMap<String, Any?>()
        params["currPage"] = curPage
        params["pageSize"] = 30
        params["condition"] = condition
        Log.e("params2", params.toString())
        HttpRequest.getInstance()
            .queryUserLoginLogGroupByUserCode(params as HashMap<String, Any>, object :
                SimpleHttpCallBack<PageResponse<ArrayList<PersonnelBean>>> {
                override fun onStart() {
                    showLoading()
                }
                override fun onCompleted() {
                    hideLoading()
                    // Uses the requested page, not curPage, so the indicator that started this
                    // request is the one closed.
                    if (page == 1) {
                        binding.srlRefresh.finishRefresh()
                    } else {
                        binding.srlRefresh.finishLoadMore()
                    }
                }

                override fun onError(e: ApiException?) {
                    // Rolls back only if no newer request has moved curPage; e.g. page 3 fails
                    // while curPage is still 3, so curPage becomes 2.
                    if (page > 1 && curPage == page) {
                        curPage = page - 1
                    }
                    ToastUtils.showLong("" + e!!.message)
                }

                // A null response with curPage 1 clears the list through setList; on later pages a
                // null is treated as an empty page, so nothing is appended.
                override fun onSuccess(t: PageResponse<ArrayList<PersonnelBean>>?) {
                    Log.e("登录日志", JSON.toJSONString(t))
                    val patrolRecordBeans = ArrayList<PersonnelBean>()
                    if (curPage == 1) {
                        patrolRecordBeans.addAll(t?.data ?: ArrayList())
                        adapter.setList(t?.data)
                    } else {
                        patrolRecordBeans.addAll(t?.data ?: ArrayList())
                        adapter.addData(t?.data ?: ArrayList())
                    }
                }
            })
    }

    private fun initDataRoleCode() {
        val map = HashMap<String, Any?>()
        map["manageAreaCode"] = managementAreaCode
        Log.e("params1", map.toString())
        HttpRequest.getInstance().roleInfoQueryList(map as HashMap<String, Any>, object :
            SimpleHttpCallBack<ArrayList<CodeBean>> {
            override fun onCompleted() {
                super.onCompleted()
            }

            override fun onStart() {
                super.onStart()
            }
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<CodeBean>?) {
                Log.e("initDataHttp1", t.toString())
                // The placeholder with empty code comes first so selecting it clears the role
                // filter.
                codeBeans.add(CodeBean("", "全部"))
                codeBeans.addAll(t ?: ArrayList())
            }
        })
    }

    override fun initListener() {
        var refreshListener = OnRefreshListener {
            initDataRoleOperate(1)}
        binding.srlRefresh.setOnRefreshListener(refreshListener);

        var loadMoreListener = OnLoadMoreListener{
            // curPage advances only when this call runs, before the response arrives; a failed
            // page steps curPage back, so the next load-more asks for the same page again.
            initDataRoleOperate(curPage + 1)
        }
        binding.srlRefresh.setOnLoadMoreListener(loadMoreListener);
        binding.llData.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker always opens on today's date, not on the current chooseDate.
            DatePickerDialog(
                this, R.style.DateDialogTheme, dateSetListener,
                calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            ).show()
        }
        binding.rlRole.setOnClickListener {
            roleDialog()
        }
        binding.tvSearch.setOnClickListener {
            nameString = binding.etSearch.text.toString()
            initDataRoleOperate(1)
        }
        binding.rlManagementArea.setOnClickListener {
            // Only the area code and label change here; the role choices are not reloaded, and the
            // list restarts from page 1.
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(code: Any?, name: Any?) {
                    binding.tvManagementArea.text = name.toString()
                    managementAreaCode = code.toString()
                    initDataRoleOperate(1)
                }
            })
        }
    }

    /**
     * Bottom sheet listing codeBeans that can be swiped down to close; with more than 4 entries
     * the list is capped at 400dp tall so it scrolls instead of growing.
     */
    private fun roleDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            // 8: swipe direction bottom
            .swipeDismiss(8)
            .contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                val rvList = layer.getView<RecyclerView>(R.id.rv_list)
                if (codeBeans.size > 4) {
                    rvList?.layoutParams?.height = SizeUtils.dp2px(400f)
                }
                rvList?.layoutManager = LinearLayoutManager(this)
                val adapter = object :
                    BaseQuickAdapter<CodeBean, BaseViewHolder>(R.layout.item_category, codeBeans) {
                    override fun convert(baseViewHolder: BaseViewHolder, item: CodeBean) {
                        baseViewHolder.setText(R.id.tv_category_name, item.roleName)
                    }
                }
                rvList?.adapter = adapter
                adapter.setOnItemClickListener { adapter1, view, i ->
                    val (id, name) = adapter1.getItem(i) as CodeBean
                    binding.tvRole.text = name
                    // A null id maps to empty, which the query treats the same as no role filter.
                    roleCode = id ?: ""
                    layer.dismiss()
                    // Reloads from page 1 after dismissal so the new role applies to a fresh list.
                    initDataRoleOperate(1)
                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer: Layer, _: View ->
                layer.dismiss()
            }, R.id.tv_cancel)
            .show()
    }

    //日期选择弹窗
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        val mm: String
        val dd: String
        // The picker's month is zero-based; monthOfYear 2 becomes month 3 and then "03".
        val month = monthOfYear + 1
        mm = if (month < 10) {
            "0$month"
        } else {
            month.toString() + ""
        }
        dd = if (dayOfMonth < 10) {
            "0$dayOfMonth"
        } else {
            dayOfMonth.toString() + ""
        }
        // Zero padding keeps the yyyy-MM-dd shape, so day 5 becomes "05".
        chooseDate = String.format("%s-%s-%s", year, mm, dd)

        binding.tvData.text = chooseDate
        initDataRoleOperate(1)
    }
}
