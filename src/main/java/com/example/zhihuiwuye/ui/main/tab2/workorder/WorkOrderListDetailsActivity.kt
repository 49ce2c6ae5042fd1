/*
 * Shows one repair work order. The order number comes from the launching intent, and the detail is
 * fetched again on every onResume. Each successful response is stored in workOrderBean and
 * rendered by setData, which fills the labels and two image grids and picks the action buttons
 * from workOrderStatus. The click listeners then read that stored bean to dispatch, cancel or
 * complete the order, or to copy or dial the reporter's phone, which setData caches in phone. The
 * two grid adapters are created in initData and refilled by setData, so initData must have run
 * before the first response is rendered.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.RepairOrderDetailBean
import com.example.zhihuiwuye.databinding.ActivityWorkOrderDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import java.util.HashMap

import org.greenrobot.eventbus.Subscribe

import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer
import per.goweii.anylayer.dialog.DialogLayer

/**
 * The view binding is inflated through ActivityWorkOrderDetailsBinding::inflate, which is handed
 * to the base class, and every view below is reached through binding.
 */
class WorkOrderListDetailsActivity : BaseBindingActivity<ActivityWorkOrderDetailsBinding>(
    ActivityWorkOrderDetailsBinding::inflate
) {

    /**
     * Order number read from the intent; it is sent as "orderNum" both in the detail query and in
     * the cancel request.
     */
    private var orderNum: String? = null
    /**
     * Adapter for the report photos in rcItem1. It is lateinit, so setData would throw if it ran
     * before initData assigned it.
     */
    private lateinit var oneAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>
    /**
     * Adapter for the completion photos in rcItem2, filled from completeHandleImgList by setData.
     */
    private lateinit var towAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>

    /**
     * Latest detail response, null until the first query succeeds; the button listeners read their
     * ids and status from it.
     */
    private var workOrderBean: RepairOrderDetailBean? = null
    override fun initView() {
        // Registers with EventBus so that onReload can receive events.
        initEventBus()
        orderNum = intent.getStringExtra("orderNum").toString()
        setNavigationViewBg("工单详情")


    }

    override fun initData() {

        // One decoration instance with 3 columns and 10dp spacing is shared by both grids, so both
        // grids use the same spacing.
        val gridItemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rcItem1.addItemDecoration(gridItemDecoration)
        binding.rcItem1.layoutManager = GridLayoutManager(this, 3)

        oneAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_image_work) {
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                Log.e("addImgListOne2", item.imgUrl)
                // Null or empty URLs are skipped, so no image is loaded into that cell.
                if (item.imgUrl?.isNotEmpty() == true) {
                    ImageUtils.load(
                        this@WorkOrderListDetailsActivity,
                        item.imgUrl,
                        holder.getView<ImageView>(R.id.img_icon)
                    )
                }

            }

        }
        binding.rcItem1.adapter = oneAdapter
        // Tapping a photo opens the preview. Every "_cp" in the URL is removed first, for example
        // "x_cp.jpg" becomes "x.jpg".
        oneAdapter.setOnItemClickListener { adapter, view1, position ->
            val image = (adapter.getItem(position) as ImageBean).imgUrl
            if (image?.contains("_cp") == true) {
                imageFD(image.replace("_cp", ""))
            } else {
                // A null or empty URL without "_cp" opens no preview.
                if (image.isNullOrEmpty()) return@setOnItemClickListener

                imageFD(image)
            }

        }


        binding.rcItem2.addItemDecoration(gridItemDecoration)
        binding.rcItem2.layoutManager = GridLayoutManager(this, 3)

        towAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_image_work) {
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                Log.e("addImgListOne", item.imgUrl)
                if (item.imgUrl?.isNotEmpty() == true) {
                    ImageUtils.load(
                        this@WorkOrderListDetailsActivity,
                        item.imgUrl,
                        holder.getView<ImageView>(R.id.img_icon)
                    )
                }
            }

        }
        binding.rcItem2.adapter = towAdapter
        // Same click handling as the first grid, applied to the completion photos.
        towAdapter.setOnItemClickListener { adapter, view1, position ->
            val image = (adapter.getItem(position) as ImageBean).imgUrl
            if (image?.contains("_cp") == true) {
                imageFD(image.replace("_cp", ""))
            } else {
                imageFD(image!!)
            }

        }

    }

    override fun initListener() {
        // Opens the dispatch screen with the detail id and whatever is typed in the remarks field
        // at click time.
        binding.tvComplete.setOnClickListener {
            WorkDispatchPersonnelActivity.start(
                this@WorkOrderListDetailsActivity,
                workOrderBean?.id,
                binding.etRemarks.text.toString()
            )
        }
        binding.tvEndComplete.setOnClickListener {
            // Statuses "1" and "2" are the ones where setData labels this button "撤销", so it opens
            // the cancel dialog. Any other status goes to completion, which setData only offers
            // for "3".
            if (workOrderBean?.workOrderStatus == "1" || workOrderBean?.workOrderStatus == "2") {
                cancelDialog()
            } else {
                completeRepairOrder()
            }
        }

        binding.tvItem5.setOnClickListener {
            // callPhoneDialog does nothing while phone is empty, that is, before the first render
            // or when the order has no phone.
            callPhoneDialog()
        }
    }

    /**
     * Shows a single image in a bottom dialog; tapping the image dismisses it.
     */
    private fun imageFD(image: String) {
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .animStyle(DialogLayer.AnimStyle.BOTTOM)
            .backgroundDimDefault()
            .contentView(R.layout.dialog_more_features_on_user)
            .bindData {

                val ivImage: ImageView? = it.getView(R.id.image_view)
                if (ivImage != null) {
                    ImageUtils.load(
                        this@WorkOrderListDetailsActivity,
                        image, ivImage,
                    )
                }
            }
            .onClick({ layer, _ ->
                layer.dismiss()
            }, R.id.image_view)
            .show()
    }


    companion object {

        /**
         * 跳转
         * @param context
         */
        fun start(context: Context, orderNum: String) {
            // The extra key "orderNum" must match the key initView reads.
            context.startActivity(
                Intent(context, WorkOrderListDetailsActivity::class.java).putExtra(
                    "orderNum",
                    orderNum
                )
            )

        }

    }

    override fun onResume() {
        super.onResume()
        // The detail is reloaded each time the screen returns to the foreground, so changes made
        // on the dispatch screen show up on return.
        queryDetails()
    }

    /**
     * 详情
     */
    private fun queryDetails() {
        val param = HashMap<String, Any>()
        // If orderNum is null, the request is sent without an orderNum key.
        orderNum?.let {
            param["orderNum"] = it
        }
        HttpRequest.getInstance().queryRepairOrderDetail(
            param,
            object : SimpleHttpCallBack<RepairOrderDetailBean?> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onSuccess(t: RepairOrderDetailBean?) {
                    Log.e("TAG", "TaskDetailsActivity: " + t)
                    // A null body is stored and rendered too. setData reads every field through
                    // safe calls, so a null status falls into the else branch and the action
                    // buttons are hidden.
                    workOrderBean = t
                    setData()


                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }
            })
    }

    /**
     * Reporter phone cached by setData for the copy and dial dialog; it is an empty string when
     * the order has none.
     */
    private var phone: String = ""
    fun setData() {
        // These four views are hidden on every render whatever the status is.
        binding.imgLocation.visibility = View.GONE
        binding.tvName.visibility = View.GONE
        binding.tvNamePhone.visibility = View.GONE
        binding.tvItem2.visibility = View.GONE
        // Only codes "1" and "2" set the area text; any other value leaves tvItem1 as it was.
        if (workOrderBean?.repairArea == "1") {
            binding.tvItem1.text = "报修区域：户内"
        } else if (workOrderBean?.repairArea == "2") {
            binding.tvItem1.text = "报修区域：公区"
        }
        // Room line: house "B2" and resource "1203" give "房间号：B2-1203". House alone gives
        // "房间号：B2". Without a house only the label is shown, even when a resource name exists.
        if (workOrderBean?.houseName.isNullOrEmpty().not() && workOrderBean?.resourceName.isNullOrEmpty().not()) {
            var roomName = String.format(
                "房间号：%s-%s",
                workOrderBean?.houseName,
                workOrderBean?.resourceName
            )
            binding.tvItem21.text = roomName

        } else if (workOrderBean?.houseName.isNullOrEmpty().not()) {
            var roomName = String.format("房间号：%s", workOrderBean?.houseName)
            binding.tvItem21.text = roomName

        } else {
            binding.tvItem21.text = "房间号："
        }


        // Unlike most labels below, this one has no ?: fallback, so a missing name is formatted as
        // the text null.
        val reportPeople = String.format("报修人：%s", workOrderBean?.repairRequestName)
        binding.tvItem4.text = reportPeople

        phone = workOrderBean?.repairRequestPhone ?: ""
        // The number is wrapped in a font tag so that Html.fromHtml renders it in blue.
        val phoneText = "联系电话：<font color='#2788F6'>" + phone + "</font>"
        binding.tvItem5.text = Html.fromHtml(phoneText)

        var repairSource = ""
        // Source codes "1" to "5" map to fixed labels; any other code leaves tvItem6 blank, label
        // included.
        repairSource =
            when (workOrderBean?.repairSource) {
                "1" -> "报修来源：来访"
                "2" -> "报修来源：电话"
                "3" -> "报修来源：来函"
                "4" -> "报修来源：微信端"
                "5" -> "报修来源：APP"
                else -> ""
            }

        binding.tvItem6.text = repairSource

        // A null or empty appointDate becomes "", and it is shown under the 报修时间 label.
        val appointDate = workOrderBean?.appointDate.let {
            if (it.isNullOrEmpty()) {
                ""
            } else {
                it

            }
        }

        val reportTime = String.format("报修时间：%s", appointDate)
        binding.tvItem7.text = reportTime
        val book = String.format("录单人：%s", workOrderBean?.recordByName)
        binding.tvItem8.text = book
        val bookTime = String.format("录单时间：%s", workOrderBean?.recordDate ?: "")
        binding.tvItem9.text = bookTime
        val details = String.format("报修详情：%s", workOrderBean?.repairDetail ?: "")
        binding.tvItem10.text = details
        // Each URL string is wrapped in ImageBean with an empty first argument. setList replaces
        // the adapter's list, so a reload does not duplicate photos.
        val addImgList = arrayListOf<ImageBean>()
        workOrderBean?.addImgList?.let {
            for (item in it) {
                addImgList.add(ImageBean("", item))
            }
        }
        oneAdapter.setList(addImgList)
        val assigned = String.format("被指派人：%s", workOrderBean?.dispatchWorkers ?: "")
        binding.tvItem11.text = assigned
        val people = String.format("处理人：%s", workOrderBean?.repairRespName ?: "")
        binding.tvItem12.text = people
        val result = String.format("处理结果：%s", workOrderBean?.handleScheduleRemark ?: "")
        binding.tvItem13.text = result
        val imgList = arrayListOf<ImageBean>()
        workOrderBean?.completeHandleImgList?.let {
            for (item in it) {
                imgList.add(ImageBean("", item))
            }
        }
        towAdapter.setList(imgList)
        binding.etRemarks.hint = "派工备注"
        // Status drives the action area. "1" shows cancel plus dispatch with remarks. "2" shows
        // only cancel. "3" shows completion. "8" shows the cancellation card and a disabled gray
        // button. Any other status hides the action buttons.
        when (workOrderBean?.workOrderStatus) {
            "1" -> {
                binding.tvEndComplete.visibility = View.VISIBLE
                binding.tvEndComplete.text = "撤销"
                binding.tvItem11.visibility = View.GONE
                binding.tvComplete.text = "派工"
                binding.tvComplete.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
                binding.llRemarks.visibility = View.VISIBLE

            }
            "2" -> {
                binding.tvEndComplete.visibility = View.VISIBLE
                binding.tvEndComplete.text = "撤销"
                binding.tvComplete.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
                binding.llRemarks.visibility = View.GONE

            }
            "3" -> {
                binding.tvEndComplete.visibility = View.VISIBLE
                binding.tvEndComplete.text = "完结"
                binding.tvComplete.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
                binding.llRemarks.visibility = View.GONE


            }
            "8" -> {
                binding.tvEndComplete.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
                binding.tvNoComplete.visibility = View.GONE
                binding.llRemarks.visibility = View.GONE
                binding.cvCancel.visibility = View.VISIBLE
                binding.tvComplete.visibility = View.VISIBLE
                // Disabled, so the "工单已撤销" button no longer starts a dispatch.
                binding.tvComplete.isEnabled = false
                val cancelName = String.format("撤销人：%s", workOrderBean?.cancerUserName ?: "")
                binding.tvCancelName.text = cancelName
                val cancelTime = String.format("撤销时间：%s", workOrderBean?.cancerDate ?: "")
                binding.tvCancelTime.text = cancelTime
                val cancelReason = String.format("撤销原因：%s", workOrderBean?.cancerReason ?: "")
                binding.tvCancelReason.text = cancelReason
                binding.tvComplete.text = "工单已撤销"
                binding.tvComplete.background =
                    getDrawable(R.drawable.shape_corner20_gray_bg)
            }
            else -> {
                binding.tvEndComplete.visibility = View.GONE
                binding.tvNoComplete.visibility = View.GONE
                binding.tvComplete.visibility = View.GONE
                binding.llRemarks.visibility = View.GONE

            }
        }
        // The cvInfoTow card is shown only for statuses "4" and "5" and hidden otherwise.
        binding.cvInfoTow.visibility =
            if (workOrderBean?.workOrderStatus == "4" || workOrderBean?.workOrderStatus == "5") View.VISIBLE else View.GONE
        binding.tvItem3.visibility = View.GONE


    }

    /**
     * Bottom dialog in which tv_take_photo copies the number and tv_take_pic opens the dialer;
     * tv_cancel just closes it.
     */
    private fun callPhoneDialog() {
        if (phone.isEmpty()) {
            return
        }
        AnyLayer.dialog()
            .gravity(Gravity.BOTTOM)
            .backgroundDimDefault()
            .contentView(R.layout.dialog_phone_layout)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer, view ->
                when (view.id) {
                    R.id.tv_take_photo -> {

                        val cmb =
                            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // The number is copied as a plain-text clip with a null label.
                        cmb.setPrimaryClip(ClipData.newPlainText(null, phone))
                        ToastUtils.showLong("文本已复制，快去粘贴吧")
                        layer.dismiss()


                    }
                    R.id.tv_take_pic -> {
                        layer.dismiss()
                        // ACTION_DIAL only opens the dialer with the number filled in; it places
                        // no call itself.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                    }
                }
            }, R.id.tv_take_photo, R.id.tv_take_pic)
            .show()
    }


    /**
     * 完结
     */
    private fun completeRepairOrder() {
        val param = HashMap<String, Any>()
        // handledBy and orderNum are taken from the loaded bean, not from the intent. If no detail
        // has loaded yet, the request goes out with empty parameters.
        workOrderBean?.let {
            param["handledBy"] = it.handledBy
            param["orderNum"] = it.orderNum
        }
        HttpRequest.getInstance().completeRepairOrder(
            param,
            object : SimpleHttpCallBack<RepairOrderDetailBean?> {
                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                override fun onSuccess(t: RepairOrderDetailBean?) {
                    // After a successful completion the detail is fetched again, so the status and
                    // buttons reflect the new state.
                    queryDetails()
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }
            })
    }

    /**
     * 撤销 弹窗
     */
    private fun cancelDialog() {
        // This dialog cannot be closed by an outside touch or the back key, only by tv_cancel or
        // by a successful cancel request. tv_know submits the reason.
        AnyLayer.dialog()
            .backgroundDimDefault()
            .cancelableOnTouchOutside(false)
            .cancelableOnClickKeyBack(false)
            .contentView(R.layout.dialog_cancel_stop)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ layer, _ ->
                //内容
                val etReason = layer.getView<EditText>(R.id.et_reason)
                // The dialog stays open while the request runs; cancel dismisses it only on
                // success.
                cancel(etReason?.text.toString(), layer)
            }, R.id.tv_know)

            .show()
    }

    /**
     * 撤销
     */
    private fun cancel(reason: String, layer: Layer) {
        val param = HashMap<String, Any>()
        param["orderNum"] = orderNum.toString()
        // The canceling user's code and name come from the stored user info.
        param["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        param["userName"] = UserInfoUtils.getUserInfo().name.toString()
        param["cancerReason"] = reason

        HttpRequest.getInstance().workCancel(
            param, object : SimpleHttpCallBack<Any?> {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onSuccess(t: Any?) {
                    super.onSuccess(t)
                    // On success the dialog is closed and the activity finishes, so the list
                    // screen is shown again without another detail reload.
                    layer.dismiss()
                    ToastUtils.showLong("撤销成功")
                    finish()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // On failure only a toast is shown and the dialog stays open, so the reason
                    // can be submitted again.
                    ToastUtils.showLong(e?.message)
                }
            }
        )
    }

    /**
     * EventBus subscriber. Only events of type "patrol_dispatch_person" close this screen; all
     * other types are ignored.
     */
    @Subscribe
    fun onReload(eventMessage: EventBean) {
        when (eventMessage.type) {
            "patrol_dispatch_person" ->
                finish()
        }
    }

}
