/*
 * Binds the forgot-password layout, a ConstraintLayout root, to typed references for three
 * ForbidEmojiEditText inputs, their three LinearLayout rows, a phone image, two TextViews and the
 * included header found under the id head. The inflate overloads end in bind, which looks up all
 * ten ids in order and throws naming the first missing one, so every field of a returned binding
 * is set. Reading the inputs is left to callers.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.example.zhihuiwuye.util.ForbidEmojiEditText;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup assigns the found view to this type, so a plain EditText under et_password would
   * fail in bind with ClassCastException.
   */
  @NonNull
  public final ForbidEmojiEditText etPassword;

  @NonNull
  public final ForbidEmojiEditText etPhone;

  @NonNull
  public final ForbidEmojiEditText etVerificationCode;

  /**
   * Named head because it follows the view id head, not header; it holds the nested binding built
   * from that view.
   */
  @NonNull
  public final NavigationViewLayoutBinding head;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvGetVerification;

  @NonNull
  public final TextView tvSet;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForbidEmojiEditText etPassword, @NonNull ForbidEmojiEditText etPhone,
      @NonNull ForbidEmojiEditText etVerificationCode, @NonNull NavigationViewLayoutBinding head,
      @NonNull ImageView imgPhone, @NonNull LinearLayout llPassword, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llVerificationCode, @NonNull TextView tvGetVerification,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.head = head;
    this.imgPhone = imgPhone;
    this.llPassword = llPassword;
    this.llPhone = llPhone;
    this.llVerificationCode = llVerificationCode;
    this.tvGetVerification = tvGetVerification;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the root is added to the parent by hand below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Passing true with a null parent throws a NullPointerException from addView before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in this order, so with et_password and tv_set both missing, only
      // et_password is reported.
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

      id = R.id.et_verification_code;
      ForbidEmojiEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Reached only when the head view exists; the nested binding is built from that view.
      NavigationViewLayoutBinding binding_head = NavigationViewLayoutBinding.bind(head);

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_get_verification;
      TextView tvGetVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerification == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here after all lookups pass.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, etPassword, etPhone,
          etVerificationCode, binding_head, imgPhone, llPassword, llPhone, llVerificationCode,
          tvGetVerification, tvSet);
    }
    // Converts the id to its package:type/entry resource name for the message; an id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
