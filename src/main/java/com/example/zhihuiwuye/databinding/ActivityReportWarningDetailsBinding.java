/*
 * Wraps the views of the activity_report_warning_details layout in one object with typed, non-null
 * fields: a header include, one RecyclerView and eighteen TextViews. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up every required child by id and calls the
 * private constructor only after all of them are found, so no partial binding is ever returned. If
 * any lookup fails, bind throws instead. Callers then reach the views through the fields and the
 * whole tree through getRoot.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

@SuppressWarnings("Duplicates")
public final class ActivityReportWarningDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RecyclerView rvPlan;

  @NonNull
  public final TextView tvActualEndDate;

  @NonNull
  public final TextView tvActualStartDate;

  @NonNull
  public final TextView tvBaseTips;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvEndComplete;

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
  public final TextView tvPreparDays;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksTips;

  @NonNull
  public final TextView tvSendWork;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvToPerson;

  @NonNull
  public final TextView tvToTime;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind calls it only
   * after all twenty children have passed their null checks.
   */
  private ActivityReportWarningDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvPlan,
      @NonNull TextView tvActualEndDate, @NonNull TextView tvActualStartDate,
      @NonNull TextView tvBaseTips, @NonNull TextView tvDetails, @NonNull TextView tvEndComplete,
      @NonNull TextView tvManagementArea, @NonNull TextView tvPatrolRoute,
      @NonNull TextView tvPatrolUser, @NonNull TextView tvPlanEndDate, @NonNull TextView tvPlanStartDate,
      @NonNull TextView tvPreparDays, @NonNull TextView tvRemarks, @NonNull TextView tvRemarksTips,
      @NonNull TextView tvSendWork, @NonNull TextView tvTaskCode, @NonNull TextView tvTaskName,
      @NonNull TextView tvToPerson, @NonNull TextView tvToTime) {
    // Each field is assigned once here and never changes afterwards, so a binding keeps pointing
    // at the same views for its whole life.
    this.rootView = rootView;
    this.header = header;
    this.rvPlan = rvPlan;
    this.tvActualEndDate = tvActualEndDate;
    this.tvActualStartDate = tvActualStartDate;
    this.tvBaseTips = tvBaseTips;
    this.tvDetails = tvDetails;
    this.tvEndComplete = tvEndComplete;
    this.tvManagementArea = tvManagementArea;
    this.tvPatrolRoute = tvPatrolRoute;
    this.tvPatrolUser = tvPatrolUser;
    this.tvPlanEndDate = tvPlanEndDate;
    this.tvPlanStartDate = tvPlanStartDate;
    this.tvPreparDays = tvPreparDays;
    this.tvRemarks = tvRemarks;
    this.tvRemarksTips = tvRemarksTips;
    this.tvSendWork = tvSendWork;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
    this.tvToPerson = tvToPerson;
    this.tvToTime = tvToTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportWarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: it inflates detached, with no parent to derive layout params from, and
    // never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false, so bind always gets the layout's own root rather than the parent, and attaching
    // is done explicitly below only when asked for.
    View root = inflater.inflate(R.layout.activity_report_warning_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree is checked at once, so a layout that lacks an expected id fails here, at
    // inflation time, rather than later on first use.
    return bind(root);
  }

  @NonNull
  public static ActivityReportWarningDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the exception.
    int id;
    // Labeled block: any missing view breaks out to the code after the block and skips the
    // constructor call.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that was not
      // found. Lookups run in the alphabetical order of the id names, so if tv_base_tips and
      // tv_to_time are both missing, only tv_base_tips is reported.
      id = R.id.header;
      // The header is fetched as a plain View because it is an included layout; its own binding
      // wraps it on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_plan;
      RecyclerView rvPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPlan == null) {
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

      id = R.id.tv_base_tips;
      TextView tvBaseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_end_complete;
      TextView tvEndComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvEndComplete == null) {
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

      id = R.id.tv_prepar_days;
      TextView tvPreparDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPreparDays == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_remarks_tips;
      TextView tvRemarksTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksTips == null) {
        break missingId;
      }

      id = R.id.tv_send_work;
      TextView tvSendWork = ViewBindings.findChildViewById(rootView, id);
      if (tvSendWork == null) {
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

      id = R.id.tv_to_person;
      TextView tvToPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvToPerson == null) {
        break missingId;
      }

      id = R.id.tv_to_time;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded. The cast of rootView to
      // RelativeLayout happens here, after the lookups.
      return new ActivityReportWarningDetailsBinding((RelativeLayout) rootView, binding_header,
          rvPlan, tvActualEndDate, tvActualStartDate, tvBaseTips, tvDetails, tvEndComplete,
          tvManagementArea, tvPatrolRoute, tvPatrolUser, tvPlanEndDate, tvPlanStartDate,
          tvPreparDays, tvRemarks, tvRemarksTips, tvSendWork, tvTaskCode, tvTaskName, tvToPerson,
          tvToTime);
    }
    // Turns the numeric id into its full package:type/entry resource name, for example one ending
    // in id/tv_to_time when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces right away as an exception that names the missing view, rather than as
    // a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
