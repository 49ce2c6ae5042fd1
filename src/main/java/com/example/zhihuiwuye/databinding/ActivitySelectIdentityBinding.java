/*
 * Keeps typed references to the views of the activity_select_identity layout: a ConstraintLayout
 * root, one ImageView and seven TextViews. An instance comes either from inflate, which builds the
 * view tree and passes it to bind, or from bind on a tree that is already inflated. bind looks up
 * each child by id and calls the private constructor only when every child has been found, so all
 * public fields of an instance are non-null.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * 选择身份界面
 */

public final class ActivitySelectIdentityBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final TextView tvAdministrativeStaff;

  @NonNull
  public final TextView tvMemberUnit;

  @NonNull
  public final TextView tvMerchantStaff;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPropertyStaff;

  @NonNull
  public final TextView tvSelectIdentity;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only from bind, after every view argument was found; the fields are final, so they
   * never change afterward.
   */
  private ActivitySelectIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgApp, @NonNull TextView tvAdministrativeStaff,
      @NonNull TextView tvMemberUnit, @NonNull TextView tvMerchantStaff,
      @NonNull TextView tvNextStep, @NonNull TextView tvPropertyStaff,
      @NonNull TextView tvSelectIdentity, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.tvAdministrativeStaff = tvAdministrativeStaff;
    this.tvMemberUnit = tvMemberUnit;
    this.tvMerchantStaff = tvMerchantStaff;
    this.tvNextStep = tvNextStep;
    this.tvPropertyStaff = tvPropertyStaff;
    this.tvSelectIdentity = tvSelectIdentity;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params for the root and
    // attaching is done below. If attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first view not found breaks out of this block, so the return at its end is reached only
    // when all eight lookups succeed.
    missingId: {
      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.tv_administrative_staff;
      TextView tvAdministrativeStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvAdministrativeStaff == null) {
        break missingId;
      }

      id = R.id.tv_member_unit;
      TextView tvMemberUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberUnit == null) {
        break missingId;
      }

      id = R.id.tv_merchant_staff;
      TextView tvMerchantStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantStaff == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_property_staff;
      TextView tvPropertyStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyStaff == null) {
        break missingId;
      }

      id = R.id.tv_select_identity;
      TextView tvSelectIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIdentity == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivitySelectIdentityBinding((ConstraintLayout) rootView, imgApp,
          tvAdministrativeStaff, tvMemberUnit, tvMerchantStaff, tvNextStep, tvPropertyStaff,
          tvSelectIdentity, tvTips);
    }
    // This line is reached only by break, so id names the first missing view. For example, if
    // tv_member_unit is absent, the message ends with a name of the form
    // package:id/tv_member_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
