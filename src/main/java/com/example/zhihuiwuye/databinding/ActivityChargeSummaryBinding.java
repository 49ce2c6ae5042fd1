/*
 * Gives typed access to the views of the activity_charge_summary layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up every required child by id, wraps the header child in its own NavigationViewLayoutBinding,
 * and hands everything to the private constructor. Once built, a binding holds only final
 * references that never change, and bind throws rather than return a partial binding.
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

public final class ActivityChargeSummaryBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed only through getRoot, which returns it typed as
   * LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding built from the view under R.id.header, not as the raw view, so the
   * header's own children are reached through it.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivLouDong;

  @NonNull
  public final ImageView ivManagementArea;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final RelativeLayout rlLouDong;

  @NonNull
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvLouDong;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvThisAll;

  @NonNull
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvThisWeek;

  @NonNull
  public final TextView tvThisYear;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvToday;

  /**
   * Private so that instances come only from bind, after every reference has been found non-null.
   */
  private ActivityChargeSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivLouDong,
      @NonNull ImageView ivManagementArea, @NonNull LinearLayout llTimeEnd,
      @NonNull LinearLayout llTimeStart, @NonNull RelativeLayout rlLouDong,
      @NonNull RelativeLayout rlManagementArea, @NonNull RecyclerView rvList,
      @NonNull TextView tvLouDong, @NonNull TextView tvManagementArea, @NonNull TextView tvThisAll,
      @NonNull TextView tvThisMonth, @NonNull TextView tvThisWeek, @NonNull TextView tvThisYear,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.header = header;
    this.ivLouDong = ivLouDong;
    this.ivManagementArea = ivManagementArea;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.rlLouDong = rlLouDong;
    this.rlManagementArea = rlManagementArea;
    this.rvList = rvList;
    this.tvLouDong = tvLouDong;
    this.tvManagementArea = tvManagementArea;
    this.tvThisAll = tvThisAll;
    this.tvThisMonth = tvThisMonth;
    this.tvThisWeek = tvThisWeek;
    this.tvThisYear = tvThisYear;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must place getRoot() into the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout's own root rather than the
    // parent, which bind needs. The parent only supplies layout parameters, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_charge_summary, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeSummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // A break skips the constructor call at the end of the block, so only a complete set of views
    // ever reaches it.
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id that was not
      // found.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_lou_dong;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException rather than being skipped.
      ImageView ivLouDong = ViewBindings.findChildViewById(rootView, id);
      if (ivLouDong == null) {
        break missingId;
      }

      id = R.id.iv_management_area;
      ImageView ivManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementArea == null) {
        break missingId;
      }

      id = R.id.ll_time_end;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.ll_time_start;
      LinearLayout llTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (llTimeStart == null) {
        break missingId;
      }

      id = R.id.rl_lou_dong;
      RelativeLayout rlLouDong = ViewBindings.findChildViewById(rootView, id);
      if (rlLouDong == null) {
        break missingId;
      }

      id = R.id.rl_management_area;
      RelativeLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_lou_dong;
      TextView tvLouDong = ViewBindings.findChildViewById(rootView, id);
      if (tvLouDong == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_this_all;
      TextView tvThisAll = ViewBindings.findChildViewById(rootView, id);
      if (tvThisAll == null) {
        break missingId;
      }

      id = R.id.tv_this_month;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_this_week;
      TextView tvThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeek == null) {
        break missingId;
      }

      id = R.id.tv_this_year;
      TextView tvThisYear = ViewBindings.findChildViewById(rootView, id);
      if (tvThisYear == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChargeSummaryBinding((LinearLayout) rootView, binding_header, ivLouDong,
          ivManagementArea, llTimeEnd, llTimeStart, rlLouDong, rlManagementArea, rvList, tvLouDong,
          tvManagementArea, tvThisAll, tvThisMonth, tvThisWeek, tvThisYear, tvTimeEnd, tvTimeStart,
          tvToday);
    }
    // Example: if only tv_this_week is absent, id equals R.id.tv_this_week at this point and the
    // message ends with its full resource name in package:id/tv_this_week form. If several views
    // are absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
