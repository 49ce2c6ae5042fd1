/*
 * Holds typed references to five views of the title bar layout: the manager icon, three clickable
 * rows and the area label. inflate builds the layout and passes its root to bind. bind finds each
 * view by id in a fixed order and creates the object only when all five exist. The fields are
 * final, so a screen that holds this object sees the same views for its whole life.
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

import com.example.zhihuiwuye.R;

/**
 * The shared title bar included as header; base classes find its other views (toolbar, tv_title,
 * tv_right, ...) by id.
 */
public final class NavigationViewLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivManager;

  @NonNull
  public final LinearLayout llManagerArea;

  @NonNull
  public final LinearLayout llNewAdd;

  @NonNull
  public final LinearLayout llNewReport;

  @NonNull
  public final TextView tvManagerArea;

  /**
   * Private, so bind is the only caller; it passes views it has already checked for null.
   */
  private NavigationViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivManager,
      @NonNull LinearLayout llManagerArea, @NonNull LinearLayout llNewAdd,
      @NonNull LinearLayout llNewReport, @NonNull TextView tvManagerArea) {
    this.rootView = rootView;
    this.ivManager = ivManager;
    this.llManagerArea = llManagerArea;
    this.llNewAdd = llNewAdd;
    this.llNewReport = llNewReport;
    this.tvManagerArea = tvManagerArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, and attachment happens only through the addView below. A
   * parent given without attaching still sets the root's layout params, and attachToParent true
   * with a null parent is not allowed.
   */
  @NonNull
  public static NavigationViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationViewLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    // Order is iv_manager, ll_manager_area, ll_new_add, ll_new_report, tv_manager_area. With
    // ll_new_add and tv_manager_area both absent, the message names ll_new_add only.
    missingId: {
      id = R.id.iv_manager;
      ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
      if (ivManager == null) {
        break missingId;
      }

      id = R.id.ll_manager_area;
      LinearLayout llManagerArea = ViewBindings.findChildViewById(rootView, id);
      if (llManagerArea == null) {
        break missingId;
      }

      id = R.id.ll_new_add;
      LinearLayout llNewAdd = ViewBindings.findChildViewById(rootView, id);
      if (llNewAdd == null) {
        break missingId;
      }

      id = R.id.ll_new_report;
      LinearLayout llNewReport = ViewBindings.findChildViewById(rootView, id);
      if (llNewReport == null) {
        break missingId;
      }

      id = R.id.tv_manager_area;
      TextView tvManagerArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerArea == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException when the root is not a
      // LinearLayout.
      return new NavigationViewLayoutBinding((LinearLayout) rootView, ivManager, llManagerArea,
          llNewAdd, llNewReport, tvManagerArea);
    }
    // Turns the failing id into its resource name, for example one ending in id/ll_new_report, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
