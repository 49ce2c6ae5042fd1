/*
 * Wraps the adapter_member_info_certificate layout, a ConstraintLayout root holding a Material
 * ShapeableImageView and a TextView. The inflate overloads build the tree and delegate to bind,
 * which looks up both children and either returns a full binding or throws for the first one
 * missing. No instance can exist with either field unset.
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

public final class AdapterMemberInfoCertificateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCertificate;

  @NonNull
  public final TextView tvCertificateName;

  private AdapterMemberInfoCertificateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCertificate, @NonNull TextView tvCertificateName) {
    this.rootView = rootView;
    this.ivCertificate = ivCertificate;
    this.tvCertificateName = tvCertificateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberInfoCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent supplies layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberInfoCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached here; the addView below is the only attach path, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.adapter_member_info_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberInfoCertificateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Two lookups run in order. If iv_certificate is missing, id stays R.id.iv_certificate,
    // tv_certificate_name is never searched, and the exception names the image.
    missingId: {
      id = R.id.iv_certificate;
      // A view found under this id that is not a ShapeableImageView fails with ClassCastException
      // at this assignment.
      ShapeableImageView ivCertificate = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.tv_certificate_name;
      TextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName == null) {
        break missingId;
      }

      return new AdapterMemberInfoCertificateBinding((ConstraintLayout) rootView, ivCertificate,
          tvCertificateName);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // shows the id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
