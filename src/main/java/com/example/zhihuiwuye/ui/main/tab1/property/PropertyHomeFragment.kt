/*
 * Builds the property staff home screen. It shows a grid of shortcut tiles chosen from the
 * logged-in user's home-page menu names, a second grid of charge-related entries, a short to-do
 * list, a notice list with a carousel, and a banner. initData creates the lists and adapters, and
 * initListener then wires them to detail screens. Each onResume refreshes the greeting and area
 * label and requests the banner, notices and to-dos again. initUpdata compares the installed
 * version with the server's and drives a blocking update dialog, a download with a progress bar,
 * and the APK install.
 */
package com.example.zhihuiwuye.ui.main.tab1.property

import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.GridItemDecoration
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.BannerImageAdapter
import com.example.zhihuiwuye.adapter.EventAdapter
import com.example.zhihuiwuye.adapter.FunctionAdapter
import com.example.zhihuiwuye.adapter.NoticeAdapter
import com.example.zhihuiwuye.adapter.NoticeCarouselAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.AndroidApkBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ModuleBean
import com.example.zhihuiwuye.bean.NoticeBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.databinding.DialogUpDataBinding
import com.example.zhihuiwuye.databinding.DialogUpDataProgressbarBinding
import com.example.zhihuiwuye.databinding.FragmentPropertyHomeBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab1.announcement.AnnouncementActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.ApprovalListActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.environment.EnvironmentHygieneDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment.FacilityEquipmentDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.TaskDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.maintain.OrderMaintenanceDetailsActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkOrderDetailsActivity
import com.example.zhihuiwuye.ui.main.tab3.ProcessingDetailsActivity
import com.example.zhihuiwuye.ui.main.tab4.done.ToDoneListActivity
import com.example.zhihuiwuye.ui.main.tab4.notice.MessageDetailsActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.Utils2
import com.maning.updatelibrary.InstallUtils
import com.youth.banner.Banner
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import kotlin.system.exitProcess

/**
 * The FragmentPropertyHomeBinding inflate reference is passed to the base class. Inside this
 * class, binding means that layout, except in updateDialog, which declares a local of the same
 * name.
 */
class PropertyHomeFragment : BaseBindingFragment<FragmentPropertyHomeBinding>(FragmentPropertyHomeBinding::inflate) {


    /**
     * The lateinit adapters (this one, eventAdapter, noticeAdapter and chargeSummaryAdapter) are
     * assigned only in initData. initListener and the network callbacks that touch them fail with
     * an uninitialized-property error if they run first.
     */
    private lateinit var functionAdapter: FunctionAdapter
    private lateinit var eventAdapter: EventAdapter
    /**
     * Stays null until the first notice response that has at least one item. queryBannerNotice
     * then creates it once and afterwards only swaps its data.
     */
    private var noticeCarouselAdapter: NoticeCarouselAdapter? = null
    private lateinit var noticeAdapter: NoticeAdapter
    /**
     * A second FunctionAdapter instance with its own list for the charge-summary grid; its clicks
     * go through the same onWorkTableClick handler as the main grid.
     */
    private lateinit var chargeSummaryAdapter: FunctionAdapter


    override fun initView() {
        setNavigationTitle("首页")
    }

    override fun initData() {
        // Four columns, so with the eight-item cap below the shortcut grid shows at most two full
        // rows.
        binding.rvFunction.layoutManager = GridLayoutManager(requireActivity(), 4, GridLayoutManager.VERTICAL, false)
        functionAdapter = FunctionAdapter()
        // Adds 10dp spacing for four columns; it is attached only to the charge-summary grid, not
        // to rvFunction.
        val decoration = GridItemDecoration(4, SizeUtils.dp2px(10f), false, false)

        // workTableList1 collects every recognised menu name for the main grid; workTableList2
        // collects only the charge-related ones.
        val workTableList1: MutableList<WorktableBean> = ArrayList()
        val workTableList2: MutableList<WorktableBean> = ArrayList()


        val userInfo = UserInfoUtils.getUserInfo()
        val appMenuHomePageList = userInfo.appMenuHomePageList
        // A null or empty menu list leaves both lists empty, so both grids are given empty lists
        // rather than being skipped.
        if (appMenuHomePageList != null && appMenuHomePageList.size > 0) {
            for (i in 0 until appMenuHomePageList.size) {
                // Matches on the exact display name, and names not listed produce no tile. Tiles
                // keep the server's menu order, so a name sent twice gives two tiles. Each tile
                // carries an icon, the same name as its label, the fixed value 2 and an empty
                // string.
                when (appMenuHomePageList[i].appMenuName) {
                    "物业品质" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun8, "物业品质", "2", ""))

                    "保洁统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_cleaning_inspection_service_statistics, "保洁统计", "2", ""))
                    "品质统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_quality_inspection_service_statistics, "品质统计", "2", ""))
                    "设备统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_equipment_inspection_service_statistics, "设备统计", "2", ""))
                    "秩序统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_order_maintenancs_service_statistics, "秩序统计", "2", ""))
                    "我的工单" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun2, "我的工单", "2", ""))
                    "工单分配" -> workTableList1.add(WorktableBean(R.mipmap.icon_distribution_sheet, "工单分配", "2", ""))
                    "报修统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_reporting_service_statistics, "报修统计", "2", ""))
                    "收费汇总" -> workTableList1.add(WorktableBean(R.mipmap.icon_charge_summary, "收费汇总", "2", ""))
                    "对账统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_reconciliation_statistics, "对账统计", "2", ""))
                    "收费率统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_rate_statistics, "收费率统计", "2", ""))
                    "欠费统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_discount_amount_statistics, "欠费统计", "2", ""))
                    "户数缴费率" -> workTableList1.add(WorktableBean(R.mipmap.icon_household_payment_rate, "户数缴费率", "2", ""))
                    "优惠金额统计" -> workTableList1.add(WorktableBean(R.mipmap.icon_arrears_statistics, "优惠金额统计", "2", ""))
                    "小程序绑定率" -> workTableList1.add(WorktableBean(R.mipmap.icon_small_program_binding_rate, "小程序绑定率", "2", ""))
                    "欠费查询" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun1, "欠费查询", "2", ""))
                    "签到打卡" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun3, "签到打卡", "2", ""))
                    "人员信息总览" -> workTableList1.add(WorktableBean(R.mipmap.icon_personnel_information_statistics, "人员信息总览", "2", ""))
                    "发起审批" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun9, "发起审批", "2", ""))
                    "人员操作日志" -> workTableList1.add(WorktableBean(R.mipmap.icon_personnel_operation_log, "人员操作日志", "2", ""))
                    "我的审批" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun10, "我的审批", "2", ""))
                    "人员登陆日志" -> workTableList1.add(WorktableBean(R.mipmap.icon_personnel_entry_log, "人员登陆日志", "2", ""))
                    "环境卫生" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun6, "环境卫生", "2", ""))
                    "秩序维护" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun5, "秩序维护", "2", ""))
                    "缴费情况" -> workTableList1.add(WorktableBean(R.mipmap.icon_payment_status, "缴费情况", "2", ""))
                    "设施设备" -> workTableList1.add(WorktableBean(R.mipmap.icon_fun7, "设施设备", "2", ""))
                }
            }
            // The second pass over the same menus picks out only the seven charge-related names.
            // Each of these also matches in the first pass, so such an entry appears in both
            // grids.
            for (i in 0 until appMenuHomePageList.size) {
                when (appMenuHomePageList[i].appMenuName) {
                    "收费汇总" -> workTableList2.add(WorktableBean(R.mipmap.icon_charge_summary, "收费汇总", "2", ""))
                    "对账统计" -> workTableList2.add(WorktableBean(R.mipmap.icon_reconciliation_statistics, "对账统计", "2", ""))
                    "收费率统计" -> workTableList2.add(WorktableBean(R.mipmap.icon_rate_statistics, "收费率统计", "2", ""))
                    "欠费统计" -> workTableList2.add(WorktableBean(R.mipmap.icon_arrears_statistics, "欠费统计", "2", ""))
                    "户数缴费率" -> workTableList2.add(WorktableBean(R.mipmap.icon_household_payment_rate, "户数缴费率", "2", ""))
                    "优惠金额统计" -> workTableList2.add(WorktableBean(R.mipmap.icon_discount_amount_statistics, "优惠金额统计", "2", ""))
                    "缴费情况" -> workTableList2.add(WorktableBean(R.mipmap.icon_payment_status, "缴费情况", "2", ""))
                }
            }
        }
        // Logs both lists as JSON at error level every time initData runs.
        Log.e("initData", JSON.toJSONString(workTableList1) + " \n " + JSON.toJSONString(workTableList2))
        //常用功能
        binding.rvFunction.adapter = functionAdapter
        // Caps the main grid at eight tiles. With eleven matched menus, for example, only indices
        // 0 through 7 are copied and the other three are not shown here.
        if (workTableList1.size > 8) {
            val childWorkTableList: MutableList<WorktableBean> = ArrayList()
            for (i in 0..7) {
                childWorkTableList.add(workTableList1[i])
            }
            functionAdapter.setList(childWorkTableList)
        } else {
            functionAdapter.setList(workTableList1)
        }


        // The event list starts empty; queryToDone fills it after each resume.
        binding.rvEvent.layoutManager = LinearLayoutManager(requireActivity())
        eventAdapter = EventAdapter()
        binding.rvEvent.adapter = eventAdapter


        //通知通告
        binding.rvNotice.layoutManager = LinearLayoutManager(requireActivity())
        // The notice list starts empty and is filled by queryBannerNotice.
        noticeAdapter = NoticeAdapter()
        binding.rvNotice.adapter = noticeAdapter


        // Unlike rvFunction, this grid shows every entry of workTableList2 with no cap.
        binding.rvChargeSummary.layoutManager = GridLayoutManager(requireActivity(), 4)
        chargeSummaryAdapter = FunctionAdapter()
        binding.rvChargeSummary.adapter = chargeSummaryAdapter
        binding.rvChargeSummary.addItemDecoration(decoration)

        chargeSummaryAdapter.setList(workTableList2)


        // The loading indicator is hidden only in queryToDone's onCompleted, so it stays up until
        // the first to-do request started from onResume completes.
        showLoading()
    }

    override fun initListener() {
        // A tile tap hands the adapter and position to onWorkTableClick, the same handler the
        // charge-summary grid uses.
        functionAdapter.setOnItemClickListener { adapter, _, position ->
            onWorkTableClick(adapter, position)
        }
        // The header posts this string on the default EventBus rather than opening a screen; the
        // charge-summary header posts the same string.
        binding.tvCommonFunction.setOnClickListener {
            EventBus.getDefault().post("switch_to_worktable_page")
        }

        binding.tvToDo.setOnClickListener {
            ToDoneListActivity.start(requireActivity())
        }

        // Routes a to-do item by its moduleType. Work orders open the order details with the
        // module code, the fixed values 1 and 0, and the item id. Approvals open the approval list
        // without item data. Inspections branch again on workScheduleName, and complaints open
        // processing details by id. Any other moduleType, or an inspection with an unlisted
        // schedule name, does nothing.
        eventAdapter.setOnItemClickListener { adapter, view, position ->
            val esTablesBean = adapter.getItem(position) as ModuleBean
            Log.e("eventAdapter", "${esTablesBean.moduleType}")
            when (esTablesBean.moduleType) {
                "gongdan" -> {
                    //工单小模块
                    WorkOrderDetailsActivity.start(requireActivity(), esTablesBean.moduleCode.toString(), "1", "0", esTablesBean.id.toString())
                }

                "shenpi" -> {
                    //审批小模块
                    ApprovalListActivity.start(requireActivity())
                }

                "xunjian" -> {
                    //巡检
                    when (esTablesBean.workScheduleName) {
                        "物业品质" ->
                            TaskDetailsActivity.start(requireActivity(), esTablesBean.moduleCode.toString(), "", "", esTablesBean.id.toString())

                        "设施设备" ->
                            FacilityEquipmentDetailsActivity.start(requireActivity(), esTablesBean.moduleCode.toString(), "", esTablesBean.id.toString())

                        "秩序维护", "巡检处理" ->
                            OrderMaintenanceDetailsActivity.start(requireActivity(), esTablesBean.moduleCode.toString(), "", "", esTablesBean.id.toString())

                        "环境卫生" ->
                            EnvironmentHygieneDetailsActivity.start(requireActivity(), esTablesBean.moduleCode.toString(), "", "", esTablesBean.id.toString())

                        else -> {
                        }
                    }
                }

                "tousu" -> {
                    //投诉
                    ProcessingDetailsActivity.start(requireActivity(), esTablesBean.id.toString())
                }
            }
        }


        binding.tvNoticePublic.setOnClickListener {
            AnnouncementActivity.start(requireActivity())
        }

        // Opens the notice's detail screen keyed by noticeCode, with the same title and flag that
        // the carousel uses in queryBannerNotice.
        noticeAdapter.setOnItemClickListener { adapter, view, position ->
            val noticeBean = adapter.getItem(position) as NoticeBean
            MessageDetailsActivity.start(requireActivity(), "通知详情", noticeBean.noticeCode.toString(), true)

        }

        binding.tvChargeSummary.setOnClickListener { EventBus.getDefault().post("switch_to_worktable_page") }


        chargeSummaryAdapter.setOnItemClickListener { adapter, view, position ->
            onWorkTableClick(adapter, position)
        }

        // Lets the user change the active management area through a bottom sheet.
        binding.tvSelectedCommunity.setOnClickListener {
            selectManagementAreaDialog()
        }


    }

    /**
     * Shows a bottom sheet listing the user's organs by managementAreaName. Picking one updates
     * the header label, stores the name and code, and dismisses the sheet. The list is read from
     * UserInfoUtils each time the sheet opens, and tv_cancel closes it without any change.
     */
    private fun selectManagementAreaDialog() {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            .swipeDismiss(8)
            .contentView(R.layout.dialog_report_order)
            .bindData { anyParams ->
                val rvList = anyParams.getView<RecyclerView>(R.id.rv_list)
                //RV
                if (rvList != null) {
                    rvList.layoutManager = LinearLayoutManager(requireActivity())
                    val list = UserInfoUtils.getUserInfo().organList

                    // The adapter is built inline because each row needs only the area name.
                    val screenAdapter = object : BaseQuickAdapter<OrganBean, BaseViewHolder>(R.layout.item_screen, list) {
                        override fun convert(holder: BaseViewHolder, item: OrganBean) {
                            holder.setText(R.id.tv_name, item.managementAreaName)
                        }
                    }
                    rvList.adapter = screenAdapter
                    screenAdapter.setOnItemClickListener { adapter, view, position ->
                        val bean: OrganBean = adapter.getItem(position) as OrganBean
                        binding.tvSelectedCommunity.text = bean.managementAreaName

                        // The name and code are written together so the stored pair matches;
                        // onResume reads back only the name key to restore the label.
                        mmkv.encode("account_selected_community_name", bean.managementAreaName)
                        mmkv.encode("account_selected_community_code", bean.managementAreaCode)

                        Log.e("screenAdapter", "${bean.managementAreaCode}")
                        // Closes the sheet only after the label and the stored values are updated.
                        anyParams.dismiss()
                    }
                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .show()

    }

    /**
     * Runs on every return to the fragment, so the greeting, area label, banner, notices and
     * to-dos are refreshed each time. The label shows whatever name the area picker last stored.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = UserInfoUtils.getUserInfo()
        binding.tvUserName.text = "您好，" + userInfo.name
        binding.tvSelectedCommunity.text = mmkv.decodeString("account_selected_community_name")



        // These three requests are started one after another without waiting on each other, so
        // their responses may arrive in any order.
        queryBanner()
        queryBannerNotice()
        queryToDone()

    }


    /**
     * Fetches the latest APK record and shows the update dialog only when Utils2.updateVersice
     * returns true for the installed version name and the server's version. A null response or an
     * error shows nothing.
     */
    fun initUpdata() {
        val params = HashMap<String, Any>()
        HttpRequest.getInstance().queryAndroidApkVersion(params, object : SimpleHttpCallBack<AndroidApkBean> {

            override fun onError(e: ApiException?) {
                super.onError(e)
            }

            override fun onSuccess(t: AndroidApkBean?) {
                t?.let {

                    val versionName = Utils2.getVersionName(requireActivity())
                    if (Utils2.updateVersice(versionName, t.version)) {
                        val downloadLink = t.url
                        updateDialog(downloadLink)
                    }
                }

            }

            override fun onStart() {
                super.onStart()
            }

            override fun onCompleted() {
                super.onCompleted()
            }


        })

    }

    /**
     * Shows a non-cancelable update prompt whose only exits are quitting the app or starting the
     * download. Here binding, dialog and layoutParams are locals that shadow the fragment's
     * binding. The commit handler declares a second set with the same names for the progress
     * dialog.
     */
    private fun updateDialog(downloadLink: String) {
        //提醒对话框
        val dialog = Dialog(requireActivity(), R.style.BottomDialog)
        dialog.setCancelable(false)
        val binding = DialogUpDataBinding.inflate(layoutInflater)
        val dialogView: CardView = binding.root
        dialog.setContentView(dialogView)
        val layoutParams = dialogView.layoutParams as ViewGroup.MarginLayoutParams
        // The width is the screen width minus 100dp; on a 1080px-wide screen at density 3 that is
        // 1080 − 300 = 780px.
        layoutParams.width = requireActivity().resources.displayMetrics.widthPixels - SizeUtils.dp2px(100f) //设置dialog的宽度
        layoutParams.bottomMargin = 0 //设置dialog距离底部的距离
        dialogView.layoutParams = layoutParams
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setGravity(Gravity.CENTER) //居中显示
        dialog.window?.setWindowAnimations(R.style.BottomDialog_Animation) //添加动画
        dialog.show()

        binding.versionchecklibVersionDialogCancel.setOnClickListener {
            // Cancelling ends the whole process with status 0 instead of just closing the dialog.
            exitProcess(0)
        }


        binding.versionchecklibVersionDialogCommit.setOnClickListener {
            // The prompt is dismissed before the progress dialog is built, so only one dialog
            // shows at a time. The dialog declared below refers to the new progress dialog.
            dialog.dismiss()
            //下载进度对话框
            val dialog = Dialog(requireActivity(), R.style.BottomDialog)
            dialog.setCancelable(false)


            val binding = DialogUpDataProgressbarBinding.inflate(layoutInflater)
            val dialogView: CardView = binding.root
            dialog.setContentView(dialogView)
            val layoutParams = dialogView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.width = requireActivity().resources.displayMetrics.widthPixels - SizeUtils.dp2px(100f) //设置dialog的宽度
            layoutParams.bottomMargin = 0 //设置dialog距离底部的距离
            dialogView.layoutParams = layoutParams
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setGravity(Gravity.CENTER) //居中显示
            dialog.window?.setWindowAnimations(R.style.BottomDialog_Animation) //添加动画
            dialog.show()
            // Closes only the progress dialog; the download started on the next line is left to
            // InstallUtils.
            binding.tvCancel.setOnClickListener {
                dialog.dismiss()
            }
            // Passes the progress dialog's binding to downloadApk so the progress callbacks update
            // this dialog's bar and text.
            downloadApk(binding, downloadLink)

        }


    }


    /**
     * Downloads the APK from downloadLink with InstallUtils and reports progress into the given
     * dialog binding. On completion it asks InstallUtils to install the file at the returned path.
     * Failure and cancellation are only logged, and the progress dialog stays open in those cases.
     */
    private fun downloadApk(upDataBinding: DialogUpDataProgressbarBinding, downloadLink: String) {

        InstallUtils.with(requireActivity()).setApkUrl(downloadLink).setCallBack(object : InstallUtils.DownloadCallBack {

            override fun onStart() {
                Log.i("LaunchActivity", "InstallUtils---onStart")
            }

            override fun onComplete(path: String) {
                Log.i("LaunchActivity", "InstallUtils---onComplete:$path")
                // The install success and failure callbacks are empty, so the outcome is not shown
                // to the user.
                InstallUtils.installAPK(requireActivity(), path, object : InstallUtils.InstallCallBack {
                    override fun onSuccess() {
                    }

                    override fun onFail(e: Exception?) {
                    }
                })

            }

            override fun onLoading(total: Long, current: Long) {
                //回调进度
                Log.i("LaunchActivity", "InstallUtils----onLoading:-----total:$total,current:$current")
                // Multiplies before dividing to keep integer precision: 512 of 2048 gives 51200 /
                // 2048 = 25, shown as 25%.
                val percent = ((current * 100 / total).toInt())
                upDataBinding.pbProgressBar.setProgress(percent)


                upDataBinding.tvProgressBar.text=percent.toString()+"%"

            }

            override fun onFail(e: Exception) {
                Log.i("LaunchActivity", "InstallUtils---onFail:" + e.message)
            }

            override fun cancle() {
                Log.i("LaunchActivity", "InstallUtils---cancle")
            }
        }).startDownload()


    }


    /**
     * Requests the banner images for module type app_wuye on every resume and passes them to
     * setBanner with a new BannerImageAdapter. A null list becomes an empty one, and an error
     * shows its message as a long toast.
     */
    private fun queryBanner() {
        val params = HashMap<String, Any>()
        params["moduleType"] = "app_wuye"
        HttpRequest.getInstance().queryBannerList(params, object : SimpleHttpCallBack<ArrayList<FileBean>> {
            override fun onStart() {
                super.onStart()
            }

            override fun onCompleted() {
                super.onCompleted()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<FileBean>?) {
                super.onSuccess(t)
                val bannerAdapter = BannerImageAdapter(t ?: ArrayList())
                // Casts the binding's banner to the FileBean and BannerImageAdapter type arguments
                // that setBanner expects.
                setBanner(binding.banner as Banner<FileBean, BannerImageAdapter>, bannerAdapter)


            }


        })


    }

    /**
     * Requests the first page of notices, two per page, filtered by the user's company code, organ
     * code list, send-to value and organ type 3. The result feeds both the notice list and the
     * carousel.
     */
    private fun queryBannerNotice() {
        val params = HashMap<String, Any>()
        params["currPage"] = 1
        params["pageSize"] = 2


        params["condition"] = hashMapOf("companyCode" to UserInfoUtils.getUserInfo().companyCode.toString()
                , "organCodeList" to UserInfoUtils.getUserInfo().organCodeList
                , "sendToList" to arrayListOf("员工app"), "organType" to "3"
        )
        Log.e("queryBannerNotice", JSON.toJSONString(params))
        HttpRequest.getInstance().queryAnnouncementList(params, object : SimpleHttpCallBack<PageResponse<ArrayList<NoticeBean>>> {
            override fun onStart() {
                super.onStart()
            }

            override fun onCompleted() {
                super.onCompleted()
            }

            // Unlike the other error handlers here, this one does not call super before showing
            // the toast.
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<ArrayList<NoticeBean>>?) {
                val data = t?.data
                // A null or empty page returns early, so the list and carousel keep whatever an
                // earlier resume loaded.
                if (data == null || data.isEmpty()) return
                noticeAdapter.setList(t?.data)


                // The carousel adapter is created on the first non-empty page and then reused.
                // Later pages replace its data and call notifyDataChanged instead of setting a new
                // adapter.
                if (noticeCarouselAdapter == null) {
                    if (t != null && t.data != null && t.data!!.size > 0) {
                        //初始化轮播
                        noticeCarouselAdapter = NoticeCarouselAdapter(requireActivity(), t.data)
                        binding.message.setAdapter(noticeCarouselAdapter)
                    }
                } else {
                    if (t != null) {
                        noticeCarouselAdapter!!.setData(t.data)
                    }
                    noticeCarouselAdapter!!.notifyDataChanged()
                }


                // The click listener is set again on each response, so it indexes the latest
                // page's data, the same list just given to the carousel.
                noticeCarouselAdapter?.let {
                    it.setOnItemClickListener { position ->
                        val noticeBean = t?.data!![position]
                        MessageDetailsActivity.start(requireActivity(), "通知详情", noticeBean.noticeCode.toString(), true)
                    }
                }

            }
        })
    }

    /**
     * Requests the first two to-do items for the user's userCode and shows them in the event list;
     * a null response passes null to setList.
     */
    private fun queryToDone() {
        val params = HashMap<String, Any>()
        params["pageSize"] = 2
        params["currPage"] = 1
        params["condition"] = hashMapOf("userCode" to UserInfoUtils.getUserInfo().userCode.toString())
        HttpRequest.getInstance().queryDoneList(params, object : SimpleHttpCallBack<PageResponse<ArrayList<ModuleBean>>> {
            override fun onStart() {
                super.onStart()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<ArrayList<ModuleBean>>?) {
                super.onSuccess(t)
                Log.e("TAG", "HomeonSuccess: ${JSON.toJSONString(t)}")
                eventAdapter.setList(t?.data)
            }


        })
    }

}
