/*
 * Binds the views of the activity_cleaning_inspection layout, rooted at a LinearLayout, into one
 * object of typed final references. inflate creates the tree, and bind then resolves each required
 * child by id in a fixed order. Along the way bind turns the header child into a
 * NavigationViewLayoutBinding, then calls the private constructor only when nothing was missing. A
 * missing view ends in an exception naming its resource id.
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

public final class ActivityCleaningInspectionBinding implements ViewBinding {
  /**
   * Root view kept private; getRoot is its only accessor and returns the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding wrapping the R.id.header view, so callers go through it to reach the header's
   * contents.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivManagementArea;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final LinearLayout llTimeStart;

  @NonNull
  public final RelativeLayout rlManagementArea;

  @NonNull
  public final RecyclerView rvStatistics;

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
   * Reached only from bind, which guarantees that each argument was found before construction.
   */
  private ActivityCleaningInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivManagementArea,
      @NonNull LinearLayout llTimeEnd, @NonNull LinearLayout llTimeStart,
      @NonNull RelativeLayout rlManagementArea, @NonNull RecyclerView rvStatistics,
      @NonNull TextView tvManagementArea, @NonNull TextView tvThisAll,
      @NonNull TextView tvThisMonth, @NonNull TextView tvThisWeek, @NonNull TextView tvThisYear,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.header = header;
    this.ivManagementArea = ivManagementArea;
    this.llTimeEnd = llTimeEnd;
    this.llTimeStart = llTimeStart;
    this.rlManagementArea = rlManagementArea;
    this.rvStatistics = rvStatistics;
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
  public static ActivityCleaningInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleaningInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, which is what
    // bind expects. The parent, when given, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_cleaning_inspection, parent, false);
    // Attaching needs a non-null parent; attachToParent true with parent null throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleaningInspectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Falling through every check reaches the return inside the block; any break jumps past it to
    // the throw below.
    missingId: {
      // Writing id before each lookup leaves it naming the failed view when a break happens.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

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

      id = R.id.rv_statistics;
      // Assignment casts the lookup result to RecyclerView, so a different view class under this
      // id throws ClassCastException.
      RecyclerView rvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistics == null) {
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

      // Casting rootView assumes the layout's root element is a LinearLayout; otherwise this line
      // throws ClassCastException.
      return new ActivityCleaningInspectionBinding((LinearLayout) rootView, binding_header,
          ivManagementArea, llTimeEnd, llTimeStart, rlManagementArea, rvStatistics,
          tvManagementArea, tvThisAll, tvThisMonth, tvThisWeek, tvThisYear, tvTimeEnd, tvTimeStart,
          tvToday);
    }
    // Example: with rv_statistics and tv_today both absent, the lookup order stops at
    // rv_statistics, so only its name, in package:id/rv_statistics form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
