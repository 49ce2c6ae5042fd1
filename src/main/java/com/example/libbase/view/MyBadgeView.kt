package com.example.libbase.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A small red badge: white text (an unread count) centred on a rounded red background.
 */
class MyBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        background = GradientDrawable().apply {
            setColor(Color.RED)
            // A 10dp radius in px, for example 30px at density 3. A badge up to 20dp high
            // therefore gets fully round ends.
            cornerRadius = resources.displayMetrics.density * 10
        }
    }
}
