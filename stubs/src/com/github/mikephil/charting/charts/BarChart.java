// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * A bar chart: one bar per entry, centred on its x and barWidth wide, rising from 0 to its y.
 * The x range is the x axis' minimum/maximum if set, else the data's; the y range is the left
 * axis' if set, else the data's (with 0). When setVisibleXRange allows fewer x units than the
 * range, only that window is shown and a horizontal drag scrolls it. Bars carry their data set's
 * value labels (getBarLabel), the x axis its formatter's labels, enabled y axes their values.
 * Scale and double-tap zoom settings are kept; the chart does not zoom.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private float visibleXRangeMaximum = Float.NaN;

    /** Start of the shown window past the range's start, in x units. */
    private float scrollX = 0f;
    private float lastTouchX;
    private float drawnContentWidth;
    private float drawnVisibleRange;
    private float drawnScrollableRange;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(BarData data) {
        scrollX = 0f;
        super.setData(data);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    /** At most maxXRange x units are shown at once; the minimum only matters for zooming out. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /**
     * Only a horizontal drag of a scrollable window is handled: a tap highlights no bar, and a
     * drag stops as soon as the finger does, without the fling deceleration MPAndroidChart applies
     * by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getData() == null || drawnScrollableRange <= 0f || drawnContentWidth <= 0f) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                scrollX = Math.max(0f, Math.min(drawnScrollableRange,
                        scrollX - dx / drawnContentWidth * drawnVisibleRange));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    /**
     * Each data set gives one legend row with set.getColor(), while MPAndroidChart's legend gives
     * a set with several colours one row per colour and labels only the last.
     */
    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (IBarDataSet set : getData().getDataSets()) {
            colors.add(set.getColor());
            labels.add(set.getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        BarData data = getData();
        List<IBarDataSet> sets = data.getDataSets();
        float barWidth = data.getBarWidth();
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float dataYMin = 0f, dataYMax = 0f;
        for (IBarDataSet set : sets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (dataXMin > dataXMax) {
            dataXMin = 0f;
            dataXMax = 0f;
        }
        // The x range always widens by half a bar on each side, which MPAndroidChart does only
        // after setFitBars(true); by default it spans just the data's x values.
        float xMin = Float.isNaN(xAxis.getAxisMinimum()) ? dataXMin - barWidth / 2f : xAxis.getAxisMinimum();
        float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? dataXMax + barWidth / 2f : xAxis.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;
        float[] leftRange = yRange(axisLeft, dataYMin, dataYMax);
        float[] rightRange = yRange(axisRight, dataYMin, dataYMax);

        float range = xMax - xMin;
        float visible = !Float.isNaN(visibleXRangeMaximum) && visibleXRangeMaximum > 0f
                && visibleXRangeMaximum < range ? visibleXRangeMaximum : range;
        scrollX = Math.max(0f, Math.min(range - visible, scrollX));
        float winMin = xMin + scrollX;
        float winMax = winMin + visible;

        // room for the axis labels
        RectF c = new RectF(content);
        if (axisLeft.isEnabled()) {
            textPaint.setTextSize(dp(axisLeft.getTextSize()));
            c.left += maxLabelWidth(axisLeft, leftRange) + dp(axisLeft.getXOffset());
        }
        if (axisRight.isEnabled()) {
            textPaint.setTextSize(dp(axisRight.getTextSize()));
            c.right -= maxLabelWidth(axisRight, rightRange) + dp(axisRight.getXOffset());
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = textPaint.getFontSpacing();
        boolean xBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        if (xAxis.isEnabled()) {
            if (xBottom) {
                c.bottom -= xLabelHeight + dp(xAxis.getYOffset());
            } else {
                c.top += xLabelHeight + dp(xAxis.getYOffset());
            }
        }
        if (c.width() <= 0f || c.height() <= 0f) {
            return;
        }
        drawnContentWidth = c.width();
        drawnVisibleRange = visible;
        drawnScrollableRange = range - visible;

        float yMin = leftRange[0];
        float ySpan = leftRange[1] - leftRange[0];
        float xScale = c.width() / visible;

        // grid and axis lines
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f) / 2f);
        paint.setColor(Color.LTGRAY);
        float[] xLabels = labelPositions(xAxis, winMin, winMax);
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float v : xLabels) {
                float px = c.left + (v - winMin) * xScale;
                canvas.drawLine(px, c.top, px, c.bottom, paint);
            }
        }
        float[] yLabels = labelPositions(axisLeft, leftRange[0], leftRange[1]);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (float v : yLabels) {
                float py = c.bottom - (v - yMin) / ySpan * c.height();
                canvas.drawLine(c.left, py, c.right, py, paint);
            }
        }
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) {
            float py = xBottom ? c.bottom : c.top;
            canvas.drawLine(c.left, py, c.right, py, paint);
        }
        if (axisLeft.isEnabled()) canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        if (axisRight.isEnabled()) canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);

        // bars, then their value labels
        float base = Math.max(yMin, Math.min(leftRange[1], 0f));
        float basePx = c.bottom - (base - yMin) / ySpan * c.height();
        paint.setStyle(Paint.Style.FILL);
        canvas.save();
        canvas.clipRect(c);
        for (IBarDataSet set : sets) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = c.left + (e.getX() - barWidth / 2f - winMin) * xScale;
                float right = c.left + (e.getX() + barWidth / 2f - winMin) * xScale;
                float top = c.bottom - (e.getY() - yMin) / ySpan * c.height();
                canvas.drawRect(left, Math.min(top, basePx), right, Math.max(top, basePx), paint);
            }
        }
        canvas.restore();
        canvas.save();
        canvas.clipRect(c.left, 0f, c.right, getHeight());
        Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        // Value labels are drawn however many entries there are, while MPAndroidChart draws none
        // once the data has more entries than the chart's maximum visible count, 100 by default.
        for (IBarDataSet set : sets) {
            if (!set.isDrawValuesEnabled()) continue;
            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(dp(set.getValueTextSize()));
            Paint.FontMetrics fm = valuePaint.getFontMetrics();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (e.getX() < winMin || e.getX() > winMax) continue;
                String text = set.getValueFormatter().getBarLabel(e);
                if (text == null || text.isEmpty()) continue;
                float px = c.left + (e.getX() - winMin) * xScale;
                float top = c.bottom - (e.getY() - yMin) / ySpan * c.height();
                float py = e.getY() >= base ? top - dp(4f) - fm.descent : top + dp(4f) - fm.ascent;
                canvas.drawText(text, px, py, valuePaint);
            }
        }
        canvas.restore();

        // axis labels
        textPaint.setColor(Color.DKGRAY);
        if (xAxis.isEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float py = xBottom ? c.bottom + dp(xAxis.getYOffset()) - fm.ascent
                    : c.top - dp(xAxis.getYOffset()) - fm.descent;
            for (float v : xLabels) {
                String text = xAxis.getValueFormatter().getFormattedValue(v);
                if (text != null && !text.isEmpty()) {
                    canvas.drawText(text, c.left + (v - winMin) * xScale, py, textPaint);
                }
            }
        }
        if (axisLeft.isEnabled()) {
            drawYLabels(canvas, axisLeft, leftRange, c, c.left - dp(axisLeft.getXOffset()), Paint.Align.RIGHT);
        }
        if (axisRight.isEnabled()) {
            drawYLabels(canvas, axisRight, rightRange, c, c.right + dp(axisRight.getXOffset()), Paint.Align.LEFT);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float[] range, RectF c, float x, Paint.Align align) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setTextAlign(align);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (float v : labelPositions(axis, range[0], range[1])) {
            float py = c.bottom - (v - range[0]) / (range[1] - range[0]) * c.height();
            canvas.drawText(axis.getValueFormatter().getFormattedValue(v), x, py - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    private float maxLabelWidth(YAxis axis, float[] range) {
        float width = 0f;
        for (float v : labelPositions(axis, range[0], range[1])) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getFormattedValue(v)));
        }
        return width;
    }

    /**
     * An unset end of the y range stops exactly at the data's extreme (or 0), while MPAndroidChart
     * pads an unset end by the axis' space percentage, 10% by default.
     */
    private static float[] yRange(YAxis axis, float dataMin, float dataMax) {
        float min = Float.isNaN(axis.getAxisMinimum()) ? dataMin : axis.getAxisMinimum();
        float max = Float.isNaN(axis.getAxisMaximum()) ? dataMax : axis.getAxisMaximum();
        if (max <= min) max = min + 1f;
        return new float[]{min, max};
    }

    /**
     * Label values between min and max: multiples of a round step (1, 2 or 5 times a power of ten)
     * giving about labelCount labels, never closer than the granularity.
     */
    private static float[] labelPositions(AxisBase axis, float min, float max) {
        int count = Math.max(1, axis.getLabelCount());
        double raw = (max - min) / count;
        if (raw <= 0) return new float[0];
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normal = raw / magnitude;
        double step = (normal <= 1 ? 1 : normal <= 2 ? 2 : normal <= 5 ? 5 : 10) * magnitude;
        if (axis.getGranularity() > 0 && step < axis.getGranularity()) step = axis.getGranularity();
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-4) + 1;
        if (n <= 0) return new float[0];
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }
}
