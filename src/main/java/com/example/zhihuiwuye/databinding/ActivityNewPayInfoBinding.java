/*
 * Binds the activity_new_pay_info layout, a RelativeLayout root with a header, an ImageView, two
 * LinearLayouts and nine TextViews, to typed final fields. Both inflate overloads inflate that
 * layout and defer to bind, and bind can also be called on a tree that is already inflated. bind
 * looks the thirteen children up by id in declaration order. It returns a binding only when all
 * are found, and otherwise throws a NullPointerException that names the first id missing. Every
 * field of a returned binding is therefore non-null.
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

public final class ActivityNewPayInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view, so the header's inner views are reached through it.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivGantanhao;

  @NonNull
  public final LinearLayout llCompanyName;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactPhone;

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

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityNewPayInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivGantanhao,
      @NonNull LinearLayout llCompanyName, @NonNull LinearLayout llTop, @NonNull TextView tvAmount,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContactName,
      @NonNull TextView tvContactPhone, @NonNull TextView tvIntoTime,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberType, @NonNull TextView tvPay,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.header = header;
    this.ivGantanhao = ivGantanhao;
    this.llCompanyName = llCompanyName;
    this.llTop = llTop;
    this.tvAmount = tvAmount;
    this.tvCompanyName = tvCompanyName;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvIntoTime = tvIntoTime;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberType = tvMemberType;
    this.tvPay = tvPay;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPayInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPayInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.activity_new_pay_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPayInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a break leaves the id that failed; with thirteen lookups, any
    // views after the first missing one are not checked.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is passed to the nested binding, whose own bind resolves its children.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_gantanhao;
      ImageView ivGantanhao = ViewBindings.findChildViewById(rootView, id);
      if (ivGantanhao == null) {
        break missingId;
      }

      id = R.id.ll_company_name;
      LinearLayout llCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyName == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      // The TextView type is applied at this assignment, so a view with id tv_amount but of
      // another type throws ClassCastException instead of taking the missing-view path.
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

      // The nine TextViews must be passed in the constructor's parameter order; swapping two of
      // them still compiles but puts the wrong view in each field. The root must be a
      // RelativeLayout, or the cast throws.
      return new ActivityNewPayInfoBinding((RelativeLayout) rootView, binding_header, ivGantanhao,
          llCompanyName, llTop, tvAmount, tvCompanyName, tvContactName, tvContactPhone, tvIntoTime,
          tvMemberLevel, tvMemberType, tvPay, tvPriceUnit);
    }
    // For example, if tv_price_unit is absent, the message reads "Missing required view with ID:
    // com.example.zhihuiwuye:id/tv_price_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
