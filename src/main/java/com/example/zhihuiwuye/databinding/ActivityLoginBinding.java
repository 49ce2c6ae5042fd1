/*
 * Gives the login screen typed access to the views of the activity_login layout, so calling code
 * reads fields such as the three emoji-filtering inputs instead of calling findViewById itself.
 * Both inflate overloads build the view tree and hand its root to bind, and callers that already
 * hold an inflated tree call bind directly. bind looks up all twenty-four required children by id
 * and only then calls the private constructor, so a binding either exists with every field set or
 * bind throws and none is created. The layout root must be a ConstraintLayout, because bind casts
 * it without checking.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;
import com.lihang.ShadowLayout;

/**
 * Instances are immutable: every field is final and set once in the constructor, so a binding
 * keeps referring to the same view objects for its whole life.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root is reachable only under its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForbidEmojiEditText etCompanyCode;

  @NonNull
  public final ForbidEmojiEditText etPassword;

  @NonNull
  public final ForbidEmojiEditText etPhone;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheckPolicy;

  @NonNull
  public final ImageView imgCompanyCode;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RelativeLayout llNavigationBar;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final LinearLayout rlManagementArea;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View viewLine;

  /**
   * Private so that bind is the only way to create a binding; bind reaches this call only after
   * every lookup returned non-null, which is what makes the NonNull annotations on the fields
   * hold.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForbidEmojiEditText etCompanyCode, @NonNull ForbidEmojiEditText etPassword,
      @NonNull ForbidEmojiEditText etPhone, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flLayout, @NonNull ImageView imgApp, @NonNull ImageView imgBack,
      @NonNull ImageView imgCheckPolicy, @NonNull ImageView imgCompanyCode,
      @NonNull ImageView imgPassword, @NonNull ImageView imgPhone, @NonNull ImageView ivDelete,
      @NonNull ImageView ivDown, @NonNull View linePhone, @NonNull LinearLayout llEdit,
      @NonNull RelativeLayout llNavigationBar, @NonNull LinearLayout llPolicy,
      @NonNull ShadowLayout mShadowLayout, @NonNull LinearLayout rlManagementArea,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPrivacy, @NonNull TextView tvUser,
      @NonNull View vLineOne, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCompanyCode = etCompanyCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.flBack = flBack;
    this.flLayout = flLayout;
    this.imgApp = imgApp;
    this.imgBack = imgBack;
    this.imgCheckPolicy = imgCheckPolicy;
    this.imgCompanyCode = imgCompanyCode;
    this.imgPassword = imgPassword;
    this.imgPhone = imgPhone;
    this.ivDelete = ivDelete;
    this.ivDown = ivDown;
    this.linePhone = linePhone;
    this.llEdit = llEdit;
    this.llNavigationBar = llNavigationBar;
    this.llPolicy = llPolicy;
    this.mShadowLayout = mShadowLayout;
    this.rlManagementArea = rlManagementArea;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.vLineOne = vLineOne;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, typed as its concrete ConstraintLayout class
    // through the covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes get no LayoutParams from a
    // parent; use the three-argument form when the view will be placed in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create LayoutParams that match it, but attachToRoot
    // stays false so the call returns the layout's own root rather than the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException before any view lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so when several views are absent
    // only the earliest one in this sequence is named in the exception.
    missingId: {
      id = R.id.et_company_code;
      // The lookup result is cast to the declared type on assignment, so a view that has this id
      // but a different class fails with ClassCastException rather than taking the missing-view
      // path.
      ForbidEmojiEditText etCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      ForbidEmojiEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ForbidEmojiEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_check_policy;
      ImageView imgCheckPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckPolicy == null) {
        break missingId;
      }

      id = R.id.img_company_code;
      ImageView imgCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyCode == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.line_phone;
      View linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_navigation_bar;
      RelativeLayout llNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.rl_management_area;
      LinearLayout rlManagementArea = ViewBindings.findChildViewById(rootView, id);
      if (rlManagementArea == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      View vLineOne = ViewBindings.findChildViewById(rootView, id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after all children were found; if the layout root is not a
      // ConstraintLayout, this line throws ClassCastException even though every lookup succeeded.
      return new ActivityLoginBinding((ConstraintLayout) rootView, etCompanyCode, etPassword,
          etPhone, flBack, flLayout, imgApp, imgBack, imgCheckPolicy, imgCompanyCode, imgPassword,
          imgPhone, ivDelete, ivDown, linePhone, llEdit, llNavigationBar, llPolicy, mShadowLayout,
          rlManagementArea, tvForgetPassword, tvPrivacy, tvUser, vLineOne, viewLine);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // names the layout id, for example one ending in id/et_password when that input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind or inflate
    // never need a null check, but a layout that lacks one of these views fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
