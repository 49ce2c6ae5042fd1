/*
 * Replacement for XMarqueeView (com.stx.xmarqueeview), because the registry does not serve it.
 * A ViewFlipper that shows its adapter's items one page at a time and flips to the next page
 * every few seconds, sliding up. It takes no marquee_* attributes: one item per page, 3 s apart.
 */
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper implements XMarqueeViewAdapter.OnDataChangedListener {

    private static final int ITEMS_PER_PAGE = 1;
    private static final int INTERVAL_MS = 3000;
    private static final int ANIM_DURATION_MS = 500;

    private XMarqueeViewAdapter<?> mAdapter;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION_MS);
        return animation;
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        if (mAdapter != null) {
            mAdapter.setOnDataChangedListener(null);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        onChanged();
    }

    /** Rebuilds the pages from the adapter, and flips only when there is more than one. */
    @Override
    public void onChanged() {
        stopFlipping();
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        for (int start = 0; start < count; start += ITEMS_PER_PAGE) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int position = start; position < Math.min(start + ITEMS_PER_PAGE, count); position++) {
                View item = mAdapter.onCreateView(this);
                page.addView(item);
                mAdapter.onBindView(page, item, position);
            }
            addView(page);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
