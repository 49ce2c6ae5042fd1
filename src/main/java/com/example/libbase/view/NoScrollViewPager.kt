package com.example.libbase.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages only when told to (by the screen's tabs): swipes are ignored, and
 * setting currentItem jumps to the page without the sliding animation.
 */
class NoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Returning false here and in onInterceptTouchEvent means the pager never drags, while its
     * pages' own views still get their touches.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    override fun setCurrentItem(item: Int) {
        // Only the one-argument form is forced. Callers of the two-argument form still choose the
        // animation.
        super.setCurrentItem(item, false)
    }
}
