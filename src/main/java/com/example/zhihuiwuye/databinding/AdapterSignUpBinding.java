/*
 * Binds the adapter_sign_up layout, a ConstraintLayout root holding one ImageView, one Material
 * ShapeableImageView and six TextViews, to public final fields. inflate builds the view tree,
 * attaching it to parent only when asked, and hands the root to bind. bind tries the eight ids in
 * order and constructs the binding only when all are present. On the first absent id it throws a
 * NullPointerException carrying that id's resource name.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterSignUpBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountDown;

  @NonNull
  public final ShapeableImageView sivPhoto;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTicket;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private AdapterSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCountDown,
      @NonNull ShapeableImageView sivPhoto, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvOpenTicket, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCountDown = ivCountDown;
    this.sivPhoto = sivPhoto;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvOpenTicket = tvOpenTicket;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root has no parent.
   */
  @NonNull
  public static AdapterSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters at inflation; attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Order matters for the error reported: with tv_open_ticket missing, the four ids before it
    // are found, the search stops there, and tv_price, tv_status and tv_time are not examined.
    missingId: {
      id = R.id.iv_count_down;
      ImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.siv_photo;
      // Must resolve to a ShapeableImageView or subclass; a plain ImageView under siv_photo throws
      // ClassCastException on this assignment.
      ShapeableImageView sivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_ticket;
      TextView tvOpenTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTicket == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new AdapterSignUpBinding((ConstraintLayout) rootView, ivCountDown, sivPhoto, tvCount,
          tvName, tvOpenTicket, tvPrice, tvStatus, tvTime);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
