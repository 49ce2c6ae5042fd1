// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

/**
 * Turns chart values into label text. Axis labels and pie values go through getFormattedValue,
 * bar value labels through getBarLabel.
 */
public class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("0.##");

    public String getFormattedValue(float value) {
        return format.format(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        if (barEntry == null) {
            return "";
        }
        return getFormattedValue(barEntry.getY());
    }
}
