/*
 * Builds and submits a reimbursement approval request from a single form screen. On start it
 * fetches two dictionary lists for the type pickers and sets up three lists (attached photos,
 * approvers, copied recipients). Each list keeps an empty trailing item that the adapters draw as
 * an "add" cell. Photos come from the camera or album; each is watermarked with the current time,
 * compressed and uploaded, and its URL is inserted ahead of that placeholder. Approvers and
 * recipients are chosen in TravelApproverActivity and arrive back through EventBus. On submit the
 * placeholders are stripped before sending and put back if validation or the request fails.
 */
package com.example.zhihuiwuye.ui.main.tab2.approve

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Html
import android.util.Log
import android.view.Gravity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.SelectedAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ApprovalBean
import com.example.zhihuiwuye.bean.EvectionApplyBean
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityReimbursementBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.MyLayoutManager
import com.example.zhihuiwuye.util.TimeUtils
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.Subscribe

import per.goweii.anylayer.AnyLayer

/**
 * 报销审批
 */
class ReimbursementActivity : BaseBindingActivity<ActivityReimbursementBinding>(ActivityReimbursementBinding::inflate) {

    /**
     * Adapter for the three-column photo grid; it is assigned in initAccessoryAdapter, so it is
     * only usable after initData has run.
     */
    private lateinit var photoAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>
    /**
     * Photo entries whose last element is always the empty ImageBean placeholder; uploads insert
     * at index 0 so that placeholder stays at the end.
     */
    private var pathList = ArrayList<ImageBean>()
    /**
     * Chosen approvers, ending with an empty EvectionApplyBean placeholder that onEvent inserts in
     * front of and submit removes before sending.
     */
    private var approverList = ArrayList<EvectionApplyBean>()
    /**
     * Copied recipients, with the same trailing-placeholder rule as approverList.
     */
    private var escortOfficerList = ArrayList<EvectionApplyBean>()
    /**
     * Filled once by queryMode from the "audit_expense_type" dictionary and shown by
     * selectType(1); it stays empty if that request fails.
     */
    val reimbursementTypeList = ArrayList<ApprovalBean>()
    /**
     * Filled by queryMode from the "audit_expense_fee_type" dictionary and shown by selectType(2).
     */
    val expenseTypeList = ArrayList<ApprovalBean>()
    /**
     * Both selector adapters are lateinit and assigned in initData, while initListener registers
     * click handlers on them; initListener running first would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var approverAdapter: SelectedAdapter
    private lateinit var escortOfficerAdapter: SelectedAdapter

    /**
     * 紧急程度
     */
    private var exigencyDegree = ""

    companion object {

        /**
         * Opens the reimbursement form; no extras are passed because every field starts empty.
         */
        fun start(context: Context) {
            val intent = Intent(context, ReimbursementActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Registers this screen with EventBus so onEvent can receive picked approvers and
        // recipients.
        initEventBus()
        setNavigationViewBg("报销审批")
    }

    override fun initData() {
        // The dictionary lists load asynchronously, so a picker opened before the responses arrive
        // shows an empty list.
        queryMode()
        initAccessoryAdapter()
        initApproverAdapter()
        initCopyAdapter()
    }

    override fun initListener() {
        binding.apply {
            llReimbursementType.setOnClickListener {
                selectType(1)
            }

            llExpenseType.setOnClickListener {
                selectType(2)
            }

            // Picks the occurrence time and writes it into tvTime as "yyyy-MM-dd HH:mm:ss"; submit
            // later rejects an empty tvTime.
            llTime.setOnClickListener {
                //隐藏软键盘
                KeyboardUtils.hideSoftInput(this@ReimbursementActivity)
                PickerViewUtils.getInstance(this@ReimbursementActivity).selectTime {
                    tvTime.text = TimeUtils.dateFormatString(it, "yyyy-MM-dd HH:mm:ss")
                }
            }

            approverAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
            // Tapping delete removes that person; tapping any other registered view, including the
            // placeholder's image, opens the approver picker with the current list.
            approverAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_delete) {
                    val data = adapter.getItem(position) as EvectionApplyBean
                    approverList.remove(data)
                    approverAdapter.remove(position)
                    // The size includes the placeholder, so more than 2 means at least two real
                    // approvers. For example, [A, B, placeholder] has size 3 and shows the
                    // "(依次审批)" hint, while [A, placeholder] has size 2 and shows the plain label.
                    if (approverList.size > 2) {
                        tvApprover.text = Html.fromHtml("<html><font color=\"#333333\">审批人</font><font color=\"#2788F6\">(依次审批)</font></html>")
                    } else {
                        tvApprover.text = "审批人"
                    }
                } else {
                    TravelApproverActivity.start(this@ReimbursementActivity, "审批人", approverList)
                }
            }

            escortOfficerAdapter.addChildClickViewIds(R.id.img_name, R.id.tv_delete)
            // Same delete-or-pick handling as the approver row, but the picker opens titled "抄送人"
            // and no label is updated.
            escortOfficerAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_delete) {
                    val data = adapter.getItem(position) as EvectionApplyBean
                    escortOfficerList.remove(data)
                    escortOfficerAdapter.remove(position)
                } else {
                    TravelApproverActivity.start(this@ReimbursementActivity, "抄送人", escortOfficerList)
                }
            }

            //紧急程度
            llExigencyDegree.setOnClickListener {
                // The dialog returns a code and a display name. The code is kept for the request's
                // urgeStatus, and only the name is shown.
                exigencyDegreeDialog(object : BaseBindingFragment.OnDialogListenerCallBack {

                    @SuppressLint("SetTextI18n")
                    override fun onResult(code: Any?, name: Any?) {
                        exigencyDegree = code.toString()
                        tvExigencyDegree.text = name.toString()
                    }
                })
            }

            //提交
            tvSubmit.setOnClickListener {
                submit()
            }
        }
    }

    private fun initAccessoryAdapter() {
        // Seeds the placeholder that renders as the add-photo cell; it is the only item until an
        // upload succeeds.
        pathList.add(ImageBean("", ""))

        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)

        binding.rvAccessory.apply {
            //设置布局管理器
            layoutManager = LinearLayoutManager(this@ReimbursementActivity)
            //添加分割线
            addItemDecoration(itemDecoration)
            // This replaces the LinearLayoutManager set just above, so the list lays out as a
            // three-column grid.
            layoutManager = GridLayoutManager(this@ReimbursementActivity, 3)
        }

        photoAdapter = object : BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                // An entry with a URL shows its image with a delete button, and the empty
                // placeholder shows the add icon with no delete button.
                if (item.imgUrl.isNotEmpty()) {
                    holder.setVisible(R.id.img_delete, true)
                    ImageUtils.load(this@ReimbursementActivity, item.imgUrl, holder.getView(R.id.img_photo))
                } else {
                    holder.setGone(R.id.img_delete, true)
                    holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                }
            }
        }

        binding.rvAccessory.adapter = photoAdapter
        photoAdapter.setList(pathList)
        photoAdapter.setOnItemClickListener { _, _, position ->
            val imgUrl = photoAdapter.getItem(position).imgUrl
            // Clicking the placeholder starts photo selection through selectAlbum, and clicking an
            // uploaded photo previews it.
            if (imgUrl.isNullOrEmpty()) {
                this@ReimbursementActivity.selectAlbum(this@ReimbursementActivity)
            } else {
                // Any "_cp" in the stored URL is removed before preview; for example, "x/a_cp.jpg"
                // is previewed as "x/a.jpg".
                val imageUrl = if (imgUrl.contains("_cp")) {
                    imgUrl.replace("_cp", "")
                } else {
                    imgUrl
                }
                this@ReimbursementActivity.imageFD(this@ReimbursementActivity, imageUrl)
            }
        }
        photoAdapter.addChildClickViewIds(R.id.img_delete)
        // Removes the tapped photo from the backing list and from the adapter, keeping both in
        // step.
        photoAdapter.setOnItemChildClickListener { _, _, position ->
            pathList.removeAt(position)
            photoAdapter.removeAt(position)
        }
    }

    private fun initApproverAdapter() {
        //添加间距
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvApprover.addItemDecoration(itemDecoration)

        // Auto-measure lets the selector list size itself to its content inside the form.
        val layoutManager = MyLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        binding.rvApprover.layoutManager = layoutManager

        approverAdapter = SelectedAdapter()
        binding.rvApprover.adapter = approverAdapter

        // Trailing placeholder that SelectedAdapter shows as the add-approver cell.
        approverList.add(EvectionApplyBean("", ""))
        approverAdapter.setList(approverList)
    }

    private fun initCopyAdapter() {
        //添加间距
        val itemDecoration = GridItemDecoration(3, SizeUtils.dp2px(5f), true, true)
        binding.rvCarbonCopy.addItemDecoration(itemDecoration)

        val layoutManager = MyLayoutManager()
        layoutManager.setAutoMeasureEnabled(true)
        binding.rvCarbonCopy.layoutManager = layoutManager

        escortOfficerAdapter = SelectedAdapter()
        binding.rvCarbonCopy.adapter = escortOfficerAdapter

        // Trailing placeholder for the add-recipient cell, handled the same way as in the approver
        // list.
        escortOfficerList.add(EvectionApplyBean("", ""))
        escortOfficerAdapter.setList(escortOfficerList)
    }

    /**
     * 选择类型
     * @param type 类型 1 报销类型 2 费用类型
     */
    private fun selectType(type: Int) {
        val organList = UserInfoUtils.getUserInfo().organList
        organList!!.add(0, OrganBean())
        // Opens a bottom sheet that can be closed by swiping down or by tv_cancel, listing the
        // dictionary chosen by type.
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM)//设置底部显示
            .swipeDismiss(8)//设置向下滑动关闭
            .contentView(R.layout.dialog_report_order).bindData { layer ->

                val rv = layer.getView<RecyclerView>(R.id.rv_list)
                rv?.let {
                    //设置布局管理器
                    rv.layoutManager = LinearLayoutManager(this)

                    // Type 1 shows reimbursement types, and any other value shows fee types.
                    val list: ArrayList<ApprovalBean> = if (1 == type) {
                        reimbursementTypeList
                    } else {
                        expenseTypeList
                    }

                    val screenAdapter = object : BaseQuickAdapter<ApprovalBean, BaseViewHolder>(R.layout.item_category, list) {
                        override fun convert(holder: BaseViewHolder, item: ApprovalBean) {
                            holder.setText(R.id.tv_category_name, item.dictName)
                        }
                    }

                    rv.adapter = screenAdapter

                    // A tap writes dictName into the matching TextView and closes the sheet. Only
                    // the display name is kept, and that text is what submit sends.
                    screenAdapter.setOnItemClickListener { adapter, _, position ->
                        val bean = adapter.getItem(position) as ApprovalBean
                        if (1 == type) {
                            binding.tvType.text = bean.dictName
                        } else {
                            binding.tvExpenseType.text = bean.dictName
                        }
                        layer.dismiss()
                    }
                }
            }.onClickToDismiss(R.id.tv_cancel)//设置特定控件的点击事件默认执行关闭动画
            .show()
    }

    @SuppressLint("SetTextI18n")
    private fun queryMode() {
        //报销类型
        HttpRequest.getInstance().queryTypeMode(HashMap<String, Any>().apply { this["dictTypeCode"] = "audit_expense_type" },
            object : SimpleHttpCallBack<ArrayList<ApprovalBean>> {

                override fun onSuccess(data: ArrayList<ApprovalBean>?) {
                    Log.e("TAG", "onSuccess: ${JSON.toJSONString(data)}")
                    // Results are appended, not replacing earlier ones, and a null body adds
                    // nothing; queryMode is called only once from initData.
                    reimbursementTypeList.addAll(data ?: ArrayList())
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }
            })

        //费用类型
        HttpRequest.getInstance().queryTypeMode(HashMap<String, Any>().apply { this["dictTypeCode"] = "audit_expense_fee_type" },
            object : SimpleHttpCallBack<ArrayList<ApprovalBean>> {

                override fun onSuccess(data: ArrayList<ApprovalBean>?) {
                    Log.e("TAG", "onSuccess: ${JSON.toJSONString(data)}")
                    expenseTypeList.addAll(data ?: ArrayList())
                }

                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }
            })
    }

    /**
     * Collects the form, checks it, then posts the request; nothing is sent unless every check
     * passes.
     */
    private fun submit() {
        val type = binding.tvType.text
        val reason = binding.etReason.text
        val expenseType = binding.tvExpenseType.text
        val time = binding.tvTime.text
        val expenseAmount = binding.etExpenseAmount.text
        val expenseExplain = binding.etExpenseExplain.text

        // Checks run in a fixed order: type, fee type, time, amount, urgency. The first empty one
        // shows its toast and returns before any list is changed; reason and explanation are not
        // required.
        if (type.isNullOrEmpty()) {
            ToastUtils.showLong("请选择报销类型")
            return
        }

        if (expenseType.isNullOrEmpty()) {
            ToastUtils.showLong("请选择费用类型")
            return
        }

        if (time.isNullOrEmpty()) {
            ToastUtils.showLong("请选择发生时间")
            return
        }

        if (expenseAmount.isNullOrEmpty()) {
            ToastUtils.showLong("请填写费用金额")
            return
        }

        if (exigencyDegree.isEmpty()) {
            ToastUtils.showLong("请选择紧急程度")
            return
        }

        val stringBuilder = StringBuilder()
        // Removes the trailing placeholder, then joins the remaining URLs, each followed by ";".
        // For example, [u1, u2, placeholder] gives "u1;u2;", and a list holding only the
        // placeholder gives an empty attachment.
        if (pathList.size > 0) {
            pathList.removeAt(pathList.size - 1)
            if (pathList.size > 0) {
                for (bean in pathList) {
                    stringBuilder.append(bean.imgUrl).append(";")
                }
            }
        }

        // Size 1 means only the placeholder is present, so no approver was picked. In that case
        // the photo placeholder removed above is restored so the grid still offers the add cell.
        if (approverList.size > 1) {
            approverList.removeAt(approverList.size - 1)
        } else {
            pathList.add(ImageBean("", ""))
            ToastUtils.showLong("请选择审批人")
            return
        }

        // Same rule for recipients; on failure both the photo and approver placeholders are
        // restored, because both were already removed.
        if (escortOfficerList.size > 1) {
            escortOfficerList.removeAt(escortOfficerList.size - 1)
        } else {
            pathList.add(ImageBean("", ""))
            approverList.add(EvectionApplyBean("", ""))
            ToastUtils.showLong("请选择抄送人")
            return
        }

        // The approvers and recipients are sent without their placeholders; the form fields are
        // nested under applyContent and the applicant and organization fields come from the stored
        // user info.
        HttpRequest.getInstance().auditApplyAuditApply(HashMap<String, Any>().apply {
            this["applyContent"] = hashMapOf("expenseType" to type.toString(),
                "expenseMatter" to reason.toString(),
                "feeType" to expenseType.toString(),
                "feeDate" to time.toString(),
                "fee" to expenseAmount.toString(),
                "feeReason" to expenseExplain.toString(),
                "attachment" to stringBuilder)
            this["urgeStatus"] = exigencyDegree
            this["applyUserCode"] = UserInfoUtils.getUserInfo().userCode.toString()
            this["applyUserName"] = UserInfoUtils.getUserInfo().name.toString()
            this["organCode"] = UserInfoUtils.getUserInfo().organCode.toString()
            this["organName"] = UserInfoUtils.getUserInfo().organName.toString()
            this["companyCode"] = UserInfoUtils.getUserInfo().companyCode.toString()
            this["companyName"] = UserInfoUtils.getUserInfo().companyName.toString()
            // Fixed apply type value sent for every request from this screen.
            this["auditApplyType"] = "4"
            this["auditList"] = approverList
            this["sendList"] = escortOfficerList
        }, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            // On success the screen closes, so the stripped lists are not needed again.
            override fun onSuccess(data: Any?) {
                ToastUtils.showLong("提交成功")
                finish()
            }

            // Puts back all three placeholders stripped in submit, so the user can edit and
            // resubmit.
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
                pathList.add(ImageBean("", ""))
                approverList.add(EvectionApplyBean("", ""))
                escortOfficerList.add(EvectionApplyBean("", ""))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Camera result: the photo is read from imageUri, stamped with the current time,
            // compressed and uploaded.
            if (requestCode == 102) { //处理拍照返回的数据
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                val markBitmap = WatermarkUtils.createBitmap(bitmap, null, time) //加水印后的图片
                CompressImageUtils.compressImageForLuBan(this, markBitmap, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                        // Only a successful compression reaches uploadFile; on a compression error
                        // nothing is added to the grid.
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }

            // Album result: the picked Uri is read the same way and goes through the same
            // watermark, compress and upload steps as the camera branch.
            if (requestCode == 101) { //处理相册返回的数据
                val uri = data?.data as Uri
                val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, uri)
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                val markBitmap = WatermarkUtils.createBitmap(bitmap, null, time) //加水印后的图片
                CompressImageUtils.compressImageForLuBan(this, markBitmap, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }
        }
    }

    private fun uploadFile(file: File) {
        // Shows the loading indicator for the whole upload, and onCompleted hides it again.
        HttpRequest.getInstance().uploadFile(file, object : SimpleHttpCallBack<FileBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onSuccess(data: FileBean?) {
                data?.run {
                    imgUrl = url
                    photoAdapter.setList(pathList.apply {
                        // Inserting at index 0 keeps the add-placeholder last, which submit
                        // depends on when it removes the final entry.
                        add(0, ImageBean(fileName, imgUrl))
                    })
                }
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }
        })
    }

    @Subscribe
    fun onEvent(eventBean: EventBean) {
        if ("action_assessing_officer" == eventBean.type) {
            val bean = eventBean.content as UserInfoBean
            approverList.apply {
                // Inserting at size - 1 puts the person just before the placeholder; for example,
                // [placeholder] becomes [A, placeholder].
                add(this.size - 1, EvectionApplyBean(bean.name.toString(), bean.userCode.toString()))
            }
            approverAdapter.setList(approverList)
        } else {
            val bean = eventBean.content as UserInfoBean
            escortOfficerList.apply {
                // Same insertion before the trailing placeholder, here for copied recipients.
                add(this.size - 1, EvectionApplyBean(bean.name.toString(), bean.userCode.toString()))
            }
            escortOfficerAdapter.setList(escortOfficerList)
        }
    }

}
