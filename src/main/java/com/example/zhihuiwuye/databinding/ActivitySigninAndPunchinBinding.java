/*
 * Binds the views of the activity_signin_and_punchin layout to typed fields in one pass. Inflating
 * goes through inflate, which hands the root to bind. bind searches for each required id below the
 * root in declaration order and wraps the included header in its own binding. It then constructs
 * the object, so a successful result always holds all seventeen child views. A missing id ends the
 * search and becomes a NullPointerException naming that resource.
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

public final class ActivitySigninAndPunchinBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot; bind's cast is what makes this a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included navigation layout, whose children are accessed through that
   * object's fields.
   */
  @NonNull
  public final NavigationViewLayoutBinding header;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNoSignRule;

  @NonNull
  public final LinearLayout llLocationAddress;

  @NonNull
  public final LinearLayout llSignTime;

  @NonNull
  public final RelativeLayout rlCompleted;

  @NonNull
  public final RelativeLayout rlDealWith;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvDealWith;

  @NonNull
  public final TextView tvLocationAddress;

  @NonNull
  public final TextView tvNoPass;

  @NonNull
  public final TextView tvPunchTime;

  @NonNull
  public final TextView tvRefreshLocation;

  @NonNull
  public final TextView tvSingMode;

  @NonNull
  public final TextView tvSingTime;

  /**
   * Typed only as View, so anything more specific must be cast by the caller.
   */
  @NonNull
  public final View viewCompleted;

  @NonNull
  public final View viewDealWith;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ActivitySigninAndPunchinBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNoSignRule, @NonNull LinearLayout llLocationAddress,
      @NonNull LinearLayout llSignTime, @NonNull RelativeLayout rlCompleted,
      @NonNull RelativeLayout rlDealWith, @NonNull TextView tvCompleted,
      @NonNull TextView tvDealWith, @NonNull TextView tvLocationAddress, @NonNull TextView tvNoPass,
      @NonNull TextView tvPunchTime, @NonNull TextView tvRefreshLocation,
      @NonNull TextView tvSingMode, @NonNull TextView tvSingTime, @NonNull View viewCompleted,
      @NonNull View viewDealWith) {
    this.rootView = rootView;
    this.header = header;
    this.ivLocation = ivLocation;
    this.ivNoSignRule = ivNoSignRule;
    this.llLocationAddress = llLocationAddress;
    this.llSignTime = llSignTime;
    this.rlCompleted = rlCompleted;
    this.rlDealWith = rlDealWith;
    this.tvCompleted = tvCompleted;
    this.tvDealWith = tvDealWith;
    this.tvLocationAddress = tvLocationAddress;
    this.tvNoPass = tvNoPass;
    this.tvPunchTime = tvPunchTime;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvSingMode = tvSingMode;
    this.tvSingTime = tvSingTime;
    this.viewCompleted = viewCompleted;
    this.viewDealWith = viewDealWith;
  }

  /**
   * Returns the root passed to bind; each field below points into this hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attaching, so the root's layout params
   * are not set from any container.
   */
  @NonNull
  public static ActivitySigninAndPunchinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninAndPunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; parent, when present,
    // is used only for layout params until addView below.
    View root = inflater.inflate(R.layout.activity_signin_and_punchin, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must come from this layout and be a LinearLayout; a different class fails at the
   * cast before construction.
   */
  @NonNull
  public static ActivitySigninAndPunchinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step records the id first, so the id left after a break is the one whose lookup
    // returned null.
    missingId: {
      // header is checked first here, so if it is absent the error names it even when other views
      // are also missing.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included layout's children are resolved by NavigationViewLayoutBinding.bind rather
      // than in this method.
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_no_sign_rule;
      ImageView ivNoSignRule = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSignRule == null) {
        break missingId;
      }

      id = R.id.ll_location_address;
      LinearLayout llLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (llLocationAddress == null) {
        break missingId;
      }

      id = R.id.ll_sign_time;
      LinearLayout llSignTime = ViewBindings.findChildViewById(rootView, id);
      if (llSignTime == null) {
        break missingId;
      }

      id = R.id.rl_completed;
      RelativeLayout rlCompleted = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleted == null) {
        break missingId;
      }

      id = R.id.rl_deal_with;
      RelativeLayout rlDealWith = ViewBindings.findChildViewById(rootView, id);
      if (rlDealWith == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_deal_with;
      TextView tvDealWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealWith == null) {
        break missingId;
      }

      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_no_pass;
      TextView tvNoPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPass == null) {
        break missingId;
      }

      id = R.id.tv_punch_time;
      TextView tvPunchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchTime == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      TextView tvRefreshLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      id = R.id.tv_sing_mode;
      TextView tvSingMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSingMode == null) {
        break missingId;
      }

      id = R.id.tv_sing_time;
      TextView tvSingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSingTime == null) {
        break missingId;
      }

      id = R.id.view_completed;
      View viewCompleted = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleted == null) {
        break missingId;
      }

      id = R.id.view_deal_with;
      View viewDealWith = ViewBindings.findChildViewById(rootView, id);
      if (viewDealWith == null) {
        break missingId;
      }

      // Only reached if none of the seventeen lookups broke out, so nothing passed in is null.
      return new ActivitySigninAndPunchinBinding((LinearLayout) rootView, binding_header, ivLocation,
          ivNoSignRule, llLocationAddress, llSignTime, rlCompleted, rlDealWith, tvCompleted,
          tvDealWith, tvLocationAddress, tvNoPass, tvPunchTime, tvRefreshLocation, tvSingMode,
          tvSingTime, viewCompleted, viewDealWith);
    }
    // The numeric id is turned into a package:id/entry name so the exception message says which
    // view the layout lacks, e.g. package:id/tv_no_pass if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
