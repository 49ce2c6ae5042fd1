/*
 * The wheel's state is the data list, a selected index and a pixel offset of the drawn rows from
 * rest. onDraw places rows around selected, shifted by the offset. A drag changes the offset, and
 * moveSelection trades each half-row of offset for a step of the index. Release calls settle,
 * which reports the text and animates the offset back to 0. CustomDatePicker calls setData and
 * then setSelected each time it refreshes.
 */
package com.example.zhihuiwuye.util

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max

/**
 * One column of CustomDatePicker: a vertical wheel of texts. The selected text sits in the middle,
 * larger and darker, with the neighbours shrinking and fading above and below (five rows show).
 * Dragging turns the wheel; on release it settles on the nearest text and reports it. With loop on,
 * the first text follows the last one; with loop off, the wheel stops at both ends.
 */
class DatePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    fun interface OnSelectListener {
        fun onSelect(text: String)
    }

    private val data = ArrayList<String>()
    private var selected = 0
    /**
     * Pixel drift from rest; moveSelection keeps it within about half a row while dragging.
     */
    private var offset = 0f
    private var lastY = 0f
    private var loop = true
    private var listener: OnSelectListener? = null
    /**
     * The running settle animation; a new touch or setSelected cancels it so it stops writing
     * offset.
     */
    private var animator: ValueAnimator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    /**
     * e.g. a 250 px tall view gives 50 px rows.
     */
    private val itemHeight: Float get() = height / VISIBLE_ROWS

    fun setData(list: List<String>) {
        data.clear()
        data.addAll(list)
        // Keeps the old index, clamped into the new list (0 when empty); setSelected normally
        // follows.
        selected = selected.coerceIn(0, max(0, data.size - 1))
        offset = 0f
        invalidate()
    }

    fun setSelected(text: String) {
        val index = data.indexOf(text)
        // Text not in data is ignored, leaving the selection unchanged.
        if (index >= 0) {
            animator?.cancel()
            selected = index
            offset = 0f
            invalidate()
        }
    }

    fun setOnSelectListener(listener: OnSelectListener) {
        this.listener = listener
    }

    fun setIsLoop(loop: Boolean) {
        this.loop = loop
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty() || height == 0) return
        val h = itemHeight
        val centerY = height / 2f
        val maxSize = h * 0.6f
        val minSize = h * 0.35f
        // Seven rows, one beyond each visible edge, so rows sliding in during a drag are already
        // drawn.
        for (i in -3..3) {
            var index = selected + i
            if (loop) {
                // floorMod wraps negatives: selected 0, i = -1 and 12 items give index 11.
                index = Math.floorMod(index, data.size)
            } else if (index < 0 || index >= data.size) {
                continue
            }
            val y = centerY + i * h + offset
            // Fades linearly to 0 at three rows out; e.g. h = 50 and a row 75 px from centre gives
            // 1 - 75/150 = 0.5.
            val scale = max(0f, 1f - abs(y - centerY) / (h * 3))
            paint.textSize = minSize + (maxSize - minSize) * scale
            // Only the row within half a row of the centre takes the selected colour.
            paint.color = if (abs(y - centerY) < h / 2) SELECTED_COLOR else NORMAL_COLOR
            // Alpha runs from 30% to 100% of 255; a scale of 0.5 gives 165.
            paint.alpha = (255 * (0.3f + 0.7f * scale)).toInt()
            // ascent is negative, so this moves the baseline to put the glyphs' middle on y.
            val baseline = y - (paint.descent() + paint.ascent()) / 2
            canvas.drawText(data[index], width / 2f, baseline, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no data, touches are not consumed.
        if (data.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animator?.cancel()
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A downward drag makes offset positive.
                offset += event.y - lastY
                lastY = event.y
                moveSelection()
                invalidate()
            }
            // CANCEL settles too, so the wheel never stays between rows.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle()
        }
        // Consuming ACTION_DOWN is what keeps the MOVE and UP events coming.
        return true
    }

    /**
     * Dragging down by more than half a row brings the previous text to the middle, dragging up the
     * next one.
     */
    private fun moveSelection() {
        val h = itemHeight
        // Before layout the height, and so h, is 0.
        if (h <= 0f) return
        // e.g. h = 50 and offset 80 step to the previous text and leave offset at 30.
        while (offset > h / 2) {
            if (!loop && selected == 0) break
            selected = if (selected == 0) data.size - 1 else selected - 1
            offset -= h
        }
        while (offset < -h / 2) {
            if (!loop && selected == data.size - 1) break
            selected = if (selected == data.size - 1) 0 else selected + 1
            offset += h
        }
        // Without loop, offset cannot pass the first or last row.
        if (!loop) {
            if (selected == 0 && offset > 0f) offset = 0f
            if (selected == data.size - 1 && offset < 0f) offset = 0f
        }
    }

    private fun settle() {
        // The selection is already final; the animation only moves the offset.
        val text = data[selected]
        animator = ValueAnimator.ofFloat(offset, 0f).apply {
            duration = SETTLE_MILLIS
            addUpdateListener {
                offset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
        // Reported at once, not when the animation ends. When the listener refills this wheel, as
        // CustomDatePicker's refresh does, setSelected cancels the animation just started and
        // snaps offset to 0.
        listener?.onSelect(text)
    }

    private companion object {
        /**
         * A Float, so height / VISIBLE_ROWS divides without truncation.
         */
        const val VISIBLE_ROWS = 5f
        const val SETTLE_MILLIS = 150L
        val SELECTED_COLOR = Color.parseColor("#333333")
        val NORMAL_COLOR = Color.parseColor("#999999")
    }
}
