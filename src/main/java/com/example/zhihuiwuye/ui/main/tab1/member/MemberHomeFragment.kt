/*
 * Builds the member home tab. initData attaches adapters to three RecyclerViews, and initListener
 * sends taps on shortcut views and list rows to listing or detail screens. onResume shows the
 * cached user and selected community, then fires four independent requests whose callbacks fill
 * the banner and the three adapters. The adapters are lateinit and are created in initData, so
 * initData must run before initListener or any callback touches them. A failed request only shows
 * a toast, and the adapters keep their earlier rows.
 */
package com.example.zhihuiwuye.ui.main.tab1.member

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.zhihuiwuye.adapter.BannerImageAdapter
import com.example.zhihuiwuye.adapter.IndustryAdapter
import com.example.zhihuiwuye.adapter.PartAdapter
import com.example.zhihuiwuye.adapter.WaitDoneAdapter
import com.example.zhihuiwuye.base.BaseBindingFragment
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.PartyBuildingBean
import com.example.zhihuiwuye.bean.WaitDoneBean
import com.example.zhihuiwuye.databinding.FragmentMemberHomeBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab1.government.AnnouncementGovernmentActivity
import com.example.zhihuiwuye.ui.main.tab1.government.MessageGovernmentDetailsActivity
import com.example.zhihuiwuye.ui.main.tab1.member.company.NewPayInfoActivity
import com.example.zhihuiwuye.ui.main.tab1.member.event.EventRegistrationActivity
import com.example.zhihuiwuye.ui.main.tab1.member.event.EventRegistrationPayInfoActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillActivity
import com.example.zhihuiwuye.ui.main.tab1.member.skill.SkillPayActivity
import com.example.zhihuiwuye.util.UserInfoUtils
import com.youth.banner.Banner
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException

class MemberHomeFragment : BaseBindingFragment<FragmentMemberHomeBinding>(FragmentMemberHomeBinding::inflate) {

    /**
     * Filled by queryWaitDone and read by the row click handler in initListener; reading it before
     * initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var waitDoneAdapter: WaitDoneAdapter
    private lateinit var partyAdapter : PartAdapter
    private lateinit var industryAdapter: IndustryAdapter

    override fun initView() {
        setNavigationTitle("首页")
    }

    override fun initData() {
        //待办
        binding.rvToDo.layoutManager = LinearLayoutManager(requireActivity())
        waitDoneAdapter= WaitDoneAdapter()
        binding.rvToDo.adapter = waitDoneAdapter

        //党建园地
        binding.rvPartyGrv.layoutManager = LinearLayoutManager(requireActivity())
        partyAdapter= PartAdapter()
        binding.rvPartyGrv.adapter = partyAdapter
        // The row is read back through the generic adapter parameter and cast to
        // PartyBuildingBean. Its id goes as a string, with a title, to the shared details
        // activity.
        partyAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as PartyBuildingBean
            MessageGovernmentDetailsActivity.start(requireActivity(), "党建园地详情",item.id.toString())
        }

        //行业动态
        binding.rvIndustryDnc.layoutManager = LinearLayoutManager(requireActivity())
        industryAdapter = IndustryAdapter()
        binding.rvIndustryDnc.adapter = industryAdapter
        // Unlike the party list, this handler reads the typed industryAdapter field directly, so
        // no cast is needed.
        industryAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val item = industryAdapter.getItem(position)
            MessageGovernmentDetailsActivity.start(requireActivity(), "行业动态详情",item.id.toString())
        }

    }


    override fun initListener() {
        // All five shortcuts open the same listing activity, and only the title argument differs
        // between them. Some of them, such as this one and llNoticePublic, open identical screens.
        binding.llItemNotice.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(),"通知公告")
        }
        binding.llPolicy.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(),"政策法规")
        }
        binding.llInfoPublic.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(),"信息公示")
        }
        binding.llPartyBuildingGarden.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(),"党建园地")
        }
        binding.llIndustryTrends.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(),"行业动态")
        }

        //查看更多待办
        binding.llToDo.setOnClickListener {
            WaitDoneMoreActivity.start(requireActivity())
        }

        //查看更多通知
        binding.llNoticePublic.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(),"通知公告")
        }

        //查看更多党建园地
        binding.llPartyGrv.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(),"党建园地")
        }

        //查看更多行业动态
        binding.llIndustryDnc.setOnClickListener {
            AnnouncementGovernmentActivity.start(requireActivity(),"行业动态")
        }

        binding.ivItem1.setOnClickListener {
            SkillActivity.start(requireContext())
        }

        binding.ivItem2.setOnClickListener {
            EventRegistrationActivity.start(requireContext(),1)
        }

        //项目申报
        binding.ivItem3.setOnClickListener {
            ItemApplyActivity.start(requireActivity())
        }
        //我的申报
        binding.ivItem4.setOnClickListener {
            MyApplyActivity.start(requireActivity())
        }

        //点击待办事项中的item按费用类型跳入对应详情
        waitDoneAdapter.setOnItemClickListener { adapter, view, position ->
            val item = waitDoneAdapter.getItem(position)
            // Routes the row by feeType: 1 opens NewPayInfoActivity, 2 opens SkillPayActivity, 3
            // and 4 both open EventRegistrationPayInfoActivity, and 5 opens MemberDetailsActivity.
            // Any other value, such as 0 or 6, matches no branch, so the tap does nothing. For
            // example, a row with feeType 4 and id 17 opens the event payment screen with "17".
            when(item.feeType){
                1->{
                    NewPayInfoActivity.start(requireActivity(),item.id.toString())
                }
                2->{
                    SkillPayActivity.start(requireActivity(),item.id.toString())
                }
                3,4->{
                    EventRegistrationPayInfoActivity.start(requireActivity(),item.id.toString())
                }
                5->{
                    MemberDetailsActivity.start(requireActivity(),item.id.toString())
                }
            }
        }

    }

    /**
     * Runs on every resume, not once, so coming back from a payment or detail screen re-queries
     * the banner, both news lists and the pending items.
     */
    override fun onResume() {
        super.onResume()
        val userInfo = UserInfoUtils.getUserInfo()
        // The greeting is rebuilt from the stored user info each time, so a changed name shows
        // after the next resume.
        binding.tvUserName.text = "您好，${userInfo.name}"
        binding.imgLocation.visibility = View.GONE
        binding.tvSelectedCommunity.text =
            mmkv.decodeString("account_selected_community_name")
        partyBuildList()
        queryBanner()
        queryWaitDone()
    }

    private fun queryBanner(){
        // moduleType is the only filter sent, and the FileBean list in the response feeds the
        // banner.
        val hashMap : HashMap<String,Any> = hashMapOf(
            "moduleType" to "app_wuye",
        )
        HttpRequest.getInstance().queryBannerList(hashMap,object : SimpleHttpCallBack<ArrayList<FileBean>>{
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: ArrayList<FileBean>?) {
                super.onSuccess(t)
                // A null response falls back to an empty list, so the image adapter is never built
                // from null. The banner view is cast to the typed Banner that setBanner takes.
                setBanner(binding.banner as Banner<FileBean, BannerImageAdapter>, BannerImageAdapter(t?: arrayListOf()))
            }
        })
    }

    //加载党建园地
    private fun partyBuildList(){
        // Asks for page 1 with pageSize 2, so the home card only requests the first two entries.
        // The full lists sit behind the "more" links in initListener.
        HttpRequest.getInstance().communistPartyBuildList(hashMapOf(
            "currPage" to 1,
            "pageSize" to 2,
            "condition" to hashMapOf(
                "sendTo" to "8",
                "status" to "1",
                "organType" to "1"
            )
        ),object : SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>>{
            // Shows the exception message as a toast. e may be null, so the message is read with a
            // safe call.
            override fun onError(e: ApiException?) {
                super.onError(e)
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: PageResponse<ArrayList<PartyBuildingBean>>?) {
                super.onSuccess(t)
                partyAdapter.setList(t?.data)
            }
        })

        // This second request also lives in partyBuildList but fills industryAdapter. It uses the
        // same paging as the party request, without the sendTo filter.
        HttpRequest.getInstance().noticeConvenienceServiceList(hashMapOf(
            "currPage" to 1,
            "pageSize" to 2,
            "condition" to hashMapOf(
                "status" to "1",
                "organType" to "1"
            )
        ) ,object :SimpleHttpCallBack<PageResponse<ArrayList<PartyBuildingBean>>>{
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

    //待办事项
    private fun queryWaitDone(){
        // Requests three entries for the current user's userCode with payStatus "0", which is
        // fewer than the full list that WaitDoneMoreActivity opens.
        HttpRequest.getInstance().waitEventList(hashMapOf(
            "currPage" to 1,
            "pageSize" to 3,
            "condition" to hashMapOf(
                "userCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                "payStatus" to "0"
            )
        ),object :SimpleHttpCallBack<PageResponse<ArrayList<WaitDoneBean>>>{
            override fun onError(e: ApiException?) {
                ToastUtils.showLong(e?.message)
            }
            override fun onSuccess(t: PageResponse<ArrayList<WaitDoneBean>>?) {
                // setList replaces the adapter's content instead of appending, so repeated resumes
                // do not duplicate rows.
                waitDoneAdapter.setList(t?.data)
            }
        })
    }

}
