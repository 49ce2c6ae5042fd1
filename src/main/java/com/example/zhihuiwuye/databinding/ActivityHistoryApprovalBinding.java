/*
 * Binds the history-approval layout, a LinearLayout holding two tabs (each with an image, a label
 * and a container), a bottom tab bar, a divider view and a pager. inflate builds the tree from
 * R.layout.activity_history_approval and hands it to bind. bind checks the nine children in a
 * fixed order and returns a holder only if every one is found. Otherwise it throws
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.libbase.view.NoScrollViewPager;
import com.example.zhihuiwuye.R;

public final class ActivityHistoryApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab1;

  @NonNull
  public final ImageView imgTab2;

  /**
   * Typed only as View, so only the base View API is available through this field without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * Uses NoScrollViewPager from the libbase module, so the view in the layout with this id must be
   * that class or a subclass for the typed lookup to hold.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityHistoryApprovalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTab1, @NonNull ImageView imgTab2, @NonNull View line,
      @NonNull LinearLayout llBottomTab, @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2,
      @NonNull TextView tvTab1, @NonNull TextView tvTab2, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.imgTab1 = imgTab1;
    this.imgTab2 = imgTab2;
    this.line = line;
    this.llBottomTab = llBottomTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root. The root is attached only if attachToParent
    // is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryApprovalBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in `id`.
    int id;
    missingId: {
      // Lookups run tab1 image, tab2 image, line, bottom bar, tab containers, tab labels, then
      // pager. If both img_tab2 and viewPager are absent, the error names img_tab2, because the
      // search stops at the first failure.
      id = R.id.img_tab1;
      ImageView imgTab1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab1 == null) {
        break missingId;
      }

      id = R.id.img_tab2;
      ImageView imgTab2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTab2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tab;
      LinearLayout llBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTab == null) {
        break missingId;
      }

      id = R.id.ll_tab1;
      LinearLayout llTab1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.ll_tab2;
      LinearLayout llTab2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityHistoryApprovalBinding((LinearLayout) rootView, imgTab1, imgTab2, line,
          llBottomTab, llTab1, llTab2, tvTab1, tvTab2, viewPager);
    }
    // Runs only after a break out of the block, so `id` holds the missing view's id. That id is
    // turned into a readable "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
