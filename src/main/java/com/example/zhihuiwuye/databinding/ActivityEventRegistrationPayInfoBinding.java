/*
 * Holds typed references to the TextView fields of activity_event_registration_pay_info, plus its
 * LinearLayout root. inflate inflates the layout and passes the root to bind. bind looks up each
 * id in field order and creates the instance only when every one is found; the first missing id
 * ends the lookups and is reported in a NullPointerException.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Views of activity_event_registration_pay_info that EventRegistrationPayInfoActivity reads; the
 * header include has no field here.
 */
public final class ActivityEventRegistrationPayInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field after rootView here is a TextView, so any argument swap in bind's constructor call
   * still compiles; field order and parameter order must be kept aligned by hand.
   */
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private and does no checks; the non-null guarantee on each field comes from bind, the only
   * caller.
   */
  private ActivityEventRegistrationPayInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvIdNumber, @NonNull TextView tvPay,
      @NonNull TextView tvPhone, @NonNull TextView tvRemark, @NonNull TextView tvSex,
      @NonNull TextView tvTips, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvIdNumber = tvIdNumber;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventRegistrationPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  @NonNull
  public static ActivityEventRegistrationPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root itself rather than parent,
    // keeping bind's argument the view it expects.
    View root = inflater.inflate(R.layout.activity_event_registration_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventRegistrationPayInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    // Lookups run from tv_amount first to tv_user_name last. For example, with tv_sex and tv_tips
    // both absent, the block exits at tv_sex and the message names it.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all the lookups returned views. The root is cast to LinearLayout here,
      // so a root of any other class throws ClassCastException.
      return new ActivityEventRegistrationPayInfoBinding((LinearLayout) rootView, tvAmount,
          tvIdNumber, tvPay, tvPhone, tvRemark, tvSex, tvTips, tvUserName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
