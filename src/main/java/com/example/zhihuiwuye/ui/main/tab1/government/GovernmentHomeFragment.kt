/*
 * Shows the government home screen: a greeting, the selected community, a banner and two short
 * preview lists that are reloaded every time the fragment resumes. initData creates the two
 * adapters and their item-click handlers, and initListener links each entry row to
 * AnnouncementGovernmentActivity with a title string. onResume starts three independent
 * HttpRequest calls, and each callback fills only its own view. The adapters are lateinit fields
 * set in initData, so the request callbacks rely on initData having run before any response
 * arrives.
 */
package com.example.zhihuiwuye.ui.main.tab1.government

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.example.zhihuiwuye.adapter.BannerImageAdapter
import com.example.zhihuiwuye.adapter.IndustryAdapter
import com.example.zhihuiwuye.adapter.PartAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.PartyBuildingBean
import com.example.zhihuiwuye.databinding.FragmentGovernmentHomeBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.youth.banner.Banner
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class GovernmentHomeFragment :
    BaseBindingFragment<FragmentGovernmentHomeBinding>(FragmentGovernmentHomeBinding::inflate) {


    override fun initView() {
        setNavigationTitle("首页")

    }

    override fun initData() {
        // Each list gets a vertical layout manager and a fresh adapter; the adapters are kept in
        // fields so the network callbacks can fill them later.
        binding.rvPartyGrv.layoutManager = LinearLayoutManager(requireActivity())
        partyAdapter = PartAdapter()
        binding.rvPartyGrv.adapter = partyAdapter
        // The item is cast to PartyBuildingBean and its id is passed as a string, so a null id
        // arrives as "null".
        partyAdapter.setOnItemClickListener { adapter, view, position ->
            val partyBuildingBean = adapter.getItem(position) as PartyBuildingBean
            MessageGovernmentDetailsActivity.start(requireActivity(), "党建园地详情", partyBuildingBean.id.toString())
        }
        binding.rvIndustryDnc.layoutManager = LinearLayoutManager(requireActivity())
        industryAdapter = IndustryAdapter()
        binding.rvIndustryDnc.adapter = industryAdapter
        // Industry items use PartyBuildingBean as well, because noticeConvenienceServiceList is
        // typed with that bean in partyBuildList.
        industryAdapter.setOnItemClickListener { adapter, view, position ->
            val industryTrendsBean = adapter.getItem(position) as PartyBuildingBean
            MessageGovernmentDetailsActivity.start(requireActivity(), "行业动态详情", industryTrendsBean.id.toString())
        }
    }

    override fun initListener() {
        // Every row opens the same activity, and only the title string tells the activity which
        // list to show.
        binding.llItemNotice.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(), "通知公告")
        }
        binding.llPolicy.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(), "政策法规")
        }
        binding.llInfoPublic.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(), "信息公示")
        }
        binding.llPartyBuildingGarden.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(), "党建园地")
        }
        binding.llIndustryTrends.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(), "行业动态")
        }

        // These list-header rows repeat the titles of llPartyBuildingGarden and llIndustryTrends,
        // so the two paths open the same screen.
        binding.llPartyGrv.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(), "党建园地")
        }
        binding.llIndustryDnc.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(), "行业动态")
        }
    }

    /**
     * Refreshing here rather than in initData means that returning from another screen reloads the
     * user name, the community and all three lists.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = UserInfoUtils.getUserInfo()
        binding.tvUserName.text = "您好，${userInfo.name}"
        binding.imgLocation.visibility = View.GONE
        // The community name is read from the fragment's mmkv store under this key; the fragment
        // only reads it and never writes it.
        binding.tvSelectedCommunity.text = mmkv.decodeString("account_selected_community_name")
        partyBuildList()
        queryBanner()
    }

    private fun queryBanner() {
        HttpRequest.getInstance()
            .queryBannerList(HashMap<String, Any>().apply {
                // The banner list is filtered by this module type.
                this["moduleType"] = "app_wuye"
            }, object : SimpleHttpCallBack<ArrayList<FileBean>> {
                override fun onCompleted() {
                    super.onCompleted()
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<FileBean>?) {
                    // A null result is replaced by an empty list, so the banner always receives an
                    // adapter.
                    super.onSuccess(t)
                    (binding.banner as Banner<FileBean, BannerImageAdapter>).setAdapter(BannerImageAdapter(t ?: ArrayList()))
                }
            })
    }


    private fun partyBuildList() {
        HttpRequest.getInstance()
            .communistPartyBuildList(HashMap<String, Any>().apply {
                // Only page 1 with 2 items is requested, so each home list is a two-item preview;
                // the full list is opened from the header rows.
                this["currPage"] = 1
                this["pageSize"] = 2
                // The filters go in a nested condition map; this request adds sendTo, which the
                // industry request below leaves out.
                this["condition"] = HashMap<String, Any?>().apply {
                    this["sendTo"] = "8"
                    this["status"] = "1"
                    this["organType"] = "1"
                }
            }, object : SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                override fun onCompleted() {
                    super.onCompleted()
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) {
                    super.onSuccess(t)
                    // The adapter receives the page's data list directly; t?.data is null when the
                    // response is null.
                    partyAdapter.setList(t?.data)
                }
            })
        // This request starts right after the first without waiting for it, so the two lists may
        // fill in either order.
        HttpRequest.getInstance()
            .noticeConvenienceServiceList(HashMap<String, Any>().apply {
                this["currPage"] = 1
                this["pageSize"] = 2
                this["condition"] = HashMap<String, Any?>().apply {
                    this["status"] = "1"
                    this["organType"] = "1"
                }
            }, object : SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>> {
                override fun onCompleted() {
                    super.onCompleted()
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) {
                    super.onSuccess(t)
                    industryAdapter.setList(t?.data)
                }
            })
    }

    private lateinit var partyAdapter: PartAdapter
    private lateinit var industryAdapter: IndustryAdapter

}
