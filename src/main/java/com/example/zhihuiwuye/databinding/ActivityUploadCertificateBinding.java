/*
 * Holds typed references to the certificate upload form: the name input, the photo area, the cover
 * image and two labels. inflate builds the layout and hands its root to bind. bind checks five ids
 * in a fixed order and builds the object only when each one is found, so every public field is
 * non-null and is never reassigned.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of activity_upload_certificate that UploadCertificateActivity reads; the header include
 * has no field here.
 */
public final class ActivityUploadCertificateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after its null checks; the six references are stored exactly as given.
   */
  private ActivityUploadCertificateBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull RelativeLayout rlPhoto, @NonNull ShapeableImageView sivCover,
      @NonNull TextView tvSave, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etName = etName;
    this.rlPhoto = rlPhoto;
    this.sivCover = sivCover;
    this.tvSave = tvSave;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, and attachment is a separate addView
   * afterwards. A parent passed in only supplies layout params, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityUploadCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_upload_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCertificateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the message.
    int id;
    // Lookup order is et_name, rl_photo, siv_cover, tv_save, tv_type. If rl_photo and tv_type are
    // both missing, only rl_photo is reported, because the first failed lookup breaks out.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.siv_cover;
      ShapeableImageView sivCover = ViewBindings.findChildViewById(rootView, id);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Runs only after all five views were found; the cast throws ClassCastException when the
      // root is not a LinearLayout.
      return new ActivityUploadCertificateBinding((LinearLayout) rootView, etName, rlPhoto,
          sivCover, tvSave, tvType);
    }
    // Converts the int left in id into its resource name, such as one ending in id/siv_cover, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
