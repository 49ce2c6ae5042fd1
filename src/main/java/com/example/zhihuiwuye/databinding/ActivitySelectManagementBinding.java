/*
 * Keeps typed references to the views of the activity_select_management layout: a RelativeLayout
 * root, the included header wrapped in its own NavigationViewLayoutBinding, an ImageView, four
 * LinearLayouts, a RecyclerView and five TextViews. inflate builds the view tree and hands it to
 * bind. bind finds each child by id in a fixed order and binds the header view as soon as it is
 * found. It calls the private constructor only after every lookup has succeeded, so no field of an
 * instance is null.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivitySelectManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view; the header's own children are reached through its
   * fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvManagementList;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvChargeStandard;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvQueryDetails;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Reached only from bind, with all twelve values already found; each final field is assigned
   * once here.
   */
  private ActivitySelectManagementBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivNext,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llSelectArea,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvManagementList, @NonNull TextView tvAreaName,
      @NonNull TextView tvChargeStandard, @NonNull TextView tvEndTime,
      @NonNull TextView tvQueryDetails, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.header = header;
    this.ivNext = ivNext;
    this.llEndTime = llEndTime;
    this.llSelectArea = llSelectArea;
    this.llStartTime = llStartTime;
    this.llTop = llTop;
    this.rvManagementList = rvManagementList;
    this.tvAreaName = tvAreaName;
    this.tvChargeStandard = tvChargeStandard;
    this.tvEndTime = tvEndTime;
    this.tvQueryDetails = tvQueryDetails;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that bind cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySelectManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches and parent, when given, only supplies
    // layout params. Attaching happens below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_select_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectManagementBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order listed, and the first null breaks out with id still set to that
    // view.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before iv_next is looked up, so its own lookups run first.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_select_area;
      LinearLayout llSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_management_list;
      // Found like any other child; no adapter or layout manager is set on it here.
      RecyclerView rvManagementList = ViewBindings.findChildViewById(rootView, id);
      if (rvManagementList == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_charge_standard;
      TextView tvChargeStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeStandard == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_query_details;
      TextView tvQueryDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvQueryDetails == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ActivitySelectManagementBinding((RelativeLayout) rootView, binding_header, ivNext,
          llEndTime, llSelectArea, llStartTime, llTop, rvManagementList, tvAreaName,
          tvChargeStandard, tvEndTime, tvQueryDetails, tvStartTime);
    }
    // Example: if every view up to tv_area_name is present but tv_charge_standard is not, id holds
    // R.id.tv_charge_standard. getResourceName turns it into a name like
    // package:id/tv_charge_standard for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
