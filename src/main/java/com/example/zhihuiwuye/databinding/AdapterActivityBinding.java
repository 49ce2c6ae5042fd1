/*
 * Wraps the adapter_activity layout in one object that exposes its ConstraintLayout root and nine
 * typed child views: one ImageView, one ShapeableImageView and seven TextViews. Both inflate
 * overloads end in bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * every child by id before the private constructor runs, so an instance either holds all nine
 * views or is never created.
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

public final class AdapterActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ShapeableImageView sivPhoto;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCorporation;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvIsSignUp;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind builds instances, and each argument has already passed its null check
   * there.
   */
  private AdapterActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTag,
      @NonNull ShapeableImageView sivPhoto, @NonNull TextView tvAmount,
      @NonNull TextView tvCorporation, @NonNull TextView tvCount, @NonNull TextView tvIsSignUp,
      @NonNull TextView tvPeopleCount, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.sivPhoto = sivPhoto;
    this.tvAmount = tvAmount;
    this.tvCorporation = tvCorporation;
    this.tvCount = tvCount;
    this.tvIsSignUp = tvIsSignUp;
    this.tvPeopleCount = tvPeopleCount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, the inflater
    // would return parent instead of the inflated root, and bind would then search the wrong view.
    // Passing parent still lets the root take matching layout params.
    View root = inflater.inflate(R.layout.adapter_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if several views are absent, the exception names the first
      // one reached, starting with iv_tag.
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.siv_photo;
      ShapeableImageView sivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_corporation;
      TextView tvCorporation = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporation == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_is_sign_up;
      TextView tvIsSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSignUp == null) {
        break missingId;
      }

      id = R.id.tv_people_count;
      TextView tvPeopleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleCount == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, even after all children were found.
      return new AdapterActivityBinding((ConstraintLayout) rootView, ivTag, sivPhoto, tvAmount,
          tvCorporation, tvCount, tvIsSignUp, tvPeopleCount, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
