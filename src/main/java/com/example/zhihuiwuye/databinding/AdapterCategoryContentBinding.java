/*
 * Binds layout adapter_category_content, whose ConstraintLayout root has no child views referenced
 * here. The inflate overloads inflate the layout detached, attach it to a parent when asked, and
 * then call bind, which only checks for null and wraps the root.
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

public final class AdapterCategoryContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterCategoryContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the ConstraintLayout itself; passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCategoryContentBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, giving a null argument
    // a NullPointerException that says rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new AdapterCategoryContentBinding((ConstraintLayout) rootView);
  }
}
