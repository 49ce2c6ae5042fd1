/*
 * Exposes the views of the adapter_invoice layout, a ConstraintLayout root with one ImageView,
 * three TextViews and a plain View, as final fields. The inflate overloads create the tree and
 * always finish in bind. bind resolves the five children in sequence and builds the binding only
 * after all of them are found; otherwise it throws for the first id it cannot find. The private
 * constructor means bind is the only way to build an instance.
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

public final class AdapterInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDzfp;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed only as View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View viewBg;

  private AdapterInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvDzfp, @NonNull TextView tvService, @NonNull TextView tvUnit,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDzfp = tvDzfp;
    this.tvService = tvService;
    this.tvUnit = tvUnit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the view and gives it no parent to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets the parent shape the layout parameters while
    // the attach decision stays with attachToParent.
    View root = inflater.inflate(R.layout.adapter_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before it runs, so after a break id names the view that failed.
    // For example, if the first three are found but tv_unit is not, view_bg is never looked up and
    // the exception names tv_unit.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_dzfp;
      TextView tvDzfp = ViewBindings.findChildViewById(rootView, id);
      if (tvDzfp == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new AdapterInvoiceBinding((ConstraintLayout) rootView, ivIcon, tvDzfp, tvService,
          tvUnit, viewBg);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
