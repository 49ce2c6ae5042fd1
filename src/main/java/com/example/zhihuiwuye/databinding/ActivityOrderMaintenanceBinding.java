/*
 * Binds the order maintenance layout to typed fields under a ConstraintLayout root, including a
 * SlidingTabLayout and a ViewPager. Both are stored exactly as found, with no setup done here. The
 * inflate variants feed bind, which checks nine ids in order and builds the nested header binding
 * after the header lookup. bind returns a binding only when all nine are present; otherwise it
 * throws a NullPointerException naming the first id that is missing.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * The private constructor leaves bind as the only way to create an instance.
 */
public final class ActivityOrderMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the found view to ForbidEmojiEditText, so a plain EditText under et_search makes
   * it fail with ClassCastException.
   */
  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * Not a view but a nested binding over the view found under R.id.header.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llSelectPlot;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Only stored. Linking stlMode to viewPager is not done in this class.
   */
  @NonNull
  public final SlidingTabLayout stlMode;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives only values that bind has already checked for null.
   */
  private ActivityOrderMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView ivNext, @NonNull LinearLayout llSelectPlot, @NonNull LinearLayout llTop,
      @NonNull SlidingTabLayout stlMode, @NonNull TextView tvPlotName, @NonNull TextView tvSearch,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivNext = ivNext;
    this.llSelectPlot = llSelectPlot;
    this.llTop = llTop;
    this.stlMode = stlMode;
    this.tvPlotName = tvPlotName;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root rather than the parent, which bind
    // could not use.
    View root = inflater.inflate(R.layout.activity_order_maintenance, parent, false);
    // Requires a non-null parent when attachToParent is true; a null one throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMaintenanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before iv_next and the later lookups, so the header's nested bind happens first.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_select_plot;
      LinearLayout llSelectPlot = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPlot == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.stl_mode;
      SlidingTabLayout stlMode = ViewBindings.findChildViewById(rootView, id);
      if (stlMode == null) {
        break missingId;
      }

      id = R.id.tv_plot_name;
      TextView tvPlotName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlotName == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another type fails here with
      // ClassCastException.
      return new ActivityOrderMaintenanceBinding((ConstraintLayout) rootView, etSearch, binding_header,
          ivNext, llSelectPlot, llTop, stlMode, tvPlotName, tvSearch, viewPager);
    }
    // Reached only via a break. A layout lacking stl_mode yields a message ending in id/stl_mode,
    // and tv_plot_name, tv_search and viewPager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
