/*
 * Supplies shared helpers to fragments built on view bindings: toolbar title and right-side
 * actions, a bottom-sheet picker for management areas, banner setup, routing of workbench taps to
 * screens, a loading dialog, EventBus registration and a full-image viewer. The toolbar helpers
 * look up views by id in the fragment's root view, so they only work after the view exists and its
 * layout contains those ids. The area picker reads the logged-in user's organ list and reports the
 * picked code and name through OnDialogListenerCallBack. EventBus registration is opt-in through
 * initEventBus, while onDestroy always checks and unregisters.
 */
package com.example.zhihuiwuye.base

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.kotlin.BaseFragment
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.BannerImageAdapter
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.WorktableBean
import com.example.zhihuiwuye.databinding.FragmentCommodityCategoryBinding
import com.example.zhihuiwuye.ui.main.tab1.announcement.AnnouncementActivity
import com.example.zhihuiwuye.ui.main.tab1.chargesummary.ChargeSummaryActivity
import com.example.zhihuiwuye.ui.main.tab1.management.SelectManagementActivity
import com.example.zhihuiwuye.ui.main.tab1.paymentstatus.PaymentStatusActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.NewApprovalApplyActivity
import com.example.zhihuiwuye.ui.main.tab2.approve.evection.ApprovalListActivity
import com.example.zhihuiwuye.ui.main.tab2.complaint.ComplaintSuggestionAllotActivity
import com.example.zhihuiwuye.ui.main.tab2.dataoverview.CleaningInspectionActivity
import com.example.zhihuiwuye.ui.main.tab2.dataoverview.ReportingActivity
import com.example.zhihuiwuye.ui.main.tab2.logging.OperationLogActivity
import com.example.zhihuiwuye.ui.main.tab2.logging.PersonnelLogbookActivity
import com.example.zhihuiwuye.ui.main.tab2.logging.SmallProgramBindingRateActivity
import com.example.zhihuiwuye.ui.main.tab2.management.ComplaintManagementActivity
import com.example.zhihuiwuye.ui.main.tab2.meterreading.EquallySharedlActivity
import com.example.zhihuiwuye.ui.main.tab2.meterreading.MeterReadingActivity
import com.example.zhihuiwuye.ui.main.tab2.meterreading.RoomMeterActivity
import com.example.zhihuiwuye.ui.main.tab2.note.MyStickyNoteActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.SignInPunchActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.environment.EnvironmentHygieneActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.equipment.FacilityEquipmentActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.MachinePatrolActivity
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.maintain.OrderMaintenanceActivity
import com.example.zhihuiwuye.ui.main.tab2.statistics.ArrearsStatisticsActivity
import com.example.zhihuiwuye.ui.main.tab2.statistics.DiscountAmountActivity
import com.example.zhihuiwuye.ui.main.tab2.statistics.HouseholdPaymentActivity
import com.example.zhihuiwuye.ui.main.tab2.statistics.PersonnelInformationStatisticsActivity
import com.example.zhihuiwuye.ui.main.tab2.statistics.RateStatisticsActivity
import com.example.zhihuiwuye.ui.main.tab2.statistics.ReconciliationStatisticsActivity
import com.example.zhihuiwuye.ui.main.tab2.suggestion.AppealSuggestionStatisticsActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.WorkOrderProcessActivity
import com.example.zhihuiwuye.ui.main.tab2.workorder.distribution.DistributionSheetActivity
import com.example.zhihuiwuye.ui.main.tab5.warning.ReportWarningActivity
import com.example.zhihuiwuye.util.LoadingDialog
import com.example.zhihuiwuye.util.UserInfoUtils
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.ZoomOutPageTransformer

import org.greenrobot.eventbus.EventBus

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * The inflate lambda is handed straight to BaseFragment, which uses it to build the binding of
 * type VB; subclasses pass their generated binding's inflate function.
 */
abstract class BaseBindingFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment<VB>(inflate) {


    /**
     * Created only on the first showLoading call and then reused, so repeated calls show one
     * dialog instance rather than stacking new ones.
     */
    private var dialog: DialogLayer? = null

    /**
     * Resolved only on first access, so subclasses that never touch storage never open the default
     * MMKV instance.
     */
    protected val mmkv: MMKV by lazy { MMKV.defaultMMKV() }



    /**
     * The toolbar lookup uses a non-null assertion, so the layout must contain R.id.toolbar and
     * the view must already exist; the back container is hidden, unlike setNavigationTitleTow.
     */
    fun setNavigationTitle(title: String) {
        setImmerseStatusBar(false, view?.findViewById<Toolbar>(R.id.toolbar)!!)
        this.view?.findViewById<TextView>(R.id.tv_title)?.text = title
        this.view?.findViewById<FrameLayout>(R.id.fl_back)?.visibility = View.GONE
    }


    /**
     * Same as setNavigationTitle except that the back container is made visible, for pages that
     * should offer a way back.
     */
    fun setNavigationTitleTow(title: String) {
        setImmerseStatusBar(false, view?.findViewById<Toolbar>(R.id.toolbar)!!)
        this.view?.findViewById<TextView>(R.id.tv_title)?.text = title
        this.view?.findViewById<FrameLayout>(R.id.fl_back)?.visibility = View.VISIBLE
    }

    /*
    * 设置右侧新增按钮显示及点击事件返回
    *
     */
    fun setRightAddShowingClick(binding: FragmentCommodityCategoryBinding,onNavigationRightTextListener: BaseBindingActivity.OnNavigationRightTextListener) {
        // Works on the binding's header directly rather than by id lookup, so it applies only to
        // layouts using FragmentCommodityCategoryBinding.
        binding.header.llNewAdd.visibility = View.VISIBLE
        binding.header.llNewAdd.setOnClickListener {
            onNavigationRightTextListener.onClick()
        }
    }

    /*
    * 设置标题栏右边文字
    * @param rightText
    *
     */
    fun setRightTextOnClick(
        rightText: String,
        onNavigationRightTextListener: BaseBindingActivity.OnNavigationRightTextListener
    ) {
        // When the layout has no R.id.tv_right the let block is skipped, so neither the text nor
        // the listener is set and no error is raised.
        val tvRight = this.view?.findViewById<TextView>(R.id.tv_right)
        tvRight?.let {
            it.text = rightText
            it.setOnClickListener {
                onNavigationRightTextListener.onClick()
            }
        }
    }

    /**
     * Shows the manager-area row and, on tap, opens selectPlot with type 0, so the list holds only
     * the user's own areas with no leading catch-all entry.
     */
    fun setNavigationRightSelectManagerAreaClick(onListenerCallBack: BaseBindingActivity.OnListenerCallBack) {
        val tvManagerArea = this.view?.findViewById<TextView>(R.id.tv_manager_area)
        val llManagerArea = this.view?.findViewById<LinearLayout>(R.id.ll_manager_area)
        llManagerArea?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                selectPlot(0, object : OnDialogListenerCallBack {
                    override fun onResult(code: Any?, name: Any?) {
                        tvManagerArea?.let {
                            // The name arrives as a string from selectPlot, so the template just
                            // copies it into the label.
                            it.text = "${name}"
                        }
                        // The code is already a string built in selectPlot, so toString passes it
                        // through unchanged, including an empty code.
                        onListenerCallBack.onResult(code.toString())
                    }
                })
            }
        }
    }


    /*
    * 选择小区
    *
     */
    fun selectPlot(type: Int, onDialogListenerCallBack: OnDialogListenerCallBack) {
        // Falls back to an empty list when the user info has no organ list, so the dialog still
        // opens, just with no rows.
        val list: ArrayList<OrganBean> = UserInfoUtils.getUserInfo().organList
            ?: ArrayList<OrganBean>()
        // Only type 1 prepends an entry whose code is the empty string, letting callers treat an
        // empty code as "no area filter"; type 0 and any other value leave the list as loaded.
        if (1 == type) {
            val bean = OrganBean()
            bean.managementAreaCode = ""
            bean.managementAreaName = "全部小区"
            list.add(0, bean)
        }
        // The sheet is dimmed, anchored to the bottom, can be swiped away, and R.id.tv_cancel
        // closes it without calling the callback.
        AnyLayer.dialog()
            .backgroundDimDefault()//设置背景昏暗度
            .gravity(Gravity.BOTTOM)//设置显示在底部中部
            .swipeDismiss(8)//设置下划消失
            .contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                val data = layer.getView<RecyclerView>(R.id.rv_list)
                // With more than four rows the list height is fixed at 400dp converted to pixels,
                // so it scrolls instead of growing; for example, five areas give a 400dp list,
                // while four keep the height from the layout file.
                if (list.size > 4) {
                    val layoutParams1: ViewGroup.LayoutParams? = data?.getLayoutParams()
                    layoutParams1?.height = SizeUtils.dp2px(400f)
                }
                data?.let {
                    it.layoutManager = LinearLayoutManager(requireActivity())
                    val screenAdapter = object :
                        BaseQuickAdapter<OrganBean, BaseViewHolder>(R.layout.item_category, list) {
                        override fun convert(holder: BaseViewHolder, item: OrganBean) {
                            holder.setText(R.id.tv_category_name, item.managementAreaName)
                        }
                    }
                    it.adapter = screenAdapter
                    screenAdapter.setOnItemClickListener { adapter, _, position ->
                        val bean = adapter.getItem(position) as OrganBean
                        // Both values go through string templates, so a null code or name reaches
                        // the callback as the text "null" rather than as null.
                        onDialogListenerCallBack.onResult(
                            "${bean.managementAreaCode}",
                            "${bean.managementAreaName}"
                        )
                        // Dismissed only after the callback returns, so the caller sees the choice
                        // before the sheet closes.
                        layer.dismiss()
                    }

                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .show()
    }


    /**
     * Binds the adapter and configures click handling, lifecycle, page transition, indicator and
     * gallery spacing in one chained call, so callers only supply the banner and its adapter.
     */
    fun setBanner(banner: Banner<FileBean, BannerImageAdapter>, bannerAdapter: BannerImageAdapter) {
        banner.setAdapter(bannerAdapter)
            .setOnBannerListener { o, i ->
                if ((o as FileBean).fileName == "8151694135187_.pic.jpg") {
                    DistributionSheetActivity.start(requireActivity())
                }
                // Logs the tapped index and the item serialized to JSON with fastjson, at error
                // level.
                Log.e("setBanner", "下标：" + i + "-" + JSON.toJSONString(o))
            }
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .addPageTransformer(ZoomOutPageTransformer())
            .setIndicator(RectangleIndicator(requireActivity()))
            .setBannerGalleryEffect(10, 10)
    }


    /*
    * 工作台点击
     */
    fun onWorkTableClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The adapter must hold WorktableBean items, otherwise the cast throws; the name is then
        // matched exactly against fixed labels, and a name matching no branch opens nothing.
        val item: WorktableBean = adapter.getItem(position) as WorktableBean
        when (item.name) {
            "投诉管理" -> {
                // ComplaintManagementActivity is also opened by another label further down, and
                // the label itself is passed as the second argument so that screen can tell the
                // two entry points apart.
                ComplaintManagementActivity.start(requireActivity(), "投诉管理")
            }


            "签到打卡" -> {
                SignInPunchActivity.start(requireActivity())
            }

            "发起审批" -> {
                NewApprovalApplyActivity.start(requireActivity())
            }

            "我的工单" -> {
                WorkOrderProcessActivity.start(requireActivity())
            }

            "工单分配" -> {
                DistributionSheetActivity.start(requireActivity())
            }

            "我的审批" -> {
                ApprovalListActivity.start(requireActivity())
            }

            "报修统计" -> {
                ReportingActivity.start(requireActivity())
            }

            "公摊仪表抄表" -> {
                EquallySharedlActivity.start(requireActivity())
            }


            "设施设备" -> {
                FacilityEquipmentActivity.start(requireActivity())
            }


            "秩序维护" -> {
                OrderMaintenanceActivity.start(requireActivity())
            }

            "环境卫生" -> {
                EnvironmentHygieneActivity.start(requireActivity())
            }

            "物业品质" -> {
                MachinePatrolActivity.start(requireActivity())
            }


            "我的便签" -> {
                MyStickyNoteActivity.start(requireActivity())
            }

            "保洁统计" -> {
                // Four labels share CleaningInspectionActivity and differ only in the type string:
                // "1" here, then "2", "3" and "4" for the next three labels.
                CleaningInspectionActivity.start(requireActivity(), "1")
            }

            "设备统计" -> {
                CleaningInspectionActivity.start(requireActivity(), "2")
            }

            "秩序统计" -> {
                CleaningInspectionActivity.start(requireActivity(), "3")
            }

            "品质统计" -> {
                CleaningInspectionActivity.start(requireActivity(), "4")
            }

            "通知公告" -> {
                AnnouncementActivity.start(requireActivity())
            }

            "缴费情况" -> {
                PaymentStatusActivity.start(requireActivity())
            }


            "户数缴费率" -> {
                HouseholdPaymentActivity.start(requireActivity())
            }

            "诉求建议分配" -> {
                ComplaintSuggestionAllotActivity.start(requireActivity())
            }

            "抄表" -> {
                MeterReadingActivity.start(requireActivity())
            }

            "对账统计" -> {
                ReconciliationStatisticsActivity.start(requireActivity())
            }


            "人员信息总览" -> {
                PersonnelInformationStatisticsActivity.start(requireActivity())
            }

            "收费率统计" -> {
                RateStatisticsActivity.start(requireActivity())
            }

            "人员登陆日志" -> {
                PersonnelLogbookActivity.start(requireActivity())
            }

            "诉求建议统计" -> {
                AppealSuggestionStatisticsActivity.start(requireActivity())
            }

            "欠费查询" -> {
                SelectManagementActivity.start(requireActivity())
            }

            "优惠金额统计" -> {
                DiscountAmountActivity.start(requireActivity())
            }

            "欠费统计" -> {
                ArrearsStatisticsActivity.start(requireActivity())
            }

            "收费汇总" -> {
                ChargeSummaryActivity.start(requireActivity())
            }

            "待办事项" -> {
                // Same screen as the first branch, told apart only by this label being passed in.
                ComplaintManagementActivity.start(requireActivity(), "待办事项")
            }


            "房间仪表抄表" -> {
                RoomMeterActivity.start(requireActivity())
            }

            "报事报修预警" -> {
                ReportWarningActivity.start(requireActivity())
            }

            "人员操作日志" -> {
                OperationLogActivity.start(requireActivity())
            }

            "小程序绑定率" -> {
                SmallProgramBindingRateActivity.start(requireActivity())
            }

        }
    }


    /**
     * Creates the dialog on first use and shows the cached one afterwards.
     */
    fun showLoading() {
        if (dialog == null) {
            dialog = LoadingDialog.loadingDialog()
        }
        dialog?.show()
    }

    fun hideLoading() {
        // Safe to call before showLoading was ever called, because the dialog is still null then
        // and the call does nothing.
        dialog?.dismiss()
    }


    /**
     * Both values are typed Any?, although selectPlot always passes strings built from the chosen
     * OrganBean.
     */
    interface OnDialogListenerCallBack {
        fun onResult(code: Any?, name: Any?)
    }


    /*
    * 初始化EventBus
    */
    fun initEventBus() {
        // The isRegistered check keeps repeated calls from registering the same fragment twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregistration is guarded the same way because fragments that never called initEventBus
        // still pass through onDestroy.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /*
    * 图片放大查看，点击图片关闭
    * @param context 上下文
    * @param replace 图片地址
    *
    */
    fun imageFD(context: Context, replace: String) {
        // The image view itself carries the click handler, so tapping the picture closes the
        // dialog; the sheet slides in from the bottom over a dimmed background.
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()//设置背景昏暗度
            .contentView(R.layout.dialog_more_features_on_user)
            .bindData { layer ->
                val imageView: ImageView? = layer.getView<ImageView>(R.id.image_view)
                imageView?.let {
                    // Loading is skipped when the layout lacks R.id.image_view, leaving an empty
                    // dialog that can still be dismissed through the background.
                    ImageUtils.load(context, replace, it)
                }

            }
            .onClick({ layer, _ ->
                layer.dismiss()
            }, R.id.image_view)
            .show()
    }
}
