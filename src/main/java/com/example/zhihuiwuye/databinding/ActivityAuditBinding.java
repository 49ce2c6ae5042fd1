/*
 * Binds the views of the activity_audit layout, whose root is a RelativeLayout, to typed fields.
 * inflate builds the layout and passes its root to bind. bind looks up fourteen required children
 * by id in a fixed order and turns the header child into a NavigationViewLayoutBinding. It then
 * returns an instance holding every view, or throws for the first missing id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Unlike the LinearLayout-rooted bindings beside it, this class types its root as RelativeLayout,
 * matching the cast in bind; changing the layout's root type means changing both.
 */
public final class ActivityAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llApplyUnit;

  /**
   * tvNo and tvYes are plain TextViews; this class attaches no click listeners to them, so any
   * handling is wired by the caller.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final TextView tvApplyDescribe;

  @NonNull
  public final TextView tvApplyEvent;

  @NonNull
  public final TextView tvApplyPerson;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyUnit;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Every parameter is required and non-null; bind supplies them only after checking each one.
   */
  private ActivityAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llApplyUnit,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvAttachment, @NonNull RecyclerView rvCarbonCopy,
      @NonNull TextView tvApplyDescribe, @NonNull TextView tvApplyEvent,
      @NonNull TextView tvApplyPerson, @NonNull TextView tvApplyTime, @NonNull TextView tvApplyUnit,
      @NonNull TextView tvApprover, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.header = header;
    this.llApplyUnit = llApplyUnit;
    this.llBottom = llBottom;
    this.rvApprover = rvApprover;
    this.rvAttachment = rvAttachment;
    this.rvCarbonCopy = rvCarbonCopy;
    this.tvApplyDescribe = tvApplyDescribe;
    this.tvApplyEvent = tvApplyEvent;
    this.tvApplyPerson = tvApplyPerson;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyUnit = tvApplyUnit;
    this.tvApprover = tvApprover;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent only providing layout params. It is attached in
    // the next step through addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null result breaks out of this labeled block to the throw below, skipping the
    // constructor, with id still set to the lookup that failed.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A missing header stops binding before this step; once found, the header view is wrapped so
      // its contents are reached through typed fields.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.ll_apply_unit;
      LinearLayout llApplyUnit = ViewBindings.findChildViewById(rootView, id);
      if (llApplyUnit == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_approver;
      RecyclerView rvApprover = ViewBindings.findChildViewById(rootView, id);
      if (rvApprover == null) {
        break missingId;
      }

      id = R.id.rv_attachment;
      RecyclerView rvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvAttachment == null) {
        break missingId;
      }

      id = R.id.rv_carbon_copy;
      RecyclerView rvCarbonCopy = ViewBindings.findChildViewById(rootView, id);
      if (rvCarbonCopy == null) {
        break missingId;
      }

      id = R.id.tv_apply_describe;
      TextView tvApplyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDescribe == null) {
        break missingId;
      }

      id = R.id.tv_apply_event;
      TextView tvApplyEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyEvent == null) {
        break missingId;
      }

      id = R.id.tv_apply_person;
      TextView tvApplyPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_apply_unit;
      TextView tvApplyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyUnit == null) {
        break missingId;
      }

      // tv_approver and rv_approver are distinct ids, so both must exist; finding one does not
      // satisfy the other.
      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; any other root type throws ClassCastException even
      // when every child was found.
      return new ActivityAuditBinding((RelativeLayout) rootView, binding_header, llApplyUnit,
          llBottom, rvApprover, rvAttachment, rvCarbonCopy, tvApplyDescribe, tvApplyEvent,
          tvApplyPerson, tvApplyTime, tvApplyUnit, tvApprover, tvNo, tvYes);
    }
    // For example, if only tv_yes is absent, thirteen lookups succeed, id ends as R.id.tv_yes, and
    // the message carries that view's package:id/tv_yes resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
