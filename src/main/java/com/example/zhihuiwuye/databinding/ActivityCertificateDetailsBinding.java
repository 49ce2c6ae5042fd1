/*
 * Binds the activity_certificate_details layout: a LinearLayout root holding a header, an
 * ImageView under iv_cover and two TextViews. Inflate hands the new tree to bind, which finds the
 * four ids in order, wraps the header in its own binding and builds the holder. A missing id ends
 * in a NullPointerException that names it.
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

public final class ActivityCertificateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  /**
   * ImageView found under iv_cover; nothing in this class puts an image into it.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvCertificateName;

  @NonNull
  public final TextView tvCertificateType;

  private ActivityCertificateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header, @NonNull ImageView ivCover,
      @NonNull TextView tvCertificateName, @NonNull TextView tvCertificateType) {
    this.rootView = rootView;
    this.header = header;
    this.ivCover = ivCover;
    this.tvCertificateName = tvCertificateName;
    this.tvCertificateType = tvCertificateType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so layout params come from parent while adding stays under the
    // control of attachToParent.
    View root = inflater.inflate(R.layout.activity_certificate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Four lookups, each storing its id first; header is checked before iv_cover, so a layout
    // missing both reports header.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_certificate_name;
      TextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName == null) {
        break missingId;
      }

      id = R.id.tv_certificate_type;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for this cast
      // to succeed.
      return new ActivityCertificateDetailsBinding((LinearLayout) rootView, binding_header, ivCover,
          tvCertificateName, tvCertificateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example one ending in
    // id/tv_certificate_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
