/*
 * Binds the views of the activity_apply_details layout, which has a LinearLayout root, to typed
 * fields. inflate builds the layout and hands its root to bind. bind searches for twelve required
 * children by id, including the header, which it wraps in a NavigationViewLayoutBinding. It then
 * either returns an instance holding all of them or throws, naming the first id it could not find.
 * The fields are final and never reassigned, so one instance stays tied to one view tree.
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

public final class ActivityApplyDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * Despite the rl prefix, this is a LinearLayout. The field type must match the view class in the
   * layout, or the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlAttachment;

  /**
   * None of the three RecyclerView fields gets an adapter from this class.
   */
  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvLeaveName;

  @NonNull
  public final TextView tvLeaveReason;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvLeaveType;

  @NonNull
  public final TextView tvLeaveUnit;

  /**
   * Argument order must match the call at the end of bind: many parameters share a type, so
   * swapping two of them would compile without any error.
   */
  private ActivityApplyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout rlAttachment,
      @NonNull RecyclerView rvApprover, @NonNull RecyclerView rvCarbonCopy,
      @NonNull RecyclerView rvPhotos, @NonNull TextView tvApprover, @NonNull TextView tvAttachment,
      @NonNull TextView tvLeaveName, @NonNull TextView tvLeaveReason, @NonNull TextView tvLeaveTime,
      @NonNull TextView tvLeaveType, @NonNull TextView tvLeaveUnit) {
    this.rootView = rootView;
    this.header = header;
    this.rlAttachment = rlAttachment;
    this.rvApprover = rvApprover;
    this.rvCarbonCopy = rvCarbonCopy;
    this.rvPhotos = rvPhotos;
    this.tvApprover = tvApprover;
    this.tvAttachment = tvAttachment;
    this.tvLeaveName = tvLeaveName;
    this.tvLeaveReason = tvLeaveReason;
    this.tvLeaveTime = tvLeaveTime;
    this.tvLeaveType = tvLeaveType;
    this.tvLeaveUnit = tvLeaveUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching the view; attaching is done below with
    // addView, while a non-null parent still decides the layout params of root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, after a break out of this block, it holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header lookup yields only a generic View; its typed children come from the nested
      // bind.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.rl_attachment;
      LinearLayout rlAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rlAttachment == null) {
        break missingId;
      }

      id = R.id.rv_approver;
      RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
      if (rvApprover == null) {
        break missingId;
      }

      id = R.id.rv_carbon_copy;
      RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_leave_name;
      TextView tvLeaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveName == null) {
        break missingId;
      }

      id = R.id.tv_leave_reason;
      TextView tvLeaveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveReason == null) {
        break missingId;
      }

      id = R.id.tv_leave_time;
      TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_type;
      TextView tvLeaveType = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveType == null) {
        break missingId;
      }

      id = R.id.tv_leave_unit;
      TextView tvLeaveUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveUnit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout, so binding a
      // tree whose root has another type throws ClassCastException.
      return new ActivityApplyDetailsBinding((LinearLayout) rootView, binding_header, rlAttachment,
          rvApprover, rvCarbonCopy, rvPhotos, tvApprover, tvAttachment, tvLeaveName, tvLeaveReason,
          tvLeaveTime, tvLeaveType, tvLeaveUnit);
    }
    // For example, if tv_leave_unit is missing, the last id assigned was R.id.tv_leave_unit and
    // the thrown message ends with its package:id/tv_leave_unit resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
