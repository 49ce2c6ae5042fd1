/*
 * Holds typed references to the views of the activity_discount_amount layout, so callers can use
 * them without repeated id lookups. A caller gets an instance in one of two ways: through inflate,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a view tree
 * that already exists. bind looks up every required id in a fixed order and builds the object only
 * when all of them are present. The object keeps no state beyond the final references, which the
 * constructor sets once.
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

public final class ActivityDiscountAmountBinding implements ViewBinding {
  /**
   * The layout's root is private, so callers reach it through getRoot, which returns it typed as a
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, this is a nested binding rather than a view: bind finds the view with
   * id header and wraps it with NavigationViewLayoutBinding.bind.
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
   * The constructor is private so that every instance comes from bind, which has already checked
   * that each argument was found; the constructor itself only stores the references.
   */
  private ActivityDiscountAmountBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDiscountAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout parameters from it, but
    // attaching is always false here and done by hand below, so root is the inflated layout itself
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_discount_amount, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes the addView call
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that was
      // not found. For example, if tv_this_week is absent, the block exits there with id equal to
      // R.id.tv_this_week, and the views already found are dropped.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so a failure inside
      // NavigationViewLayoutBinding.bind surfaces before any later missing id here could be
      // reported.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_lou_dong;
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

      // This line is reached only when all seventeen lookups succeeded. The cast assumes the
      // tree's root is a LinearLayout; any other root type fails here with a ClassCastException
      // instead of the missing-view error.
      return new ActivityDiscountAmountBinding((LinearLayout) rootView, binding_header, ivLouDong,
          ivManagementArea, llTimeEnd, llTimeStart, rlLouDong, rlManagementArea, rvList, tvLouDong,
          tvManagementArea, tvThisAll, tvThisMonth, tvThisWeek, tvThisYear, tvTimeEnd, tvTimeStart,
          tvToday);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, for
    // example com.example.zhihuiwuye:id/tv_this_week, so the message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
