/*
 * Connects the adapter_worktable_content layout to typed references. inflate builds the tree and
 * hands its LinearLayout root to bind, which finds the icon_name TextView and the img_icon
 * ImageView among the root's descendants. If either child is absent, bind throws instead of
 * returning a partial binding.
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

public final class AdapterWorktableContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iconName;

  @NonNull
  public final ImageView imgIcon;

  private AdapterWorktableContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iconName, @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.iconName = iconName;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorktableContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorktableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value returned is the inflated LinearLayout, not the parent;
    // addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_worktable_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorktableContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found:
    // icon_name is checked first, then img_icon.
    missingId: {
      id = R.id.icon_name;
      TextView iconName = ViewBindings.findChildViewById(rootView, id);
      if (iconName == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterWorktableContentBinding((LinearLayout) rootView, iconName, imgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
