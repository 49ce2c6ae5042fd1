package com.example.zhihuiwuye.bean

import java.io.Serializable
import java.util.ArrayList

//全部账单
data class AllBillBean(
    var chargeBillList: ArrayList<ChargeBillBean>?,
    var chargeBillTallyDateVOList: ArrayList<AllBillBean>?,
    var dateInfo: String?,
    var totalAmount: Int?
):Serializable
