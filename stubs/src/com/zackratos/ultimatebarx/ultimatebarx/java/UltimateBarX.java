/*
 * Replacement for UltimateBarX (com.zackratos.ultimatebarx), because the registry does not serve
 * it. The Java entry points the app calls: statusBar/statusBarOnly give an Operator that sets the
 * status bar of the activity's window (for a fragment, of its activity's window);
 * addStatusBarTopPadding makes room for the status bar above a view that is drawn under it.
 */
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class UltimateBarX {

    private UltimateBarX() {
    }

    public static Operator statusBar(FragmentActivity activity) {
        return new Operator(activity);
    }

    public static Operator statusBar(Fragment fragment) {
        return new Operator(fragment.requireActivity());
    }

    /** The status bar alone; the navigation bar is left as it is (statusBar does the same here). */
    public static Operator statusBarOnly(FragmentActivity activity) {
        return new Operator(activity);
    }

    public static Operator statusBarOnly(Fragment fragment) {
        return new Operator(fragment.requireActivity());
    }

    /** Adds the status bar's height to the view's top padding, and to its height if fixed. */
    public static void addStatusBarTopPadding(View view) {
        Resources res = view.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? res.getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += height;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }
}
