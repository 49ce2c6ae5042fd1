/*
 * Wraps the adapter_photo layout, a RelativeLayout holding two ImageViews exposed as final fields.
 * Both inflate overloads end in bind. bind builds the holder when both IDs are found and otherwise
 * throws NullPointerException naming the first one missing.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

/**
 * 图片实体的自动生成填充类
 */
public final class AdapterPhotoBinding implements ViewBinding {
  /**
   * Root for getRoot; bind casts its argument to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPhoto;

  private AdapterPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      // Both lookups succeeded, so neither field is null.
      return new AdapterPhotoBinding((RelativeLayout) rootView, imgDelete, imgPhoto);
    }
    // Example: if img_delete is absent, the search stops there and img_photo is never checked, so
    // only img_delete is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
