/*
 * Replacement for ShadowLayout (com.lihang), because the registry does not serve it. The app uses
 * it only from layouts, as a FrameLayout that shows its children on a white rounded panel with a
 * soft shadow around it. It takes no hl_* attributes: corner radius, shadow size and colour are
 * fixed here. The shadow needs room, so the panel is inset by the shadow size (added to the
 * padding).
 */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private static final int SHADOW_COLOR = 0x2A000000;

    private final float mCornerRadius;
    private final float mShadowLimit;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mCornerRadius = 8 * density;
        mShadowLimit = 5 * density;
        setWillNotDraw(false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // before API 28 a shadow layer is drawn only in software
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        mPaint.setColor(Color.WHITE);
        mPaint.setShadowLayer(mShadowLimit, 0, mShadowLimit / 3, SHADOW_COLOR);
        int limit = (int) mShadowLimit;
        setPadding(getPaddingLeft() + limit, getPaddingTop() + limit,
                getPaddingRight() + limit, getPaddingBottom() + limit);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(mShadowLimit, mShadowLimit, getWidth() - mShadowLimit, getHeight() - mShadowLimit);
        canvas.drawRoundRect(mRect, mCornerRadius, mCornerRadius, mPaint);
        super.onDraw(canvas);
    }
}
