// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.components;

/** Settings shared by the chart parts: on/off, text size and offsets, all sizes in dp. */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;
    private float xOffset = 5f;
    private float yOffset = 5f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }
}
