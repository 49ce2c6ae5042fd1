package com.example.zhihuiwuye.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * Flow layout for the picked approvers / copy recipients: items are placed left to right and wrap
 * to a new row when the next one does not fit. It does not scroll; with auto-measure enabled the
 * list grows to hold every row.
 */
class MyLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every pass scraps all views and binds every item, since nothing scrolls; this suits
        // short lists.
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        val left = paddingLeft
        val right = width - paddingRight
        var x = left
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val lp = view.layoutParams as RecyclerView.LayoutParams
            val w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin
            val h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
            // The check x > left means an item wider than the row is still placed, alone on its
            // own row, instead of opening an empty row first.
            if (x + w > right && x > left) {
                x = left
                // The next row starts below the tallest item of the previous row.
                y += rowHeight
                rowHeight = 0
            }
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w
            rowHeight = max(rowHeight, h)
        }
    }
}
