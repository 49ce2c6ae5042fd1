/*
 * Binds fifteen child views of the activity_order_maintenance_details layout, two RecyclerViews
 * and thirteen TextViews, to public final fields so callers can fill them without their own
 * lookups. Both inflate overloads build the tree and pass it to bind, which walks the ids in name
 * order and stops at the first absent one. The private constructor is reachable only from that
 * success path, so a caller holding an instance can use every field without null checks.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Views of activity_order_maintenance_details that OrderMaintenanceDetailsActivity reads; the
 * header include has no field here.
 */
public final class ActivityOrderMaintenanceDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout rather than View, because bind casts the bound
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two RecyclerView fields are looked up first. Like every field here they are assigned once
   * and are non-null, since bind never constructs after a failed lookup.
   */
  @NonNull
  public final RecyclerView rvOperationRecord;

  @NonNull
  public final RecyclerView rvPatrolRoute;

  /**
   * Thirteen TextView fields follow in id-name order, matching the order in which bind checks
   * them.
   */
  @NonNull
  public final TextView tvActualEndDate;

  @NonNull
  public final TextView tvActualStartDate;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvPatrolRoute;

  @NonNull
  public final TextView tvPatrolUser;

  @NonNull
  public final TextView tvPlanEndDate;

  @NonNull
  public final TextView tvPlanStartDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStartDealWith;

  @NonNull
  public final TextView tvStatusType;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvZxr;

  /**
   * Parameters arrive in the same order bind finds them; swapping two TextView arguments would
   * still compile and bind the wrong view to a field.
   */
  private ActivityOrderMaintenanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOperationRecord, @NonNull RecyclerView rvPatrolRoute,
      @NonNull TextView tvActualEndDate, @NonNull TextView tvActualStartDate,
      @NonNull TextView tvManagementArea, @NonNull TextView tvPatrolRoute,
      @NonNull TextView tvPatrolUser, @NonNull TextView tvPlanEndDate,
      @NonNull TextView tvPlanStartDate, @NonNull TextView tvRemarks,
      @NonNull TextView tvStartDealWith, @NonNull TextView tvStatusType,
      @NonNull TextView tvTaskCode, @NonNull TextView tvTaskName, @NonNull TextView tvZxr) {
    this.rootView = rootView;
    this.rvOperationRecord = rvOperationRecord;
    this.rvPatrolRoute = rvPatrolRoute;
    this.tvActualEndDate = tvActualEndDate;
    this.tvActualStartDate = tvActualStartDate;
    this.tvManagementArea = tvManagementArea;
    this.tvPatrolRoute = tvPatrolRoute;
    this.tvPatrolUser = tvPatrolUser;
    this.tvPlanEndDate = tvPlanEndDate;
    this.tvPlanStartDate = tvPlanStartDate;
    this.tvRemarks = tvRemarks;
    this.tvStartDealWith = tvStartDealWith;
    this.tvStatusType = tvStatusType;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
    this.tvZxr = tvZxr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The root is added only after inflation with
   * attachToRoot false, so bind receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ActivityOrderMaintenanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_maintenance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported. If both tv_remarks and tv_zxr are missing, the message
   * names tv_remarks, and tv_zxr is never checked.
   */
  @NonNull
  public static ActivityOrderMaintenanceDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    missingId: {
      id = R.id.rv_operation_record;
      RecyclerView rvOperationRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvOperationRecord == null) {
        break missingId;
      }

      id = R.id.rv_patrol_route;
      RecyclerView rvPatrolRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolRoute == null) {
        break missingId;
      }

      id = R.id.tv_actual_end_date;
      TextView tvActualEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualEndDate == null) {
        break missingId;
      }

      id = R.id.tv_actual_start_date;
      TextView tvActualStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvActualStartDate == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_patrol_route;
      TextView tvPatrolRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolRoute == null) {
        break missingId;
      }

      id = R.id.tv_patrol_user;
      TextView tvPatrolUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolUser == null) {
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

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_start_deal_with;
      TextView tvStartDealWith = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDealWith == null) {
        break missingId;
      }

      id = R.id.tv_status_type;
      TextView tvStatusType = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusType == null) {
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

      // tv_zxr is checked last, so it is reported only when all fourteen earlier views were found.
      id = R.id.tv_zxr;
      TextView tvZxr = ViewBindings.findChildViewById(rootView, id);
      if (tvZxr == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityOrderMaintenanceDetailsBinding((LinearLayout) rootView, rvOperationRecord,
          rvPatrolRoute, tvActualEndDate, tvActualStartDate, tvManagementArea, tvPatrolRoute,
          tvPatrolUser, tvPlanEndDate, tvPlanStartDate, tvRemarks, tvStartDealWith, tvStatusType,
          tvTaskCode, tvTaskName, tvZxr);
    }
    // getResourceName yields a package:id/entry string, so a missing tv_task_code gives a message
    // ending id/tv_task_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
