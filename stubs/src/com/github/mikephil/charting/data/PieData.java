// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** The data of a pie chart: one data set; the value settings here apply to it. */
public class PieData {

    private final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        dataSet.setValueFormatter(formatter);
    }

    public void setValueTextSize(float size) {
        dataSet.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        dataSet.setValueTextColor(color);
    }
}
