/*
 * Wraps the activity_myapplication layout, whose ConstraintLayout root is the only view it
 * exposes. The inflate overloads inflate that layout and pass the root to bind. bind looks up no
 * children; it checks only that the root is not null and is a ConstraintLayout.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.zhihuiwuye.R;

public final class ActivityMyapplicationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMyapplicationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyapplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyapplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_myapplication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyapplicationBinding bind(@NonNull View rootView) {
    // With no child lookups, the root itself is the only thing that can be missing, so it gets an
    // explicit null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ActivityMyapplicationBinding((ConstraintLayout) rootView);
  }
}
