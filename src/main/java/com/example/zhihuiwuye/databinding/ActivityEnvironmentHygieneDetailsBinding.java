/*
 * Binds the activity_environment_hygiene_details layout into one object that exposes a card, two
 * lists, the included header and fifteen text views. The object comes from inflate, which inflates
 * the layout and passes its root to bind, or from bind applied to an existing tree. bind resolves
 * each of the nineteen required ids in alphabetical field order and builds the object only when
 * all of them exist; the first missing id ends the search and is reported by name in a
 * NullPointerException. The fields are final, set once by the private constructor, and the
 * RelativeLayout root is returned by getRoot.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityEnvironmentHygieneDetailsBinding implements ViewBinding {
  /**
   * This is the root of the whole bound tree, kept private and returned by getRoot typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The card is found by id like any other view, so its children are not bound separately here.
   */
  @NonNull
  public final CardView cvRoute;

  /**
   * A nested binding: bind finds the view with id header and wraps it with
   * NavigationViewLayoutBinding.bind, so header-specific views are reached through this field.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * One of two RecyclerViews in this layout; bind sets up neither, so adapters and layout managers
   * must be attached by the caller before the lists show anything.
   */
  @NonNull
  public final RecyclerView rvOperationRecord;

  /**
   * Looked up separately from rvOperationRecord by its own id, so the two lists are independent
   * views.
   */
  @NonNull
  public final RecyclerView rvPatrolRoute;

  @NonNull
  public final TextView tvActualEndDate;

  @NonNull
  public final TextView tvActualStartDate;

  @NonNull
  public final TextView tvBaseTips;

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
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRouteTip;

  @NonNull
  public final TextView tvStartDealWith;

  @NonNull
  public final TextView tvStatusType;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  /**
   * The twenty parameters must stay in the same order as the arguments in bind's constructor call.
   * All of them except the root are TextViews or views of other types, and the constructor only
   * stores them, with no checks.
   */
  private ActivityEnvironmentHygieneDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvRoute, @NonNull NavigationViewLayoutBinding header,
      @NonNull RecyclerView rvOperationRecord, @NonNull RecyclerView rvPatrolRoute,
      @NonNull TextView tvActualEndDate, @NonNull TextView tvActualStartDate,
      @NonNull TextView tvBaseTips, @NonNull TextView tvManagementArea,
      @NonNull TextView tvPatrolRoute, @NonNull TextView tvPatrolUser,
      @NonNull TextView tvPlanEndDate, @NonNull TextView tvPlanStartDate,
      @NonNull TextView tvRecordTip, @NonNull TextView tvRemarks, @NonNull TextView tvRouteTip,
      @NonNull TextView tvStartDealWith, @NonNull TextView tvStatusType,
      @NonNull TextView tvTaskCode, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.cvRoute = cvRoute;
    this.header = header;
    this.rvOperationRecord = rvOperationRecord;
    this.rvPatrolRoute = rvPatrolRoute;
    this.tvActualEndDate = tvActualEndDate;
    this.tvActualStartDate = tvActualStartDate;
    this.tvBaseTips = tvBaseTips;
    this.tvManagementArea = tvManagementArea;
    this.tvPatrolRoute = tvPatrolRoute;
    this.tvPatrolUser = tvPatrolUser;
    this.tvPlanEndDate = tvPlanEndDate;
    this.tvPlanStartDate = tvPlanStartDate;
    this.tvRecordTip = tvRecordTip;
    this.tvRemarks = tvRemarks;
    this.tvRouteTip = tvRouteTip;
    this.tvStartDealWith = tvStartDealWith;
    this.tvStatusType = tvStatusType;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentHygieneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentHygieneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's root rather than
    // the parent; attaching happens by hand in the next step.
    View root = inflater.inflate(R.layout.activity_environment_hygiene_details, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentHygieneDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checks follow alphabetical field order, and each one first stores its id in id. So if both
      // tv_remarks and tv_task_name are missing, the break happens at tv_remarks, and that is the
      // id the error reports.
      id = R.id.cv_route;
      CardView cvRoute = ViewBindings.findChildViewById(rootView, id);
      if (cvRoute == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is created immediately, so an error raised by
      // NavigationViewLayoutBinding.bind for the included layout comes before any later missing id
      // in this method.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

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

      id = R.id.tv_base_tips;
      TextView tvBaseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseTips == null) {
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

      id = R.id.tv_record_tip;
      TextView tvRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_route_tip;
      TextView tvRouteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTip == null) {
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

      // This is reached only after all nineteen lookups succeed. Casting the root to
      // RelativeLayout throws a ClassCastException if the tree has a different root type, even
      // though every child view was found.
      return new ActivityEnvironmentHygieneDetailsBinding((RelativeLayout) rootView, cvRoute,
          binding_header, rvOperationRecord, rvPatrolRoute, tvActualEndDate, tvActualStartDate,
          tvBaseTips, tvManagementArea, tvPatrolRoute, tvPatrolUser, tvPlanEndDate, tvPlanStartDate,
          tvRecordTip, tvRemarks, tvRouteTip, tvStartDealWith, tvStatusType, tvTaskCode, tvTaskName);
    }
    // Converts the numeric id left in id into its resource name, for example
    // com.example.zhihuiwuye:id/tv_task_code, so the error points to a specific view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding with a null field can never be returned; any view already found
    // for this call is discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
