/*
 * Binds the activity_invoice_details layout, whose only required child is the view with id header,
 * wrapped in its own NavigationViewLayoutBinding. Both inflate overloads inflate the layout
 * detached and pass its root to bind. bind either returns the binding or throws a
 * NullPointerException naming the header id.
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

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  private ActivityInvoiceDetailsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding__header = NavigationViewLayoutBinding.bind(header);

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after the header lookup has already succeeded.
      return new ActivityInvoiceDetailsBinding((ConstraintLayout) rootView, binding__header);
    }
    // Only reached through the break above, so id is always R.id.header at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
