/*
 * Gives typed access to the views of the activity_environment_hygiene layout: an edit text, tab
 * strip, view pager, labels, containers and the included header. inflate creates the view tree
 * from the layout and forwards its root to bind. bind checks nine ids in alphabetical field order
 * and constructs the binding only if every one resolves; otherwise it throws a
 * NullPointerException naming the first absent id. The ConstraintLayout root is held privately and
 * returned by getRoot.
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

public final class ActivityEnvironmentHygieneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * This is a nested binding, created by passing the view found under R.id.header to
   * NavigationViewLayoutBinding.bind.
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
   * The tab strip comes from the com.flyco.tablayout library; bind only finds it by id and
   * configures nothing on it.
   */
  @NonNull
  public final SlidingTabLayout stlMode;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvSearch;

  /**
   * Its id is the camel-case R.id.viewPager, unlike the snake-case ids of the other views, so
   * renaming it in the layout changes the constant bind uses.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityEnvironmentHygieneBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEnvironmentHygieneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentHygieneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the lines below, so the inflater returns the layout's own root; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_environment_hygiene, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentHygieneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being checked, so a break leaves id naming the
      // missing view. For example, if stl_mode is absent, the block exits with id equal to
      // R.id.stl_mode.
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

      // The cast demands a ConstraintLayout root; a tree with a different root type throws a
      // ClassCastException here even when all nine views were found.
      return new ActivityEnvironmentHygieneBinding((ConstraintLayout) rootView, etSearch,
          binding_header, ivNext, llSelectPlot, llTop, stlMode, tvPlotName, tvSearch, viewPager);
    }
    // getResourceName yields the form package:id/entry, for example
    // com.example.zhihuiwuye:id/tv_plot_name, which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
