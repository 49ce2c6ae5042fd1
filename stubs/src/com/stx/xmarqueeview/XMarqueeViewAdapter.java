/*
 * Replacement for XMarqueeView (com.stx.xmarqueeview), because the registry does not serve it.
 * The adapter the app subclasses: it makes and fills one view per item; XMarqueeView flips
 * through them. After setData, notifyDataChanged rebuilds the marquee's views.
 */
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    protected List<T> mDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public XMarqueeViewAdapter(List<T> datas) {
        setData(datas);
    }

    /** A new, empty item view. */
    public abstract View onCreateView(XMarqueeView parent);

    /** Fills view with item position; parent is the marquee page that holds it. */
    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }
}
