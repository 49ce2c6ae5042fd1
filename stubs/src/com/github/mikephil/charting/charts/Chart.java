// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view: holds its data, description and legend, draws the no-data text while there is no
 * data, otherwise the chart inside the extra offsets and the legend if it is enabled.
 * Animations are not played: the animate calls only redraw.
 */
public abstract class Chart<T> extends View {

    private T data;
    /**
     * The description is kept so the app can set it up, but onDraw never draws it, while
     * MPAndroidChart draws an enabled description's text on the chart.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private final float[] extraOffsets = new float[4];

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the text with its vertical middle at cy, centred on cx. */
    protected void drawCenteredText(Canvas canvas, String text, float cx, float cy, Paint p) {
        Paint.FontMetrics fm = p.getFontMetrics();
        p.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, p);
    }

    /** Adds one colour and label per legend row. */
    protected abstract void collectLegend(List<Integer> colors, List<String> labels);

    /** Draws the chart into the content rectangle; data is not null here. */
    protected abstract void drawChart(Canvas canvas, RectF content);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (data == null) {
            if (noDataText != null && !noDataText.isEmpty()) {
                textPaint.setColor(Color.GRAY);
                textPaint.setTextSize(dp(12f));
                drawCenteredText(canvas, noDataText, area.centerX(), area.centerY(), textPaint);
            }
            return;
        }
        // The content sits just inside the padding plus the extra offsets, with no minimum offset,
        // while MPAndroidChart's bar chart also keeps at least 15 dp around the content by
        // default.
        RectF content = new RectF(area.left + dp(extraOffsets[0]), area.top + dp(extraOffsets[1]),
                area.right - dp(extraOffsets[2]), area.bottom - dp(extraOffsets[3]));
        if (!legend.isEnabled()) {
            drawChart(canvas, content);
            return;
        }

        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegend(colors, labels);
        int count = colors.size();
        float form = dp(legend.getFormSize());
        textPaint.setTextSize(dp(legend.getTextSize()));
        float rowHeight = Math.max(form, textPaint.getFontSpacing());
        float gap = form / 2f;
        float spacing = dp(8f);
        boolean horizontal = legend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float[] entryWidths = new float[count];
        float width = 0f;
        for (int i = 0; i < count; i++) {
            String label = labels.get(i);
            entryWidths[i] = form + (label == null || label.isEmpty() ? 0f : gap + textPaint.measureText(label));
            width = horizontal ? width + entryWidths[i] + (i > 0 ? spacing : 0f) : Math.max(width, entryWidths[i]);
        }
        float height = horizontal ? rowHeight : rowHeight * count;
        float xOffset = dp(legend.getXOffset());
        float yOffset = dp(legend.getYOffset());

        boolean inside = legend.isDrawInsideEnabled();
        RectF frame = inside ? new RectF(content) : area;
        float left;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                left = frame.right - xOffset - width;
                break;
            case CENTER:
                left = frame.centerX() - width / 2f;
                break;
            default:
                left = frame.left + xOffset;
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                top = frame.top + yOffset;
                if (!inside) content.top = Math.max(content.top, top + height);
                break;
            case BOTTOM:
                top = frame.bottom - yOffset - height;
                if (!inside) content.bottom = Math.min(content.bottom, top);
                break;
            default:
                top = frame.centerY() - height / 2f;
                if (!inside && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
                    content.left = Math.max(content.left, left + width);
                } else if (!inside && legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                    content.right = Math.min(content.right, left);
                }
        }

        drawChart(canvas, content);

        float x = left;
        float y = top;
        paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < count; i++) {
            float middle = y + rowHeight / 2f;
            paint.setColor(colors.get(i));
            canvas.drawRect(x, middle - form / 2f, x + form, middle + form / 2f, paint);
            String label = labels.get(i);
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x + form + gap, middle - (fm.ascent + fm.descent) / 2f, textPaint);
            }
            if (horizontal) {
                x += entryWidths[i] + spacing;
            } else {
                y += rowHeight;
            }
        }
    }
}
