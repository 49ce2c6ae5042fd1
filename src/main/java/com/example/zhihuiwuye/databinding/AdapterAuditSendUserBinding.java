/*
 * Binds layout adapter_audit_send_user: a LinearLayout root containing an image view, a shapeable
 * head image and four text views. Both inflate overloads inflate the layout without attaching, add
 * it to a parent only when asked, and then pass it to bind. bind resolves the six children one
 * after another and stops at the first missing one, throwing with its resource name. A returned
 * instance therefore holds non-null references for every field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterAuditSendUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownWard;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final TextView tvAuditTatus;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeText;

  private AdapterAuditSendUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownWard, @NonNull ShapeableImageView sivHead,
      @NonNull TextView tvAuditTatus, @NonNull TextView tvReason, @NonNull TextView tvStartTime,
      @NonNull TextView tvStartTimeText) {
    this.rootView = rootView;
    this.ivDownWard = ivDownWard;
    this.sivHead = sivHead;
    this.tvAuditTatus = tvAuditTatus;
    this.tvReason = tvReason;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeText = tvStartTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAuditSendUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAuditSendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the LinearLayout itself; attachToParent true needs a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_audit_send_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAuditSendUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_down_ward, siv_head, tv_audit_tatus, tv_reason, tv_start_time,
    // tv_start_time_text. The first null breaks out with id holding that view's ID, so, for
    // example, a missing tv_reason yields an exception naming tv_reason while tv_start_time is
    // never searched.
    missingId: {
      id = R.id.iv_down_ward;
      ImageView ivDownWard = ViewBindings.findChildViewById(rootView, id);
      if (ivDownWard == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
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

      // Only reached after all six views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AdapterAuditSendUserBinding((LinearLayout) rootView, ivDownWard, sivHead,
          tvAuditTatus, tvReason, tvStartTime, tvStartTimeText);
    }
    // Converts the numeric ID left in id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
