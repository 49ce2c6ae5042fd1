/*
 * Wraps the adapter_image_work layout, whose top view is a RelativeLayout, and exposes its single
 * ImageView as a final field. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass a view inflated elsewhere straight to bind. bind
 * fails with an exception rather than returning a binding with an empty field.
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

public final class AdapterImageWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  private AdapterImageWorkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout
    // parameters; it is added by hand below, and a true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.adapter_image_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; a root of any other class
      // throws ClassCastException here, after the child lookup has already passed.
      return new AdapterImageWorkBinding((RelativeLayout) rootView, imgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
