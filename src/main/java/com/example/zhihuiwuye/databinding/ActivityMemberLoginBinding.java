/*
 * Wraps the member login screen layout so that code can reach its views through typed fields.
 * inflate builds the view tree from the layout resource and passes the root to bind. bind first
 * casts the root to ConstraintLayout and then looks up each remaining view by id, in a fixed
 * order. The first lookup that fails ends the process with an exception naming that id. Otherwise
 * the private constructor receives every reference, so each field of a returned binding is
 * non-null. The root appears twice: as the private rootView returned by getRoot and as the public
 * clLogin.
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
 * Created only by bind; a caller holding an instance can use any field without a null check.
 */
public final class ActivityMemberLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind sets it by casting the root itself, not by a lookup, so
   * changes made through it affect the screen's root.
   */
  @NonNull
  public final ConstraintLayout clLogin;

  /**
   * This and the other two edit fields are declared as the project's ForbidEmojiEditText, so the
   * view under each id must be of that type or a subclass, or bind fails.
   */
  @NonNull
  public final ForbidEmojiEditText etPassword;

  @NonNull
  public final ForbidEmojiEditText etPhone;

  @NonNull
  public final ForbidEmojiEditText etVerificationCode;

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

  /**
   * Declared as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View linePhone;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMemberContainer;

  /**
   * Declared as RelativeLayout; code that reads it or replaces the view in the layout must keep
   * that type, or the cast in bind throws.
   */
  @NonNull
  public final RelativeLayout llNavigationBar;

  @NonNull
  public final LinearLayout llNoMember;

  @NonNull
  public final LinearLayout llPolicy;

  /**
   * A view from the ShadowLayout library; its id in the layout is the same text as the field name.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  /**
   * Declared as LinearLayout; the view under rl_management_area must be of that type.
   */
  @NonNull
  public final LinearLayout rlManagementArea;

  @NonNull
  public final TextView tvAccountPasswordLogin;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvNoMember;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View vLineOne;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMember;

  @NonNull
  public final View viewNoMember;

  /**
   * Only stores references; all lookups and type checks happen in bind.
   */
  private ActivityMemberLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogin, @NonNull ForbidEmojiEditText etPassword,
      @NonNull ForbidEmojiEditText etPhone, @NonNull ForbidEmojiEditText etVerificationCode,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flLayout, @NonNull ImageView imgApp,
      @NonNull ImageView imgBack, @NonNull ImageView imgCheckPolicy,
      @NonNull ImageView imgCompanyCode, @NonNull ImageView imgPassword,
      @NonNull ImageView imgPhone, @NonNull View linePhone, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llMemberContainer,
      @NonNull RelativeLayout llNavigationBar, @NonNull LinearLayout llNoMember,
      @NonNull LinearLayout llPolicy, @NonNull ShadowLayout mShadowLayout,
      @NonNull LinearLayout rlManagementArea, @NonNull TextView tvAccountPasswordLogin,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvGetVerificationCode,
      @NonNull TextView tvMember, @NonNull TextView tvNoMember, @NonNull TextView tvPrivacy,
      @NonNull TextView tvUser, @NonNull View vLineOne, @NonNull View viewLine,
      @NonNull View viewMember, @NonNull View viewNoMember) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.flBack = flBack;
    this.flLayout = flLayout;
    this.imgApp = imgApp;
    this.imgBack = imgBack;
    this.imgCheckPolicy = imgCheckPolicy;
    this.imgCompanyCode = imgCompanyCode;
    this.imgPassword = imgPassword;
    this.imgPhone = imgPhone;
    this.linePhone = linePhone;
    this.llEdit = llEdit;
    this.llMember = llMember;
    this.llMemberContainer = llMemberContainer;
    this.llNavigationBar = llNavigationBar;
    this.llNoMember = llNoMember;
    this.llPolicy = llPolicy;
    this.mShadowLayout = mShadowLayout;
    this.rlManagementArea = rlManagementArea;
    this.tvAccountPasswordLogin = tvAccountPasswordLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.tvMember = tvMember;
    this.tvNoMember = tvNoMember;
    this.tvPrivacy = tvPrivacy;
    this.tvUser = tvUser;
    this.vLineOne = vLineOne;
    this.viewLine = viewLine;
    this.viewMember = viewMember;
    this.viewNoMember = viewNoMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so layout params match the parent's type, and
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_member_login, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberLoginBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before any check for a missing view.
    ConstraintLayout clLogin = (ConstraintLayout) rootView;

    int id;
    // Any failed lookup breaks to the throw after this block. id is assigned before each search,
    // so it names the failing view at that point. When several views are absent, only the first in
    // this order is reported.
    missingId: {
      id = R.id.et_password;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view under et_password of an unrelated type throws ClassCastException here rather than
      // the missing-view error.
      ForbidEmojiEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ForbidEmojiEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ForbidEmojiEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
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

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_member_container;
      LinearLayout llMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMemberContainer == null) {
        break missingId;
      }

      id = R.id.ll_navigation_bar;
      RelativeLayout llNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_no_member;
      LinearLayout llNoMember = ViewBindings.findChildViewById(rootView, id);
      if (llNoMember == null) {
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

      id = R.id.tv_account_password_login;
      TextView tvAccountPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_get_verification_code;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_no_member;
      TextView tvNoMember = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMember == null) {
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

      id = R.id.view_member;
      View viewMember = ViewBindings.findChildViewById(rootView, id);
      if (viewMember == null) {
        break missingId;
      }

      id = R.id.view_no_member;
      View viewNoMember = ViewBindings.findChildViewById(rootView, id);
      if (viewNoMember == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clLogin, so both fields refer to one object.
      return new ActivityMemberLoginBinding((ConstraintLayout) rootView, clLogin, etPassword,
          etPhone, etVerificationCode, flBack, flLayout, imgApp, imgBack, imgCheckPolicy,
          imgCompanyCode, imgPassword, imgPhone, linePhone, llEdit, llMember, llMemberContainer,
          llNavigationBar, llNoMember, llPolicy, mShadowLayout, rlManagementArea,
          tvAccountPasswordLogin, tvForgetPassword, tvGetVerificationCode, tvMember, tvNoMember,
          tvPrivacy, tvUser, vLineOne, viewLine, viewMember, viewNoMember);
    }
    // Example: if et_password and et_phone are found but et_verification_code is not, id still
    // equals R.id.et_verification_code, and the message ends with its full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
