/*
 * Binds the facility equipment details layout, whose root is a RelativeLayout, to typed references
 * for the included header, a container, two RecyclerViews and fifteen TextViews. Callers either
 * use one of the inflate overloads, both of which end in bind, or call bind on a root they already
 * inflated. bind looks up every required id below the root, and a single missing one aborts with
 * an exception naming it, so a returned binding never holds a null field. This class only stores
 * the views in public final fields; filling the text and giving the lists their adapters is left
 * to the screen code.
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

public final class ActivityFacilityEquipmentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding that bind builds from the view with id header, not the raw view
   * itself.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final RelativeLayout rlPatrolEquipment;

  /**
   * This class gives neither RecyclerView an adapter or layout manager; the screen code must set
   * both before any rows can show.
   */
  @NonNull
  public final RecyclerView rvOperationRecord;

  @NonNull
  public final RecyclerView rvPatrolEquipment;

  @NonNull
  public final TextView tvActualEndDate;

  @NonNull
  public final TextView tvActualStartDate;

  @NonNull
  public final TextView tvBaseTips;

  @NonNull
  public final TextView tvJpr;

  @NonNull
  public final TextView tvManagementArea;

  @NonNull
  public final TextView tvPatrolEquipment;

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
  public final TextView tvStartDealWith;

  @NonNull
  public final TextView tvStatusType;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has already been checked for null.
   */
  private ActivityFacilityEquipmentDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull RelativeLayout rlPatrolEquipment,
      @NonNull RecyclerView rvOperationRecord, @NonNull RecyclerView rvPatrolEquipment,
      @NonNull TextView tvActualEndDate, @NonNull TextView tvActualStartDate,
      @NonNull TextView tvBaseTips, @NonNull TextView tvJpr, @NonNull TextView tvManagementArea,
      @NonNull TextView tvPatrolEquipment, @NonNull TextView tvPatrolUser,
      @NonNull TextView tvPlanEndDate, @NonNull TextView tvPlanStartDate,
      @NonNull TextView tvRecordTip, @NonNull TextView tvRemarks,
      @NonNull TextView tvStartDealWith, @NonNull TextView tvStatusType,
      @NonNull TextView tvTaskCode, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.header = header;
    this.rlPatrolEquipment = rlPatrolEquipment;
    this.rvOperationRecord = rvOperationRecord;
    this.rvPatrolEquipment = rvPatrolEquipment;
    this.tvActualEndDate = tvActualEndDate;
    this.tvActualStartDate = tvActualStartDate;
    this.tvBaseTips = tvBaseTips;
    this.tvJpr = tvJpr;
    this.tvManagementArea = tvManagementArea;
    this.tvPatrolEquipment = tvPatrolEquipment;
    this.tvPatrolUser = tvPatrolUser;
    this.tvPlanEndDate = tvPlanEndDate;
    this.tvPlanStartDate = tvPlanStartDate;
    this.tvRecordTip = tvRecordTip;
    this.tvRemarks = tvRemarks;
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

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityFacilityEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacilityEquipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params here; the root is then added by hand and bound the same way in both cases.
    View root = inflater.inflate(R.layout.activity_facility_equipment_details, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the RelativeLayout root of this layout; any other root type passes
   * every lookup and then fails at the cast below with ClassCastException.
   */
  @NonNull
  public static ActivityFacilityEquipmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.header;
      // findChildViewById searches the views below the root, so the root's own id never matches.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The null check runs first, so the nested binding is only built from a header view that
      // exists.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      // Lookups run in this fixed order, so when several views are missing only the earliest is
      // reported: with tv_jpr and tv_remarks both absent, id stays at R.id.tv_jpr and the message
      // names it.
      id = R.id.rl_patrol_equipment;
      RelativeLayout rlPatrolEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rlPatrolEquipment == null) {
        break missingId;
      }

      id = R.id.rv_operation_record;
      RecyclerView rvOperationRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvOperationRecord == null) {
        break missingId;
      }

      id = R.id.rv_patrol_equipment;
      RecyclerView rvPatrolEquipment = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolEquipment == null) {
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

      id = R.id.tv_jpr;
      TextView tvJpr = ViewBindings.findChildViewById(rootView, id);
      if (tvJpr == null) {
        break missingId;
      }

      id = R.id.tv_management_area;
      TextView tvManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (tvManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_patrol_equipment;
      TextView tvPatrolEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolEquipment == null) {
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

      // Reached only when all nineteen lookups succeed.
      return new ActivityFacilityEquipmentDetailsBinding((RelativeLayout) rootView, binding_header,
          rlPatrolEquipment, rvOperationRecord, rvPatrolEquipment, tvActualEndDate, tvActualStartDate,
          tvBaseTips, tvJpr, tvManagementArea, tvPatrolEquipment, tvPatrolUser, tvPlanEndDate,
          tvPlanStartDate, tvRecordTip, tvRemarks, tvStartDealWith, tvStatusType, tvTaskCode,
          tvTaskName);
    }
    // Turns the numeric id into its resource name in package:type/entry form, ending for example
    // in id/tv_task_code, so the message says which view the layout lacks; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout without a required view fails at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
