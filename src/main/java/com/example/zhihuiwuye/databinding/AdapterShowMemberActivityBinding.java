/*
 * Binds the adapter_show_member_activity layout, a ConstraintLayout root with one ImageView, one
 * Material ShapeableImageView and three TextViews, to typed public fields. inflate creates the
 * view tree and hands its root to bind; bind checks the five child ids one by one. The first id
 * that has no matching view stops the lookup, and its resource name goes into the thrown
 * exception. When all are found, they are passed together to the private constructor, so no partly
 * filled binding can exist.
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

public final class AdapterShowMemberActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCountDown;

  @NonNull
  public final ShapeableImageView sivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private AdapterShowMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCountDown, @NonNull ShapeableImageView sivPhoto, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCountDown = ivCountDown;
    this.sivPhoto = sivPhoto;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, equal to calling the three-argument overload with null and
   * false.
   */
  @NonNull
  public static AdapterShowMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShowMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent, if any, only shapes the
    // layout parameters.
    View root = inflater.inflate(R.layout.adapter_show_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShowMemberActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order and id tracks the current one. If siv_photo is missing,
    // iv_count_down is found, siv_photo fails, and tv_name, tv_price and tv_time are never
    // checked; the message names siv_photo.
    missingId: {
      id = R.id.iv_count_down;
      ImageView ivCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCountDown == null) {
        break missingId;
      }

      id = R.id.siv_photo;
      // Assigned as ShapeableImageView, so the view under siv_photo must be that class or a
      // subclass, or the assignment throws ClassCastException.
      ShapeableImageView sivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; another root type throws ClassCastException at this
      // cast.
      return new AdapterShowMemberActivityBinding((ConstraintLayout) rootView, ivCountDown,
          sivPhoto, tvName, tvPrice, tvTime);
    }
    // Builds the message from the id left by the failed step, not from a fixed name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
