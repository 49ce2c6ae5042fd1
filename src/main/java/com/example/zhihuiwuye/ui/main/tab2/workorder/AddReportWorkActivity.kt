/*
 * Lets staff fill in and submit a repair work order: the type, management area, source, building,
 * room, appointment time, handler, dispatch staff and up to three photos. Picked photos are
 * watermarked with the current time, compressed and uploaded, and each returned URL joins
 * pathList, which keeps an empty ImageBean as its last element to show the add tile. The building
 * picker needs a management area and a network query, and the room picker needs a building and a
 * second query; picking a building also looks up its manager as the default handler. People picked
 * in DispatchPersonnelActivity come back as EventBus events told apart by their type string. save
 * checks the fields in order, strips the add tile from pathList and posts the order, putting the
 * tile back if the request fails.
 */
package com.example.zhihuiwuye.ui.main.tab2.workorder

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.bean.EventBean
import com.example.libbase.util.GridItemDecoration
import com.example.libbase.util.ImageUtils
import com.example.libbase.util.PickerViewUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.base.BaseBindingActivity
import com.example.zhihuiwuye.bean.FileBean
import com.example.zhihuiwuye.bean.ImageBean
import com.example.zhihuiwuye.bean.OrganBean
import com.example.zhihuiwuye.bean.PropertyMoneyBean
import com.example.zhihuiwuye.bean.UserInfoBean
import com.example.zhihuiwuye.databinding.ActivityAddReportWorkBinding
import com.example.zhihuiwuye.http.HttpRequest
import com.example.zhihuiwuye.ui.main.tab2.sign.patrol.machine.DispatchPersonnelActivity
import com.example.zhihuiwuye.util.CompressImageUtils
import com.example.zhihuiwuye.util.KBUtil
import com.example.zhihuiwuye.util.UserInfoUtils
import com.example.zhihuiwuye.util.WatermarkUtils
import com.norravio.librequest.callback.SimpleHttpCallBack
import com.norravio.librequest.exception.ApiException
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern
import org.greenrobot.eventbus.Subscribe
import per.goweii.anylayer.AnyLayer

class AddReportWorkActivity : BaseBindingActivity<ActivityAddReportWorkBinding>(ActivityAddReportWorkBinding::inflate) {

    /**
     * Grid adapter for photo tiles; an item with an empty imgUrl draws the add icon instead of a
     * photo.
     */
    private lateinit var photoAdapter: BaseQuickAdapter<ImageBean, BaseViewHolder>
    /**
     * Handler picked through DispatchPersonnelActivity; set only in onEvent.
     */
    private var userInfoBean: UserInfoBean? = null
    /**
     * Channel code sent as repairSource. sourceDialog sets it to position + 1, so the default "5"
     * matches the fifth option, App, until the user picks another.
     */
    private var repairSource = "5"
    /**
     * Selected management area code, read from mmkv in initData and replaced by
     * selectManagementAreaDialog; the building button stays blocked while it is empty.
     */
    private var managementAreaCode = ""
    /**
     * Building code from floorDialog. It is cleared when the management area changes, and the room
     * button stays blocked while it is empty.
     */
    private var houseCode = ""
    /**
     * Room code from roomDialog; save needs it when the type is 户内.
     */
    private var labelCode = ""
    /**
     * Repair area code from repairAreaDialog: "1" for 户内 and "2" for 公区.
     */
    private var repairAreaCode = ""

    // 责派人员
    private var userInfoList = ArrayList<UserInfoBean>()
    /**
     * Attachments sent as attachList. Uploaded photos are inserted at the front, so the empty
     * add-tile entry stays last; save depends on that order.
     */
    private var pathList = ArrayList<ImageBean>()

    /**
     * Buildings from the last queryInfo result plus one appended extra option; floorDialog lists
     * these.
     */
    private var floorList: ArrayList<PropertyMoneyBean>? = null
    /**
     * Rooms from the last roomInfo result; roomDialog lists these.
     */
    private var roomList: ArrayList<PropertyMoneyBean>? = null
    /**
     * Building picked in floorDialog; roomInfo builds its query from this bean's fields.
     */
    private var propertyMoneyBean: PropertyMoneyBean? = null
    /**
     * Room picked in roomDialog; save takes resourceCode, resourceName and resourceType from it,
     * or empty strings when none was picked.
     */
    private var propertyRoomMoneyBean: PropertyMoneyBean? = null

    override fun initView() {
        initEventBus()
        setNavigationViewBg("创建报修")
    }

    override fun initData() {
        // Starts the form on the stored community, so the building query can run without opening
        // the management area dialog.
        managementAreaCode = mmkv.decodeString("account_selected_community_code").toString()
        binding.tvCommodityCategory.text = mmkv.decodeString("account_selected_community_name")

        // 处理人
        binding.tvHandledByName.text = ""
        // The tag holds the handler's user code and the text holds the name. An empty string is
        // set here because save calls tag.toString(), and on a null tag that gives the text
        // "null".
        binding.tvHandledByName.tag = ""

        // Defaults the appointment to the current minute, so save's empty-date check only fails if
        // the text is cleared later.
        binding.tvYyTime.text =
            TimeUtils.date2String(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm")
        // Three columns with 10dp spacing, matching the GridLayoutManager span below.
        val gridItemDecoration =
            GridItemDecoration(3, SizeUtils.dp2px(10f), true, true)
        binding.rvPhotos.addItemDecoration(gridItemDecoration)
        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        photoAdapter = object :
            BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.adapter_photo) {
            override fun convert(holder: BaseViewHolder, item: ImageBean) {
                // A photo entry shows its delete button. The add tile hides it, so the placeholder
                // cannot be deleted through the child click handler.
                if (item.imgUrl.isNotEmpty()) {
                    holder.setVisible(R.id.img_delete, true)
                    ImageUtils.load(this@AddReportWorkActivity, item.imgUrl, holder.getView<ImageView>(R.id.img_photo))
                } else {
                    holder.setGone(R.id.img_delete, true)
                    holder.setImageResource(R.id.img_photo, R.mipmap.icon_add)
                }
            }
        }
        binding.rvPhotos.adapter = photoAdapter
        // Seeds the list with the add tile alone; uploadFile inserts each photo ahead of it.
        pathList.add(ImageBean("", ""))
        photoAdapter.setList(pathList)
    }

    override fun initListener() {
        binding.rlRepairArea.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            repairAreaDialog()
        }

        binding.rlManagementArea.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            selectManagementAreaDialog()
        }

        binding.rlSource.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            sourceDialog()
        }

        binding.rlFloor.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // The building query needs a management area first.
            if (managementAreaCode.isEmpty()) {
                ToastUtils.showLong("选择管理区")
                return@setOnClickListener
            }
            queryInfo()
        }

        binding.rlRoom.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Rooms are queried per building, so a building must be chosen first.
            if (houseCode.isEmpty()) {
                ToastUtils.showLong("选择楼栋")
                return@setOnClickListener
            }
            roomInfo()
        }

        binding.rlYyTime.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            PickerViewUtils.getInstance(this).selectTime {
                binding.tvYyTime.text =
                    TimeUtils.date2String(it, "yyyy-MM-dd HH:mm")
            }
        }

        // 处理人
        binding.rlHandledBy.setOnClickListener {
            // The same action string is what onEvent matches to route the returned people to the
            // handler fields.
            DispatchPersonnelActivity.start(this, "", "action_handled_by_data")
        }

        // 责派人员
        binding.rlZpg.setOnClickListener {
            // People returned under this action string fill the dispatch list and its label in
            // onEvent.
            DispatchPersonnelActivity.start(this, "", "action_zhipai_person")
        }

        photoAdapter.addChildClickViewIds(R.id.img_delete)
        photoAdapter.setOnItemChildClickListener { adapter, _, position ->
            val imageBean = adapter.getItem(position) as ImageBean
            // Removes the entry from the backing list as well as the adapter, so the entry is left
            // out of attachList when save runs.
            pathList.remove(imageBean)
            photoAdapter.remove(position)
        }

        photoAdapter.setOnItemClickListener { adapter, view, position ->
            val imageBean = adapter.getItem(position) as ImageBean
            // URLs carrying _cp have that marker stripped before they go to imageFD; other
            // non-empty URLs are passed unchanged.
            if (imageBean.imgUrl.contains("_cp"))
                imageFD(this, imageBean.imgUrl.replace("_cp", ""))
            else if (imageBean.imgUrl.isNotEmpty())
                imageFD(this, imageBean.imgUrl)

            if (imageBean.imgUrl.isEmpty()) {
                // Adapter size 4 means three photos plus the add tile. Tapping the tile at that
                // point only shows the limit message.
                if (photoAdapter.data.size == 4) {
                    ToastUtils.showLong("最多上传3张图片")
                }
            }

            if (imageBean.imgUrl.isEmpty()) {
                // With fewer than four items, for example two photos plus the tile, tapping the
                // tile opens the album picker.
                if (photoAdapter.data.size < 4) {
                    selectAlbum(this)
                }
            }
        }

        binding.tvSave.setOnClickListener {
            save()
        }
    }

    /**
     * 拍照或相册选图返回后加水印、压缩并上传
     */
    @SuppressLint("SimpleDateFormat")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. Both request codes below run the same watermark,
        // compress and upload chain and differ only in where the bitmap is read from.
        if (RESULT_OK == resultCode) {
            // 拍照
            if (requestCode == 102) {
                // The camera result is read from imageUri rather than from the returned Intent.
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)

                //显示水印时间
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                val newBitmap = WatermarkUtils.createBitmap(bitmap, null, time)
                CompressImageUtils.compressImageForLuBan(this, newBitmap, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                        // Uploads run only after compression ends; a failed compression is only
                        // logged and adds no photo.
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }
            // 相册
            if (requestCode == 101) {
                // The gallery result carries the picked image's Uri in the Intent data.
                val uri = data?.data as Uri
                val bitmap: Bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)

                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date().time)
                val newBitmap = WatermarkUtils.createBitmap(bitmap, null, time)
                CompressImageUtils.compressImageForLuBan(this, newBitmap, object : CompressImageUtils.OnCompressImageListener {
                    override fun onStart() {
                        Log.e("TAG", "开始压缩: ")
                    }

                    override fun onFinish(file: File?) {
                        Log.e("TAG", "压缩后图片大小: ${KBUtil().getSize(file?.length()?.toDouble() ?: 0.0)}")
                        uploadFile(file!!)
                    }

                    override fun onError(e: Throwable?) {
                        Log.e("TAG", "压缩图片失败: $e")
                    }
                })
            }
        }
    }

    // 图片上传
    private fun uploadFile(file: File) {
        // Shows the loading overlay until the request ends, and adds a photo tile only when the
        // server returns a FileBean.
        HttpRequest.getInstance().uploadFile(file, object : SimpleHttpCallBack<FileBean> {
            override fun onStart() {
                super.onStart()
                Log.e("uploadFileonError", "onStart")
                showLoading()
            }

            override fun onCompleted() {
                Log.e("uploadFileonError", "onCompleted")
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                Log.e("uploadFileonError", "onError")
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: FileBean?) {
                super.onSuccess(t)
                Log.e("uploadFileonError", "onSuccess")
                if (t != null) {
                    // The server's url is copied into imgUrl so the ImageBean and the adapter read
                    // the displayable address.
                    t.imgUrl = t.url
                    // Inserted at index 0 so the empty add tile stays last in pathList. For
                    // example, [tile] becomes [photoA, tile] and then [photoB, photoA, tile].
                    pathList.add(0, ImageBean(t.fileName, t.imgUrl))
                    photoAdapter.setList(pathList)
                }
            }
        })
    }

    // 创建工单
    private fun save() {
        // Reads all form values before any check. The first failed check shows a toast and
        // returns, so nothing is posted or changed.
        val typeName = binding.tvRepairAreaMold.text.toString().trim()
        val manageAreaName = binding.tvCommodityCategory.text.toString().trim()
        val houseName = binding.tvFloor.text.toString().trim()
        val repairDetail = binding.etSellingPrice.text.toString().trim()
        val repairRequestName = binding.etProductSpec.text.toString().trim()
        val repairRequestPhone = binding.etProductNumber.text.toString().trim()
        val appointDate = binding.tvYyTime.text.toString().trim()
        val accountability = binding.etZer.text.toString().trim()
        val assignRemark = binding.etZpRemark.text.toString().trim()
        // The names cross over here: the tag (user code) is held as handledByName and the visible
        // name as handledBy. They cross back in the map, so the code goes under "handledBy" and
        // the name under "handledByName".
        val handledByName = binding.tvHandledByName.tag.toString().trim()
        val handledBy = binding.tvHandledByName.text.toString().trim()

        if (typeName.isEmpty()) {
            ToastUtils.showLong("请选择类型")
            return
        }

        if (manageAreaName.isEmpty()) {
            ToastUtils.showLong("请选择管理区")
            return
        }

        // A room is required only for the 户内 type; 公区 orders may leave it empty.
        if (typeName == "户内" && labelCode.isEmpty()) {
            ToastUtils.showLong("请选择房间")
            return
        }

        if (repairRequestName.isEmpty()) {
            ToastUtils.showLong("请输入报修人")
            return
        }

        if (!Pattern.matches("[\\u4e00-\\u9fa5]+",repairRequestName)){
            ToastUtils.showLong("报修人不能有特殊字符")
            return
        }

        if (appointDate.isEmpty()) {
            ToastUtils.showLong("请选择预约时间")
            return
        }

        if (repairDetail.isEmpty()) {
            ToastUtils.showLong("请输入报修详情")
            return
        }

        // Drops the last element, the add tile, so attachList holds only uploaded photos. With two
        // photos the list has size 3, so index 2 is removed and is also where onError puts the
        // tile back.
        val index = pathList.size - 1
        pathList.removeAt(index)
        val map = hashMapOf<String, Any?>()
        map["repairArea"] = repairAreaCode // 报修区域
        map["manageAreaName"] = manageAreaName // 小区
        map["manageAreaCode"] = managementAreaCode // 小区CODE
        map["houseName"] = houseName // 楼栋：
        map["houseCode"] = houseCode //楼栋CODE
        map["repairDetail"] = repairDetail // 详情
        map["repairRequestName"] = repairRequestName  // 报修人
        map["repairRequestPhone"] = repairRequestPhone // 电话
        map["appointDate"] = appointDate // 预约时间
        map["repairSource"] = repairSource // 渠道
        // Company code and name come from the logged-in user's stored info, not from the form.
        map["organCode"] = UserInfoUtils.getUserInfo().companyCode.toString() // 公司编码
        map["organName"] = UserInfoUtils.getUserInfo().companyName.toString() // 公司名称
        map["handledBy"] = handledByName // 处理人
        map["handledByName"] = handledBy // 处理人
        map["attachList"] = pathList // 附件
        map["createBy"] = UserInfoUtils.getUserInfo().userCode.toString()
        map["updateBy"] = UserInfoUtils.getUserInfo().userCode.toString()
        // Room fields come from the room bean picked in roomDialog; without one, empty strings are
        // sent.
        if (propertyRoomMoneyBean != null) {
            map["resourceCode"] = propertyRoomMoneyBean!!.labelCode.toString() // 房间
            map["resourceName"] = propertyRoomMoneyBean!!.labelName.toString() // 房间
            map["resourceType"] = propertyRoomMoneyBean!!.resourceType.toString() // 房间
        } else {
            map["resourceCode"] = ""
            map["resourceName"] = ""
            map["resourceType"] = ""
        }
        map["recordBy"] = UserInfoUtils.getUserInfo().userCode.toString() // 记录人
        map["recordByName"] = UserInfoUtils.getUserInfo().name.toString() // 记录人名称
        // recordDate and assignDate both use the submit time, to the second, in the same format as
        // the watermark.
        map["recordDate"] = TimeUtils.date2String(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss") // 记录时间
        // Orders created here are sent with status "2".
        map["workOrderStatus"] = "2" //工单状态
        // The dispatch staff list collected in onEvent is sent as objects, not as codes.
        map["userInfoList"] = userInfoList // 责派人员
        map["personLiable"] = accountability // 责任人
        map["assignDate"] = TimeUtils.date2String(Date(System.currentTimeMillis()), "yyyy-MM-dd HH:mm:ss") // 派单时间
        map["assignRemark"] = assignRemark // 派单说明
        Log.e("addRepairOrder", JSON.toJSONString(map))
        // The map is cast to the non-null value type the request method expects.
        HttpRequest.getInstance().addRepairOrder(map as HashMap<String, Any>, object : SimpleHttpCallBack<Any> {
            override fun onStart() {
                super.onStart()
                showLoading()
            }

            override fun onCompleted() {
                super.onCompleted()
                hideLoading()
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // Puts the add tile back at the index it was taken from, so a failed submit leaves
                // the list as it was for another try.
                pathList.add(index, ImageBean("", ""))
                ToastUtils.showLong(e?.message)
            }

            override fun onSuccess(t: Any?) {
                super.onSuccess(t)
                ToastUtils.showLong("保存成功")
                // Closes the form only after the server accepts the order.
                finish()
            }
        })
    }

    // 楼栋查询
    private fun queryInfo() {
        val map = hashMapOf<String, Any?>()
        // The building query uses the community code stored in mmkv.
        map["organCode"] = mmkv.decodeString("account_selected_community_code").toString() // 小区CODE
        HttpRequest.getInstance().queryHouseAndLotByOrgan(
            map as HashMap<String, Any>,
            object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                    super.onSuccess(t)
                    if (t == null || t.isEmpty()) {
                        ToastUtils.showLong("暂无楼栋信息")
                        return
                    }
                    // Each query replaces floorList with the fresh result before appending, so the
                    // extra option appears once per query.
                    floorList = t
                    val propertyMoneyBean2 = PropertyMoneyBean(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        "不选择楼栋",
                        ""
                    )
                    // Appends the extra option labelled 不选择楼栋 as the last building entry, then
                    // opens the picker.
                    floorList?.add(propertyMoneyBean2)
                    floorDialog()
                }
            })
    }

    // 房间查询
    private fun roomInfo() {
        // map1 copies the request parameters for the log line only; the request itself uses map
        // below.
        val map1 = hashMapOf<String, Any?>()
        map1["type"] = propertyMoneyBean?.type.toString()
        map1["groupCode"] = propertyMoneyBean?.groupCode.toString()
        map1["houseCode"] = propertyMoneyBean?.houseCode.toString()
        map1["unitCode"] = propertyMoneyBean?.unitCode.toString()
        map1["lotCode"] = propertyMoneyBean?.lotCode.toString()
        Log.e("roomInfo", map1.toString())


        val map = hashMapOf<String, Any?>()
        // Fields of the picked building go in as strings; a null field is sent as the text "null",
        // since toString on a null value gives that.
        map["type"] = propertyMoneyBean?.type.toString()
        map["groupCode"] = propertyMoneyBean?.groupCode.toString()
        map["houseCode"] = propertyMoneyBean?.houseCode.toString()
        map["unitCode"] = propertyMoneyBean?.unitCode.toString()
        map["lotCode"] = propertyMoneyBean?.lotCode.toString()
        HttpRequest.getInstance().queryRoomAndParkByResource(
            map as HashMap<String, Any>,
            object : SimpleHttpCallBack<ArrayList<PropertyMoneyBean>> {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    hideLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<PropertyMoneyBean>?) {
                    super.onSuccess(t)
                    Log.e("TAG", "queryRoomAndParkByResource: ${JSON.toJSONString(t)}")
                    if (t == null || t.isEmpty()) {
                        ToastUtils.showLong("暂无房间信息")
                        return
                    }

                    // The picker opens only when at least one room came back; otherwise the user
                    // sees the empty-data toast.
                    roomList = t
                    roomDialog()
                }
            })
    }

    // 查询楼栋负责人
    private fun queryManagementUser() {
        // Looks up the chosen building's manager to fill the handler. Unlike the other queries, it
        // shows no loading overlay.
        val map = hashMapOf<String, Any?>()
        map["resourceCode"] = houseCode // 楼栋
        HttpRequest.getInstance().queryHouseManager(
            map as HashMap<String, Any>,
            object : SimpleHttpCallBack<ArrayList<UserInfoBean>> {
                override fun onStart() {
                    super.onStart()
                }

                override fun onCompleted() {
                    super.onCompleted()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    ToastUtils.showLong(e?.message)
                }

                override fun onSuccess(t: ArrayList<UserInfoBean>?) {
                    super.onSuccess(t)
                    if (t == null || t.isEmpty()) {
                        // With no manager found, both the handler name and code are cleared, so no
                        // stale handler from an earlier building is submitted.
                        binding.tvHandledByName.text=""
                        binding.tvHandledByName.tag=""
                    } else {
                        // Only the first manager returned is used; the name goes to the text and
                        // the user code to the tag that save sends as handledBy.
                        binding.tvHandledByName.text = t[0].name
                        binding.tvHandledByName.tag = t[0].userCode
                    }
                }
            })
    }

    // 类型
    private fun repairAreaDialog() {
        // The position in this list decides repairAreaCode (position + 1), so reordering the items
        // changes the codes sent.
        val items = arrayListOf("户内", "公区")
        // 底部弹出，向下滑动关闭
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM)
            .swipeDismiss(8).contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                layer.getView<RecyclerView>(R.id.rv_list)?.run {
                    layoutManager = LinearLayoutManager(this@AddReportWorkActivity)
                    val repairAreaAdapter = object :
                        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_screen, items) {
                        override fun convert(holder: BaseViewHolder, item: String) {
                            holder.setText(R.id.tv_name, item)
                        }
                    }
                    adapter = repairAreaAdapter
                    repairAreaAdapter.setOnItemClickListener { a, _, position ->
                        binding.tvRepairAreaMold.text = a.getItem(position) as String
                        // For example, 公区 at position 1 gives repairAreaCode "2".
                        repairAreaCode = (position+1).toString()
                        layer.dismiss()
                    }
                }
            }.onClickToDismiss(R.id.tv_cancel).show()
    }

    // 管理区
    private fun selectManagementAreaDialog() {
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM)
            .swipeDismiss(8).contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                layer.getView<RecyclerView>(R.id.rv_list)?.run {
                    layoutManager = LinearLayoutManager(this@AddReportWorkActivity)
                    // Lists the management areas from the logged-in user's organList.
                    val organList = UserInfoUtils.getUserInfo().organList
                    val managementAreaAdapter = object :
                        BaseQuickAdapter<OrganBean, BaseViewHolder>(R.layout.adapter_screen, organList) {
                        override fun convert(holder: BaseViewHolder, item: OrganBean) {
                            holder.setText(R.id.tv_name, item.managementAreaName)
                        }
                    }
                    adapter = managementAreaAdapter
                    managementAreaAdapter.setOnItemClickListener { a, _, position ->
                        val organBean = a.getItem(position) as OrganBean
                        // Changing the area makes the building and dispatch choices stale, so the
                        // building code, its label and the dispatch staff are reset below.
                        managementAreaCode = organBean.managementAreaCode.toString()
                        binding.tvCommodityCategory.text =
                            organBean.managementAreaName

                        houseCode = ""
                        binding.tvFloor.text = ""

                        userInfoList.clear()
                        binding.tvZpMember.text = ""
                        layer.dismiss()
                    }
                }
            }.onClickToDismiss(R.id.tv_cancel).show()
    }

    // 来源
    private fun sourceDialog() {
        // Order matters: position + 1 becomes repairSource, so 来访 is "1" and App is "5".
        val items = arrayListOf("来访", "电话", "来函", "小程序", "App")
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM)
            .swipeDismiss(8).contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                layer.getView<RecyclerView>(R.id.rv_list)?.run {
                    layoutManager = LinearLayoutManager(this@AddReportWorkActivity)
                    val sourceAdapter = object :
                        BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_screen, items) {
                        override fun convert(holder: BaseViewHolder, item: String) {
                            holder.setText(R.id.tv_name, item)
                        }
                    }
                    adapter = sourceAdapter
                    sourceAdapter.setOnItemClickListener { a, _, position ->
                        binding.tvSource.text = a.getItem(position) as String
                        repairSource = (position + 1).toString()
                        layer.dismiss()
                    }
                }
            }.onClickToDismiss(R.id.tv_cancel).show()
    }

    // 楼栋
    private fun floorDialog() {
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM)
            .swipeDismiss(8).contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                layer.getView<RecyclerView>(R.id.rv_list)?.run {
                    layoutManager = LinearLayoutManager(this@AddReportWorkActivity)
                    val floorAdapter = object :
                        BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder>(R.layout.adapter_screen, floorList) {
                        override fun convert(holder: BaseViewHolder, item: PropertyMoneyBean) {
                            holder.setText(R.id.tv_name, item.resourceName)
                        }
                    }
                    adapter = floorAdapter
                    floorAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                        val propertyMoneyBean = baseQuickAdapter.getItem(i) as PropertyMoneyBean
                        binding.tvFloor.text = propertyMoneyBean.resourceName
                        // The label comes from resourceName and the building code from
                        // resourceCode; this code gates the room button and is sent as houseCode.
                        houseCode = propertyMoneyBean.resourceCode.toString()
                        // Saved so that roomInfo can build its query from this building's fields.
                        this@AddReportWorkActivity.propertyMoneyBean = propertyMoneyBean
                        // An empty building code clears the handler. Otherwise the building
                        // manager is fetched and fills the handler asynchronously after the dialog
                        // closes.
                        if (houseCode.isEmpty()){
                            binding.tvHandledByName.text=""
                            binding.tvHandledByName.tag=""
                        }else{
                            queryManagementUser()
                        }
                        layer.dismiss()
                    }
                }
            }.onClickToDismiss(R.id.tv_cancel).show()
    }

    // 房间
    private fun roomDialog() {
        AnyLayer.dialog().backgroundDimDefault().gravity(Gravity.BOTTOM)
            .swipeDismiss(8).contentView(R.layout.dialog_report_order)
            .bindData { layer ->
                layer.getView<RecyclerView>(R.id.rv_list)?.run {
                    layoutManager = LinearLayoutManager(this@AddReportWorkActivity)
                    val roomAdapter = object :
                        BaseQuickAdapter<PropertyMoneyBean, BaseViewHolder>(R.layout.adapter_screen, roomList) {
                        override fun convert(holder: BaseViewHolder, item: PropertyMoneyBean) {
                            holder.setText(R.id.tv_name, item.labelName)
                        }
                    }
                    adapter = roomAdapter
                    roomAdapter.setOnItemClickListener { baseQuickAdapter, _, i ->
                        val propertyMoneyBean = baseQuickAdapter.getItem(i) as PropertyMoneyBean
                        binding.tvRoom.text = propertyMoneyBean.labelName
                        // The room code satisfies save's 户内 check, and the bean supplies the
                        // resource fields sent with the order.
                        labelCode = propertyMoneyBean.labelCode.toString()
                        propertyRoomMoneyBean = propertyMoneyBean
                        // Fills the reporter name and phone with the room's customer details.
                        // These stay editable, and the name must still pass save's character
                        // check.
                        binding.etProductSpec.setText(propertyMoneyBean.customerName.toString())
                        binding.etProductNumber.setText(propertyMoneyBean.customerPhone.toString())
                        layer.dismiss()
                    }
                }
            }.onClickToDismiss(R.id.tv_cancel).show()
    }

    /**
     * Receives selections from DispatchPersonnelActivity, told apart by the action string passed
     * when it was started.
     */
    @Subscribe
    fun onEvent(eventBean: EventBean) {
        if ("action_zhipai_person" == eventBean.type) {
            // Joins the names with commas and drops the trailing one; for example, A and B give
            // "A,B," and then "A,B". An empty list leaves the earlier selection unchanged.
            val tempDataList = eventBean.content as ArrayList<UserInfoBean>
            if (tempDataList.size > 0) {
                var name = ""
                for (userInfoBean in tempDataList) {
                    name += userInfoBean.name + ","
                }
                name = name.substring(0, name.length - 1)
                binding.tvZpMember.text = name
                // Replaces the earlier selection rather than adding to it, so picking again does
                // not duplicate staff.
                userInfoList.clear()
                userInfoList.addAll(tempDataList)
            }
        } else if ("action_handled_by_data" == eventBean.type) {
            val tempDataList = eventBean.content as ArrayList<UserInfoBean>
            // Only the first user returned is used as handler; its user code goes to the tag,
            // which save sends as handledBy.
            userInfoBean = tempDataList[0]
            binding.tvHandledByName.text = userInfoBean?.name
            binding.tvHandledByName.tag = userInfoBean?.userCode ?: ""
        }
    }

    companion object{
        /**
         * Starts this activity with no extras; the form takes its initial area from mmkv.
         */
        fun start(context: Context){
            context.startActivity(Intent(context, AddReportWorkActivity::class.java))
        }
    }
}
