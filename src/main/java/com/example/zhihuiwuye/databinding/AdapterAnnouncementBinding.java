/*
 * Binds the adapter_announcement layout, whose root is a ShadowLayout, to an object with four
 * TextView fields and one plain View field, view_mark. Both inflate overloads inflate the layout
 * and call bind. bind resolves each child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;
import com.lihang.ShadowLayout;

public final class AdapterAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed only as View, so the binding gives no text or image access to this child; callers can
   * still change its visibility or background.
   */
  @NonNull
  public final View viewMark;

  private AdapterAnnouncementBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvName, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull View viewMark) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.viewMark = viewMark;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the ShadowLayout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.adapter_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnnouncementBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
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

      id = R.id.view_mark;
      // Because the target type is View, any widget with the view_mark id passes this check. The
      // TextView lookups above also require their views to be TextViews, or they fail with a
      // ClassCastException.
      View viewMark = ViewBindings.findChildViewById(rootView, id);
      if (viewMark == null) {
        break missingId;
      }

      return new AdapterAnnouncementBinding((ShadowLayout) rootView, tvDescribe, tvName, tvSource,
          tvTime, viewMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
