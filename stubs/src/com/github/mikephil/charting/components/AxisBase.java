// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * An axis: its range (NaN until set, then the chart takes it from the data), label count and
 * spacing, grid lines and label formatter.
 */
public abstract class AxisBase extends ComponentBase {

    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private float granularity = 0f;
    private int labelCount = 6;
    private boolean drawGridLines = true;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The smallest step between two labels; 0 for none. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** About how many labels the axis shows. */
    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
