/*
 * Gives typed access to the views of R.layout.activity_task_details: a RelativeLayout root holding
 * a CardView, the included header, a RecyclerView and twenty-one TextViews. inflate creates the
 * tree from that layout and delegates to bind. bind looks up the twenty-four children by id in
 * alphabetical order of id name, wraps the header in a NavigationViewLayoutBinding and hands
 * everything to the private constructor. The first absent child stops bind with a
 * NullPointerException naming it, so a returned binding has every field set. The binding only
 * holds references; filling the text views and giving the RecyclerView an adapter are left to the
 * caller.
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

public final class ActivityTaskDetailsBinding implements ViewBinding {
  /**
   * Top of the tree. bind casts its argument to RelativeLayout, so a layout with another root type
   * fails with ClassCastException even if every child is found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * androidx CardView found at cv_route. It is the first lookup, so if it is missing the error
   * names cv_route before header or any text view.
   */
  @NonNull
  public final CardView cvRoute;

  /**
   * Wraps the included header; code reaches the header's own children through this nested binding.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOperationRecord;

  /**
   * This and the following TextView fields, down to tvTaskName, are listed in alphabetical order
   * of id name, the same order in which bind checks them.
   */
  @NonNull
  public final TextView tvActualEndDate;

  @NonNull
  public final TextView tvActualStartDate;

  @NonNull
  public final TextView tvBaseTips;

  @NonNull
  public final TextView tvCheckContent;

  @NonNull
  public final TextView tvCheckContentTips;

  @NonNull
  public final TextView tvCheckMethod;

  @NonNull
  public final TextView tvHighScore;

  @NonNull
  public final TextView tvJbr;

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
  public final TextView tvScoreStandard;

  @NonNull
  public final TextView tvStartDealWith;

  @NonNull
  public final TextView tvStatusType;

  @NonNull
  public final TextView tvTaskCode;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Twenty-five parameters, twenty-one of them TextView. The compiler cannot tell same-typed
   * arguments apart, so the call in bind must list them in exactly this order or text views get
   * swapped silently.
   */
  private ActivityTaskDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvRoute,
      @NonNull NavigationViewLayoutBinding header, @NonNull RecyclerView rvOperationRecord,
      @NonNull TextView tvActualEndDate, @NonNull TextView tvActualStartDate,
      @NonNull TextView tvBaseTips, @NonNull TextView tvCheckContent,
      @NonNull TextView tvCheckContentTips, @NonNull TextView tvCheckMethod,
      @NonNull TextView tvHighScore, @NonNull TextView tvJbr, @NonNull TextView tvManagementArea,
      @NonNull TextView tvPatrolRoute, @NonNull TextView tvPatrolUser,
      @NonNull TextView tvPlanEndDate, @NonNull TextView tvPlanStartDate,
      @NonNull TextView tvRecordTip, @NonNull TextView tvRemarks, @NonNull TextView tvRouteTip,
      @NonNull TextView tvScoreStandard, @NonNull TextView tvStartDealWith,
      @NonNull TextView tvStatusType, @NonNull TextView tvTaskCode, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.cvRoute = cvRoute;
    this.header = header;
    this.rvOperationRecord = rvOperationRecord;
    this.tvActualEndDate = tvActualEndDate;
    this.tvActualStartDate = tvActualStartDate;
    this.tvBaseTips = tvBaseTips;
    this.tvCheckContent = tvCheckContent;
    this.tvCheckContentTips = tvCheckContentTips;
    this.tvCheckMethod = tvCheckMethod;
    this.tvHighScore = tvHighScore;
    this.tvJbr = tvJbr;
    this.tvManagementArea = tvManagementArea;
    this.tvPatrolRoute = tvPatrolRoute;
    this.tvPatrolUser = tvPatrolUser;
    this.tvPlanEndDate = tvPlanEndDate;
    this.tvPlanStartDate = tvPlanStartDate;
    this.tvRecordTip = tvRecordTip;
    this.tvRemarks = tvRemarks;
    this.tvRouteTip = tvRouteTip;
    this.tvScoreStandard = tvScoreStandard;
    this.tvStartDealWith = tvStartDealWith;
    this.tvStatusType = tvStatusType;
    this.tvTaskCode = tvTaskCode;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout passed through bind; putting it on screen shows every view held here.
    return rootView;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached. bind therefore receives this layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block can be left only by a break or by the return at its end. Each break comes
    // right after id is set, so the code after the block sees the failing id.
    missingId: {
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
      // The header binding is created as soon as the header is found, before the remaining
      // lookups. An exception from NavigationViewLayoutBinding.bind is not caught here.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rv_operation_record;
      RecyclerView rvOperationRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvOperationRecord == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. findChildViewById does not check the class, so a
      // different view type at one of these ids fails with ClassCastException at its assignment
      // instead of producing the missing-id message.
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

      id = R.id.tv_check_content;
      TextView tvCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContent == null) {
        break missingId;
      }

      id = R.id.tv_check_content_tips;
      TextView tvCheckContentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckContentTips == null) {
        break missingId;
      }

      id = R.id.tv_check_method;
      TextView tvCheckMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMethod == null) {
        break missingId;
      }

      id = R.id.tv_high_score;
      TextView tvHighScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHighScore == null) {
        break missingId;
      }

      id = R.id.tv_jbr;
      TextView tvJbr = ViewBindings.findChildViewById(rootView, id);
      if (tvJbr == null) {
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

      id = R.id.tv_score_standard;
      TextView tvScoreStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreStandard == null) {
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

      // Reached only after all twenty-four lookups returned a view.
      return new ActivityTaskDetailsBinding((RelativeLayout) rootView, cvRoute, binding_header,
          rvOperationRecord, tvActualEndDate, tvActualStartDate, tvBaseTips, tvCheckContent,
          tvCheckContentTips, tvCheckMethod, tvHighScore, tvJbr, tvManagementArea, tvPatrolRoute,
          tvPatrolUser, tvPlanEndDate, tvPlanStartDate, tvRecordTip, tvRemarks, tvRouteTip,
          tvScoreStandard, tvStartDealWith, tvStatusType, tvTaskCode, tvTaskName);
    }
    // Example: if tv_plan_end_date is missing, the fourteen lookups before it succeed and id holds
    // R.id.tv_plan_end_date. The message then ends with a name of the form
    // package:id/tv_plan_end_date, and the nine ids after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
