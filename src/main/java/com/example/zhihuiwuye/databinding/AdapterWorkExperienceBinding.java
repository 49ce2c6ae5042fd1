/*
 * Binds the input and display views of one work-experience entry: two EditTexts, a delete
 * ImageView and three TextViews. inflate builds R.layout.adapter_work_experience and passes its
 * root to bind. bind checks each id in a fixed order and throws, naming the first missing one, if
 * any is absent. The binding only holds these references; reading entered text or wiring clicks is
 * left to callers through the public fields.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class AdapterWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An editable field; its current text must be read from this view, because the binding stores no
   * copy.
   */
  @NonNull
  public final EditText etWorkJob;

  @NonNull
  public final EditText etWorkUnit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWorkEndTime;

  @NonNull
  public final TextView tvWorkStartTime;

  /**
   * Private, so instances come only from bind, after every lookup returned a view.
   */
  private AdapterWorkExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWorkJob, @NonNull EditText etWorkUnit, @NonNull ImageView ivDelete,
      @NonNull TextView tvTips, @NonNull TextView tvWorkEndTime,
      @NonNull TextView tvWorkStartTime) {
    this.rootView = rootView;
    this.etWorkJob = etWorkJob;
    this.etWorkUnit = etWorkUnit;
    this.ivDelete = ivDelete;
    this.tvTips = tvTips;
    this.tvWorkEndTime = tvWorkEndTime;
    this.tvWorkStartTime = tvWorkStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps root as the entry's own LinearLayout. With attach
    // set to true, the inflater would return the parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.adapter_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If this id belongs to a view that is not an EditText, the assignment throws
      // ClassCastException and never reaches the null check.
      id = R.id.et_work_job;
      EditText etWorkJob = ViewBindings.findChildViewById(rootView, id);
      if (etWorkJob == null) {
        break missingId;
      }

      id = R.id.et_work_unit;
      EditText etWorkUnit = ViewBindings.findChildViewById(rootView, id);
      if (etWorkUnit == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_work_end_time;
      TextView tvWorkEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkEndTime == null) {
        break missingId;
      }

      id = R.id.tv_work_start_time;
      TextView tvWorkStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStartTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws here,
      // even after all six views were found.
      return new AdapterWorkExperienceBinding((LinearLayout) rootView, etWorkJob, etWorkUnit,
          ivDelete, tvTips, tvWorkEndTime, tvWorkStartTime);
    }
    // For example, if tv_tips is the first missing id, id still holds R.id.tv_tips and the message
    // ends with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
