/*
 * Binds the adapter_no_data layout, which exposes only its LinearLayout root and no child views.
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

public final class AdapterNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoDataBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. Without this test a null would pass the cast below, and
    // getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so any LinearLayout is accepted and any other type throws
    // ClassCastException.
    return new AdapterNoDataBinding((LinearLayout) rootView);
  }
}
