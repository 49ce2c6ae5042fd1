// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.components;

/** The chart's description. The app only switches it off and sets no text, so nothing is drawn. */
public class Description extends ComponentBase {
}
