package com.example.zhihuiwuye.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.example.zhihuiwuye.R
import com.example.zhihuiwuye.bean.NoticeBean
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

/**
 * Scrolling notice banner of the home page: one notice topic per line.
 */
class NoticeCarouselAdapter(private val context: Context, list: List<NoticeBean>?) :
    XMarqueeViewAdapter<NoticeBean>(list) {

    /**
     * Null until set; taps before then do nothing.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * The listener gets the tapped notice's position in the data list.
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateView(parent: XMarqueeView): View {
        // Inflated with no parent, so layout_ attributes on the layout's root are not applied.
        return LayoutInflater.from(context).inflate(R.layout.adapter_noticw_carousel, null)
    }

    override fun onBindView(parent: View, view: View, position: Int) {
        // A null topic shows as an empty line rather than "null". position indexes mDatas
        // directly.
        view.findViewById<TextView>(R.id.tv_banner_notice).text = mDatas[position].noticeTopic ?: ""
        // The listener is read at tap time, so one set after binding still applies.
        view.setOnClickListener { onItemClickListener?.invoke(position) }
    }
}
