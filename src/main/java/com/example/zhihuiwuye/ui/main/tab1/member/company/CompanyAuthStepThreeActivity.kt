/*
 * Collects a company's service projects as the last certification step and submits them together
 * with the data gathered earlier. The earlier values arrive as a serialized
 * CompanyCertificationBean through start(). Each project row's entered values live in
 * ServiceItemsAdapter's four maps, which are keyed by row position. Row clicks edit those maps.
 * submit() merges the user's identity, the bean and one ServiceProjectBean per row into a single
 * request. On success the activity closes and opens the success screen, and it also closes when
 * the matching EventBus string arrives.
 */
package com.example.zhihuiwuye.ui.main.tab1.member.company

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ServiceItemsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.CompanyCertificationBean
import com.example.zhihuiwuye.bean.ServiceProjectBean
import com.example.zhihuiwuye.databinding.ActivityCompanyAuthStepThreeBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.listener.OnDialogSelectListener
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillSubmitSuccessActivity
import com.example.zhihuiwuye.util.Utils2
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import org.greenrobot.eventbus.Subscribe

/**
 * 描述：企业认证步骤三
 */
class CompanyAuthStepThreeActivity :
    BaseBindingActivity<ActivityCompanyAuthStepThreeBinding>(ActivityCompanyAuthStepThreeBinding::inflate) {

    //需要传递的参数
    private lateinit var companyCertificationBean: CompanyCertificationBean

    /**
     * Holds the project rows. submit() reads each row's values from the adapter's four maps rather
     * than from the row beans in its data list.
     */
    private val itemsAdapter: ServiceItemsAdapter by lazy { ServiceItemsAdapter() }

    /**
     * Choices for the location picker, filled once in initData from the projectLocation string
     * array.
     */
    private var projectLocationList = ArrayList<String>()


    override fun initView() {
        initEventBus()
        setNavigationViewBg("企业认证")
        // This must be set before submit() runs. The non-null cast throws if the extra under this
        // key is missing, so open this screen through start().
        companyCertificationBean =
            intent.getSerializableExtra("company_certificate_bean") as CompanyCertificationBean

    }

    override fun initData() {
        projectLocationList.addAll(resources.getStringArray(R.array.projectLocation))
        binding.rvList.adapter = itemsAdapter
        // The list opens with one empty row for the user to fill in.
        itemsAdapter.setList(arrayListOf(ServiceProjectBean()))
    }

    override fun initListener() {
        // Only these three child views reach the listener below; other taps inside a row are not
        // routed to it.
        itemsAdapter.addChildClickViewIds(
            R.id.ll_project_location,
            R.id.tv_delete,
            R.id.tv_add
        )
        itemsAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.ll_project_location -> {
                    bottomDialog(projectLocationList,
                        object : OnDialogSelectListener {
                            override fun onCallBack(index: Int, text: String) {
                                // Stores the picked position plus one, so picking the first entry
                                // stores 1 and a pick is never stored as 0. Only this row is then
                                // redrawn.
                                itemsAdapter.projectLocationMap[i] = index + 1
                                itemsAdapter.notifyItemChanged(i)
                            }
                        })
                }
                R.id.tv_add -> {
                    itemsAdapter.addData(ServiceProjectBean())
                }
                R.id.tv_delete -> {
                    // Removing row i moves every later row up one position. The entry for i is
                    // first dropped from each map, then all four maps go through shiftKeysDown
                    // with the same i. This keeps their keys handled alike, so one row's values
                    // stay together.
                    itemsAdapter.removeAt(i)
                    if (itemsAdapter.projectLocationMap.containsKey(i)) {
                        itemsAdapter.projectLocationMap.remove(i)
                    }
                    if (itemsAdapter.projectNameMap.containsKey(i)) {
                        itemsAdapter.projectNameMap.remove(i)
                    }
                    if (itemsAdapter.projectAreaMap.containsKey(i)) {
                        itemsAdapter.projectAreaMap.remove(i)
                    }
                    if (itemsAdapter.projectAddressMap.containsKey(i)) {
                        itemsAdapter.projectAddressMap.remove(i)
                    }
                    Utils2.shiftKeysDown(itemsAdapter.projectLocationMap, i)
                    Utils2.shiftKeysDown(itemsAdapter.projectNameMap, i)
                    Utils2.shiftKeysDown(itemsAdapter.projectAreaMap, i)
                    Utils2.shiftKeysDown(itemsAdapter.projectAddressMap, i)
                }
            }
        }

        binding.tvSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // The request body mixes the logged-in user's id, code and name with every field carried
        // over from the earlier steps.
        HttpRequest.getInstance().companySubmit(hashMapOf<String, Any>().apply {
            put("id", UserInfoUtils.getUserInfo().id.toString())
            put("userCode", UserInfoUtils.getUserInfo().userCode.toString())
            put("name", UserInfoUtils.getUserInfo().name.toString())
            // Nullable choice fields fall back to 1 when the earlier steps left them unset.
            // economicNature, associationType and beforeMemeberLevel use the same fallback.
            put("memberLevel", companyCertificationBean.memberLevel ?: 1)
            put("workName", companyCertificationBean.workName.toString())
            put("creditcode", companyCertificationBean.creditcode.toString())
            put("linkName", companyCertificationBean.linkName.toString())
            put("linkPhone", companyCertificationBean.linkPhone.toString())
            put("economicNature", companyCertificationBean.economicNature ?: 1)
            put("associationType", companyCertificationBean.associationType ?: 1)
            put("linkAddress", companyCertificationBean.linkAddress.toString())
            put("licenseValidity", companyCertificationBean.licenseValidity.toString())
            put("linkIdcardImg", companyCertificationBean.linkIdcardImg.toString())
            put("workLogo", companyCertificationBean.workLogo.toString())
            put("workEstablishDate", companyCertificationBean.workEstablishDate.toString())
            put("workEmail", companyCertificationBean.workEmail.toString())
            put("workUserName", companyCertificationBean.workUserName.toString())
            put("workPhone", companyCertificationBean.workPhone.toString())
            put("workPost", companyCertificationBean.workPost.toString())
            put("onJobNum", companyCertificationBean.onJobNum.toString())
            put("temporaryNum", companyCertificationBean.temporaryNum.toString())
            put("beforeMemeberLevel", companyCertificationBean.beforeMemeberLevel ?: 1)
            put("personnelName", companyCertificationBean.personnelName.toString())
            put("personnelPost", companyCertificationBean.personnelPost.toString())
            put("personnelPhone", companyCertificationBean.personnelPhone.toString())

            val itemsList = itemsAdapter.data
            val projectList = ArrayList<ServiceProjectBean>()
            // Builds one ServiceProjectBean per adapter row by looking up each map at that row's
            // index. A field the user never filled returns null from its map. For example, a row
            // that has a location but no name gets a null name.
            itemsList.forEachIndexed { index, _ ->
                projectList.add(
                    ServiceProjectBean(
                        itemsAdapter.projectLocationMap[index],
                        itemsAdapter.projectNameMap[index],
                        itemsAdapter.projectAreaMap[index],
                        itemsAdapter.projectAddressMap[index]
                    )
                )
            }
            put("projectList", projectList)
        }, object : SimpleHttpCallBack<Any> {
            // onStart and onCompleted wrap the request with the loading indicator. onError only
            // shows the message, leaving the screen open so the user can retry.
            override fun onStart() {
                showLoading()
            }

            override fun onCompleted() {
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(data: Any?) {
                ToastUtils.showLong("提交成功")
                // The screen finishes before the success page starts, so going back from that page
                // does not return to this form.
                finish()
                SkillSubmitSuccessActivity.start(this@CompanyAuthStepThreeActivity, 2)
            }
        })
    }

    /**
     * Lets another screen close this one by posting this exact action string. Any other string
     * event is ignored.
     */
    @Subscribe
    fun onSubmitSuccess(action: String) {
        if ("action_company_auth_submit_success" == action) {
            finish()
        }
    }

    companion object {
        /**
         * Puts the bean under the same key that initView reads. The two key strings must match, or
         * initView fails.
         */
        fun start(context: Context, certificateBean: CompanyCertificationBean) {
            context.startActivity(
                Intent(context, CompanyAuthStepThreeActivity::class.java).putExtra(
                    "company_certificate_bean",
                    certificateBean
                )
            )
        }
    }
}
