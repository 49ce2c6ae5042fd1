// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.components;

/** A vertical axis (left or right); xOffset is the space between the axis and its labels. */
public class YAxis extends AxisBase {
}
