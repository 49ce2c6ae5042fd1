/*
 * Binds the views of a warning-progress row: a ShapeableImageView, eight TextViews and two plain
 * Views. inflate builds R.layout.adapter_warning_progress without letting the inflater attach it,
 * then passes the root to bind. bind looks up the ids in a fixed order and keeps each typed
 * reference. It stops at the first id it cannot find and throws with that id's resource name. Only
 * a complete set of ten views produces a binding, so its fields are never null.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterWarningProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgTopRound;

  @NonNull
  public final TextView tvDescribeTime;

  @NonNull
  public final TextView tvIsBy;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvToTime;

  @NonNull
  public final TextView tvWarningPerson;

  @NonNull
  public final TextView tvWarningTime;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCenterOne;

  @NonNull
  public final View viewCenterTow;

  /**
   * Private; bind is the only caller and passes it only after every lookup has succeeded.
   */
  private AdapterWarningProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgTopRound, @NonNull TextView tvDescribeTime,
      @NonNull TextView tvIsBy, @NonNull TextView tvPerson, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvToTime, @NonNull TextView tvWarningPerson,
      @NonNull TextView tvWarningTime, @NonNull View viewCenterOne, @NonNull View viewCenterTow) {
    this.rootView = rootView;
    this.imgTopRound = imgTopRound;
    this.tvDescribeTime = tvDescribeTime;
    this.tvIsBy = tvIsBy;
    this.tvPerson = tvPerson;
    this.tvReceiveTime = tvReceiveTime;
    this.tvToTime = tvToTime;
    this.tvWarningPerson = tvWarningPerson;
    this.tvWarningTime = tvWarningTime;
    this.viewCenterOne = viewCenterOne;
    this.viewCenterTow = viewCenterTow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWarningProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWarningProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand afterwards lets bind receive the row's own
    // LinearLayout in both cases.
    View root = inflater.inflate(R.layout.adapter_warning_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWarningProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a break to the error path. The return inside
    // it is reached only when all ten views have been found.
    missingId: {
      id = R.id.img_top_round;
      ShapeableImageView imgTopRound = ViewBindings.findChildViewById(rootView, id);
      if (imgTopRound == null) {
        break missingId;
      }

      id = R.id.tv_describe_time;
      TextView tvDescribeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribeTime == null) {
        break missingId;
      }

      id = R.id.tv_is_by;
      TextView tvIsBy = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBy == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_to_time;
      TextView tvToTime = ViewBindings.findChildViewById(rootView, id);
      if (tvToTime == null) {
        break missingId;
      }

      id = R.id.tv_warning_person;
      TextView tvWarningPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningPerson == null) {
        break missingId;
      }

      id = R.id.tv_warning_time;
      TextView tvWarningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTime == null) {
        break missingId;
      }

      // Because the target type is View, any view with this id passes. The TextView lookups above
      // instead throw ClassCastException if their id belongs to a different view type.
      id = R.id.view_center_one;
      View viewCenterOne = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterOne == null) {
        break missingId;
      }

      id = R.id.view_center_tow;
      View viewCenterTow = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterTow == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root makes this line throw
      // ClassCastException.
      return new AdapterWarningProgressBinding((LinearLayout) rootView, imgTopRound, tvDescribeTime,
          tvIsBy, tvPerson, tvReceiveTime, tvToTime, tvWarningPerson, tvWarningTime, viewCenterOne,
          viewCenterTow);
    }
    // For example, if only view_center_tow is missing, the nine earlier checks pass, id holds
    // R.id.view_center_tow, and the message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
