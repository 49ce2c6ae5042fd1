/*
 * Binds certificate rows with an image, name and upload time, substituting an empty string for any
 * null field so that none of the views shows "null".
 */
package com.example.zhihuiwuye.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.libbase.util.ImageUtils
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.CertificateBean

class CertificateAdapter :
    BaseQuickAdapter<CertificateBean, BaseViewHolder>(R.layout.adapter_certificate) {

    override fun convert(holder: BaseViewHolder, item: CertificateBean) {
        ImageUtils.load(context, item.certImgUrl ?: "", holder.getView<ImageView>(R.id.siv_photo))
        holder.setText(R.id.tv_title, item.certName ?: "")
        holder.setText(R.id.tv_time, "上传时间：" + (item.createDate ?: ""))
    }
}
