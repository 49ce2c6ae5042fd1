/*
 * Binds the adapter_note layout, a LinearLayout root with two TextViews looked up by id in bind
 * after inflation. A binding exists only if both were found.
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

public final class AdapterNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private AdapterNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so LayoutParams from the root's layout_ attributes are not created.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies LayoutParams. Whether the root becomes attached depends
    // solely on the flag checked next.
    View root = inflater.inflate(R.layout.adapter_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // tv_time is checked before tv_title, so it is the id named when both are absent.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if rootView is not a LinearLayout.
      return new AdapterNoteBinding((LinearLayout) rootView, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, such as package:id/tv_title when only that view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
