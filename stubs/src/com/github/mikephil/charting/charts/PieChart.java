// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * A pie chart: one slice per entry, sized by its share of the total, in the data set's colours,
 * starting at rotationAngle (degrees clockwise from 3 o'clock). Each slice shows its formatted
 * value (its percentage when percent values are on) above its entry label. With the hole on, the
 * centre is cut out; the centre text is drawn in the middle. Touch settings (rotation, highlight
 * per tap, drag friction) are kept but the chart does not react to touch.
 */
public class PieChart extends Chart<PieData> {

    private boolean usePercentValues = false;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    /** 0-255. */
    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    /** In percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /** In percent of the pie's radius; a ring shows around the hole only when this is larger. */
    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        // Stored as given, unlike MPAndroidChart, which reduces the angle to 0-360.
        rotationAngle = angle;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // Stored as given, unlike MPAndroidChart, which keeps it at 0 or more and below 1.
        dragDecelerationFrictionCoef = coef;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
        invalidate();
    }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = getData().getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            colors.add(set.getColor(i));
            labels.add(set.getEntryForIndex(i).getLabel());
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF content) {
        PieDataSet set = getData().getDataSet();
        float radius = Math.min(content.width(), content.height()) / 2f;
        if (radius <= 0f) {
            return;
        }
        float cx = content.centerX();
        float cy = content.centerY();
        int count = set.getEntryCount();
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float holePx = drawHole ? radius * holeRadius / 100f : 0f;

        paint.setStyle(Paint.Style.FILL);
        if (sum > 0f) {
            RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            float gap = set.getSliceSpace() > 0f ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
            float angle = rotationAngle;
            for (int i = 0; i < count; i++) {
                float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
                if (sweep > gap) {
                    paint.setColor(set.getColor(i));
                    canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, paint);
                }
                angle += sweep;
            }
        }
        if (drawHole) {
            if (transparentCircleRadius > holeRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holePx, paint);
        }

        if (sum > 0f) {
            Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(dp(set.getValueTextSize()));
            Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            labelPaint.setColor(entryLabelColor);
            labelPaint.setTextSize(dp(entryLabelTextSize));
            float labelRadius = drawHole ? (radius + holePx) / 2f : radius * 0.65f;
            float angle = rotationAngle;
            for (int i = 0; i < count; i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = Math.abs(entry.getValue()) / sum * 360f;
                if (sweep > 0f) {
                    double middle = Math.toRadians(angle + sweep / 2f);
                    float x = cx + (float) (labelRadius * Math.cos(middle));
                    float y = cy + (float) (labelRadius * Math.sin(middle));
                    String value = null;
                    if (set.isDrawValuesEnabled()) {
                        float shown = usePercentValues ? Math.abs(entry.getValue()) / sum * 100f : entry.getValue();
                        value = set.getValueFormatter().getFormattedValue(shown);
                    }
                    String label = entry.getLabel();
                    boolean hasValue = value != null && !value.isEmpty();
                    boolean hasLabel = label != null && !label.isEmpty();
                    if (hasValue && hasLabel) {
                        drawCenteredText(canvas, value, x, y - valuePaint.getFontSpacing() / 2f, valuePaint);
                        drawCenteredText(canvas, label, x, y + labelPaint.getFontSpacing() / 2f, labelPaint);
                    } else if (hasValue) {
                        drawCenteredText(canvas, value, x, y, valuePaint);
                    } else if (hasLabel) {
                        drawCenteredText(canvas, label, x, y, labelPaint);
                    }
                }
                angle += sweep;
            }
        }

        if (drawCenterText && centerText != null && centerText.length() > 0) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(12f));
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f;
            for (String line : lines) {
                drawCenteredText(canvas, line, cx, y, textPaint);
                y += lineHeight;
            }
        }
    }
}
