/*
 * Gives typed access to the adapter_operation layout: a LinearLayout root and five TextViews.
 * inflate builds the tree and hands it to bind, which finds each TextView by id in a fixed order.
 * The private constructor runs only when all five exist, so no field of a returned binding is
 * null.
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

public final class AdapterOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDlcs;

  @NonNull
  public final TextView tvGw;

  @NonNull
  public final TextView tvMc;

  @NonNull
  public final TextView tvRq;

  @NonNull
  public final TextView tvXh;

  /**
   * Arguments arrive in the same order bind looked them up.
   */
  private AdapterOperationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDlcs,
      @NonNull TextView tvGw, @NonNull TextView tvMc, @NonNull TextView tvRq,
      @NonNull TextView tvXh) {
    this.rootView = rootView;
    this.tvDlcs = tvDlcs;
    this.tvGw = tvGw;
    this.tvMc = tvMc;
    this.tvRq = tvRq;
    this.tvXh = tvXh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The flag is honoured by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_dlcs;
      TextView tvDlcs = ViewBindings.findChildViewById(rootView, id);
      if (tvDlcs == null) {
        break missingId;
      }

      id = R.id.tv_gw;
      TextView tvGw = ViewBindings.findChildViewById(rootView, id);
      if (tvGw == null) {
        break missingId;
      }

      id = R.id.tv_mc;
      TextView tvMc = ViewBindings.findChildViewById(rootView, id);
      if (tvMc == null) {
        break missingId;
      }

      // tv_rq is checked fourth, so a layout missing both tv_rq and tv_xh reports tv_rq.
      id = R.id.tv_rq;
      TextView tvRq = ViewBindings.findChildViewById(rootView, id);
      if (tvRq == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = ViewBindings.findChildViewById(rootView, id);
      if (tvXh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new AdapterOperationBinding((LinearLayout) rootView, tvDlcs, tvGw, tvMc, tvRq, tvXh);
    }
    // Builds the message from the resource name of the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
