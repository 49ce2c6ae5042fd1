/*
 * Gives typed access to the views of the punch-in-and-out layout. Both inflate methods finish in
 * bind, which can also wrap a view inflated elsewhere. bind looks up each of nine required child
 * ids under the root in a fixed order and throws on the first one that is absent. A fully found
 * set is handed to the private constructor, which stores the final references and does nothing
 * else.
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

public final class FragmentPunchInAndOutBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a differently typed root fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocationAddress;

  @NonNull
  public final LinearLayout llSignTime;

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
   * Private, so only bind can create an instance, and only after all nine views are found.
   */
  private FragmentPunchInAndOutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull LinearLayout llLocationAddress,
      @NonNull LinearLayout llSignTime, @NonNull TextView tvLocationAddress,
      @NonNull TextView tvNoPass, @NonNull TextView tvPunchTime, @NonNull TextView tvRefreshLocation,
      @NonNull TextView tvSingMode, @NonNull TextView tvSingTime) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.llLocationAddress = llLocationAddress;
    this.llSignTime = llSignTime;
    this.tvLocationAddress = tvLocationAddress;
    this.tvNoPass = tvNoPass;
    this.tvPunchTime = tvPunchTime;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvSingMode = tvSingMode;
    this.tvSingTime = tvSingTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPunchInAndOutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPunchInAndOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attachment stays false here so bind
    // gets the layout root, and it is done below on request.
    View root = inflater.inflate(R.layout.fragment_punch_in_and_out, parent, false);
    // A true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPunchInAndOutBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends in an exception.
    int id;
    // Labeled block: a failed lookup breaks out while id still names the view just tried, and that
    // id goes into the exception below.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      // Every lookup succeeded by this point, so all nine fields are set.
      return new FragmentPunchInAndOutBinding((ConstraintLayout) rootView, ivLocation,
          llLocationAddress, llSignTime, tvLocationAddress, tvNoPass, tvPunchTime,
          tvRefreshLocation, tvSingMode, tvSingTime);
    }
    // The resource name turns the numeric id back into its layout name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
