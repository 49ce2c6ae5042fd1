/*
 * Binds the dialog_submission_successful layout, which exposes no child views. bind only checks
 * the root and wraps it, so getRoot is the single way to reach the layout.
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

public final class DialogSubmissionSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogSubmissionSuccessfulBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmissionSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmissionSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_submission_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmissionSuccessfulBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only other failure is a ClassCastException when the root is not a
    // LinearLayout.
    return new DialogSubmissionSuccessfulBinding((LinearLayout) rootView);
  }
}
