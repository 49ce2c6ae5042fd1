/*
 * Wraps the fragment_go_out_to_punchin layout around its LinearLayout root alone: no child views
 * are bound, so bind needs no id lookups and only checks and casts the root.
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

public final class FragmentGoOutToPunchinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGoOutToPunchinBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoOutToPunchinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoOutToPunchinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_go_out_to_punchin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoOutToPunchinBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new FragmentGoOutToPunchinBinding((LinearLayout) rootView);
  }
}
