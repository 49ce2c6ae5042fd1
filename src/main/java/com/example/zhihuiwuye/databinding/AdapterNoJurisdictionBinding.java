/*
 * Binds the adapter_no_jurisdiction layout, giving access only to its LinearLayout root.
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

public final class AdapterNoJurisdictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterNoJurisdictionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNoJurisdictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, not attached: the root gets no LayoutParams from its layout_ attributes until
    // it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNoJurisdictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_no_jurisdiction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNoJurisdictionBinding bind(@NonNull View rootView) {
    // The null test is explicit because casting null succeeds in Java. The exception message names
    // the argument, rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are checked here. Besides null, the only failure is a root that is not a
    // LinearLayout, which throws ClassCastException.
    return new AdapterNoJurisdictionBinding((LinearLayout) rootView);
  }
}
