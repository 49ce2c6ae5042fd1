/*
 * Lets the user drill down a management-area tree fetched once on load (group, building, unit,
 * room) and then pick a charge item for the chosen room, showing each choice in the layout.
 * queryInfo keeps the tree root. Every row click opens the same bottom-sheet dialog with the
 * children of the node picked one level up, and the dialog's title string decides both which label
 * is shown and which field stores the pick. Picking a level clears the deeper selections, and
 * picking a room calls queryChargeType, whose result fills the charge-item dialog.
 */
package com.example.zhihuiwuye.ui.main.tab1.management

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.databinding.ActivityBuildingAddressBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer

/**
 * 管理地址
 */
class BuildingAddressActivity :
    BaseBindingActivity<ActivityBuildingAddressBinding>(ActivityBuildingAddressBinding::inflate) {
    companion object {
        fun start(context: Context, managementAreaCode: String) =
            context.startActivity(
                Intent(
                    context,
                    BuildingAddressActivity::class.java
                ).putExtra("management_area_code", managementAreaCode)
            )
    }

    /**
     * Label code of the room last picked in the room dialog; stays empty until then.
     */
    private var roomCode = ""
    /**
     * standardCode of the last picked charge item, assigned just before queryBillList runs.
     */
    private var dictCode = ""
    private var managementAreaCode = ""
    /**
     * Root node: the first element of the queryInfo response; null until that call succeeds with a
     * non-empty list.
     */
    private var propertyMoneyBean: PropertyMoneyBean? = null
    /**
     * Each of these holds the node picked at one level, and its childList feeds the next dialog:
     * buildingBean is the picked group (its children fill 选择楼栋), unitBean the picked building,
     * roomBean the picked unit.
     */
    private var buildingBean: PropertyMoneyBean? = null
    private var unitBean: PropertyMoneyBean? = null
    private var roomBean: PropertyMoneyBean? = null

    /**
     * Charge items for the picked room from queryChargeType; reset to null whenever a group,
     * building or unit is re-picked, so the charge dialog opens empty until a new room is queried.
     */
    private var chargeItemList: ArrayList<PropertyMoneyBean>? = null

    override fun initView() {
        managementAreaCode = mmkv.decodeString("account_selected_community_code").toString()
        setNavigationViewBg("选择管理区")

    }


    override fun initData() {
        queryInfo()
    }

    override fun initListener() {
        // If the level above has not been picked, the elvis fallback opens the dialog with an
        // empty list; for example, tapping rlBuilding before any group is chosen shows an empty
        // sheet.
        binding.rlFloorCommunity.setOnClickListener {
            communityDialog("选择分组", propertyMoneyBean?.childList ?: arrayListOf())
        }
        binding.rlBuilding.setOnClickListener {
            communityDialog("选择楼栋", buildingBean?.childList ?: arrayListOf())
        }
        binding.rlFloorUnit.setOnClickListener {
            communityDialog("选择单元", unitBean?.childList ?: arrayListOf())
        }
        binding.rlRoom.setOnClickListener {
            communityDialog("选择房间", roomBean?.childList ?: arrayListOf())
        }

        binding.rlChargeItem.setOnClickListener {
            communityDialog("选择收费项目", chargeItemList ?: arrayListOf())
        }
        binding.tvQueryDetails.setOnClickListener {
        }
    }

    private fun queryInfo() {
        HttpRequest.getInstance()
            .queryManageAreaInfo(HashMap<String, Any>().apply {
                put("queryRoomFlag", true)

                // The request takes a list, but only the single stored community code is sent.
                put("organCodeList", arrayListOf(managementAreaCode))
            }, object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
                override fun onCompleted() {
                    super.onCompleted()
                }

                override fun onStart() {
                    super.onStart()
                    // The loading indicator shown here is hidden in both onError and onSuccess.
                    showLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    hideLoading()
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                    super.onSuccess(t)
                    hideLoading()
                    // A null or empty response leaves propertyMoneyBean null, so the group dialog
                    // stays empty.
                    if (t.isNullOrEmpty()) {
                        return
                    }
                    propertyMoneyBean = t[0]
                }

            })
    }

    /**
     * Shared by every level. The title both labels the sheet and selects the click branch, so each
     * title passed from initListener must match a when case below exactly, or a pick matches no
     * branch and nothing is stored.
     */
    private fun communityDialog(title: String, list: ArrayList<PropertyMoneyBean>) {
        AnyLayer.dialog()
            .backgroundDimDefault()
            .gravity(Gravity.BOTTOM)
            // swipe down to dismiss
            .swipeDismiss(8)
            .contentView(R.layout.dialog_community)
            .bindData {
                it.getView<TextView>(R.id.tv_header)?.text = title
                it.getView<RecyclerView>(R.id.rv_list)?.run {
                    layoutManager = LinearLayoutManager(this@BuildingAddressActivity)
                    val screenAdapter =
                        object : BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder>(
                            R.layout.item_category, list
                        ) {
                            override fun convert(holder: BaseViewHolder, item: PropertyMoneyBean) {
                                // Charge items display dictLabel; tree nodes display labelName.
                                if (title == "选择收费项目") {
                                    holder.setText(R.id.tv_category_name, item.dictLabel)
                                } else {
                                    holder.setText(R.id.tv_category_name, item.labelName)
                                }
                            }
                        }
                    adapter = screenAdapter
                    screenAdapter.setOnItemClickListener { adapter, view, position ->
                        it.dismiss()
                        // Trace: pick group G, giving buildingBean = G and clearing unitBean,
                        // roomBean and chargeItemList; pick building B from G's children, giving
                        // unitBean = B; pick unit U, giving roomBean = U; pick room R, which sets
                        // roomCode and calls queryChargeType for R.
                        when (title) {
                            "选择单元" -> {
                                roomBean = adapter.getItem(position) as PropertyMoneyBean
                                chargeItemList = null
                                binding.tvBuildUnit.text = roomBean?.labelName
                            }
                            "选择分组" -> {
                                buildingBean = adapter.getItem(position) as PropertyMoneyBean
                                unitBean = null
                                roomBean = null
                                chargeItemList = null
                                binding.tvFloorCommunity.text = buildingBean?.labelName
                            }
                            "选择房间" -> {
                                val bean = adapter.getItem(position) as PropertyMoneyBean
                                roomCode = bean.labelCode.toString()
                                binding.tvRoomNumber.text = bean.labelName
                                binding.tvName.text = "房间：${bean.labelName}"
                                // Picking a room does not clear chargeItemList; the list is
                                // replaced only when queryChargeType succeeds.
                                queryChargeType(bean.labelCode.toString())
                            }
                            "选择楼栋" -> {
                                unitBean = adapter.getItem(position) as PropertyMoneyBean
                                roomBean = null
                                chargeItemList = null
                                binding.tvBuildingNumber.text = unitBean?.labelName
                            }
                            "选择收费项目" -> {
                                val bean = adapter.getItem(position) as PropertyMoneyBean
                                dictCode = bean.standardCode.toString()
                                queryBillList()
                                binding.tvChargeItem.text = bean.dictLabel
                                binding.tvSource.text = bean.dictLabel
                                // Owner name and phone are read from the charge-item bean, not
                                // from the room node.
                                binding.tvOwner.text = "业主：${bean.customerName}"
                                binding.tvPhone.text =  bean.customerPhone
                                // The property panel and the details button become visible only
                                // after a charge item is picked.
                                binding.slProperty.visibility=View.VISIBLE
                                binding.tvQueryDetails.visibility=View.VISIBLE

                            }
                        }
                    }
                }
            }
            .onClickToDismiss(
                R.id.tv_cancel
            )
            .show()
    }

    /**
     * Runs without the loading indicator. On success it stores the response as it is, so a null
     * response leaves chargeItemList null and the charge dialog falls back to an empty list.
     */
    private fun queryChargeType(labelCode: String) {
        HttpRequest.getInstance()
            .queryRoomChargeType(HashMap<String, Any>().apply {
                put("roomCode", labelCode)
            }, object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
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

                override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                    super.onSuccess(t)
                    chargeItemList=t
                }

            })
    }
    /**
     * Invoked only from the charge-item branch, after dictCode has been assigned.
     */
    private fun queryBillList() {


    }

}
