/*
 * Wraps the banner_adapter_iamge layout, whose root is itself a ShapeableImageView. Because of
 * that, the binding does no child lookups and exposes the same view both as getRoot and as img.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.zhihuiwuye.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BannerAdapterIamgeBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView img;

  private BannerAdapterIamgeBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdapterIamgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdapterIamgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_adapter_iamge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdapterIamgeBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs that would otherwise reject a null root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img is the root object itself, not a child; the cast throws ClassCastException if bind is
    // given any other view type.
    ShapeableImageView img = (ShapeableImageView) rootView;

    return new BannerAdapterIamgeBinding((ShapeableImageView) rootView, img);
  }
}
