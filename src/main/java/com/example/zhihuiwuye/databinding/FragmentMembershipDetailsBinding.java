/*
 * Collects one ShapeableImageView and eight TextViews of the fragment_membership_details layout
 * into final public fields, so a screen can fill them without searching the hierarchy. Both
 * inflate methods build the view tree and delegate to bind. bind resolves the nine ids in
 * declaration order and stops at the first absent one with a NullPointerException naming it;
 * otherwise it wraps the FrameLayout root. Because construction only happens through bind, every
 * field of an instance refers to a view found under that same root.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMembershipDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivCompanyLogo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvIntoGroupTime;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberLevel;

  /**
   * Private, so the nine non-null views always come from a completed bind pass over one root.
   */
  private FragmentMembershipDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivCompanyLogo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyType, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvCreditCode,
      @NonNull TextView tvIntoGroupTime, @NonNull TextView tvMemberId,
      @NonNull TextView tvMemberLevel) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyType = tvCompanyType;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvCreditCode = tvCreditCode;
    this.tvIntoGroupTime = tvIntoGroupTime;
    this.tvMemberId = tvMemberId;
    this.tvMemberLevel = tvMemberLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching; the root then has no
    // parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, and
    // bind could not cast that to FrameLayout. Attaching is therefore a separate addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_membership_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // If tv_contact_phone is the first absent id, the four earlier lookups succeed, id is
    // R.id.tv_contact_phone at the break, and the later four ids are never checked.
    missingId: {
      id = R.id.iv_company_logo;
      // The assignment to ShapeableImageView means a view of a different class under
      // iv_company_logo throws ClassCastException here.
      ShapeableImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_type;
      TextView tvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_credit_code;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tv_into_group_time;
      TextView tvIntoGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoGroupTime == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      // The cast to FrameLayout is the only check on the root itself, since findChildViewById
      // never examines the root's own id.
      return new FragmentMembershipDetailsBinding((FrameLayout) rootView, ivCompanyLogo,
          tvCompanyName, tvCompanyType, tvContactName, tvContactPhone, tvCreditCode,
          tvIntoGroupTime, tvMemberId, tvMemberLevel);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
