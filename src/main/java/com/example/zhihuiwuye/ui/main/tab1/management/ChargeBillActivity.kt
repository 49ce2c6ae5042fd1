/*
 * Shows a paged list of arrears records filtered by the values passed to start(). initView copies
 * the extras into fields, initData attaches the adapter with its empty view, and initListener
 * hooks pull-to-refresh and load-more. onResume then loads page 1. queryBillList records the
 * requested page in curPage before sending; its callback replaces the list for page 1, appends for
 * later pages, and on a failed load-more steps curPage back by one.
 */
package com.example.zhihuiwuye.ui.main.tab1.management

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.adapter.ChargeBillListAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PaymentRecordsBean
import com.example.zhihuiwuye.databinding.ActivityChargeBillBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class ChargeBillActivity : BaseBindingActivity<ActivityChargeBillBinding>(ActivityChargeBillBinding::inflate) {
    private lateinit var adapter: ChargeBillListAdapter
    private var standardCode = ""
    private var startDate = ""
    private var endDate = ""
    private var labelCode = arrayListOf<String>()

    /**
     * The page most recently requested. Load-more asks for curPage + 1, so after a failed
     * load-more of page 3, onError puts this back to 2 and the next load-more asks for page 3
     * again.
     */
    private var curPage = 1

    companion object {
        /** standardCode        费项编号
         * chargePeriodStart    收费周期开始
         * chargePeriodEnd      收费周期结束
         * labelCode            资源编号
         * organCode            管理区域编号
         * */
        fun start(context: Context, standardCode: String, chargePeriodStart: String, chargePeriodEnd: String, labelCode: ArrayList<String>, organCode: String) {
            // The extra keys here must match the ones read in initView and queryBillList.
            // labelCode is put as an ArrayList, which is Serializable, so initView reads it back
            // with getSerializableExtra.
            context.startActivity(Intent(context, ChargeBillActivity::class.java)
                .putExtra("standardCode", standardCode)
                .putExtra("chargePeriodStart", chargePeriodStart)
                .putExtra("chargePeriodEnd", chargePeriodEnd)
                .putExtra("labelCode", labelCode)
                .putExtra("organCode", organCode)
            )
        }
    }

    override fun initView() {
        standardCode = intent.getStringExtra("standardCode").toString()
        startDate = intent.getStringExtra("chargePeriodStart").toString()
        endDate = intent.getStringExtra("chargePeriodEnd").toString()
        labelCode = intent.getSerializableExtra("labelCode") as ArrayList<String>
        setNavigationViewBg("欠费查询")
    }

    override fun initData() {
        binding.rvBill.setLayoutManager(LinearLayoutManager(this))
        adapter = ChargeBillListAdapter()
        binding.rvBill.setAdapter(adapter)
        // The empty layout shows whenever the adapter holds no rows, for example when page 1 comes
        // back with no data.
        adapter.setEmptyView(R.layout.adapter_no_data)
        adapter.isUseEmpty = true
    }

    override fun initListener() {
        // Pull-to-refresh always restarts from page 1 and replaces the list, whatever page was
        // loaded before.
        binding.srlRefresh.setOnRefreshListener { queryBillList(1) }
        binding.srlRefresh.setOnLoadMoreListener { queryBillList(curPage + 1) }
    }

    override fun onResume() {
        super.onResume()
        // Re-queries the first page each time the screen comes to the front, so the list is
        // replaced.
        queryBillList(1)
    }

    private fun queryBillList(page: Int) {
        // Set before the request is sent, so onSuccess reads the page being fetched. For
        // example, a load-more from page 2 sets 3, and the results are appended.
        curPage = page
        // Filter fields go in a nested "condition" map, while paging fields sit at the top level
        // of the request.
        val conditionMap = HashMap<String, Any>()
        conditionMap["companyCode"] = UserInfoUtils.getUserInfo().companyCode.toString()
        // The area picked on the lookup screen is sent as a one-element list.
        conditionMap["organCodeList"] = arrayListOf(intent.getStringExtra("organCode").toString())
        conditionMap["resourceCodeList"] = labelCode
        conditionMap["standardCode"] = standardCode
        conditionMap["startDate"] = startDate
        conditionMap["endDate"] = endDate

        val paramsMap = HashMap<String, Any>()
        paramsMap["condition"] = conditionMap
        paramsMap["currPage"] = page
        // Each page asks for 10 records.
        paramsMap["pageSize"] = 10
        HttpRequest.getInstance().arrearsMonthReportFormStatistics(paramsMap, object : SimpleHttpCallBack<PageResponse<ArrayList<PaymentRecordsBean>>> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
                // This uses the page captured for this request, so it stops the refresh indicator
                // for page 1 and the load-more indicator otherwise.
                if (page == 1) {
                    binding.srlRefresh.finishRefresh()
                } else {
                    binding.srlRefresh.finishLoadMore()
                }
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // A failed page 1 leaves curPage at 1, because there is no earlier page to return
                // to.
                if (page > 1) curPage = page - 1
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<ArrayList<PaymentRecordsBean>>?) {
                super.onSuccess(t)
                if (curPage == 1) {
                    adapter.setList(t?.data)
                } else {
                    // A page with null data appends nothing, so the rows already shown stay as
                    // they are.
                    adapter.addData(t?.data ?: arrayListOf())
                }
            }
        })
    }
}
