/*
 * Drives an attendance clock-in screen: a ticking clock, an AMap location fix, a server-side range
 * check and two punch modes. The organization's clockType decides the mode. Mode "1" loads time
 * windows and enables one punch per active window; any other value shows a start punch and an end
 * punch. The location listener fills signAddress, signLatitude and signLongitude, which both punch
 * requests read later, so a punch sent before the first fix carries whatever those fields already
 * hold. onResume and each successful punch call queryWorkTime again, which rebuilds the button
 * label, background and click listener from fresh server data.
 */
package com.example.zhihuiwuye.ui.main.tab2.sign

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.util.Log
import com.alibaba.fastjson.JSON
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.libbase.listener.OnRequestPermissionListener
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.PunchInTimeBean
import com.example.zhihuiwuye.bean.SignPunchBean
import com.example.zhihuiwuye.bean.SignPunchRecordBean
import com.example.zhihuiwuye.databinding.ActivitySignInPunchBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.util.UserInfoUtils
import com.norravio.librequest.PageResponse
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import per.goweii.anylayer.AnyLayer
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

/**
 * Screen for clocking in and out; the page layout comes from ActivitySignInPunchBinding through
 * the base class.
 */
class SignInPunchActivity : BaseBindingActivity<ActivitySignInPunchBinding>(ActivitySignInPunchBinding::inflate) {
    // 声明AMapLocationClient类对象
    var mLocationClient: AMapLocationClient? = null
    /**
     * Guard against double submission in window mode: a click sets it true before moreSignPunch
     * runs, and it returns to false only when that request fails or succeeds.
     */
    private var isHarvestAllLoading: Boolean? = false
    /**
     * True while the missing-permission dialog is pending; it stops the dialog from opening twice
     * and stops onResume from restarting location until the user picks "tv_know".
     */
    private var locationFlag: Boolean = false

    companion object {
        /**
         * Opens this screen from any Context; no extras are passed.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SignInPunchActivity::class.java))
        }
    }

    private val TAG = "location"
    /**
     * Created as the activity is built, so it posts to the thread that built the activity; it
     * drives the one-second clock tick.
     */
    private val handler: Handler = Handler()

    override fun initView() {
        setNavigationViewBg("签到打卡")
    }

    /**
     * Asks for location permission on every onStart; the success callback starts location, and a
     * refusal closes the screen after a toast.
     */
    override fun onStart() {
        super.onStart()
        // 权限
        requestPermission(
            arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), "此权限用于获取手机的当前地址", object : OnRequestPermissionListener {
                override fun onSuccess() {
                    startLocation()
                }

                override fun onError() {
                    ToastUtils.showLong("没有申请此权限，无法使用此功能！");
                    finish()

                }
            }
        )
    }


    /**
     * Shows the time at once, then hands the per-second refresh to runnable and loads the punch
     * configuration.
     */
    override fun initData() {
        binding.tvSingTime.text = TimeUtils.date2String(Date(), "HH:mm:ss")
        handler.postDelayed(runnable, 1000)
        queryWorkTime()
    }

    override fun initListener() {
        setRightTextOnClick("打卡记录", object : OnNavigationRightTextListener {
            override fun onClick() {
                SignRecordActivity.start(this@SignInPunchActivity)
            }
        })
        // Manual refresh makes a new location client, which in turn triggers a new range check
        // when the fix arrives.
        binding.tvRefreshLocation.setOnClickListener {
            startLocation()
        }
    }

    //启动定位
    public fun startLocation() {
        // Each call throws away the previous client before creating a new one, so repeated calls
        // from onStart, onResume and the refresh button leave only the newest client reporting to
        // mLocationListener.
        mLocationClient?.onDestroy()
        mLocationClient = AMapLocationClient(this)
        mLocationClient!!.setLocationListener(mLocationListener)
        //关闭定位
        mLocationClient!!.stopLocation()
        // 开启定位
        mLocationClient!!.startLocation()
    }

    /**
     * Pauses updates while the screen is hidden; onResume starts a fresh client afterwards.
     */
    override fun onStop() {
        super.onStop()
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
        }
    }

    //复写runnable的run方法
    private val runnable: Runnable = object : Runnable {
        // Writes the current HH:mm:ss, then reposts itself, so the label changes about once per
        // second until onDestroy clears the handler.
        override fun run() {
            binding.tvSingTime.text = TimeUtils.date2String(Date(), "HH:mm:ss")
            handler.postDelayed(this, 1000)
        }
    }
    /**
     * Result code of the start punch from the last queryPunchTime answer; null or empty means no
     * start punch yet, and the click handler in singlePass reads this.
     */
    private var startWorkPunchStatus: String? = null
    /**
     * Same as startWorkPunchStatus, for the end punch.
     */
    private var endWorkPunchStatus: String? = null
    /**
     * Reads the selected community code from mmkv; if none is stored, Kotlin's toString on null
     * sends the text "null". The answer selects the mode.
     */
    private fun queryWorkTime() {
        HttpRequest.getInstance().queryOrganByOrganCode(
            hashMapOf("organCode" to mmkv.decodeString("account_selected_community_code").toString()),
            object : SimpleHttpCallBack<SignPunchBean> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                // data!! throws if the body is null; clockType "1" goes to window mode, and every
                // other value, including null, goes to start/end mode.
                override fun onSuccess(data: SignPunchBean?) {
                    Log.e("queryOrganByOrganCode", data!!.clockType + "--")
                    if (data.clockType == "1") {
                        repeatedly()
                        return
                    }
                    singlePass()

                }

            }
        )
    }

    /**
     * Installs the click handler first, then loads today's status; the handler reads the status
     * fields when it runs, not when it is installed.
     */
    fun singlePass() {
        // Trace: with no start status, a click sends clockType "0". Because the request is
        // asynchronous, the status is still empty at the second check, so that click stops there.
        // Only when an earlier load set a start status does the click go on to send "1", and only
        // if the end status is empty.
        binding.llSignTime.setOnClickListener {
            if (startWorkPunchStatus.isNullOrEmpty()) {
                signPunch("0")
            }
            if (startWorkPunchStatus.isNullOrEmpty()) {
                return@setOnClickListener
            }

            if (endWorkPunchStatus.isNullOrEmpty()) {
                signPunch("1")
            }
        }
        //打卡数据
        HttpRequest.getInstance().queryPunchTime(
            hashMapOf(
                "userCode" to UserInfoUtils.getUserInfo().userCode.toString(),
                "organCode" to UserInfoUtils.getUserInfo().companyCode.toString()
            ), object : SimpleHttpCallBack<SignPunchBean> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                // Times shown fall back to "not set" labels when the server returns null or empty
                // strings.
                override fun onSuccess(data: SignPunchBean?) {
                    if (data != null) {
                        if (data?.workDate != null && data?.workDate != "") {
                            binding.tvStartWorkTime.text = data?.workDate
                        } else {
                            binding.tvStartWorkTime.text = "上班：未设置"
                        }
                        if (data?.closingDate != null && data?.closingDate != "") {
                            binding.tvEndWorkTime.text = data?.closingDate
                        } else {
                            binding.tvEndWorkTime.text = "下班：未设置"
                        }
                        // Top-level clockType "1" means the next punch is the end punch; "2" means
                        // both punches are done, and the click area is made unclickable.
                        if (data?.clockType == "1") {
                            binding.tvSingMode.text = "下班打卡"
                        } else if (data?.clockType == "2") {
                            binding.tvSingMode.text = "已打卡"
                            binding.llSignTime.isClickable = false;
                        } else {
                            binding.tvSingMode.text = "上班打卡"
                        }
                        // Each status item overrides the labels set above. clockType "0" is the
                        // start punch and "1" the end punch; a later item overwrites an earlier
                        // one of the same kind.
                        if (data?.clockStatusList != null && data?.clockStatusList!!.isNotEmpty()) {
                            data?.clockStatusList?.forEach { item ->
                                if ("0" == item.clockType) {
                                    startWorkPunchStatus = item.clockResults
                                    binding.tvStartWorkSign.setTextColor(ColorUtils.getColor(R.color.theme_color))
                                    binding.tvSingMode.text = "下班打卡"
                                    // Results "0", "1" and "2" map to late, done and early leave.
                                    // Any other value counts as not punched: it greys the label
                                    // and nulls startWorkPunchStatus, so the next click sends a
                                    // start punch.
                                    binding.tvStartWorkSign.text = when (item.clockResults) {
                                        "0" -> "迟到"
                                        "1" -> "已打卡"
                                        "2" -> "早退"
                                        else -> {
                                            binding.tvSingMode.text = "上班打卡"
                                            binding.tvStartWorkSign.setTextColor(ColorUtils.getColor(R.color.color_99))
                                            startWorkPunchStatus = null
                                            "未打卡"
                                        }
                                    }
                                }
                                if ("1" == item.clockType) {
                                    endWorkPunchStatus = item.clockResults
                                    binding.tvEndWorkSign.setTextColor(ColorUtils.getColor(R.color.theme_color))
                                    // Same mapping for the end punch; an unknown result nulls
                                    // endWorkPunchStatus, and the label returns to the end-punch
                                    // prompt.
                                    binding.tvEndWorkSign.text = when (item.clockResults) {
                                        "0" -> "迟到"
                                        "1" -> "已打卡"
                                        "2" -> "早退"
                                        else -> {
                                            binding.tvSingMode.text = "下班打卡"
                                            binding.tvEndWorkSign.setTextColor(ColorUtils.getColor(R.color.color_99))
                                            endWorkPunchStatus = null
                                            "未打卡"
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )


    }

    /**
     * Window mode. It fetches the organization's punch windows and shows the active one. Then it
     * asks whetherPunchCard whether a record already exists in that window.
     */
    fun repeatedly() {
        HttpRequest.getInstance().punchInDetailQueryList(
            hashMapOf(
                "organCode" to mmkv.decodeString("account_selected_community_code").toString()
            ), object : SimpleHttpCallBack<ArrayList<PunchInTimeBean>> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                // data!! throws on a null list. Each entry's startTime and endTime are expected as
                // "HH:mm"-style strings with at least two numeric parts.
                override fun onSuccess(data: ArrayList<PunchInTimeBean>?) {
                    Log.e("punchInDetailQueryList", JSON.toJSONString(data));
                    binding.tvStartWorkSign.text = "开始时间"
                    binding.tvStartWorkSign.setTextColor(resources.getColor(R.color.theme_color))
                    binding.tvEndWorkSign.text = "结束时间"
                    binding.tvEndWorkSign.setTextColor(resources.getColor(R.color.theme_color))
                    val timeMillis = System.currentTimeMillis()
                    val df =
                        SimpleDateFormat("HH:mm:ss")
                    val currentTime = Date(timeMillis)
                    val today = df.format(currentTime)
                    // Defaults the display to the last window; an empty list returns here, so
                    // whetherPunchCard is not called and the button keeps its previous state.
                    if (data!!.isNotEmpty() && data.size > 0) {
                        binding.tvStartWorkTime.text = data[data.size - 1].startTime.toString()
                        binding.tvEndWorkTime.text = data[data.size - 1].endTime.toString()
                    } else {
                        return
                    }
                    // The first window whose startTime passes getTimeCompareTimeSize against the
                    // current HH:mm:ss replaces the default display.
                    for (i in 0 until data.size) {
                        if (com.example.zhihuiwuye.util.TimeUtils.getTimeCompareTimeSize(
                                data[i].startTime,
                                today
                            )
                        ) {
                            binding.tvStartWorkTime.text = data[i].startTime.toString()
                            binding.tvEndWorkTime.text = data[i].endTime.toString()
                            break
                        }
                    }

                    val otherTimeAreas: MutableList<Boolean> = ArrayList()
                    for (i in 0 until data.size) {
                        // Splitting on ":" turns "08:30" into ["08","30"]; a value without two
                        // numeric parts throws here (NumberFormatException or an index error), and
                        // a null time fails on the !!.
                        val startTime1 = data[i].startTime?.split(":")
                        val endTime1 = data[i].endTime?.split(":")
                        if (com.example.zhihuiwuye.util.TimeUtils.isCurrentInTimeScope(
                                startTime1!![0].toInt(),
                                startTime1[1].toInt(),
                                endTime1!![0].toInt(),
                                endTime1[1].toInt()
                            )
                        ) {
                            // One flag per window, in the same order as data, so a flag's index
                            // points back to its window.
                            otherTimeAreas.add(true)
                        } else {
                            otherTimeAreas.add(false)
                        }
                    }
                    //判断当前时间是否在范围内
                    var isAllowedSubmission = false //是否在打卡时间内
                    for (i in otherTimeAreas) {
                        if (i) {
                            // indexOf(true) returns the first true flag, which is the window the
                            // loop stopped on; that window's times replace any earlier choice and
                            // allow punching.
                            binding.tvStartWorkTime.text = data[otherTimeAreas.indexOf(i)].startTime.toString()
                            binding.tvEndWorkTime.text = data[otherTimeAreas.indexOf(i)].endTime.toString()
                            isAllowedSubmission = true
                            break
                        }
                    }
                    whetherPunchCard(isAllowedSubmission)
                }

            }
        );
    }

    override fun onResume() {
        super.onResume()
        // 未处于定位权限提示时重新开启定位
        if (locationFlag == false) {
            startLocation()
        }
        queryWorkTime()
    }

    //判断是否已打卡
    private fun whetherPunchCard(clockIn: Boolean) {
        val millisNow = Date()
        var simple = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millisNow)
        // Keeps only the "yyyy-MM-dd" part, so shown times "08:00" and "12:00" become startDate
        // "<date> 08:00" and endDate "<date> 12:00".
        simple = simple.split(" ").get(0)
        val map = HashMap<String, Any>()
        map["condition"] = hashMapOf(
            "startDate" to simple + " " + binding.tvStartWorkTime.text,
            "endDate" to simple + " " + binding.tvEndWorkTime.text,
            "userCode" to UserInfoUtils.getUserInfo().userCode,
        )
        // Only the first page of up to ten records is asked for; the code only checks whether the
        // page is empty.
        map["currPage"] = 1
        map["pageSize"] = 10
        //打卡数据
        Log.e("whetherPunchCard1", JSON.toJSONString(map))
        HttpRequest.getInstance().punchInRecordQueryList(
            map,
            object : SimpleHttpCallBack<PageResponse<ArrayList<SignPunchRecordBean>>> {
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(data: PageResponse<ArrayList<SignPunchRecordBean>>?) {
                    super.onSuccess(data)
                    Log.e("whetherPunchCard2", JSON.toJSONString(data))
                    // Records exist: inside a window the button shows complete and its click does
                    // nothing; outside a window it shows the "not punch time" toast.
                    if (data!!.data != null && data.data!!.size > 0) {
                        if (clockIn) {
                            binding.tvSingMode.text = "打卡完成"
                            binding.llSignTime.setBackgroundResource(R.mipmap.icon_sign_time_no_bg)
                            binding.llSignTime.setOnClickListener { }
                        } else {
                            binding.tvSingMode.text = "打卡"
                            binding.llSignTime.setBackgroundResource(R.mipmap.icon_sign_time_no_bg)
                            binding.llSignTime.setOnClickListener {
                                ToastUtils.showLong("未到打卡时间段，无法打卡")
                            }
                        }
                    } else {
                        // No records: only inside a window does the button get the active
                        // background and a click that submits through moreSignPunch under the
                        // isHarvestAllLoading guard.
                        if (clockIn) {
                            binding.tvSingMode.text = "打卡"
                            binding.llSignTime.setBackgroundResource(R.mipmap.icon_sign_time_bg)
                            binding.llSignTime.setOnClickListener {
                                if (isHarvestAllLoading == true) return@setOnClickListener
                                isHarvestAllLoading = true
                                moreSignPunch()
                            }
                        } else {
                            binding.tvSingMode.text = "打卡"
                            binding.llSignTime.setBackgroundResource(R.mipmap.icon_sign_time_no_bg)
                            binding.llSignTime.setOnClickListener {
                                ToastUtils.showLong("未到打卡时间段，无法打卡")
                            }
                        }
                    }
                }

            }
        );
    }

    /**
     * Last successful location fix, filled by mLocationListener and read by signPunch and
     * moreSignPunch.
     */
    private var signAddress = "";
    private var signLatitude: Double = 0.0;
    private var signLongitude: Double = 0.0;

    // 签到打卡
    private fun signPunch(clockType: String) {
        val map: HashMap<String, Any> = hashMapOf(
            "userCode" to UserInfoUtils.getUserInfo().userCode.toString(),
            "organCode" to UserInfoUtils.getUserInfo().companyCode.toString(),
            "clockType" to clockType,
            "clockAddress" to signAddress,
            "latitude" to signLatitude,
            "longitude" to signLongitude,
        )
        Log.e("signPunch", JSON.toJSONString(map))
        // 签到打卡
        HttpRequest.getInstance().workSignPunch(
            map,
            object : SimpleHttpCallBack<Any> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                // Reloads the configuration so labels and status fields reflect the new punch.
                override fun onSuccess(data: Any?) {
                    ToastUtils.showLong("打卡成功")
                    queryWorkTime()
                }
            }
        )
    }

    // 多次签到
    private fun moreSignPunch() {
        val map: HashMap<String, Any> = HashMap()
        map["userCode"] = UserInfoUtils.getUserInfo().userCode.toString()
        map["userName"] = UserInfoUtils.getUserInfo().name.toString()
        map["organCode"] = mmkv.decodeString("account_selected_community_code").toString()
        map["punchAddress"] = signAddress
        map["latitude"] = signLatitude
        map["longitude"] = signLongitude
        Log.e("signPunch", JSON.toJSONString(map))
        HttpRequest.getInstance().submitPunchIn(
            map,
            object : SimpleHttpCallBack<Any> {
                // Clears the guard so the user can try again after a failed submission.
                override fun onError(e: ApiException?) {
                    isHarvestAllLoading = false
                    ToastUtils.showLong(e?.message)
                }

                override fun onStart() {
                    showLoading()
                }

                override fun onCompleted() {
                    hideLoading()
                }

                // Clears the guard, then queryWorkTime rebuilds the button, which normally
                // switches it to the completed state.
                override fun onSuccess(data: Any?) {
                    isHarvestAllLoading = false
                    ToastUtils.showLong("打卡成功")
                    queryWorkTime()
                }
            }
        )
    }

    //是否在打卡范围内
    private fun queryPunchRange(latitude: Double, longitude: Double) {
        val map: HashMap<String, Any> = hashMapOf(
            "userCode" to UserInfoUtils.getUserInfo().userCode.toString(),
            "organCode" to UserInfoUtils.getUserInfo().companyCode.toString(),
            "latitude" to latitude,
            "longitude" to longitude
        )
        Log.e("queryPunchRange", JSON.toJSONString(map))
        HttpRequest.getInstance().queryPunchRange(
            map,
            object : SimpleHttpCallBack<SignPunchRecordBean> {
                override fun onError(e: ApiException?) {
                    ToastUtils.showLong(e?.message)
                }

                override fun onCompleted() {
                    hideLoading()
                }

                // clockInRange "0" shows the out-of-range message; any other value shows the
                // address built by the location listener.
                override fun onSuccess(data: SignPunchRecordBean?) {
                    Log.e(TAG, "onSuccess: " + JSON.toJSONString(data))
                    if (data != null) {
                        binding.tvLocationAddress.text =
                            if (data.clockInRange == "0") "未进入考勤位置范围内" else signAddress
                    }
                }
            }
        )
    }

    /**
     * On errorCode 0 it stores the address and coordinates and starts a range check. On error it
     * may show the permission dialog once.
     */
    val mLocationListener = AMapLocationListener {
        Log.e("amapLocation", JSON.toJSONString(it))
        it?.apply {
            if (it.errorCode == 0) {
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = Date(it.time)
                df.format(date)//定位时间
                // Parts are joined with no separators, so null parts appear as the text "null".
                signAddress = it.province + it.city + it.district + it.street + it.streetNum + it.poiName
                //定位成功回调信息，设置相关消息
                Log.e(TAG, "latitude: ${it.latitude}")
                Log.e(TAG, "longitude: ${it.longitude}")
                signLatitude = it.latitude
                signLongitude = it.longitude
                queryPunchRange(signLatitude, signLongitude)
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", it.errorInfo.toString())
                // The first space-separated token of errorInfo is compared with the
                // missing-permission text; other errors are only logged.
                var textArray: List<String> = it.errorInfo.split(" ")
                // locationFlag keeps a second failure from stacking another dialog while one is
                // open.
                if (textArray[0] == "缺少定位权限" && locationFlag == false) {
                    locationFlag = true
                    AnyLayer.dialog()
                        .backgroundDimDefault()
                        .contentView(R.layout.dialog_is_auth)
                        .cancelableOnTouchOutside(false)
                        .onClickToDismiss(R.id.tv_cancel)
                        .cancelableOnKeyBack(false)
                        .onClick({ layer, v ->
                            layer.dismiss();
                            // Cancel closes the screen. "tv_know" clears the flag and opens system
                            // location settings, so coming back through onResume starts location
                            // again.
                            when (v.id) {
                                R.id.tv_cancel -> finish()
                                R.id.tv_know -> {
                                    locationFlag = false
                                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) //进入手机设置

                                }
                            }
                        }, R.id.tv_know, R.id.tv_cancel)
                        .show()
                }
            }
        }
    }

    /**
     * Removes the pending clock tick so runnable no longer touches the binding, and releases the
     * location client.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
        mLocationClient?.onDestroy()
    }
}
