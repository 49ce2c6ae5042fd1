/*
 * Binds the adapter_certificate layout, whose ConstraintLayout root holds a ShapeableImageView and
 * two TextViews, to final public fields. inflate builds the view tree and bind resolves the three
 * children by id, throwing on the first one absent, so every field of a built binding is non-null.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView sivPhoto;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView sivPhoto, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.sivPhoto = sivPhoto;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so both paths return through bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.siv_photo;
      ShapeableImageView sivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after the lookups.
      return new AdapterCertificateBinding((ConstraintLayout) rootView, sivPhoto, tvTime, tvTitle);
    }
    // Example: with siv_photo present and tv_time absent, the break leaves id as tv_time, and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
