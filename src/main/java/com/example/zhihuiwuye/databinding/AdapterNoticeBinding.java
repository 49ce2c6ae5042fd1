/*
 * Wraps the adapter_notice layout, whose root is a ShadowLayout from the com.lihang library
 * holding one ImageView and three TextViews. Either inflate overload produces the tree and passes
 * it to bind. bind resolves the four children by id in order and builds the binding only when all
 * exist.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.lihang.ShadowLayout;

public final class AdapterNoticeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  private AdapterNoticeBinding(@NonNull ShadowLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvName, @NonNull TextView tvSource, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  /**
   * Returns the ShadowLayout type itself, so callers can use its own methods without a cast.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_notice, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoticeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // img is checked first; with img and tv_time both missing, the exception names img.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If rootView is not a ShadowLayout the cast throws ClassCastException, even though every
      // child was found.
      return new AdapterNoticeBinding((ShadowLayout) rootView, img, tvName, tvSource, tvTime);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
