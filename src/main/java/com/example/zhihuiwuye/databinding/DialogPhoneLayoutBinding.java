/*
 * Binds the views of the dialog_phone_layout layout to typed fields. Both inflate overloads load
 * the layout and pass its root to bind. bind looks up three required TextViews by ID and builds
 * the binding, or throws a NullPointerException naming the first ID it cannot find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class DialogPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvTakePic;

  /**
   * Private, so every instance comes from bind, after each required view has been found non-null.
   */
  private DialogPhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvTakePhoto, @NonNull TextView tvTakePic) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTakePhoto = tvTakePhoto;
    this.tvTakePic = tvTakePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach set to false, so the returned view is always the layout's own
    // root, which is what bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_phone_layout, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that ID, so tv_cancel
    // is reported before tv_take_photo, and tv_take_photo before tv_take_pic.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_take_pic;
      TextView tvTakePic = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogPhoneLayoutBinding((LinearLayout) rootView, tvCancel, tvTakePhoto,
          tvTakePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
