/*
 * Fills one adapter_member_info_certificate row per CertificateBean when convert runs, loading
 * certImgUrl into iv_certificate and writing certName beneath it.
 */
package com.example.zhihuiwuye.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.CertificateBean

/**
 * Certificates of a member: picture and name.
 */
class MemberInfoCertificateAdapter :
    BaseQuickAdapter<CertificateBean, BaseViewHolder>(R.layout.adapter_member_info_certificate) {
    override fun convert(holder: BaseViewHolder, item: CertificateBean) {
        ImageUtils.load(context, item.certImgUrl ?: "", holder.getView<ImageView>(R.id.iv_certificate))
        // A null name writes an empty string, so a recycled row never shows the previous
        // certificate's name.
        holder.setText(R.id.tv_certificate_name, item.certName ?: "")
    }
}
