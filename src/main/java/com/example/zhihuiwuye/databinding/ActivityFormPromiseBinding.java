/*
 * Binds the form-promise layout, a ConstraintLayout root, whose only referenced view is the
 * included header. Either inflate overload ends in bind, which finds the header below the root,
 * wraps it in its own binding, and throws naming the id if it is absent.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityFormPromiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  private ActivityFormPromiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavigationViewLayoutBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormPromiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormPromiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflating, so passing true with a null parent throws before
    // binding.
    View root = inflater.inflate(R.layout.activity_form_promise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormPromiseBinding bind(@NonNull View rootView) {
    // Leaves the block if the header view is missing; id then names it.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ActivityFormPromiseBinding((ConstraintLayout) rootView, binding_header);
    }
    // Converts the header id to its resource name, ending in id/header, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
