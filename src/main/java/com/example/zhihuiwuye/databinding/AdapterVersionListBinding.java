/*
 * Holds the two text views of a version-list row once they have been found and checked. inflate
 * builds R.layout.adapter_version_list and passes the root to bind. bind looks up tv_name and then
 * tv_time, and builds the binding only when both exist. Otherwise it throws with the name of the
 * first missing id.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterVersionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only instances come from bind after every lookup succeeded, which keeps all
   * three fields non-null.
   */
  private AdapterVersionListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVersionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVersionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here instead of by the inflater so that bind receives the layout root;
    // the inflater would return the parent if asked to attach.
    View root = inflater.inflate(R.layout.adapter_version_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVersionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both ids are missing the exception names tv_name, the
      // first one checked.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new AdapterVersionListBinding((RelativeLayout) rootView, tvName, tvTime);
    }
    // id still holds the failing lookup's value when the block is left, and getResourceName turns
    // it into a package-qualified name such as "<package>:id/tv_time" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
