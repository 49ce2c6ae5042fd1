/*
 * Binds the views of the activity_appeal_suggestion_statistics layout to typed fields, so callers
 * reach them without repeated lookups. A caller either calls inflate, which builds the layout and
 * passes its root to bind, or calls bind directly on a root view that was inflated elsewhere. bind
 * looks up each required child by id in a fixed order and wraps the header child in its own
 * NavigationViewLayoutBinding. It then returns a fully populated instance, or throws on the first
 * id it cannot find. An instance holds only final view references, and they never change after
 * construction.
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

/**
 * Every public field is final and non-null and is set once by the private constructor, so an
 * instance can only come from bind and always refers to the views of one inflated tree.
 */
public final class ActivityAppealSuggestionStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding over the header view, not the View itself, so the header's own
   * children are reached through its fields.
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
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final RelativeLayout rlStatisticsType;

  /**
   * Exposed as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvStatisticsType;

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
   * Private, so bind, which checks every view first, is the only path that creates an instance.
   */
  private ActivityAppealSuggestionStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivLouDong,
      @NonNull ImageView ivManagementArea, @NonNull LinearLayout llTimeEnd,
      @NonNull LinearLayout llTimeStart, @NonNull RelativeLayout rlManagementArea,
      @NonNull RelativeLayout rlStatisticsType, @NonNull RecyclerView rvList,
      @NonNull TextView tvManagementArea, @NonNull TextView tvStatisticsType,
      @NonNull TextView tvThisAll, @NonNull TextView tvThisMonth, @NonNull TextView tvThisWeek,
      @NonNull TextView tvThisYear, @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.header = header;
    this.ivLouDong = ivLouDong;
    this.ivManagementArea = ivManagementArea;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.rlManagementArea = rlManagementArea;
    this.rlStatisticsType = rlStatisticsType;
    this.rvList = rvList;
    this.tvManagementArea = tvManagementArea;
    this.tvStatisticsType = tvStatisticsType;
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
  public static ActivityAppealSuggestionStatisticsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealSuggestionStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; a non-null
    // parent still supplies the layout params. If attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_appeal_suggestion_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealSuggestionStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a search returns null, break leaves the
    // block with id naming exactly the missing view, and the later lookups never run.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound right away, before the remaining lookups, so any failure inside the
      // nested bind surfaces before this layout's later ids are checked.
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

      id = R.id.rl_management_area;
      RelativeLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.rl_statistics_type;
      RelativeLayout rlStatisticsType = ViewBindings.findChildViewById(rootView, id);
      if (rlStatisticsType == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_statistics_type;
      TextView tvStatisticsType = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsType == null) {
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

      // The cast assumes the root is a LinearLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new ActivityAppealSuggestionStatisticsBinding((LinearLayout) rootView, binding_header,
          ivLouDong, ivManagementArea, llTimeEnd, llTimeStart, rlManagementArea, rlStatisticsType,
          rvList, tvManagementArea, tvStatisticsType, tvThisAll, tvThisMonth, tvThisWeek,
          tvThisYear, tvTimeEnd, tvTimeStart, tvToday);
    }
    // Reached only through a break. For example, if tv_today is absent, id still equals
    // R.id.tv_today and the message ends with a resource name of the form package:id/tv_today.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
