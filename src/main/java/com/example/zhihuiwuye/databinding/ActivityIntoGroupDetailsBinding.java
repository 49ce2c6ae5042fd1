/*
 * Collects the views of the activity_into_group_details layout into one object of typed, final
 * references, so callers reach them without repeated lookups. Callers start at either inflate
 * overload, which inflates the layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order and builds the object only when every lookup succeeds. The first
 * missing child stops the lookups and ends in a NullPointerException that names its id. Once
 * built, the references never change.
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

public final class ActivityIntoGroupDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so a root of
   * any other type fails with a ClassCastException rather than a missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding over the view with id header, built by NavigationViewLayoutBinding.bind, so
   * callers reach that view's children through it rather than through a plain View.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final LinearLayout llApplyUnit;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The three RecyclerViews are only located here; adapters and layout managers must be set by
   * whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvApprover;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final RecyclerView rvCarbonCopy;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApplyUnit;

  @NonNull
  public final TextView tvApprover;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvLinkName;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed its
   * null check there, and the constructor only stores references.
   */
  private ActivityIntoGroupDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull LinearLayout llApplyUnit,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvApprover,
      @NonNull RecyclerView rvAttachment, @NonNull RecyclerView rvCarbonCopy,
      @NonNull TextView tvApplyTime, @NonNull TextView tvApplyUnit, @NonNull TextView tvApprover,
      @NonNull TextView tvCreditCode, @NonNull TextView tvLinkName, @NonNull TextView tvLinkPhone,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.header = header;
    this.llApplyUnit = llApplyUnit;
    this.llBottom = llBottom;
    this.rvApprover = rvApprover;
    this.rvAttachment = rvAttachment;
    this.rvCarbonCopy = rvCarbonCopy;
    this.tvApplyTime = tvApplyTime;
    this.tvApplyUnit = tvApplyUnit;
    this.tvApprover = tvApprover;
    this.tvCreditCode = tvCreditCode;
    this.tvLinkName = tvLinkName;
    this.tvLinkPhone = tvLinkPhone;
    this.tvMemberLevel = tvMemberLevel;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntoGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, but still passes parent so the
    // root gets layout params from it. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_into_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object wraps the same root that now sits in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIntoGroupDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below while id still holds the id
    // that failed, and only a full run reaches the return.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped in its own binding before the next lookup; if the header view is
      // absent, the break above skips this and every later lookup.
      NavigationViewLayoutBinding binding__header = NavigationViewLayoutBinding.bind(header);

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

      id = R.id.tv_approver;
      TextView tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_link_name;
      TextView tvLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkName == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      // The order of lookups only decides which id gets reported: the first absent view in this
      // sequence wins, and the views after it are never checked.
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

      // Reached only when all fifteen lookups, the header included, returned a view.
      return new ActivityIntoGroupDetailsBinding((RelativeLayout) rootView, binding__header,
          llApplyUnit, llBottom, rvApprover, rvAttachment, rvCarbonCopy, tvApplyTime, tvApplyUnit,
          tvApprover, tvCreditCode, tvLinkName, tvLinkPhone, tvMemberLevel, tvNo, tvYes);
    }
    // Example: if tv_link_name is absent, every lookup through tv_credit_code succeeds and id is
    // R.id.tv_link_name at the break. getResourceName then gives its full name in
    // package:id/tv_link_name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
