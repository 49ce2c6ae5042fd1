/*
 * Replacement for UltimateBarX (com.zackratos.ultimatebarx), because the registry does not serve
 * it. Collects the status bar settings and applies them to the window: colour, light mode (dark
 * icons), and whether the content stays below the bar (fitWindow) or is drawn under it.
 */
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class Operator {

    private final Activity mActivity;
    private boolean mFitWindow = true;
    private int mColor = Color.TRANSPARENT;
    private boolean mLight;
    private Integer mLvlColor;

    Operator(Activity activity) {
        mActivity = activity;
    }

    /** true: the content starts below the status bar; false: it is drawn under it. */
    public Operator fitWindow(boolean fitWindow) {
        mFitWindow = fitWindow;
        return this;
    }

    public Operator colorRes(int colorRes) {
        mColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    /** Dark status bar icons, for a light status bar colour. */
    public Operator light(boolean light) {
        mLight = light;
        return this;
    }

    /**
     * The colour used instead when light is asked for on Android before 6.0, which cannot draw
     * dark icons (a white bar would hide the white icons).
     */
    public Operator lvlColorRes(int colorRes) {
        mLvlColor = ContextCompat.getColor(mActivity, colorRes);
        return this;
    }

    /** A transparent status bar with the content drawn under it. */
    public Operator transparent() {
        mColor = Color.TRANSPARENT;
        mFitWindow = false;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void apply() {
        Window window = mActivity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        boolean canLight = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        window.setStatusBarColor(mLight && !canLight && mLvlColor != null ? mLvlColor : mColor);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (mFitWindow) {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (canLight) {
            if (mLight) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }
}
