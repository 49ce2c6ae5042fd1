package com.example.zhihuiwuye.ui.main.tab1.member

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.AuditSendUserAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.ApplyContentBean
import com.example.zhihuiwuye.bean.ApprovedDetailsBean
import com.example.zhihuiwuye.bean.MyApplyDetailsBean
import com.example.zhihuiwuye.databinding.ActivityApplyDetailsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class ApplyDetailsActivity : BaseBindingActivity<ActivityApplyDetailsBinding>(ActivityApplyDetailsBinding::inflate) {

    /*审批人*/
    private lateinit var approveAdapter: AuditSendUserAdapter

    /*抄送人*/
    private lateinit var makeAdapter: AuditSendUserAdapter

    /*图片集合*/
    private lateinit var photoAdapter: BaseQuickAdapter<String, BaseViewHolder>

    /*  申请ID*/
    private var id: String = ""

    override fun initView() {
        setNavigationViewBg("申请详情")

        // A missing extra becomes the literal text "null" rather than an empty string, and that
        // text is then sent as the query id.
        id = intent.getStringExtra("id").toString()
    }

    override fun initData() {
        //审批人
        binding.rvApprover.layoutManager = LinearLayoutManager(this)
        // The constructor flag tells the shared adapter which row style to use: 0 here for
        // approvers, 1 below for copy recipients.
        approveAdapter = AuditSendUserAdapter(0)
        binding.rvApprover.adapter = approveAdapter
        approveAdapter.setEmptyView(R.layout.adapter_no_data)
        // The empty view only shows once use-empty is on and the list has been set empty.
        approveAdapter.setUseEmpty(true)

        //抄送人
        binding.rvCarbonCopy.layoutManager = LinearLayoutManager(this)
        makeAdapter = AuditSendUserAdapter(1)
        binding.rvCarbonCopy.adapter = makeAdapter
        makeAdapter.setEmptyView(R.layout.adapter_no_data)
        makeAdapter.setUseEmpty(true)

        // The photo adapter must exist before the query starts, because the success callback
        // writes into it.
        showAttachmentFile()
        queryDetails()
    }

    /*初始化图片集合*/
    private fun showAttachmentFile() {
        // This draws a 10dp gap in a 3-column grid and must match the span count of the layout
        // manager below.
        val gridItemDecoration = GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(gridItemDecoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: String) {
                // The view is read-only, so the delete icon on each photo is always hidden.
                holder.setGone(R.id.img_delete, true)
                ImageUtils.load(this@ApplyDetailsActivity, item, holder.getView(R.id.img_photo))
            }

        }
        binding.rvPhotos.adapter = photoAdapter
        photoAdapter.setOnItemClickListener { _, _, position ->
            imageFD(this,photoAdapter.getItem(position))
        }
    }

    /* 查询申请详情 */
    private fun queryDetails() {
        HttpRequest.instance.queryApplyDetails(HashMap<String, Any>().apply {
            put("id", id)
        }, object : SimpleHttpCallBack<MyApplyDetailsBean> {
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: MyApplyDetailsBean?) {
                // A null body leaves every field blank and both lists on their empty views, with
                // no toast shown.
                if (t != null) {

                    //设置申请信息
                    val parseObject =
                        JSON.parseObject(t.auditApplyInfo?.applyContent, ApplyContentBean::class.java)
                    // The apply content is a JSON string nested inside the response; fastjson
                    // returns null for a null or empty string, so the four text fields stay unset
                    // in that case.
                    if (parseObject != null) {
                        binding.tvLeaveUnit.text = parseObject.applyUnit ?: ""
                        binding.tvLeaveName.text = parseObject.applicant ?: ""
                        binding.tvLeaveType.text = parseObject.matterApplyDesc ?: ""
                        binding.tvLeaveReason.text = parseObject.matterInfo ?: ""

                        if (!parseObject.annexFile.isNullOrEmpty()) {
                            // The annex field is one comma-joined string of image paths;
                            // "a.jpg,b.jpg" becomes two grid cells. Empty or null leaves the grid
                            // empty, and the adapter is never cleared here.
                            photoAdapter.setList(parseObject.annexFile!!.split(",").toList())
                        }
                    }
                    // The time comes from the outer apply info, not the parsed content, so it is
                    // set even when the content fails to parse.
                    binding.tvLeaveTime.text = t.auditApplyInfo?.createDt ?: ""


                    //审批人数据
                    val approveList = arrayListOf<ApprovedDetailsBean>()
                    // Approvers and copy recipients share one bean type; approvers fill the audit
                    // status and date, while copy recipients fill the send status and date
                    // instead.
                    t.auditUserList?.forEach { user ->
                        val banDetails = ApprovedDetailsBean()
                        banDetails.auditUserLogo = user.logo
                        banDetails.auditUserName = user.userName
                        banDetails.auditUserCode = user.userCode
                        banDetails.auditStatus = user.auditStatus
                        banDetails.auditDate = user.createDt
                        banDetails.content = user.content
                        approveList.add(banDetails)
                    }
                    // A null user list still goes through as an empty list, so the empty view
                    // shows.
                    approveAdapter.setList(approveList)


                    //抄送人数据
                    val makeList = arrayListOf<ApprovedDetailsBean>()
                    t.sendUserList?.forEach { user ->
                        val banDetails = ApprovedDetailsBean()
                        banDetails.auditUserLogo = user.logo
                        banDetails.auditUserName = user.userName
                        banDetails.auditUserCode = user.userCode
                        banDetails.sendStatus = user.sendStatus
                        banDetails.sendDate = user.createDt
                        banDetails.content = user.content
                        makeList.add(banDetails)
                    }
                    makeAdapter.setList(makeList)

                }
            }

        })
    }


    override fun initListener() {

    }

    companion object {
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, ApplyDetailsActivity::class.java).putExtra("id", id))
        }
    }
}
