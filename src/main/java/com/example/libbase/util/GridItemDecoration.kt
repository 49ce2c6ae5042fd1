package com.example.libbase.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps of spacing px between the cells of a grid of spanCount columns.
 * includeEdge also puts the gap outside the first and last columns (and above the first and
 * below the last row); includeVertical puts gaps between rows, not only between columns.
 */
class GridItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean,
    private val includeVertical: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // An item being removed has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Every item is taken to fill one span, so its column is just position modulo spanCount.
        val column = position % spanCount
        // Each column gives up the same share of the gaps, so all cells keep the same width.
        if (includeEdge) {
            // For example, with 3 columns and 30px: column 0 gets 30/10, column 1 gets 20/20,
            // column 2 gets 10/30. That is 40px per cell, and the edges get 30px.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
        } else {
            // For example, with 3 columns and 30px: column 0 gets 0/20, column 1 gets 10/10,
            // column 2 gets 20/0. That is 20px per cell and nothing on the outer edges.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
        }
        if (includeVertical) {
            if (includeEdge) {
                if (position < spanCount) {
                    outRect.top = spacing
                }
                outRect.bottom = spacing
            } else if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
