/*
 * Binds the account-information layout, which exposes only its LinearLayout root and the included
 * header as a nested binding. inflate creates the view tree without attaching it, adds it to the
 * parent only on request, and then passes it to bind.
 */
package com.example.zhihuiwuye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.zhihuiwuye.R;

public final class ActivityAccountInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavigationViewLayoutBinding header;

  private ActivityAccountInformationBinding(@NonNull LinearLayout rootView,
      @NonNull NavigationViewLayoutBinding header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated root as the returned view; attaching is done separately so
    // that bind always receives this layout's root.
    View root = inflater.inflate(R.layout.activity_account_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NavigationViewLayoutBinding binding_header = NavigationViewLayoutBinding.bind(header);

      // Reached only once the header is found; the root cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityAccountInformationBinding((LinearLayout) rootView, binding_header);
    }
    // If the header is absent, id still holds R.id.header and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
