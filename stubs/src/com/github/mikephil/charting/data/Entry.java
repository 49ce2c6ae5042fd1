// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.data;

import java.io.Serializable;

/** One value of a chart, with optional attached data. Serializable so beans can carry entries. */
public class Entry implements Serializable {

    private final float y;
    private Object data;

    protected Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
