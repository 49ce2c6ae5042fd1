/*
 * Gives the machine patrol screen typed access to the views of activity_machine_patrol: a search
 * input and search text, a plot selector row, a SlidingTabLayout and a ViewPager. As with the
 * other bindings, inflate builds the tree and passes it to bind, which resolves every child by id
 * before constructing the object. The header entry differs: bind finds the included layout's root
 * by id and wraps it in a NavigationViewLayoutBinding, so the header's inner views are resolved by
 * that class's bind rather than here.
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

public final class ActivityMachinePatrolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etSearch;

  /**
   * Holds a nested binding rather than a view, so views inside the header are reached through its
   * fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llSelectPlot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SlidingTabLayout stlMode;

  @NonNull
  public final TextView tvPlotName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMachinePatrolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForbidEmojiEditText etSearch, @NonNull NavigationViewLayoutBinding header,
      @NonNull ImageView ivNext, @NonNull LinearLayout llSelectPlot,
      @NonNull LinearLayout llTop, @NonNull SlidingTabLayout stlMode,
      @NonNull TextView tvPlotName, @NonNull TextView tvSearch, @NonNull ViewPager viewPager) {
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
  public static ActivityMachinePatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachinePatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the LayoutParams; when attachToParent is true the root is added
    // separately, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_machine_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachinePatrolBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      ForbidEmojiEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      // Typed as plain View because only the included root is needed here; its children are
      // resolved by the nested bind call below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // ivNext and the later views are checked.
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

      // The root is cast to ConstraintLayout only here, and the nested header binding is stored,
      // not the header view itself.
      return new ActivityMachinePatrolBinding((ConstraintLayout) rootView, etSearch, binding_header,
          ivNext, llSelectPlot, llTop, stlMode, tvPlotName, tvSearch, viewPager);
    }
    // Only the first missing id in lookup order is reported, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
