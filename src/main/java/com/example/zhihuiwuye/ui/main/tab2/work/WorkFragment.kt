/*
 * Builds a workbench screen of up to seven four-column icon grids from the menu list stored with
 * the current user's info, and opens ScanActivity from the toolbar's right icon. initView prepares
 * the toolbar. initData registers with EventBus, creates one WorktableAdapter per grid, then walks
 * the user's appMenuList once: each entry's category name decides which section becomes visible,
 * and its category plus menu name decide whether a WorktableBean tile joins that section's list.
 * initListener attaches click listeners to the adapters that initData creates, and every grid
 * sends its clicks to onWorkTableClick. A scan-result event received over EventBus opens
 * AuditWebViewActivity, and the subscription ends in onDestroy.
 */
package com.example.zhihuiwuye.ui.main.tab2.work

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import com.example.libbase.activity.ScanActivity
import com.example.libbase.bean.EventBean
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.WorktableAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.AppMenuBean
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.databinding.FragmentWorkBinding
import com.example.zhihuiwuye.ui.main.tab2.approve.AuditWebViewActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The binding factory FragmentWorkBinding::inflate is handed to BaseBindingFragment, and the
 * binding used in initData is of this generated type.
 */
class WorkFragment : BaseBindingFragment<FragmentWorkBinding>(FragmentWorkBinding::inflate) {

    /**
     * One-shot flags, one per section: each starts true and is set false the first time initData
     * meets a menu entry of that category, so that section's visibility is written at most once.
     * chargeSummary pairs with llFinancialStatistics, dataScreening with llDataOverview and
     * logging with llWorkSheet. Nothing resets them, so they stay false for the life of this
     * fragment instance.
     */
    private var commonlyUsedFunction = true // 常用功能
    private var patrolFunction = true // 巡查功能
    private var examineAndApprove = true // 审批
    private var chargeSummary = true // 财务统计
    private var dataScreening = true // 数据总览
    private var logging = true // 工作记录
    /**
     * One adapter per grid, all assigned in initData; reading any of them before that throws
     * UninitializedPropertyAccessException, so initListener depends on initData having run first.
     */
    private lateinit var commonFunctionAdapter: WorktableAdapter // 常用功能
    private lateinit var patrolFunctionAdapter: WorktableAdapter // 巡查功能
    private lateinit var examineApproveAdapter: WorktableAdapter // 审批
    private lateinit var financialStatisticsAdapter: WorktableAdapter // 财务统计
    private lateinit var dataOverviewAdapter: WorktableAdapter // 数据总览
    private lateinit var workSheetAdapter: WorktableAdapter // 工作记录
    /**
     * The meter-reading adapter is created and wired like the others, but no category below fills
     * its list and its section is hidden in initData, so it always receives an empty list.
     */
    private lateinit var meterReadingAdapter: WorktableAdapter // 抄表


    override fun initView() {
        // The `!!` throws NullPointerException if the fragment has no view yet or the layout has
        // no R.id.toolbar; the lookups after it use ?. and are simply skipped when the view is
        // missing.
        setImmerseStatusBar(false, view?.findViewById<Toolbar>(R.id.toolbar)!!)
        view?.findViewById<TextView>(R.id.tv_title)?.text = "工作台"
        // On this screen the back container is hidden, and the right icon is shown and serves as
        // the scan entry.
        view?.findViewById<FrameLayout>(R.id.fl_back)?.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.iv_right)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.iv_right)?.setOnClickListener {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the icon is tapped; the argument "2" is passed through as is.
            ScanActivity.start(requireActivity(), "2")
        }
    }

    /**
     * Does all of its work in one pass: set up the seven grids, hide meter reading, classify every
     * menu entry into per-section lists, then hand each finished list to its adapter at the end.
     */
    override fun initData() {
        // EventBus throws if the same subscriber is registered twice, so this check keeps a
        // repeated initData call from failing. The registration is paired with the unregister in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 常用功能
        val commonList = ArrayList<WorktableBean>()
        // Each grid has four columns, so for example all seven possible common-function tiles lay
        // out as a row of four and a row of three.
        binding.rvCommonFunction.layoutManager = GridLayoutManager(requireActivity(), 4)
        commonFunctionAdapter = WorktableAdapter()
        binding.rvCommonFunction.adapter = commonFunctionAdapter

        // 巡查功能
        val patrolList = ArrayList<WorktableBean>()
        binding.rvPatrolFunction.layoutManager = GridLayoutManager(requireActivity(), 4)
        patrolFunctionAdapter = WorktableAdapter()
        binding.rvPatrolFunction.adapter = patrolFunctionAdapter

        // 审批
        val examineAndApproveList = ArrayList<WorktableBean>()
        binding.rvExamineApprove.layoutManager = GridLayoutManager(requireActivity(), 4)
        examineApproveAdapter = WorktableAdapter()
        binding.rvExamineApprove.adapter = examineApproveAdapter

        // 财务统计
        val financialStatisticsList = ArrayList<WorktableBean>()
        binding.rvFinancialStatistics.layoutManager = GridLayoutManager(requireActivity(), 4)
        financialStatisticsAdapter = WorktableAdapter()
        binding.rvFinancialStatistics.adapter = financialStatisticsAdapter

        // 数据总览
        val dataOverviewList = ArrayList<WorktableBean>()
        binding.rvDataOverview.layoutManager = GridLayoutManager(requireActivity(), 4)
        dataOverviewAdapter = WorktableAdapter()
        binding.rvDataOverview.adapter = dataOverviewAdapter

        // 工作记录
        val workSheetList = ArrayList<WorktableBean>()
        binding.rvWorkSheet.layoutManager = GridLayoutManager(requireActivity(), 4)
        workSheetAdapter = WorktableAdapter()
        binding.rvWorkSheet.adapter = workSheetAdapter

        // 抄表
        val meterReadingList = ArrayList<WorktableBean>()
        // No branch in the menu loop adds to meterReadingList, and its section is hidden right
        // after this setup.
        binding.rvMeterReading.layoutManager = GridLayoutManager(requireActivity(), 4)
        meterReadingAdapter = WorktableAdapter()
        binding.rvMeterReading.adapter = meterReadingAdapter


        // 隐藏抄表
        binding.llMeterReading.visibility = View.GONE

        // The `!!` requires the stored user info to carry a menu list: a null list throws
        // NullPointerException here before any adapter gets data. An empty list leaves every grid
        // empty and makes no section visible through this loop.
        val menuBean: ArrayList<AppMenuBean> = UserInfoUtils.getUserInfo().appMenuList!!
        // Each entry is examined twice: the if/else chain sets section visibility from the
        // category alone, and the when after it adds a tile from category plus menu name. Example:
        // entries (常用功能, 我的工单), (常用功能, 我的便签), (审批, 我的审批) make llCommonFunction and
        // llExamineApprove visible once each. commonList gets two beans whose third arguments are
        // "2" and "", examineAndApproveList gets one, and the other lists stay empty.
        for (i in menuBean.indices) {
            // 常用功能
            if (menuBean[i].appMenuCategoryName == "常用功能") {
                // A category shows its section even if none of its menu names matches a branch
                // below, so a visible section can hold an empty grid. Categories outside these six
                // change no visibility.
                if (commonlyUsedFunction) {
                    binding.llCommonFunction.visibility = View.VISIBLE
                    commonlyUsedFunction = false
                }
            }
            // 巡查功能
            else if (menuBean[i].appMenuCategoryName == "巡查功能") {
                if (patrolFunction) {
                    binding.llPatrolFunction.visibility = View.VISIBLE
                    patrolFunction = false
                }
            }
            // 审批
            else if (menuBean[i].appMenuCategoryName == "审批") {
                if (examineAndApprove) {
                    binding.llExamineApprove.visibility = View.VISIBLE
                    examineAndApprove = false
                }
            }
            // 财务统计
            else if (menuBean[i].appMenuCategoryName == "财务统计") {
                if (chargeSummary) {
                    binding.llFinancialStatistics.visibility = View.VISIBLE
                    chargeSummary = false
                }
            }
            // 数据总览
            else if (menuBean[i].appMenuCategoryName == "数据总览") {
                if (dataScreening) {
                    binding.llDataOverview.visibility = View.VISIBLE
                    dataScreening = false
                }
            }
            // 工作记录
            else if (menuBean[i].appMenuCategoryName == "工作记录") {
                if (logging) {
                    binding.llWorkSheet.visibility = View.VISIBLE
                    logging = false
                }
            }

            // Category and menu names are matched by exact string equality. An entry whose
            // category or name is not listed adds no tile. An entry that appears twice in the menu
            // list adds two identical tiles, since nothing removes duplicates.
            when (menuBean[i].appMenuCategoryName) {
                // 常用功能
                "常用功能" -> {
                    // Tiles are appended in the order their entries appear in appMenuList, so that
                    // order fixes their position in the grid.
                    when (menuBean[i].appMenuName) {
                        "我的工单" -> {
                            // Each tile is a WorktableBean of an icon resource, the entry's own
                            // menu name, a third string and an empty fourth string. Most tiles
                            // pass "2" as the third, but 我的便签, 诉求建议分配 and 通知公告 pass an empty
                            // string.
                            commonList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun2, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "我的便签" -> {
                            commonList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun_note, menuBean[i].appMenuName, "", ""
                                )
                            )
                        }

                        "工单分配" -> {
                            commonList.add(
                                WorktableBean(
                                    R.mipmap.icon_distribution_sheet, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "签到打卡" -> {
                            commonList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun3, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "欠费查询" -> {
                            commonList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun1, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "诉求建议分配" -> {
                            commonList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun_allot, menuBean[i].appMenuName, "", ""
                                )
                            )
                        }
                        "通知公告" -> {
                            commonList.add(
                                WorktableBean(
                                    R.mipmap.icon_work_notice, menuBean[i].appMenuName, "", ""
                                )
                            )
                        }
                    }
                }
                "巡查功能" -> {
                    // The four patrol names fit one row of the four-column grid when a user holds
                    // all of them.
                    when (menuBean[i].appMenuName) {
                        "物业品质" -> {
                            patrolList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun8, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "秩序维护" -> {
                            patrolList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun5, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                        "设施设备" -> {
                            patrolList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun7, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "环境卫生" -> {
                            patrolList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun6, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                    }
                }

                "审批" -> {
                    when (menuBean[i].appMenuName) {
                        "我的审批" -> {
                            examineAndApproveList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun10, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "发起审批" -> {
                            examineAndApproveList.add(
                                WorktableBean(
                                    R.mipmap.icon_fun9, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                    }
                }

                "工作记录" -> {
                    // 工作记录 tiles go to workSheetList, which is shown in llWorkSheet, the section
                    // controlled by the logging flag.
                    when (menuBean[i].appMenuName) {
                        "人员登陆日志" -> {
                            workSheetList.add(
                                WorktableBean(
                                    R.mipmap.icon_personnel_entry_log, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                        "人员操作日志" -> {
                            workSheetList.add(
                                WorktableBean(
                                    R.mipmap.icon_personnel_operation_log, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                    }
                }

                "财务统计" -> {
                    // 财务统计 accepts seven menu names, so a user holding all of them sees two rows,
                    // four plus three.
                    when (menuBean[i].appMenuName) {
                        "缴费情况" -> {
                            financialStatisticsList.add(
                                WorktableBean(
                                    R.mipmap.icon_payment_status, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                        "欠费统计" -> {
                            financialStatisticsList.add(
                                WorktableBean(
                                    R.mipmap.icon_discount_amount_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "收费汇总" -> {
                            financialStatisticsList.add(
                                WorktableBean(
                                    R.mipmap.icon_charge_summary, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "对账统计" -> {
                            financialStatisticsList.add(
                                WorktableBean(
                                    R.mipmap.icon_reconciliation_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "收费率统计" -> {
                            financialStatisticsList.add(
                                WorktableBean(
                                    R.mipmap.icon_rate_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "户数缴费率" -> {
                            financialStatisticsList.add(
                                WorktableBean(
                                    R.mipmap.icon_household_payment_rate, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                        "优惠金额统计" -> {
                            financialStatisticsList.add(
                                WorktableBean(
                                    R.mipmap.icon_arrears_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                    }
                }

                "数据总览" -> {
                    // 数据总览 accepts eight menu names, which fill exactly two rows of four.
                    when (menuBean[i].appMenuName) {
                        "诉求建议统计" -> {
                            dataOverviewList.add(
                                WorktableBean(
                                    R.mipmap.icon_su_qiu, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                        "报修统计" -> {
                            dataOverviewList.add(
                                WorktableBean(
                                    R.mipmap.icon_reporting_service_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "保洁统计" -> {
                            dataOverviewList.add(
                                WorktableBean(
                                    R.mipmap.icon_cleaning_inspection_service_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "品质统计" -> {
                            dataOverviewList.add(
                                WorktableBean(
                                    R.mipmap.icon_quality_inspection_service_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "秩序统计" -> {
                            dataOverviewList.add(
                                WorktableBean(
                                    R.mipmap.icon_order_maintenancs_service_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                        "设备统计" -> {
                            dataOverviewList.add(
                                WorktableBean(
                                    R.mipmap.icon_equipment_inspection_service_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }
                        "人员信息总览" -> {
                            dataOverviewList.add(
                                WorktableBean(
                                    R.mipmap.icon_personnel_information_statistics, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                        "小程序绑定率" -> {
                            dataOverviewList.add(
                                WorktableBean(
                                    R.mipmap.icon_small_program_binding_rate, menuBean[i].appMenuName, "2", ""
                                )
                            )
                        }

                    }
                }
            }

        }
        // Lists are handed over only after the loop has finished, so each adapter receives its
        // complete list in one setList call rather than item by item.
        commonFunctionAdapter.setList(commonList)
        patrolFunctionAdapter.setList(patrolList)
        examineApproveAdapter.setList(examineAndApproveList)
        financialStatisticsAdapter.setList(financialStatisticsList)
        dataOverviewAdapter.setList(dataOverviewList)
        workSheetAdapter.setList(workSheetList)
        // meterReadingList is always empty here, because no branch above adds to it.
        meterReadingAdapter.setList(meterReadingList)
    }

    /**
     * Passing the tapped adapter and position, instead of a fixed list, lets one handler serve all
     * seven grids; the view argument is unused.
     */
    override fun initListener() {
        commonFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }
        patrolFunctionAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }
        examineApproveAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }
        financialStatisticsAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }
        dataOverviewAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }
        workSheetAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }
        meterReadingAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }
    }

    /**
     * 扫一扫
     */
    @Subscribe
    fun onScanSign(eventBean: EventBean) {
        // Only events whose type equals "action_scan_activity_result" are acted on, and any other
        // type falls through the when and is ignored. The event's content is converted with
        // toString and passed with the fixed title 活动详情. Events arrive only between registration
        // in initData and onDestroy, and @Subscribe with no thread mode delivers them on the
        // posting thread.
        when (eventBean.type) {
            "action_scan_activity_result" -> {
                // 跳转到活动详情
                AuditWebViewActivity.start(requireActivity(), "活动详情", eventBean.content.toString())
            }
        }
    }

    /**
     * Ends the EventBus subscription started in initData, after the base class has run its own
     * onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The check skips unregistering when this fragment was never registered, for example if
        // initData never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
