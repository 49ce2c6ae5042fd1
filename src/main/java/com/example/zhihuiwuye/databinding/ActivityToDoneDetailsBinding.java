/*
 * Wraps the root LinearLayout of the activity_to_done_details layout without looking up any child
 * views, so bind only checks the root and casts it.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.zhihuiwuye.R;

/**
 * Binding for activity_to_done_details, which holds only the header; ToDoneDetailsActivity reads
 * no view from it.
 */
public final class ActivityToDoneDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityToDoneDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToDoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToDoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_to_done_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToDoneDetailsBinding bind(@NonNull View rootView) {
    // Without this test a null root would pass the cast below and produce a binding whose getRoot
    // returns null; instead it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    return new ActivityToDoneDetailsBinding((LinearLayout) rootView);
  }
}
