/*
 * Connects the apply_for_registration layout, a LinearLayout root with one TextView whose id is
 * registration, to a typed binding. inflate creates the tree and bind checks that the TextView
 * exists before wrapping it. Without that child, bind throws instead of returning a binding.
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

public final class ApplyForRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registration;

  private ApplyForRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registration) {
    this.rootView = rootView;
    this.registration = registration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyForRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyForRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.apply_for_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyForRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Only one view is looked up, so a break here always means registration was not found among
    // the root's descendants.
    missingId: {
      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the supplied root is not a LinearLayout.
      return new ApplyForRegistrationBinding((LinearLayout) rootView, registration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
