/*
 * Wraps the member details screen layout so that code can reach its views through typed fields
 * instead of looking them up by id. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind looks up each required descendant in a fixed order and throws as
 * soon as one is missing. Only bind calls the private constructor, so every instance has all of
 * its fields filled. The included header is exposed as its own nested binding rather than as a
 * bare view.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * Instances exist only through bind, so holding one means every required view was found in the
 * tree it was built from.
 */
public final class ActivityMemberDetailsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that type before passing it to the
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view with id header, not the view itself, so the header's
   * children are reached through this object.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivGantanhao;

  @NonNull
  public final LinearLayout llRenewalDeadline;

  @NonNull
  public final RelativeLayout rlWaitPay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvIntoTime;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvRenewalDeadline;

  /**
   * Only stores references; all lookups and checks happen in bind before this runs.
   */
  private ActivityMemberDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivGantanhao,
      @NonNull LinearLayout llRenewalDeadline, @NonNull RelativeLayout rlWaitPay,
      @NonNull TextView tvAmount, @NonNull TextView tvCompanyName,
      @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
      @NonNull TextView tvExpireDate, @NonNull TextView tvIntoTime,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberType, @NonNull TextView tvPay,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvRenew,
      @NonNull TextView tvRenewalDeadline) {
    this.rootView = rootView;
    this.header = header;
    this.ivGantanhao = ivGantanhao;
    this.llRenewalDeadline = llRenewalDeadline;
    this.rlWaitPay = rlWaitPay;
    this.tvAmount = tvAmount;
    this.tvCompanyName = tvCompanyName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvExpireDate = tvExpireDate;
    this.tvIntoTime = tvIntoTime;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberType = tvMemberType;
    this.tvPay = tvPay;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRenew = tvRenew;
    this.tvRenewalDeadline = tvRenewalDeadline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater still builds layout params for
    // the parent's type, while attaching is left to the step below; either way bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_member_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below, and reaching the
    // end of the block returns normally. id is set before each search, so after a break it still
    // holds the id that failed.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs as soon as header is found, so any exception it throws propagates
      // before the remaining lookups are tried.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_gantanhao;
      ImageView ivGantanhao = ViewBindings.findChildViewById(rootView, id);
      if (ivGantanhao == null) {
        break missingId;
      }

      id = R.id.ll_renewal_deadline;
      LinearLayout llRenewalDeadline = ViewBindings.findChildViewById(rootView, id);
      if (llRenewalDeadline == null) {
        break missingId;
      }

      id = R.id.rl_wait_pay;
      RelativeLayout rlWaitPay = ViewBindings.findChildViewById(rootView, id);
      if (rlWaitPay == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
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

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_into_time;
      TextView tvIntoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoTime == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_type;
      TextView tvMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_renewal_deadline;
      TextView tvRenewalDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewalDeadline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and it is reached
      // only after every lookup has succeeded.
      return new ActivityMemberDetailsBinding((RelativeLayout) rootView, binding_header,
          ivGantanhao, llRenewalDeadline, rlWaitPay, tvAmount, tvCompanyName, tvContactName,
          tvContactPhone, tvExpireDate, tvIntoTime, tvMemberLevel, tvMemberType, tvPay,
          tvPriceUnit, tvRenew, tvRenewalDeadline);
    }
    // Example: if header, iv_gantanhao, ll_renewal_deadline and rl_wait_pay are found but
    // tv_amount is not, id still equals R.id.tv_amount here, and the message ends with that id's
    // full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
