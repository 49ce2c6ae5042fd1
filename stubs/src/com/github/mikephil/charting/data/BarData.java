// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data of a bar chart: its data sets and the bar width in x-axis units. */
public class BarData {

    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(IBarDataSet dataSet) {
        dataSets = new ArrayList<>();
        dataSets.add(dataSet);
    }

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() {
        return dataSets;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
