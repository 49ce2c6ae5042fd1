/*
 * Binds layout adapter_approved_details, whose LinearLayout root holds an image view, a
 * RelativeLayout, a shapeable head image and three text views. Both inflate overloads inflate the
 * layout detached and then delegate to bind, attaching to a parent only on request. bind resolves
 * the six children in a fixed order and fails fast on the first one missing, throwing with that
 * view's resource name. A returned instance therefore always has every field set.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterApprovedDetailsBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; getRoot hands it out for placing in a list or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownWard;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final TextView tvAuditTatus;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeText;

  private AdapterApprovedDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownWard, @NonNull RelativeLayout rlStartTime,
      @NonNull ShapeableImageView sivHead, @NonNull TextView tvAuditTatus,
      @NonNull TextView tvStartTime, @NonNull TextView tvStartTimeText) {
    this.rootView = rootView;
    this.ivDownWard = ivDownWard;
    this.rlStartTime = rlStartTime;
    this.sivHead = sivHead;
    this.tvAuditTatus = tvAuditTatus;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterApprovedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApprovedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own LinearLayout, which bind
    // casts; attaching then happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_approved_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApprovedDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the rest of the lookups and the constructor
    // with one break, while id keeps the last attempted ID. For example, a layout lacking
    // tv_audit_tatus stops there with id set to R.id.tv_audit_tatus.
    missingId: {
      id = R.id.iv_down_ward;
      ImageView ivDownWard = ViewBindings.findChildViewById(rootView, id);
      if (ivDownWard == null) {
        break missingId;
      }

      // The RelativeLayout is looked up like any other child, so it must sit below the root, not
      // be the root itself.
      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = ViewBindings.findChildViewById(rootView, id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.tv_audit_tatus;
      TextView tvAuditTatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTatus == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time_text;
      TextView tvStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeText == null) {
        break missingId;
      }

      // Reached only once all six lookups found their views; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new AdapterApprovedDetailsBinding((LinearLayout) rootView, ivDownWard, rlStartTime,
          sivHead, tvAuditTatus, tvStartTime, tvStartTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
