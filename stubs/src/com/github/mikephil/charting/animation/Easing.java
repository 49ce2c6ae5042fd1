// A replacement for MPAndroidChart, which the registry doesn't serve, written from this app's calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves passed to the charts' animate calls. */
public final class Easing {

    private Easing() {
    }

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Speeds up over the first half and slows down over the second. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
