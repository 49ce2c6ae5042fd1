/*
 * Gives typed access to the widgets of the activity_reconciliation_statistics layout by resolving
 * them once when the binding is created. Both inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each required child by id, turns the included header into a nested
 * binding, and builds the object only when every view was found. A missing view produces an
 * exception naming its id. The resulting object holds only final references, and getRoot hands
 * back the root they were found under.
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
 * No public constructor exists, so instances come only from bind, which guarantees that no field
 * is left null.
 */
public final class ActivityReconciliationStatisticsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; the field is reached from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included navigation layout, so its inner widgets are accessed through this nested
   * binding's fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivManagementArea;

  @NonNull
  public final ImageView ivRates;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final RelativeLayout rlRates;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvRates;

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

  private ActivityReconciliationStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivManagementArea,
      @NonNull ImageView ivRates, @NonNull LinearLayout llTimeEnd,
      @NonNull LinearLayout llTimeStart, @NonNull RelativeLayout rlManagementArea,
      @NonNull RelativeLayout rlRates, @NonNull RecyclerView rvList,
      @NonNull TextView tvManagementArea, @NonNull TextView tvRates, @NonNull TextView tvThisAll,
      @NonNull TextView tvThisMonth, @NonNull TextView tvThisWeek, @NonNull TextView tvThisYear,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.header = header;
    this.ivManagementArea = ivManagementArea;
    this.ivRates = ivRates;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.rlManagementArea = rlManagementArea;
    this.rlRates = rlRates;
    this.rvList = rvList;
    this.tvManagementArea = tvManagementArea;
    this.tvRates = tvRates;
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
    // Each call yields the same root, the view whose subtree bind searched for every field.
    return rootView;
  }

  @NonNull
  public static ActivityReconciliationStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes are not turned into layout
    // parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReconciliationStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent is used only to create layout parameters, and attaching
    // is left to the explicit check below.
    View root = inflater.inflate(R.layout.activity_reconciliation_statistics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind is given the inflated root rather than the parent, so searches cover only this layout's
    // views.
    return bind(root);
  }

  @NonNull
  public static ActivityReconciliationStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // Reaching the statements after this block means a break occurred, because the complete path
    // returns from inside it.
    missingId: {
      id = R.id.header;
      // Views are checked in alphabetical order of id name, and the first one not found decides
      // the message. For example, with both iv_rates and tv_this_week missing, iv_rates is
      // reported.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is located untyped and then bound through the header layout's own bind
      // method.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_management_area;
      ImageView ivManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (ivManagementArea == null) {
        break missingId;
      }

      id = R.id.iv_rates;
      ImageView ivRates = ViewBindings.findChildViewById(rootView, id);
      if (ivRates == null) {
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

      id = R.id.rl_rates;
      RelativeLayout rlRates = ViewBindings.findChildViewById(rootView, id);
      if (rlRates == null) {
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

      id = R.id.tv_rates;
      TextView tvRates = ViewBindings.findChildViewById(rootView, id);
      if (tvRates == null) {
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

      // The root must be a LinearLayout for this cast; a different root type raises
      // ClassCastException instead of the missing-view exception.
      return new ActivityReconciliationStatisticsBinding((LinearLayout) rootView, binding_header,
          ivManagementArea, ivRates, llTimeEnd, llTimeStart, rlManagementArea, rlRates, rvList,
          tvManagementArea, tvRates, tvThisAll, tvThisMonth, tvThisWeek, tvThisYear, tvTimeEnd,
          tvTimeStart, tvToday);
    }
    // getResourceName yields the package:type/entry form, such as
    // com.example.zhihuiwuye:id/tv_today, so the exception text names the view instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so code guarding calls to bind should catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
