/*
 * Abstract activity base that gives screens a shared toolbar, bottom-sheet pickers, photo picking,
 * a loading dialog and EventBus registration. The toolbar setters look up fixed view ids in the
 * subclass's layout, make the matching right-side control visible and forward its click to an
 * OnNavigationRightTextListener. Each picker builds an AnyLayer bottom dialog, fills a
 * RecyclerView through a BaseQuickAdapter, reports the chosen item through a callback and then
 * dismisses itself. Photo picking runs selectAlbum, then requestPermission, then openAlbum, then
 * onActivityResult, which stores the first photo's uri in imageUri and passes it on as request
 * 101. The four fragment lists and switchTab serve a screen bound with ActivityMainBinding, where
 * the type argument picks the tab highlight rules.
 */
package com.example.zhihuiwuye.base

import android.content.Context
import android.graphics.Color
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.kotlin.BaseActivity
import com.example.libbase.listener.OnRequestPermissionListener
import com.example.libbase.util.GlideEngine
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.databinding.ActivityMainBinding
import com.example.zhihuiwuye.listener.OnDialogSelectListener
import com.example.zhihuiwuye.ui.main.tab1.government.GovernmentHomeFragment
import com.example.zhihuiwuye.ui.main.tab1.member.MemberHomeFragment
import com.example.zhihuiwuye.ui.main.tab1.member.MemberMyFragment
import com.example.zhihuiwuye.ui.main.tab1.property.PropertyHomeFragment
import com.example.zhihuiwuye.ui.main.tab2.government.NewWorkBenchFragment
import com.example.zhihuiwuye.ui.main.tab2.member.MemberMessageFragment
import com.example.zhihuiwuye.ui.main.tab2.merchant.CommodityCategoryFragment
import com.example.zhihuiwuye.ui.main.tab2.work.WorkFragment
import com.example.zhihuiwuye.ui.main.tab3.ComplaintFragment
import com.example.zhihuiwuye.ui.main.tab3.merchant.CommodityListFragment
import com.example.zhihuiwuye.ui.main.tab4.MyFragment
import com.example.zhihuiwuye.ui.main.tab4.PersonalCenterFragment
import com.example.zhihuiwuye.ui.main.tab5.MessageFragment
import com.example.zhihuiwuye.util.LoadingDialog
import com.example.zhihuiwuye.util.UserInfoUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.dialog.DialogLayer
import per.goweii.anylayer.ktx.setContentView

/**
 * VB is the view binding type of the subclass, and inflate is passed unchanged to BaseActivity.
 */
abstract class BaseBindingActivity<VB : ViewBinding>(inflate: (LayoutInflater) -> VB) : BaseActivity<VB>(inflate) {

    /**
     *  加载中 dialog
     */
    private var dialog: DialogLayer? = null
    /**
     * Every activity instance builds all four lists when it is constructed, so each fragment is a
     * new instance per activity. This list holds five entries and the other three lists hold three
     * each.
     */
    var propertyFragments = arrayListOf<Fragment>(PropertyHomeFragment(), MessageFragment(), WorkFragment(), ComplaintFragment(), MyFragment())

    var governmentFragments = arrayListOf<Fragment>(GovernmentHomeFragment(), NewWorkBenchFragment(), PersonalCenterFragment())
    var merchantFragments = arrayListOf<Fragment>(CommodityListFragment(), CommodityCategoryFragment(), MyFragment())
    var memberFragment = arrayListOf<Fragment>(MemberHomeFragment(),MemberMessageFragment(),MemberMyFragment())
    /**
     *  设置导航栏
     */
    fun setNavigationViewBg(title: String) {
        // Requires a layout with R.id.toolbar and R.id.tv_title. A missing tv_title makes the text
        // assignment throw.
        setImmerseStatusBar(false, findViewById(R.id.toolbar))
        findViewById<TextView>(R.id.tv_title).text = title
    }

    /**
     *  设置导航栏右侧是文字
     */
    fun setRightTextOnClick(rightText: String, onListener: OnNavigationRightTextListener?) {
        val view = findViewById<TextView>(R.id.tv_right)
        // The tv_right view has to exist, because it is not null-checked. A null listener still
        // sets the text, and clicks then do nothing.
        view.text = rightText
        view.setOnClickListener {
            onListener?.onClick()
        }
    }

    /**
     *  设置导航栏右侧是资源图片
     */
    fun setRightIconOnClick(resId: Int, onListener: OnNavigationRightTextListener?) {
        val view = findViewById<ImageView>(R.id.iv_right)
        // The icon view is made visible here, so a layout can keep iv_right hidden until a screen
        // asks for it.
        view.visibility = View.VISIBLE
        view.setImageResource(resId)
        view.setOnClickListener {
            onListener?.onClick()
        }
    }

    /**
     *  导航栏右侧是控件布局设置点击事件
     */
    fun setRightAddShowingClick(onNavigationRightTextListener: OnNavigationRightTextListener) {
        val view = findViewById<View>(R.id.tv_new_add)
        // tv_new_add is dereferenced without a null check and must exist. ll_new_add is optional,
        // and if it is absent only the hiding step takes effect.
        view.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_new_add)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                onNavigationRightTextListener.onClick()
            }
        }
    }

    /**
     *  导航栏右侧是控件布局设置点击事件
     */
    fun setMeterReadingClick(onNavigationRightTextListener: OnNavigationRightTextListener) {
        // The safe call means a layout without ll_add_meter_reading is left unchanged and no
        // listener is attached.
        findViewById<LinearLayout>(R.id.ll_add_meter_reading)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                onNavigationRightTextListener.onClick()
            }
        }
    }
    /**
     *  设置导航是上报，右侧只是图片，没有文字
     */
    fun setNavigationRightReportClick(onNavigationRightTextListener: OnNavigationRightTextListener) {
        // This shares ll_new_report with setRightImgTextShowClick, so calling both leaves the last
        // listener in place.
        findViewById<LinearLayout>(R.id.ll_new_report)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                onNavigationRightTextListener.onClick()
            }
        }
    }
    /**
     *  设置导航是 图片+文字
     */
    fun setRightImgTextShowClick( resId: Int,name:String,nameColor: Int,onNavigationRightTextListener: OnNavigationRightTextListener) {
        // iv_report and tv_report must exist. Only the enclosing ll_new_report is null-checked.
        findViewById<ImageView>(R.id.iv_report).setImageResource(resId)
        findViewById<TextView>(R.id.tv_report).apply {
            text = name
            // Color.WHITE is swapped for the parsed #ffffff, which is the same opaque white. Any
            // other color int is used as given.
            setTextColor(if (Color.WHITE == nameColor) Color.parseColor("#ffffff") else nameColor)
        }
        findViewById<LinearLayout>(R.id.ll_new_report)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                onNavigationRightTextListener.onClick()
            }
        }
    }
    /**
     *  特指小区筛选
     */
    fun setNavigationRightSelectManagerAreaClick(onListenerCallBack:OnListenerCallBack) {
        val mTvManagerArea = findViewById<TextView>(R.id.tv_manager_area)
        findViewById<LinearLayout>(R.id.ll_manager_area)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Type 0 adds no "全部小区" entry, so only the areas from the user's organList are
                // offered here.
                selectPlot(0,object :BaseBindingFragment.OnDialogListenerCallBack{
                    override fun onResult(result: Any?, name: Any?) {
                        // The chosen name replaces the filter label, and only the area code is
                        // passed to onListenerCallBack.
                        mTvManagerArea.text = name.toString()
                        onListenerCallBack.onResult(result.toString())
                    }
                })
            }
        }
    }

    /**
     *  选择小区
     */
    fun selectPlot(type: Int, onDialogListenerCallBack: BaseBindingFragment.OnDialogListenerCallBack) {
        // A null organList falls back to a new empty list, so the dialog opens with no rows
        // instead of failing.
        val list = UserInfoUtils.getUserInfo().organList ?: arrayListOf()
        // Only type 1 prepends the "全部小区" choice. Because it sits at index 0, it shows as the
        // first row.
        if (1 == type) {
            list.add(0, OrganBean().apply { managementAreaCode = ""; managementAreaName = "全部小区" })
        }
        // The activity is captured as a Context so the bindData lambda can build the
        // LinearLayoutManager.
        val baseBindingActivity = this@BaseBindingActivity as Context
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM).swipeDismiss(8)
            .contentView(R.layout.dialog_report_order).bindData {
                val recyclerView = it.getView<RecyclerView>(R.id.rv_list)
                // With more than four entries the list is fixed at 400dp and scrolls inside the
                // sheet. For example, 5 areas give a 400dp list, while 4 areas keep the layout's
                // own height.
                if (list.size > 4) {
                    recyclerView?.layoutParams?.height = SizeUtils.dp2px(400f)
                }
                if (recyclerView != null) {
                    recyclerView.layoutManager = LinearLayoutManager(baseBindingActivity)
                    val o = object : BaseQuickAdapter<OrganBean, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
                        override fun convert(holder: BaseViewHolder, item: OrganBean) {
                            holder.setText(android.R.id.text1, item.managementAreaName)
                        }
                    }
                    recyclerView.adapter = o
                    o.setOnItemClickListener { adapter, _, position ->
                        val organBean = adapter.getItem(position) as OrganBean
                        // The area code comes first and the display name second. toString turns a
                        // null field into the text "null". The dialog closes after every pick.
                        onDialogListenerCallBack.onResult(organBean.managementAreaCode.toString(), organBean.managementAreaName.toString())
                        it.dismiss()
                    }
                }
            }.onClickToDismiss(R.id.tv_cancel).show()
    }

    /**
     *  选择楼栋
     */
    fun selectFloorDialog(floorList: ArrayList<PropertyMoneyBean>?, onDialogListenerCallBack: BaseBindingFragment.OnDialogListenerCallBack) {
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM).swipeDismiss(8)
            .contentView(R.layout.dialog_report_order).bindData {
                val recyclerView = it.getView<RecyclerView>(R.id.rv_list)
                // A null floorList counts as size 0, so the list keeps the layout's height.
                if ((floorList?.size ?: 0) > 4) {
                    recyclerView?.layoutParams?.height = SizeUtils.dp2px(400f)
                }
                recyclerView?.layoutManager = LinearLayoutManager(this@BaseBindingActivity)
                val o = object : BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder>(android.R.layout.simple_list_item_1, floorList) {
                    override fun convert(holder: BaseViewHolder, item: PropertyMoneyBean) {
                        holder.setText(android.R.id.text1, item.resourceName)
                    }
                }
                recyclerView?.adapter = o
                o.setOnItemClickListener { adapter, _, position ->
                    val floorBean = adapter.getItem(position) as PropertyMoneyBean
                    // The caller gets resourceCode as the result and resourceName as the name,
                    // mirroring selectPlot.
                    onDialogListenerCallBack.onResult(floorBean.resourceCode.toString(), floorBean.resourceName.toString())
                    it.dismiss()
                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ anyLayer, _ -> anyLayer.dismiss() }, R.id.tv_cancel)
            .show()
    }

    /**
     *  选择紧急程度
     */
    fun exigencyDegreeDialog(onDialogListenerCallBack: BaseBindingFragment.OnDialogListenerCallBack?) {
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM).swipeDismiss(8)
            .setContentView(R.layout.dialog_exigency_degree)
            .onClickToDismiss(R.id.tv_cancel)
            .onClick({ anyLayer, v ->
                when (v.id) {
                    // Each tapped option sends a fixed code and label: tv_agree2 gives ("1", "一般")
                    // and tv_agree3 gives ("2", "紧急").
                    R.id.tv_agree2 -> { onDialogListenerCallBack?.onResult("1", "一般") }
                    R.id.tv_agree3 -> { onDialogListenerCallBack?.onResult("2", "紧急") }
                }
                // Dismissal follows either option even when the callback is null, so the sheet
                // still closes.
                anyLayer.dismiss()
            }, R.id.tv_agree2, R.id.tv_agree3)
            .show()
    }

    /**
     *  底部弹出列表
     */
    fun bottomDialog(list: ArrayList<String>, onDialogSelectListener: OnDialogSelectListener) {
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM).swipeDismiss(8)
            .contentView(R.layout.dialog_select).bindData {
                val recyclerView = it.getView<RecyclerView>(R.id.rv_list)
                if (recyclerView != null) {
                    // No layout manager is set in this method, unlike the area and floor pickers.
                    val o = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, list) {
                        override fun convert(holder: BaseViewHolder, item: String) {
                            holder.setText(android.R.id.text1, item)
                        }
                    }
                    recyclerView.adapter = o
                    // The callback receives the row index in list together with its string, for
                    // example position 2 and list[2].
                    o.setOnItemClickListener { _, _, position ->
                        onDialogSelectListener.onCallBack(position, o.getItem(position))
                        it.dismiss()
                    }
                }
            }
            .onClickToDismiss(R.id.tv_cancel)
            .show()
    }

    /**
     * Lights one set of tab icons and labels for position. tab1 lights at 0 and tab5 at 1 for
     * every type. tab2 lights at 1 when type is 2, otherwise at 2. tab3 lights at 3. tab4 lights
     * at 4 for type 1, otherwise at 2. For example, type 1 with position 3 leaves only tab3 in
     * theme_color.
     */
    fun switchTab(binding: ActivityMainBinding, position: Int, type: Int) {
        Log.e("switchTab", "$position")
        when (type) {
            // Type 3 uses the catalogue and goods-category icon pair for tab1 and tab5. Every
            // other type uses the home and message icons.
            3 -> {//商家
                binding.imgTab1.setImageResource(if (position == 0) R.mipmap.icon_catalogue_check else R.mipmap.icon_catalogue_uncheck)
                binding.tvTab1.setTextColor(ContextCompat.getColor(this, if (position == 0) R.color.theme_color else R.color.color_85))
                binding.imgTab5.setImageResource(if (1 == position) R.mipmap.icon_goods_category_check else R.mipmap.icon_goods_category_uncheck)
                binding.tvTab5.setTextColor(
                    ContextCompat.getColor(
                        this@BaseBindingActivity,
                        if (1 == position) R.color.theme_color else R.color.color_85
                    )
                )
            }
            else -> {
                binding.imgTab1.setImageResource(if (position == 0) R.mipmap.icon_check_home else R.mipmap.icon_uncheck_home)
                binding.tvTab1.setTextColor(ContextCompat.getColor(this@BaseBindingActivity, if (position == 0) R.color.theme_color else R.color.color_85))
                binding.imgTab5.setImageResource(if (1 == position) R.mipmap.icon_check_message else R.mipmap.icon_uncheck_message)
                binding.tvTab5.setTextColor(
                    ContextCompat.getColor(
                        this@BaseBindingActivity,
                        if (1 == position) R.color.theme_color else R.color.color_85
                    )
                )
            }
        }
        // Type 2 moves tab2's selected position from 2 to 1.
        if (2 == type) {
            binding.imgTab2.setImageResource(if (1 != position) R.mipmap.icon_uncheck_worktable else R.mipmap.icon_check_worktable)
            binding.tvTab2.setTextColor(
                ContextCompat.getColor(
                    this@BaseBindingActivity,
                    if (1 == position) R.color.theme_color else R.color.color_85
                )
            )
        } else {
            binding.imgTab2.setImageResource(if (2 != position) R.mipmap.icon_uncheck_worktable else R.mipmap.icon_check_worktable)
            binding.tvTab2.setTextColor(
                ContextCompat.getColor(
                    this@BaseBindingActivity,
                    if (2 == position) R.color.theme_color else R.color.color_85
                )
            )
        }
        // Both statement pairs set tab3 from the same 3 == position test, so the second pair
        // leaves the result unchanged.
        binding.imgTab3.setImageResource(if (3 == position) R.mipmap.icon_check_complaint else R.mipmap.icon_uncheck_complaint)
        binding.tvTab3.setTextColor(ContextCompat.getColor(this@BaseBindingActivity, if (3 == position) R.color.theme_color else R.color.color_85))
        binding.imgTab3.setImageResource(if (3 != position) R.mipmap.icon_uncheck_complaint else R.mipmap.icon_check_complaint)
        binding.tvTab3.setTextColor(ContextCompat.getColor(this@BaseBindingActivity, if (3 == position) R.color.theme_color else R.color.color_85))

        // Types 2, 3 and the default share the position-2 rule for tab4. Only type 1 lights it at
        // position 4.
        if (1 == type) {
            binding.imgTab4.setImageResource(if (4 != position) R.mipmap.icon_uncheck_my else R.mipmap.icon_check_my)
            binding.tvTab4.setTextColor(ContextCompat.getColor(this@BaseBindingActivity, if (4 != position) R.color.color_85 else R.color.theme_color))
        } else if (2 == type) {
            binding.imgTab4.setImageResource(if (2 != position) R.mipmap.icon_uncheck_my else R.mipmap.icon_check_my)
            binding.tvTab4.setTextColor(ContextCompat.getColor(this@BaseBindingActivity, if (2 != position) R.color.color_85 else R.color.theme_color))
        } else if (3 == type) {
            binding.imgTab4.setImageResource(if (2 != position) R.mipmap.icon_uncheck_my else R.mipmap.icon_check_my)
            binding.tvTab4.setTextColor(ContextCompat.getColor(this@BaseBindingActivity, if (2 != position) R.color.color_85 else R.color.theme_color))

        } else {
            binding.imgTab4.setImageResource(if (2 != position) R.mipmap.icon_uncheck_my else R.mipmap.icon_check_my)
            binding.tvTab4.setTextColor(ContextCompat.getColor(this@BaseBindingActivity, if (2 != position) R.color.color_85 else R.color.theme_color))
        }
    }


    /**
     *  启动相册
     */
    fun openAlbum(count: Int) {
        // Request code 10001 is the one onActivityResult matches. The authority has to match a
        // FileProvider declared by the app for the camera option to work.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
            .setFileProviderAuthority("com.example.zhihuiwuye.fileprovider")
            .setCount(1)
            .start(10001)
    }

    /**
     * The album (request 10001) hands its first photo on as a pick, request 101 with the photo's
     * uri as data, which is the form the screens that call selectAlbum read.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The safe calls leave photo null when data is null, when the extra is missing or when the
        // list is empty, and in each of those cases nothing is forwarded.
        val photo = data?.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")?.firstOrNull()
        if (requestCode == 10001 && photo != null) {
            imageUri = photo.uri
            // The repeated call runs super with request 101. Its new Intent carries no photo
            // extra, so photo is null on that pass and the method does not recurse again.
            onActivityResult(101, resultCode, Intent().setData(photo.uri))
        }
    }

    /**
     *  从相册中选择
     */
    fun selectAlbum(context: Context) {
        // The album opens only after the permission request reports success. A refusal shows a
        // short toast on the given context.
        requestPermission(
            arrayListOf("android.permission.CAMERA"),
            "需要使用相册图片，需要您的同意",
            object : OnRequestPermissionListener {
                override fun onSuccess() {//打开相册获取图片
                    openAlbum(1)
                }

                override fun onError() {
                    Toast.makeText(context, "未被授权", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    /**
     *  图片全屏
     */
    fun imageFD(context: Context, replace: String) {
        // replace is handed to ImageUtils.load as the image source. Tapping the image closes the
        // dialog.
        AnyLayer.dialog().gravity(Gravity.BOTTOM).animStyle(DialogLayer.AnimStyle.BOTTOM).backgroundDimDefault()
            //设置内容视图
            .contentView(R.layout.dialog_more_features_on_user)
            //绑定数据
            .bindData { dialog ->
                val imgView = dialog.getView<ImageView>(R.id.image_view)
                if (imgView != null) {
                    ImageUtils.load(context, replace, imgView)
                }

            }
            //监听控件的点击事件
            .onClick({ anyLayer, _ ->
                anyLayer.dismiss()
            }, R.id.image_view)
            .show()
    }


    /**
     *  显示加载弹窗
     */

    fun showLoading() {
        // The loading dialog is created on first use and kept, so later calls show the same
        // instance again.
        if (dialog == null) {
            dialog = LoadingDialog.loadingDialog()
        }
        dialog?.show()
    }

    /**
     *  隐藏加载弹窗
     */

    fun hideLoading() {
        // If showLoading has never run, nothing is dismissed. The instance stays stored for the
        // next showLoading.
        dialog?.apply {
            if (dialog != null) {
                dialog?.dismiss()
            }
        }
    }

    /**
     *  初始化eventbus
     */

    fun initEventBus() {
        // The check prevents a second register call for the same activity, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if initEventBus registered this activity, so activities that never
        // subscribed pass through untouched.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }



    /*******************************************************************  接口 ****************************************************************************/

    var imageUri: Uri? = null
    /**
     * The callback shared by every right-side toolbar setter, called with no arguments on each
     * click.
     */
    interface OnNavigationRightTextListener {
        fun onClick()
    }
    /**
     * Used by setNavigationRightSelectManagerAreaClick, which passes the chosen area code as a
     * string.
     */
    interface OnListenerCallBack{
        fun onResult(any: Any)
    }
}
