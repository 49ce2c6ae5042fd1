/*
 * Shows one chart row per management area, each built from the role-group counts returned by
 * statisticUserGroupRole. queryData picks the areas: every area in the user's profile, or the
 * single one chosen through selectPlot. loadData then requests them one at a time, adds a
 * ChartBean per area and shows the list once the last area has answered. initBarChart fills each
 * ChartBean with bar entries, labels, a rounded axis maximum and a total. currentChartList marks
 * the run in progress, so replies from an earlier run are dropped.
 */
package com.example.zhihuiwuye.ui.main.tab2.statistics

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.NumberUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.adapter.InfoStatisticsAdapter
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.ChartBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.UserGroupRoleBean
import com.example.zhihuiwuye.databinding.ActivityPersonnelInformationStatisticsBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.github.mikephil.charting.data.BarEntry
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class PersonnelInformationStatisticsActivity :
    BaseBindingActivity<ActivityPersonnelInformationStatisticsBinding>({
        ActivityPersonnelInformationStatisticsBinding.inflate(
            it
        )
    }) {

    private var adapter: InfoStatisticsAdapter? = null

    // Empty until an area is picked; while it is empty, queryData loads every area in the user's
    // profile.
    var managementAreaCode = ""
    var managementAreaName = ""

    // The list filled by the latest run; callbacks compare against it by identity to tell whether
    // their run is still current.
    private var currentChartList: ArrayList<ChartBean>? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonnelInformationStatisticsActivity::class.java))
        }
    }

    override fun initView() {
        setNavigationViewBg("人员信息总览")
    }

    override fun initData() {
        binding.rvInfo.layoutManager = LinearLayoutManager(this)
        adapter = InfoStatisticsAdapter()
        binding.rvInfo.adapter = adapter


        queryData()
    }

    override fun initListener() {
        binding.rlManagementArea.setOnClickListener {
            selectPlot(1, object : BaseBindingFragment.OnDialogListenerCallBack {
                override fun onResult(key: Any?, value: Any?) {
                    binding.tvManagementArea.text = value.toString()
                    managementAreaCode = key.toString()
                    managementAreaName = value.toString()
                    queryData()
                }

            })
        }
    }

    /**查询数据**/
    fun queryData() {
        showLoading()
        val chartList = ArrayList<ChartBean>()
        val organList = ArrayList<OrganBean>()
        if (managementAreaCode.isEmpty()) {
            val userInfo = UserInfoUtils.getUserInfo()
            organList.addAll(userInfo.organList ?: ArrayList())
        } else {
            // A picked area is wrapped in a bare OrganBean that holds only its code and name, so
            // loadData handles one area and many the same way.
            val organBean = OrganBean()
            organBean.managementAreaCode = managementAreaCode
            organBean.managementAreaName = managementAreaName
            organList.add(organBean)
        }

        loadData(0, organList, chartList)
    }


    /**加载图表数据**/
    fun loadData(position: Int, organList: ArrayList<OrganBean>, chartList: ArrayList<ChartBean>) {
        // Starting a run at position 0 makes its list current, which silences callbacks still
        // pending from a previous run.
        if (position == 0) currentChartList = chartList
        // Reached once every area has answered, or at once for an empty organList, in which case
        // an empty list is shown.
        if (position == organList.size) {
            hideLoading()
            adapter?.setList(chartList)
            return
        }
        val organBean = organList[position] ?: return

        val chartBean = ChartBean()
        chartBean.managementAreaCode = organBean.managementAreaCode.toString()
        chartBean.managementAreaName = organBean.managementAreaName.toString()

        HttpRequest.getInstance().statisticUserGroupRole(
            hashMapOf<String, Any>(
                "managementAreaCode" to organBean.managementAreaCode.toString(),
            ),
            object : SimpleHttpCallBack<UserGroupRoleBean> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    super.onCompleted()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // A failed area still gets a row with only its code and name set, so one error
                    // does not stop the remaining areas.
                    if (chartList !== currentChartList) return
                    ToastUtils.showLong(e?.message)
                    chartList.add(chartBean)
                    loadData(position + 1, organList, chartList)
                }

                override fun onSuccess(t: UserGroupRoleBean?) {
                    super.onSuccess(t)
                    if (chartList !== currentChartList) return
                    initBarChart(t, chartBean)
                    chartList.add(chartBean)
                    loadData(position + 1, organList, chartList)
                }
            })
    }

    fun initBarChart(t: UserGroupRoleBean?, chartBean: ChartBean) {
        val yVals1 = ArrayList<BarEntry>()
        val nameList = ArrayList<String>()

        // When there is data, a zero bar with an empty label goes first, so the real entries start
        // at index 1.
        if (!t?.list.isNullOrEmpty()) {
            yVals1.add(BarEntry(0f, 0f))
            nameList.add("")
        }

        // 最大值的处理
        var max = 0f
        t?.list?.forEach {
            yVals1.add(BarEntry(0f, it.num?.toFloat() ?: 0f))
            nameList.add(it.name.toString())
        }
        yVals1.forEach {
            if (max < it.y) max = it.y
        }
        // Rounds the axis maximum up: 7 becomes 8, 45 becomes 100, 150 becomes 1000 and 1500
        // becomes 2000. Exactly 10, 100 or 1000, and anything from 2000 up, is kept; with no data,
        // 0 becomes 1.
        max = when {
            max < 10 -> max + 1
            max > 10 && max < 100 -> 100f
            max > 100 && max < 1000 -> 1000f
            max > 1000 && max < 2000 -> 2000f
            else -> max
        }
        Log.e("TAG", "initBarChart: $max")
        val format = NumberUtils.format(max, 0).toFloat()
        chartBean.maxTotal = format

        // A null response leaves totalNum at 0 and both lists empty.
        chartBean.totalNum = t?.totalNum ?: 0
        chartBean.nameList = nameList
        chartBean.oneDataList = yVals1

    }


}
