/*
 * Binds the adapter_announcement_government layout, a RelativeLayout root with an ImageView named
 * img and four TextViews. inflate builds the view tree and hands its root to bind, and bind can
 * also wrap a root inflated elsewhere. A binding exists only when all five children were found;
 * otherwise bind throws with the missing view's resource name.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterAnnouncementGovernmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the references unchanged and configures no view, so images and texts are set by whoever
   * uses the binding.
   */
  private AdapterAnnouncementGovernmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img, @NonNull TextView tvName, @NonNull TextView tvSource,
      @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnnouncementGovernmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAnnouncementGovernmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the returned view the RelativeLayout root, while passing parent still
    // gives it that parent's layout params.
    View root = inflater.inflate(R.layout.adapter_announcement_government, parent, false);
    // parent is dereferenced here, so attachToParent true with a null parent throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnnouncementGovernmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The img id is tried first; once one lookup fails, no later view is searched.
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AdapterAnnouncementGovernmentBinding((RelativeLayout) rootView, img, tvName,
          tvSource, tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
