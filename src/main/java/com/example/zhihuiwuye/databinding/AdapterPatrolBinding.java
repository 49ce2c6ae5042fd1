/*
 * Inflates or wraps adapter_patrol, a CardView whose nine text views are exposed as final fields
 * for callers to fill. The inflate overloads build the view tree and hand it to bind, which also
 * serves views inflated elsewhere. bind searches the nine IDs in a fixed order. It either returns
 * a holder with every field set or throws NullPointerException naming the first missing ID, so no
 * caller ever gets a partly filled binding.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * 巡检任务实体的自动生成填充类
 */
public final class AdapterPatrolBinding implements ViewBinding {
  /**
   * CardView root kept for getRoot; bind obtains it by casting its argument, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvPatrolRoute;

  @NonNull
  public final TextView tvPlanEndDate;

  @NonNull
  public final TextView tvPlanStartDate;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNameTips;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private AdapterPatrolBinding(@NonNull CardView rootView, @NonNull TextView tvLook,
      @NonNull TextView tvManagementArea, @NonNull TextView tvMode, @NonNull TextView tvPatrolRoute,
      @NonNull TextView tvPlanEndDate, @NonNull TextView tvPlanStartDate,
      @NonNull TextView tvTaskCode, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskNameTips) {
    this.rootView = rootView;
    this.tvLook = tvLook;
    this.tvManagementArea = tvManagementArea;
    this.tvMode = tvMode;
    this.tvPatrolRoute = tvPatrolRoute;
    this.tvPlanEndDate = tvPlanEndDate;
    this.tvPlanStartDate = tvPlanStartDate;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameTips = tvTaskNameTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the stored root each time; nothing is inflated or looked up again here.
    return rootView;
  }

  @NonNull
  public static AdapterPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while it still takes layout params from
    // parent; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_patrol, parent, false);
    if (attachToParent) {
      // Here parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPatrolBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several views are absent;
      // tv_look is checked first and tv_task_name_tips last.
      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_patrol_route;
      TextView tvPatrolRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolRoute == null) {
        break missingId;
      }

      id = R.id.tv_plan_end_date;
      TextView tvPlanEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanEndDate == null) {
        break missingId;
      }

      id = R.id.tv_plan_start_date;
      TextView tvPlanStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStartDate == null) {
        break missingId;
      }

      id = R.id.tv_task_code;
      TextView tvTaskCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCode == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_name_tips;
      TextView tvTaskNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameTips == null) {
        break missingId;
      }

      // Only reached after nine successful lookups.
      return new AdapterPatrolBinding((CardView) rootView, tvLook, tvManagementArea, tvMode,
          tvPatrolRoute, tvPlanEndDate, tvPlanStartDate, tvTaskCode, tvTaskName, tvTaskNameTips);
    }
    // getResourceName turns the int ID into its full resource name for the message; example: with
    // tv_mode and tv_task_code both absent, only tv_mode is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
