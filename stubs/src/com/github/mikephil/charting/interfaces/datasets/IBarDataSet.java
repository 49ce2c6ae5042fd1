// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** What a bar chart reads from each of its data sets. */
public interface IBarDataSet {

    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    String getLabel();

    int getColor();

    boolean isDrawValuesEnabled();

    float getValueTextSize();

    int getValueTextColor();

    ValueFormatter getValueFormatter();
}
